/*
 * Sets a drawable resource on an ImageView, resolving it through the view's own context.
 */
package unnamed;

import android.support.v4.content.ContextCompat;
import android.widget.ImageView;

public final class ImageUtils {
    private ImageUtils() {
    }

    public static void loadDrawable(ImageView imageView, int drawableRes) {
        imageView.setImageDrawable(ContextCompat.getDrawable(imageView.getContext(), drawableRes));
    }
}
