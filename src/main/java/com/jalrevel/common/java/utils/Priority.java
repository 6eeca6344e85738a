/*
 * Declares five ordered constants: four numbered lines and a prioritized-parallel option.
 */
package com.jalrevel.common.java.utils;

public enum Priority {
	LINE0,
	LINE1,
	LINE2,
	LINE3,
	PRIORITIZED_PARALLEL;
}
