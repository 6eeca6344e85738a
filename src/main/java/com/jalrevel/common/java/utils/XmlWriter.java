/*
 * Builds XML text in memory. Start tags are pushed on a stack and close pops the latest one to
 * write its end tag, so calls must nest like the document, with each appendStartTag matched by a
 * later close. appendEmptyTag writes a self-closing tag that never enters the stack. saveToFile
 * writes out the text built so far.
 */
package com.jalrevel.common.java.utils;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.fileutils.FileUtils;

import java.io.File;
import java.util.List;
import java.util.Stack;

public class XmlWriter {
	private final StringBuffer buffer;
	private final Stack<String> tagStack;

	private static final String XML_HEADER = "<?xml version=\"1.0\" encoding=\"utf-8\"?>";
	private static final String TAG = XmlWriter.class.getSimpleName();

	public XmlWriter(final boolean xmlHeader) {
		this.buffer = new StringBuffer();
		this.tagStack = new Stack<String>();

		if (xmlHeader) {
			this.buffer.append(XML_HEADER);
		}
	}

	/**
	 * Attribute names and values are written as given, with no escaping. A null or empty list
	 * gives a bare tag such as <br/> followed by a newline.
	 */
	public void appendEmptyTag(final String tagName, final List<Pair2<String, String>> attributes) {
		this.buffer.append('<').append(tagName);
		if ((attributes != null) && !attributes.isEmpty()) {
			for (final Pair2<String, String> attribute : attributes) {
				this.buffer.append(' ');
				this.buffer.append(attribute.first());
				this.buffer.append('=');
				this.buffer.append('"');
				this.buffer.append(attribute.second());
				this.buffer.append('"');
			}
		}
		this.buffer.append("/>");
		this.buffer.append('\n');
	}

	public void saveToFile(final String path) {
		final File file = new File(path);
		if (file.exists()) {
			file.delete();
		}

		FileUtils.writeString(path, this.buffer.toString());
	}

	public void appendRaw(final String str) {
		this.buffer.append(str);
	}

	public void close() {
		// On an empty stack this only logs, and only when RPC is enabled; if logAndCheck returns,
		// pop then throws EmptyStackException.
		if (this.tagStack.empty() && Config.isRpcEnabled()) {
			CallerInfo.logAndCheck(TAG, "Tag stack is already empty.");
		}
		final String tagToClose = this.tagStack.pop();
		this.buffer.append("</").append(tagToClose);
		this.buffer.append('>');
		this.buffer.append('\n');
	}

	public void appendStartTag(final String tagName, final List<Pair2<String, String>> attributes) {
		// Starts each start tag on a fresh line. So "start a, start b" gives <a>, a newline, then
		// <b>, while "start a, appendRaw x, close" gives <a>x</a> on one line.
		final StringBuffer sb = this.buffer;
		// break line here.
		if ((sb.length() > 0) && (sb.charAt(sb.length() - 1) != '\n')) {
			this.buffer.append('\n');
		}
		this.buffer.append('<').append(tagName);
		if ((attributes != null) && !attributes.isEmpty()) {
			for (final Pair2<String, String> attribute : attributes) {
				this.buffer.append(' ');
				this.buffer.append(attribute.first());
				this.buffer.append('=');
				this.buffer.append('"');
				this.buffer.append(attribute.second());
				this.buffer.append('"');
			}
		}
		this.buffer.append('>');
		this.tagStack.push(tagName);
	}
}
