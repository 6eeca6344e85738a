/*
 * Keeps the total widget's settings as a key-value map stored in one preference string. The
 * constructor parses that string, and saveToPrefs writes the map's toString back. The setters
 * change only the in-memory map, except setIdOrder, which also saves. Adding or removing a direct
 * id also updates the AccountUtils widget id list right away.
 */
package org.syvorio.gweather.totalactivity;

import android.content.Context;

import com.jalrevel.common.android.utils.vendor.AccountUtils;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.KeyValueMap;
import com.jalrevel.common.java.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class TotalWidgetConfig extends KeyValueMap {
    private static final String TAG = TotalWidgetConfig.class.getSimpleName();

    private static final String TYPE_KEY = "TYPE";
    private static final String DIRECT_KEY = "DIRECT";
    private static final String ID_ORDER_KEY = "IDO";

    public TotalWidgetConfig(final Context context) {
        loadFromPrefs(context);
    }

    /**
     * Maps the stored integer to the WidgetSize with that index, reading 0 when nothing is stored.
     * A value that matches no index falls back to W4x1v1.
     */
    public WidgetSize getType() {
        final int type = getInteger(TYPE_KEY, 0);
        for (final WidgetSize t : WidgetSize.values()) {
            if (t.index == type) {
                return t;
            }
        }
        return WidgetSize.W4x1v1;
    }

    public boolean containsDirectId(final int id) {
        for (final int i : getIntList(DIRECT_KEY)) {
            if (i == id) {
                return true;
            }
        }
        return false;
    }

    public int[] getDirectIds() {
        final List<Integer> res = getIntList(DIRECT_KEY);
        final int[] ret = new int[res.size()];
        for (int i = 0; i < res.size(); i++) {
            ret[i] = res.get(i);
        }
        return ret;
    }

    public void setType(final WidgetSize type) {
        putInt(TYPE_KEY, type.index);
    }

    /**
     * Appends without checking for an existing entry, so adding the same id twice stores it twice.
     */
    public void addDirectId(final Context c, final int id) {
        final List<Integer> res = getIntList(DIRECT_KEY);
        res.add(id);
        putList(DIRECT_KEY, res);
        AccountUtils.addWidgetId(c, id);
    }

    /**
     * Rebuilds the list without any entry equal to id, so every duplicate goes. An id that is
     * absent leaves the list unchanged but is still passed to removeWidgetId.
     */
    public void removeDirectId(final Context c, final int id) {
        final List<Integer> res = getIntList(DIRECT_KEY);
        final List<Integer> newRes = new ArrayList<Integer>();
        for (final int iid : res) {
            if (iid != id) {
                newRes.add(iid);
            }
        }
        putList(DIRECT_KEY, newRes);
        AccountUtils.removeWidgetId(c, id);
    }

    public ArrayList<Integer> getIdOrder() {
        final ArrayList<Integer> ids = getIntList(ID_ORDER_KEY);
        if (Config.isRpcEnabled()) {
            BackendLog.debug(TAG, "--- got id order: " + StringUtils.joinList(ids, ", ", true));
        }
        return ids;
    }

    /**
     * This is the only setter that persists the whole map, so earlier unsaved setType or direct-id
     * changes are saved along with the order.
     */
    public void setIdOrder(final Context c, final List<Integer> order) {
        if (Config.isRpcEnabled()) {
            BackendLog.debug(TAG, "--- setting id order: " + StringUtils.joinList(order, ", ", true));
        }
        putList(ID_ORDER_KEY, order);
        saveToPrefs(c);
    }

    public void loadFromPrefs(final Context c) {
        parseFrom(AccountUtils.getTotalWidgetConfig(c));
    }

    public void saveToPrefs(final Context c) {
        AccountUtils.setTotalWidgetConfig(c, this.toString());
    }

}
