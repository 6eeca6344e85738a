/*
 * Declares an empty package-private class that has no members or behavior.
 */
package com.jalrevel.common.android.utils.graphjoe;

class GraphSeriesMarker {
}
