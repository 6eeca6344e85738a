/*
 * Connects the drag-and-drop widget board to the widget page. A delete request opens the page's
 * delete dialog, and the empty-state view is hidden while a drag runs. A drag that ends on a
 * different cell posts a RefreshRunnable to the page's UI executor and starts a widget update.
 */
package org.syvorio.gweather.totalactivity;

import android.view.View;

import com.jalrevel.common.android.drag_list_view.BoardFragmentBase;

class WidgetBoardListener extends BoardFragmentBase.BoardListenerBase {

    final TotalWidgetPage page;
    final View emptyView;

    WidgetBoardListener(final TotalWidgetPage page,
            final View emptyView) {
        this.page = page;
        this.emptyView = emptyView;
    }

    @Override
    public void onItemDelete(final long itemId) {
        page.showDeleteDialog(page.getJalrevelTabActivity(), itemId);
    }

    @Override
    public void onItemDragEnded(final int x, final int y, final int newX, final int newY) {
        emptyView.setVisibility(View.VISIBLE);
        // Example: a drag from (2,1) that ends at (2,1) refreshes nothing, while one that ends at
        // (3,1) refreshes.
        if (x != newX || y != newY) {
            page.mUIExecutor.execute(new RefreshRunnable(this));
            page.mMatrixView.updateWidgetsAsync();
        }
    }

    @Override
    public void onItemDragStarted(final int x, final int y) {
        emptyView.setVisibility(View.GONE);
    }

}
