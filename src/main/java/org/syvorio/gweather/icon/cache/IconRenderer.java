/*
 * Turns a style's unpacked icon folder into weather bitmaps, with one renderer per style shared
 * through a static map. The constructor scans the folder once, filing each file into a day or
 * night slot by WeatherType ordinal and noting an arrow file. getIconBitmap checks the day or
 * night cache, then loadBitmap follows each type's altState chain to the first type with a file.
 * Failing that, composeBitmap draws the last set of the chain from the four basic condition
 * bitmaps. An optional colour-replace pass then runs on the result.
 */
package org.syvorio.gweather.icon.cache;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.jalrevel.common.android.utils.BitmapUtils;
import com.jalrevel.common.android.utils.BitmapUtils$ColorReplaceMode;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.AlreadyInitializedException;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.StringUtils;
import com.jalrevel.common.java.utils.WeatherIconSet;
import com.jalrevel.common.java.utils.WeatherIcons;
import com.jalrevel.common.java.utils.WeatherType;

import java.io.File;
import java.util.concurrent.ConcurrentHashMap;

public class IconRenderer {
    /**
     * Composed icons are drawn on a 100 by 100 pixel canvas.
     */
    private static final int COMPOSITE_SIZE = 100;

    private static final int SIZE_SMALL_ICON = 65;

    private static final int SIZE_LARGE_ICON = 75;

    /**
     * In the side-by-side layout, a 60 px secondary is drawn at x = 100 - 60 = 40, y = 10. The 75
     * px primary is drawn at x = 0, y = 100 - 75 = 25.
     */
    private static final int SUB_ICON_MARGIN = 10;
    private static final int SIZE_SUB_ICON = 60;

    /**
     * A matched file whose base name contains this text goes into the night array, and any other
     * match goes into the day array.
     */
    private static final String NIGHT_SUFFIX = "night";
    private static final String ARROW_SUFFIX = "arrow";

    /**
     * The only ordinals composeBitmap can draw from, because getConditionOrdinal maps every
     * condition name to one of these four.
     */
    private static final int CLOUDY_ORDINAL = WeatherType.CLOUDY.ordinal();
    private static final int RAIN_ORDINAL = WeatherType.RAIN.ordinal();
    private static final int SNOW_ORDINAL = WeatherType.SNOW.ordinal();
    private static final int SUNNY_ORDINAL = WeatherType.SUNNY.ordinal();

    /**
     * Keyed by style id. The cacheDir passed on the first call for a style is the one the shared
     * instance keeps.
     */
    private static final ConcurrentHashMap<Integer, IconRenderer> instances;

    static {
        instances = new ConcurrentHashMap<>();
    }

    /**
     * Indexed by WeatherType ordinal and sized to WeatherIcons.size(); a slot stays null when no
     * file matched.
     */
    private final File[] iconFilesDay;
    private final File[] iconFilesNight;

    /**
     * Keyed by ordinal and shared by getIconBitmap and getRequiredBitmap, so a required condition
     * bitmap and a whole-type bitmap for the same ordinal use one entry.
     */
    private final ConcurrentHashMap<Integer, Bitmap> dayBitmapCache;
    private final ConcurrentHashMap<Integer, Bitmap> nightBitmapCache;

    /**
     * Null when the folder is missing, empty, or has no file name containing "arrow"; composed
     * icons are then drawn without it.
     */
    private final File arrowFile;

    private static final String TAG = IconRenderer.class.getSimpleName();

