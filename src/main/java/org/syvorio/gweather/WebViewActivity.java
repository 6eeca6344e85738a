package org.syvorio.gweather;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jalrevel.common.android.utils.UIUtils;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.KeyValueMap;
import com.jalrevel.common.java.utils.StringUtils;

/**
 * Shows a web page (what's new, how to add, privacy policy, support, store items) or a given HTML
 * text. The close button comes up from the bottom edge, from the start offsets to the end offsets
 * in dp; in HOME mode closing goes to the home screen, where widgets are added.
 */
public class WebViewActivity extends Activity {
    static final String TAG = WebViewActivity.class.getSimpleName();

    /**
     * Keys are read back in onCreate; renaming one breaks intents built by the start methods.
     */
    private static final String EXTRA_URL = "URL";
    private static final String EXTRA_TITLE = "TITLE";
    /** HTML to show instead of a URL. */
    private static final String EXTRA_DATA = "DATA";
    private static final String EXTRA_CLOSE_MODE = "CLOSE_MODE";
    private static final String EXTRA_ANIMATION = "ANIMATION";
    private static final String EXTRA_PASS_TO_SUPER = "PASS_TO_SUPER";
    /** Serialized KeyValueMap of text replacements applied to the fetched page. */
    private static final String EXTRA_REPLACEMENTS = "REPLACEMENTS";
    private static final String EXTRA_MAX_WIDTH_DP = "MAX_WIDTH_DP";
    private static final String EXTRA_JAVASCRIPT = "JAVASCRIPT";
    /**
     * Half a second for the close button to travel from the start to the end offsets.
     */
    private static final long CLOSE_BUTTON_ANIMATION_MILLIS = 500;

    /**
     * Kept when the intent carries no mode.
     */
    WebViewCloseMode closeMode = WebViewCloseMode.CLOSE;

    public static void start(final Context context, final String url, final String title,
            final WebViewCloseMode closeMode, final float startX, final float startY,
            final float endX, final float endY, final boolean passToSuper,
            final KeyValueMap replacements) {
        final Intent intent = createIntent(context, url, title, closeMode, startX, startY, endX, endY,
                passToSuper);
        if (replacements != null) {
            // Serialized to a string because onCreate reads it with getStringExtra.
            intent.putExtra(EXTRA_REPLACEMENTS, replacements.serialize(false));
        }
        context.startActivity(intent);
    }

    /**
     * A page at most maxWidthDp wide (0: the screen width).
     */
    public static void start(final Context context, final String url, final String title,
            final int maxWidthDp, final WebViewCloseMode closeMode, final float startX,
            final float startY, final float endX, final float endY, final boolean passToSuper,
            final boolean javaScriptEnabled) {
        final Intent intent = createIntent(context, url, title, closeMode, startX, startY, endX, endY,
                passToSuper);
        // 0 means no limit; onCreate applies only values above 0.
        intent.putExtra(EXTRA_MAX_WIDTH_DP, maxWidthDp);
        intent.putExtra(EXTRA_JAVASCRIPT, javaScriptEnabled);
        context.startActivity(intent);
    }

    public static void openUrl(final Activity activity, final String url) {
        // All offsets 0 make a zero-length animation, so the close button stays where the layout
        // puts it.
        start(activity, url, null, WebViewCloseMode.CLOSE, 0, 0, 0, 0, false, null);
    }

