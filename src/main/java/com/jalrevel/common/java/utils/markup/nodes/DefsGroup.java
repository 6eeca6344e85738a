/*
 * Holds an attribute name, value and type plus child nodes; only the children array is traversed,
 * in index order.
 */
package com.jalrevel.common.java.utils.markup.nodes;

import com.jalrevel.common.java.utils.kml.NodeVisitor;

public class DefsGroup implements Visitable {
	public String attributeName = null;
	public String attributeValue = null;
	public String attributeType = null;

	public Visitable[] children = null;

	@Override
	public Object accept(NodeVisitor visitor) {
		return visitor.visit(this);
	}
}
