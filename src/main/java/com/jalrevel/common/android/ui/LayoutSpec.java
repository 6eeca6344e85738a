/*
 * Bundle of layout settings for a view: size, gravity, margins, spacing, padding, text style and
 * size, icon size and margins, title and subtitle colours, border, corner, shadow and background
 * values, and an optional anchor size. Each public constructor chains down to the protected full
 * constructor and fills any value it does not take with zero, or with null for the anchor. Every
 * public path sets enabled to false. After construction only scrollX, scrollY and gravity can
 * change.
 */
package com.jalrevel.common.android.ui;

public class LayoutSpec {
    /**
     * Public and mutable, unlike most fields, so callers can store a scroll offset on the spec.
     * Both start at zero.
     */
    public int scrollX;
    public int scrollY;
    /**
     * Only the protected constructor sets this. Every public constructor passes false.
     */
    final boolean enabled;
    /**
     * Not final, so code in the package can change the gravity after construction.
     */
    int gravity;
    final int width, height, marginLeft, marginTop, marginRight, marginBottom, spacing;
    final int paddingLeft, paddingTop, paddingRight, paddingBottom, textStyle;
    final int iconWidth, iconHeight, iconMarginLeft, iconMarginTop, iconMarginRight, iconMarginBottom;
    final int titleColor, subtitleColor;
    final int borderWidth, borderColor, cornerRadius, shadowColor, shadowRadius, backgroundColor;
    final int textSize;
    /**
     * Optional size. The two shortest constructors leave it null, so readers must handle null.
     */
    final SizePair anchor;

    /**
     * Takes everything except the border colour, corner radius, shadow colour, shadow radius and
     * background colour, which are all passed as zero, and enabled is false. Note the argument
     * order: width, gravity, height.
     */
    public LayoutSpec(final int width, final int gravity, final int height, final int marginLeft, final int marginTop, final int marginRight,
                      final int marginBottom, final int spacing, final int paddingLeft, final int paddingTop, final int paddingRight,
                      final int paddingBottom, final int textStyle, final int iconWidth, final int iconHeight, final int iconMarginLeft,
                      final int iconMarginTop, final int iconMarginRight, final int iconMarginBottom, final int titleColor, final int subtitleColor,
                      final int borderWidth, final String fontPath, final int textSize, final SizePair anchor) {
        this(false, width, gravity, height, marginLeft, marginTop, marginRight, marginBottom, spacing, paddingLeft, paddingTop, paddingRight, paddingBottom,
                textStyle, iconWidth, iconHeight, iconMarginLeft, iconMarginTop, iconMarginRight, iconMarginBottom, titleColor, subtitleColor, borderWidth,
                0, 0, 0, 0, 0, fontPath, textSize, anchor);
        scrollX = 0;
        scrollY = 0;
    }

    /**
     * Drops the icon and colour arguments. Icon width, height and margins, the title and subtitle
     * colours, and the border width all become zero on the way to the constructor above.
     */
    public LayoutSpec(final int width, final int gravity, final int height, final int marginLeft, final int marginTop, final int marginRight,
                      final int marginBottom, final int spacing, final int paddingLeft, final int paddingTop, final int paddingRight, final int paddingBottom,
                      final int textStyle, final String fontPath, final int textSize, final SizePair anchor) {
        this(width, gravity, height, marginLeft, marginTop, marginRight, marginBottom, spacing, paddingLeft, paddingTop, paddingRight, paddingBottom, textStyle,
                0, 0, 0, 0, 0, 0, 0, 0, 0, fontPath, textSize, anchor);
        scrollX = 0;
        scrollY = 0;
    }

    /**
     * Takes paddingTop but no later padding. paddingRight, paddingBottom and textStyle become zero
     * and anchor is null. For example, arguments (w, g, h, 1, 2, 3, 4, 5, 6, 7, font, 12) give
     * margins 1 to 4, spacing 5, paddingLeft 6, paddingTop 7, paddingRight 0 and textSize 12.
     */
    public LayoutSpec(final int width, final int gravity, final int height, final int marginLeft, final int marginTop, final int marginRight,
                      final int marginBottom, final int spacing, final int paddingLeft, final int paddingTop, final String fontPath, final int textSize) {
        this(width, gravity, height, marginLeft, marginTop, marginRight, marginBottom, spacing, paddingLeft, paddingTop, 0, 0, 0, fontPath, textSize, null);
    }

    /**
     * Shortest form, with paddingLeft as the only padding. paddingTop, paddingRight, paddingBottom
     * and textStyle are zero and anchor is null.
     */
    public LayoutSpec(final int width, final int gravity, final int height, final int marginLeft, final int marginTop, final int marginRight,
                      final int marginBottom, final int spacing, final int paddingLeft, final String fontPath, final int textSize) {
        this(width, gravity, height, marginLeft, marginTop, marginRight, marginBottom, spacing, paddingLeft, 0, 0, 0, 0, fontPath, textSize, null);
    }

    /**
     * Full constructor that every other one reaches. It is protected so subclasses can set enabled
     * and the border colour, corner, shadow and background values, which the public forms fix at
     * zero.
     */
    protected LayoutSpec(final boolean enabled, final int width, final int gravity, final int height, final int marginLeft, final int marginTop, final int marginRight,
                         final int marginBottom, final int spacing, final int paddingLeft, final int paddingTop, final int paddingRight, final int paddingBottom,
                         final int textStyle, final int iconWidth, final int iconHeight, final int iconMarginLeft, final int iconMarginTop, final int iconMarginRight,
                         final int iconMarginBottom, final int titleColor, final int subtitleColor, final int borderWidth, final int borderColor,
                         final int cornerRadius, final int shadowColor, final int shadowRadius, final int backgroundColor, final String fontPath,
                         final int textSize, final SizePair anchor) {
        this.enabled = enabled;
        this.gravity = gravity;
        this.width = width;
        this.height = height;
        this.marginLeft = marginLeft;
        this.marginTop = marginTop;
        this.marginRight = marginRight;
        this.marginBottom = marginBottom;
        this.spacing = spacing;
        this.paddingLeft = paddingLeft;
        this.paddingTop = paddingTop;
        this.paddingRight = paddingRight;
        this.paddingBottom = paddingBottom;
        this.textStyle = textStyle;
        this.iconWidth = iconWidth;
        this.iconHeight = iconHeight;
        this.iconMarginLeft = iconMarginLeft;
        this.iconMarginTop = iconMarginTop;
        this.iconMarginRight = iconMarginRight;
        this.iconMarginBottom = iconMarginBottom;
        this.titleColor = titleColor;
        this.subtitleColor = subtitleColor;
        this.borderWidth = borderWidth;
        this.borderColor = borderColor;
        this.cornerRadius = cornerRadius;
        this.shadowColor = shadowColor;
        this.shadowRadius = shadowRadius;
        this.backgroundColor = backgroundColor;
        this.textSize = textSize;
        this.anchor = anchor;
    }
}
