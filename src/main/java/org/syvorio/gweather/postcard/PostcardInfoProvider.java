/*
 * Supplies postcard information through getInfo, which returns null for every call.
 */
package org.syvorio.gweather.postcard;

import com.jalrevel.common.java.utils.SqSerializers;

/**
 * Postcard Information Provider.
 */
public class PostcardInfoProvider {

	public SqSerializers.PostcardInfo getInfo() {
		return null;
	}

}
