package com.jalrevel.clientcommon.android.utils;

import android.content.Context;

import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.SqSerializerUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.http.HttpEntity;

/**
 * Android依存ユーティリティメソッド群
 *
 */
public class SqAndroidFileUtilsBase {
    /**
     * HttpEntityをファイルに書き出す。<br>
     * 成功した場合,ターゲットファイルが作られる。
     *
     * @param src データ
     * @param dst ファイル
     * @throws SqSerializerUtils.SqSException
     */
    public static void writeHttpEntityTo(final HttpEntity src, final File dst) throws SqSerializerUtils.SqSException {
        // dst must have a parent path; only the immediate parent is created, so a missing
        // grandparent makes mkdir fail and this throws.
        final File parent = new File(dst.getParent());
        if (!parent.exists() && !parent.mkdir()) {
            throw new SqSerializerUtils.SqSException("Couldn't create dir : " + parent.getPath());
        }
        final FileOutputStream fos;
        try {
            fos = new FileOutputStream(dst);
            // The entity writes its whole content here; any I/O failure is wrapped as
            // SqSException.
            src.writeTo(fos);
            fos.close();
        } catch (final Exception e) {
            throw new SqSerializerUtils.SqSException(e);
        }
    }

    /**
     * assets/assetDir/filename をディレクトリ dir に同名でコピーする。
     *
     * @return コピーしたファイル。失敗したときは null
     */
    public static File copyAssetToCache(final Context context, final String dir, final String assetDir,
            final String filename) {
        final File dst = new File(dir, filename);
        dst.getParentFile().mkdirs();
        try (InputStream in = context.getAssets().open(assetDir + "/" + filename);
                OutputStream out = new FileOutputStream(dst)) {
            final byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return dst;
        } catch (final IOException e) {
            BackendLog.error("SqAndroidFileUtilsBase", "--- failed to copy asset " + assetDir + "/" + filename + ": " + e);
            return null;
        }
    }
}
