/*
 * Holds bounds, a contents fragment, an Attributes map and child nodes beside title and mName; the
 * traversal visits them in that order.
 */
package com.jalrevel.common.java.utils.markup.nodes;

import com.jalrevel.common.java.utils.kml.NodeVisitor;

public class Group implements Visitable {
	public String title = null;
	public Rect bounds = null;
	public String mName = null;
	public boolean enabled = true;
	public Fragment contents = null;
	public Attributes attributes = null;

	public Visitable[] children = null;

	@Override
	public Object accept(NodeVisitor visitor) {
		return visitor.visit(this);
	}
}
