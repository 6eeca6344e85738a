/*
 * Supplies the current character length of the shared BackendLog buffer as a generic value.
 */
package com.jalrevel.common.java.utils;

class BufferLengthProvider extends ValueSupplier {

	public Integer getLength() {
		return BackendLog.logBuffer.length();
	}

	@Override
	public Object get() {
		return getLength();
	}
}
