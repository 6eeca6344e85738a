package com.talvato.android.quinoa.lib.playservices.places;

import com.talvato.android.quinoa.lib.QuinoaContext;

/**
 * Access to the places API for the SDK.
 */
public interface IPlacesClientHandler {

    QuinoaContext getContext();
}
