/*
 * Produces the default feature flag value, either directly through computeFlags or as the task
 * result of run.
 */
package com.jalrevel.common.android.utils.vendor;

import com.jalrevel.common.java.utils.AbstractTask;
import com.jalrevel.common.java.utils.BitUtils;

class FlagsTask extends AbstractTask {

    FlagsTask() {
    }

    @Override
    public Object run() {
        return computeFlags();
    }

    /**
     * Starts at 0 and sets bits 2, 3 and 4.
     */
    public Integer computeFlags() {
        int acc = 0;

        acc =  BitUtils.setBit(acc, 2);
        acc =  BitUtils.setBit(acc, 3);
        acc =  BitUtils.setBit(acc, 4);

        return acc;
    }
}
