/*
 * Shows a dialog-styled activity built from intent extras and reports the user's choice back to
 * the caller through a Messenger. A caller uses startDialog, which schedules StartDialogRunnable
 * through runOnUi. createIntent packs the title, message and button labels, plus a Messenger
 * around a DialogHandler that holds the positive, negative and dismiss runnables. On create, the
 * activity requests its window features, sets the layout, reads the extras and then calls the
 * subclass's initialize(). Button clicks send code 1 or 2, and onDestroy sends code 3 once, each
 * as Message.what to that Messenger.
 */
package com.jalrevel.common.android.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrevel.common.android.startup.ConnectionType;
import com.jalrevel.common.android.utils.ResourceUtils;
import com.jalrevel.common.android.utils.UIUtils;
import com.jalrevel.common.android.utils.apihelpers.WindowColorCompat;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.CallerInfo;
import com.jalrevel.common.java.utils.StringUtils;

public abstract class MessageDialogActivity extends Activity implements
		View.OnClickListener {

	public static final String EXTRA_TITLE = "ExtraTitle";
	public static final String EXTRA_MESSAGE = "ExtraMessage";
	public static final String EXTRA_POSITIVE_TITLE = "PositiveTitle";
	public static final String EXTRA_NEGATIVE_TITLE = "NegativeTitle";
	public static final String EXTRA_POSITIVE_CONFIRM = "PositiveConfirm";
	public static final String EXTRA_LISTENER = "Listener";

	/**
	 * Semi-transparent black in #AARRGGBB form, applied to both the status bar and the navigation
	 * bar.
	 */
	private static final String BACKGROUND_COLOR = "#98000000";
	/**
	 * An id of 0 from these lookups is treated as absent: onCreate stops before setContentView,
	 * and setTextOrHide skips the view.
	 */
	protected static final int dialogLayoutRes = ResourceUtils
			.getLayoutRes("dialog_view");
	protected static final int titleId = ResourceUtils.getIdRes("notification_title");
	protected static final int messageId = ResourceUtils.getIdRes("notification_msg");
	protected static final int positiveId = ResourceUtils.getIdRes("notification_positive");
	protected static final int negativeId = ResourceUtils.getIdRes("notification_negative");
	protected static final int messageFrameId = ResourceUtils.getIdRes("notification_msg_frame");
	protected static final int viewHolderId = ResourceUtils.getIdRes("notification_view_holder");
	protected static final int titleHolderId = ResourceUtils.getIdRes("notification_title_holder");

	private static final String TAG = "MessageDialogActivity";
	/**
	 * Guards onDestroy so the dismiss code 3 goes out at most once per instance.
	 */
	private boolean finishNotified = false;

	private Messenger messenger;

	/**
	 * String resource for a confirm dialog shown before a positive click takes effect; 0 means no
	 * confirmation step.
	 */
	private int positiveConfirmCode;

	protected static Intent createIntent(Handler handler, Context context,
			Class<? extends MessageDialogActivity> clazz, String title,
			String message, String posTitle, String negTitle,
			Bundle extraInfo, Runnable positive, Runnable negative,
			Runnable dismiss) {

		// Listeners are wired only when a Handler or an Activity exists to run them on; otherwise
		// they are dropped and only a debug line is logged.
		boolean canRun = handler != null || (context instanceof Activity);

		final Intent intent = new Intent(context, clazz);
		// NEW_TASK lets a non-Activity context start this activity, and NO_HISTORY drops the
		// dialog from the back stack once the user leaves it.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
		if (title != null) {
			intent.putExtra(EXTRA_TITLE, title);
		}

		if (message != null) {
			intent.putExtra(EXTRA_MESSAGE, message);
		}

		if (posTitle != null) {
			intent.putExtra(EXTRA_POSITIVE_TITLE, posTitle);
		}

		if (negTitle != null) {
			intent.putExtra(EXTRA_NEGATIVE_TITLE, negTitle);
		}

		if (positive != null || negative != null || dismiss != null) {
			if (canRun) {
				final Messenger messenger = new Messenger(new DialogHandler(
						positive, negative, dismiss));
				// The Messenger travels as a Parcelable extra, and the dialog sends its result
				// codes back through it to the DialogHandler.
				intent.putExtra(EXTRA_LISTENER, messenger);
			} else {
				if (Config.isRpcEnabled())
					BackendLog
							.debug(TAG, "--- no ui thread. failed to set listeners.");
			}
		}

		if (extraInfo != null) {
			// Added last, so any key in extraInfo replaces a same-named extra set above;
			// createIntent sets EXTRA_POSITIVE_CONFIRM only this way.
			intent.putExtras(extraInfo);
		}

		return intent;
	}

	private static TextView setTextOrHide(MessageDialogActivity activity,
			int id, String message, boolean addClickListener) {

		if (id == 0) {
			return null;
		}

		final View view = activity.findViewById(id);
		// An empty or null message hides the view, but the text is still set and the TextView
		// still returned, so a hidden button still gets the click listener.
		if (StringUtils.isEmpty(message) && view != null) {
			view.setVisibility(View.GONE);
		}

		if (view instanceof TextView) {
			final TextView textView = (TextView) view;
			textView.setText(message);
			if (addClickListener) {
				textView.setOnClickListener(activity);
			}
			return textView;

		} else {
			return null;
		}
	}

	/**
	 * Returns false only when the handler is not bound to the main looper, and then the runnable
	 * never runs. Without a handler, an Activity context runs it through runOnUiThread, and any
	 * other context runs it at once on the calling thread.
	 */
	public static boolean runOnUi(Handler handler, Context context,
			Runnable runnable) {
		if (handler == null) {
			if (context instanceof Activity) {
				final Activity activity = (Activity) context;
				if (Config.isRpcEnabled())
					BackendLog.debug(TAG, "--- run on activity: " + context);
				activity.runOnUiThread(runnable);
				return true;
			} else {
				if (Config.isRpcEnabled())
					BackendLog.debug(TAG, "--- run on this thread.");
				runnable.run();
				return true;
			}
		} else {
			if (Config.isRpcEnabled())
				BackendLog.debug(TAG, "--- run on handler.");

			final Looper myLooper = Looper.getMainLooper();
			if (myLooper != handler.getLooper()) {
				if (Config.isRpcEnabled())
					BackendLog
							.debug(TAG, "--- caution!!! this looper is already obosolete!!! cancel running.");
				return false;
			}

			final boolean posted = handler
					.post(new RunOnHandlerRunnable(runnable));
			if (Config.isRpcEnabled())
				BackendLog.debug(TAG, "--- handler post finished: " + posted);
			return posted;
		}
	}

	public static void startDialog(Handler handler,
			final Context context,
			final Class<? extends MessageDialogActivity> clazz, 
			final String title, final String msg,
			final String posTitle, final String negTitle,
			final Bundle extra,
			final Runnable positive, final Runnable negative,
			final Runnable dismiss) {
		// The boolean from runOnUi is discarded, so a caller cannot tell whether the dialog was
		// scheduled.
		runOnUi(handler, context, new StartDialogRunnable(handler, context, clazz, title, msg, posTitle, negTitle, extra, positive, negative, dismiss));
	}

	/**
	 * The codes are 1 for positive, 2 for negative and 3 for dismissed; when the intent carried no
	 * Messenger, nothing is sent.
	 */
	private void notifyListener(int what) {
		if (messenger == null) {
			return;
		}

		if (Config.isRpcEnabled()) BackendLog.debug(TAG, "--- notify: " + this.getClass() + ", " + what);
		final Message m = Message.obtain();
		m.what = what;

		// A RemoteException from a receiver that no longer exists is logged and not rethrown, so
		// the dialog still closes.
		try {
			messenger.send(m);
		} catch (Exception e) {
			if (Config.isRpcEnabled())
				BackendLog.debug(TAG,
						"--- failed to send message: " + CallerInfo.stackTraceOf(e));
		}
	}

	/**
	 * Skips finish() when the activity is already finishing, so calling this twice is harmless.
	 */
	final void dismiss() {
		if (!isFinishing()) {
			finish();
		}
	}
	
	/**
	 * Shows a plain alert with only a positive button, labelled from the string resource res,
	 * whose press goes through DialogConfirmListener with onConfirm.
	 */
	public void showConfirmDialog(int res, Runnable onConfirm) {
		final AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setPositiveButton(res, new DialogConfirmListener(this, onConfirm));
		builder.show();
	}

	protected TextView setMessageText(String message) {
		return setTextOrHide(this, messageId, message, false);
	}

	protected TextView setTitleText(String title) {
		return setTextOrHide(this, titleId, title, false);
	}

	/**
	 * Sizes the message frame from the shorter screen side: on a 1080x1920 display with percent
	 * 80, baseWidth is 1080 and the width is 1080*80/100 = 864 pixels. Multiplying before dividing
	 * matters, since 80/100 alone is 0 in integer math.
	 */
	protected int setFrameWidthPercent(int percent) {
		final DisplayMetrics dm = UIUtils.getDisplayMetrics(this);
		final int baseWidth = Math.min(dm.widthPixels, dm.heightPixels);

		final int msgWidth = baseWidth * percent / 100;

		final LinearLayout messageFrame = (LinearLayout) findViewById(messageFrameId);
		final ViewGroup.LayoutParams lp = messageFrame.getLayoutParams();
		lp.width = msgWidth;

		if (Config.isRpcEnabled()) {
			BackendLog.debug(TAG, "--- change frame width: " + percent);
		}

		return msgWidth;
	}

	protected abstract void initialize();

	@Override
	public void onClick(View v) {
		if (Config.isRpcEnabled())
			BackendLog.debug(TAG, "--- onClick");

		final int viewId = v.getId();
		// An id of 0 is ignored, so a button whose id lookup returned 0 cannot trigger either
		// branch.
		if (viewId == 0) {
			return;
		}

		if (viewId == positiveId) {
			// With a confirm code set, this click only opens the confirmation: no positive code is
			// sent here and the dialog is not dismissed here.
			if (positiveConfirmCode != 0) {
				showConfirmDialog(positiveConfirmCode, new DialogDismissRunnable(this));
				return;
			}
			notifyPositive();
			dismiss();
		} else if (viewId == negativeId) {
			notifyNegative();
			dismiss();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (Config.isRpcEnabled())
			BackendLog.debug(TAG, "--- onCreate: " + this);

		ConnectionType.initialize(this, true);
		finishNotified = false;
		final Window window = getWindow();
		// requestFeature must come before setContentView, or Android throws an
		// AndroidRuntimeException.
		window.requestFeature(Window.FEATURE_NO_TITLE);
		window.requestFeature(Window.FEATURE_INDETERMINATE_PROGRESS);

		WindowColorCompat.setStatusBarColor(this, BACKGROUND_COLOR);
		WindowColorCompat.setNavigationBarColor(this, BACKGROUND_COLOR);

		// Without the dialog layout, the activity shows no content and initialize() is never
		// called.
		if (dialogLayoutRes == 0) {
			return;
		}

		setContentView(dialogLayoutRes);

		// Extras are read first so a subclass's initialize() already sees messenger and
		// positiveConfirmCode set.
		readIntentExtras();
		initialize();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		if (Config.isRpcEnabled()) BackendLog.debug(TAG, "--- ondestory: " + this);

		// onDestroy sends the dismiss code even after a button click has sent 1 or 2, so a
		// listener can receive two codes from one dialog.
		if (!finishNotified) {
			notifyListener(3);
			finishNotified = true;
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		if (Config.isRpcEnabled()) BackendLog.debug(TAG, "--- onPause: " + this);
	}

	@Override
	public void onResume() {
		super.onResume();
		if (Config.isRpcEnabled()) BackendLog.debug(TAG, "--- onResume: " + this);
	}

	@Override
	public void onStop() {
		super.onStop();
		if (Config.isRpcEnabled()) BackendLog.debug(TAG, "--- onStop: dismissed by someway: " + this);
	}

	protected void readIntentExtras() {
		final Intent intent = getIntent();

		setTitleText(intent.getStringExtra(EXTRA_TITLE));
		setMessageText(intent.getStringExtra(EXTRA_MESSAGE));
		setTextOrHide(this, positiveId, intent.getStringExtra(EXTRA_POSITIVE_TITLE), true);
		setTextOrHide(this, negativeId, intent.getStringExtra(EXTRA_NEGATIVE_TITLE), true);

		// A missing key gives 0, which onClick treats as no confirmation.
		positiveConfirmCode = intent.getIntExtra(EXTRA_POSITIVE_CONFIRM, 0);
		
		final Bundle bundle = intent.getExtras();

		// If the intent has no extras at all, messenger keeps its previous value.
		if (bundle != null) {
			final Object object = bundle.get(EXTRA_LISTENER);
			if (object instanceof Messenger) {
				messenger = (Messenger) object;
			} else {
				messenger = null;
			}
		}
	}

	protected void notifyDismissed() {
		notifyListener(3);
	}

	public void notifyNegative() {
		notifyListener(2);
	}

	protected void notifyPositive() {
		notifyListener(1);
	}
}
