/*
 * Subclasses give a type, a title and an int getter and setter. This class turns them into the
 * string hooks that UserInfoEditActivity needs and limits the field to digits.
 */
package com.sylatro.schat.activity;

import android.text.InputType;

import com.sylatro.bean.AnchorInfoBean;

/**
 * Edits a whole-number profile field; PersonalInfoActivity hands its value over under the extra
 * named like the field's type.
 */
public abstract class NumberEditActivity extends UserInfoEditActivity {

    public abstract int getValue(AnchorInfoBean info);

    public abstract void setValue(AnchorInfoBean info, int value);

    @Override
    public void initView() {
        super.initView();
        etValue.setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    @Override
    public String currentValue(AnchorInfoBean info) {
        // The extra wins; the cached value is only the fallback when the extra is absent.
        return String.valueOf(getIntent().getIntExtra(getType(), getValue(info)));
    }

    @Override
    public void apply(AnchorInfoBean info, String value) {
        setValue(info, Integer.parseInt(value));
    }
}
