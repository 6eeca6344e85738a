/*
 * Start/stop button for the tool activity. When idle, it resets count, marks the tool active and
 * launches a new ToolTask. When active, it cancels the task, finishes the tool and calls
 * finishAllAndKill.
 */
package com.jalrevel.common.android.activity;

import android.view.View;
import android.widget.Button;

import com.jalrevel.common.android.utils.AndroidDebugUtils;

class ToolToggleListener implements View.OnClickListener {
	final SimpleToolActivity activity;
	final Button button;

	ToolToggleListener(final SimpleToolActivity a, final Button b) {
		activity = a;
		button = b;
	}

	@Override
	public void onClick(final View v) {
		if (activity.mActive) {
			activity.task.cancel(true);
			activity.setMessage("Finish!");
			activity.finishTool();
			AndroidDebugUtils.finishAllAndKill();
		} else {
			activity.setMessage("Start!");
			button.setText("Stop");
			activity.mActive = true;
			activity.count = 0;
			activity.task = new ToolTask(this).execute();
		}
	}

}
