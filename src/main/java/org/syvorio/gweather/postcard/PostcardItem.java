/*
 * Holds one postcard's URLs, local cache paths, text and decoded bitmaps, and loads them on
 * demand. Bitmaps come either from the local cache file alone or through downloadBitmap, which
 * copies the URL to the local path via GalleryCache and then decodes that file. Each load does
 * nothing when its bitmap is already set. The recycle methods free a bitmap and clear the field,
 * so a later load reads it again. loadMeta replaces title and message from decoded metadata, and
 * writeTo emits the three URLs as comma-separated text.
 */
package org.syvorio.gweather.postcard;

import android.graphics.Bitmap;

import com.jalrevel.common.android.utils.BitmapUtils;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.proto.postcard.PostcardMetaCodec;
import com.jalrevel.common.proto.postcard.PostcardProto$PostcardMeta;

import java.io.File;
import java.io.IOException;
import java.io.Writer;

import org.syvorio.gweather.clock.GalleryCache;

/**
 * Instances are created only through the package-private constructor, starting with placeholder
 * text and no bitmaps.
 */
public class PostcardItem {
  /**
   * Title in English.
   */
  public String mTitle = "No title.";
  /**
   * Sender information in English
   */
  public String senderInfo = "Unknown";
  /**
   * はがきに書かれているメッセージ。
   */
  public String message = "No message.";
  
  /**
   * Source for loadImage; also the sole key compared by isSameImage and the first field written by
   * writeTo.
   */
  public String imageUrl;
  /** 
   * Local image path. 
   */
  public String localImagePath;
  /**
   * The image.
   */
  public Bitmap image;

  public String thumbnailUrl;
  /**
   * Cache file that both the thumbnail download and loadThumbnailFromCache decode from.
   */
  public String localThumbnailPath;
  /**
   * The thumbnail. 
   */
  public Bitmap thumbnail;
  public String label;
  public byte[] cachedBytes;
  /**
   * メタデータof the image.
   */
  public String metaUrl;
  
  public String localMetaPath;
  /**
   * When set, loadMeta returns true at once without decoding.
   */
  public boolean metaLoaded = false;
  public int status = 0;
  
  
  /**
   * Force a blank instance.
   */
  PostcardItem() {        
  }
  
  /**
   * Returns null for a missing or empty file, or when opening or decoding throws; the exception is
   * swallowed, so callers see only null.
   */
  private Bitmap decodeBitmap(File localPath)
  {
      boolean exists = localPath.exists();
      if (!exists || localPath.length() == 0) return null;
      Bitmap decodedBitmap = null;
      try {
          java.io.InputStream is = new java.io.FileInputStream(localPath);
          decodedBitmap = BitmapUtils.genBitmapFromInputStream(is);
          is.close();
      } catch (Exception ignored) {
      }
      return decodedBitmap;
  }

  
  /**
   * Makes at most two passes. Pass one downloads only when the file is missing or empty, otherwise
   * decoding the cached copy. If decoding yields null, needsDownload turns false, and pass two
   * deletes the file and downloads again. For example, a corrupt cached file fails to decode, is
   * fetched anew and decoded once more; a second null is returned as is.
   */
  private Bitmap downloadBitmap(String urlTarget, String localPath)
  {
      File localFile = new File(localPath);
      Bitmap decodedBitmap = null;
      boolean needsDownload = true;
      boolean retry         = true;
      while (retry) {
          retry = false;
          // The !needsDownload term forces a fresh copy on the retry pass even when a non-empty
          // file exists.
          if (!localFile.exists() || localFile.length() == 0 || !needsDownload) {
              // Ensure the local file is removed.
              localFile.delete();
              boolean downloaded = GalleryCache.copyToFile(urlTarget, localPath);
              // A failed copy is only logged; the decode below decides the result.
              if (!downloaded) {
                  // 見つかりません。
                  BackendLog.verbose(PostcardManager.TAG, "=== image download failed. " + urlTarget + " -> " + localPath);
              }
          }

          decodedBitmap = decodeBitmap(localFile);
          if (decodedBitmap == null && needsDownload) {
              retry = true;
              needsDownload = false;
          }
      }
      return decodedBitmap;
  }

  
  public void recycleImage() {
      // The isRecycled guard avoids recycling twice, and nulling the field lets the load methods,
      // which check for null, load the bitmap again.
      if (image != null && !image.isRecycled()) {
          image.recycle();
          image = null;
      }
  }

