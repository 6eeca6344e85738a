/*
 * Factory that creates a fixed pool of four threads for the non-App Engine executors. In App
 * Engine mode it fails an assertion and returns null instead. newInstance returns the same pool
 * typed as Object.
 */
package com.jalrevel.common.java.utils.fileutils;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.Assertions;
import com.jalrevel.common.java.utils.Factory;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

class ExecutorFactory implements Factory {

    @Override
    public Object newInstance() {
        return newExecutor();
    }

    public ExecutorService newExecutor() {
        if (Config.isAppEngineMode()) {
            Assertions.failAssertionMessage("Shouldn't be called from appengine");
            return null;
        }
        return Executors.newFixedThreadPool(4);
    }
}
