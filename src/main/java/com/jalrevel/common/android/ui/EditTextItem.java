/*
 * Stores the settings for one text input row of a DialogBuilder: hint resource, input type,
 * single-line flag, initial text, watcher, padding and maximum line count.
 * DialogBuilder.addEditText returns its editTextRef, so the caller keeps a handle to the field.
 */
package com.jalrevel.common.android.ui;

import android.text.TextWatcher;
import android.widget.EditText;

import com.jalrevel.common.java.utils.Ref;

class EditTextItem {
    final DialogBuilder builder;
    public final Ref<EditText> editTextRef;
    public final int hintRes;
    public final int inputType;
    public final TextWatcher watcher;
    public final boolean singleLine;
    public final String text;
    public final int padding;
    public final int maxLines;

    public EditTextItem(DialogBuilder builder, int hintRes, int inputType, boolean singleLine, String text, TextWatcher watcher, int padding, int maxLines) {
        this.builder = builder;
        // A new Ref for each item, so every input row has its own reference.
        this.editTextRef = new Ref();
        this.hintRes = hintRes;
        this.inputType = inputType;
        this.watcher = watcher;
        this.singleLine = singleLine;
        this.text = text;
        this.padding = padding;
        this.maxLines = maxLines;
    }
}
