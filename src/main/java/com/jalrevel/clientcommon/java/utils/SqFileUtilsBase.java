package com.jalrevel.clientcommon.java.utils;

import com.jalrevel.common.android.defines.Flags;
import com.jalrevel.common.android.utils.L;
import com.jalrevel.common.java.utils.SqSerializerUtils;
import com.jalrevel.common.java.utils.compat.SqFileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;

/**
 * ファイル操作のユーティリティメソッド群
 *
 */
public class SqFileUtilsBase {
    private static final String TAG = SqFileUtilsBase.class.getSimpleName();

    /**
     * Falls back to '/' when the property is absent, so this always has at least one character.
     */
    public static final char separatorChar = System.getProperty("file.separator", "/").charAt(0);

    /**
     * 文字列をファイルに書き出す<br>
     * <br>
     * dstFileのディレクトリが存在しない場合、作成する<br>
     * 既にファイルが存在している場合、追記処理が行われる
     *
     * @param path    書き込み先のファイルPath
     * @param content 書き込む文字列
     * @throws SqSerializerUtils.SqSException
     */
    public static void writeStringTo(final String path, final String content) throws SqSerializerUtils.SqSException {
        {
            // All missing ancestor directories are created, unlike the single-level mkdir used for
            // HttpEntity writes.
            final File dstDir = new File(SqFileUtils.getFileDir(path));
            if (!dstDir.exists() && !dstDir.mkdirs()) {
                throw new SqSerializerUtils.SqSException("Couldn't create dir : " + dstDir.getPath());
            }
        }

        FileOutputStream fos = null;
        OutputStreamWriter writer = null;

        try {
            // Append mode: repeated calls accumulate content in the same file rather than
            // replacing it.
            fos = new FileOutputStream(path, true);
            writer = new OutputStreamWriter(fos, "UTF-8");

            if (Flags.VDBG) {
                L.d(TAG, "--- save to:" + path);
                L.d(TAG, "--- save:" + content);
            }

            writer.write(content);
            // Flush before returning so the UTF-8 encoder's buffered bytes reach the stream before
            // close.
            writer.flush();
            return;
        } catch (final Exception e) {
            throw new SqSerializerUtils.SqSException(e);
        } finally {
            // Closing the writer also closes fos; the second close runs on an already closed
            // stream.
            try {
                if (writer != null) {
                    writer.close();
                }
                if (fos != null) {
                    fos.close();
                }
            } catch (final Exception e) {
                throw new SqSerializerUtils.SqSException(e);
            }
        }
    }


    /**
     * 書き込み (ディレクトリがない場合、作成する)
     */
    public static void writeStringTo(final File dir, final String fileName, final String content) throws SqSerializerUtils.SqSException {
        // A null dir makes fileName a path relative to the working directory.
        final String path = (dir != null) ? SqFileUtils.join(dir.getPath(), fileName) : fileName;
        writeStringTo(path, content);
    }
}
