/*
 * Loads an image URL into an ImageView through a new ImageLoader made for each call.
 */
package unnamed;

import android.widget.ImageView;

import com.evsavel.app.utils.ImageLoader;

public final class ImageViewExtensions {
    private ImageViewExtensions() {
    }

    public static void loadImage(ImageView imageView, String url) {
        new ImageLoader().load(imageView, url);
    }
}
