/*
 * Holds a link plus color, font family, offsetX and scaleX; only the link is traversed, which lets
 * ResourceRewriter rewrite its href.
 */
package com.jalrevel.common.java.utils.markup.nodes;

import com.jalrevel.common.java.utils.kml.NodeVisitor;

public class StyledText implements Visitable {
	public LinkElement link = null;
	public int mColor = -1;
	public String fontFamily = null;
	public double offsetX = 0;
	public double scaleX = 1.0;

	@Override
	public Object accept(NodeVisitor visitor) {
		return visitor.visit(this);
	}
}
