/*
 * Declares a package-private class with no members.
 */
package com.jalrevel.common.java.utils;

class EmptyStub {
}
