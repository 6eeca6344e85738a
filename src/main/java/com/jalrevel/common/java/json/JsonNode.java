/*
 * Tree node for building JSON structure. Each node keeps its parent, a list of children, and a key
 * list used when the node acts as an object. addKey adds a keyed child and addArrayChild an
 * unkeyed one, each returning the new child, and getParent lets a builder climb back up.
 */
package com.jalrevel.common.java.json;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

import java.util.ArrayList;

class JsonNode {
	private final JsonNode parent;

	public JsonNode()
	{
		parent = null;
	}

	public JsonNode(JsonNode parent)
	{
		this.parent = parent;

	}
	private final ArrayList<String> keys = new ArrayList<String>();
	private final ArrayList<JsonNode> children = new ArrayList<JsonNode>();

	/**
	 * For an object node, keys and children stay the same length. A mismatch means array children
	 * were already added; it only logs a debug warning, and the key is still added.
	 */
	public JsonNode addKey(String key) {

		if (children.size() > 0 && children.size() != keys.size()) {
			if (Config.isDebugMode()) {
				BackendLog.warning(JsonHelper.TAG,
						"--- warning!!! invalid child. map node.");
			}
		}
		keys.add(key);
		final JsonNode child = new JsonNode(this);
		children.add(child);
		return child;
	}

	public JsonNode getParent() {
		return this.parent;
	}

	/**
	 * Any existing key marks this node as an object. Adding an array child to it only logs a debug
	 * warning, and the child is still added.
	 */
	public JsonNode addArrayChild() {
		if (keys.size() != 0) {
			if (Config.isDebugMode()) {
				BackendLog.warning(JsonHelper.TAG,
						"--- warning!!!! invalid child. array node.");
			}
		}

		final JsonNode child = new JsonNode(this);
		children.add(child);
		return child;
	}
}
