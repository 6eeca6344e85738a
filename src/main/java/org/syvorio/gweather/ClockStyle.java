/*
 * Maps widget style ids to drawables, strings, fonts, scales and hand colors, and packs a widget's
 * background, font and color levels into one int. Static lookups translate clock-face, font and
 * background ids, and a ClockStyle instance wraps one packed int and decodes its fields through
 * bit masks. applyClockFaceView fills ImageViews for previews. applyClockFaceToRemoteViews sets
 * the same faces on RemoteViews and builds the transparent pizza face through ClockFaceBitmapTask
 * and an image cache. copyBackgroundAssets renders the natural photo set from assets into
 * per-widget files, and getWeatherBackground picks a natural photo drawable from forecast data.
 */
package org.syvorio.gweather;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RemoteViews;

import com.jalrevel.common.android.utils.RemoteViewUtils;
import com.jalrevel.common.android.utils.widget.WidgetSpec;
import com.jalrevel.common.android.utils.widget.WidgetType;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.AlreadyInitializedException;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.CallerInfo;
import com.jalrevel.common.java.utils.StringUtils;
import com.jalrevel.common.java.utils.WeatherIconSet;
import com.jalrevel.common.java.utils.WeatherIcons;
import com.jalrevel.common.java.utils.WeatherType;
import com.jalrevel.common.java.utils.fileutils.FileUtils;
import com.jalrevel.common.java.utils.weather.AppWidgetsColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.syvorio.gweather.background.ImageClipper;
import org.syvorio.gweather.camera.PictureCacheUtils;
import org.syvorio.gweather.clock.AnalogClock;

public class ClockStyle {

    private static final String TAG = ClockStyle.class.getSimpleName();

    /**
     * Bits 4 to 7 of packedConfig hold the font id, so font ids 0 to 15 fit, and getFontId shifts
     * them down by 4.
     */
    private static final int FONT_MASK = 0xf0;
    private static final int COLOR_MASK_LOW = 0x03000000;
    /**
     * The top six bits, 26 to 31, hold three 2-bit color levels: low at bits 26 and 27, middle at
     * 28 and 29, high at 30 and 31.
     */
    private static final int COLOR_MASK_HIGH = 0xfc000000;

    private static final int BACKGROUND_HALF_TRANSPARENT = 1;
    private static final int BACKGROUND_TRANSPARENT = 2;
    private static final int BACKGROUND_BLACK = 3;
    private static final int BACKGROUND_GRAY = 4;
    private static final int BACKGROUND_BLUE = 5;
    private static final int BACKGROUND_PINK = 6;
    private static final int BACKGROUND_WOOD = 7;
    /**
     * Marks the night variant of an asset file name. toNightAwareName appends it, and
     * copyBackgroundAssets strips it to get the base weather name.
     */
    public static final String NIGHT_SUFFIX = "_night";
    private static final int BACKGROUND_WHITE = 8;
    private static final int BACKGROUND_CAMERA = 9;
    private static final int BACKGROUND_GALLERY = 10;
    private static final int BACKGROUND_NATURAL = 11;
    private static final int BACKGROUND_NATURAL2 = 12;

    /**
     * Also serves as the mask for bits 0 to 3, so a background id above 15 cannot be stored; 17
     * would be packed and read back as 1.
     */
    private static final int MAX_BACKGROUND_ID = 15;

    /**
     * These clock-face ids share the values 1 to 6 with the *_NAME constants below, so either set
     * works in getClockFaceName and in the apply methods.
     */
    public static final int CLOCK_FACE_BLACK_ID = 1;
    public static final int CLOCK_FACE_BLACK_PIZZA_ID = 2;
    public static final int CLOCK_FACE_DOTS_ID = 3;
    public static final int CLOCK_FACE_TRANSPARENT_PIZZA_ID = 4;
    public static final int CLOCK_FACE_WHITE_ID = 5;
    public static final int CLOCK_FACE_WHITE_PIZZA_ID = 6;

