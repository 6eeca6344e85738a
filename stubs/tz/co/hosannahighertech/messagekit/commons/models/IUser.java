// Stand-in for the messagekit chat UI library: the author of a message.
package tz.co.hosannahighertech.messagekit.commons.models;

public interface IUser {
    String getId();

    String getName();

    String getAvatar();
}
