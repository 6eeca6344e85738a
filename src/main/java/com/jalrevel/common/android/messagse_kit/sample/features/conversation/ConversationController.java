/*
 * Drives the message list of a sample conversation screen through a MessagesListAdapter, which
 * must be set with setAdapter before any adapter-backed method runs. It adds and removes messages,
 * copies the selected ones to the clipboard as text, and schedules a delayed load of generated
 * messages that continue from the last recorded date. It also keeps screen state that the caller
 * sets and reads back: the menu, a selected position, the last date and an image loader for
 * attachments.
 */
package com.jalrevel.common.android.messagse_kit.sample.features.conversation;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;

import com.jalrevel.common.android.fakedata.FakeMessageGenerator;
import com.jalrevel.common.android.chatmodel.Message;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

import tz.co.hosannahighertech.messagekit.commons.ImageLoader;
import tz.co.hosannahighertech.messagekit.messages.MessageFormatter;
import tz.co.hosannahighertech.messagekit.messages.MessagesListAdapter;

public class ConversationController {
	private final String ownerId = "0";
	private MessagesListAdapter<Message> adapter;
	private Menu menu;
	private int selectedPosition;
	private Date lastDate;
	private ImageLoader host;

	/**
	 * Positions at or above this value do not trigger a load in scheduleReload.
	 */
	private final int loadThreshold;

	public ConversationController(int loadThreshold) {
		this.loadThreshold = loadThreshold;
	}

	private MessageFormatter<Message> createFormatter() {
		// Renders each message as "name: text (timestamp)" in the default locale. A message with
		// null text shows "[attachment]", so attachments still get a line. Example: name N, text
		// hi, created at 14:05 gives "N: hi (… at 2:05 PM)" in an English locale.
		return message -> {
			String timestamp = new SimpleDateFormat("MMM d, EEE 'at' h:mm a", Locale.getDefault())
					.format(message.getCreatedAt());
			String text = message.getText() == null ? "[attachment]" : message.getText();

			return String.format(Locale.getDefault(), "%s: %s (%s)",
					message.getUser().getName(), text, timestamp);
		};
	}

	/**
	 * Copies the selected messages, in the order getSelectedMessages returns them or reversed when
	 * desc is true, as text separated by blank lines. A null formatter falls back to each
	 * message's toString. The text goes to the clipboard as both label and content, the selection
	 * is cleared, and the same text is returned.
	 */
	public String copyMessages(final Context mContext, MessageFormatter<Message> formatter, final boolean desc) {
		final MessagesListAdapter<Message> adapter = this.adapter;

		final StringBuilder text = new StringBuilder();
		final ArrayList<Message> sorted = adapter.getSelectedMessages();
		if (desc) {
			Collections.reverse(sorted);
		}

		for (final Message msg : sorted) {
			text.append(formatter == null ? msg.toString() : formatter.format(msg)).append("\n\n");
		}

		// Drops the separator after the last entry. With nothing selected the builder is empty and
		// is left as it is.
		if (text.length() >= 2) {
			text.replace(text.length() - 2, text.length(), "");
		}
		// Example: messages a and b build "a\n\nb\n\n", which the trim above turns into "a\n\nb".
		final String finalText = text.toString();

		final ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
		final ClipData clip = ClipData.newPlainText(finalText, finalText);
		cm.setPrimaryClip(clip);

		adapter.unselectAllItems();

		return finalText;
	}

	public void addMessage(final Message message, final boolean bottom) {
		// bottom is passed through to the adapter. This end of the list is index 0, which
		// removeLastMessage deletes.
		adapter.addToStart(message, bottom);
	}

	public void addMessages(ArrayList<Message> messages, final boolean bottom) {
		// The batch goes to the opposite end of the list from addMessage, which is where
		// scheduleReload puts generated messages.
		adapter.addToEnd(messages, bottom);
	}

	public int getMessageCount() {
		return adapter.getMessagesCount();
	}

	/**
	 * Removes the newest message, the one shown first; the list must not be empty.
	 */
	public void removeLastMessage() {
		adapter.delete((Message) adapter.getItem(0));
	}

	public void setHost(ImageLoader attachmentsListener) {
		host = attachmentsListener;
	}

	/**
	 * The position is stored before the callback runs, so the callback can read it through
	 * getSelectedPosition. The callback runs right away on the calling thread.
	 */
	public void runAtPosition(int position, Runnable callback) {
		selectedPosition = position;
		callback.run();
	}

	public void setMenu(Menu menu) {
		this.menu = menu;
	}

	public String copyAllMessages(Context context, boolean descending) {
		return copyMessages(context, createFormatter(), descending);
	}

	/**
	 * Returns the value it stored, so it can be used inline.
	 */
	public Date setLastDate(Date lastDate) {
		return this.lastDate = lastDate;
	}

	public MenuItem findMenuItem(int id) {
		// setMenu must have been called first; with no menu, this throws NullPointerException.
		return menu.findItem(id);
	}

	/**
	 * Example: with loadThreshold 20, position 19 schedules a load and position 20 does nothing.
	 */
	public void scheduleReload(int position) {
		if (position >= loadThreshold) {
			return;
		}
		// new Handler() binds to the calling thread's Looper, so the caller needs one, as the main
		// thread has. The load then runs on that thread about one second later.
		new Handler().postDelayed(() -> {
			// Starts from the stored last date, which stays null until setLastDate is first
			// called. The batch's final message becomes the new last date, so the next load
			// continues from there.
			ArrayList<Message> messages = FakeMessageGenerator.createMessages(getLastDate());
			setLastDate(messages.get(messages.size() - 1).getCreatedAt());
			addMessages(messages, false);
		}, 1000);
	}

	public int getSelectedPosition() {
		return selectedPosition;
	}

	public String getOwnerId() {
		return ownerId;
	}

	public Date getLastDate() {
		return lastDate;
	}

	public ImageLoader getHost() {
		return host;
	}

	/**
	 * Deletes only the currently selected messages, then clears the selection.
	 */
	public void clearMessages() {
		MessagesListAdapter<Message> adapter = this.adapter;
		adapter.delete(adapter.getSelectedMessages());
		adapter.unselectAllItems();
	}

	public void showImageAttachment() {
		// The loader fetches each attachment URL into its view with Picasso and ignores the
		// payload; getHost returns it afterwards.
		setHost((view, url, payload) -> Picasso.with(view.getContext()).load(url).into(view, null));
	}

	public void notifyDataChanged() {
		// Only clears the selection; no message data changes.
		adapter.unselectAllItems();
	}

	public void setAdapter(MessagesListAdapter<Message> adapter) {
		this.adapter = adapter;
	}
}
