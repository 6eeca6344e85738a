/*
 * Walks a node tree like DefaultNodeVisitor. After the children of each Frame, LinkElement and
 * ImageElement are visited, it replaces that node's URL string with the result of a UrlRewriter
 * load call, which is given the shared resources map. Frames use sourceRewriter, links use
 * linkRewriter and images use targetRewriter; a null rewriter leaves that kind of node untouched.
 * For links, a non-null result is also written into the text of direct child elements tagged href.
 */
package com.jalrevel.common.java.utils.kml;

import java.util.HashMap;

import com.jalrevel.common.java.utils.markup.nodes.Frame;
import com.jalrevel.common.java.utils.markup.nodes.ImageElement;
import com.jalrevel.common.java.utils.markup.nodes.LinkElement;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ResourceRewriter extends DefaultNodeVisitor {
	UrlRewriter linkRewriter;
	UrlRewriter sourceRewriter;
	UrlRewriter targetRewriter;
	HashMap<String, byte[]> resources;

	public ResourceRewriter(final UrlRewriter linkRewriter,
			final UrlRewriter sourceRewriter,
			final UrlRewriter targetRewriter,
			final HashMap<String, byte[]> resources) {
		this.linkRewriter = linkRewriter;
		this.sourceRewriter = sourceRewriter;
		this.targetRewriter = targetRewriter;
		this.resources = resources;
	}

	/**
	 * Returns null for text, comment and other non-element nodes so that the href loop can skip
	 * them.
	 */
	private static Element asElement(Node node) {
		if (node.getNodeType() == Node.ELEMENT_NODE)
			return (Element)node;
		return null;
	}

	@Override
	public Object visit(Frame frame) {
		// Calls super first, so nested frames and images are rewritten before the enclosing frame.
		super.visit(frame);

		if (sourceRewriter != null)
			frame.imageSource = sourceRewriter.load(frame.imageSource,
					resources);

		return null;
	}

	@Override
	public Object visit(LinkElement linkElement) {
		super.visit(linkElement);

		if (linkRewriter != null) {
			linkElement.href = linkRewriter.load(linkElement.href, resources);
			if ((linkElement.href != null) && (linkElement.element != null)) {
				// keep the text of the DOM's <href> children in sync with the rewritten value
				NodeList children = linkElement.element.getChildNodes();
				int len = children.getLength();
				for (int i=0; i<len; i++) {
					Element child = asElement(children.item(i));
					if ((child != null) && child.getTagName().equals("href")) {
						child.setTextContent(linkElement.href);
					}
				}
			}
		}
		
		return null;
	}

	@Override
	public Object visit(ImageElement imageElement) {
		super.visit(imageElement);

		if (targetRewriter != null)
			imageElement.imageSource = targetRewriter.load(
					imageElement.imageSource, resources);

		return null;
	}
}
