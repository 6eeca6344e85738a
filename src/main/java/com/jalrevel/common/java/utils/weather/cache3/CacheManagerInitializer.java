/*
 * A forwarding task named by the tag its constructor gets; when it configures a request it adds a
 * new ForecastCacheManager handler whose five task nodes are all null, without reading the manager
 * it was created with.
 */
package com.jalrevel.common.java.utils.weather.cache3;

import com.jalrevel.common.java.rpc.RequestBuilder;
import com.jalrevel.common.java.rpc.client.ForwardingTask;

class CacheManagerInitializer extends ForwardingTask {
    private static final long serialVersionUID = -3931885028869552719L;
    final ForecastCacheManager manager;

    CacheManagerInitializer(ForecastCacheManager manager, String tag) {
        super(tag);
        this.manager = manager;
    }

    @Override
    protected void configure(RequestBuilder builder) {
        builder.addHandler(new ForecastCacheManager(
                /*queryNode=*/ null,
                /*fetchNode=*/ null,
                /*downloadNode=*/ null,
                /*cacheNode=*/ null,
                /*storeNode=*/ null
        ));
    }
}