    /**
     * Values 0 and 7 have no *_ID twin; both apply methods treat them as the semi-transparent face
     * and the no-face case.
     */
    public static final int CLOCK_FACE_SEMI_TRANSPARENT = 0;
    public static final int CLOCK_FACE_BLACK_NAME = 1;
    public static final int CLOCK_FACE_BLACK_PIZZA_NAME = 2;
    public static final int CLOCK_FACE_DOTS_NAME = 3;
    public static final int CLOCK_FACE_TRANSPARENT_PIZZA_NAME = 4;
    public static final int CLOCK_FACE_WHITE_NAME = 5;
    public static final int CLOCK_FACE_WHITE_PIZZA_NAME = 6;
    public static final int CLOCK_FACE_NOTHING = 7;

    public static final int DEFAULT_FONT_ID = 4;
    /**
     * Chosen when the class loads: natural photo set 2 on API 21 and later, plain black before
     * that.
     */
    public static final int DEFAULT_BACKGROUND_ID = Config.isApiLevelAtLeast21() ? BACKGROUND_NATURAL2 : BACKGROUND_BLACK;

    /**
     * These font ids match the cases handled by getFontName, getFontFileName, getFontOffsetY and
     * getFontSizeScale; any other id falls to their defaults.
     */
    public static final int[] FONT_IDS = {
        1,
        2,
        3,
        4,
        5,
        6,
    };

    private static final int[] CLOCK_FACE_ORDER_FULL = {
        BACKGROUND_NATURAL2, CLOCK_FACE_BLACK_ID, CLOCK_FACE_BLACK_PIZZA_ID,
        CLOCK_FACE_DOTS_ID, BACKGROUND_WHITE, CLOCK_FACE_WHITE_ID,
        CLOCK_FACE_WHITE_PIZZA_ID, BACKGROUND_WOOD, BACKGROUND_GRAY
    };
    private static final int[] CLOCK_FACE_ORDER = CLOCK_FACE_ORDER_FULL;
    private static final int[] CAMERA_GALLERY_IDS = {BACKGROUND_CAMERA, BACKGROUND_GALLERY};

    /**
     * A subset of ALL_CLOCK_FACE_IDS: semi-transparent, the three pizza faces and no face.
     */
    public static final int[] CLOCK_FACE_ALLOWED_IDS = {0, CLOCK_FACE_BLACK_PIZZA_ID, CLOCK_FACE_TRANSPARENT_PIZZA_ID,
        CLOCK_FACE_WHITE_PIZZA_ID, CLOCK_FACE_NOTHING};
    public static final int[] ALL_CLOCK_FACE_IDS = {0, CLOCK_FACE_BLACK_ID, CLOCK_FACE_BLACK_PIZZA_ID, CLOCK_FACE_DOTS_ID,
        CLOCK_FACE_TRANSPARENT_PIZZA_ID, CLOCK_FACE_WHITE_ID, CLOCK_FACE_WHITE_PIZZA_ID, CLOCK_FACE_NOTHING};

    /**
     * Evaluates to 15 and is passed as the size argument to AnalogClock when drawing preview
     * clocks.
     */
    private static final int DEFAULT_WIDGET_SIZE = 2 * 7 + 1;

    /**
     * Looks up the localized face name. Any id outside 0 to 7 returns an empty string instead of
     * failing.
     */
    public static String getClockFaceName(final Context context, final int id) {
        final Resources res = context.getResources();
        switch (id) {
        case CLOCK_FACE_SEMI_TRANSPARENT:
            return res.getString(R.string.word_clock_face_semi_transparent);
        case CLOCK_FACE_BLACK_NAME:
            return res.getString(R.string.word_clock_face_black);
        case CLOCK_FACE_BLACK_PIZZA_NAME:
            return res.getString(R.string.word_clock_face_black_pizza);
        case CLOCK_FACE_DOTS_NAME:
            return res.getString(R.string.word_clock_face_dots);
        case CLOCK_FACE_TRANSPARENT_PIZZA_NAME:
            return res.getString(R.string.word_clock_face_transparent_pizza);
        case CLOCK_FACE_WHITE_NAME:
            return res.getString(R.string.word_clock_face_white);
        case CLOCK_FACE_WHITE_PIZZA_NAME:
            return res.getString(R.string.word_clock_face_white_pizza);
        case CLOCK_FACE_NOTHING:
            return res.getString(R.string.word_clock_face_nothing);
        default:
            return "";
        }
    }

