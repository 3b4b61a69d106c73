/*
 * A plain holder with no serialization names. All three fields hold Android resource ids and stay
 * 0 until set.
 */
package com.sylatro.bean;

/**
 * One share target: its icon glyph and label (string resources) and its background drawable.
 */
public class ShareBean {
    public int iconRes;
    /**
     * A string resource id, not the text itself.
     */
    public int text;
    public int bgRes;

    public int getIconRes() {
        return iconRes;
    }

    public int getText() {
        return text;
    }

    public int getBgRes() {
        return bgRes;
    }
}
