/*
 * Pairs a DOM Document with the top-level nodes; the traversal visits only the children array and
 * never the document.
 */
package com.jalrevel.common.java.utils.markup.nodes;

import com.jalrevel.common.java.utils.kml.NodeVisitor;
import org.w3c.dom.Document;

public class DocumentRoot implements Visitable {
	public Document document;
	public Visitable[] children = null;

	@Override
	public Object accept(NodeVisitor visitor) {
		return visitor.visit(this);
	}
}
