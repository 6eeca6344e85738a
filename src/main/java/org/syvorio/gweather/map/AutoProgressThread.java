/*
 * Steps a seek bar from 0 up to the step count on a background thread and sleeps between frames.
 * Every UI change is posted to the map page's UI thread as a small task. The playing flag and the
 * play-button image therefore change only on the UI thread. An interrupt ends the loop early, and
 * the stopped state is still posted afterwards.
 */
package org.syvorio.gweather.map;

import android.widget.ImageView;
import android.widget.SeekBar;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

import org.syvorio.gweather.R;

class AutoProgressThread extends Thread {

  /**
   * Pause between frames in milliseconds.
   */
  private static final int FRAME_INTERVAL_MS = 800;
  /**
   * Written on the UI thread by setPlaying. Read from other threads to decide whether a tap should
   * stop playback.
   */
  public boolean playing;
  final SeekBar seekBar;
  private final MapPage mapPage;
  private final ImageView playButton;
  private final int stepCount;

  public AutoProgressThread(final int maxSteps, final MapPage map, final SeekBar seek,
                            final ImageView play) {
    super();
    mapPage = map;
    seekBar = seek;
    playing = false;
    playButton = play;
    stepCount = maxSteps;
  }

  private void setProgressOnUi(final int count) {
    mapPage.runOnUiThread(new ProgressSetTask(this, count));
  }

  private void disableSeekBarOnUi() {
    mapPage.runOnUiThread(new DisableSeekBarTask(this));
  }

  private void setPlayingOnUi() {
    mapPage.runOnUiThread(new SetPlayingTask(this));
  }

  private void setStoppedOnUi() {
    mapPage.runOnUiThread(new SetStoppedTask(this));
  }

  /**
   * Runs on the UI thread. Disables the seek bar while playing so user drags do not compete with
   * the automatic steps, and swaps the button between the stop and play images.
   */
  final void setPlaying(final boolean play) {
    seekBar.setEnabled(!play);
    playing = play;
    playButton.setImageResource(play ? R.drawable.mappage_stop : R.drawable.mappage_play);
  }

  @Override
  public void run() {
    setPlayingOnUi();
    // Runs stepCount + 1 times. For example, stepCount 7 sets progress 0, 1, ... 7.
    for (int i = 0; i < stepCount + 1; i++) {
      setProgressOnUi(i);
      // Posted after each progress change, so the bar stays disabled even if something re-enabled
      // it meanwhile.
      disableSeekBarOnUi();

      // No pause follows the last two frames. With stepCount 7, sleeps follow only i = 0 to 5, so
      // frames 6 and 7 are posted back to back.
      if (i < stepCount - 1) {
        try {
          Thread.sleep(FRAME_INTERVAL_MS);
        } catch (final InterruptedException e) {
          if (Config.isRpcEnabled()) {
            BackendLog.debug(MapPage.TAG, "--- stop auto progress thread.");
          }
          break;
        }
      }
    }
    // Reached both at the normal end and after an interrupt, so the seek bar is always re-enabled
    // and the button shows play again.
    setStoppedOnUi();
  }
}
