/*
 * Tab page that shows the app's widgets together on one board and lets the user add, delete and
 * restyle them. init loads the config, registers widget ids in mWidgetQueue, builds the
 * WidgetUpdater, WidgetBoardView and WidgetBoardListener chain, starts loading and starts a
 * ClockRefreshThread. Helper listener classes in this package read the page's package-private
 * fields, mostly mConf, mMatrixView and mUIExecutor. Changes made while the page is away set
 * mNeedToRefresh, which onPageShown consumes by reloading the config from preferences,
 * re-registering ids and redrawing. mConf is saved on hide, pause, add and delete.
 */
package org.syvorio.gweather.totalactivity;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.jalrevel.common.android.ui.tab.TabContentPage;
import com.jalrevel.common.android.utils.ViewUtils;
import com.jalrevel.common.android.utils.vendor.AccountUtils;
import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.BackendLog;
import com.jalrevel.common.java.utils.concurrent.PriorityExecutor;

import org.syvorio.gweather.ActionMenuDialog;
import org.syvorio.gweather.BaseWidget;
import org.syvorio.gweather.ConfigureActivity;
import org.syvorio.gweather.R;
import org.syvorio.gweather.WidgetIdQueue;
import org.syvorio.gweather.map.MapPage;

public class TotalWidgetPage extends TabContentPage implements View.OnClickListener {
  static final String TAG = TotalWidgetPage.class.getSimpleName();
  /**
   * Created in init and null before it; helper classes also reach its boardView directly.
   */
  WidgetUpdater mMatrixView;
  /**
   * Created in init. The Style* callbacks change its type, and it is written to preferences on
   * hide, pause, add and delete.
   */
  TotalWidgetConfig mConf;
  /**
   * Each access in this class locks on the queue itself.
   */
  final WidgetIdQueue mWidgetQueue = new WidgetIdQueue();
  /**
   * Set in init and onPageShown; cleared on hide, pause and destroy.
   */
  boolean mShown;
  /**
   * Set in init and onPageShown, and cleared only in onDestroy.
   */
  boolean mActive;
  /**
   * Interrupted in onDestroy; stays null if init returned early.
   */
  private ClockRefreshThread mLoopRefresh;
  /**
   * Delete work from DeleteWidgetClickListener runs here at low priority instead of on the click.
   */
  final PriorityExecutor mUIExecutor = new PriorityExecutor(1);

  /**
   * 0x80 is 128 of 255, roughly half opacity.
   */
  public static final int BACKGROUND_ALPHA = 0x80;
  public static final int TOTAL_WIDGET_ID = 9999;
  private static final boolean DBG_LOOP_10SEC = false;
  private static final boolean DBG_APPEND_INSTEAD_OF_UPDATE = false;
  private static final boolean DBG_RANDOM_BG_CHANGE = false;
  private static final boolean DBG_ENABLE_DEBUG_FOR_USER = true;

  /**
   * @param enabled false でフッタを透明にする
   */
  private void enableFooterParentBackground(final boolean enabled) {
    if (enabled) {
      getJalrevelTabActivity().getFooterContainer().setBackgroundResource(R.drawable.tab_footer_background);
    } else {
      getJalrevelTabActivity().getFooterContainer().setBackgroundColor(0);
    }
  }

  /**
   * Used for ids this page added directly. The stored widget data goes first, then the id leaves
   * the config, and the config is saved so the removal persists.
   */
  private void removeDirectIdWidget(final int widgetId) {
    BaseWidget.deleteWidgetData(getContext(), new int[] {widgetId});
    mConf.removeDirectId(getContext(), widgetId);
    mConf.saveToPrefs(getContext());
  }

  /**
   * Forwards to ViewUtils with this page's tab activity, whose UI thread runs the task.
   */
  final void runOnUiThreadAndWait(final Runnable run) {
    ViewUtils.runOnUiThreadAndWait(getJalrevelTabActivity(), run);
  }

  /**
   * Builds a dialog with a summary row and two action slots. The cancel slot opens the
   * add-via-widget help and the negative slot starts direct adding; both listeners dismiss the
   * dialog themselves.
   */
  private void showAddLocationDialog(final Activity context, final TotalWidgetConfig conf) {
    final ActionMenuDialog dialog = new ActionMenuDialog(R.string.word_add_location);
    dialog.addItem(0, R.string.word_add_location_summary, 0, 100D, new NoOpDialogListener(this));
    dialog.loadTexts(context, R.string.word_add_via_widget, R.string.word_add_directly, android.R.string.cancel);
    // ウィジェットから追加
    dialog.getOptions().setCancelListener(new AddViaWidgetClickListener(this, context, dialog));
    // 直接追加
    dialog.getOptions().setNegativeListener(new AddDirectlyClickListener(this, context, dialog));
    dialog.show(context);
  }

