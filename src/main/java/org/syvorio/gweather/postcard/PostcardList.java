package org.syvorio.gweather.postcard;

import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.compat.SqException;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the items, a window [rangeStart, rangeEnd) of indices whose thumbnails are kept loaded,
 * and the last scroll position.
 */
public class PostcardList {

  /**
   * Items of the list.
   */
  private List<PostcardItem> items;
  /**
   * All entries between rangeStart and rangeEnd will be guaranteed to be loaded.
   */
  private int rangeStart;
  /**
   * Exclusive end of the window. setVisibleWindow keeps both bounds within [0, items.size()].
   */
  private int rangeEnd;
  /**
   * アイテムを読み込むページのデフォルトサイズ。
   */
  private static int pageSize = 30;
  
  /**
   * 現在スクロールされている位置。
   */
  private int scrollPosition;
  
  PostcardList() {
      items = new ArrayList<PostcardItem>();
      rangeStart = 0;
      rangeEnd = 0;
      scrollPosition = 0;
  }

  /**
   * Assumes min <= max. For example, clamp(-5, 0, 20) = 0 and clamp(25, 0, 20) = 20.
   */
  private int clamp(int x, int min, int max) {
      return Math.max(min, Math.min(max, x));
  }

  /**
   * Set the list-items to a new array.
   */
  public void setItems(List<PostcardItem> newItems) {
      // A null list is replaced by an empty one, so later size() and iteration calls never see
      // null.
      if (newItems == null) {
          BackendLog.debug(PostcardManager.TAG, "=== resetListItems null");
          try {
              throw new SqException("Null.");
          } catch (SqException e) {
              newItems = new ArrayList<PostcardItem>();
          }
      }

      // 置き換え前のリストを保存しておく
      List<PostcardItem> lastItems = items;
      items = newItems;

      // 置き換え後の同じPhotoをさがして、なければ0とします。
      if (lastItems != null && rangeStart >= 0
              && rangeStart < lastItems.size()) {
          // Re-anchors the window on the item that was first in it, matched with equals. If that
          // item moved from index 4 to index 1, rangeStart becomes 1. If it is gone, rangeStart
          // falls back to 0. rangeEnd and scrollPosition are left unchanged.
          PostcardItem rangeStartObject = lastItems
                  .get(rangeStart);
          int i;
          for (i = 0; i < items.size(); ++i) {
              if (rangeStartObject.equals(items.get(i))) {
                  rangeStart = i;
                  return;
              }
          }
      }
      rangeStart = 0;
      return;
  }

  public int getRangeEnd() {
      return rangeEnd;
  }

  public int getRangeStart() {
      return rangeStart;
  }

  public List<PostcardItem> getItems() {
      return items;
  }

  /**
   * Shallow copy: both objects share the same items list until one of them calls setItems.
   */
  public PostcardList copy() {
      // Make a copy including scroll states. 
      PostcardList theCopy = new PostcardList();
      theCopy.items = items;
      theCopy.rangeStart = rangeStart;
      theCopy.rangeEnd = rangeEnd;
      theCopy.scrollPosition = scrollPosition;
      return theCopy; 
  }

  /**
   * Release all thumbnails.
   */
  public void releaseImages() {
      // Recycles only the thumbnail of each item; full images are left alone.
      for (PostcardItem item : items) {
          item.recycleThumbnail();
      }
  }

  /**
   * Recycles only the full image of each item; thumbnails are left alone.
   */
  void releaseThumbnails() {
      for (PostcardItem item : items) {
          item.recycleImage();
      }
  }

  /**
   * Release all objects out of the range [start, end).
   */
  public void releaseOutsideRange() {
      // Release previous
      for (int i = 0; i < Math.max(0, rangeStart); ++i) {
          items.get(i).recycleThumbnail();
      }
      // Release next
      for (int i = Math.min(rangeEnd, items.size()); i < items.size(); ++i) {
          items.get(i).recycleThumbnail();
      }
  }

  /**
   * Load all images in the range. Will not start threads, runs on
   * the calling thread.
   * <p><b>This method could take longer time and needs to be threaded.</b> </p>
   */
  public void loadRange() {
      // Decodes only from the local cache and never downloads.
      for (int i = Math.max(0, rangeStart); i < Math.min(rangeEnd,
              items.size()); ++i) {
              items.get(i).loadThumbnailFromCache();
              items.get(i).hasValidMeta();
      }
  }

  public int getScrollPosition() {
      return scrollPosition;
  }

  public void setVisibleWindow(int scrollPosition, int count) {
      // The window extends pageSize rows on each side of the visible rows. With scroll 50, count
      // 10 and 100 items, it is [20, 90). With scroll 10, it starts at 0.
      rangeStart = clamp(scrollPosition - pageSize, 0, items.size());
      rangeEnd = clamp(scrollPosition + count + pageSize, 0, items.size());
      this.scrollPosition = scrollPosition;
  }

  /**
   * @return a copy of the object.
   */
  @Override
  public Object clone() {
      return copy();
  }

  /**
   * イメージをダウンロードする。
   * @param index a position
   */
  void requestThumbnail(int index) {
      // Indices at or past the end are ignored. Both this method and prefetchThumbnail load the
      // full image.
      if (index < items.size()) {
          items.get(index).loadImage();
      }
  }

  /**
   * @param index a position
   */
  void prefetchThumbnail(int index) {
      if (index < items.size()) {
          items.get(index).loadImage();
      }
  }

  /**
   * 画像をダウンロードし、新しい場合は呼び出し側で 「描き直し」してもらうことにする。
   */
  public void runOnLoaded(Runnable uiUpdater) {
      // This may download on the calling thread. uiUpdater runs once for each item whose thumbnail
      // load was attempted, even if that attempt failed. A null uiUpdater is allowed.
      for (int i = Math.max(0, rangeStart); i < Math.min(rangeEnd,
              items.size()); ++i) {
          boolean newItem = items.get(i).loadThumbnail();
          if (newItem) {
              if (uiUpdater != null) {
                  uiUpdater.run();
              }

          }
      }
  }
}
