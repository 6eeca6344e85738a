/*
 * Holds x, y, originX, width and height as doubles, defaulting to a 1000 by 1000 box at 0,0; it is
 * a leaf.
 */
package com.jalrevel.common.java.utils.markup.nodes;

import com.jalrevel.common.java.utils.kml.NodeVisitor;

public class Rect implements Visitable {
	public double x = 0;
	public double y = 0;
	public double originX = -1;
	public double width = 1000;
	public double height = 1000;

	@Override
	public Object accept(NodeVisitor visitor) {
		return visitor.visit(this);
	}
}
