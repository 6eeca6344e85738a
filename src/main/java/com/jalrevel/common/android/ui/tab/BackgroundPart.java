package com.jalrevel.common.android.ui.tab;

/**
 * The detail side of a switch page.
 */
public interface BackgroundPart {
    /**
     * display page specified type.
     *
     * @param timerType
     */
    public void showPage(int timerType);

    /**
     * called when the page should finish.
     *
     * @param buttonType
     */
    public void onFinish(TabButtonType buttonType);
}
