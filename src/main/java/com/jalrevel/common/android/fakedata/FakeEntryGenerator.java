/*
 * Builds twenty dummy conversations, each with one to four random senders and one random message.
 * The conversations are spread backward in time by the square of their index. The conversation's
 * name and photo come from the shared lists and depend on how many senders it has. All randomness
 * comes from the static sources in RandomDataSource.
 */
package com.jalrevel.common.android.fakedata;

import com.jalrevel.common.android.chatmodel.Conversation;
import com.jalrevel.common.android.chatmodel.Message;
import com.jalrevel.common.android.chatmodel.Sender;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * ダミーの会話データを生成するクラスです。
 */
@SuppressWarnings("UtilityClass")
public final class FakeEntryGenerator extends RandomDataSource {
    /**
     * Throwing here blocks instantiation, including instantiation through reflection.
     */
    private FakeEntryGenerator() {
        // Dummy
        throw new AssertionError();
    }

    private static Conversation createConversation(final int index, final Date date) {
        final ArrayList<Sender> senders = createParticipants();
        String name, photoUrl;
        // With two to four senders, index size - 2 (0 to 2) selects a name and a photo, which fits
        // the three photo URLs. A single sender lends its own nickname instead, with a random
        // avatar.
        if (senders.size() > 1) {
            name = names.get(senders.size() - 2);
            photoUrl = photoUrls.get(senders.size() - 2);
        } else {
            name = senders.get(0).getName();
            photoUrl = randomAvatarUrl();
        }
        final Conversation conversation;

        conversation = new Conversation(
                randomId(),
                name,
                photoUrl,
                senders,
                createMessage(date),
                index < 3 ? 3 - index : 0);
        return conversation;
    }

    private static Message createMessage(Date date) {
        return new Message(randomId(), createSender(), randomMessageText(), date);
    }

    private static Sender createSender() {
        return new Sender(randomId(),
                randomNickname(),
                randomAvatarUrl(),
                randomBoolean());
    }

    public static ArrayList<Conversation> createConversations() {
        final ArrayList<Conversation> conversations = new ArrayList<>();
        int conversationIndex = 0;
        while (conversationIndex < 20) {
            final Calendar calendar = Calendar.getInstance();
            // Index 4, for example, moves the date 16 days and 16 minutes before now.
            calendar.add(Calendar.DAY_OF_MONTH, -conversationIndex * conversationIndex);
            calendar.add(Calendar.MINUTE, -(conversationIndex * conversationIndex));
            conversations.add(createConversation(conversationIndex, calendar.getTime()));
            conversationIndex++;
        }
        return conversations;
    }


    private static ArrayList<Sender> createParticipants() {
        ArrayList<Sender> senders = new ArrayList<>();
        // nextInt(4) + 1 gives one to four senders.
        final int numOfSenders = random.nextInt(4) + 1;
        int senderIndex = 0;
        while (senderIndex < numOfSenders) {
            senders.add(createSender());
            ++senderIndex;
        }
        return senders;
    }
}
