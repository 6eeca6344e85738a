/*
 * Decodes an int into five boolean feature flags and packs them back into an int. The default
 * value comes from FlagsTask, which sets bits 2, 3 and 4. Decoding and packing are not exact
 * inverses: flags 0 decodes with bit2 on, so toBits then returns only bit 2 set.
 */
package com.jalrevel.common.android.utils.vendor;

import android.content.Context;

import com.jalrevel.common.java.utils.BitUtils;

public class FeatureFlags {

    private static final int BIT_0 = 0;
    private static final int BIT_1 = 1;
    private static final int BIT_2 = 2;
    private static final int BIT_3 = 3;
    private static final int BIT_4 = 4;

    /**
     * Computed once, when the class is initialized.
     */
    public static final int defaultFlags = new FlagsTask().computeFlags();

    public final boolean bit0;
    public final boolean bit1;
    public final boolean bit2;
    public final boolean bit3;
    public final boolean bit4;

    public FeatureFlags(final Context context, final int flags) {
        this.bit0 = BitUtils.isBitSet(flags, BIT_0);
        this.bit4 = BitUtils.isBitSet(flags, BIT_4);

        final boolean midBit1 = BitUtils.isBitSet(flags, BIT_1);
        final boolean midBit2 = BitUtils.isBitSet(flags, BIT_2);
        this.bit1 =  midBit1;
        // bit 2 defaults to on when neither bit 1 nor bit 2 is set
        this.bit2 = midBit1 || midBit2 ? midBit2 : true;
        this.bit3 = BitUtils.isBitSet(flags, BIT_3);
    }

    public FeatureFlags(final boolean bit0, final boolean bit1, final boolean bit2, 
            final boolean bit3, final boolean bit4) {
        this.bit0 = bit0;
        this.bit1 = bit1;
        this.bit2 = bit2;
        this.bit3 = bit3;
        this.bit4 = bit4;
    }

    /**
     * Starts from 0 and applies each argument to bit positions 0 to 4 in turn.
     */
    private static int packBits(
            final boolean bit0,
            final boolean bit1,
            final boolean bit2,
            final boolean bit3,
            final boolean bit4) {
        int tmp = 0;

        tmp = BitUtils.withBit(tmp, BIT_0, bit0);
        tmp = BitUtils.withBit(tmp, BIT_1, bit1);
        tmp = BitUtils.withBit(tmp, BIT_2, bit2);
        tmp = BitUtils.withBit(tmp, BIT_3, bit3);
        tmp = BitUtils.withBit(tmp, BIT_4, bit4);

        return tmp;
    }

    public int toBits() {
        return packBits(bit0, bit1, bit2, bit3, bit4);
    }
}