    /**
     * Returns the display name for fonts 1 to 6 and an empty string for any other id.
     * getFontFileName gives the matching font file.
     */
    public static String getFontName(final Context context, final int id) {
        final Resources res = context.getResources();
        switch (id) {
        case 1:
            return res.getString(R.string.word_system);
        case 2:
            return res.getString(R.string.word_font_name_crasns);
        case 3:
            return res.getString(R.string.word_font_name_jandaapple);
        case 4:
            return res.getString(R.string.word_font_name_digital7);
        case 5:
            return res.getString(R.string.word_font_name_adrip);
        case 6:
            return res.getString(R.string.word_font_name_transformer);
        default:
            return "";
        }
    }

    /**
     * Example: background 12, font 4 and color levels high 3, middle 1, low 2 pack to 0xD800004C.
     * Bits 8 to 25 are not read by any getter in this class.
     */
    public final int packedConfig; // [color 6bits] [font 4bits] [back]

    public static int[] getClockFaceOrder() {
        return Config.isRpcEnabled() ? CLOCK_FACE_ORDER : CLOCK_FACE_ORDER_FULL;
    }

    public static int[] getCameraGalleryIds() {
        return CAMERA_GALLERY_IDS;
    }

    /**
     * Renders every image in the style's asset folder into this widget's background cache, writing
     * one file per weather name and day/night variant. Only the two natural styles have a folder.
     * A given widgetSpec supplies the size type; without one, the type comes from WidgetHelper by
     * widget id.
     */
    public static void copyBackgroundAssets(final Context context, final int newStyle, final int widgetId,
            final WidgetSpec widgetSpec) {
        final String imageFolder = "background_sets/" + getAssetFolder(newStyle);
        final WidgetType type = null != widgetSpec ? widgetSpec.type : WidgetHelper.getWidgetSize(context, widgetId);
        if (Config.isRpcEnabled()) {
            BackendLog.debug(TAG, "--- widget size type = " + type);
        }
        final AssetManager assets = context.getAssets();
        try {
            final String[] images = assets.list(imageFolder);
            for (final String fileName : images) {
                String name = FileUtils.stripExtension(fileName);
                // Example: "cloudy_night.png" strips to "cloudy_night", counts as night and
                // becomes "cloudy" with the day flag false. "sunny.png" stays "sunny" with the day
                // flag true.
                final boolean isNight = name.endsWith(NIGHT_SUFFIX);
                name = name.substring(0, name.length() - (isNight ? NIGHT_SUFFIX.length() : 0));
                if (Config.isRpcEnabled()) {
                    // When RPC config is enabled, each base name must be a known basic weather
                    // name, or copying stops with an exception.
                    if (!WeatherIcons.hasBasicName(name)) {
                        throw new AlreadyInitializedException("Invalid filename " + fileName + ", " + name);
                    }
                }
                final InputStream reader = assets.open(imageFolder + "/" + fileName);
                // The output name comes from the base weather name, the widget id and the day
                // flag, so day and night variants of the same weather get separate files.
                final File outFile =
                        new File(PictureCacheUtils.getBackgroundDir(context), PictureCacheUtils.buildDefaultFileName(name,
                                widgetId, !isNight));
                // The background directory may not exist yet, so its parents are created before
                // the output stream is opened.
                final File outDir = outFile.getParentFile();
                if (!outDir.exists()) {
                    outDir.mkdirs();
                }
                final FileOutputStream writer = new FileOutputStream(outFile);
                if (Config.isRpcEnabled()) {
                    BackendLog.debug(TAG, "--- Create background " + outFile.getAbsolutePath());
                }
                // Only natural set 2 gets a tint, taken from the cloudy overlay color for this
                // name and day or night; every other style passes 0.
                final int tintColor = newStyle == BACKGROUND_NATURAL2 ? ImageClipper.getCloudyOverlayColor(name, isNight) : 0;
                // ImageClipper draws the asset stream into the output file, using the preset and
                // size type of this widget.
                ImageClipper.drawBackground(context, reader, writer, ImageClipper.getPreset(type), type, widgetId, widgetSpec,
                        tintColor);
            }
        } catch (final IOException e) {
            // A read or write failure ends the loop at that file. It is rethrown only under RPC
            // config; otherwise files already written stay and the rest are skipped without
            // notice.
            if (Config.isRpcEnabled()) {
                throw new AlreadyInitializedException("Invalid designId " + newStyle + ", " + widgetId, e);
            }
        }
    }

