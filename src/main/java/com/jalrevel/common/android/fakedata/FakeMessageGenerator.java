/*
 * Builds dummy chat messages from two fixed senders, using shared random text and subject lists.
 * createMessages groups its output, places each group further in the past, and mixes text-only and
 * subject-attachment messages. The static helpers can also be called on their own for single
 * messages.
 */
package com.jalrevel.common.android.fakedata;

import com.jalrevel.common.android.chatmodel.ImageAttachment;
import com.jalrevel.common.android.chatmodel.Message;
import com.jalrevel.common.android.chatmodel.Sender;
import com.jalrevel.common.android.chatmodel.TextAttachment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * ダミーのメッセージを生成するクラスです。
 */
@SuppressWarnings("UtilityClass")
public final class FakeMessageGenerator extends RandomDataSource {
    private FakeMessageGenerator() {
        // DUMMY
        throw new AssertionError();
    }

    public static Message createTextMessage(String text) {
        return new Message(randomId(),
                createRandomSender(),
                text);
    }

    /**
     * Produces ten groups of one to five messages. All messages in a group share a date: the given
     * date, or now when date is null, moved back groupIndex² + 1 days. For example, group 3 is 10
     * days back.
     */
    public static ArrayList<Message> createMessages(Date date) {
        ArrayList<Message> messages = new ArrayList<>();

        int groupIndex = 0;
        while (groupIndex < 10) {
            final int numOfMessagesInGroup = random.nextInt(5) + 1;
            int messageIndex = 0;
            while (messageIndex < numOfMessagesInGroup) {
                final Message message;
                // In even groups, messages 0 and 3 carry an attachment; all others are text only.
                if (groupIndex % 2 == 0 && messageIndex % 3 == 0) {
                    message = createAttachmentMessage();
                } else {
                    message = createTextOnlyMessage();
                }
                final Calendar calendar = Calendar.getInstance();
                if (date != null) {
                    calendar.setTime(date);
                }
                calendar.add(Calendar.DAY_OF_MONTH, -(groupIndex * groupIndex + 1));
                message.setDate(calendar.getTime());
                messages.add(message);
                messageIndex++;
            }
            groupIndex++;
        }
        return messages;
    }

    /**
     * Picks one of two fixed senders: id "0" with the first nickname and avatar, or id "1" with
     * the second. Each is built fresh, with the flag always true.
     */
    private static Sender createRandomSender() {
        final boolean ownMessage = random.nextBoolean();
        final String id = ownMessage ? "0" : "1";
        final String nickname = ownMessage ? nicknames.get(0) : nicknames.get(1);
        final String avatarUrl = ownMessage ? avatarUrls.get(0) : avatarUrls.get(1);
        return new Sender(id, nickname, avatarUrl, true);
    }

    /**
     * The message text is null; its content is a text attachment holding a random subject.
     */
    public static Message createAttachmentMessage() {
        final Message message = new Message(randomId(),
                createRandomSender(),
                null);
        message.addAttachment(new TextAttachment(randomSubject()));
        return message;
    }

    public static Message createTextOnlyMessage() {
        return createTextMessage(randomMessageText());
    }

    public static Message createImageMessage() {
        final Message message = new Message(randomId(),
                createRandomSender(),
                null);
        // The number passed is random, from 30 to 229.
        message.addAttachment(new ImageAttachment("http://example.com", random.nextInt(200) + 30));
        return message;
    }
}
