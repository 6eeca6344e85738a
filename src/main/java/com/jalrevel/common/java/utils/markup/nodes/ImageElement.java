/*
 * Holds bounds, contents, children and an imageSource string with alt text and format;
 * ResourceRewriter visits the first three and then rewrites imageSource through targetRewriter.
 */
package com.jalrevel.common.java.utils.markup.nodes;

import com.jalrevel.common.java.utils.kml.NodeVisitor;

public class ImageElement implements Visitable {
	public Visitable[] children = null;
	public String altText = null;
	public String mDescription = null;
	public Rect bounds = null;
	public String mName = null;
	public String format = null;
	public Fragment contents = null;
	public String imageSource = null;
	public boolean enabled = true;

	@Override
	public Object accept(NodeVisitor visitor) {
		return visitor.visit(this);
	}
}
