/*
 * Writes an entry's contents members to storage, mirroring the paths the reader uses.
 * insertContentsInternal creates one writer with the entry's contents directory and passes it to
 * forEachContent. Each overload picks the public or private bucket, writes to basePath + column
 * name + extension, and passes isPublic on to the storage write. The message overload stores the
 * binary form from toByteArray, not text.
 */
package com.jalrevel.common.java.utils.cloudstorage;

import com.google.protobuf.GeneratedMessage;

class CloudWriter implements FieldVisitor {

    final String basePath;
    final String publicBucket;
    final String privateBucket;
    final FileStorage storage;

    CloudWriter(String publicBucket, final String privateBucket, final FileStorage storage, String path) {
        this.publicBucket = publicBucket;
        this.privateBucket = privateBucket;
        this.storage = storage;
        this.basePath = path;
    }

    @Override
    public void visitField(final boolean isPublic, final String dbColumnName, final String extension, final GeneratedMessage msg) {
        final String bucketName = isPublic ? publicBucket : privateBucket;
        storage.writeBytes(bucketName, basePath + dbColumnName + extension, msg.toByteArray(), isPublic);
    }

    @Override
    public void visitField(boolean isPublic, String dbColumnName, String extension, String text) {
        final String bucketName = isPublic ? publicBucket : privateBucket;
        storage.writeString(bucketName, basePath + dbColumnName + extension, text, isPublic);
    }

    @Override
    public void visitField(boolean isPublic, String dbColumnName, String extension, byte[] rawData) {
        final String bucketName = isPublic ? publicBucket : privateBucket;
        storage.writeBytes(bucketName, basePath + dbColumnName + extension, rawData, isPublic);
    }
}
