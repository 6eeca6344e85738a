/*
 * Stand-in for the backend's cloud storage (the Google Cloud Storage client that CloudLogs looks up
 * as WwcCloudStorageBase), which can't be had here: a FileStorage over a folder of this machine.
 * A bucket is a sub-folder, an object name a path under it ("wwc_private_us/account/12/id.txt");
 * listings give object names from the bucket's root, sorted. The boolean that the writes take is
 * the object's access (true: public, as FileUploadHandler and CloudWriter pass it), which a folder
 * doesn't keep; nor the cache-control flag.
 */
package com.jalrevel.stubs.cloud;

import com.jalrevel.common.java.utils.cloudstorage.FileStorage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FolderFileStorage extends FileStorage {
    private final File root;

    public FolderFileStorage(final File folder) {
        this.root = folder.getAbsoluteFile();
    }

    public File getRoot() {
        return root;
    }

    /** The file holding an object of a bucket. */
    public File fileOf(final String bucket, final String path) {
        return new File(new File(root, bucket), path);
    }

    private static void write(final File file, final byte[] data, final boolean append) {
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file, append)) {
            out.write(data);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static byte[] read(final File file) {
        if (!file.isFile()) {
            return null;
        }
        try {
            return Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public synchronized boolean copyFile(final String from, final String fromPath, final String to, final String toPath, final boolean dryRun,
            final boolean replace) {
        final File src = fileOf(from, fromPath);
        final File dst = fileOf(to, toPath);
        if (!src.isFile() || (!replace && dst.exists())) {
            return false;
        }
        if (!dryRun) {
            dst.getParentFile().mkdirs();
            try {
                Files.copy(src.toPath(), dst.toPath(), StandardCopyOption.REPLACE_EXISTING);
            } catch (IOException e) {
                return false;
            }
        }
        return true;
    }

    @Override
    public String getPath(final String localGuid) {
        return new File(root, localGuid).getPath();
    }

    @Override
    public synchronized void writeStream(final String dataDir, final String localGuid, final InputStream in, final boolean isPublic) {
        final File file = fileOf(dataDir, localGuid);
        file.getParentFile().mkdirs();
        try {
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public void appendString(final String localGuid, final String path, final String text, final boolean isPublic) {
        appendStringWithFlag(localGuid, path, text, isPublic, null);
    }

    @Override
    public synchronized void appendStringWithFlag(final String localGuid, final String path, final String text, final boolean isPublic, final String flag) {
        write(fileOf(localGuid, path), text.getBytes(StandardCharsets.UTF_8), true);
    }

    @Override
    public void writeBytes(final String localGuid, final String path, final byte[] data, final boolean isPublic) {
        writeBytesWithFlag(localGuid, path, data, isPublic, null);
    }

    @Override
    public synchronized void writeBytesWithFlag(final String localGuid, final String path, final byte[] data, final boolean isPublic, final String flag) {
        write(fileOf(localGuid, path), data, false);
    }

    @Override
    public void writeString(final String localGuid, final String path, final String text, final boolean isPublic) {
        writeBytes(localGuid, path, text.getBytes(StandardCharsets.UTF_8), isPublic);
    }

    @Override
    public synchronized boolean readStream(final String dataDir, final String localGuid, final OutputStream out) {
        final byte[] data = read(fileOf(dataDir, localGuid));
        if (data == null) {
            return false;
        }
        try {
            out.write(data);
        } catch (IOException e) {
            return false;
        }
        return true;
    }

    @Override
    public boolean copyEntry(final String from, final String fromPath, final String to, final String toPath, final boolean dryRun,
            final boolean replace) {
        return copyFile(from, fromPath, to, toPath, dryRun, replace);
    }

    /** The number the object holds; 0 when it is missing or holds none. */
    @Override
    public int readInt(final String localGuid, final String filename) {
        final String text = readText(localGuid, filename);
        try {
            return text == null ? 0 : Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public String readLine(final String localGuid, final String filename) {
        final String text = readText(localGuid, filename);
        if (text == null) {
            return null;
        }
        final int end = text.indexOf('\n');
        return end < 0 ? text : text.substring(0, end);
    }

    /** The object's text; null when it is missing. */
    @Override
    public synchronized String readText(final String dataDir, final String localGuid) {
        final byte[] data = read(fileOf(dataDir, localGuid));
        return data == null ? null : new String(data, StandardCharsets.UTF_8);
    }

    private void collect(final File dir, final String name, final List<String> into) {
        final File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            final String childName = name.isEmpty() ? child.getName() : name + "/" + child.getName();
            if (child.isDirectory()) {
                collect(child, childName, into);
            } else {
                into.add(childName);
            }
        }
    }

    /** Names of the bucket's objects that start with prefix, sorted. */
    private synchronized List<String> objectsWithPrefix(final String bucket, final String prefix) {
        final List<String> all = new ArrayList<String>();
        collect(new File(root, bucket), "", all);
        final List<String> result = new ArrayList<String>();
        for (String name : all) {
            if (name.startsWith(prefix)) {
                result.add(name);
            }
        }
        Collections.sort(result);
        return result;
    }

    @Override
    public List<String> listFiles(final String dataDir, final String localGuid) {
        return objectsWithPrefix(dataDir, localGuid);
    }

    /** The sub-folders of a bucket's folder ("dir/sub"), by name from the bucket's root. */
    @Override
    public synchronized List<String> listDirectories(final String dataDir) {
        final int slash = dataDir.indexOf('/');
        final String bucket = slash < 0 ? dataDir : dataDir.substring(0, slash);
        final String dir = slash < 0 ? "" : dataDir.substring(slash + 1);
        final List<String> result = new ArrayList<String>();
        final File[] children = fileOf(bucket, dir).listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    result.add(dir.isEmpty() ? child.getName() : dir + "/" + child.getName());
                }
            }
        }
        Collections.sort(result);
        return result;
    }

    @Override
    public synchronized void deleteFile(final String localGuid, final String path) {
        // The parent folders stay after their last object is deleted, so listDirectories still
        // names them. Cloud Storage keeps no empty folders, since a prefix lasts only while some
        // object has it.
        fileOf(localGuid, path).delete();
    }

    @Override
    public synchronized boolean exists(final String localGuid, final String path) {
        return fileOf(localGuid, path).isFile();
    }

    @Override
    public synchronized byte[] readBytes(final String localGuid, final String path) {
        return read(fileOf(localGuid, path));
    }

    /** Objects with the prefix last written before the given time (microseconds since 1970). */
    @Override
    public synchronized List<String> listFilesBefore(final String dataDir, final String localGuid, final long micross) {
        final List<String> result = new ArrayList<String>();
        for (String name : objectsWithPrefix(dataDir, localGuid)) {
            if (fileOf(dataDir, name).lastModified() * 1000 < micross) {
                result.add(name);
            }
        }
        return result;
    }

    /** The first maxCount objects with the prefix, in name order (all when maxCount is 0 or less). */
    @Override
    public List<String> listFilesAfter(final String localGuid, final String demoPath, final long maxCount) {
        final List<String> result = objectsWithPrefix(localGuid, demoPath);
        return maxCount > 0 && result.size() > maxCount ? new ArrayList<String>(result.subList(0, (int) maxCount)) : result;
    }
}
