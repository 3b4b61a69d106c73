/*
 * Glide loads whatever the "path" extra names into the layout's one image view, with the default
 * face as placeholder.
 */
package com.sylatro.schat.activity;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.sylatro.schat.R;
import com.sylatro.schat.base.BaseActivity;

/**
 * Shows the image at extra "path" full screen; a tap closes it.
 */
public class BigImageActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_big_image;
    }

    @Override
    public void initView() {
        ImageView photoView = findViewById(R.id.iv_big_image);
        Glide.with(this).load(getIntent().getStringExtra("path")).placeholder(R.drawable.default_face).into(photoView);
        // The image view itself is the close target, so any tap on the picture finishes the
        // screen.
        photoView.setOnClickListener(view -> finish());
    }
}
