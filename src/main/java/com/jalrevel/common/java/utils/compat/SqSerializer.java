/*
 * Encodes lists of SqSerializable objects into one byte array and decodes them back. Every value
 * is a record made of a short type id, an int payload length and the payload, written through a
 * ByteBuffer in its default big-endian order. String arrays, entry pairs and serializables nest
 * child records inside their payload. getLength computes each record's full size, header included,
 * and the writer relies on it to size the buffer exactly and to fill each length field, so
 * getLength and writeObject must agree byte for byte. Writing looks ids up in SqSerializerUtils
 * maps, while readObject hardcodes ids -1 and 0 to 17.
 */
package com.jalrevel.common.java.utils.compat;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;

import java.io.UnsupportedEncodingException;
import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class SqSerializer {
    private static final int TYPE_BOOLEAN = 2;
    /**
     * Used below wherever a plain zero is needed: loop starts, starting totals, and the size of an
     * uncounted object.
     */
    private static final int TYPE_BYTE = 0;
    /**
     * The value 4 serves as readObject's case label for a single int and also as the byte width of
     * an int, a float and the length field.
     */
    private static final int TYPE_INT = 4;

    private SqSerializer() {
    }

    /**
     * Reads one record at the buffer's position and advances past it, recursing for nested
     * records. Scalar cases ignore the length field and read their fixed width, while array cases
     * derive the element count from it. An id the reader does not know has its payload skipped and
     * comes back as an UnknownEntry, so decoding can go on. Truncated input surfaces as the
     * ByteBuffer's BufferUnderflowException, not as SqException.
     */
    public static Object readObject(ByteBuffer bb) throws SqException {
        // Both header fields are read before dispatch, so every record, the end marker included,
        // consumes six bytes here.
        short type = bb.getShort();
        int len = bb.getInt();
        int i = 0;
        switch (type) {
            // Nothing after the header is consumed for the end marker.
            case -1:
                return EndMarker.INSTANCE;
            case 0:
                return Byte.valueOf(bb.get());
            case 1:
                // For byte arrays the length field is the element count directly.
                byte[] bytes = new byte[len];
                bb.get(bytes);
                return bytes;
            case 2:
                // Any byte other than 1 decodes as false, matching the writer's 1/0 encoding.
                return bb.get() == 1;
            case 3:
                boolean[] booleans = new boolean[len];
                for (int j = TYPE_BYTE; j < len; j++) {
                    booleans[j] = bb.get() == 1;
                }
                return booleans;
            case TYPE_INT:
                return Integer.valueOf(bb.getInt());
            case 5:
                // The length is in bytes, so it is divided by the element width: a length of 12
                // yields three ints.
                int[] ints = new int[(len / TYPE_INT)];
                for (int j = TYPE_BYTE; j < ints.length; j++) {
                    ints[j] = bb.getInt();
                }
                return ints;
            case 6:
                return Long.valueOf(bb.getLong());
            case 7:
                // Eight bytes per long, so a length of 16 yields two values.
                long[] longs = new long[(len / 8)];
                for (int j = TYPE_BYTE; j < longs.length; j++) {
                    longs[j] = bb.getLong();
                }
                return longs;
            case 8:
                return Double.valueOf(bb.getDouble());
            case 9:
                double[] doubles = new double[(len / 8)];
                for (int j = TYPE_BYTE; j < doubles.length; j++) {
                    doubles[j] = bb.getDouble();
                }
                return doubles;
            case 10:
                return Float.valueOf(bb.getFloat());
            case 11:
                float[] floats = new float[(len / TYPE_INT)];
                for (int j = TYPE_BYTE; j < floats.length; j++) {
                    floats[j] = bb.getFloat();
                }
                return floats;
            case 12:
                return Character.valueOf(bb.getChar());
            case 13:
                // Chars are two bytes each, as written by putChar, so a length of 6 yields three
                // chars.
                char[] chars = new char[(len / 2)];
                for (int j = TYPE_BYTE; j < chars.length; j++) {
                    chars[j] = bb.getChar();
                }
                return chars;
            case 14:
                return Short.valueOf(bb.getShort());
            case 15:
                short[] shorts = new short[(len / 2)];
                for (int j = TYPE_BYTE; j < shorts.length; j++) {
                    shorts[j] = bb.getShort();
                }
                return shorts;
            case 16:
                // The payload is the string's UTF-8 bytes, and the length counts bytes, not
                // characters.
                byte[] stringBytes = new byte[len];
                bb.get(stringBytes);
                try {
                    return new String(stringBytes, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    throw new SqException(e);
                }
            case 17:
                // String arrays carry no element count. Child string records are read until the
                // bytes consumed reach the length field, and each child counts its full size
                // including its header, so ["ab","c"] advances i by 8 and then 7 to reach 15.
                ArrayList<String> strings = new ArrayList<>();
                while (i < len) {
                    Object obj = readObject(bb);
                    if (obj instanceof String) {
                        String str = (String) obj;
                        strings.add(str);
                        i = i + getLength(str) + 0;
                    } else {
                        throw new SqException("Invalid string array");
                    }
                }
                // A mismatch is caught only in DBG builds; otherwise the strings read so far are
                // returned.
                if (Config.DBG && i != len) {
                    BackendLog.error(SqSerializerUtils.TAG, "Count miss match:" + i + "," + len);
                    throw new SqException();
                }
                return strings.toArray(new String[strings.size()]);
            default:
                // Entry-pair ids are checked first. A pair's payload is exactly two child records,
                // read with no count check, and the class mapped to the id must have a public
                // (Object, Object) constructor.
                if (SqSerializerUtils.ID_SERIALIZABLE_ENTRY_PAIR_MAP.containsKey(Integer.valueOf(type))) {
                    Object first = readObject(bb);
                    Object second = readObject(bb);
                    try {
                        return ((Class<?>) SqSerializerUtils.ID_CLASS_MAP.get(Integer.valueOf(type))).getConstructor(Object.class, Object.class).newInstance(first, second);
                    } catch (Exception e) {
                        if (Config.DBG) {
                            BackendLog.error(SqSerializerUtils.TAG, "Serializable entry is broken.");
                        }
                        // Any reflection failure, including a constructor that rejects the
                        // children, ends as a bare SqException.
                        throw new SqException();
                    }
                } else if (SqSerializerUtils.ID_SERIALIZABLE_MAP.containsKey(Integer.valueOf(type))) {
                    // A serializable's payload opens with a tag string record. The tag's full size
                    // seeds the byte count, because the writer's length field covers the tag and
                    // the entries together.
                    Object tag_obj = readObject(bb);
                    if (tag_obj instanceof String) {
                        String tag = (String) tag_obj;
                        int count = 0 + getLength(tag);
                        ArrayList<Object> serializable_entries = new ArrayList<>();
                        if (Config.DBG) {
                            BackendLog.debug(SqSerializerUtils.TAG, "getObject: parse SqSerializable: " + tag + ", " + count + " -> " + len);
                        }
                        // Example: tag "t" (7 bytes) plus one Integer (10 bytes) gives a len of
                        // 17, so the loop runs once and count goes from 7 to 17.
                        while (count < len) {
                            if (Config.VERBOSE_DBG) {
                                BackendLog.verbose(SqSerializerUtils.TAG, "create serializable Entry:" + count + " > " + len);
                            }
                            Object entry = readObject(bb);
                            // UnknownEntry children are kept and only logged, so an unrecognized
                            // entry does not abort its parent.
                            if (Config.DBG && (entry == null || (entry instanceof SqSerializerEntries.UnknownEntry))) {
                                BackendLog.error(SqSerializerUtils.TAG, "Found illegal Entry type:" + entry);
                            }
                            if (entry != null) {
                                serializable_entries.add(entry);
                                count = count + getLength(entry);
                                if (Config.VERBOSE_DBG) {
                                    BackendLog.verbose(SqSerializerUtils.TAG, "Serializable Entry count:" + getLength(entry));
                                }
                            } else {
                                if (Config.DBG) {
                                    BackendLog.error(SqSerializerUtils.TAG, "Couldn't get obj:" + entry);
                                }
                                throw new SqException();
                            }
                        }
                        // Outside DBG builds the object is constructed even if the count overshot
                        // len; in DBG builds a mismatch falls to the else branch and throws.
                        if (!Config.DBG || count == len) {
                            try {
                                // The mapped class must subclass SqSerializable and have a public
                                // (String, List) constructor, which receives the tag and the
                                // entries in stream order.
                                return ((Class<?>) SqSerializerUtils.ID_CLASS_MAP.get(Integer.valueOf(type))).asSubclass(SqSerializerUtils.SqSerializable.class).getConstructor(String.class, List.class).newInstance(tag, serializable_entries);
                            } catch (Exception e) {
                                // Only in debug mode are the entries and their classes dumped, to
                                // show which one the constructor rejected.
                                if (Config.isDebugMode()) {
                                    BackendLog.debug(SqSerializerUtils.TAG, "--- errorclass: " + SqSerializerUtils.ID_CLASS_MAP.get(Integer.valueOf(type)));
                                    Iterator<Object> it = serializable_entries.iterator();
                                    while (it.hasNext()) {
                                        Object entry = it.next();
                                        BackendLog.debug(SqSerializerUtils.TAG, "--- obj: " + entry);
                                        if (entry instanceof byte[]) {
                                            BackendLog.debug(SqSerializerUtils.TAG, "--- byte[] obj size = " + ((byte[]) entry).length);
                                        } else if (entry == null) {
                                            BackendLog.debug(SqSerializerUtils.TAG, "--- class = <null>");
                                        } else {
                                            BackendLog.debug(SqSerializerUtils.TAG, "--- class = " + entry.getClass());
                                        }
                                    }
                                    BackendLog.errorWithCause(SqSerializerUtils.TAG, "--- failed decode type: ", e);
                                }
                                throw new SqException(type + " failed: ", e);
                            }
                        } else {
                            BackendLog.error(SqSerializerUtils.TAG, "Count miss match:" + count + "," + len);
                            throw new SqException();
                        }
                    } else {
                        throw new SqException("Invalid string array2");
                    }
                } else {
                    if (Config.DBG) {
                        BackendLog.error(SqSerializerUtils.TAG, "Invalid type:" + ((int) type) + "," + len);
                    }
                    // Skipping exactly len bytes keeps the reader aligned with the next record,
                    // and the returned placeholder remembers the type and the length.
                    while (i < len) {
                        bb.get();
                        i++;
                    }
                    return new SqSerializerEntries.UnknownEntry(type, len);
                }
        }
    }

    /**
     * Writes one record at the buffer's position: a header from writeTypeAndLength, then the
     * payload in the layout readObject expects. The buffer must already have room, as sized from
     * getLength; otherwise ByteBuffer throws BufferOverflowException.
     */
    private static void writeObject(ByteBuffer bb, Object o) throws SqException {
        if (o instanceof Byte) {
            writeTypeAndLength(bb, o);
            bb.put(((Byte) o).byteValue());
        } else if (o instanceof byte[]) {
            writeTypeAndLength(bb, o);
            bb.put((byte[]) o);
        } else if (o instanceof Boolean) {
            writeTypeAndLength(bb, o);
            // A boolean goes out as a single byte, 1 or 0.
            bb.put(((Boolean) o).booleanValue() ? (byte) 1 : 0);
        } else if (o instanceof boolean[]) {
            writeTypeAndLength(bb, o);
            for (boolean z : (boolean[]) o) {
                bb.put(z ? (byte) 1 : 0);
            }
        } else if (o instanceof Integer) {
            writeTypeAndLength(bb, o);
            bb.putInt(((Integer) o).intValue());
        } else if (o instanceof int[]) {
            writeTypeAndLength(bb, o);
            for (int i : (int[]) o) {
                bb.putInt(i);
            }
        } else if (o instanceof Long) {
            writeTypeAndLength(bb, o);
            bb.putLong(((Long) o).longValue());
        } else if (o instanceof long[]) {
            writeTypeAndLength(bb, o);
            for (long j : (long[]) o) {
                bb.putLong(j);
            }
        } else if (o instanceof Double) {
            writeTypeAndLength(bb, o);
            bb.putDouble(((Double) o).doubleValue());
        } else if (o instanceof double[]) {
            writeTypeAndLength(bb, o);
            for (double d : (double[]) o) {
                bb.putDouble(d);
            }
        } else if (o instanceof Float) {
            writeTypeAndLength(bb, o);
            bb.putFloat(((Float) o).floatValue());
        } else if (o instanceof float[]) {
            writeTypeAndLength(bb, o);
            for (float f : (float[]) o) {
                bb.putFloat(f);
            }
        } else if (o instanceof Character) {
            writeTypeAndLength(bb, o);
            bb.putChar(((Character) o).charValue());
        } else if (o instanceof char[]) {
            writeTypeAndLength(bb, o);
            for (char c : (char[]) o) {
                bb.putChar(c);
            }
        } else if (o instanceof Short) {
            writeTypeAndLength(bb, o);
            bb.putShort(((Short) o).shortValue());
        } else if (o instanceof short[]) {
            writeTypeAndLength(bb, o);
            for (short s : (short[]) o) {
                bb.putShort(s);
            }
        } else if (o instanceof String) {
            writeTypeAndLength(bb, o);
            try {
                // The payload is the UTF-8 bytes, matching the byte count that getLength put in
                // the header.
                bb.put(((String) o).getBytes("UTF-8"));
            } catch (UnsupportedEncodingException e) {
                throw new SqException(e);
            }
        } else if (o instanceof String[]) {
            writeTypeAndLength(bb, o);
            // Each element is written as its own string record, so the array's length field covers
            // the children's headers too.
            for (String str : (String[]) o) {
                // In debug mode getLength has already thrown on a null element inside
                // writeTypeAndLength, so this empty-string substitution is reached only outside
                // debug mode.
                if (str == null) {
                    if (Config.isDebugMode()) {
                        BackendLog.debug(SqSerializerUtils.TAG, "--- string in sqs is null!");
                    }
                    str = "";
                }
                writeObject(bb, str);
            }
        } else if (o instanceof SqSerializerUtils.SerializableEntryPair) {
            SqSerializerUtils.SerializableEntryPair serializable_entry_pair = (SqSerializerUtils.SerializableEntryPair) o;
            // A pair whose second element is itself a pair is refused in DBG builds, as getLength
            // also does.
            if (Config.DBG && (serializable_entry_pair.second() instanceof SqSerializerUtils.SerializableEntryPair)) {
                throw new SqException("getLength");
            }
            writeTypeAndLength(bb, o);
            writeObject(bb, serializable_entry_pair.first());
            writeObject(bb, serializable_entry_pair.second());
        } else if (!(o instanceof SqSerializerUtils.SqSerializable)) {
            if (Config.DBG) {
                BackendLog.error(SqSerializerUtils.TAG, "Tried to put unknown obj:" + o);
                throw new SqException();
            }
        } else {
            SqSerializerUtils.SqSerializable serializable = (SqSerializerUtils.SqSerializable) o;
            String tag = serializable.getTag();
            List<Object> serializable_entries = serializable.getEntries();
            // checkEntries must approve the entry list first; if it does not, nothing is written
            // and SqException is thrown.
            if (SqSerializerUtils.checkEntries(serializable_entries)) {
                writeTypeAndLength(bb, o);
                // The tag goes first, then the entries in list order, which is the order
                // readObject rebuilds them in.
                writeObject(bb, tag);
                for (Object serializable_entry : serializable_entries) {
                    try {
                        writeObject(bb, serializable_entry);
                    } catch (BufferOverflowException e) {
                        if (Config.isDebugMode()) {
                            if (serializable_entry instanceof byte[]) {
                                BackendLog.debug(SqSerializerUtils.TAG, "--- buffer overflow byte size = " + ((byte[]) serializable_entry).length + ", " + bb.limit());
                            }
                            BackendLog.errorWithCause(SqSerializerUtils.TAG, "--- buffer overflow: " + serializable_entry, e);
                            throw new SqException(e);
                        }
                    }
                }
                return;
            }
            throw new SqException();
        }
    }

    /**
     * Writes the six-byte header. The exact runtime class must be a key in CLASS_ID_MAP, because a
     * missing key gives null and unboxing it throws before anything is written. The stored length
     * is the payload size, getLength minus 2 type bytes and 4 length bytes: "abc" has getLength 9
     * and writes 3.
     */
    private static void writeTypeAndLength(ByteBuffer bb, Object o) throws SqException {
        if (Config.isDebugMode() && !SqSerializerUtils.CLASS_ID_MAP.containsKey(o.getClass())) {
            BackendLog.debug(SqSerializerUtils.TAG, "--- o is not in map: " + o.getClass());
        }
        int type = (Integer) SqSerializerUtils.CLASS_ID_MAP.get(o.getClass());
        int l = getLength(o);
        // The id must fit a signed short, since it is written with putShort.
        if (type > 32767) {
            throw new SqException("puttypeandlength too large.");
        }
        bb.putShort((short) type);
        bb.putInt((l - 2) - 4);
    }

    /**
     * Returns a record's full encoded size: the payload plus six header bytes. Fixed-size scalars
     * return their total directly. Array, string and unknown-entry branches set the payload size
     * in length and fall through to the final line that adds the header, so an int[3] is 12 + 6 =
     * 18. Composite types sum their children's full sizes.
     */
    private static int getLength(Object o) throws SqException {
        int length;
        if (o instanceof Byte) {
            return 1 + 2 + TYPE_INT;
        } else if (o instanceof byte[]) {
            length = ((byte[]) o).length;
        } else if (o instanceof Boolean) {
            return 1 + 2 + TYPE_INT;
        } else if (o instanceof boolean[]) {
            length = ((boolean[]) o).length;
        } else if (o instanceof Integer) {
            return TYPE_INT + 2 + TYPE_INT;
        } else if (o instanceof int[]) {
            length = TYPE_INT * ((int[]) o).length;
        } else if (o instanceof Long) {
            return 8 + 2 + TYPE_INT;
        } else if (o instanceof long[]) {
            length = 8 * ((long[]) o).length;
        } else if (o instanceof Double) {
            return 8 + 2 + TYPE_INT;
        } else if (o instanceof double[]) {
            length = 8 * ((double[]) o).length;
        } else if (o instanceof Float) {
            return TYPE_INT + 2 + TYPE_INT;
        } else if (o instanceof float[]) {
            length = TYPE_INT * ((float[]) o).length;
        } else if (o instanceof Character) {
            return 2 + 2 + TYPE_INT;
        } else if (o instanceof char[]) {
            length = 2 * ((char[]) o).length;
        } else if (o instanceof Short) {
            return 2 + 2 + TYPE_INT;
        } else if (o instanceof short[]) {
            length = 2 * ((short[]) o).length;
        } else if (o instanceof String) {
            try {
                // Counts UTF-8 bytes, not chars, so "é" contributes 2 bytes and its record is 8.
                length = ((String) o).getBytes("UTF-8").length;
            } catch (UnsupportedEncodingException e) {
                throw new SqException(e);
            }
        } else if (o instanceof String[]) {
            // Sums each element's full record size and then adds the array's own header:
            // ["ab","c"] is 8 + 7 + 6 = 21.
            int length2 = TYPE_BYTE;
            for (String str : (String[]) o) {
                if (str == null) {
                    if (Config.isDebugMode()) {
                        // Null elements fail in debug mode; otherwise they count as an empty
                        // string (6 bytes), matching writeObject's substitution.
                        throw new SqException("null value in a string array is not allowed.");
                    }
                    str = "";
                }
                length2 += getLength(str);
            }
            return length2 + 2 + TYPE_INT;
        } else if (o instanceof SqSerializerEntries.UnknownEntry) {
            length = ((SqSerializerEntries.UnknownEntry) o).getLength();
        } else if (o instanceof SqSerializerUtils.SerializableEntryPair) {
            SqSerializerUtils.SerializableEntryPair serializable_entry_pair = (SqSerializerUtils.SerializableEntryPair) o;
            if (Config.DBG && (serializable_entry_pair.second() instanceof SqSerializerUtils.SerializableEntryPair)) {
                throw new SqException("getLength");
            }
            // Header plus both children's full sizes: two Integers give 6 + 10 + 10 = 26.
            return getLength(serializable_entry_pair.first()) + 2 + TYPE_INT + getLength(serializable_entry_pair.second());
        } else if (!(o instanceof SqSerializerUtils.SqSerializable)) {
            if (Config.DBG) {
                BackendLog.error(SqSerializerUtils.TAG, "Unknown obj:" + o);
                throw new SqException();
            }
            if (Config.isDebugMode()) {
                BackendLog.error(SqSerializerUtils.TAG, "Unknown obj:" + o);
            }
            // Outside DBG builds an unrecognized object counts as zero bytes, because writeObject
            // writes nothing for it.
            return TYPE_BYTE;
        } else {
            SqSerializerUtils.SqSerializable serializable = (SqSerializerUtils.SqSerializable) o;
            String tag = serializable.getTag();
            List<Object> serializable_entries = serializable.getEntries();
            // The header plus the tag record, then each entry's full size: tag "t" with one Long
            // gives 6 + 7 + 14 = 27.
            int l = 2 + TYPE_INT + getLength(tag);
            for (Object serializable_entry : serializable_entries) {
                if (Config.VERBOSE_DBG) {
                    // The verbose log calls getLength a second time per entry, which costs extra
                    // only when VERBOSE_DBG is on.
                    BackendLog.verbose(SqSerializerUtils.TAG, "get length for: " + serializable_entry + "," + getLength(serializable_entry));
                }
                l += getLength(serializable_entry);
            }
            return l;
        }
        return length + 2 + TYPE_INT;
    }

    /**
     * Makes two passes over the list. The first sums getLength to allocate an exact buffer, and
     * the second writes each record. No end marker is appended, so the reader stops at the array's
     * end. An empty list yields an empty array.
     */
    public static byte[] createByteArrayFromSerializables(ArrayList<SqSerializerUtils.SqSerializable> serializables) throws SqException {
        int total_size = TYPE_BYTE;
        Iterator<SqSerializerUtils.SqSerializable> it = serializables.iterator();
        while (it.hasNext()) {
            total_size += getLength(it.next());
        }
        ByteBuffer bb = ByteBuffer.allocate(total_size + TYPE_BYTE);
        Iterator<SqSerializerUtils.SqSerializable> it2 = serializables.iterator();
        while (it2.hasNext()) {
            writeObject(bb, it2.next());
        }
        byte[] array = bb.array();
        // array() returns the whole backing array of total_size bytes. The check rejects a write
        // that stopped short instead of returning unwritten zero bytes at the end.
        if (total_size != bb.position()) {
            throw new SqException("size mismatch. " + total_size + ", " + bb.position() + ", " + array.length);
        }
        return array;
    }

    /**
     * Reads top-level records until the byte count reaches the array length or an end-marker
     * record appears; bytes after an end marker are ignored. Every top-level record must decode to
     * a SqSerializable, otherwise SqException is thrown. An empty array yields an empty list.
     */
    public static ArrayList<SqSerializerUtils.SqSerializable> createSerializablesFromByteArray(byte[] buf) throws SqException {
        ArrayList<SqSerializerUtils.SqSerializable> list = new ArrayList<>();
        ByteBuffer bb = ByteBuffer.wrap(buf);
        int len = buf.length;
        int i = TYPE_BYTE;
        while (i < len) {
            if (Config.VERBOSE_DBG) {
                BackendLog.verbose(SqSerializerUtils.TAG, "create serializables:" + i + " > " + len);
            }
            Object obj = readObject(bb);
            if (obj instanceof EndMarker) {
                break;
            } else if (obj instanceof SqSerializerUtils.SqSerializable) {
                SqSerializerUtils.SqSerializable serializable = (SqSerializerUtils.SqSerializable) obj;
                list.add(serializable);
                // The count advances by the decoded object's recomputed size, not by the buffer
                // position.
                i = i + getLength(serializable) + TYPE_BYTE;
            } else {
                throw new SqException("createSerializables: " + obj);
            }
        }
        // A mismatch, such as stopping early at an end marker, is only logged, and the list
        // decoded so far is still returned.
        if (!(i == len || 0 + i == len)) {
            BackendLog.debug(SqSerializerUtils.TAG, "Count miss match:" + i + "," + len);
        }
        return list;
    }
}
