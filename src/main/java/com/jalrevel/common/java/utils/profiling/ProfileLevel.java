/*
 * Controls Stopwatch summary output: per-lap logs, one combined log, or none.
 */
package com.jalrevel.common.java.utils.profiling;

enum ProfileLevel {
    FULL,
    SUMMARY,
    NONE
}
