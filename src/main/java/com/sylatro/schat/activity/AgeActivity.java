package com.sylatro.schat.activity;

import android.text.InputType;

import com.sylatro.bean.AnchorInfoBean;
import com.sylatro.schat.R;

/** Edits the age that PersonalInfoActivity hands over as "age". */
public class AgeActivity extends UserInfoEditActivity {

    @Override
    public void initView() {
        super.initView();
        etValue.setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    @Override
    public String getType() {
        return "age";
    }

    @Override
    public int getTitleRes() {
        return R.string.age;
    }

    @Override
    public String currentValue(AnchorInfoBean info) {
        return String.valueOf(getIntent().getIntExtra("age", info.getAge()));
    }

    @Override
    public void apply(AnchorInfoBean info, String value) {
        info.setAge(Integer.parseInt(value));
    }
}
