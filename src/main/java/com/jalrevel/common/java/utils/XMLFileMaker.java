/*
 * Builds an XML document as text in a StringBuffer and writes it to a file. open writes a start
 * tag and pushes its name on a stack. close pops that name to write the matching end tag, so
 * closes must come in reverse order of opens. addSingleEntry writes a self-closing tag without
 * touching the stack. Attribute values are appended as given, with no escaping.
 */
package com.jalrevel.common.java.utils;

import com.jalrevel.common.android.defines.Flags;
import com.jalrevel.common.android.utils.DebugUtils;
import com.jalrevel.common.java.utils.compat.SqFileUtils;

import java.io.File;
import java.util.List;
import java.util.Stack;

/**
 * Helper for XML file maker.
 * <p/>
 * XMLFileMaker helps creation of XML file.
 */
public class XMLFileMaker {
	private final static String TAG = XMLFileMaker.class.getSimpleName();
	private static final String HEADER = "<?xml version=\"1.0\" encoding=\"utf-8\"?>";

	private final StringBuffer mSB = new StringBuffer();
	private final Stack<String> mStack = new Stack<String>();

	public XMLFileMaker(boolean addHeader) {
		// The header gets no trailing newline; the first open adds one because the buffer does not
		// end in '\n'.
		if (addHeader) mSB.append(HEADER);
	}

	public void outputToFile(String fpath) {
		final File outF = new File(fpath);
		// Removes any existing file first, then writes the whole buffer to fpath.
		if (outF.exists()) outF.delete();

		SqFileUtils.writeStringTo(fpath, mSB.toString());
	}

	public void open(String tag, List<CollectionUtils.Pair<String, String>> options) {
		// Starts each opening tag on a new line unless the buffer is empty or already ends in a
		// newline.
		if (mSB.length() > 0 && mSB.charAt(mSB.length() - 1) != '\n') mSB.append('\n');
		mSB.append('<').append(tag);
		if (options != null && !options.isEmpty()) {
			for (final CollectionUtils.Pair<String, String> option : options) {
				mSB.append(' ');
				// The pair ("id", "3") becomes id="3"; quotes or ampersands inside the value are
				// copied unchanged.
				mSB.append(option.first()).append('=').append('"').append(option.second()).append('"');
			}
		}
		mSB.append('>');
		mStack.push(tag);
	}

	public void putValueString(String value) {
		mSB.append(value);
	}

	public void addSingleEntry(String tag, List<CollectionUtils.Pair<String, String>> options) {
		mSB.append('<').append(tag);
		if (options != null && !options.isEmpty()) {
			for (final CollectionUtils.Pair<String, String> option : options) {
				mSB.append(' ');
				mSB.append(option.first()).append('=').append('"').append(option.second()).append('"');
			}
		}
		mSB.append("/>");
		mSB.append('\n');
	}

	public void close() {
		if (mStack.empty()) {
			// In debug builds this reports the error; otherwise the pop below throws
			// EmptyStackException on an empty stack.
			if (Flags.DBG) DebugUtils.dieWithError(TAG, "Tag stack is already empty.");
		}
		mSB.append("</").append(mStack.pop()).append('>');
		mSB.append('\n');
	}
}
