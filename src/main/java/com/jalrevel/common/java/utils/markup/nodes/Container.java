/*
 * Holds an array of child nodes that the default visitor walks in index order, skipping null
 * entries.
 */
package com.jalrevel.common.java.utils.markup.nodes;

import com.jalrevel.common.java.utils.kml.NodeVisitor;

public class Container implements Visitable {
	public Visitable[] children = null;

	@Override
	public Object accept(NodeVisitor visitor) {
		return visitor.visit(this);
	}
}