    /**
     * Every path assigns the final arrowFile. When the folder is missing or empty, both file
     * arrays stay all null.
     */
    public IconRenderer(final int style, final File cacheDir) {
        iconFilesDay = new File[WeatherIcons.size()];
        iconFilesNight = new File[WeatherIcons.size()];
        dayBitmapCache = new ConcurrentHashMap<>();
        nightBitmapCache = new ConcurrentHashMap<>();

        final File dir = IconCache.getStyleDir(cacheDir, style);
        if (dir.exists() && dir.isDirectory()) {
            // listFiles gives null on an I/O error, which is handled the same as an empty folder.
            final File files[] = dir.listFiles();
            if (files == null || files.length == 0) {
                if (Config.isRpcEnabled()) {
                    BackendLog.d(TAG, "--- no file found. " + dir.getPath());
                }
                arrowFile = null;
                return;
            }
            loadIconFiles(files);
            arrowFile = findArrowFile(files);
        } else {
            if (Config.isRpcEnabled()) {
                BackendLog.d(TAG, "--- invalid icon dir: " + dir.getPath());
            }
            arrowFile = null;
        }
    }

    /**
     * An unknown name throws when RPC logging is on; otherwise it is treated as cloudy. Example:
     * "fog" gives CLOUDY_ORDINAL with the flag off.
     */
    private int getConditionOrdinal(final String condition) {
        if ("cloudy".equals(condition)) {
            return CLOUDY_ORDINAL;
        }
        if ("sunny".equals(condition)) {
            return SUNNY_ORDINAL;
        }
        if ("snow".equals(condition)) {
            return SNOW_ORDINAL;
        }
        if ("rain".equals(condition)) {
            return RAIN_ORDINAL;
        }
        if (Config.isRpcEnabled()) {
            throw new AlreadyInitializedException("No required condition " + condition);
        }
        return CLOUDY_ORDINAL;
    }

    private Bitmap getRequiredBitmap(final String condition, final boolean isDay) {
        final int ordinal = getConditionOrdinal(condition);
        final ConcurrentHashMap<Integer, Bitmap> cache = isDay ? dayBitmapCache : nightBitmapCache;
        Bitmap bitmap = null;
        // ConcurrentHashMap holds no null values, so a null from get here means the entry was
        // removed between containsKey and get.
        if (cache.containsKey(ordinal)) {
            bitmap = cache.get(ordinal);
            if (bitmap != null) {
                if (Config.isRpcEnabled()) {
                    BackendLog.v(TAG, "--- required icon cache hit for " + condition + "," + isDay);
                }
            } else {
                if (Config.isRpcEnabled()) {
                    BackendLog.d(TAG, "--- cache is cleard." + condition + "," + isDay);
                }
            }
        }
        // Only a non-null bitmap is stored, so a failed load is tried again on the next call.
        if (bitmap == null) {
            bitmap = loadRequiredBitmap(ordinal, isDay);
            if (bitmap != null) {
                cache.put(ordinal, bitmap);
            }
        }
        return bitmap;
    }

    private Bitmap loadRequiredBitmap(final int ordinal, final boolean isDay) {
        if (Config.isRpcEnabled()) {
            if (CLOUDY_ORDINAL != ordinal
                    && RAIN_ORDINAL != ordinal
                    && SNOW_ORDINAL != ordinal
                    && SUNNY_ORDINAL != ordinal) {
                throw new AlreadyInitializedException("Not a required condition. " + ordinal + "," + isDay
                        + "," + CLOUDY_ORDINAL + "," + SUNNY_ORDINAL
                        + "," + SNOW_ORDINAL + "," + RAIN_ORDINAL);
            }
        }
        return BitmapUtils.genEncryptedBitmapFromInputStream(getIconFile(ordinal, isDay));
    }

    /**
     * Night falls back to the day file when no night file exists. With no day file the result is
     * null even if a night file exists; for example, a type with only a night file gives null for
     * both isDay values.
     */
    private File getIconFile(final int typeOrdinal, final boolean isDay) {
        final File fileDay = iconFilesDay[typeOrdinal];
        if (fileDay != null) {
            if (isDay) {
                return fileDay;
            }
            final File fileNight = iconFilesNight[typeOrdinal];
            if (fileNight == null) {
                return fileDay;
            }
            return fileNight;
        }
        return null;
    }

