/*
 * Supplies the Notification.setLatestEventInfo method, found by reflection, as a LazyInstance
 * value. newInstance delegates to the protected lookupLatestEventInfo, so a subclass can change
 * how the method is looked up.
 */
package com.jalrevel.common.android.utils.apihelpers;

import android.app.Notification;

import com.jalrevel.common.java.utils.LazyInstance;
import com.jalrevel.common.java.utils.ReflectUtils;

import java.lang.reflect.Method;

class LatestEventInfoMethodFactory extends LazyInstance {

    private static final long serialVersionUID = 8474911199799997999L;

    @Override
    protected Object newInstance() {
        return lookupLatestEventInfo();
    }

    protected Method lookupLatestEventInfo() {
        return ReflectUtils.findMethod(Notification.class, "setLatestEventInfo");
    }
}
