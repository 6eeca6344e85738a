/*
 * Callback that appends a text form of one model to a shared builder.
 */
package com.jalrevel.common.java.utils.cloudstorage;

public interface Dumper<T> {

    void dump(final T model, StringBuilder sb);
}
