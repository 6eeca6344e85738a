// Stand-in for the messagekit chat UI library (tz.co.hosannahighertech.messagekit, a ChatKit fork),
// which no registry serves: loads an image url into a view.
package tz.co.hosannahighertech.messagekit.commons;

import android.widget.ImageView;

public interface ImageLoader {
    void loadImage(ImageView imageView, String url, Object payload);
}
