// Stand-in for the messagekit chat UI library: one chat message.
package tz.co.hosannahighertech.messagekit.commons.models;

import java.util.Date;

public interface IMessage {
    String getId();

    String getText();

    IUser getUser();

    Date getCreatedAt();
}
