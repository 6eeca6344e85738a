/*
 * Each node's accept calls visitor.visit(this), so dispatch picks the overload for the node's own
 * class.
 */
package com.jalrevel.common.java.utils.markup.nodes;

import com.jalrevel.common.java.utils.kml.NodeVisitor;

public interface Visitable {
	public Object accept(NodeVisitor visitor);
}
