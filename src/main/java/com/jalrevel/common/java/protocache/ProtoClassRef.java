/*
 * ProtoTypeHolder for a message class given either as a Class or as a fully qualified name loaded
 * with Class.forName. In both constructors the cast to Class<GeneratedMessage> is unchecked.
 */
package com.jalrevel.common.java.protocache;

import com.google.protobuf.GeneratedMessage;

public class ProtoClassRef extends ProtoTypeHolder<GeneratedMessage> {

	@SuppressWarnings("unchecked")
	public ProtoClassRef(Class<?> clzss) {
		super((Class<GeneratedMessage>) clzss);
	}

	@SuppressWarnings("unchecked")
	public ProtoClassRef(String clzssref) throws ClassNotFoundException {
		super((Class<GeneratedMessage>) Class.forName(clzssref));
	}
}
