/*
 * Shared pool of random dummy data for the generators in this package: one SecureRandom and fixed
 * lists of avatars, photos, names, nicknames, message texts and subjects. Each picker draws a
 * uniform index with nextInt(size), so an empty list would make it throw. Subclasses reach the
 * lists directly when they need fixed entries.
 */
package com.jalrevel.common.android.fakedata;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.UUID;

/* package */ abstract class RandomDataSource {
    /* package */ static SecureRandom                   random         = new SecureRandom();
    /* package */ static ArrayList<String>              avatarUrls     = new AvatarUrlList();
    /* package */ final static ArrayList<String>              photoUrls      = new PhotoUrlList();
    /* package */ final static ArrayList<String>              names          = new NameList();
    /* package */ final static ArrayList<String>              nicknames      = new NicknameList();
    /* package */ final static ArrayList<String>              messageTexts   = new MessageTextList();
    /* package */ final static ArrayList<String>              subjects       = new SubjectList();

    /* package */ static String randomAvatarUrl() {
        return avatarUrls.get(random.nextInt(avatarUrls.size()));
    }

    /* package */static String randomPhotoUrl() {
        return photoUrls.get(random.nextInt(photoUrls.size()));
    }

    /* package */static String randomName() {
        return names.get(random.nextInt(names.size()));
    }

    /* package */ static String randomId() {
        // The id is the low 64 bits of a random UUID as a signed decimal string, so it can be
        // negative.
        return Long.toString(UUID.randomUUID().getLeastSignificantBits());
    }

    /* package */ static String randomSubject() {
        return subjects.get(random.nextInt(subjects.size()));
    }

    /* package */ static String randomMessageText() {
        return messageTexts.get(random.nextInt(messageTexts.size()));
    }

    /* package */ static String randomNickname() {
        return nicknames.get(random.nextInt(nicknames.size()));
    }

    /* package */ static boolean randomBoolean() {
        return random.nextBoolean();
    }
}
