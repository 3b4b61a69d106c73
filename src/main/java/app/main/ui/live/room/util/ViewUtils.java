/*
 * Text shortening and Glide image loading shared by the live room's views.
 */
package app.main.ui.live.room.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Small helpers of the live room's views.
 */
public class ViewUtils {

    /** The text cut to max characters, with "..." when cut. */
    public static String truncate(String text, int max) {
        if (text == null || text.length() <= max) {
            return text;
        }
        // The result can be max + 3 characters long: truncate("abcdef", 4) gives "abcd..."; null
        // passes through unchanged.
        return text.substring(0, max) + "...";
    }

    /** Loads url into view, showing placeholder while loading and when it fails. */
    public static void loadImage(Context context, ImageView view, String url, int placeholder) {
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(view);
    }
}