    /**
     * The loop ends only when a file is found or altState is null, so every altState chain must
     * end without cycling.
     */
    private Bitmap loadBitmap(final WeatherType type, final boolean isDay) {
        final WeatherIconSet iconSet = WeatherIcons.getInstance().getIconSet(type.ordinal());
        final String summary = iconSet.summary;

        File file;
        WeatherType altSet = type;
        while (true) {
            file = findIconFile(altSet, isDay);
            if (file != null) {
                if (Config.isRpcEnabled()) {
                    BackendLog.d(TAG, "--- Found match file for "
                            + summary + ", " + file.getName());
                }
                return BitmapUtils.genEncryptedBitmapFromInputStream(file);
            }
            final WeatherIconSet set = WeatherIcons.getInstance().getIconSet(altSet.ordinal());
            altSet = set.altState;
            if (altSet == null) {
                if (Config.isRpcEnabled()) {
                    BackendLog.d(TAG, "--- No matched file: " + summary);
                }
                // Compose the icon from the last set of the alternative chain
                return composeBitmap(set, isDay);
            }
        }
    }

    /**
     * For night, or for a set with no secondary name, the primary bitmap is returned as is. That
     * is the same object held in the required-bitmap cache, so it must stay unrecycled.
     */
    private Bitmap composeBitmap(final WeatherIconSet iconSet, final boolean isDay) {
        final String secondaryIcon = iconSet.secondaryName;
        Bitmap result = null;
        final Bitmap primary = getRequiredBitmap(iconSet.primaryName, isDay);
        if (!StringUtils.isEmpty(secondaryIcon) && isDay) {
            final Bitmap secondary = getRequiredBitmap(secondaryIcon, isDay);
            final boolean isCloudier = iconSet.hasThen;
            final int size = isCloudier ? SIZE_SMALL_ICON : SIZE_LARGE_ICON;
            final int subIconSize = isCloudier ? SIZE_SMALL_ICON : SIZE_SUB_ICON;
            final Bitmap scaledPrimary = Bitmap.createScaledBitmap(primary, size, size, false);
            final Bitmap scaledSecondary = Bitmap.createScaledBitmap(secondary, subIconSize, subIconSize, false);
            result = Bitmap.createBitmap(COMPOSITE_SIZE, COMPOSITE_SIZE, Bitmap.Config.ARGB_8888);
            final Canvas canvas = new Canvas(result);
            // With hasThen, both icons are 65 px: the secondary is drawn first at (35, 35), then
            // the primary at (0, 0) over it, then the arrow scaled to the full 100 px.
            if (isCloudier) {
                final int margin = COMPOSITE_SIZE - SIZE_SMALL_ICON;
                canvas.drawBitmap(scaledSecondary, margin, margin, null);
                canvas.drawBitmap(scaledPrimary, 0, 0, null);
                if (arrowFile != null) {
                    final Bitmap arrow = BitmapUtils.genEncryptedBitmapFromInputStream(arrowFile);
                    final Bitmap scaledArrow = Bitmap.createScaledBitmap(arrow,
                            COMPOSITE_SIZE, COMPOSITE_SIZE, false);
                    canvas.drawBitmap(scaledArrow, 0, 0, null);
                    scaledArrow.recycle();
                    arrow.recycle();
                }
            } else {
                final int primaryTop = COMPOSITE_SIZE - SIZE_LARGE_ICON;
                canvas.drawBitmap(scaledSecondary, COMPOSITE_SIZE - subIconSize, SUB_ICON_MARGIN, null);
                canvas.drawBitmap(scaledPrimary, 0, primaryTop, null);
            }
            // Only the scaled copies made in this method are recycled; the cached primary and
            // secondary bitmaps stay in use.
            scaledPrimary.recycle();
            scaledSecondary.recycle();
        } else {
            result = primary;
        }
        return result;
    }

