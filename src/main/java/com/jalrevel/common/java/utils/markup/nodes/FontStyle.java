/*
 * Holds a color int, a font family and bold and italic flags; the visitors treat it as a leaf.
 */
package com.jalrevel.common.java.utils.markup.nodes;

import com.jalrevel.common.java.utils.kml.NodeVisitor;

public class FontStyle implements Visitable {
	public int mColor = -1;
	public String fontFamily = null;
	public boolean bold = false;
	public boolean italic = false;

	@Override
	public Object accept(NodeVisitor visitor) {
		return visitor.visit(this);
	}
}
