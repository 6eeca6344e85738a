package com.jalrevel.common.android.camera.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View.MeasureSpec;

import com.jalrevel.common.android.camera.media.ImageFilter;
import com.jalrevel.common.android.ui.FixedRatioImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The camera viewer's filters (ImageZoomController / PreciseBitmapThread call applyFilter per page).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageFiltersTest {
    private static final int SOURCE = Color.rgb(200, 120, 40);

    private static int filtered(ImageFilter filter) {
        Bitmap source = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        source.eraseColor(SOURCE);
        Bitmap result = ImageFilters.applyFilter(source, filter);
        assertEquals(SOURCE, source.getPixel(1, 1));
        return result.getPixel(1, 1);
    }

    @Test
    public void eachFilterChangesThePixelsAsNamed() {
        assertEquals(SOURCE, filtered(ImageFilter.ORIGINAL));
        int grey = filtered(ImageFilter.GRAY);
        assertEquals(Color.red(grey), Color.green(grey));
        assertEquals(Color.green(grey), Color.blue(grey));
        int sepia = filtered(ImageFilter.SEPIA);
        assertTrue(Color.red(sepia) > Color.green(sepia) && Color.green(sepia) > Color.blue(sepia));
        int bright = filtered(ImageFilter.BRIGHT);
        int dark = filtered(ImageFilter.DARK);
        assertTrue(Color.red(bright) > 200 && Color.green(bright) > 120 && Color.blue(bright) > 40);
        assertTrue(Color.red(dark) < 200 && Color.green(dark) < 120 && Color.blue(dark) < 40);
    }

    @Test
    public void fixedRatioImageViewKeepsItsRatioInATallBox() {
        FixedRatioImageView view = new FixedRatioImageView(RuntimeEnvironment.getApplication());
        view.measure(MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(1000, MeasureSpec.AT_MOST));
        assertEquals(400, view.getMeasuredHeight());
        view.measure(MeasureSpec.makeMeasureSpec(400, MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(300, MeasureSpec.AT_MOST));
        assertEquals(300, view.getMeasuredWidth());
        assertEquals(300, view.getMeasuredHeight());
    }
}
