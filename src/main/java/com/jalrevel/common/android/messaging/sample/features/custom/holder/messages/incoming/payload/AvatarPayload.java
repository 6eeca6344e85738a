package com.jalrevel.common.android.messaging.sample.features.custom.holder.messages.incoming.payload;

/**
 * What an incoming-message holder is given to bind: the listener for its avatar.
 */
public class AvatarPayload {
    /**
     * Null until assigned; a holder must check it before calling.
     */
    public OnAvatarClickListener avatarClickListener;
}
