/*
 * Immutable bundle of Android resource IDs describing one widget layout variant, plus a bitmap
 * pair. The constructor copies every ID and then runs validateIds. Only when Config.isRpcEnabled()
 * is true does validateIds report inconsistent combinations through CallerInfo.logAndCheck; this
 * class itself never rejects input or throws. An ID of 0 means the layout lacks that element, and
 * some elements may be supplied by any one of a text, swap or image ID.
 */
package org.syvorio.gweather;

import android.graphics.Bitmap;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.CallerInfo;
import com.jalrevel.common.java.utils.Pair2;

public class WidgetLayout {
    /**
     * Every int field is an Android resource ID; 0 stands for an element this layout does not
     * have, and that is the value validateIds and isTimeIdMissing test against.
     */
    public final int portraitLayoutId;
    public final int landscapeLayoutId;
    public final int subLayoutId;
    public final int clickViewId;
    public final int legacySubClickViewId;
    public final int rainTextId;
    public final int rainSwapId;
    public final int conditionTextId;
    public final int conditionSwapId;
    public final int timeTextId;
    public final int timeShadowId;
    public final int windTextId;
    public final int windSwapId;
    public final int titleTextId;
    public final int detailTextId;
    public final int detailSwapId;
    public final int hourMinTextId;
    public final int amPmTextId;
    public final int humidityTextId;
    public final int tempTextId;
    public final int tempSwapId;
    public final int errorId;
    public final int clockHandImageId;
    public final int clockFaceImageId;
    public final int badgeImageId;
    public final int messageViewId;
    public final int extra1DayId;
    public final int extra1IconId;
    public final int extra1RainId;
    public final int extra1HighId;
    public final int extra1LowId;
    public final int extra2DayId;
    public final int extra2IconId;
    public final int extra2RainId;
    public final int extra2HighId;
    public final int extra2LowId;
    public final int extraTextSizeId;
    public final int timeImageId;
    public final int timeTextSizeId;
    public final int timeTextSizeShadowId;
    public final int timeTextSizeCompactId;
    public final int tempImageId;
    public final int tempTextSizeId;
    public final int tempTextSizeCompactId;
    public final int rainImageId;
    public final int humidityImageId;
    public final int windImageId;
    public final int infoTextSizeId;
    public final int infoTextSizeCompactId;
    public final int titleImageId;
    public final int titleTextSizeId;
    public final int titleTextSizeCompactId;
    public final int detailImageId;
    public final int detailTextSizeId;
    public final int detailTextSizeCompactId;
    /**
     * Extra layout data stored as passed in; validation never looks at it.
     */
    public final WeatherLayoutIds layoutInfo;

    public final int conditionImageId;
    public final int conditionTextSizeId;
    public final int conditionTextSizeCompactId;
    public final int debugMessageId;

    /**
     * Starts with both bitmaps null for every instance; only the reference is final, and no bitmap
     * is set in this class.
     */
    public final Pair2<Bitmap, Bitmap> bitmapPair = new Pair2<Bitmap, Bitmap>(null, null);

