package com.jalrevel.common.android.ui.tab;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.fragment.app.FragmentManager;

import com.jalrevel.common.android.utils.ViewUtils;
import com.jalrevel.common.android.utils.market.InAppBillingHelper;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.rpc.client.TaskNode;
import com.jalrevel.common.java.utils.AlreadyInitializedException;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.TabSwitchCondition;
import com.jalrevel.common.java.utils.compat.SqException;
import com.jalrevel.mapscommon.android.utils.maps.MapViewHandle;

/**
 * Abstract page which is displayed as a tab content of JalrevelTabActivity.
 * 
 * The page is created with
 * {@link #buildTabContentPage(Class, JalrevelTabActivity, TabContentListener)}
 * and talks to its container through a {@link TabContentListener}.
 * 
 * Warning: In multi tabs, you should not create message handler in each tab
 * page which may update the list view. In this case, if the tab page does not
 * switched to default tab, list view may not be setup properly.
 */
public abstract class TabContentPage {
	private static final String TAG = TabContentPage.class.getSimpleName();

	private TabContentListener mListener;
	private JalrevelTabActivity mActivity;
	private LayoutInflater mInflater;
	private Resources mRes;
	private View mHeaderView;
	private View mFooterView;
	private BaseAdapter mAdapter;
	private boolean mInitialized = false;

	/**
	 * Called once after the page has been built and attached to its activity.
	 * Override in subclasses.
	 */
	public void onCreate() {

	}

	/**
	 * Override in subclasses.
	 */
	public void onResume() {

	}

	/**
	 * Override in subclasses.
	 */
	public void onPause() {

	}

	/**
	 * Override in subclasses.
	 */
	public void onDestroy() {
	}

	/**
	 * Override in subclasses.
	 */
	public void onStop() {

	}

	/**
	 * Initialize view components such as event handlers, header and footer.
	 * 
	 * Called lazily the first time the header view, footer view or list
	 * adapter is requested.
	 */
	public abstract void init();

	public boolean isBeta() {
		return false;
	}

	/**
	 * Receives an event sent to this page with
	 * {@link #sendEvent(Class, String, Object)}.
	 * 
	 * @param eventName
	 * @param event
	 */
	abstract public void onCatchEvent(String eventName, Object event);

	/**
	 * @param btnType
	 *            type of the button which requested finishing
	 */
	public boolean onFinishCalled(TabButtonType btnType) {
		return true;
	}

	/**
	 * Activity foreground task(UI thread task). Override in this class. This
	 * method called when page focus is changed to this tab page.
	 */
	public abstract void onPageShown();

	/**
	 * Activity foreground task(UI thread task). Override in this class. This
	 * method called when page focus is changed to other tab page.
	 */
	public abstract void onPageHidden();

	//
	// protected(for subclass)
	//
	/**
	 * @param allExpirySecond
	 *            second after all fetched data expired
	 * @param dataCacheExpirySecond
	 *            date expired
	 * @param lastFetchTime
	 *            millisecond
	 * @param currentTimeMillis
	 *            millisecond
	 * 
	 */
	protected boolean isTimeWindowExpired(final long allExpirySecond, final long dataCacheExpirySecond, final long lastFetchTime, final long currentTimeMillis) {
		return false;
	}

	/**
	 * @param allExpirySecond
	 *            second after all fetched data expired
	 * @param dataCacheExpirySecond
	 *            date expired
	 * @param currentTimeMillis
	 *            millisecond
	 * @param fetchedHeadTime
	 *            millisecond
	 */
	protected boolean isTimeWindowValid(final long allExpirySecond, final long dataCacheExpirySecond, final long currentTimeMillis, final long fetchedHeadTime) {
		return false;
	}

	/**
	 * You can use this in this class and subclass.
	 * 
	 * @param requestCode
	 * @param resultCode
	 * @param data
	 */
	protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {

	}

