/*
 * Callback that receives each queued request, together with the connected Google API client that
 * should serve it.
 */
package com.talvato.android.quinoa.lib.playservices;

import com.google.android.gms.common.api.GoogleApiClient;
import com.talvato.android.quinoa.lib.QuinoaContext;

public interface ISenseGoogleApiClientCallback<Request> {

    void connected(QuinoaContext quinoaContext, GoogleApiClient googleApiClient, Request request);
}
