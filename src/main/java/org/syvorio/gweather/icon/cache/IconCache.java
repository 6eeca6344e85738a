/*
 * Manages per-style icon caches on disk under a parent directory's icons folder, and maps style
 * IDs to display names, sample drawables and selector lists. startDownload sends types 2 and 3 to
 * the WeatherIcons singleton and all other types to IconDownloader; IconZipDownloader later
 * unpacks into directories made by getOrCreateDir. isStyleCached and removeStyle share the static
 * foundStyles memo, guarded by sLock, and IconZipDownloader holds the same lock while extracting.
 * Styles 1 to 3 are reserved: they always count as cached and are never deleted. buildKey and
 * parseIconPath convert between a style/weather/flag triple and a /files/icons/ path string.
 */
package org.syvorio.gweather.icon.cache;

import android.content.Context;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.AlreadyInitializedException;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.WeatherIcons;
import com.jalrevel.common.java.utils.fileutils.DownloadCallback;
import com.jalrevel.common.java.utils.fileutils.FileUtils;
import com.jalrevel.common.java.utils.weather.icons.IconStyle;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import org.syvorio.gweather.R;
import org.syvorio.gweather.purchase.IconPurchaseManager;

public class IconCache {

    /**
     * Log tag, also used by IconZipDownloader for its debug messages.
     */
    static final String TAG = IconCache.class.getSimpleName();

    /**
     * Prefix shared by buildKey, parseIconPath and containsIconPath; parseIconPath accepts only
     * strings that start with it.
     */
    private static final String ICONS_PATH_PREFIX = "/files/icons/";
    /**
     * Marker subdirectory the extractor creates after unpacking; hasRequiredFiles only notes it in
     * the debug log, so the cache result does not depend on it.
     */
    private static final String FINISHED_DIR_NAME = "FINISHED";

    /**
     * アイコンキャッシュのロックオブジェクト
     */
    static final Object sLock = new Object();

    /**
     * 存在が確認済みのスタイルID。一度確認したら、削除されないかぎり存在するとみなす。
     */
    private static final HashSet<Integer> foundStyles = new HashSet<>();

    /**
     * Selector IDs for non-Japanese locales; it differs from jaStyleIds only in the last entry (4
     * here, 5 there), and getIconStyleIds appends purchased IDs after it.
     */
    private static final int[] styleIds = new int[]{
            12, 13, 14, 8, 1, 4};

    /**
     * 日本語ロケール用のスタイルID一覧
     */
    private static final int[] jaStyleIds = new int[]{
            12, 13, 14, 8, 1, 5
    };

    /**
     * スタイルごとのアイコンの拡大率を返す
     *
     * @param styleId スタイルID
     * @return 拡大率
     */
    public static float getIconScale(int styleId) {
        // The same scale is returned for every style ID.
        return 1.0F;
    }

    /**
     * アイコンデザインの名前を返す（ユーザー用設定表示）
     *
     * @param styleId スタイルID
     * @return resource ID
     */
    public static int getStyleNameResId(int styleId) {
        // Unknown IDs fall back to the original-style name, and several IDs share one string, e.g.
        // 2, 4 and 5 all map to the Google web name.
        switch (styleId) {
            case 1:
                return R.string.conf_icon_style_original;
            case 2:
                return R.string.conf_icon_style_web_google;
            case 3:
                return R.string.conf_icon_style_web_ms;
            case 4:
                return R.string.conf_icon_style_web_google;
            case 5:
                return R.string.conf_icon_style_web_google;
            case 6:
                return R.string.conf_icon_style_web_ms;
            case 7:
                return R.string.conf_icon_style_web_ms;
            case 8:
                return R.string.word_conf_icon_style_glass;
            case 9:
                return R.string.word_conf_icon_style_real;
            case 10:
                return R.string.word_conf_icon_style_mono_white;
            case 11:
                return R.string.word_conf_icon_style_crystal_3d;
            case 12:
                return R.string.word_icon_style_monochrome;
            case 13:
                return R.string.word_conf_icon_style_flat;
            case 14:
                return R.string.word_conf_icon_style_flat_frame;
            case 15:
                return R.string.word_conf_icon_style_watercolor;
            case 16:
                return R.string.word_conf_icon_style_paper_craft;
            default:
                return R.string.conf_icon_style_original;
        }
    }

