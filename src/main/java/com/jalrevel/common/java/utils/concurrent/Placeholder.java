package com.jalrevel.common.java.utils.concurrent;

/**
 * Class placeholder
 */
public final class Placeholder {
}
