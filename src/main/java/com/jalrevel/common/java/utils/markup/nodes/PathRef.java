/*
 * Pairs an attribute name and value with a PathData, which is the only field the traversal visits.
 */
package com.jalrevel.common.java.utils.markup.nodes;

import com.jalrevel.common.java.utils.kml.NodeVisitor;

public class PathRef implements Visitable {
	public String attributeName = null;
	public String attributeValue = null;

	public PathData data;

	@Override
	public Object accept(NodeVisitor visitor) {
		return visitor.visit(this);
	}
}
