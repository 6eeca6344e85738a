/*
 * Sets a stored message on the page's mMessage view, doing nothing if that view is null.
 */
package org.syvorio.gweather.map;

class SetMessageRunnable implements Runnable {
  final MapPage page;
  final String message;

  SetMessageRunnable(final MapPage page, final String message) {
    this.page = page;
    this.message = message;
  }

  public void run() {
    if (page.mMessage == null) return;
    page.mMessage.setText(message);
  }
}
