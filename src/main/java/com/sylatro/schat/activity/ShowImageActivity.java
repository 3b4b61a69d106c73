/*
 * Shows one drawable resource, whose id comes from the "res" intent extra, in ivHead, and closes
 * when the image is tapped.
 */
package com.sylatro.schat.activity;

import android.content.Intent;
import android.widget.ImageView;

import com.sylatro.schat.R;
import com.sylatro.schat.base.BaseActivity;

public class ShowImageActivity extends BaseActivity {


    @Override
    public void init() {
        ivHead.setOnClickListener(view -> {finish();});
        Intent intent = getIntent();
        // 0 when the caller supplied no "res" extra.
        int id = intent.getIntExtra("res",0);

        ivHead.setImageResource(id);
    }

    public ImageView ivHead;

    @Override
    public int getLayoutId() {
        return R.layout.activity_show_image;
    }
}
