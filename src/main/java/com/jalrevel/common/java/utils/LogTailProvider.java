/*
 * Supplies the text from BackendLog.getLogLineAt(500000) as a generic value.
 */
package com.jalrevel.common.java.utils;

class LogTailProvider extends ValueSupplier {

	public String getText() {
		return BackendLog.getLogLineAt(500000);
	}

	@Override
	public Object get() {
		return getText();
	}
}