    /**
     * The first check skips the lock on a hit. The second check under the lock stops two threads
     * from both building a renderer for the same style.
     */
    public static IconRenderer getInstance(final int style, final File cacheDir) {
        if (instances.containsKey(style)) {
            return instances.get(style);
        }
        synchronized (instances) {
            if (instances.containsKey(style)) {
                return instances.get(style);
            }
            final IconRenderer instance = new IconRenderer(style, cacheDir);
            instances.put(style, instance);
            return instance;
        }
    }

    private File findIconFile(final WeatherType type, final boolean isDay) {
        return getIconFile(type.ordinal(), isDay);
    }

    /**
     * Takes the first match in listFiles order, which the file system decides.
     */
    private static File findArrowFile(final File files[]) {
        if (files == null) {
            return null;
        }

        File arrow = null;
        for (final File file : files) {
            if (file.isDirectory()) {
                continue;
            }
            final String name = file.getName();
            if (name != null && name.indexOf(ARROW_SUFFIX) >= 0) {
                arrow = file;
                break;
            }
        }
        return arrow;
    }

    /**
     * A later matching file overwrites an earlier one in the same slot. A non-directory file with
     * no dot returns from the whole scan, so that ordinal and every later one keep whatever they
     * had. Example: "rain_night.png" has base name "rain_night", and if the set matches it, it
     * goes into the night slot.
     */
    private void loadIconFiles(final File files[]) {
        for (int i = 0; i < iconFilesDay.length; ++i) {
            final WeatherIconSet set = WeatherIcons.getInstance().getIconSet(i);
            for (final File file : files) {
                if (file.isDirectory()) {
                    continue;
                }
                final String fullName = file.getName();

                final int pidx = fullName.lastIndexOf('.');
                if (pidx < 0) {
                    if (Config.isRpcEnabled()) {
                        BackendLog.e(TAG, "Invalid file name!!! filename: " + fullName + ". You should create valid zip file.");
                    }
                    return;
                }
                final String name = fullName.substring(0, pidx);
                if (set.matches(name)) {
                    if (Config.isRpcEnabled()) {
                        BackendLog.v(TAG, "--- " + fullName + " matched: " + set.summary);
                    }
                    if (name.indexOf(NIGHT_SUFFIX) < 0) {
                        iconFilesDay[i] = file;
                    } else {
                        iconFilesNight[i] = file;
                    }
                }
            }
        }
    }

    /**
     * With a "none" mode the cached bitmap itself is returned. Otherwise the colour pass uses
     * scale 1.0 for day icons whose set has a secondary name (the composed ones) and mode.mScale
     * for all others.
     */
    public Bitmap getIconBitmap(final WeatherType type, final boolean isDay,
                                final BitmapUtils$ColorReplaceMode mode) {
        Bitmap nativeBitmap = null;

        final int ordinal = type.ordinal();
        final ConcurrentHashMap<Integer, Bitmap> cache = isDay ? dayBitmapCache : nightBitmapCache;
        // The containsKey-then-get pair reads the entry twice; a null value is never stored, so a
        // null here means the entry was removed in between.
        if (cache.containsKey(ordinal) && cache.get(ordinal) != null) {
            if (Config.isRpcEnabled()) {
                BackendLog.v(TAG, "--- Cache hit for " + type.ordinal()
                        + "," + isDay);
            }
            nativeBitmap = cache.get(ordinal);
        } else {
            if (Config.isRpcEnabled()) {
                BackendLog.d(TAG, "--- Cache not hit for " + type.ordinal()
                        + "," + isDay);
            }
            nativeBitmap = loadBitmap(type, isDay);
            if (nativeBitmap != null) {
                cache.put(ordinal, nativeBitmap);
            }
        }

        if (mode.isNone()) {
            return nativeBitmap;
        }

        final WeatherIconSet iconSet = WeatherIcons.getInstance().getIconSet(type.ordinal());

        final Bitmap enlarged = BitmapUtils.replaceColorAndDropShadow(nativeBitmap, mode.mColor, mode.mSm, 0.0,
                (StringUtils.isEmpty(iconSet.secondaryName) || !isDay) ? mode.mScale : 1.0f);
        return enlarged;
    }
}
