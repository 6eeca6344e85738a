/*
 * Supplies the whole current text of the shared BackendLog buffer as a generic value.
 */
package com.jalrevel.common.java.utils;

class BufferTextProvider extends ValueSupplier {
	public String getText() {
		return BackendLog.logBuffer.toString();
	}

	@Override
	public Object get() {
		return getText();
	}
}
