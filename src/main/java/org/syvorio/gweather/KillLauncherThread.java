/*
 * Thread that waits 300 ms and then finishes the given KillLanucherActivity; an interrupt only
 * shortens the wait.
 */
package org.syvorio.gweather;

class KillLauncherThread extends Thread {
        final KillLanucherActivity activity;

        KillLauncherThread(final KillLanucherActivity inA) {
            activity = inA;
        }

        @Override
        public void run() {
            try {
                Thread.sleep(300);
            } catch (final InterruptedException e) {
                // do nothing.
            }
            activity.finish();
        }
    }
