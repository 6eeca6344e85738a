package com.jalrevel.common.java.utils.archive.zip;

import com.jalrevel.common.java.utils.zip.ExtendedZipEntry;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * A zip archive read through java.util.zip with the given name charset. No decoder is written for
 * the app's password-protected icon sets: the password and the encrypted flag are only kept, and an
 * archive with encrypted entries fails to open with the ZipException that java.util.zip gives.
 */
public class EncryptedZipFile implements Closeable {
    private final ZipFile zipFile;
    private byte[] password;
    private boolean encrypted;

    public EncryptedZipFile(final File file, final String charsetName) throws IOException {
        // An unknown charset name throws from Charset.forName before the file is opened.
        this.zipFile = new ZipFile(file, Charset.forName(charsetName));
    }

    public void setPassword(final byte[] password) {
        this.password = password;
    }

    public void setEncrypted(final boolean encrypted) {
        this.encrypted = encrypted;
    }

    public Iterator<ExtendedZipEntry> getEntries() {
        // The iterator reads the open archive, so use it before close; remove is not supported.
        final Enumeration<? extends ZipEntry> entries = zipFile.entries();
        return new Iterator<ExtendedZipEntry>() {
            @Override
            public boolean hasNext() {
                return entries.hasMoreElements();
            }

            @Override
            public ExtendedZipEntry next() {
                // Each call wraps a fresh ExtendedZipEntry; past the last entry the enumeration
                // throws NoSuchElementException.
                return new ExtendedZipEntry(entries.nextElement());
            }
        };
    }

    public InputStream getInputStream(final ExtendedZipEntry entry) throws IOException {
        // Looked up by name, so an entry from another archive with the same name reads this
        // archive's data.
        return zipFile.getInputStream(zipFile.getEntry(entry.getName()));
    }

    @Override
    public void close() throws IOException {
        zipFile.close();
    }
}
