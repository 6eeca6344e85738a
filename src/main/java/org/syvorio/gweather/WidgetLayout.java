package org.syvorio.gweather;

import android.graphics.Bitmap;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.CallerInfo;
import com.jalrevel.common.java.utils.Pair2;

/**
 * Resource ids for one widget layout, fixed at construction. A zero id means the layout has no
 * such view; validateIds relies on that rule.
 */
public class WidgetLayout {
    public final int portraitLayoutId;
    public final int landscapeLayoutId;
    public final int subLayoutId;
    public final int clickViewId;
    public final int legacySubClickViewId;
    public final int rainResIdA;
    public final int rainResIdB;
    public final int snowResIdA;
    public final int snowResIdB;
    public final int timeIdFirst;
    public final int timeIdSecond;
    public final int windResIdA;
    public final int windResIdB;
    public final int cloudResIdA;
    public final int rainResIdC;
    public final int rainResIdD;
    public final int amResId;
    public final int pmResId;
    public final int humidityResIdA;
    public final int tempResIdA;
    public final int tempResIdB;
    public final int errorId;
    public final int unitResIdA;
    public final int unitResIdB;
    public final int labelResId;
    public final int messageViewId;
    public final int stormResIdA;
    public final int stormResIdB;
    public final int fogResIdA;
    public final int fogResIdB;
    public final int hailResIdA;
    public final int hailResIdB;
    public final int sleetResIdA;
    public final int sleetResIdB;
    public final int sunResIdA;
    public final int sunResIdB;
    public final int moonResIdA;
    public final int timeIdExtra;
    public final int dewResIdA;
    public final int dewResIdB;
    public final int frostResIdA;
    public final int frostResIdB;
    public final int smokeResIdA;
    public final int smokeResIdB;
    public final int rainResIdE;
    public final int humidityResIdB;
    public final int pressureResIdA;
    public final int pressureResIdB;
    public final int visibilityResIdA;
    public final int visibilityResIdB;
    public final int uvResIdA;
    public final int uvResIdB;
    public final int rainResIdF;
    public final int alertResIdA;
    public final int alertResIdB;
    public final WeatherLayoutIds layoutInfo;

    public final int extraResIdA;
    public final int extraResIdB;
    public final int extraResIdC;
    public final int extraResIdD;

    /**
     * The reference is final but the pair is shared and starts as (null, null), so the bitmaps it
     * holds are not covered by the immutability of the ids.
     */
    public final Pair2<Bitmap, Bitmap> bitmapPair = new Pair2<Bitmap, Bitmap>(null, null);

