/*
 * Receives whether an icon set became available, together with that set's id.
 */
package org.syvorio.gweather;

/**
 * アイコンセット取得結果の通知
 */
public interface ResultCallback {
	void onResult(boolean status, int iconSetId);
}