  /**
   * The cancel slot carries the delete action. The dialog stays open until DeleteWidgetRunnable
   * has removed the widget and dismisses it.
   */
  final void showDeleteDialog(final Activity context, final long widgetId) {
    final ActionMenuDialog dialog = new ActionMenuDialog(R.string.word_delete);
    dialog.addItem(0, R.string.word_delete_widget_summary, 0, 100D, new NoOpDialogCallback(this));
    dialog.getOptions().setCancelListener(new DeleteWidgetClickListener(this, widgetId, dialog));
    dialog.show(context);
  }

  /**
   * Set here and in onPause, and cleared by onPageShown once it reloads.
   */
  private boolean mNeedToRefresh = false;
  /**
   * Tells MapPage the widget set changed, and marks this page for a reload on its next show.
   */
  public void broadcastWidgetUpdate() {
    sendEvent(MapPage.class, "EventUpdateUpdated", null);
    mNeedToRefresh = true;
  }

  @Override
  public void init() {
    // Returns early if assertNotInitialized() reports true or no context is attached, leaving
    // mConf and mMatrixView null.
    if (assertNotInitialized() || getContext() == null) return;
    mConf = new TotalWidgetConfig(getContext());
    // Reuses the default page's header view.
    setHeaderView(getDefaultTabContentPage().getHeaderView());
    // active ids を登録
    synchronized (mWidgetQueue) {
      mWidgetQueue.registerAll(getContext(), true, mConf.getDirectIds());
    }

    final View root = inflateWithFooterParent(R.layout.total_widget_page_view);
    final View choiceBox = root.findViewById(R.id.total_widget_layer_choice);
    choiceBox.setOnClickListener(this);
    final View add = root.findViewById(R.id.total_widget_add);
    add.setOnClickListener(this);
    final View buttonBar = root.findViewById(R.id.total_widget_button_bar);

    // Built inside out: the listener gets the button bar, the board view wraps the inflated root,
    // and the updater drives the board.
    mMatrixView = new WidgetUpdater(this, getContext(), new WidgetBoardView(this, root, new WidgetBoardListener(this, buttonBar)));
    setFooterView(root);
    // The page is active before loading starts: WidgetUpdateTask returns early on an inactive page.
    mActive = true;
    mShown = true;
    mMatrixView.startLoading();
    // The refresh thread starts last and is stopped by interrupt in onDestroy.
    mLoopRefresh = new ClockRefreshThread(this);
    mLoopRefresh.start();
  }

  @Override
  public void onCatchEvent(final String event, final Object obj) {
  }

  @Override
  public void onClick(final View v) {
    // Style chooser with six preview buttons. Style4x1v1Callback, Style4x1v2Callback and
    // Style4x2v1Callback store their WidgetSize in mConf and redraw the board; the config is saved
    // later, on hide or pause.
    if (v.getId() == R.id.total_widget_layer_choice) {
      final ActionMenuDialog dialog = new ActionMenuDialog(R.string.word_select_widget_style);
      dialog.useImageItemLayout();
      dialog.getOptions().addPlainButton(R.layout.select_generic_image_button_item, R.id.select_generic_image_button_item,
          R.drawable.widget_preview_4x1v1, new Style4x1v1Callback(this));
      dialog.getOptions().addPlainButton(R.layout.select_generic_image_button_item, R.id.select_generic_image_button_item,
          R.drawable.widget_preview_4x1v2, new Style4x1v2Callback(this));
      dialog.getOptions().addPlainButton(R.layout.select_generic_image_button_item, R.id.select_generic_image_button_item,
          R.drawable.widget_preview_4x2v1, new Style4x2v1Callback(this));
      dialog.getOptions().addPlainButton(R.layout.select_generic_image_button_item, R.id.select_generic_image_button_item,
          R.drawable.widget_preview_4x2v2, new PageRefreshCallback(this));
      dialog.getOptions().addPlainButton(R.layout.select_generic_image_button_item, R.id.select_generic_image_button_item,
          R.drawable.widget_preview_4x1v3, new Type4x1v3DialogListener(this));
      dialog.getOptions().addPlainButton(R.layout.select_generic_image_button_item, R.id.select_generic_image_button_item,
          R.drawable.widget_preview_4x2v3, new Type4x2v3DialogListener(this));
      dialog.show(getJalrevelTabActivity());
    } else if (v.getId() == R.id.total_widget_add) {
      showAddLocationDialog(getJalrevelTabActivity(), mConf);
    }
  }

  @Override
  public void onCreate() {

  }

  @Override
  public void onDestroy() {
    mShown = false;
    mActive = false;
    if (mLoopRefresh != null) {
      mLoopRefresh.interrupt();
    }
  }

