/*
 * Maps numeric icon style ids to their asset names and tells which style is monochrome.
 */
package com.jalrevel.common.java.utils.weather.icons;

public class IconStyle {
   public static final int[] iconStyleIds	= new int[] {
	   4, 5,
	   6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16
   };

   /**
    * Ids 6 and 7 both give "icon_ms"; any id outside 4 to 16 gives null, so callers must handle
    * null.
    */
   public static String iconStyleName(final int style) {
	   switch (style) {
	    case 4: return "google_us";
	    case 5: return "google_jp";
	    case 6: return "icon_ms";
	    case 7: return "icon_ms";
	    case 8: return "icon_glass";
	    case 9: return "icon_real";
	    case 10: return "icon_mono_white";
	    case 11: return "icon_3d";
	    case 12: return "icon_monochrome";
	    case 13: return "icon_flat";
	    case 14: return "icon_flat_frame";
	    case 15: return "icon_watercolor";
	    case 16: return "icon_paper_craft";
		   default: return null;
	   }
   }

   /**
    * Only id 12 counts as monochrome; id 10, "icon_mono_white", does not.
    */
   public static boolean isMonochromeStyle(final int style) {
	   switch (style) {
	    case 12: return true;
		   default: return false;
	   }
   }

}
