package com.talvato.android.quinoa.lib.playservices;

/**
 * A shared API client: requests sent to it are handed to its callbacks once it is connected.
 */
public interface ISenseGoogleApiClient<Request> {

    void addCallback(ISenseGoogleApiClientCallback<Request> callback);

    void send(Request request);
}