    /**
     * アイコンが存在しているかをチェックする<br>
     * 必要ならダウンロード処理行う
     *
     * @param context   コンテキスト
     * @param iconStyle アイコンのスタイルID
     * @param callback  存在しない場合、ダウンロード指示後に通知を受け取るcallback
     */
    public static boolean startDownload(final Context context, int type, final int iconStyle,
                                        final boolean purchased,
                                        final File cacheDir, File tmpDir, final Locale locale, final DownloadCallback callback) {
        // Types 2 and 3 hand off to the WeatherIcons singleton and return true at once; the
        // outcome arrives only through callback, and cacheDir and tmpDir are not used on these
        // paths.
        if (type == 2) {
            final boolean isJapan;
            // Prefix match on the locale string, so both ja and ja_JP count as Japanese; a null
            // locale counts as not Japanese.
            if (locale != null && locale.toString().startsWith("ja")) {
                isJapan = true;
            } else {
                isJapan = false;
            }
            WeatherIcons.getInstance().checkIconById(iconStyle, isJapan, callback);
            return true;
        } else if (type == 3) {
            final boolean isJapan;
            if (locale != null && locale.toString().startsWith("ja")) {
                isJapan = true;
            } else {
                isJapan = false;
            }
            // Unlike type 2, this call also passes the purchased flag.
            WeatherIcons.getInstance().checkIconByIdWithFlags(iconStyle, purchased, isJapan, callback);
            return true;
        }

        // Every other type value goes to IconDownloader, and its return value becomes the result.
        return IconDownloader.loadIcon(context, type, iconStyle, purchased, cacheDir, tmpDir, callback);
    }

    /**
     * アイコンのディレクトリを取得する。まだ存在しない場合は作成する。
     *
     * @param iconDirParent 親ディレクトリ
     * @param style         アイコンのスタイル
     * @return {@link File}
     */
    public static File getStyleDir(File iconDirParent, int style) {
        // Passes create=false, which keeps existing contents but still makes the directory when it
        // is missing.
        return getOrCreateDir(iconDirParent, IconStyle.iconStyleName(style), false);
    }

    /**
     * 古いスタイルを削除する
     *
     * @param oldStyleId 古いスタイルのID
     * @param cacheDir   キャッシュディレクトリ
     */
    public static void removeStyle(int oldStyleId, File cacheDir) {
        // 予約済みスタイルの場合は無視
        if (isReservedStyle(oldStyleId)) {
            // Reserved styles 1 to 3 have no cache directory to delete; isStyleCached also reports
            // them as present.
            return;
        }

        // The lock is held for the whole delete so no extraction or cache check sees a
        // half-deleted directory or a stale foundStyles entry.
        synchronized (sLock) {
            File dir = getOrCreateDir(cacheDir, IconStyle.iconStyleName(oldStyleId), false);

            if (Config.isDebugMode()) {
                BackendLog.debug(TAG, "Remove old design. " + dir.getPath());
            }

            // 存在しない場合はそのまま終了
            if (!dir.exists()) {
                return;
            }

            // The directory is deleted before the memo entry is dropped; both happen under sLock,
            // so no other thread can re-add the entry between them.
            FileUtils.deleteDir(dir, "");

            // キャッシュから削除する
            foundStyles.remove(oldStyleId);
        }
    }

    /**
     * Resolves iconDirParent/icons/path and makes the icons folder on demand. With create=false an
     * existing directory is returned untouched; with create=true it is deleted and remade empty.
     * In both cases a missing directory is created, e.g. (cache, "x", false) yields cache/icons/x.
     */
    static File getOrCreateDir(File iconDirParent, String path, boolean create) {
        // アイコン用ディレクトリ
        final File styleParent = new File(iconDirParent, "icons");
        if (!styleParent.exists()) {
            styleParent.mkdirs();
        }

        final File styleDir = new File(styleParent, path);
        if (styleDir.exists()) {
            if (!create) {
                // nothing to do.
                return styleDir;
            } else {
                // すでに存在する場合は、ディレクトリを作成し直す。
                FileUtils.deleteDir(styleDir, "");
            }
        }

        styleDir.mkdirs();
        return styleDir;
    }

    /**
     * アイコンのキーを作成する
     *
     * @param iconStyle アイコンのスタイル
     * @param weatherId 天気コード
     * @param flagged 見出しフラグ
     * @return キー
     */
    public static String buildKey(int iconStyle, int weatherId, boolean flagged) {
        // Example: buildKey(12, 3, true) gives /files/icons/12/3/true, which parseIconPath turns
        // back into IconKey(12, 3, true).
        return getStylePath(iconStyle) + "/" + weatherId + "/" + flagged;
    }