    /**
     * Takes all IDs positionally; with this many adjacent int parameters, swapping two arguments
     * still compiles, so callers must keep this exact order.
     */
    public WidgetLayout(int portraitLayoutId, int landscapeLayoutId, int subLayoutId, int clickViewId, int legacySubClickViewId,
                        int rainTextId, int rainSwapId, int conditionTextId, int conditionSwapId, int timeTextId,
                        int timeShadowId, int windTextId, int windSwapId, int titleTextId, int detailTextId,
                        int detailSwapId, int hourMinTextId, int amPmTextId, int humidityTextId, int tempTextId,
                        int tempSwapId, int errorId, int clockHandImageId,
                        int clockFaceImageId, int badgeImageId, int messageViewId,
                        int extra1DayId, int extra1IconId,
                        int extra1RainId, int extra1HighId, int extra1LowId,
                        int extra2DayId, int extra2IconId, int extra2RainId, int extra2HighId, int extra2LowId,
                        int extraTextSizeId, int timeImageId,
                        int timeTextSizeId, int timeTextSizeShadowId, int timeTextSizeCompactId, int tempImageId, int tempTextSizeId,
                        int tempTextSizeCompactId, int rainImageId, int humidityImageId,
                        int windImageId, int infoTextSizeId,
                        int infoTextSizeCompactId, int titleImageId, int titleTextSizeId, int titleTextSizeCompactId,
                        int detailImageId, int detailTextSizeId, int detailTextSizeCompactId,
                        int conditionImageId, int conditionTextSizeId, int conditionTextSizeCompactId, int debugMessageId,
                        WeatherLayoutIds layoutInfo) {
        this.portraitLayoutId = portraitLayoutId;
        this.landscapeLayoutId = landscapeLayoutId;
        this.subLayoutId = subLayoutId;
        this.clickViewId = clickViewId;
        this.legacySubClickViewId = legacySubClickViewId;
        this.rainTextId = rainTextId;
        this.rainSwapId = rainSwapId;
        this.conditionTextId = conditionTextId;
        this.conditionSwapId = conditionSwapId;
        this.timeTextId = timeTextId;
        this.timeShadowId = timeShadowId;
        this.windTextId = windTextId;
        this.windSwapId = windSwapId;
        this.titleTextId = titleTextId;
        this.detailTextId = detailTextId;
        this.detailSwapId = detailSwapId;
        this.hourMinTextId = hourMinTextId;
        this.amPmTextId = amPmTextId;
        this.humidityTextId = humidityTextId;
        this.tempTextId = tempTextId;
        this.tempSwapId = tempSwapId;
        this.errorId = errorId;
        this.clockHandImageId = clockHandImageId;
        this.clockFaceImageId = clockFaceImageId;
        this.badgeImageId = badgeImageId;
        this.messageViewId = messageViewId;
        this.extra1DayId = extra1DayId;
        this.extra1IconId = extra1IconId;
        this.extra1RainId = extra1RainId;
        this.extra1HighId = extra1HighId;
        this.extra1LowId = extra1LowId;
        this.extra2DayId = extra2DayId;
        this.extra2IconId = extra2IconId;
        this.extra2RainId = extra2RainId;
        this.extra2HighId = extra2HighId;
        this.extra2LowId = extra2LowId;
        this.extraTextSizeId = extraTextSizeId;
        this.timeImageId = timeImageId;
        this.timeTextSizeId = timeTextSizeId;
        this.timeTextSizeShadowId = timeTextSizeShadowId;
        this.timeTextSizeCompactId = timeTextSizeCompactId;
        this.tempImageId = tempImageId;
        this.tempTextSizeId = tempTextSizeId;
        this.tempTextSizeCompactId = tempTextSizeCompactId;
        this.rainImageId = rainImageId;
        this.humidityImageId = humidityImageId;
        this.windImageId = windImageId;
        this.infoTextSizeId = infoTextSizeId;
        this.infoTextSizeCompactId = infoTextSizeCompactId;
        this.titleImageId = titleImageId;
        this.titleTextSizeId = titleTextSizeId;
        this.titleTextSizeCompactId = titleTextSizeCompactId;
        this.detailImageId = detailImageId;
        this.detailTextSizeId = detailTextSizeId;
        this.detailTextSizeCompactId = detailTextSizeCompactId;
        this.conditionImageId = conditionImageId;
        this.conditionTextSizeId = conditionTextSizeId;
        this.conditionTextSizeCompactId = conditionTextSizeCompactId;
        this.debugMessageId = debugMessageId;
        this.layoutInfo = layoutInfo;

        // Runs after all assignments; called earlier, the final fields would still read 0 and
        // every check would fire.
        validateIds();
    }

    /**
     * Only reads fields, so it can be called again at any time and merely repeats the same
     * reports.
     */
    public void validateIds() {
        // All checks are skipped unless Config.isRpcEnabled() returns true.
        if (!Config.isRpcEnabled()) {
            return;
        }
        // Both click targets must be set; either one being 0 is reported.
        if (0 == clickViewId || 0 == legacySubClickViewId) {
            CallerInfo.logAndCheck(BaseWidget.TAG, "Click id check failed.");
        }
        // Uses the same rule that isTimeIdMissing exposes, so the check and any caller of that
        // method agree.
        if (isTimeIdMissing()) {
            CallerInfo.logAndCheck(BaseWidget.TAG, "Time id check failed.");
        }
        if (0 == this.errorId) {
            CallerInfo.logAndCheck(BaseWidget.TAG, "Error id check failed.");
        }
        // At least one of detailTextId, detailSwapId and detailImageId must be nonzero.
        if (0 == this.detailTextId && 0 == this.detailSwapId && (0 == this.detailImageId)) {
            CallerInfo.logAndCheck(BaseWidget.TAG, "Rain res id is null.");
        }
        // Same rule for the other group: at least one of rainTextId, rainSwapId and rainImageId
        // must be nonzero.
        if (0 == this.rainTextId && 0 == this.rainSwapId && (0 == this.rainImageId)) {
            CallerInfo.logAndCheck(BaseWidget.TAG, "Rain res id is null.");
        }
        // When the shadow ID differs from the time text ID, the hour/minute and AM/PM text IDs are
        // both required; e.g. timeTextId 5 with timeShadowId 5 skips this check, while 5 with 6
        // requires both.
        if (this.timeShadowId != this.timeTextId && (0 == this.hourMinTextId || 0 == this.amPmTextId)) {
            CallerInfo.logAndCheck(BaseWidget.TAG, "Resource id check failed. (Am pm)");
        }
        // Humidity may come from text or from an image but not both: both nonzero is reported,
        // both zero is accepted.
        if (0 != this.humidityTextId && 0 != this.humidityImageId) {
            CallerInfo.logAndCheck(BaseWidget.TAG, "humidity is wired.");
        }
        // Every layout must provide a message view.
        if (0 == this.messageViewId) {
            CallerInfo.logAndCheck(BaseWidget.TAG, "message is 0.");
        }

    }

    /**
     * True when there is no image fallback and the text pair is incomplete; e.g. timeTextId 7,
     * timeShadowId 0, timeImageId 0 gives true, while timeImageId 9 makes it false whatever the
     * text IDs are.
     */
    public boolean isTimeIdMissing() {
        return (0 == this.timeTextId || 0 == this.timeShadowId) && 0 == this.timeImageId;
    }
}
