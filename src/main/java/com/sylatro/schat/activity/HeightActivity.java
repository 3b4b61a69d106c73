package com.sylatro.schat.activity;

import android.text.InputType;

import com.sylatro.bean.AnchorInfoBean;
import com.sylatro.schat.R;

/** Edits the height in cm that PersonalInfoActivity hands over as "height". */
public class HeightActivity extends UserInfoEditActivity {

    @Override
    public void initView() {
        super.initView();
        etValue.setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    @Override
    public String getType() {
        return "height";
    }

    @Override
    public int getTitleRes() {
        return R.string.height;
    }

    @Override
    public String currentValue(AnchorInfoBean info) {
        return String.valueOf(getIntent().getIntExtra("height", info.getHeight()));
    }

    @Override
    public void apply(AnchorInfoBean info, String value) {
        info.setHeight(Integer.parseInt(value));
    }
}
