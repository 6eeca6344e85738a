/*
 * Holds bounds, a contents fragment, children and an imageSource string; ResourceRewriter visits
 * the first three and then rewrites imageSource through its source rewriter.
 */
package com.jalrevel.common.java.utils.markup.nodes;

import com.jalrevel.common.java.utils.kml.NodeVisitor;

public class Frame implements Visitable {
	public String mDescription = null;
	public Rect bounds = null;
	public String mName = null;
	public boolean enabled = true;
	public boolean clipped = true;
	public Fragment contents = null;

	public String imageSource = null;

	public Visitable[] children = null;

	@Override
	public Object accept(NodeVisitor visitor) {
		return visitor.visit(this);
	}
}
