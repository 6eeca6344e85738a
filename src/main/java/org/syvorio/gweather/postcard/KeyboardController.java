package org.syvorio.gweather.postcard;

/**
 * An interface to control softkeyboard
 */
public interface KeyboardController {

    /**
     * Implemented by SoftKeyboardController through InputMethodManager.
     */
    public void hideKeyboard();

    public void showKeyboard();

}
