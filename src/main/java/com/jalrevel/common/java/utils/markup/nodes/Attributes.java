/*
 * Holds a string-to-string map, null until assigned; the visitors treat it as a leaf.
 */
package com.jalrevel.common.java.utils.markup.nodes;

import com.jalrevel.common.java.utils.kml.NodeVisitor;

import java.util.HashMap;

public class Attributes implements Visitable {
	public HashMap<String, String> attributes = null;

	@Override
	public Object accept(NodeVisitor visitor) {
		return visitor.visit(this);
	}
}
