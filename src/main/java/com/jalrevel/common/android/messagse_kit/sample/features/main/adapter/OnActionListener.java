package com.jalrevel.common.android.messagse_kit.sample.features.main.adapter;

/**
 * Must be implemented by the context that a SqDemoCardFragment attaches to.
 */
public interface OnActionListener {
    // Called with the card's id when its button is clicked.
    void onCardDismissed(int id);
}