	public final void updateAllViews() {
		// Pages that are not attached to a listener yet ignore view update requests instead of
		// failing.
		if (mListener == null) {
			return;
		}
		mListener.onAllViewsUpdate(this);

	}

	public TabContentPage getDefaultTabContentPage() {
		if (mListener == null) {
			return null;
		}
		return mListener.getDefaultTabContentPage();
	}

	public TaskNode getCloudStorageTaskNode() {
		return mActivity.getCloudStorageTaskNode();
	}

	/**
	 * Sets adapter. ListView should be in parent.
	 * 
	 * @param adapter
	 */
	public final void setListAdapter(BaseAdapter adapter) {

		// Without a listener the adapter is not stored either, so a call made before attachment is
		// lost; setAdapter stores it without asking for a list view update.
		if (mListener == null) {
			return;
		}

		// The adapter must be stored before updateListView, because the listener reads it back
		// through getListAdapter.
		mAdapter = adapter;
		updateListView();
	}

	/**
	 * Asks the listener to update the list view of this page.
	 */
	public final void updateListView() {

		if (mListener == null) {
			return;
		}
		mListener.onListViewUpdate(this);
	}

	/**
	 * Asks the listener to update the footer view of this page.
	 */
	public final void updateFooterView() {

		if (mListener == null) {
			return;
		}
		mListener.onFooterViewUpdate(this);
	}

	/**
	 * Asks the listener to update the header view of this page.
	 */
	public final void updateHeaderView() {

		if (mListener == null) {
			return;
		}
		mListener.onHeaderViewUpdate(this);

	}

	public void startActivity(final Intent intent) {
		mActivity.startActivity(intent);

	}

	public InAppBillingHelper getInAppBillingServiceHelper() {

		return mActivity.getInAppBillingServiceHelper();
	}

	public Intent getIntent() {
		return mActivity.getIntent();
	}

	public boolean onCreateOptionsMenu(final Activity activity) {
		return true;
	}

	public void openOptionsMenu() {
		if (onCreateOptionsMenu(mActivity)) {
			mActivity.openOptionsMenu();
		}
	}

	/**
	 * @param page
	 * @param intent
	 * @param requestCode
	 */

	public void startActivityForResult(final TabContentPage page, final Intent intent, final int requestCode) {
		mActivity.startActivityForResult(page, intent, requestCode);
	}

	/**
	 * Called every second while the page is current; the time fields are UTC time of day.
	 */
	public void onTick(final long now, final long hours, final long mins, final long secs) {
	}

	/**
	 * Called about once a minute while the page is current, before the clock view is refreshed.
	 */
	public void onPeriodicUpdate(final long now, final long hours, final long mins, final long secs) {
	}

	public void onAnimate() {
		View anims = getFooterView();
		final View v = getListView();
		// Animates the list view when it is visible and laid out with a nonzero height. Otherwise
		// it falls back to the footer under the same test, and animates nothing if neither passes.
		if (v != null && v.getVisibility() == View.VISIBLE && v.getHeight() > 0) {
			anims = v;
		} else if (anims != null && anims.getVisibility() == View.VISIBLE && anims.getHeight() > 0) {
		} else {
			anims = null;
		}
		if (anims != null) {
			// Fade-in over 200 ms; getAnimation may return null, in which case no animation is
			// started.
			final Animation animation = ViewUtils.getAnimation(anims, true, ViewUtils.Direction.FADE_IN_50, 200);
			if (animation != null) {
				anims.startAnimation(animation);
			}
		}
	}

