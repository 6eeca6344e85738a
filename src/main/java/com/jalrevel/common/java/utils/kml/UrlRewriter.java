package com.jalrevel.common.java.utils.kml;

import java.util.HashMap;

/**
 * Turns a resource reference of a KML tree into the reference to use instead, for example a local
 * file URI. localFiles holds the resources bundled with the document (KMZ entries) by path.
 */
public interface UrlRewriter {
	/**
	 * localFiles is keyed by archive path, in the form KmlLoader.getEntries returns.
	 */
	public String load(String path, HashMap<String, byte[]> localFiles);

	public boolean isAvailable();
}
