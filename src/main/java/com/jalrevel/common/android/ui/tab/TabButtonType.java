package com.jalrevel.common.android.ui.tab;

/**
 * Button types: 1: close button, 2: back button, 3: no button.
 */
public enum TabButtonType {
	/**
	 * The declaration order matches the numbering in the comment above, starting at 1.
	 */
	TYPE_CLOSE, TYPE_BACK, TYPE_NONE;
}
