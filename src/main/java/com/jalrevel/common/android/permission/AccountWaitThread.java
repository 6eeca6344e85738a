/*
 * Timer thread that sleeps 30 seconds and then sets PermissionHelper.accountChosen, so the account
 * check passes even if no account is ever picked.
 */
package com.jalrevel.common.android.permission;

import com.jalrevel.common.java.utils.SleepUtil;

class AccountWaitThread extends Thread {
    AccountWaitThread() {
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public void run() {
        SleepUtil.sleep(30000L);
        PermissionHelper.accountChosen = true;
    }
}
