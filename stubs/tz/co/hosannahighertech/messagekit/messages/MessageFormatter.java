// Stand-in for the messagekit chat UI library: turns a message into text (for copying).
package tz.co.hosannahighertech.messagekit.messages;

import tz.co.hosannahighertech.messagekit.commons.models.IMessage;

public interface MessageFormatter<MESSAGE extends IMessage> {
    String format(MESSAGE message);
}
