/*
 * Holds a label's two coordinate pairs, text, font, rotation, anchoring and mSize; most numbers
 * default to -1 and rotation to 0, and only link is traversed.
 */
package com.jalrevel.common.java.utils.markup.nodes;

import com.jalrevel.common.java.utils.kml.NodeVisitor;

public class Label implements Visitable {
	public int index = -1;
	public LinkElement link = null;
	public double x1 = -1;
	public double y1 = -1;
	public String text = null;
	public String fontName = null;
	public double rotation = 0.;
	public double x2 = -1;
	public double y2 = -1;
	public String textAnchor = null;
	public String baseline = null;
	public int mSize = -1;
	public boolean enabled = true;

	@Override
	public Object accept(NodeVisitor visitor) {
		return visitor.visit(this);
	}
}
