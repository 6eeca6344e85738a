/*
 * Holds a color int, a font family and mWidth, defaulting to -1, null and -1; it is a leaf for the
 * traversal.
 */
package com.jalrevel.common.java.utils.markup.nodes;

import com.jalrevel.common.java.utils.kml.NodeVisitor;

public class StrokeStyle implements Visitable {
	public int mColor = -1;
	public String fontFamily = null;
	public int mWidth = -1;

	@Override
	public Object accept(NodeVisitor visitor) {
		return visitor.visit(this);
	}
}
