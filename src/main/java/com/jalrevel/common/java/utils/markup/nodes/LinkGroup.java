/*
 * Holds a link, a Transform, bounds and children with color, rotation and linkIndex fields; the
 * traversal visits the link first, then transform, bounds and children.
 */
package com.jalrevel.common.java.utils.markup.nodes;

import com.jalrevel.common.java.utils.kml.NodeVisitor;

public class LinkGroup implements Visitable {
	public int mColor = -1;
	public Rect bounds = null;
	public String mName = null;
	public boolean enabled = true;
	public LinkElement link = null;
	public int linkIndex = -1;
	public double rotation = 0;
	public Transform transform = null;

	public Visitable[] children = null;

	@Override
	public Object accept(NodeVisitor visitor) {
		return visitor.visit(this);
	}
}
