/*
 * Pairs an href string with a DOM Element and offset, row and column ints defaulting to -1;
 * ResourceRewriter rewrites href into the element's href children.
 */
package com.jalrevel.common.java.utils.markup.nodes;

import com.jalrevel.common.java.utils.kml.NodeVisitor;
import org.w3c.dom.Element;

public class LinkElement implements Visitable {
	public Element element = null;
	public String href = null;
	public int startOffset = -1;
	public int endOffset = -1;
	public int row = -1;
	public int column = -1;

	@Override
	public Object accept(NodeVisitor visitor) {
		return visitor.visit(this);
	}
}
