package org.syvorio.gweather.map;

/**
 * Forwards a progress index to mHistoryDownloadIndicator.markHistorySelected, posting it to the
 * page's UI thread so the indicator is touched only there.
 */
class OverlayLoadCallback implements ProgressListener {
  final MapPage page;

  OverlayLoadCallback(final MapPage page) {
    this.page = page;
  }

  @Override
  public void onProgress(final int i) {
    page.runOnUiThread(new Runnable() {
      public void run() {
        page.mHistoryDownloadIndicator.markHistorySelected(i);
      }
    });
  }
}
