/*
 * Turns one postcard list path into image, thumbnail and meta URLs, an optional flags object and a
 * postcard id. Every field is final and set once in the constructor, and logDetails only writes
 * them to the debug log.
 */
package com.jalrevel.common.java.utils.postcard;

import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.StringUtils;
import com.jalrevel.common.java.utils.SqSerializers;
import com.jalrevel.common.java.utils.fileutils.FileUtils;

public class PostcardUrls {
    public final String imageUrl;
    public final String metaUrl;
    public final String postcardId;
    public final SqSerializers.PostcardInfo.PostcardFlags flags;
    public final String thumbnailUrl;

    public PostcardUrls(String url, String flagText) {
        // Only one trailing newline is removed before the URL is used as the base for all three
        // URLs.
        if (url.endsWith("\n")) {
            url = url.substring(0, url.length() - 1);
        }
        this.imageUrl = url;
        this.thumbnailUrl = url + PostcardUtils.THUMBNAIL_SUFFIX;
        this.metaUrl = url + PostcardUtils.JSON_SUFFIX;
        // Flags are built only when flagText starts with "Flags_"; null, empty or any other text
        // leaves flags null.
        if (!StringUtils.isEmpty(flagText) && flagText.startsWith("Flags_")) {
            this.flags = new SqSerializers.PostcardInfo.PostcardFlags(flagText);
        } else {
            this.flags = null;
        }
        // The id is FileUtils.getParentPath of the text between the first "postcard/" and any
        // later one; for example, "x/postcard/ab/cd/img.jpg" gives getParentPath("ab/cd/img.jpg").
        // Without that marker the id is null.
        String[] split = url.split("postcard/");
        if (split.length >= 2) {
            this.postcardId = FileUtils.getParentPath(split[1]);
        } else {
            this.postcardId = null;
        }
    }

    public void logDetails() {
        BackendLog.debug(SqSerializers.PostcardInfo.TAG, "Image url = " + this.imageUrl);
        BackendLog.debug(SqSerializers.PostcardInfo.TAG, "Thumbnail url = " + this.thumbnailUrl);
        BackendLog.debug(SqSerializers.PostcardInfo.TAG, "Meta url = " + this.metaUrl);
        BackendLog.debug(SqSerializers.PostcardInfo.TAG, "Postcard flags = " + (this.flags == null ? "null" : this.flags.toString()));
    }
}
