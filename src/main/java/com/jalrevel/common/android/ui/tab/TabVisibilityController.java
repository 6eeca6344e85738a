package com.jalrevel.common.android.ui.tab;

/**
 * Lets a caller show or hide the tab of the given page class.
 */
public interface TabVisibilityController {
    /**
     * @param clazz   the class of the tab
     * @param visible hide or show the tab, true == visible
     */
    public void setTabVisibility(Class<? extends TabContentPage> clazz, boolean visible);

}
