/*
 * Reads one entry's stored contents members back from storage, choosing the public or private
 * bucket for each member. queryEntries creates one reader per entry, with basePath set to that
 * entry's contents directory plus a trailing "/", and hands it to fillContents.
 */
package com.jalrevel.common.java.utils.cloudstorage;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

class CloudReader implements FieldValueSource {

    final String basePath;
    final String publicBucket;
    final String privateBucket;
    final FileStorage storage;

    CloudReader(String publicBmcket, final String privateBucket, final FileStorage storage, final String basePath) {
        this.publicBucket = publicBmcket;
        this.privateBucket = privateBucket;
        this.storage = storage;
        this.basePath = basePath;
    }

    @Override
    public String getStringValue(final boolean isPublic, final String contentsName, String fileExtension) {
        if (Config.isDebugMode()) {
            BackendLog.debug(CloudStorageUtils.TAG, "--- download string: " + contentsName);
        }
        final String bucketName = isPublic ? publicBucket : privateBucket;
        // The path is a plain concatenation, so basePath must end with "/". For example,
        // "d/n/contents/123/" + "photo" + ".pb" gives "d/n/contents/123/photo.pb".
        return storage.readText(bucketName, basePath + contentsName + fileExtension);
    }

    @Override
    public byte[] getBytesValue(final boolean isPublic, final String contentsName, String fileExtension) {
        if (Config.isDebugMode()) {
            BackendLog.debug(CloudStorageUtils.TAG, "--- download bytes: " + contentsName);
        }
        final String bucketName = isPublic ? publicBucket : privateBucket;
        return storage.readBytes(bucketName, basePath + contentsName + fileExtension);
    }
}
