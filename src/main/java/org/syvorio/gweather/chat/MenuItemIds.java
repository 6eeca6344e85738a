/*
 * Ids of two selection menu items, where 0 means not configured.
 */
package org.syvorio.gweather.chat;

public class MenuItemIds {
	
    public int firstMenuItemId;
    public int secondMenuItemId;

}
