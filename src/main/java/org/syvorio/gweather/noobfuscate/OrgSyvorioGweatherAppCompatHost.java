/*
 * Subclasses ClassInitializer so that its init step does nothing except call
 * ActionMenuDialog.logParamsLoaded.
 */
package org.syvorio.gweather.noobfuscate;

import com.jalrevel.common.android.utils.apihelpers.ClassInitializer;

import org.syvorio.gweather.ActionMenuDialog;

public class OrgSyvorioGweatherAppCompatHost extends ClassInitializer {
    @Override
    public void init() {
        ActionMenuDialog.logParamsLoaded();
    }
}
