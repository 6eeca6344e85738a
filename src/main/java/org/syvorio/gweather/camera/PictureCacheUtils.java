/*
 * Names and maintains per-widget background pictures in a BackGround folder under the app's
 * private files directory. File names combine the widget id, a night-aware weather state and a
 * sample index that picks the extension, and the lookup, default-name and cache-listing helpers
 * share that scheme. updateWidgetSize uses these names in one of two ways. It either migrates a
 * picture saved under an older sample index through recompressPicture, or regenerates background
 * assets when the stored size no longer matches the widget.
 */
package org.syvorio.gweather.camera;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;

import com.jalrevel.common.android.utils.BitmapUtils;
import com.jalrevel.common.android.utils.ExtStorageUtils;
import com.jalrevel.common.android.utils.widget.WidgetSpec;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.AlreadyInitializedException;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.LocaleUtils;
import com.jalrevel.common.java.utils.Pair;
import com.jalrevel.common.java.utils.StringUtils;
import com.jalrevel.common.java.utils.WeatherIconSet;
import com.jalrevel.common.java.utils.fileutils.FileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import org.syvorio.gweather.ClockStyle;
import org.syvorio.gweather.R;

public class PictureCacheUtils {
    public static final String APP_WIDGET_ID_KEY = "AppWidgetId";
    private static final String BACKGROUND_DIR_NAME = "BackGround";
    private static final String DEFAULT_WEATHER_NAME = "cloudy";
    /**
     * Quality passed to every re-encode in recompressPicture, whether the target is WebP, PNG or
     * JPEG.
     */
    private static final int JPEG_QUALITY = 70;
    public static final String PICTURE_FILE_NAME_KEY = "PictureFileName";
    private static final String TAG = PictureCacheUtils.class.getSimpleName();
    public static final String WIDGET_BACKGROUND_STYLE_ID_KEY = "WidgetBackgroundStyleId";
    public static final String WIDGET_HEIGHT_KEY = "WidgetHeight";
    public static final String WIDGET_IMAGE_CACHE_KEY = "WdigetImageCache";
    public static final String WIDGET_WIDTH_KEY = "WidgetWidth";
    private static final boolean SAVE_FLAG = false;
    private static final boolean DEBUG_FLAG = false;
    private static final int DEFAULT_SAMPLE_SIZE = 2;

    public static File getBackgroundFile(Context context, int appWidgetId) {
        return new File(getBackgroundDir(context), getBackgroundFileName(appWidgetId));
    }

    /**
     * Collects the widget's background file plus the files listed from the files directory. It
     * keeps only existing regular files whose names start with "<id>_" or ".publictemp_<id>_".
     * With id 7, "7_background.webp" is kept but "17_cloudy__2.webp" is not, because the prefix
     * check includes the underscore.
     */
    public static ArrayList<File> listCachedFiles(Context context, int appWidgetId) {
        ArrayList<File> files = new ArrayList<>();
        files.add(getBackgroundFile(context, appWidgetId));
        files.addAll(FileUtils.listFilesByName(context.getFilesDir()));
        ArrayList<File> fileList = new ArrayList<>();
        for (File file : files) {
            if (file.isFile() && file.exists()) {
                String name = file.getName();
                if (!StringUtils.isEmpty(name) && (name.startsWith(Integer.toString(appWidgetId) + "_") || name.startsWith(".publictemp_" + Integer.toString(appWidgetId) + "_"))) {
                    fileList.add(file);
                }
            }
        }
        return fileList;
    }

    public static File getPictureFile(Context context, int appWidgetId, String fullStateName, boolean isNight) {
        return getPictureFileForSample(context, appWidgetId, fullStateName, isNight, 2);
    }

    private static File getPictureFileForSample(Context context, int appWidgetId, String fullStateName, boolean isNight, int sample) {
        StringUtils.isEmpty(fullStateName);
        // An unknown state yields null, which updateWidgetSize treats as nothing to do. The name
        // uses the entry's first resolved state, not the raw input, so inputs that map to the same
        // entry share one file.
        WeatherIconSet entry = ClockStyle.findWeatherEntry(fullStateName);
        if (entry == null) {
            return null;
        }
        String fileState = entry.resolveFirstState().toString();
        return new File(getBackgroundDir(context), buildFileName(fileState, appWidgetId, isNight, sample));
    }