    /**
     * Prepares preview ImageViews for a face style. The switch picks the face drawable and whether
     * the face view or the disabled view is shown. After the switch, every style except 0 and
     * NOTHING has its base view overwritten with hands drawn in getClockFaceColor. An unknown
     * style such as 8 matches no case but still gets hands in the caller's color.
     */
    public static void applyClockFaceView(Context context, final int style, ImageView clockBaseView,
            ImageView clockFaceView, ImageView disabledView, int color) {
        final WidgetBitmapHolder holder = new WidgetBitmapHolder();
        switch (style) {
        case CLOCK_FACE_SEMI_TRANSPARENT:
            // Only this case draws the plain clock in the caller's color. The hands step after the
            // switch skips style 0, so this bitmap remains.
            clockBaseView.setImageBitmap(AnalogClock.createBasicClockBitmap(context, 12, DEFAULT_WIDGET_SIZE, color));
            disabledView.setVisibility(View.VISIBLE);
            clockFaceView.setVisibility(View.GONE);
            break;
        case CLOCK_FACE_BLACK_ID:
            disabledView.setVisibility(View.GONE);
            clockFaceView.setVisibility(View.VISIBLE);
            clockFaceView.setImageResource(R.drawable.clock_face_black_100x100);
            break;
        case CLOCK_FACE_BLACK_PIZZA_ID:
            disabledView.setVisibility(View.GONE);
            clockFaceView.setVisibility(View.VISIBLE);
            clockFaceView.setImageResource(R.drawable.clock_face_black_pizza_100x100);
            break;
        case CLOCK_FACE_DOTS_ID:
            disabledView.setVisibility(View.GONE);
            clockFaceView.setVisibility(View.VISIBLE);
            clockFaceView.setImageResource(R.drawable.clock_face_dots_100x100);
            break;
        case CLOCK_FACE_TRANSPARENT_PIZZA_ID:
            disabledView.setVisibility(View.GONE);
            clockFaceView.setVisibility(View.VISIBLE);
            clockFaceView.setImageResource(R.drawable.clock_face_transparent_pizza_100x100);
            break;
        case CLOCK_FACE_WHITE_ID:
            disabledView.setVisibility(View.GONE);
            clockFaceView.setVisibility(View.VISIBLE);
            clockFaceView.setImageResource(R.drawable.clock_face_white_100x100);
            break;
        case CLOCK_FACE_WHITE_PIZZA_ID:
            disabledView.setVisibility(View.GONE);
            clockFaceView.setVisibility(View.VISIBLE);
            clockFaceView.setImageResource(R.drawable.clock_face_white_pizza_100x100);
            break;
        case CLOCK_FACE_NOTHING:
            // Resource 0 clears the base image, so no clock is shown at all.
            clockBaseView.setImageResource(0);
            disabledView.setVisibility(View.GONE);
            clockFaceView.setVisibility(View.GONE);
            break;
        }
        // Runs after the switch, so for styles with a face the base view always ends up holding
        // the hands bitmap.
        if (style != 0 && style != CLOCK_FACE_NOTHING) {
            clockBaseView.setImageBitmap(AnalogClock.drawClockWithHands(context, 12, DEFAULT_WIDGET_SIZE,
                    getClockFaceColor(style, color), false, 0, holder));
        }
    }

