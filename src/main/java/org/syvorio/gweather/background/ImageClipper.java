/*
 * Renders a widget background from a source image. drawBackground decodes the image and places a
 * focal point at the center of an output bitmap sized for the widget. It then scales the image,
 * optionally clips rounded corners and tints it, and compresses the result into the output stream.
 * getPreset supplies per-widget ClipSettings, and getCloudyOverlayColor supplies a tint in which
 * zero means none.
 */
package org.syvorio.gweather.background;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.jalrevel.common.android.utils.BitmapUtils;
import com.jalrevel.common.android.utils.UIUtils;
import com.jalrevel.common.android.utils.widget.WidgetMetrics;
import com.jalrevel.common.android.utils.widget.WidgetSpec;
import com.jalrevel.common.android.utils.widget.WidgetSpecTable;
import com.jalrevel.common.android.utils.widget.WidgetType;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.AlreadyInitializedException;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.Pair3;
import com.jalrevel.common.java.utils.ResponseTriple;
import com.jalrevel.common.java.utils.StreamUtils;
import com.jalrevel.common.java.utils.StringUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.syvorio.gweather.WidgetTypes;
import org.syvorio.gweather.camera.PictureCacheUtils;

public class ImageClipper {
  private static final String TAG = ImageClipper.class.getSimpleName();
  /**
   * Output width at which a preset's mScale applies unchanged: before scaleF, the final scale is
   * mScale times dstWidth / 1055, so a 527 px wide output roughly halves it.
   */
  private static final float REFERENCE_SIZE = 1055;
  /**
   * Used for 1x1 widgets and for any type getPreset does not list; its scale of 2 is larger than
   * every per-size preset.
   */
  private static final ClipSettings PRESET_DEFAULT = new ClipSettings(0.5f, 0.4f, 2);
  /**
   * Fraction of the widget's inner pixel size used for the output when no fitted size is
   * available.
   */
  private static final float DEFAULT_SCALE = 0.7f;
  /**
   * Base compression quality, lowered on screens denser than 2.4.
   */
  private static final int JPEG_QUALITY = 50;
  public static final float CORNER_RADIUS_DP = 4;


  //widget size: 2 1
  private static final ClipSettings PRESET_2X1 = new ClipSettings(0.5f, 0.35f, 0.12f);
  //widget size: 2 2
  private static final ClipSettings PRESET_2X2 = new ClipSettings(0.5f, 0.4f, 0.6f);
  //widget size: 4 1
  private static final ClipSettings PRESET_4X1 = new ClipSettings(0.5f, 0.36f, 0.5f);
  //widget size: 4 2
  private static final ClipSettings PRESET_4X2 = new ClipSettings(0.5f, 0.3f, 0.7f);
  //widget size: 5 2
  private static final ClipSettings PRESET_5X2 = new ClipSettings(0.5f, 0.3f, 0.8f);

