/*
 * Stand-in for android-gif-drawable's GifImageView (no served package runs here): a plain ImageView
 * that shows a GifDrawable like any other drawable.
 */
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * A GIF given as the layout's src or background is loaded here as an ordinary drawable; the
 * library's view turns it into a GifDrawable.
 */
public class GifImageView extends ImageView {

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