    private static Intent createIntent(final Context context, final String url, final String title,
            final WebViewCloseMode closeMode, final float startX, final float startY,
            final float endX, final float endY, final boolean passToSuper) {
        final Intent intent = new Intent(context, WebViewActivity.class);
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, or
        // startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        // Sent by name; valueOf in onCreate throws on a name that is no constant.
        intent.putExtra(EXTRA_CLOSE_MODE, closeMode.name());
        // Order is startX, startY, endX, endY; animateCloseButton reads 0 and 2 as x, 1 and 3 as
        // y.
        intent.putExtra(EXTRA_ANIMATION, new float[] { startX, startY, endX, endY });
        intent.putExtra(EXTRA_PASS_TO_SUPER, passToSuper);
        return intent;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_view_activity);
        final Intent intent = getIntent();
        final String url = intent.getStringExtra(EXTRA_URL);
        final String title = intent.getStringExtra(EXTRA_TITLE);
        final String data = intent.getStringExtra(EXTRA_DATA);
        final String replacements = intent.getStringExtra(EXTRA_REPLACEMENTS);
        final String mode = intent.getStringExtra(EXTRA_CLOSE_MODE);
        if (mode != null) {
            closeMode = WebViewCloseMode.valueOf(mode);
        }

        final TextView titleView = (TextView) findViewById(R.id.webview_title);
        if (StringUtils.isEmpty(title)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setText(title);
        }

        final ProgressBar progressBar = (ProgressBar) findViewById(R.id.webview_progress);
        final WebView webView = (WebView) findViewById(R.id.webview);
        // JavaScript stays off unless the second start method asked for it.
        webView.getSettings().setJavaScriptEnabled(intent.getBooleanExtra(EXTRA_JAVASCRIPT, false));
        webView.setWebViewClient(new WebViewUrlClient(this, intent.getBooleanExtra(EXTRA_PASS_TO_SUPER, false)));
        webView.setWebChromeClient(new WebViewProgressClient(this, progressBar));

        final int maxWidthDp = intent.getIntExtra(EXTRA_MAX_WIDTH_DP, 0);
        if (maxWidthDp > 0) {
            // Example: 400 dp at density 2.0 is 800 px; a 1080 px wide screen narrows the view to
            // 800, a 720 px screen keeps the layout width.
            final int maxWidth = UIUtils.dipToPx(getResources().getDisplayMetrics().density, maxWidthDp);
            if (maxWidth < getResources().getDisplayMetrics().widthPixels) {
                final ViewGroup.LayoutParams params = webView.getLayoutParams();
                params.width = maxWidth;
                webView.setLayoutParams(params);
            }
        }

        final View closeButton = findViewById(R.id.webview_close);
        closeButton.setOnClickListener(new WebViewCloseListener(this));
        // Missing or short offsets leave the button unanimated.
        animateCloseButton(closeButton, intent.getFloatArrayExtra(EXTRA_ANIMATION));

        if (Config.isRpcEnabled()) {
            BackendLog.debug(TAG, "--- open: " + url + ", " + closeMode);
        }
        // Priority: HTML data, then a URL with replacements, then a plain URL; with none the
        // activity closes at once.
        if (data != null) {
            webView.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
        } else if (replacements != null) {
            // Replacements need the page text, so WebViewHtmlLoader fetches it instead of the view
            // loading the URL.
            new WebViewHtmlLoader(this, url, replacements).start();
        } else if (url != null) {
            webView.loadUrl(url);
        } else {
            finish();
        }
    }

    private void animateCloseButton(final View closeButton, final float[] offsets) {
        if (offsets == null || offsets.length < 4) {
            return;
        }
        final float density = getResources().getDisplayMetrics().density;
        // TranslateAnimation takes fromX, toX, fromY, toY, hence the index order; dp offsets
        // become pixels by density.
        final TranslateAnimation animation = new TranslateAnimation(
                offsets[0] * density, offsets[2] * density, offsets[1] * density, offsets[3] * density);
        animation.setDuration(CLOSE_BUTTON_ANIMATION_MILLIS);
        // Keeps the button drawn at the end offsets; without it the button snaps back when the
        // animation ends.
        animation.setFillAfter(true);
        closeButton.startAnimation(animation);
    }

    /**
     * In HOME mode the user is sent to the home screen.
     */
    void goHomeIfRequested() {
        if (closeMode == WebViewCloseMode.HOME) {
            final Intent home = new Intent(Intent.ACTION_MAIN);
            home.addCategory(Intent.CATEGORY_HOME);
            // Needed because the home screen runs in its own task.
            home.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(home);
        }
    }
}
