/*
 * A plain RelativeLayout with no behavior of its own, made only through the XML-inflation
 * constructor.
 */
package com.sylatro.schat.liveroom.widget.like;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The layer of the live room where likes float up; no like reaches it yet.
 */
public class TCHeartLayout extends RelativeLayout {

    public TCHeartLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
