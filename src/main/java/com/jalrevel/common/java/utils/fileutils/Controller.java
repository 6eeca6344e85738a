/*
 * Contract that ServerController calls: an init step and a hand-off for background work.
 */
package com.jalrevel.common.java.utils.fileutils;

public interface Controller {
    void init();

    void runInBackground(Runnable r);
}
