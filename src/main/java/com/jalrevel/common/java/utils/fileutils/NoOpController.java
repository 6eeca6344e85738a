/*
 * Controller whose init and runInBackground do nothing, so handed-off runnables never run.
 */
package com.jalrevel.common.java.utils.fileutils;

class NoOpController implements Controller {
    @Override
    public void init() {

    }

    @Override
    public void runInBackground(Runnable r) {

    }
}
