/*
 * Holds start and end PathData, each with a label string, plus one attribute name and value pair;
 * only the two PathData fields are traversed.
 */
package com.jalrevel.common.java.utils.markup.nodes;

import com.jalrevel.common.java.utils.kml.NodeVisitor;

public class Connector implements Visitable {
	public PathData startData = null;
	public String startLabel = null;
	public PathData endData = null;
	public String endLabel = null;
	public String attributeName = null;
	public String attributeValue = null;

	@Override
	public Object accept(NodeVisitor visitor) {
		return visitor.visit(this);
	}
}