	/**
	 * Instantiates the given page class, attaches it to the activity and the
	 * listener, then calls {@link #onCreate()}.
	 * 
	 * @throws SqException
	 * 
	 */
	public static TabContentPage buildTabContentPage(final Class<? extends TabContentPage> tabContentClass, final JalrevelTabActivity activity, final TabContentListener listener) throws SqException {
		try {
			// newInstance needs an accessible no-argument constructor. If it is missing or
			// private, the reflective failure is rethrown wrapped in SqException.
			final TabContentPage tabContentPage = tabContentClass.newInstance();
			// Activity and listener must be attached before onCreate, because most page helpers
			// dereference them.
			tabContentPage.setActivityAndListener(activity, listener);

			// The timing is measured only in debug builds, so start stays 0 and is never used
			// otherwise.
			long start = 0;
			if (Config.isDebugMode()) {
				start = System.currentTimeMillis();
			}
			tabContentPage.onCreate();
			if (Config.isDebugMode()) {
				final long end = System.currentTimeMillis();
				final long time = end - start;
				BackendLog.verbose(TAG, "PROF: Time " + time + "ms to show " + tabContentClass);
			}

			return tabContentPage;
		} catch (final IllegalAccessException e) {
			throw new SqException(e);
		} catch (final InstantiationException e) {
			throw new SqException(e);
		}
	}

	public void setActivityAndListener(final JalrevelTabActivity activity, final TabContentListener listener) {
		mActivity = activity;
		mListener = listener;
		// Inflater and resources are cached once from the activity. Pages attached to another
		// activity need this method called again.
		mInflater = activity.getLayoutInflater();
		mRes = activity.getResources();
	}

	public boolean showAds() {
		return true;
	}

	public boolean showPadding() {
		return true;
	}

	public boolean fillFooterView() {
		return true;
	}

	public MapViewHandle getMapView() {
		// Unlike the update methods, this and the other listener calls below have no null check
		// and throw if the page is not attached.
		return mListener.getMapView();
	}

	public JalrevelTabActivity getJalrevelTabActivity() {
		return mActivity;
	}

	/**
	 * Runs on the UI thread of the page's activity.
	 */
	public void runOnUiThread(final Runnable run) {
		mActivity.runOnUiThread(run);
	}

	public void setTabVisibility(final Class<? extends TabContentPage> tabClass, final boolean visible) {
		mListener.setTabVisibility(tabClass, visible);
	}

	public final void sendEvent(final Class<? extends TabContentPage> tabClass, final String eventName, final Object event) {
		mListener.sendEvent(tabClass, eventName, event);
	}

	/**
	 * @param tabContentClass
	 */
	public <T extends TabContentPage> void setCurrentTabContentPageClass(final Class<T> tabContentClass) {
		setCurrentTabContentPageClass(tabContentClass, null);
	}

	public <T extends TabContentPage> void setCurrentTabContentPageClass(final Class<T> tabContentClass, final TabSwitchCondition<T, Boolean> condition) {
		if (Config.isDebugMode()) {
			BackendLog.debug(TAG, "--- try to swtich tab to: " + (tabContentClass == null ? null : tabContentClass.getSimpleName()));
		}
		// A null class only logs the request, and the tab is not switched.
		if (tabContentClass != null) {
			mActivity.setCurrentTabContentPageClass(tabContentClass, condition);
		}
	}

	public Context getContext() {
		return mActivity;
	}

	protected View getListView() {
		return mActivity.getListView();
	}

	public int getListViewWidth() {
		return mActivity.getListView().getWidth();
	}

	public void setAdapter(BaseAdapter adapter) {
		mAdapter = adapter;
	}

	public BaseAdapter getListAdapter() {
		// Lazy init shared with getHeaderView and getFooterView: whichever is called first runs
		// init exactly once. The flag is set after init returns, so an init that calls one of
		// these getters recurses.
		if (!mInitialized) {
			init();
			mInitialized = true;
		}
		return mAdapter;
	}

	public LayoutInflater getLayoutInflater() {
		return mInflater;
	}

	public View getHeaderView() {
		if (!mInitialized) {
			init();
			mInitialized = true;
		}
		return mHeaderView;
	}

	public void setHeaderView(final View v) {
		mHeaderView = v;
	}

	public View getFooterView() {
		if (!mInitialized) {
			init();
			mInitialized = true;
		}
		return mFooterView;
	}

