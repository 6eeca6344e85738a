/*
 * Holds an app context and a name, both set in the constructor and only read afterwards, as an
 * event item source.
 */
package com.talvato.android.quinoa.lib;

import com.talvato.android.quinoa.lib.components.AppContext;

public class GenericEventItemSource implements IEventItemSource {

    private AppContext mAppContext;
    private String mName;

    public GenericEventItemSource(AppContext appContext, String name) {
        mAppContext = appContext;
        mName = name;
    }

    public AppContext getAppContext() {
        return mAppContext;
    }

    public String getName() {
        return mName;
    }

}
