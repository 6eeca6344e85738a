/*
 * Walks a tree of markup nodes depth-first, doing nothing at each node and always returning null,
 * so subclasses can override single visit overloads and call super to keep the walk going.
 * Composite nodes pass their Visitable fields and child arrays to visitChild, whose accept call
 * routes back to the overload for the child's own class. Leaf types, and fields that are not
 * Visitable such as strings, end the walk. No set of visited nodes is kept, so a node referenced
 * from two parents is visited twice.
 */
package com.jalrevel.common.java.utils.kml;

import com.jalrevel.common.java.utils.markup.nodes.Attributes;
import com.jalrevel.common.java.utils.markup.nodes.Connector;
import com.jalrevel.common.java.utils.markup.nodes.Container;
import com.jalrevel.common.java.utils.markup.nodes.DefsGroup;
import com.jalrevel.common.java.utils.markup.nodes.DocumentRoot;
import com.jalrevel.common.java.utils.markup.nodes.FontStyle;
import com.jalrevel.common.java.utils.markup.nodes.Fragment;
import com.jalrevel.common.java.utils.markup.nodes.Frame;
import com.jalrevel.common.java.utils.markup.nodes.Group;
import com.jalrevel.common.java.utils.markup.nodes.ImageElement;
import com.jalrevel.common.java.utils.markup.nodes.Label;
import com.jalrevel.common.java.utils.markup.nodes.LinkElement;
import com.jalrevel.common.java.utils.markup.nodes.LinkGroup;
import com.jalrevel.common.java.utils.markup.nodes.PaintStyle;
import com.jalrevel.common.java.utils.markup.nodes.PathData;
import com.jalrevel.common.java.utils.markup.nodes.PathRef;
import com.jalrevel.common.java.utils.markup.nodes.Rect;
import com.jalrevel.common.java.utils.markup.nodes.StrokeStyle;
import com.jalrevel.common.java.utils.markup.nodes.StyledText;
import com.jalrevel.common.java.utils.markup.nodes.Transform;
import com.jalrevel.common.java.utils.markup.nodes.Visitable;

public class DefaultNodeVisitor implements NodeVisitor {
	/**
	 * Skips null fields and throws away the value accept returns, so results from deeper visits
	 * never reach the caller.
	 */
	private void visitChild(Visitable child) {
		if (child != null) {
			child.accept(this);
		}
	}
	
	/**
	 * A null array is skipped, and null entries inside it are skipped one by one; entries are
	 * visited in index order, so children {a, null, b} visits a and then b.
	 */
	private void visitChildren(Visitable[] children) {
		if (children != null) {
			for (Visitable child : children) {
				visitChild(child);
			}
		}
	}
	
	@Override
	public Object visit(PathData pathData) {
		return null;
	}

	/**
	 * Order is bounds, contents, attributes, then children; an override that needs a group's parts
	 * already visited must call super before doing its own work.
	 */
	@Override
	public Object visit(Group group) {
		visitChild(group.bounds);
		visitChild(group.contents);
		visitChild(group.attributes);
		visitChildren(group.children);
		return null;
	}

	@Override
	public Object visit(Frame frame) {
		visitChild(frame.bounds);
		visitChild(frame.contents);
		visitChildren(frame.children);
		return null;
	}

	/**
	 * The link is visited before transform and bounds, both of which are leaves here.
	 */
	@Override
	public Object visit(LinkGroup linkGroup) {
		visitChild(linkGroup.link);
		visitChild(linkGroup.transform);
		visitChild(linkGroup.bounds);
		visitChildren(linkGroup.children);
		return null;
	}

	@Override
	public Object visit(LinkElement linkElement) {
		return null;
	}

	@Override
	public Object visit(StyledText styledText) {
		visitChild(styledText.link);
		return null;
	}

	@Override
	public Object visit(DocumentRoot documentRoot) {
		visitChildren(documentRoot.children);
		return null;
	}

	@Override
	public Object visit(PaintStyle paintStyle) {
		return null;
	}

	@Override
	public Object visit(Transform transform) {
		return null;
	}

	@Override
	public Object visit(DefsGroup defsGroup) {
		visitChildren(defsGroup.children);
		return null;
	}

	@Override
	public Object visit(StrokeStyle strokeStyle) {
		return null;
	}

	@Override
	public Object visit(Rect rect) {
		return null;
	}

	@Override
	public Object visit(Container container) {
		visitChildren(container.children);
		return null;
	}

	@Override
	public Object visit(ImageElement imageElement) {
		visitChild(imageElement.bounds);
		visitChild(imageElement.contents);
		visitChildren(imageElement.children);
		return null;
	}

	@Override
	public Object visit(PathRef pathRef) {
		visitChild(pathRef.data);
		return null;
	}

	@Override
	public Object visit(FontStyle fontStyle) {
		return null;
	}

	/**
	 * Visits only the two PathData ends; startLabel, endLabel and the attribute strings are not
	 * Visitable and are never reached.
	 */
	@Override
	public Object visit(Connector connector) {
		visitChild(connector.startData);
		visitChild(connector.endData);
		return null;
	}

	@Override
	public Object visit(Label label) {
		visitChild(label.link);
		return null;
	}

	@Override
	public Object visit(Attributes attributes) {
		return null;
	}

	@Override
	public Object visit(Fragment fragment) {
		visitChildren(fragment.children);
		return null;
	}
}