  public void recycleThumbnail() {
      if (thumbnail != null && !thumbnail.isRecycled()) {
          thumbnail.recycle();
          thumbnail = null;
      }
  }

  public void loadImage() {
      // Needs both URL and path; otherwise the image stays null.
      if (image == null && imageUrl != null && localImagePath != null) {
          image = downloadBitmap(imageUrl, localImagePath);
      }
  }

  public void loadImageFromCache() {
      if (image == null && localImagePath != null) {
          image = decodeBitmap(new File(localImagePath));
      }
  }

  public void loadThumbnailFromCache() {
      if (thumbnail == null && localThumbnailPath != null) {
          thumbnail = decodeBitmap(new File(localThumbnailPath));
      }
  }
  
  /**
   * Returns false only when the URL or local path is missing. It returns true even when decoding
   * metaUrl yields null, and then the text fields keep their current values.
   */
  public boolean loadMeta() {
      if (metaLoaded) {
          return true;
      }
      if ((metaUrl == null) || (localMetaPath == null)) {
          return false;  // ロード失敗。
      }
      PostcardProto$PostcardMeta meta = PostcardMetaCodec.decodeMeta(metaUrl);
      if (meta != null) {
          // Once metadata decodes, an absent message or title becomes an empty string rather than
          // keeping the default text.
          message = "";
          if (meta.hasMessage()) {
              message = meta.getMessage();
          }
          mTitle = "";
          if (meta.hasTitle()) {
              mTitle = meta.getTitle();
          }
      }
      return true;
  }
  
  /**
   * The meta data file exists and is not empty.
   *  
   * @return true if it does.
   */
  public boolean hasValidMeta() {
      // Checks only that the metadata file exists and is non-empty; the content is not parsed.
      boolean result = false;
      if ((metaUrl != null) && (localMetaPath != null)) {
          File metaFile = new File(localMetaPath);
          if (metaFile.exists() && metaFile.length() != 0) {
              try {
                  if (Config.isRpcEnabled()) BackendLog.debug(PostcardManager.TAG, "=== Success " + mTitle + "," + message);
                  result = true;
              } catch (Exception excp) {
                  excp.printStackTrace();
              }
          }
      }
      return result;
  }

  public boolean loadThumbnail() {
      // Returns true whenever a download was attempted, even if decoding failed and thumbnail is
      // still null; PostcardList.runOnLoaded calls the UI updater on each true.
      if (thumbnail == null && thumbnailUrl != null && localThumbnailPath != null) {
          thumbnail = downloadBitmap(thumbnailUrl, localThumbnailPath);
          return true;
      }
      return false;
  }

  public void writeTo(Writer writer) throws IOException {
      // Writer.append writes a null URL as the text "null".
      writer.append(imageUrl);
      writer.append(',');
      writer.append(thumbnailUrl);
      writer.append(',');
      writer.append(metaUrl);
  }

  public boolean isSameImage(PostcardItem other) {
      // Compares only full-image URLs; this item's imageUrl must be non-null.
      return imageUrl.equals(other.imageUrl);
  }

  public void logDetails(String prefix) {
      if (Config.isRpcEnabled()) {
          BackendLog.debug(PostcardManager.TAG, "=== " + prefix + " Info.mImageUrl " + imageUrl);
          BackendLog.debug(PostcardManager.TAG, "=== " + prefix + " Info.mThumbnailUrl " + thumbnailUrl);
          BackendLog.debug(PostcardManager.TAG, "=== " + prefix + " Info.mMetaUrl " + metaUrl);
          BackendLog.debug(PostcardManager.TAG, "=== " + prefix + " Info.mLocalImageUrl " + localImagePath + "," + new File(localImagePath).exists());
          BackendLog.debug(PostcardManager.TAG, "=== " + prefix + " Info.mLocalThumbnailUrl " + localThumbnailPath + "," + new File(localThumbnailPath).exists());
      }
  }
  
  /**
   * For example, index 3 gives the prefix "[3]".
   */
  public void logDetailsAt(int index) {
      logDetails("[" + index + "]");
  }

}
