/*
 * Keeps a first-in, first-out queue of widget ids waiting for an update. registerAll empties the
 * queue and refills it from the installed providers of every class in widgetClasses. It can keep
 * only ids whose row under ClockContract.CONTENT_URI has configured equal to 1, and then appends
 * extra ids unchecked. Callers drain the queue with isQueueEmpty and getNextUpdate, and only
 * toIdArray is synchronized.
 */
package org.syvorio.gweather;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.AlreadyInitializedException;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.CallerInfo;
import com.jalrevel.common.java.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import org.syvorio.gweather.provider.ClockContract;

public class WidgetIdQueue {

    private static final String TAG = WidgetIdQueue.class.getSimpleName();
    
    /**
     * The order here fixes the order in which ids are queued and requests are built in
     * WidgetHelper. A class left out is never enumerated by registerAll, getAllWidgetIds or the
     * WidgetHelper bulk methods.
     */
    public static final Class<?>[] widgetClasses = {
        W5x2PlusAppWidget.class, XLargeAppWidget.class, LargeAppWidget.class, MedAppWidget.class, TinyAppWidget.class,
        W4x1WLPlusAppWidget.class, W2x1v2AppWidget.class, W2x2v2AppWidget.class,
        W4x2WLPlusAppWidget.class, W5x2WLPlusAppWidget.class, W4x2v3AppWidget.class, W5x2v3AppWidget.class, W4x1v3AppWidget.class, W2x1v3AppWidget.class, W2x2v3AppWidget.class
    };
    
    private static final String PROJECTION_APPWIDGETS[] = {
        "configured"
    };
        
    /**
     * Index into PROJECTION_APPWIDGETS; it has to change if a column is placed before configured.
     */
    private static final int COL_CONFIGURED = 0;


    private final Queue<Integer> idQueue = new LinkedList<Integer>();
    
    /**
     * False queues every id as given; true queues only the ids findConfiguredIds accepts, in their
     * input order.
     */
    private void enqueueIds(Context context, int[] externalIds, boolean lastRunEnabled) {
        if (!lastRunEnabled) {
            enqueue(externalIds);
        } else {
            final List<Integer> ids = findConfiguredIds(context, externalIds);
            idQueue.addAll(ids);
        }
    }
    
    // Keeps only the ids whose widget row is marked as configured
    private static List<Integer> findConfiguredIds(final Context context, final int[] ids) {
        // A null context yields an empty list, so nothing is queued instead of failing on
        // getContentResolver.
        if (context == null) {
            return Collections.<Integer>emptyList();
        }

        final ContentResolver cr = context.getContentResolver();
        final List<Integer> result = new ArrayList<Integer>();
        
        for (final Integer id: ids) {
            final Uri uri = ContentUris.withAppendedId(ClockContract.CONTENT_URI, id);
            Cursor c = null;

            boolean added = false;
            try {
                c = cr.query(uri, PROJECTION_APPWIDGETS, null, null, null);
                // A missing row and a configured value other than 1 both throw
                // IllegalArgumentException, which the catch below logs before skipping the id. For
                // example, a row with configured 0 leaves added false.
                if (c == null || !c.moveToFirst()) {
                    throw new IllegalArgumentException("no cursor found");
                }
                added = c.getInt(COL_CONFIGURED) == 1;
                if (!added) {
                    throw new IllegalArgumentException("not configured yet");
                }
            } catch (IllegalArgumentException ia) {
                if (Config.isRpcEnabled()) {
                    BackendLog.log(TAG, "--- Invalid uri: " + id + "," + ia, false);
                }
            } catch (Exception e) {
                // Other failures are rethrown as AlreadyInitializedException only while
                // Config.isRpcEnabled() is true. Otherwise they are swallowed and the id is
                // skipped, since added is still false.
                if (Config.isRpcEnabled()) {
                    BackendLog.log(TAG, "--- exception in getparameter: " + CallerInfo.stackTraceOf(e), false);
                    throw new AlreadyInitializedException(TAG, e);
                }
            } finally {
                if (c != null) {
                    c.close();
                }
            }
            
            if (added) {
                result.add(id);
            }
        }
            
        return result;
    }
    
    /**
     * Lists every installed id across widgetClasses without touching the queue or checking
     * configuration.
     */
    public static List<Integer> getAllWidgetIds(final Context context) {
        final List<Integer> appWidgetIds = new ArrayList<Integer>();
        final AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
    
        for (Class<?> clazz: WidgetIdQueue.widgetClasses) {
            final int[] ids = appWidgetManager.getAppWidgetIds(new ComponentName(context, clazz));
            CollectionUtils.addIntArray(appWidgetIds, ids);
        }
        return appWidgetIds;
    }

    /**
     * Removes and returns the head, or returns 0 when the queue is empty. A 0 result alone cannot
     * tell an empty queue from a queued id 0.
     */
    public int getNextUpdate() {
        if (Config.DBG) {
            BackendLog.debug(TAG, "--- getNextUpdate:");
        }
        final Integer id = idQueue.peek();
        if (id == null) {
            return 0;
        }
        return idQueue.poll();
    }
    
    public boolean isQueueEmpty() {
        if (Config.DBG) {
            BackendLog.debug(TAG, "--- hasMoreUpdates:" + (!idQueue.isEmpty()));
        }
        return idQueue.isEmpty();
    }
    
    /**
     * Discards previously queued ids before refilling. The ids argument is always queued with
     * filtering off, whatever simulateConfiguredWidgets is, and a null ids adds nothing.
     */
    public void registerAll(final Context context, final boolean simulateConfiguredWidgets, final int[] ids) {
        if (Config.isRpcEnabled()) {
            BackendLog.debug(TAG, "--- re-register all ids");
        }
        idQueue.clear();
        final AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        for (final Class<?> clazz : widgetClasses) {
            enqueueIds(context, appWidgetManager.getAppWidgetIds(new ComponentName(context, clazz)), simulateConfiguredWidgets);
        }
        if (ids != null) {
            enqueueIds(context, ids, false);
        }
        if (Config.isRpcEnabled()) {
            logQueue("register all ids locked.");
        }
    }

    public synchronized Integer[] toIdArray(final Context c) {
        if (Config.isRpcEnabled()) {
            logQueue("get all ids.");
        }
        // Returns a copy in queue order and leaves the queue unchanged.
        return idQueue.toArray(new Integer[0]);
    }
    
    public void clear() {
        idQueue.clear();
    }

    public void logQueue(String message) {
        final StringBuilder builder = new StringBuilder();
        builder.append("--- App id list : " + message + "\n");
        for (Integer i : idQueue) {
            builder.append(i + ", ");
        }
        BackendLog.info(TAG, builder.toString());
    }
   
    public void enqueue(int[] externalIds) {
        for (int i : externalIds) {
            idQueue.add(i);
        }
    }

    public void remove(int appWidgetId) {
        // Boxing selects remove(Object), which drops only the first matching entry. A duplicate
        // keeps its later copy, and an absent id is ignored.
        idQueue.remove(Integer.valueOf(appWidgetId));
    }

    public int size() {
        return idQueue.size();
    }

}
