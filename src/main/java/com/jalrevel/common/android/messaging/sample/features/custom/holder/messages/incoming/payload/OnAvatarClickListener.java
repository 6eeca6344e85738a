package com.jalrevel.common.android.messaging.sample.features.custom.holder.messages.incoming.payload;

/**
 * Told when the avatar of an incoming message is clicked.
 */
public interface OnAvatarClickListener {
    /**
     * Takes no arguments, so the listener must know which message it belongs to.
     */
    void onAvatarClick();
}
