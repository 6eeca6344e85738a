/*
 * Private per-product constants: a tag and a store product id for each of the seven products,
 * preview image links for four of them, an empty link constant, and an ARGB card background colour
 * per product. The private constructor stops the class from being instantiated, and because every
 * value is private, no other class can read them.
 */
package org.syvorio.gweather.purchase;

class ProductConstants {
    private static final String TAG_REAL = "real";
    private static final String TAG_MONO_WHITE = "mono_white";
    private static final String TAG_CRYSTAL_3D = "crystal_3d";
    private static final String TAG_WATERCOLOR = "watercolor";
    private static final String TAG_PAPER_CRAFT = "paper_craft";
    private static final String TAG_SUBSCRIPTION_NO_BANNER = "subscription_no_banner";
    private static final String TAG_SUBSCRIPTION_NO_BANNER2 = "subscription_no_banner2";
    private static final String PRODUCT_ID_REAL = "wwc_real_icon";
    private static final String PRODUCT_ID_MONO_WHITE = "wwc_mono_white_icon";
    private static final String PRODUCT_ID_CRYSTAL_3D = "wwc_icon_3d";
    private static final String PRODUCT_ID_WATERCOLOR = "wwc_icon_watercolor";
    private static final String PRODUCT_ID_PAPER_CRAFT = "wwc_icon_paper_craft";
    /**
     * The two subscription product ids are the same strings as their tags.
     */
    private static final String PRODUCT_ID_SUBSCRIPTION_NO_BANNER = "subscription_no_banner";
    private static final String PRODUCT_ID_SUBSCRIPTION_NO_BANNER2 = "subscription_no_banner2";
    private static final String CRYSTAL_3D_SCREENSHOT_URL = "https://screenshots.example/preview/crystal_3d_screen_shot.png";
    /**
     * bindCard calls isEmpty on the preview link it receives, so a missing link has to be an empty
     * string rather than null.
     */
    private static final String EMPTY_URL = "";
    // ARGB card background colors
    private static final int REAL_BG_COLOR = 1090518869;
    private static final int MONO_WHITE_BG_COLOR = 1090475519;
    private static final int CRYSTAL_3D_BG_COLOR = 1079334399;
    private static final int WATERCOLOR_BG_COLOR = 1079377749;
    private static final int PAPER_CRAFT_BG_COLOR = 1079377749;
    private static final int NO_BANNER_BG_COLOR = 1073785599;
    private static final int NO_BANNER2_BG_COLOR = 1090497279;
    private static final String MONO_WHITE_SCREENSHOT_URL = "https://screenshots.example/preview/mono_white_screen_shot.png";
    private static final String REAL_SCREENSHOT_URL = "https://screenshots.example/preview/real_screen_shot.png";
    private static final String SUBSCRIPTION_NO_BANNER_SCREENSHOT_URL = "https://screenshots.example/preview/subscription_no_banner_screen_shot.png";

    private ProductConstants() {
    }
}