    /**
     * 指定したスタイルIDのアイコンがキャッシュにあるかを調べる
     *
     * @param iconStyle アイコンのスタイル
     * @param cacheDir  キャッシュディレクトリ
     * @return 存在する場合はtrue
     */
    public static boolean isStyleCached(int iconStyle, File cacheDir) {
        // The start time is read only in debug mode, where it feeds the PROF log line.
        final long start = Config.isDebugMode() ? System.currentTimeMillis() : 0;

        if (isReservedStyle(iconStyle)) {
            return true;
        }

        boolean found;

        synchronized (sLock) {
            // A memo hit skips the directory scan; entries stay until removeStyle drops them, so
            // files deleted by other means are not noticed.
            if (foundStyles.contains(iconStyle)) {
                return true;
            }
            final String styleName = IconStyle.iconStyleName(iconStyle);
            // create=false still makes an empty directory when none exists, so a style that was
            // never downloaded is checked as an empty listing.
            final File dir = getOrCreateDir(cacheDir, styleName, false);
            final File[] files = dir.listFiles();
            found = hasRequiredFiles(files);
            if (Config.isDebugMode()) {
                BackendLog.debug(TAG, "--- PROF: " + (System.currentTimeMillis() - start) + "ms. Style " +
                        (found ? "found " : "not found ") + iconStyle + "/" + styleName);
            }

            // Only positive results are memoized, so a missing style is rescanned on every call.
            if (found) {
                foundStyles.add(iconStyle);
            }
        }
        return found;
    }

    /**
     * Returns true when every name from WeatherIcons.getBasicNames is contained in the name of at
     * least one plain file; subdirectories are skipped, and a null listing gives false.
     */
    private static boolean hasRequiredFiles(File[] files) {
        if (files == null) {
            return false;
        }

        final String[] names = WeatherIcons.getBasicNames();

        boolean finishDir = false;
        for (String name : names) {
            // 基本ファイルが存在しているかチェックする。
            boolean conditionFound = false;
            for (File file : files) {
                if (Config.DBG) {
                    BackendLog.debug(TAG, "Condition check: " + file.getPath());
                }
                if (file.isDirectory()) {
                    if (file.getName().equals(FINISHED_DIR_NAME)) {
                        if (Config.DBG) {
                            BackendLog.debug(TAG, "Finish dir found");
                        }
                        finishDir = true;
                    }
                    continue;
                }
                // ファイルの場合、名前を含むかを調べる
                if (file.getName().indexOf(name) >= 0) {
                    if (Config.DBG) {
                        BackendLog.debug(TAG, "Condition found: " + name);
                    }
                    conditionFound = true;
                    break;
                }
            }

            if (!conditionFound) {
                if (Config.isDebugMode()) {
                    BackendLog.debug(TAG, "Condition not found: " + name);
                }
                // The first basic name with no matching file ends the check with false.
                return false;
            }
        }
        if (Config.isDebugMode() && !finishDir) {
            BackendLog.debug(TAG, "--- finish dir not found");
        }

        return true;
    }

    /**
     * 天気アイコンのURIからスタイル IDとアイコンIDを取得する
     *
     * @param url アイコンURL
     * @return アイコンの情報。{@link IconKey}
     */
    public static IconKey parseIconPath(String url) {
        // Null, or anything not starting with /files/icons/, is not an icon path.
        if (url == null || !url.startsWith(ICONS_PATH_PREFIX)) {
            return null;
        }
        String token = url.substring(ICONS_PATH_PREFIX.length(), url.length());
        try {
            // limitに-1を指定して、末尾の空文字も要素として残す
            String[] ids = token.split("/", -1);
            // Exactly style/weather/flag is required: 12/3 (two parts) or 12/3/true/x (four parts)
            // returns null in release builds and throws in debug builds.
            if (ids.length != 3) {
                if (Config.isDebugMode()) {
                    throw new AlreadyInitializedException("Invalid id size");
                }
                return null;
            }
            // A non-numeric style or weather part makes Integer.valueOf throw and lands in the
            // catch below; Boolean.valueOf never throws and yields true only for "true", ignoring
            // case.
            return new IconKey(Integer.valueOf(ids[0]), Integer.valueOf(ids[1]), Boolean.valueOf(ids[2]));
        } catch (Exception e) {
            if (Config.isDebugMode()) {
                throw new AlreadyInitializedException("Invalid ids");
            }
        }
        return null;
    }