	public void setFooterView(final View v) {
		mFooterView = v;
	}

	public View inflateWithHeaderParent(final int resId) {
		return mInflater.inflate(resId, mListener.getHeaderParent(), false);
	}

	public View inflateWithFooterParent(final int resId) {
		return mInflater.inflate(resId, mListener.getFooterParent(), false);
	}

	public View inflate(final int resId, ViewGroup root) {
		return mInflater.inflate(resId, root);
	}

	public View inflate(final int resId, ViewGroup root, boolean attachOnRoot) {
		return mInflater.inflate(resId, root, attachOnRoot);
	}

	public Resources getResources() {
		return mRes;
	}

	public Cursor managedQuery(final Uri uri, final String[] projection, final String selectClause, final String[] selectCond, final String sortOrder) {
		return mActivity.managedQuery(uri, projection, selectClause, selectCond, sortOrder);
	}

	public void finish() {
		if (Config.isDebugMode()) {
			BackendLog.debug(TAG, "--- finish");
		}
		mActivity.tryFinish();
	}

	public FragmentManager getFragmentManager() {
		return mActivity.getSupportFragmentManager();
	}

	public int getXlargeWidthDip() {
		// A value of -1 means the page does not ask for its own xlarge width.
		return -1;// default is that width is same in all tab pages.
	}

	public int getWindowWidth() {
		return mListener.getHeaderParent().getWidth();
	}

	public void setOnItemClickListener(final AdapterView.OnItemClickListener listener) {
		mActivity.getListView().setOnItemClickListener(listener);
	}

	/**
	 * Marks the page initialized so that the lazy getters will never call init.
	 */
	public void setInitialized() {
		mInitialized = true;
	}

	public boolean isInitialized() {
		return mInitialized;
	}

	public void setHeaderViewOfDefaultPage() {
		// Borrows the default page's header only when this page has none. The default page's
		// getHeaderView may run its own init first.
		if (getHeaderView() == null) {
			setHeaderView(getDefaultTabContentPage().getHeaderView());
		}
	}

	/**
	 * Sets the background and the divider of the list view. Zero ids are
	 * skipped.
	 * 
	 * @param colorId
	 * @param layoutId
	 */
	public final void setListViewBackgroundResId(final int colorId, final int layoutId, final int dividerHeight) {

		final ListView listView = mActivity.getListView();

		if (listView == null) {
			return;
		}
		if (colorId != 0) {
			// A transparent cache color hint keeps the list background from being painted over
			// with a solid color during scrolling.
			listView.setCacheColorHint(0);
			listView.setBackgroundResource(colorId);
		}
		if (layoutId != 0) {
			listView.setDivider(getResources().getDrawable(layoutId));
		}

		// The divider height is applied even when both ids are zero.
		listView.setDividerHeight(dividerHeight);
	}

	public boolean assertNotInitialized() {
		// Only debug builds throw on a second initialization. Release builds just return the flag,
		// so callers must check the result.
		if (Config.isDebugMode()) {
			if (mInitialized) {
				throw new AlreadyInitializedException();
			}
		}
		return mInitialized;
	}

	public void forceFinish() {
		if (Config.isDebugMode()) {
			BackendLog.debug(TAG, "--- force finish");
		}
		mActivity.finish();
	}

	public LinearLayout useCustomHeaderView() {
		return null;
	}

	public void setForceHideAdsAndUpdate() {
		mActivity.setForceHideAdsAndUpdate();
	}

	public void setCustomHeaderView(final LinearLayout layout) {
		if (layout != null) {
			final int childCount = layout.getChildCount();
			// The default page's header is added only to an empty layout, so repeated calls do not
			// add it twice.
			if (childCount <= 0) {
				layout.addView(getDefaultTabContentPage().getHeaderView());
			}
		}
	}

	public boolean isForceHideAds() {
		return mActivity.isForceHideAds();
	}
}
