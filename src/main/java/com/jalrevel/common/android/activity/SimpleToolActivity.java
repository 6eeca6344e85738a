/*
 * Provides a bare tool screen for long-running work: a Start button, a status line and a scrolling
 * log, with the screen kept on. Subclasses implement runToolTask. appendLog and setMessage log the
 * text and then post the UI update to the main thread, so they can be called from any thread.
 * Progress, sub-progress and a counter are plain fields that callers set and read through the
 * accessors. Leaving the screen finishes the activity.
 */
package com.jalrevel.common.android.activity;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.jalrevel.common.android.utils.UIUtils;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

public abstract class SimpleToolActivity extends Activity {

	private static final String TAG = "SimpleToolActivity";

	AsyncTask<Void, Void, Void> task;
	boolean mActive = false;
	final StringBuilder log = new StringBuilder();

	TextView logView;
	TextView statusText;

	int count = 0;

	private int progress = 0;
	/**
	 * Stays -1 until resetProgressRange or setProgressRange sets a range.
	 */
	private int progressMax = -1;
	private int subProgress = 0;

	public void appendLog(String msg) {
		BackendLog.debug(TAG, msg);
		runOnUiThread(new AppendLogRunnable(this, msg));
	}

	/**
	 * Unlike setProgressRange, this also zeroes the sub-progress, so a new stage starts clean.
	 */
	public void resetProgressRange(int num, int max) {
		progress = num;
		progressMax = max;
		subProgress = 0;
	}

	public void setProgressRange(int num, int max) {
		progress = num;
		progressMax = max;
	}

	public void setSubProgress(int num) {
		subProgress = num;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// These are static settings, so they stay changed after this activity finishes.
		Config.DBG = true;
		Config.forceDebug = false;

		super.onCreate(savedInstanceState);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		final LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);

		final Button toggleButton = new Button(this);
		final float dipScale = UIUtils.getDipScale(this);
		toggleButton.setHeight(UIUtils.dipToPx(dipScale, 50));
		toggleButton.setText("Start");
		toggleButton.setOnClickListener(new ToolToggleListener(this, toggleButton));

		final ScrollView scroll = new ScrollView(this);
		scroll.setBackgroundColor(0xff000033);

		logView = new TextView(this);
		statusText = new TextView(this);
		statusText.setHeight(UIUtils.dipToPx(dipScale, 20));
		statusText.setText("Let's lock!");

		scroll.addView(logView);
		layout.addView(toggleButton);
		layout.addView(statusText);
		layout.addView(scroll);

		setContentView(layout);
	}

	@Override
	public void onPause() {
		super.onPause();

		// Pausing ends the tool instead of leaving it running in the background.
		if (!isFinishing()) {
			finish();
		}
	}

	public abstract void runToolTask();

	public void setMessage(String msg) {
		BackendLog.debug(TAG, msg);
		runOnUiThread(new SetStatusRunnable(this, msg));
	}

	public int getProgressMax() {
		return progressMax;
	}

	public int getCount() {
		return count;
	}

	public int getSubProgress() {
		return subProgress;
	}

	public int getProgress() {
		return progress;
	}

	public void incrementCount() {
		count++;
	}

	public void finishTool() {
		if (!isFinishing()) {
			finish();
		}
	}
}
