package org.syvorio.gweather.icon.cache;

/**
 * Parsed form of an icon path; the constructor is package-private, so keys come from
 * IconCache.parseIconPath.
 */
public class IconKey {

    /** スタイルID */
    public final int styleId;
    /** アイコンのID */
    public final int variantId;
    /** アイコン見出しフラグ */
    public final boolean flagged;

    /**
     * @param styleId アイコンのスタイルID
     * @param variantId 天気状態ID
     * @param flagged 見出しフラグ
     */
    IconKey(int styleId, int variantId, boolean flagged) {
        this.styleId = styleId;
        this.variantId = variantId;
        this.flagged = flagged;
    }
}
