package com.jalrevel.common.android.utils.compat;

import android.content.res.Resources;
import android.view.View;

/**
 * Ids of the platform's own alert dialog panels, looked up by name; null where the platform has
 * no such id.
 */
public class RCompatWrapper {
    /**
     * These are looked up once, when the class loads, and stay fixed for the process.
     */
    public static final Integer VALUE_ID_CUSTOM = findPlatformId("custom");
    public static final Integer VALUE_ID_CUSTOM_PANEL = findPlatformId("customPanel");
    public static final Integer VALUE_ID_TOP_PANEL = findPlatformId("topPanel");

    private static Integer findPlatformId(final String name) {
        final int id = Resources.getSystem().getIdentifier(name, "id", "android");
        // getIdentifier returns 0 for an unknown name. That is mapped to null, so 0 is never kept
        // or used as an id.
        return id == 0 ? null : id;
    }

    /**
     * Removes the background of the view with the id under root; a null id or a missing view is
     * left alone.
     */
    public static void clearViewBg(final Integer id, final View root) {
        if (id == null || root == null) {
            return;
        }
        final View view = root.findViewById(id);
        if (view != null) {
            // Only the background is removed; padding and children are left as they are.
            view.setBackground(null);
        }
    }
}
