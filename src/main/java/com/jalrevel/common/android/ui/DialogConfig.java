/*
 * Immutable bundle of resource ids, colors, view ids and layout values that ItemDialog copies when
 * it is constructed. It is registered once through ItemDialog.setConfig, and dialogs built after
 * that all read the same instance. The fields form groups: default texts for the title, message
 * and three buttons; colors; header and footer resources; the button row layout with its icon,
 * title and message view ids; the edit row layout with its icon and text view ids; nine option
 * ids; and a flags mask and size pair handed to LayoutSpec.
 */
package com.jalrevel.common.android.ui;

public class DialogConfig {
    public final int titleResId;
    public final int messageResId;
    public final int positiveResId;
    public final int negativeResId;
    public final int neutralResId;
    public final int backgroundColor;
    public final int textColor;
    public final int dividerColor;
    public final int buttonColor;
    public final int linkColor;
    public final int hintColor;
    /**
     * ItemDialog stores these two in LayoutSpec's scrollX and scrollY fields.
     */
    public final int headerResId;
    public final int footerResId;
    public final int layoutId;
    public final int iconViewId;
    public final int titleViewId;
    public final int messageViewId;
    public final int editLayoutId;
    public final int editIconViewId;
    public final int editTextViewId;
    /**
     * Package-private, read only by ItemDialog, which passes all nine together with two flags to
     * the options' setLayout in applyFlags.
     */
    final int optionOneId;
    final int optionTwoId;
    final int optionThreeId;
    final int optionFourId;
    final int optionFiveId;
    final int optionSixId;
    final int optionSevenId;
    final int optionEightId;
    final int optionNineId;
    /**
     * Together with style, this goes straight into the LayoutSpec constructor, unlike the option
     * ids, which are used only later.
     */
    final int flagsMask;
    final SizePair style;
    /**
     * Declared last but taken as the seventh constructor argument, between backgroundColor and
     * textColor, matching the order ItemDialog uses for LayoutSpec.
     */
    public final int dimAmount;
    
    /**
     * Stores every argument unchanged with no checks, so a zero id reaches ItemDialog as is.
     */
    public DialogConfig(final int titleResId, final int messageResId,
            final int positiveResId, final int negativeResId,
            final int neutralResId, final int backgroundColor, final int dimAmount, final int textColor,
            final int dividerColor, final int buttonColor, final int linkColor,
            final int hintColor, final int headerResId, final int footerResId,
            final int layoutId, final int iconViewId, final int titleViewId, final int messageViewId,
            final int editLayoutId, final int editIconViewId, final int editTextViewId,
            final int optionOneId, final int optionTwoId, final int optionThreeId,
            final int optionFourId, final int optionFiveId, final int optionSixId,
            final int optionSevenId, final int optionEightId, final int optionNineId,
            final int flagsMask, final SizePair style) {
        this.titleResId = titleResId;
        this.messageResId = messageResId;
        this.positiveResId = positiveResId;
        this.negativeResId = negativeResId;
        this.neutralResId = neutralResId;
        this.backgroundColor = backgroundColor;
        this.dimAmount = dimAmount;
        this.textColor = textColor;
        this.dividerColor = dividerColor;
        this.buttonColor = buttonColor;
        this.linkColor = linkColor;
        this.hintColor = hintColor;
        this.headerResId = headerResId;
        this.footerResId = footerResId;
        this.layoutId = layoutId;
        this.iconViewId = iconViewId;
        this.titleViewId = titleViewId;
        this.messageViewId = messageViewId;
        this.editLayoutId = editLayoutId;
        this.editIconViewId = editIconViewId;
        this.editTextViewId = editTextViewId;
        this.optionOneId = optionOneId;
        this.optionTwoId = optionTwoId;
        this.optionThreeId = optionThreeId;
        this.optionFourId = optionFourId;
        this.optionFiveId = optionFiveId;
        this.optionSixId = optionSixId;
        this.optionSevenId = optionSevenId;
        this.optionEightId = optionEightId;
        this.optionNineId = optionNineId;
        this.flagsMask = flagsMask;
        this.style = style;
    }
}
