package com.jalrevel.common.java.utils.zip;

import java.util.zip.ZipEntry;

/**
 * Extended {@link java.util.zip.ZipEntry} variant that exposes accessors for assorted ZIP-specific fields
 * such as their external attributes, general flags, centralExtra and localExtra.
 */
public class ExtendedZipEntry extends ZipEntry {

    /**
     * Value stored as the "made by" platform by setUnixMode.
     */
    private static final int HOST_UNIX = 3;

    private byte[] localExtra;
    /**
     * Once set, this replaces the name given to the ZipEntry constructor; while it is null,
     * getName falls back to the superclass name.
     */
    private String name;
    /**
     * Kept apart from ZipEntry's own comment, so the copy constructor copies it from the source
     * entry itself.
     */
    private String comment;
    private long externalAttributes;
    private int generalFlags;
    private int versionNeeded;
    private int platform;

    public ExtendedZipEntry(final String name) {
        super(name);
    }

    public ExtendedZipEntry(ZipEntry entry) {
        super(entry);
        setComment(entry.getComment());
    }

    /**
     * Returns bits 16 to 31 of the external file attributes, which hold the Unix access mode.
     *
     * @return the Unix mode.
     */
    public int getUnixMode() {
        // The long is shifted before masking. Example: mode 0100644 (0x81A4) stored in bits 16 to
        // 31 comes back as 0x81A4, even if the upper 32 bits are set.
        return (int) ((getExternalAttributes() >> 16) & 0xffff);
    }

    /**
     * Returns the external file attributes of this ZIP file entry.
     *
     * @return The long-value of the external file attributes.
     */
    public long getExternalAttributes() {
        return externalAttributes;
    }

    /**
     * Returns true if the entry is encrypted.
     *
     * @return true - encrypted.
     */
    public boolean isEncrypted() {
        // Bit 0 of the general purpose flags marks an encrypted entry.
        return (getGeneralFlags() & 1) != 0;
    }

    /**
     * Returns the extra field data as stored in the ZIP entry "local" header, or an empty array if no such data is found.
     *
     * @return byte array of extra data.
     */
    public byte[] getLocalExtra() {
        // Never returns null; when set, the stored array itself is returned, not a copy.
        return (localExtra == null) ? new byte[0] : localExtra;
    }

    /**
     * Returns the extra field data as stored in the ZIP entry "central" header, or an empty array if no such data is found.
     *
     * @return byte array of extra data.
     */
    public byte[] getCentralExtra() {
        // The central extra is ZipEntry's own extra field; no separate central copy is kept here.
        final byte[] extra = getExtra();
        return (extra == null) ? new byte[0] : extra;
    }

    /**
     * Returns the "general flags" of this ZIP file entry.
     *
     * @return the general flags of this ZIP file entry.
     */
    int getGeneralFlags() {
        return generalFlags;
    }

    /**
     * Returns the version needed by this ZIP file entry.
     *
     * @return the version needed.
     */
    public int getVersionNeeded() {
        return versionNeeded;
    }

    /**
     * Returns the "made by" platform of this ZIP file entry.
     *
     * @return the platform.
     */
    public int getPlatform() {
        return platform;
    }

    /**
     * Sets the external file attributes of this ZIP file entry.
     */
    public void setExternalAttributes(long externalAttributes) {
        this.externalAttributes = externalAttributes;
    }

    /**
     * Sets the name of this ZIP file entry.
     */
    protected void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the comment of this ZIP file entry, or null if no comment has been set.
     *
     * @return the comment.
     */
    @Override
    public String getComment() {
        return comment;
    }

    /**
     * Returns the name of this ZIP file entry.
     *
     * @return the name.
     */
    @Override
    public String getName() {
        // A name set through setName takes precedence over the constructor name.
        return name == null ? super.getName() : name;
    }

    /**
     * Sets the "general flags" of this ZIP file entry.
     */
    void setGeneralFlags(int flags) {
        generalFlags = flags;
    }

    /**
     * Sets the "version needed" value for this ZIP file entry.
     */
    public void setVersionNeeded(int version) {
        versionNeeded = version;
    }

    /**
     * Sets the "made by" platform value for this ZIP file entry.
     */
    protected void setPlatform(int platform) {
        this.platform = platform;
    }

    /**
     * Sets the Unix-specific (mode_t) permissions of this ZIP file entry as
     * mode << 16 | (isDirectory() ? 16 : 0) | (owner writable ? 0 : 1).
     */
    public void setUnixMode(int unixStat) {
        // The mode goes into bits 16 to 31, bit 0 is set when the owner-write bit 0200 is clear,
        // and bit 4 is set for names ending in a slash. isDirectory reads getName, so setName must
        // come before this call for bit 4 to be right.
        setExternalAttributes((unixStat << 16) | (((unixStat & 0200) != 0) ? 0 : 1) | (isDirectory() ? 0x10 : 0));
        // The Unix host is recorded as the platform together with the mode.
        platform = HOST_UNIX;
    }

    /**
     * Returns true if the name of this ZIP file entry ends with a slash.
     *
     * @return True if it is a directory.
     */
    @Override
    public boolean isDirectory() {
        // Only a trailing slash decides; the superclass check is not used.
        return getName().endsWith("/");
    }

    /**
     * Sets the extra field data as stored in the ZIP entry "local" header.
     */
    public void setLocalExtra(byte[] localExtra) {
        this.localExtra = localExtra;
    }

    /**
     * Sets the comment of this ZIP file entry.
     */
    @Override
    public void setComment(String comment) {
        this.comment = comment;
    }
}
