package org.syvorio.gweather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void drawableOfTheGivenIdTableLoads() {
        Context context = RuntimeEnvironment.getApplication();
        Resources res = context.getResources();
        // the id that R$drawable.java gives for its last entry
        int id = res.getIdentifier("wood_repert", "drawable", context.getPackageName());
        assertEquals(2131231453, id);
        assertNotNull(BitmapFactory.decodeResource(res, id));
    }
}