  /**
   * Writes the finished image to out; with null settings the input bytes are copied through
   * untouched. wnum is read only when widget is null, to compute the desired size.
   */
  public static void drawBackground(
      final Context context, final InputStream in, final OutputStream out,
      final ClipSettings settings,
      final WidgetType widgetType, int wnum, WidgetSpec widget, int cloudColor) {
    if (settings == null) {
      StreamUtils.copy(in, out);
      return;
    }

    final Bitmap bitmap = BitmapUtils.decodeStreamWithGc(in, null, null);
    final int srcWidth = bitmap.getWidth();
    final int srcHeight = bitmap.getHeight();
    // Focal point in source pixels, e.g. offsetX 0.5 on a 2000 px wide image gives 1000.
    final float offsetX = settings.offsetX * srcWidth;
    final float offsetY = settings.offsetY * srcHeight;
    WidgetMetrics spec = WidgetSpecTable.getSpec(context, widgetType);

    int dstWidth;
    int dstHeight;
    float scaleF;
    // There are two sizing paths: a fitted size from calculateFitSize when the layout is supported
    // and both desired dimensions are positive, otherwise 70% of the widget's inner size with
    // scaleF 1.
    if (WidgetTypes.isSupportedLayout(widgetType)) {
      Pair3<Integer, Integer> size;
      if (widget != null) {
        size = widget.size;
      }
      else {
        size = WidgetTypes.calcWidgetSize(context, wnum, widgetType);
      }
      if (size.get0() > 0 && size.get1() > 0) {
        ResponseTriple<Integer, Integer, Float> fitResult
            = BitmapUtils.calculateFitSize(srcWidth, srcHeight, (int) offsetX, (int) offsetY, size.get0(), size.get1());
        // Because dstWidth is set to the fitted width, scaleF cancels dstWidth out of
        // combinedScale below, leaving mScale / fitResult.get2(), e.g. 0.7 / 0.5 = 1.4 for the 4x2
        // preset.
        scaleF = REFERENCE_SIZE / (float) fitResult.get0() / fitResult.get2();
        if (Config.isRpcEnabled()) BackendLog.debug(TAG,
            "--- Fixed: " +
                "From (desired): w = " + size.get0() + ", h = " + size.get1() +
                ", to: w = " + fitResult.get0() + ", h = " + fitResult.get1() +
                ", scale = " + scaleF
        );
        dstWidth = fitResult.get0();
        dstHeight = fitResult.get1();
      }
      else {
        // Example: an inner width of 1000 px gives dstWidth 700.
        dstWidth = (int) (spec.innerWidthPx * DEFAULT_SCALE);
        dstHeight = (int) (spec.innerHeightPx * DEFAULT_SCALE);
        scaleF = 1.0f;
      }
    }
    else {
      dstWidth = (int) (spec.innerWidthPx * DEFAULT_SCALE);
      dstHeight = (int) (spec.innerHeightPx * DEFAULT_SCALE);
      scaleF = 1.0f;
    }
    if (Config.isRpcEnabled()) BackendLog.debug(TAG,
        "--- generating background image: out width = " + dstWidth + ", out height = " + dstHeight);
    final Bitmap output = Bitmap.createBitmap(dstWidth, dstHeight, Bitmap.Config.ARGB_8888);
    final Canvas canvas = new Canvas(output);
    final float density = UIUtils.getDipScale(context);

    // The clip must be set before drawBitmap so that both the image and the tint are cut to the
    // rounded rectangle; below API 21 the corners stay square.
    if (Config.isApiLevelAtLeast21()) {
      if (Config.isRpcEnabled()) {
        BackendLog.debug(TAG, "--- Clipping rounding corners but they system may apply larger corners");
      }
      final Path path = new Path();
      final RectF rectF = new RectF(0, 0, dstWidth, dstHeight);
      // CORNER_RADIUS_DP converted to pixels with the screen's dip scale.
      float corner = UIUtils.dipToPx(density, CORNER_RADIUS_DP);
      path.addRoundRect(rectF, corner, corner, Path.Direction.CW);
      canvas.clipPath(path);
    }

    final float sclWithPreset = settings.mScale * scaleF;
    // On the default path, mScale 0.6 and dstWidth 700 give 0.6 * 700 / 1055 ≈ 0.398.
    final float combinedScale = sclWithPreset * dstWidth / REFERENCE_SIZE;
    final Matrix matrix = new Matrix();
    // Translate, scale, translate: the focal point moves to the origin, is scaled there, then
    // lands at the output center, so it stays centered whatever the scale.
    matrix.postTranslate(-offsetX, -offsetY);
    matrix.postScale(combinedScale, combinedScale);
    final float loc_x = dstWidth * 0.5f;
    final float loc_y = dstHeight * 0.5f;
    matrix.postTranslate(loc_x, loc_y);
    // Extra uniform scale derived from where the transformed bitmap corners land; applying it
    // about the center keeps the focal point centered.
    float[][] projection = BitmapUtils.getBitmapCornerPrjection(bitmap, matrix);
    float scale = BitmapUtils.calculateAdditionalScale(dstWidth, dstHeight, projection);
    matrix.postScale(scale, scale, loc_x, loc_y);
    if (Config.isRpcEnabled()) BackendLog.debug(TAG,
        "--- bmp = (" + srcWidth + ", " + srcHeight + "), dst = (" + dstWidth + ", " + dstHeight + ") ");
    final Paint paint = new Paint();
    canvas.drawBitmap(bitmap, matrix, paint);

    // Zero means no tint; paint.reset clears the bitmap paint before the color fill covers the
    // whole clipped canvas.
    if (cloudColor != 0) {
      paint.reset();
      paint.setColor(cloudColor);
      canvas.drawRect(0, 0, canvas.getWidth(), canvas.getHeight(), paint);
    }

    int quality = JPEG_QUALITY;
    // Example: density 3 gives reducedRatio 0.8, which getWebpCompressQuality combines with the
    // base 50; at density 2.4 or less the base quality is used as is.
    if (density > 2.4) {
      float reducedRatio = 2.4f / density;
      quality = BitmapUtils.getWebpCompressQuality(JPEG_QUALITY, reducedRatio);
    }
    BitmapUtils.compressToWebp(output, Bitmap.CompressFormat.JPEG, quality, out);
    // When Config.isRpcEnabled() is true, a second copy at the same quality is written to the
    // external picture directory under a name built from out.toString(), replacing any older file;
    // open and write failures are ignored and do not affect out.
    if (Config.isRpcEnabled()) {
      final File dir = PictureCacheUtils.getExternalDir(context);
      dir.mkdirs();
      String format = Config.isApiLevelAtLeast21() ? ".webp" : ".jpg";
      final File dumpFile = new File(dir, "LastClipped" + out.toString() + format);
      if (dumpFile.exists()) {
        dumpFile.delete();
      }
      try {
        final FileOutputStream fos = new FileOutputStream(dumpFile);
        BitmapUtils.compressToWebp(output, Bitmap.CompressFormat.JPEG, quality, fos);
        fos.close();
        BackendLog.debug(TAG, "=== Natural image (" + srcWidth + "," + srcHeight + ") (" + dstWidth + "," + dstHeight + ","
            + (dumpFile.length() / 1024) + "KB)");
      }
      catch (FileNotFoundException e) {
      }
      catch (IOException e) {
      }
    }
  }

