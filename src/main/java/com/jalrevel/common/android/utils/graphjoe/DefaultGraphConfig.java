package com.jalrevel.common.android.utils.graphjoe;

/**
 * Default configuration for GraphView.
 */
final class DefaultGraphConfig extends GraphConfig {
}
