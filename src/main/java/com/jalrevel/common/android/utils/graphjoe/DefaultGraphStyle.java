/*
 * Declares a concrete graph style that keeps every default of its abstract parent.
 */
package com.jalrevel.common.android.utils.graphjoe;

class DefaultGraphStyle extends GraphStyle {
}
