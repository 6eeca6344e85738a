/*
 * Holds static boolean switches; verifyDebugFlags fails in debug mode if any of them is not false.
 */
package com.jalrevel.common.java.config;

public class DebugFlags {
	public static final boolean debugFlag1= false;
	public static final boolean debugFlag2= false;
	public static final boolean debugFlag3= false;
	public static final boolean debugFlag4= false;
	public static final boolean debugFlag5= false;
	public static final boolean debugFlag6= false;
	public static final boolean debugFlag7= false;
}
