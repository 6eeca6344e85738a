/*
 * Answers an empty request with ForecastCacheServiceNode.lastUpdateMillis, wrapped in an Int64
 * proto, and always reports success. That field is the static time WsUpdateHandler sets when a
 * web-service cache update ends.
 */
package com.jalrevel.common.java.utils.weather.cache3;

import com.jalrevel.common.java.rpc.client.ResultCallback;
import com.jalrevel.common.java.rpc.client.RpcHandler;
import com.jalrevel.common.java.utils.StatusOr;
import com.jalrevel.common.java.utils.proto.ProtoUtils;
import com.jalrevel.common.proto.basic.BasicProto$Int64Proto;
import com.jalrevel.common.proto.basic.BasicProto$VoidProto;

class LastUpdateTimeHandler extends RpcHandler<BasicProto$VoidProto, BasicProto$Int64Proto> {
	final ForecastCacheServiceNode owner;

	LastUpdateTimeHandler(ForecastCacheServiceNode owner_) {
		owner = owner_;
	}

	@Override
	public void handleRequest(BasicProto$VoidProto req, ResultCallback<BasicProto$Int64Proto> callback) {
		// owner is not consulted; the value is read from a static field, so every instance returns
		// the same time.
		callback.onResult(StatusOr.success(ProtoUtils.int64Proto(ForecastCacheServiceNode.lastUpdateMillis)));
	}
}
