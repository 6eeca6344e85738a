package com.jalrevel.common.java.utils.markup.nodes;

import com.jalrevel.common.java.utils.kml.NodeVisitor;

/**
 * All edges and the scale default to 1000; traversal treats it as a leaf.
 */
public class Transform implements Visitable {
	public double left = 1000;
	public double top = 1000;
	public double right = 1000;
	public double bottom = 1000;
	public double scale = 1000;

	@Override
	public Object accept(NodeVisitor visitor) {
		return visitor.visit(this);
	}
}