    /**
     * Sample 0 gives "<id>_<name>.jpg" and sample 1 gives "<id>_<name>.png". Any other sample
     * appends "__<sample>" and uses .webp on API 21 and above, .jpg below. For widget 5 and sample
     * 2 on API 21+, the result is "5_<name>__2.webp", with <name> from
     * ClockStyle.toNightAwareName.
     */
    private static String buildFileName(String baseName, int appWidgetId, boolean isNight, int sample) {
        String namePart = "_" + ClockStyle.toNightAwareName(baseName, isNight);
        if (sample == 0) {
            return appWidgetId + namePart + ".jpg";
        }
        if (sample == 1) {
            return appWidgetId + namePart + ".png";
        }
        StringBuilder fileName = new StringBuilder().append(appWidgetId).append(namePart).append("__").append(sample);
        if (Config.isApiLevelAtLeast21()) {
            return fileName.append(".webp").toString();
        }
        return fileName.append(".jpg").toString();
    }

    /**
     * Unlike getPictureFile, this passes the state string straight through without looking up its
     * weather entry.
     */
    public static String buildDefaultFileName(String fullStateName, int appWidgetId, boolean isNight) {
        return buildFileName(fullStateName, appWidgetId, isNight, 2);
    }

    /**
     * A non-null widgetSpec replaces width and height with its size and lets regeneration run even
     * when the stored picture's size cannot be read.
     */
    public static void updateWidgetSize(Context context, int appWidgetId, String fullStateName, boolean isNight, int sample, int width, int height, WidgetSpec widgetSpec) {
        if (widgetSpec != null) {
            width = widgetSpec.size.first().intValue();
            height = widgetSpec.size.second().intValue();
        }
        File pictureFile = getPictureFileForSample(context, appWidgetId, fullStateName, isNight, 2);
        if (pictureFile == null) {
            return;
        }
        if (!pictureFile.exists() && widgetSpec == null) {
            // Look for a file stored with an older sample index and convert it.
            int s = 2;
            File otherSampleFile;
            do {
                if (--s < 0) {
                    otherSampleFile = null;
                    break;
                }
                otherSampleFile = getPictureFileForSample(context, appWidgetId, fullStateName, isNight, s);
            } while (!otherSampleFile.exists());
            // With no older file, debug builds throw AlreadyInitializedException and release
            // builds return silently.
            if (otherSampleFile == null) {
                if (Config.isDebugMode()) {
                    throw new AlreadyInitializedException("Old file not found!!! " + pictureFile.getAbsolutePath());
                }
                return;
            }
            // s is 1 or 0 here, so the old picture is always decoded and re-encoded to the new
            // name rather than just renamed.
            recompressPicture(otherSampleFile, pictureFile, s < 2);
            return;
        }
        // The stored dimensions are compared with the desired size only when both are positive or
        // a widgetSpec was passed.
        Pair<Integer, Integer> webpSize = BitmapUtils.getWebpSize(pictureFile);
        if (Config.isDebugMode()) {
            BackendLog.debug(TAG, "--- desired width: " + width + ", desired height: " + height + ", current width: " + webpSize.get0() + ", current height: " + webpSize.get1());
        }
        if ((webpSize.get0().intValue() > 0 && webpSize.get1().intValue() > 0) || widgetSpec != null) {
            // A zero or negative desired size skips regeneration. Otherwise any difference, for
            // example stored 400x200 against desired 400x300, makes ClockStyle rebuild this
            // widget's background assets for the given sample.
            if (width > 0 && height > 0) {
                if (webpSize.get0().intValue() != width || webpSize.get1().intValue() != height) {
                    if (Config.isDebugMode()) {
                        BackendLog.warning(TAG, "--- Widget resize detected.  Creating the new background images. asset w = " + webpSize.get0() + ", asset h = " + webpSize.get1() + ", desired w = " + width + ", desired h = " + height + ", overwrite? " + (widgetSpec != null ? "true" : "false"));
                    }
                    ClockStyle.copyBackgroundAssets(context, sample, appWidgetId, widgetSpec);
                }
            }
        }
    }