    /**
     * The RemoteViews counterpart of applyClockFaceView. It only sets face images and visibility
     * and draws no hands. An unknown style leaves rv unchanged.
     */
    public static void applyClockFaceToRemoteViews(final Context context, final RemoteViews rv, final int style, int clockImageId, int disabledImageId,
            final int designId, final int widgetId, final WidgetBitmapHolder holder) {
        switch (style) {
        case CLOCK_FACE_SEMI_TRANSPARENT:
            rv.setViewVisibility(disabledImageId, View.VISIBLE);
            rv.setViewVisibility(clockImageId, View.GONE);
            break;
        case CLOCK_FACE_BLACK_ID:
            rv.setViewVisibility(disabledImageId, View.GONE);
            rv.setViewVisibility(clockImageId, View.VISIBLE);
            rv.setImageViewResource(clockImageId, R.drawable.clock_face_black_100x100);
            break;
        case CLOCK_FACE_BLACK_PIZZA_ID:
            rv.setViewVisibility(disabledImageId, View.GONE);
            rv.setViewVisibility(clockImageId, View.VISIBLE);
            rv.setImageViewResource(clockImageId, R.drawable.clock_face_black_pizza_100x100);
            break;
        case CLOCK_FACE_DOTS_ID:
            rv.setViewVisibility(disabledImageId, View.GONE);
            rv.setViewVisibility(clockImageId, View.VISIBLE);
            rv.setImageViewResource(clockImageId, R.drawable.clock_face_dots_100x100);
            break;
        case CLOCK_FACE_TRANSPARENT_PIZZA_ID:
            rv.setViewVisibility(disabledImageId, View.GONE);
            rv.setViewVisibility(clockImageId, View.VISIBLE);
            // designId is passed as the task's color argument, so the transparent face is tinted
            // with it.
            final ClockFaceBitmapTask task = new ClockFaceBitmapTask(context, designId, holder);
            // The cache key joins the widget id and the design in hex. For example, widget 42 with
            // 0xff336699 gives "42_bg_v003_0xff336699", so each widget and design gets its own
            // cached bitmap.
            RemoteViewUtils.setImageViewBitmapUri(context, new RemoteViewUtils.RemoteViewsAdapter(rv), clockImageId, "WdigetImageCache",
                    widgetId + "_bg_v003_" + String.format("0x%08x", designId), task, false);
            break;
        case CLOCK_FACE_WHITE_ID:
            rv.setViewVisibility(disabledImageId, View.GONE);
            rv.setViewVisibility(clockImageId, View.VISIBLE);
            rv.setImageViewResource(clockImageId, R.drawable.clock_face_white_100x100);
            break;
        case CLOCK_FACE_WHITE_PIZZA_ID:
            rv.setViewVisibility(disabledImageId, View.GONE);
            rv.setViewVisibility(clockImageId, View.VISIBLE);
            rv.setImageViewResource(clockImageId, R.drawable.clock_face_white_pizza_100x100);
            break;
        case CLOCK_FACE_NOTHING:
            rv.setViewVisibility(disabledImageId, View.GONE);
            rv.setViewVisibility(clockImageId, View.GONE);
            break;
        }
    }

    /**
     * Picks the hand color for a face. Black and black pizza faces get white hands; the dots,
     * white and white pizza faces get black hands. Semi-transparent and transparent pizza faces
     * keep the caller's color, and no face gets transparent. Unknown styles return color
     * unchanged.
     */
    public static int getClockFaceColor(final int style, final int color) {
        switch (style) {
        case CLOCK_FACE_SEMI_TRANSPARENT:
            return color;
        case CLOCK_FACE_BLACK_ID:
        case CLOCK_FACE_BLACK_PIZZA_ID:
            return Color.WHITE;
        case CLOCK_FACE_DOTS_ID:
            return Color.BLACK;
        case CLOCK_FACE_TRANSPARENT_PIZZA_ID:
            return color;
        case CLOCK_FACE_WHITE_ID:
        case CLOCK_FACE_WHITE_PIZZA_ID:
            return Color.BLACK;
        case CLOCK_FACE_NOTHING:
            return Color.TRANSPARENT;
        }
        return color;
    }

