package com.talvato.android.quinoa.lib.playservices.places;

import com.talvato.android.quinoa.lib.QuinoaContext;

/**
 * Process-wide places client. The context passed to later getInstance calls is ignored.
 */
public class PlacesApiClient implements IPlacesClientHandler {

    private static PlacesApiClient sInstance;

    private final QuinoaContext mQuinoaContext;

    private PlacesApiClient(QuinoaContext quinoaContext) {
        mQuinoaContext = quinoaContext;
    }

    public static synchronized IPlacesClientHandler getInstance(QuinoaContext quinoaContext) {
        if (sInstance == null) {
            sInstance = new PlacesApiClient(quinoaContext);
        }
        return sInstance;
    }

    @Override
    public QuinoaContext getContext() {
        return mQuinoaContext;
    }
}