    /**
     * Moves oldFile to newFile. When the extensions match and renameArg is false this is a plain
     * rename. Otherwise the image is decoded and re-encoded in the format that newFile's extension
     * implies, and oldFile is then deleted. If a stream cannot be opened the exception is
     * swallowed and oldFile is kept.
     */
    public static void recompressPicture(File oldFile, File newFile, boolean renameArg) {
        if (Config.isDebugMode()) {
            BackendLog.debug(TAG, "--- recompressing picture. From " + oldFile.getAbsolutePath() + ", to " + newFile.getAbsolutePath());
        }
        String oldFileExt = FileUtils.getExtension(oldFile.getName());
        String newFileExt = FileUtils.getExtension(newFile.getName());
        if (oldFileExt.equals(newFileExt) && !renameArg) {
            oldFile.renameTo(newFile);
            return;
        }
        InputStream is = null;
        OutputStream os = null;
        try {
            is = new FileInputStream(oldFile);
            os = new FileOutputStream(newFile);
            Bitmap bitmap = BitmapUtils.decodeStreamWithGc(is, null, null);
            // A .webp target goes through BitmapUtils.compressToWebp, .png uses PNG and .jpg uses
            // JPEG, each at JPEG_QUALITY.
            if (newFileExt.toLowerCase().equals("webp")) {
                BitmapUtils.compressToWebp(bitmap, Bitmap.CompressFormat.JPEG, JPEG_QUALITY, os);
            } else {
                Bitmap.CompressFormat fmt;
                if (newFileExt.toLowerCase().equals("png")) {
                    fmt = Bitmap.CompressFormat.PNG;
                } else {
                    // Debug builds reject any other extension with an exception; release builds
                    // fall back to JPEG.
                    if (Config.isDebugMode() && !newFileExt.toLowerCase().equals("jpg")) {
                        throw new AlreadyInitializedException("Invalid dest file name " + oldFile.getAbsolutePath() + ", " + newFile.getAbsolutePath());
                    } else {
                        fmt = Bitmap.CompressFormat.JPEG;
                    }
                }
                bitmap.compress(fmt, JPEG_QUALITY, os);
            }
            if (Config.isDebugMode()) {
                BackendLog.debug(TAG, "--- recompressed. From " + oldFile.getAbsolutePath() + "(" + oldFile.length() + "), to " + newFile.getAbsolutePath() + "(" + newFile.length() + ")");
            }
            oldFile.delete();
        } catch (FileNotFoundException e3) {
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                }
            }
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e2) {
                }
            }
        }
    }

    public static File getExternalDir(Context context) {
        return ExtStorageUtils.getExternalStorageDir(context);
    }

    /**
     * Uses the localized app name for Japanese locales and "WWC" otherwise, joins it to the camera
     * word with "_" and turns spaces into underscores. A camera word of "My Camera" would give
     * "WWC_My_Camera".
     */
    public static String getAppFolderName(Context context) {
        Resources resources = context.getResources();
        return ((LocaleUtils.isJapanese(resources.getConfiguration().locale) ? resources.getString(R.string.word_app_name) : "WWC") + "_" + resources.getString(R.string.word_camera)).replace(' ', '_');
    }

    public static String getBackgroundDir(Context context) {
        return FileUtils.joinPath(context.getFilesDir().getPath(), BACKGROUND_DIR_NAME);
    }

    /**
     * Widget 3 gets "3_background.webp" on API 21 and above, "3_background.png" below;
     * listCachedFiles includes this file for its widget.
     */
    public static String getBackgroundFileName(int appWidgetId) {
        return appWidgetId + "_background" + (Config.isApiLevelAtLeast21() ? ".webp" : ".png");
    }
}