    /**
     * Chooses a natural photo drawable from the forecast icon. The first state of the icon set
     * selects sunny, cloudy, rain or snow. isUpdated true picks the plain photo and false picks
     * the _night one. A missing icon set or any other weather type falls back to cloudy.
     */
    public static int getWeatherBackground(final WeatherData data) {
        final WeatherIconSet set = findWeatherEntry(data.displayForecast.mIconName);
        final boolean isUpdated = data.isUpdated;
        if (null == set) {
            if (Config.isRpcEnabled()) {
                BackendLog.logError(TAG, "--- failed to get weather entry.", false);
            }
            return isUpdated ? R.drawable.photo_natural_cloudy : R.drawable.photo_natural_cloudy_night;
        }
        final WeatherType type = set.resolveFirstState();
        switch (type) {
        case SUNNY:
            return isUpdated ? R.drawable.photo_natural_sunny : R.drawable.photo_natural_sunny_night;
        case CLOUDY:
            return isUpdated ? R.drawable.photo_natural_cloudy : R.drawable.photo_natural_cloudy_night;
        case RAIN:
            return isUpdated ? R.drawable.photo_natural_rain : R.drawable.photo_natural_rain_night;
        case SNOW:
            return isUpdated ? R.drawable.photo_natural_snow : R.drawable.photo_natural_snow_night;
        }
        return isUpdated ? R.drawable.photo_natural_cloudy : R.drawable.photo_natural_cloudy_night;
    }

    /**
     * Parses the icon name as a numeric icon-set id, and an empty name uses CLOUDY's ordinal
     * instead. For example, "3" looks up set 3, while "abc" fails to parse. Unknown ids and
     * unparsable names return null, or throw when RPC config is enabled.
     */
    public static WeatherIconSet findWeatherEntry(final String iconName) {
        try {
            int id = WeatherType.CLOUDY.ordinal();
            if (!StringUtils.isEmpty(iconName)) {
                id = Integer.valueOf(iconName).intValue();
            }
            final WeatherIconSet entry = WeatherIcons.getInstance().getIconSet(id);
            if (null == entry) {
                if (Config.isRpcEnabled()) {
                    throw new AlreadyInitializedException("WeatherEntry not found " + iconName);
                }
                return null;
            }
            return entry;
        } catch (final NumberFormatException e) {
            if (Config.isRpcEnabled()) {
                throw new AlreadyInitializedException("Invalid weather id: " + iconName);
            }
        }
        return null;
    }

    /**
     * Gives a vertical text offset for each font id. Font 2 and unknown ids get 0, and font 5
     * moves up the most at -5.
     */
    public static float getFontOffsetY(final int fontId) {
        switch (fontId) {
        case 1:
            return -4;
        case 5:
            return -5;
        case 2:
            return 0;
        case 3:
            return -1;
        case 6:
            return 1;
        case 4:
            return 1;
        }
        return 0;
    }

    /**
     * Gives a text size multiplier for each font id. Font 3 shrinks to 0.72 and font 5 grows to
     * 1.3, while unknown fonts stay at 1.
     */
    public static float getFontSizeScale(int fontId) {
        switch (fontId) {
        case 1:
            return 1.02f;
        case 5:
            return 1.3f;
        case 2:
            return 1.0f;
        case 3:
            return 0.72f;
        case 6:
            return 1.05f;
        case 4:
            return 1.15f;
        }
        return 1.0f;
    }

    /**
     * Only the white pizza face is scaled, to 1.05. Every other id, including 0 and NOTHING,
     * returns 1.
     */
    public static float getClockFaceScale(int clockFaceId) {
        switch (clockFaceId) {
        case CLOCK_FACE_BLACK_ID:
            return 1.0f;
        case CLOCK_FACE_BLACK_PIZZA_ID:
            return 1.0f;
        case CLOCK_FACE_DOTS_ID:
            return 1.0f;
        case CLOCK_FACE_TRANSPARENT_PIZZA_ID:
            return 1.0f;
        case CLOCK_FACE_WHITE_ID:
            return 1.0f;
        case CLOCK_FACE_WHITE_PIZZA_ID:
            return 1.05f;
        }
        return 1.0f;
    }

    public int getBackgroundId() {
        // Returns the low four bits, 0 to 15. Values with no background constant map to widget_bg
        // in getBackgroundResId.
        return packedConfig & MAX_BACKGROUND_ID;
    }

    public int getBackgroundResIdFromConfig() {
        return getBackgroundResId(packedConfig & MAX_BACKGROUND_ID);
    }

