/*
 * Declares one visit overload per node type in the markup nodes package, forming a double-dispatch
 * visitor: a node's accept method calls visit(this), and Java picks the overload that matches that
 * node's class. DefaultNodeVisitor implements every overload as a null-returning walk, and
 * ResourceRewriter builds on it. accept passes the Object result back unchanged, but both
 * implementations here always return null.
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

/**
 * Adding a node type means adding an overload here, and DefaultNodeVisitor must then implement it
 * before it will compile.
 */
public interface NodeVisitor {
	public Object visit(PathData pathData);
	public Object visit(Group group);
	public Object visit(Frame frame);
	public Object visit(LinkGroup linkGroup);
	public Object visit(LinkElement linkElement);
	public Object visit(StyledText styledText);
	public Object visit(DocumentRoot documentRoot);
	public Object visit(PaintStyle paintStyle);
	public Object visit(Transform transform);
	public Object visit(DefsGroup defsGroup);
	public Object visit(StrokeStyle strokeStyle);
	public Object visit(Rect rect);
	public Object visit(Container container);
	public Object visit(ImageElement imageElement);
	public Object visit(PathRef pathRef);
	public Object visit(FontStyle fontStyle);
	public Object visit(Connector connector);
	public Object visit(Label label);
	public Object visit(Attributes attributes);
	public Object visit(Fragment fragment);
}
