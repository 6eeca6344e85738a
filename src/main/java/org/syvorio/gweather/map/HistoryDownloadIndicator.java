/*
 * Tracks which of up to seven history frames have downloaded, shows one marker view per frame, and
 * gates the seek bar and play button on that state. Each finished download marks its marker. Once
 * every shown marker is marked, the controls are enabled. Until then they stay disabled and a
 * timer is started whose task later re-enables them unless playback runs. Moving the seek bar
 * requests the overlay at the reversed index, and the play button starts or interrupts an
 * AutoProgressThread. setHistoryCount and markHistorySelected do nothing until init has run.
 */
package org.syvorio.gweather.map;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.SimpleTimer;

import org.syvorio.gweather.R;

class HistoryDownloadIndicator implements SeekBar.OnSeekBarChangeListener {

  /**
   * Delay in milliseconds given to the hide timer, whose task re-enables the controls.
   */
  private static final int HIDE_DELAY_MS = 20000;
  /**
   * Number of marker views and the upper bound for the history count.
   */
  private static final int MAX_SIZE = 7;

  private SimpleTimer hideTimer;
  /**
   * Number of frames currently shown. setHistoryCount caps it at MAX_SIZE.
   */
  private int historyCount = 0;
  private View[] historyViews;
  SeekBar seekBar;
  private ImageView playButton;
  MapPage mapPage;
  /**
   * Current playback thread, or null before the first play. A new one is created for each start.
   */
  AutoProgressThread autoProgressThread;

  /**
   * コンストラクタ.
   */
  HistoryDownloadIndicator() {
  }

  /**
   * 初期化.
   * @param page カレントMapPageインスタンス.
   * @param view 対象ビュー.
   * @param seek 対象シークバー.
   * @param playB 対象再生ボタン.
   */
  final void init(final MapPage page, final View view, final SeekBar seek, final ImageView playB) {
    // Uses the same lock as markHistorySelected, so marker views and the timer are not replaced in
    // the middle of a marking.
    synchronized (this) {
      if (view == null) {
        return;
      }
      historyCount = MAX_SIZE;

      // Views are looked up only once. Later init calls reuse the first lookup even if a different
      // view is passed.
      if (historyViews == null) {
        historyViews = new View[MAX_SIZE];
        historyViews[0] = view.findViewById(R.id.maps_history_down_0);
        historyViews[1] = view.findViewById(R.id.maps_history_down_1);
        historyViews[2] = view.findViewById(R.id.maps_history_down_2);
        historyViews[3] = view.findViewById(R.id.maps_history_down_3);
        historyViews[4] = view.findViewById(R.id.maps_history_down_4);
        historyViews[5] = view.findViewById(R.id.maps_history_down_5);
        historyViews[6] = view.findViewById(R.id.maps_history_down_6);
      }

      seekBar = seek;
      mapPage = page;
      playButton = playB;

      // Shows all seven markers unselected and disables the controls until downloads mark them.
      setHistoryCount(MAX_SIZE);

      // A new timer is built on each init. Its IndicatorPostTask re-enables the controls from the
      // UI thread.
      hideTimer = new SimpleTimer(this, HIDE_DELAY_MS, new IndicatorPostTask(this), -1, null,
        MapPage.TAG);
    }
  }

  /**
   * 操作可否設定.
   * @param enabled 可否.
   */
  final void setControlsEnabled(final boolean enabled) {
    // Null checks let this be called before init without effect.
    if (seekBar != null) {
      seekBar.setEnabled(enabled);
    }
    if (playButton != null) {
      if (enabled) {
        // Full opacity (255) when enabled and half (128) when disabled. Only the look changes
        // here; the button's own enabled state is not touched.
        playButton.setAlpha(255);
      } else {
        playButton.setAlpha(128);
      }
    }
  }

