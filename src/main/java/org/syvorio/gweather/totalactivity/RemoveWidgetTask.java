/*
 * Removes the board item with the given id; WidgetBoardView runs it on the UI thread.
 */
package org.syvorio.gweather.totalactivity;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.AlreadyInitializedException;

class RemoveWidgetTask implements Runnable {
	final WidgetBoardView view;
	final long id;

	RemoveWidgetTask(WidgetBoardView view, final long id) {
		this.view = view;
		this.id = id;
	}

	@Override
	public void run() {
		// Without a board fragment or adapter nothing is removed. That case throws only when
		// Config.isRpcEnabled() is true and otherwise passes silently.
		if (view.boardFragment != null && view.boardFragment.getBoardViewAdapter() != null) {
			view.boardFragment.getBoardViewAdapter().removeItemById(id);
		} else {
			if (Config.isRpcEnabled()) {
				throw new AlreadyInitializedException("Failed to remove view.");
			}
		}
	}
}
