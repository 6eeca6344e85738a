/*
 * Single callback reporting the number of a newly selected page.
 */
package com.jalrevel.common.android.ui;

public interface OnValueSelectedListener {
    void onPageSelected(int pageNum);
}
