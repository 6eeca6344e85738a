/*
 * Static factories for tasks bound to protobuf message classes, plus a helper that cuts a URL down
 * to its origin. The create methods only choose constructor arguments: InputTask takes an input
 * message class, and IoTask also takes an output class. The plain and WithDefault forms pass the
 * database name "default" and a route name, taken from the class's simple name or given directly.
 * The Named forms pass a caller-given database name and no route name.
 */
package com.jalrevel.common.java.utils;

import com.google.protobuf.GeneratedMessage;
import com.jalrevel.common.java.g.lifecycle.Startable;
import com.jalrevel.common.java.g.task.InputTask;
import com.jalrevel.common.java.g.task.IoTask;

public class RequestFactory {
	private static final String urlSeparator = "://";

	public static <IN_PROTO extends GeneratedMessage> InputTask<IN_PROTO> createEndpoint(final Class<IN_PROTO> inProto, final Class<? extends Startable> clazz, final String routeDefaultSqlName) {
		return new InputTask<IN_PROTO>(inProto, "default", clazz.getSimpleName(), routeDefaultSqlName);
	}

	public static <IN_PROTO extends GeneratedMessage> InputTask<IN_PROTO> createEndpointNamed(final Class<IN_PROTO> inProto, final String dbName, final String routeDefaultSqlName) {
		return new InputTask<IN_PROTO>(inProto, dbName, routeDefaultSqlName);
	}

	public static <IN_PROTO extends GeneratedMessage, OUT_PROTO extends GeneratedMessage> IoTask<IN_PROTO, OUT_PROTO> createRoute(final Class<IN_PROTO> inProto, final Class<OUT_PROTO> outProto, final Class<? extends Startable> clazz, final String routeDefaultSqlName) {
		return new IoTask<IN_PROTO, OUT_PROTO>(inProto, outProto, "default", clazz.getSimpleName(), routeDefaultSqlName);
	}

	public static <IN_PROTO extends GeneratedMessage, OUT_PROTO extends GeneratedMessage> IoTask<IN_PROTO, OUT_PROTO> createRouteNamed(final Class<IN_PROTO> inProto, final Class<OUT_PROTO> outProto, final String dbName, final String routeDefaultSqlName) {
		return new IoTask<IN_PROTO, OUT_PROTO>(inProto, outProto, dbName, routeDefaultSqlName);
	}

	public static <IN_PROTO extends GeneratedMessage, OUT_PROTO extends GeneratedMessage> IoTask<IN_PROTO, OUT_PROTO> createRouteWithDefault(final Class<IN_PROTO> inProto, final Class<OUT_PROTO> outProto, final String routeName, final String routeDefaultSqlName) {
		return new IoTask<IN_PROTO, OUT_PROTO>(inProto, outProto, "default", routeName, routeDefaultSqlName);
	}

	public static String extractOrigin(final String url) {
		if (StringUtils.isEmpty(url)) {
			return null;
		}
		final int sepIndex = url.indexOf(urlSeparator);
		if (0 > sepIndex) {
			return null;
		}
		final String[] originAndPathParts = url.split(urlSeparator);
		if (originAndPathParts.length < 2) {
			return null;
		}
		final String[] originAndPathParts2 = originAndPathParts[1].split("/");
		if (originAndPathParts2.length < 2) {
			return url;
		}
		return originAndPathParts[0] + urlSeparator
				+ originAndPathParts2[0];
	}
}
