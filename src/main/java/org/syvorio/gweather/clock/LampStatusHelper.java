/*
 * Sets the status lamp icon beside a text list item and, in the helper methods, its text.
 * setLampStatus accepts either the item's group view or its text view. It climbs to the group's
 * parent, finds the icon there and picks a drawable from the StatusLevel. The text setters change
 * the text first and then the lamp.
 */
package org.syvorio.gweather.clock;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrevel.common.java.config.Config;
import com.jalrevel.common.java.utils.AlreadyInitializedException;

import org.syvorio.gweather.R;

public class LampStatusHelper {
    public static void setLampStatus(View view, StatusLevel status) {
        // A text view is replaced by its parent, which is then treated as the group. Any other
        // view throws AlreadyInitializedException when Config.isRpcEnabled() is true and is
        // ignored otherwise.
        if (view.getId() != R.id.text_list_item_group) {
            if (view.getId() != R.id.text_list_item_text) {
                if (Config.isRpcEnabled()) {
                    throw new AlreadyInitializedException("Passed view is not a valid text list item view.");
                }
                return;
            }
            view = (View) view.getParent();
        }
        ImageView iconView = (ImageView) ((View) view.getParent()).findViewById(R.id.text_list_item_icon);
        if (iconView == null) {
            if (Config.isRpcEnabled()) {
                throw new AlreadyInitializedException("Icon view not found!!");
            }
            return;
        }
        int resId;
        // VALID, WARN and ERROR choose a drawable that is set after the switch. OFF sets its own
        // drawable and falls through to default, which returns.
        switch (status) {
            case VALID:
                resId = R.drawable.ic_lamp_on;
                break;
            case WARN:
                resId = R.drawable.ic_lamp_not_set;
                break;
            case ERROR:
                resId = R.drawable.ic_lamp_invalid;
                break;
            case OFF:
                iconView.setImageResource(R.drawable.ic_lamp_off);
            default:
                return;
        }
        iconView.setImageResource(resId);
    }

    public static void setTextResWithStatus(TextView textView, StatusLevel status, int resId) {
        textView.setText(resId);
        setLampStatus(textView, status);
    }

    public static void setTextWithStatus(TextView textView, StatusLevel status, CharSequence text) {
        textView.setText(text);
        setLampStatus(textView, status);
    }

    /**
     * For example, setErrorText sets the string resource and then shows ic_lamp_invalid.
     */
    public static void setErrorText(TextView textView, int resId) {
        textView.setText(resId);
        setLampStatus(textView, StatusLevel.ERROR);
    }

    public static void setOffText(TextView textView, int resId) {
        textView.setText(resId);
        setLampStatus(textView, StatusLevel.OFF);
    }
}
