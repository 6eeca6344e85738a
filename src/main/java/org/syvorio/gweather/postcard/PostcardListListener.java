/*
 * Callback told of a changed PostcardList and its new size.
 */
package org.syvorio.gweather.postcard;

public interface PostcardListListener {
  public void onListChanged(PostcardList data, int newListsize);
}
