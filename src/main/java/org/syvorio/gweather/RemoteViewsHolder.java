/*
 * Creates RemoteViews for one package and layout and records each in an ordered list under a name,
 * so one update can gather several views and later drop them by name. createView appends,
 * createFirstView inserts at the front, and hasMultipleViews reports two or more entries. When the
 * debug view id is nonzero and RPC logging is on, each new view shows its name, the creation time
 * and the large-widget flag. The pending intent is only stored and returned.
 */
package org.syvorio.gweather;

import android.app.PendingIntent;
import android.view.View;
import android.widget.RemoteViews;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.Pair3;
import com.jalrevel.common.java.utils.StringUtils;
import com.jalrevel.common.java.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public class RemoteViewsHolder {
    /**
     * Name and view pairs in order; createFirstView puts its entry at index 0. Names need not be
     * unique.
     */
    public List<Pair3<RemoteViews, String>> views = new ArrayList<Pair3<RemoteViews, String>>();
    private static final String TAG = RemoteViewsHolder.class.getSimpleName();
    public final boolean isLargeWidget;
    private int mLayoutId;
    private String mPackageName;
    /**
     * Zero turns off the debug text in createViews.
     */
    private int debugViewId;
    private final boolean isFixed;
    private PendingIntent pendingIntent;

    public RemoteViewsHolder(boolean isLargeWidget, String packageName, int layoutId, int debugId, boolean isFixed) {
        this.isLargeWidget = isLargeWidget;
        mPackageName = packageName;
        mLayoutId = layoutId;
        debugViewId = debugId;
        this.isFixed = isFixed;
    }

    public PendingIntent getPendingIntent() {
        return pendingIntent;
    }

    public boolean isFixed() {
        return isFixed;
    }

    public boolean hasMultipleViews() {
        return views.size() >= 2;
    }

    public void setPendingIntent(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    public RemoteViews createView(String name) {
        return createViews(false, name);
    }

    public RemoteViews createFirstView(String name) {
        return createViews(true, name);
    }

    /**
     * Removes every entry whose name matches, not only the first, and skips null entries. The
     * iterator's remove keeps the walk valid while the list shrinks.
     */
    public void removeViews(String name) {
        for (ListIterator<Pair3<RemoteViews, String>> iter = views.listIterator(); iter.hasNext();) {
            final Pair3<RemoteViews, String> el = iter.next();
            if (el == null) continue;
            if (StringUtils.isEqual(el.get1(), name)) {
                if (Config.isRpcEnabled()) {
                    BackendLog.debug(TAG, "--- remove view." + name);
                }
                iter.remove();
            }
        }
    }

    public RemoteViews createViews(boolean isFirst, String name) {
        // This local views shadows the list field, so the list is reached through this.views
        // below.
        RemoteViews views = new RemoteViews(mPackageName, mLayoutId);
        if(debugViewId != 0) {
            if(Config.isRpcEnabled()) {
                views.setViewVisibility(debugViewId, View.VISIBLE);
                views.setTextViewText(debugViewId, name + ": " + TimeUtils.getLocalFullDateTime(System.currentTimeMillis()) + ", " + isLargeWidget);
            }
        }
        if (isFirst) {
            this.views.add(0, new Pair3<RemoteViews, String>(views, name));
        } else {
            this.views.add(new Pair3<RemoteViews, String>(views, name));
        }
        return views;
    }
}
