/*
 * Holds one shared files directory and downloads icons into per-URI subdirectories under it.
 * fetchIcon first moves an existing copy of the icon from the directory root into that
 * subdirectory, then downloads into it, and reports download failure as false. The directory is
 * fixed by the first setFilesDir call, or defaults on the first getInstance. The class also turns
 * an icon URI's numeric file name into a weather-entry ordinal, and looks up icon URLs by file
 * name.
 */
package com.jalrevel.common.java.utils;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.compat.SqException;
import com.jalrevel.common.java.utils.fileutils.DownloadCallback;
import com.jalrevel.common.java.utils.fileutils.FileUtils;
import com.jalrevel.common.java.utils.weather.MSWeatherEntries;

import java.io.File;

public class IconDirectory {

    private static final String DEFAULT_FILES_DIR = "/data/data/org.syvorio.gweather/files";
    private static final String TAG = "IconDirectory";
	private static final IconDirectory INSTANCE = new IconDirectory();
    /**
     * Assigned at most once. Both setFilesDir and init return early when it is already non-null,
     * so the first value set wins.
     */
    private File filesDir;

	private IconDirectory() {
	}

	private void moveIcon(String uriStr, String destDirname) {
		if (StringUtils.isEmpty(uriStr)) {
			return;
		}
		// URIs containing msn.com skip the move and instead delete the msja and msen directories
		// under filesDir.
		if (uriStr.indexOf("msn.com") >= 0) {
            FileUtils.deleteDir(filesDir, "msja");
            FileUtils.deleteDir(filesDir, "msen");
			return;
		}

        //移動元はappDirなので""を流す
        File srcFile = FileUtils.resolveFile(filesDir, "", uriStr);
		if (!srcFile.exists()) {
			return;
		}
        File destFile = FileUtils.resolveFile(filesDir, destDirname, uriStr);
		// The result of renameTo is not checked, so the download in fetchIcon runs whether or not
		// the move succeeded.
		srcFile.renameTo(destFile);
	}

	private String downloadIcon(String srcUrl, String destDirname,
			boolean highQuality, DownloadCallback dw) {
		if (Config.DBG) {
            BackendLog.debug(TAG, "---Download Icon from:" + srcUrl + ", to:" + filesDir);
		}
		String retStr = FileDownloader.downloadFile(filesDir, destDirname,
				srcUrl, false, dw);
		if (Config.DBG) {
            BackendLog.debug(TAG, "---Download Icon complete. URI = " + retStr);
		}
		return retStr;
	}

	private boolean downloadIconSafely(String srcUrl, String destDirname,
			boolean highQuality, DownloadCallback dw) {
		if (Config.DBG)
            BackendLog.debug(TAG, "--- getIconUri");
		// Any exception from the download becomes a false return. The SqException wrapper is
		// caught at once, so only a debug log line remains.
		try {
			downloadIcon(srcUrl, destDirname, highQuality, dw);
			return true;
		} catch (Exception e) {
			try {
				throw new SqException(e);
			} catch (SqException e2) {
				if (Config.DBG)
                    BackendLog.debug(TAG, "---Error occured in downloadIcon");
			}
		}
		return false;
	}

	public static int parseIconId(String msIconUri) {
		String imageName = getFileName(msIconUri);
		String[] arr = imageName.split("\\.");
		if (arr.length >= 1) {
			imageName = arr[0];
		}
		try {
			return Integer.valueOf(imageName);
		} catch (NumberFormatException e) {
			return -1;
		}
	}

	private String lookupOriginalIconUri(String originalUri) {
		if (Config.DBG)
            BackendLog.debug(TAG, "--- getOriginalIconUri");

		String fileName = getFileName(originalUri);
		return WeatherIcons.getInstance().getIconsUrl(fileName);
	}

    /**
     * URLからファイル名を取り出したい。最後の/以降を取り出す。
     * @param uri URL
     * @return URLから推定されるファイル名
     */
	private static String getFileName(String uri) {
		// A limit of -1 keeps trailing empty strings, so a URI ending in '/' gives an empty name
		// and parseIconId returns -1.
		String[] strArray = uri.split("/", -1);
		return strArray[strArray.length - 1];
	}

	public static void setFilesDir(File dir) {
        if (INSTANCE.filesDir != null) {
			return;
		}
        INSTANCE.filesDir = dir;
	}

	private static void init() {
		if (INSTANCE.filesDir != null) {
			return;
		}

        INSTANCE.filesDir = new File(DEFAULT_FILES_DIR);
		return;
	}

	public static IconDirectory getInstance() {
		if (INSTANCE.filesDir == null) {
			init();
		}
        if (INSTANCE.filesDir == null) {
            try {
                throw new SqException("sFilesDir is null");
            } catch (SqException err) {
                //無視
            }
        }
		return INSTANCE;
	}

	public boolean fetchIcon(String uri, boolean highQuality, DownloadCallback dw) {
		// The same subdirectory name is used for both the move and the download, so a moved file
		// ends up where the download writes.
		String destDirname = FileUtils.sanitizedParentDir(uri);
		moveIcon(uri, destDirname);
		return downloadIconSafely(uri, destDirname, highQuality, dw);
	}

	public String toWeatherIconId(String originalUri) {
		if (Config.DBG) {
            BackendLog.debug(TAG, "--- getOriginalIconUri from ms URL: " + originalUri);
		}
		int id = parseIconId(originalUri);
		// Unparseable icon names return null before the weather-entry lookup.
		if (id < 0) {
			return null;
		}
		// Returns the ordinal of the weather entry mapped from the id, as a decimal string, not
		// the id itself.
		final String idStr = String.valueOf(MSWeatherEntries.getWeatherName(id).ordinal());
		if (Config.DBG) {
			BackendLog.debug(TAG, "--- converted to: "+idStr+","+
					MSWeatherEntries.getWeatherName(id) + ","+id);
		}
		return idStr;
	}

	/** URLのファイル名に対応するアイコンのURLを返す。 */
	public String getOriginalIconUri(String originalUri) {
        return lookupOriginalIconUri(originalUri);
	}
}
