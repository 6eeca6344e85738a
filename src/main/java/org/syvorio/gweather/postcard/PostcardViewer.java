package org.syvorio.gweather.postcard;

import android.widget.AbsListView;
import android.widget.ListView;

import org.syvorio.gweather.R;

/**
 * Connects a PostcardList to a ListView through PostcardAdapter and loads thumbnails for the
 * visible window.
 */
class PostcardViewer {

  final static String TAG = PostcardViewer.class.getSimpleName();
  
  /**
   * The host for this viewer.
   */
  PostcardHost host;

  /**
   * The adapter of the list.
   */
  PostcardAdapter adapter;

  private final ViewerUpdater refreshTask;

  ListView listView;
  
  PostcardViewer(final ListView listView, PostcardManager model, PostcardHost host) {
      
      this.refreshTask = new ViewerUpdater(this);
      this.listView = listView;
      this.host = host;
      

      listView.setOnScrollListener(new ListScrollListener(this));
  }

  public void refresh() {
      updateVisibleRange(listView);
  }

  /**
   * Call this whenever the visible region in the viewer changes.
   * @param listView the list view.
   */
  public void updateVisibleRange(AbsListView listView) {
      // While the host is scrolling, each call starts a thread that calls refresh. That call
      // re-enters this method, which repeats until scrolling stops.
      if (host.isScrolling()) {
          // While scrolling, retry the refresh on a background thread.
          new Thread(new ViewerRefreshTask(this)).start();
          return;
      }

      // bindList must have run first, because it creates the adapter.
      PostcardList newList = adapter.getPostcardList();
      // The first visible position is offset by the current rangeStart. For example, position 5
      // with rangeStart 20 gives a scroll value of 25.
      newList.setVisibleWindow(listView.getFirstVisiblePosition() +
              newList.getRangeStart(), listView.getChildCount());
      newList.loadRange();

      // Redraws once so thumbnails already decoded from the cache appear, then again after each
      // thumbnail load attempt.
      refreshTask.run();
      newList.runOnLoaded(refreshTask);
  }

  /**
   * 与えられた条件で、画像リストを新しく設定し直す。
   * @param model
   */
  public void bindList(PostcardList model, AbsListView listView) {
      // The adapter is created on the first bind. Later binds swap its list and notify the view.
      if (adapter == null) {
          adapter = new PostcardAdapter(host.getContext(),
                  R.layout.postcard_viewer_list_cell, model);
          this.listView.setAdapter(adapter);
      } else {
          adapter.setPostcardList(model);
      }
      // Now update the thumbnails.
      updateVisibleRange(listView);
  }
}
