// Stand-in for the messagekit chat UI library: message kinds other than plain text.
package tz.co.hosannahighertech.messagekit.commons.models;

public interface MessageContentType extends IMessage {
    /** A message showing a picture; a null url shows it as text. */
    interface Image extends IMessage {
        String getImageUrl();
    }
}