    public int getFontId() {
        // Example: 0xD800004C & 0xF0 gives 0x40, and shifting right by 4 gives font 4.
        return (packedConfig & FONT_MASK) >> 4;
    }

    public int getLowColorLevel() {
        // The mask keeps the sign bit, so >> copies it into the upper bits, and the trailing & 3
        // drops those copies. Example: 0xD8000000 >> 26 ends in binary 10, which gives low level
        // 2.
        return ((packedConfig & COLOR_MASK_HIGH) >> 26) & 3;
    }

    public int getMiddleColorLevel() {
        // The same pattern applies to bits 28 and 29: 0xD8000000 >> 28 ends in binary 01, which
        // gives 1.
        return ((packedConfig & COLOR_MASK_HIGH) >> 28) & 3;
    }

    public int getHighColorLevel() {
        // For bits 30 and 31, 0xD8000000 >> 30 is -1, and -1 & 3 gives 3.
        return ((packedConfig & COLOR_MASK_HIGH) >> 30) & 3;
    }

    public String getFontName() {
        // Returns the font's file name, not its display name; font 1 and unknown fonts give an
        // empty string.
        return getFontFileName(getFontId());
    }

    public int getColor() {
        // Rebuilds a color from the three 2-bit levels, passed high, middle, low, with 255 as the
        // last argument to ColorPickerDialog.toColor.
        return ColorPickerDialog.toColor(getHighColorLevel(), getMiddleColorLevel(), getLowColorLevel(), 255);
    }

    /**
     * Maps background ids to drawables. Ids with no constant, including 0, fall back to widget_bg,
     * the same drawable as half transparent.
     */
    public static int getBackgroundResId(final int id) {
        if (id == BACKGROUND_HALF_TRANSPARENT) {
            return R.drawable.widget_bg;
        } else if (id == BACKGROUND_TRANSPARENT) {
            return R.drawable.widget_bg_transparent;
        } else if (id == BACKGROUND_BLACK) {
            return R.drawable.widget_bg_black;
        } else if (id == BACKGROUND_GRAY) {
            return R.drawable.background_widget_gray;
        } else if (id == BACKGROUND_BLUE) {
            return R.drawable.widget_bg_blue;
        } else if (id == BACKGROUND_PINK) {
            return R.drawable.widget_bg_pink;
        } else if (id == BACKGROUND_WOOD) {
            return R.drawable.widget_bg_wood;
        } else if (id == BACKGROUND_WHITE) {
            return R.drawable.widget_bg_white;
        } else if (id == BACKGROUND_CAMERA) {
            return R.drawable.ic_launcher_camera;
        } else if (id == BACKGROUND_GALLERY) {
            return R.drawable.ic_launcher_gallery;
        } else if (id == BACKGROUND_NATURAL) {
            return R.drawable.ic_background_natural;
        } else if (id == BACKGROUND_NATURAL2) {
            return R.drawable.ic_background_natural2;
        }
        return R.drawable.widget_bg;
    }

    /**
     * Gives the string for each background. Both natural sets share one name, and unknown ids get
     * the half-transparent name.
     */
    public static int getBackgroundNameResId(final int id) {
        if (id == BACKGROUND_HALF_TRANSPARENT) {
            return R.string.conf_background_style_half_transparent;
        } else if (id == BACKGROUND_TRANSPARENT) {
            return R.string.conf_background_style_transparent;
        } else if (id == BACKGROUND_BLACK) {
            return R.string.conf_background_style_black;
        } else if (id == BACKGROUND_GRAY) {
            return R.string.conf_background_style_gray;
        } else if (id == BACKGROUND_BLUE) {
            return R.string.word_blue;
        } else if (id == BACKGROUND_PINK) {
            return R.string.word_pink;
        } else if (id == BACKGROUND_WOOD) {
            return R.string.word_wood_texture;
        } else if (id == BACKGROUND_WHITE) {
            return R.string.word_white;
        } else if (id == BACKGROUND_CAMERA) {
            return R.string.word_camera;
        } else if (id == BACKGROUND_GALLERY) {
            return R.string.word_gallery;
        } else if (id == BACKGROUND_NATURAL) {
            return R.string.background_natural;
        } else if (id == BACKGROUND_NATURAL2) {
            return R.string.background_natural;
        }
        return R.string.conf_background_style_half_transparent;
    }