  @Override
  public void onPageHidden() {
    // Restores the footer drawable in case onPageShown made it transparent, then saves the config.
    enableFooterParentBackground(true);
    mShown = false;
    mConf.saveToPrefs(getContext());
    if (Config.isDebugForDev()) {
      BackendLog.info(TAG, "--- onPageHidden total widget: " + mConf.toString());
    }
  }

  @Override
  public void onPageShown() {
    if (Config.isDebugForDev()) {
      BackendLog.info(TAG, "--- onPageShown showing total widget: " + mConf.toString());
    }
    mActive = true;
    mShown = true;
    // Runs only after broadcastWidgetUpdate or onPause. The config is reloaded from preferences
    // and the ids re-registered under the queue lock, and the async redraw starts after the lock
    // is released.
    if (mNeedToRefresh) {
      if (Config.isDebugForDev()) {
        BackendLog.info(TAG, "--- refresh views in onPageShown.");
      }
      mNeedToRefresh = false;
      // active ids を登録
      synchronized (mWidgetQueue) {
        mConf.loadFromPrefs(getContext());
        if (Config.isDebugForDev()) {
          BackendLog.info(TAG, "--- loaded config = " + mConf);
        }
        mWidgetQueue.registerAll(getContext(), true, mConf.getDirectIds());
      }
      mMatrixView.updateWidgetsAsync();
    }

    // An empty board with the warning flag on clears the active widget ids, shows the get-started
    // holder with a blinking background and two explanation strings joined by a newline, and makes
    // the footer transparent. Otherwise the holder is hidden and the footer restored.
    synchronized (mWidgetQueue) {
      if (mWidgetQueue.toIdArray(getContext()).length == 0 && AccountUtils.isTotalShowWidgetWarning(getContext())) {
        AccountUtils.clearActiveWidgetIds(getContext(), "No valid widgets available.");
        mMatrixView.boardView.getStartedHolder().setVisibility(View.VISIBLE);
        mMatrixView.boardView.getStartedHolder().findViewById(R.id.widget_list_get_started).setOnClickListener(new HomeScreenClickListener(this));
        Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.fade_in_out);
        mMatrixView.boardView.getStartedHolder().findViewById(R.id.widget_list_get_started_background).startAnimation(anim);
        enableFooterParentBackground(false);
        TextView text = (TextView)mMatrixView.boardView.getStartedHolder().findViewById(R.id.widget_list_get_started_text);
        Resources res = getContext().getResources();
        text.setText(res.getString(R.string.word_no_widget_explanation_for_list) + "\n" + res.getString(R.string.word_add_location_summary));
      } else {
        mMatrixView.boardView.getStartedHolder().setVisibility(View.GONE);
        enableFooterParentBackground(true);
      }
    }
  }

  @Override
  public void onPause() {
    mShown = false;
    // Marks a reload so the next onPageShown rereads the saved config.
    mNeedToRefresh = true;
    mConf.saveToPrefs(getContext());
  }

  /**
   * Direct ids lose their data and their config entry, and the config is saved; other ids lose
   * only their stored widget data. Either way the change is broadcast, ids are re-registered and
   * the board is redrawn.
   */
  public void removeWidget(final int i) {
    if (mConf.containsDirectId(i)) {
      removeDirectIdWidget(i);
    } else {
      // TODO バインドしている id が残ってたらやめさせたい
      BaseWidget.deleteWidgetData(getContext(), new int[] {i});
    }
    if (Config.isDebugForDev()) {
      BackendLog.warning(TAG, "--- send delete event to MapView");
    }
    broadcastWidgetUpdate();
    synchronized (mWidgetQueue) {
      mWidgetQueue.registerAll(getContext(), true, mConf.getDirectIds());
    }
    mMatrixView.updateWidgetsAsync();
  }

  @Override
  public boolean showAds() {
    return true;
  }

  /**
   * Order: broadcast first so this page reloads on return, then take the next index and record it
   * in the config and the account's widget ids. Save next, then open ConfigureActivity with the
   * index as EXTRA_APPWIDGET_ID.
   */
  public void startAddLocationDirectly(final Activity activity) {
    if (Config.isDebugForDev()) {
      BackendLog.warning(TAG, "--- send update event to MapView");
    }
    broadcastWidgetUpdate();
    final int index = AccountUtils.nextTotalWidgetIndex(activity);
    final Intent intent = new Intent(activity, ConfigureActivity.class);
    intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, index);
    if (Config.isDebugForDev()) {
      BackendLog.info(TAG, "--- add appwidget: " + String.valueOf(index));
    }
    mConf.addDirectId(activity, index);
    AccountUtils.addWidgetId(activity, index);
    // 同じインスタンスだが保存しとく
    mConf.saveToPrefs(activity);
    activity.startActivity(intent);
  }
}
