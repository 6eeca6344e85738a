/*
 * Holds a color int, a font family and an x scale, defaulting to -1, null and 1.0; it is a leaf
 * for the traversal.
 */
package com.jalrevel.common.java.utils.markup.nodes;

import com.jalrevel.common.java.utils.kml.NodeVisitor;

public class PaintStyle implements Visitable {
	public int mColor = -1;
	public String fontFamily = null;
	public double scaleX = 1.0;

	@Override
	public Object accept(NodeVisitor visitor) {
		return visitor.visit(this);
	}
}