    /**
     * アイコンURLであるかを調べる
     *
     * @param generatedUrl 判定するURL
     * @return アイコンのURLの場合、true
     */
    public static boolean containsIconPath(String generatedUrl) {
        // Plain substring test of /files/icons/<id> anywhere in generatedUrl for each ID in
        // IconStyle.iconStyleIds; the match is not anchored to the start of the string or to a
        // following slash.
        for (int styleId : IconStyle.iconStyleIds) {
            if (generatedUrl.indexOf(getStylePath(styleId)) >= 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * スタイルIDからアイコンのパスを作成する
     *
     * @param styleId スタイルID
     * @return 文字列
     */
    private static String getStylePath(int styleId) {
        return ICONS_PATH_PREFIX + styleId;
    }

    /**
     * 知っているIDのデザインかをチェックする
     *
     * @param iconStyle チェックするデザイン
     * @return 知っている場合にtrue
     */
    public static boolean isKnownStyle(int iconStyle) {
        // Linear search of IconStyle.iconStyleIds.
        for (int styleId : IconStyle.iconStyleIds) {
            if (styleId == iconStyle) {
                return true;
            }
        }
        return false;
    }

    /**
     * True for 8, 12, 13 and 14, which are the first four entries of both selector lists.
     */
    public static boolean isFlatStyle(int styleId) {
        switch (styleId) {
            case 8:
            case 12:
            case 13:
            case 14:
                return true;
            default:
                return false;
        }
    }

    /**
     * 予約済みのスタイルかをチェックする
     *
     * @param styleId アイコンのID
     * @return 予約済みのIDならtrue
     */
    public static boolean isReservedStyle(int styleId) {
        // Reserved IDs skip the disk check in isStyleCached and the deletion in removeStyle.
        switch (styleId) {
            case 1:
            case 2:
            case 3:
                return true;
            default:
                return false;
        }
    }

    /**
     * アイコン選択肢に表示するアイコンのIDを配列で返す
     *
     * @return IDの配列
     */
    public static int[] getIconStyleIds(Context context, String locale) {
        // Same ja prefix test as startDownload, but applied to a locale string rather than a
        // Locale.
        boolean isJapan = locale != null && locale.startsWith("ja");
        int[] ids = isJapan ? jaStyleIds : styleIds;
        List<Integer> iconIds = new ArrayList<>();

        for (int id : ids) {
            iconIds.add(id);
        }

        // 購入済みアイコンがあれば追加する
        iconIds.addAll(IconPurchaseManager.getInstance().getPurchasedIconIds(context));

        // Copied into a primitive array by unboxing each element.
        int[] ret = new int[iconIds.size()];
        for (int i = 0; i < iconIds.size(); i++) {
            ret[i] = iconIds.get(i);
        }
        return ret;
    }

    /**
     * スタイルごとのサンプルアイコンを取得する<br>
     * 新規スタイルID追加時はここにも追加すること！
     *
     * @param styleId アイコンのスタイルID
     * @return アイコンのリソースID
     */
    public static int getSampleDrawable(int styleId, String locale) {
        boolean isJapan = false;
        // 日本語ロケールかどうか
        if (locale != null && locale.startsWith("ja")){
            isJapan = true;
        }
        switch (styleId) {
            case 1:
                return R.drawable.wi_snowy_night;
            case 2:
                // Only style 2 depends on locale; styles 4 and 5 always return the non-Japanese
                // and Japanese Google samples.
                if (isJapan) {
                    return R.drawable.google_jp_sunny;
                }else{
                    return R.drawable.google_sunny;
                }
            case 3:
                return R.drawable.ms_sample;
            case 4:
                return R.drawable.google_sunny;
            case 5:
                return R.drawable.google_jp_sunny;
            case 6:
                return R.drawable.ms_sample;
            case 7:
                return R.drawable.ms_sample;
            case 8:
                return R.drawable.icon_sample_glass;
            case 9:
                return R.drawable.icon_sample_real;
            case 10:
                return R.drawable.icon_sample_mono_white;
            case 11:
                return R.drawable.icon_sample_3d;
            case 12:
                return R.drawable.icon_sample_monochrome;
            case 13:
                return R.drawable.icon_sample_flat;
            case 14:
                return R.drawable.icon_sample_flat_frame;
            case 15:
                return R.drawable.icon_sample_watercolor;
            case 16:
                return R.drawable.icon_sample_paper_craft;
            // Unknown IDs reuse the style 1 sample.
            default:
                return R.drawable.wi_snowy_night;
        }
    }
}