    public WidgetLayout(int portraitLayoutId, int landscapeLayoutId, int subLayoutId, int clickViewId, int legacySubClickViewId,
                        int rainResIdA, int rainResIdB, int snowResIdA, int snowResIdB, int timeIdFirst,
                        int timeIdSecond, int windResIdA, int windResIdB, int cloudResIdA, int rainResIdC,
                        int rainResIdD, int amResId, int pmResId, int humidityResIdA, int tempResIdA,
                        int tempResIdB, int errorId, int unitResIdA,
                        int unitResIdB, int labelResId, int messageViewId,
                        int stormResIdA, int stormResIdB,
                        int fogResIdA, int fogResIdB, int hailResIdA,
                        int hailResIdB, int sleetResIdA, int sleetResIdB, int sunResIdA, int sunResIdB,
                        int moonResIdA, int timeIdExtra,
                        int dewResIdA, int dewResIdB, int frostResIdA, int frostResIdB, int smokeResIdA,
                        int smokeResIdB, int rainResIdE, int humidityResIdB,
                        int pressureResIdA, int pressureResIdB,
                        int visibilityResIdA, int visibilityResIdB, int uvResIdA, int uvResIdB,
                        int rainResIdF, int alertResIdA, int alertResIdB,
                        int extraResIdA, int extraResIdB, int extraResIdC, int extraResIdD,
                        WeatherLayoutIds layoutInfo) {
        this.portraitLayoutId = portraitLayoutId;
        this.landscapeLayoutId = landscapeLayoutId;
        this.subLayoutId = subLayoutId;
        this.clickViewId = clickViewId;
        this.legacySubClickViewId = legacySubClickViewId;
        this.rainResIdA = rainResIdA;
        this.rainResIdB = rainResIdB;
        this.snowResIdA = snowResIdA;
        this.snowResIdB = snowResIdB;
        this.timeIdFirst = timeIdFirst;
        this.timeIdSecond = timeIdSecond;
        this.windResIdA = windResIdA;
        this.windResIdB = windResIdB;
        this.cloudResIdA = cloudResIdA;
        this.rainResIdC = rainResIdC;
        this.rainResIdD = rainResIdD;
        this.amResId = amResId;
        this.pmResId = pmResId;
        this.humidityResIdA = humidityResIdA;
        this.tempResIdA = tempResIdA;
        this.tempResIdB = tempResIdB;
        this.errorId = errorId;
        this.unitResIdA = unitResIdA;
        this.unitResIdB = unitResIdB;
        this.labelResId = labelResId;
        this.messageViewId = messageViewId;
        this.stormResIdA = stormResIdA;
        this.stormResIdB = stormResIdB;
        this.fogResIdA = fogResIdA;
        this.fogResIdB = fogResIdB;
        this.hailResIdA = hailResIdA;
        this.hailResIdB = hailResIdB;
        this.sleetResIdA = sleetResIdA;
        this.sleetResIdB = sleetResIdB;
        this.sunResIdA = sunResIdA;
        this.sunResIdB = sunResIdB;
        this.moonResIdA = moonResIdA;
        this.timeIdExtra = timeIdExtra;
        this.dewResIdA = dewResIdA;
        this.dewResIdB = dewResIdB;
        this.frostResIdA = frostResIdA;
        this.frostResIdB = frostResIdB;
        this.smokeResIdA = smokeResIdA;
        this.smokeResIdB = smokeResIdB;
        this.rainResIdE = rainResIdE;
        this.humidityResIdB = humidityResIdB;
        this.pressureResIdA = pressureResIdA;
        this.pressureResIdB = pressureResIdB;
        this.visibilityResIdA = visibilityResIdA;
        this.visibilityResIdB = visibilityResIdB;
        this.uvResIdA = uvResIdA;
        this.uvResIdB = uvResIdB;
        this.rainResIdF = rainResIdF;
        this.alertResIdA = alertResIdA;
        this.alertResIdB = alertResIdB;
        this.extraResIdA = extraResIdA;
        this.extraResIdB = extraResIdB;
        this.extraResIdC = extraResIdC;
        this.extraResIdD = extraResIdD;
        this.layoutInfo = layoutInfo;

        // Must stay after every field assignment. Run earlier, it would see unassigned fields as 0
        // and report every check as failed.
        validateIds();
    }

    /**
     * Checks run only when Config.isRpcEnabled(); otherwise this returns at once. Each failed rule
     * is reported separately through CallerInfo.logAndCheck, so one layout can report several
     * failures.
     */
    public void validateIds() {
        if (!Config.isRpcEnabled()) {
            return;
        }
        if (0 == clickViewId || 0 == legacySubClickViewId) {
            CallerInfo.logAndCheck(BaseWidget.TAG, "Click id check failed.");
        }
        if (isTimeIdMissing()) {
            CallerInfo.logAndCheck(BaseWidget.TAG, "Time id check failed.");
        }
        if (0 == this.errorId) {
            CallerInfo.logAndCheck(BaseWidget.TAG, "Error id check failed.");
        }
        // At least one of rainResIdC, rainResIdD and rainResIdF must be nonzero.
        if (0 == this.rainResIdC && 0 == this.rainResIdD && (0 == this.rainResIdF)) {
            CallerInfo.logAndCheck(BaseWidget.TAG, "Rain res id is null.");
        }
        // Same rule for the other group: at least one of rainResIdA, rainResIdB and rainResIdE
        // must be nonzero.
        if (0 == this.rainResIdA && 0 == this.rainResIdB && (0 == this.rainResIdE)) {
            CallerInfo.logAndCheck(BaseWidget.TAG, "Rain res id is null.");
        }
        // AM/PM ids are required only when the two time ids differ. If they are equal, including
        // both 0, this check is skipped.
        if (this.timeIdSecond != this.timeIdFirst && (0 == this.amResId || 0 == this.pmResId)) {
            CallerInfo.logAndCheck(BaseWidget.TAG, "Resource id check failed. (Am pm)");
        }
        // At most one humidity id may be set. Two nonzero ids are reported, while both being 0 is
        // accepted.
        if (0 != this.humidityResIdA && 0 != this.humidityResIdB) {
            CallerInfo.logAndCheck(BaseWidget.TAG, "humidity is wired.");
        }
        if (0 == this.messageViewId) {
            CallerInfo.logAndCheck(BaseWidget.TAG, "message is 0.");
        }

    }

    /**
     * Missing only when the extra id is also 0. For example, first=5, second=0, extra=7 is not
     * missing, but first=5, second=0, extra=0 is.
     */
    public boolean isTimeIdMissing() {
        return (0 == this.timeIdFirst || 0 == this.timeIdSecond) && 0 == this.timeIdExtra;
    }
}
