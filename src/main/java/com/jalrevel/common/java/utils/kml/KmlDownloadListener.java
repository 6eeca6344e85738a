package com.jalrevel.common.java.utils.kml;

/**
 * Told about the downloads of a radar KML: the root file, then the resources it links.
 */
public interface KmlDownloadListener {
	/**
	 * True when the file last downloaded from url is known to be good, so a fresh download is
	 * wanted rather than a check of the cached one.
	 */
	public boolean isUrlFileValid(String url);

	public void onStartRootKmlDownload(String kmlUrl);

	/**
	 * Comes after onStartRootKmlDownload, when the resources linked by the root file start
	 * downloading.
	 */
	public void onStartKmlChildrenDownload();
}
