/*
 * Hands a dialog to an API 21 wrapper that creates it and shows the keyboard; on older levels the
 * call does nothing.
 */
package com.jalrevel.common.android.utils.apihelpers;

import android.app.Dialog;

import com.jalrevel.common.android.utils.compat.AlertDialogCompatWrapper21;
import com.jalrevel.common.java.config.Config;

public class DialogHelper {

    public static void createAndShowKeyboard(final Dialog dialog) {
        if (Config.isApiLevelAtLeast(21)) {
            AlertDialogCompatWrapper21.createAndShowKeyboard(dialog);
        }
    }

}
