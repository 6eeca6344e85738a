/*
 * Counts how often each call stack is recorded, keyed by a shortened multi-line stack string and
 * stored through StatsCounter.
 */
package com.jalrevel.common.java.utils;

public class StackTraceCounter extends StatsCounter {
    /**
     * Drops the argument list and keeps the last two dotted names, so com.x.Bar.baz(Bar.java:10)
     * becomes Bar.baz; lines without "(" stay as they are.
     */
    private String shortenFrame(String frame) {
        int at = frame.indexOf("(");
        if (at >= 0) {
            frame = frame.split("\\(")[0];
            at = frame.indexOf(".");
            if (at >= 0) {
                String[] parts = frame.split("\\.");
                if (parts.length >= 2) {
                    frame = parts[parts.length - 2] + "." + parts[parts.length - 1];
                } else {
                    frame = parts[parts.length - 1];
                }
            }
        }
        return frame;
    }

    public void recordStackTrace(final int minStack, final int maxStack, final long elapsedTime) {
        final String stack = CallerInfo.getCallStack(minStack, minStack + maxStack);

        final String[] stack_lines = stack.split("\n");
        String slim_stack = "";
        final int count = maxStack;

        // Missing lines are padded with empty strings, so every key has exactly maxStack lines; a
        // maxStack of zero or less gives an empty key.
        for (int i = 0; i < count; ++i) {
            String frame;
            if (stack_lines.length > i) {
                frame = stack_lines[i];
            } else {
                frame = "";
            }
            frame = shortenFrame(frame);
            slim_stack += frame + (i < count - 1 ? "\n" : "");
        }

        addTime(slim_stack, System.currentTimeMillis() - elapsedTime);
    }
}
