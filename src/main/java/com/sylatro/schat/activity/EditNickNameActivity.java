/*
 * Edits the nickname. UserInfoEditActivity sends it as type "nickname", shows the cached nickname
 * first and writes the saved text back into the cached profile.
 */
package com.sylatro.schat.activity;

import com.sylatro.bean.AnchorInfoBean;
import com.sylatro.schat.R;

public class EditNickNameActivity extends UserInfoEditActivity {

    @Override
    public String getType() {
        return "nickname";
    }

    @Override
    public int getTitleRes() {
        return R.string.nickname;
    }

    @Override
    public String currentValue(AnchorInfoBean info) {
        return info.getNickname();
    }

    @Override
    public void apply(AnchorInfoBean info, String value) {
        info.setNickname(value);
    }
}
