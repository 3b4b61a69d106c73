/*
 * Gives NumberEditActivity the "age" type, which is also the change_user_info type, along with the
 * title and the age getter and setter of the cached profile.
 */
package com.sylatro.schat.activity;

import com.sylatro.bean.AnchorInfoBean;
import com.sylatro.schat.R;

/** Edits the age that PersonalInfoActivity hands over as "age". */
public class AgeActivity extends NumberEditActivity {

    @Override
    public String getType() {
        return "age";
    }

    @Override
    public int getTitleRes() {
        return R.string.age;
    }

    @Override
    public int getValue(AnchorInfoBean info) {
        return info.getAge();
    }

    @Override
    public void setValue(AnchorInfoBean info, int value) {
        info.setAge(value);
    }
}
