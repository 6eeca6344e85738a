package com.jalrevel.common.android.chatmodel;

import tz.co.hosannahighertech.messagekit.commons.models.IUser;

/**
 * The author of a chat message.
 */
public class Sender implements IUser {
    private final String id;
    private final String name;
    private final String avatar;
    private final boolean online;

    /**
     * online is fixed here; a change of status needs a new Sender.
     */
    public Sender(final String id, final String name, final String avatar, final boolean online) {
        this.id = id;
        this.name = name;
        this.avatar = avatar;
        this.online = online;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getAvatar() {
        return avatar;
    }

    /**
     * Not part of IUser; only callers that know Sender can read it.
     */
    public boolean isOnline() {
        return online;
    }
}
