/*
 * Checked exception thrown when a transaction cannot lock or fails.
 */
package com.jalrevel.common.java.utils.cloudstorage;

public class LockFailedException extends Exception {

	private static final long serialVersionUID = 1L;

}
