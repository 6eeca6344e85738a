/*
 * Layout and view ids for a chat screen, plus the ids of its selection menu items.
 */
package org.syvorio.gweather.chat;

public class MessageStyle {
	
	public int outgoingTextLayout;
	public int incomingTextLayout;
	public int outgoingImageLayout;
	public int incomingImageLayout;

	public int messagesListId;
	public int inputId;
	
	MenuItemIds menuIds = new MenuItemIds();

}
