/*
 * A checked exception carrying only a detail message; ShellExec throws it when a command exits
 * with a nonzero code.
 */
package com.jalrevel.common.java.utils;

public class CommandException extends Exception {

	private static final long serialVersionUID = 7845511614463881412L;

	public CommandException(final String detailMessage) {
		super(detailMessage);
	}

}