  /**
   * Maps each listed widget type to its preset, with variants of one size sharing a preset.
   * Unlisted types throw when Config.isRpcEnabled() is true and otherwise fall back to
   * PRESET_DEFAULT; a null type throws NullPointerException from the switch.
   */
  public static ClipSettings getPreset(final WidgetType widgetType) {
    switch (widgetType) {
      case WST1x1:
        return PRESET_DEFAULT;
      case WST2x1:
      case WST2x1v3:
      case WST2x1v2:
        return PRESET_2X1;
      case WST2x2v2:
      case WST2x2v3:
        return PRESET_2X2;
      case WST4x1:
      case WST4x1v3:
      case WST4x1WLPlus:
        return PRESET_4X1;
      case WST4x2:
      case WST4x2v3:
      case WST4x2WLPlus:
        return PRESET_4X2;
      case WST5x2Plus:
      case WST5x2v3:
      case WST5x2WLPlus:
        return PRESET_5X2;
    }
    if (Config.isRpcEnabled()) throw new AlreadyInitializedException("Invalid type");
    return PRESET_DEFAULT;
  }

  /**
   * Returns a fixed nonzero color only for a "cloudy" condition when isDaytime is false; every
   * other case returns 0, which drawBackground treats as no overlay.
   */
  public static int getCloudyOverlayColor(String condition, boolean isDaytime) {
    final int cloudyColor;
    if (StringUtils.isEqual(condition, "cloudy") && !isDaytime) {
      cloudyColor = 0x202080FF;
    }
    else {
      cloudyColor = 0;
    }
    return cloudyColor;
  }

}