  @Override
  public void onProgressChanged(final SeekBar seekBar, final int progress,
                                final boolean fromUser) {

    if (mapPage.getRadarType() == null) {
      return;
    }
    // The seek position is reversed into a cache index. With max 6, progress 6 requests index 0
    // and progress 0 requests index 6. The request is not forced and also starts downloads for
    // missing frames.
    final int max = seekBar.getMax();
    MapPage.sOverlayCacheManager.requestOverlay(mapPage, false, mapPage.getRadarType(),
            max - progress, true);

    if (Config.DBG) {
      BackendLog.debug(MapPage.TAG, "=== change Current:" + progress + ",Max:" + max);
    }
  }

  /**
   * Same reversal as onProgressChanged, giving the cache index of the current position. Returns 0
   * before init.
   */
  public int getReversedProgress() {
    if (seekBar == null) {
      return 0;
    }
    return seekBar.getMax() - seekBar.getProgress();
  }

  @Override
  public void onStartTrackingTouch(final SeekBar seekBar) {
    if (Config.DBG) {
      BackendLog.debug(MapPage.TAG, "--- start track Current:" + seekBar.getProgress());
    }
  }

  @Override
  public void onStopTrackingTouch(final SeekBar seekBar) {
    if (Config.DBG) {
      BackendLog.debug(MapPage.TAG, "--- stop track Current:" + seekBar.getProgress());
    }
  }

  /**
   * One tap handler for both starting and stopping playback.
   */
  public void toggleAutoProgress() {

    if (mapPage == null || seekBar == null) {
      return;
    }
    // A running playback is stopped only by interrupting it. The thread then posts the stopped
    // state itself.
    if (autoProgressThread != null && autoProgressThread.playing) {
      autoProgressThread.interrupt();
      return;
    }
    // A disabled seek bar blocks starting, so playback begins only after the controls were
    // enabled.
    if (!seekBar.isEnabled()) {
      return;
    }

    // The thread steps progress from 0 to historyCount.
    autoProgressThread = new AutoProgressThread(historyCount, mapPage, seekBar, playButton);
    autoProgressThread.start();
  }

  /**
   * 表示ヒストリ数設定.
   * @param history ヒストリ数（上限「７」）.
   */
  public void setHistoryCount(final int history) {
    // Marker views and the seek bar come from init. Before that the call is ignored.
    if (historyViews == null || seekBar == null) {
      return;
    }

    if (history > MAX_SIZE && Config.isRpcEnabled()) {
      BackendLog.debug(MapPage.TAG, "Exceeds the limit of history download indicator");
    }

    // Capped, so for example 9 becomes 7.
    historyCount = Math.min(history, MAX_SIZE);
    for (int i = 0; i < MAX_SIZE; i++) {
      // Uses the uncapped value. Any count of 7 or more shows all markers, and a count of 0 hides
      // them all.
      if (i >= history) {
        historyViews[i].setVisibility(View.GONE);
      } else {
        historyViews[i].setVisibility(View.VISIBLE);
        historyViews[i].setSelected(false);
      }
    }
    // Changing the count clears all marks, so the controls stay disabled until markHistorySelected
    // sees every shown marker marked again.
    setControlsEnabled(false);
  }

  public void markHistorySelected(final int history) {
    synchronized (this) {
      // Only the upper bound of the index is checked here.
      if (historyViews == null || hideTimer == null || history >= MAX_SIZE) {
        return;
      }
      final View targetView = historyViews[history];
      // Returns early for an already marked frame, so a repeated report does not restart the timer
      // or change the controls.
      if (targetView.isSelected()) {
        return;
      }
      targetView.setSelected(true);

      boolean allSelected = true;
      // Only the first historyCount markers are checked; hidden ones are ignored.
      for (int i = 0; i < historyCount; i++) {
        if (!historyViews[i].isSelected()) {
          allSelected = false;
          break;
        }
      }
      if (allSelected) {
        setControlsEnabled(true);
      } else {
        setControlsEnabled(false);
        // While frames are still missing, the timer is started so its task can re-enable the
        // controls later.
        hideTimer.start();
      }
    }
  }
}
