/*
 * Mutable tree node for parsed XML: a name, a text value, an attribute map, a parent link and an
 * ordered child list. Trees grow downward through addChild, which links the new child back to this
 * node, so a parser can descend on a start tag and climb back with getParent on an end tag.
 */
package com.jalrevel.common.java.utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public class XmlNode {
    private final HashMap<String, String> attributes = new HashMap<String, String>();
    private final XmlNode parent;
    private final String mName;
    private String mText;
    private final ArrayList<XmlNode> children = new ArrayList<XmlNode>();

    public XmlNode(final String nodeName, final XmlNode parent) {
        this.mName = nodeName;
        this.parent = parent;
    }

    /**
     * Creates a nameless node with no parent; XmlParser uses one as a synthetic root above the
     * document element.
     */
    public XmlNode() {
        this.mName = null;
        this.parent = null;
    }

    public XmlNode getParent() {
        return parent;
    }

    public Set<String> getAttributeNames() {
        return attributes.keySet();
    }

    public boolean isRoot() {
        return parent == null;
    }

    /**
     * A null name is ignored, and a repeated name replaces the earlier value.
     */
    public void setAttribute(final String name, final String value) {
        if (name == null) {
            return;
        }

        attributes.put(name, value);
    }

    public XmlNode addChild(final String nodeName) {
        final XmlNode newNode = new XmlNode(nodeName, this);
        children.add(newNode);
        return newNode;
    }

    public String getAttribute(final String name) {
        if (name == null) {
            return null;
        }

        return attributes.get(name);
    }

    /**
     * Replaces any earlier text rather than appending to it.
     */
    public void setText(final String text) {
        mText = text;
    }

    public XmlNode getChild(final int index) {
        return children.get(index);
    }

    public int getChildCount() {
        return children.size();
    }

    public String getName() {
        return mName;
    }

    public String getText() {
        return mText;
    }
}
