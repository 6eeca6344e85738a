/*
 * Severity levels for log entries, declared in order from ASSERT to URGENT.
 */
package com.jalrevel.common.java.utils;

enum LogLevel {
	ASSERT, VERVOSE, DEBUG, INFO, WARNING, ERROR, ERROR_WITHOUT_TRACE, URGENT_BUFFERED, URGENT;
}
