/*
 * Gives NumberEditActivity the "height" type, plus the title and height accessors. The type is
 * both the extra read for the starting value and the change_user_info type.
 */
package com.sylatro.schat.activity;

import com.sylatro.bean.AnchorInfoBean;
import com.sylatro.schat.R;

/** Edits the height in cm that PersonalInfoActivity hands over as "height". */
public class HeightActivity extends NumberEditActivity {

    @Override
    public String getType() {
        return "height";
    }

    @Override
    public int getTitleRes() {
        return R.string.height;
    }

    @Override
    public int getValue(AnchorInfoBean info) {
        return info.getHeight();
    }

    @Override
    public void setValue(AnchorInfoBean info, int value) {
        info.setHeight(value);
    }
}
