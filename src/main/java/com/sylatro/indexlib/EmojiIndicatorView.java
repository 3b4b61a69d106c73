/*
 * Dots are plain ImageViews, rebuilt whenever the count is set. Moving the highlight only swaps
 * the drawables of two children, so both indices must lie between 0 and count minus one.
 */
package com.sylatro.indexlib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.sylatro.schat.R;

/**
 * One dot per page in a row; the dot of the page shown is highlighted.
 */
public class EmojiIndicatorView extends LinearLayout {

    public EmojiIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** count dots, the first highlighted. */
    public void setIndicatorCount(int count) {
        // Old dots are removed first, so calling this again replaces the row instead of appending
        // to it.
        removeAllViews();
        // 8 dp converted to pixels gives the dot size. Half of it is the margin on each side, so
        // neighbouring dots sit 8 dp apart.
        int size = (int) (8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            ImageView dot = new ImageView(getContext());
            dot.setImageResource(i == 0 ? R.drawable.dot_selected : R.drawable.dot_normal);
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            addView(dot, params);
        }
    }

    /** Moves the highlight from the dot of page from to that of page to. */
    public void moveIndicator(int from, int to) {
        ((ImageView) getChildAt(from)).setImageResource(R.drawable.dot_normal);
        ((ImageView) getChildAt(to)).setImageResource(R.drawable.dot_selected);
    }
}
