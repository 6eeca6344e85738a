/*
 * Input connection that keeps typed text in its own buffer and mirrors it to a TextEditor's text
 * view. BaseInputConnection writes committed and composing text into the buffer that getEditable
 * returns. After each write, the overrides tell the listener and redraw both the target view and
 * the listener's text view. postInvalidate is used so the redraw can be requested from any thread.
 */
package org.syvorio.gweather.postcard;

import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;

public class PostcardInputConnection extends BaseInputConnection {

    SpannableStringBuilder editable = new SpannableStringBuilder();

    TextEditor listener;

    View mTargetView;

    public PostcardInputConnection(final View targetView,
            final boolean fullEditor, final TextEditor listener) {
        super(targetView, fullEditor);
        this.mTargetView = targetView;
        this.listener = listener;
    }

    @Override
    public boolean commitText(final CharSequence text, final int newCursorPosition) {
        // The superclass applies the commit to the buffer first, so the listener and the text view
        // below see the updated text.
        final boolean result = super.commitText(text, newCursorPosition);
        if (this.listener != null) {
            this.listener.commitText(text, newCursorPosition);
            if (this.listener.textView != null) {
                // The text view is set to the whole buffer, this committed text included.
                this.listener.textView.setText(this.editable);
                this.listener.textView.postInvalidate();
            }
        }
        this.mTargetView.postInvalidate();
        return result;
    }

    @Override
    public Editable getEditable() {
        return this.editable;
    }

    @Override
    public boolean setComposingText(final CharSequence text,
            final int newCursorPosition) {
        super.setComposingText(text, newCursorPosition);
        if (this.listener != null) {
            // While composing, the listener's span-marked version of the text is shown instead of
            // the raw buffer.
            final Spannable spannable = this.listener.getComposingText(text,
                    newCursorPosition);
            if (this.listener.textView != null) {
                this.listener.textView.setText(spannable);
                this.listener.textView.postInvalidate();
            }
        }
        this.mTargetView.postInvalidate();
        // Reports false whatever the superclass returned.
        return false;
    }

}
