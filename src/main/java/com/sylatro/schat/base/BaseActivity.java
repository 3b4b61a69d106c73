/*
 * Every subclass goes through the same onCreate sequence: the layout from getLayoutId, then
 * ButterKnife binding of its annotated views, then the init, initView and initData hooks in that
 * order. The binding is released in onDestroy.
 */
package com.sylatro.schat.base;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Sets the layout from getLayoutId, binds its views, then runs the hooks that subclasses override.
 */
public abstract class BaseActivity extends AppCompatActivity {
    public Unbinder unbinder;

    public abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, because ButterKnife looks the views up in it. The
        // hooks then run with the fields already filled.
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        init();
        initView();
        initData();
    }

    public void init() {
    }

    public void initView() {
    }

    public void initData() {
    }

    /**
     * Lays the content under a transparent status bar.
     */
    public void initWindow() {
        // onCreate never calls this, so a subclass that wants the transparent bar calls it itself.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding sets the bound fields to null, so nothing may touch them after onDestroy.
        unbinder.unbind();
    }
}
