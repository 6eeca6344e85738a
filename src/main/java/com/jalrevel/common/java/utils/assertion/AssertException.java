package com.jalrevel.common.java.utils.assertion;

import com.jalrevel.common.java.utils.compat.SqException;

/**
 * A failed check of Assert. It is an SqException, so callers that handle SqException handle it.
 */
public class AssertException extends SqException {
	/**
	 * Fixed so the serialized form stays readable across builds of this class.
	 */
	private static final long serialVersionUID = 1L;

	public AssertException(String message) {
		super(message);
	}

	public AssertException(String message, Throwable cause) {
		super(message, cause);
	}
}
