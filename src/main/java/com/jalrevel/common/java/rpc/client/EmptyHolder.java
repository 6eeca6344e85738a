/*
 * Declares an empty class with no fields or methods.
 */
package com.jalrevel.common.java.rpc.client;

public class EmptyHolder { }
