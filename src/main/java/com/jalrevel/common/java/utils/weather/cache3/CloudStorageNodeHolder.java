/*
 * Forwarding task, tagged at construction, that keeps the upload node that created it and, when
 * configured, adds a newly built ForecastUploadNode as a handler on the request builder.
 */
package com.jalrevel.common.java.utils.weather.cache3;

import com.jalrevel.common.java.rpc.RequestBuilder;
import com.jalrevel.common.java.rpc.client.ForwardingTask;

class CloudStorageNodeHolder extends ForwardingTask {
    private static final long serialVersionUID = -1133144684461026556L;
    final ForecastUploadNode owner;

    CloudStorageNodeHolder(ForecastUploadNode owner, String tag) {
        super(tag);
        this.owner = owner;
    }

    @Override
    protected void configure(RequestBuilder builder) {
        builder.addHandler(new ForecastUploadNode(null));
    }
}