    /**
     * Both natural sets read from the same photo-natural folder. Any other id gives null, or
     * throws under RPC config.
     */
    private static String getAssetFolder(final int id) {
        switch (id) {
        case BACKGROUND_NATURAL:
        case BACKGROUND_NATURAL2:
            return "photo-natural";
        default:
            if (Config.isRpcEnabled()) {
                throw new AlreadyInitializedException("Not supported asset " + id);
            }
            return null;
        }
    }

    /**
     * Id 1, which getFontName calls the system font, and any unknown id return an empty string.
     */
    public static String getFontFileName(final int id) {
        switch (id) {
        case 1:
            return "";
        case 2:
            return "crasns_c.ttf";
        case 3:
            return "JandaAppleCobblerSolid.ttf";
        case 4:
            return "digital-7.ttf";
        case 5:
            return "adrip1.ttf";
        case 6:
            return "Transformers.ttf";
        }
        return "";
    }

    /**
     * Takes a background id, unlike the *ResId checks below, which compare drawable resource ids.
     */
    public static boolean isNaturalStyle(final int dsignId) {
        return dsignId == BACKGROUND_NATURAL || dsignId == BACKGROUND_NATURAL2;
    }

    public static boolean isNaturalBackgroundResId(final int designId) {
        // Compares against drawables from getBackgroundResId, so the argument must be a drawable
        // resource id and not a background id.
        return designId == getBackgroundResId(BACKGROUND_NATURAL) || designId == getBackgroundResId(BACKGROUND_NATURAL2);
    }

    public static boolean isCameraGalleryResId(final int designId) {
        return designId == getBackgroundResId(BACKGROUND_CAMERA) || designId == getBackgroundResId(BACKGROUND_GALLERY);
    }

    public static boolean isTransparentResId(final int designId) {
        return designId == getBackgroundResId(BACKGROUND_TRANSPARENT);
    }

    public static boolean isNatural2Resource(int designId) {
        return designId == getBackgroundResId(BACKGROUND_NATURAL2);
    }

    /**
     * Returns a new name for night aware
     */
    public static String toNightAwareName(String lowerCasedName, boolean isDay) {
        // The name is lowercased here whatever the parameter name says. For example, ("Sunny",
        // false) gives "sunny_night" and ("rain", true) gives "rain".
        return lowerCasedName.toLowerCase() + (isDay ? "" : NIGHT_SUFFIX);
    }

    public ClockStyle(final int packedConfig) {
        // Stores the packed value as given; no field is range-checked.
        this.packedConfig = packedConfig;
    }

    /**
     * Packs separate fields into one int, and each color level is expected to be 0 to 3.
     * Out-of-range levels are only reported through CallerInfo under RPC config, and packing
     * continues anyway.
     */
    public ClockStyle(final int backgroundId, final int highColorLevel, final int middleColorLevel, final int lowColorLevel,
            final int fontId) {
        if (Config.isRpcEnabled()) {
            if (highColorLevel >= 4 || highColorLevel < 0 || middleColorLevel >= 4 || middleColorLevel < 0 || lowColorLevel >= 4
                    || lowColorLevel < 0) {
                CallerInfo.logAndCheck(AppWidgetsColumns.TAG, "Invalid color");
            }
        }
        // Example: levels 3, 1 and 2 give 0xC0000000 | 0x10000000 | 0x08000000, which is
        // 0xD8000000.
        final int colorBits = (highColorLevel << 30) | (middleColorLevel << 28) | (lowColorLevel << 26);
        if (Config.forceDebug) {
            BackendLog.debug(AppWidgetsColumns.TAG, "---" + highColorLevel + "," + middleColorLevel + ","
                    + lowColorLevel + "," + Integer.toHexString(colorBits));
        }
        // Each field is masked to its own bits, so a background or font id above 15 is cut down
        // instead of overwriting other fields; font 16 becomes 0.
        this.packedConfig = (colorBits & COLOR_MASK_HIGH) | (backgroundId & MAX_BACKGROUND_ID) | ((fontId << 4) & FONT_MASK);
    }
}
