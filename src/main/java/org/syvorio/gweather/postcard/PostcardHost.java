/*
 * Gives a viewer its host's scroll state, UI-thread posting and Context.
 */
package org.syvorio.gweather.postcard;

import android.content.Context;

public interface PostcardHost {
  public boolean isScrolling();
  public void runOnUiThread(Runnable runnable);
  public Context getContext();
}
