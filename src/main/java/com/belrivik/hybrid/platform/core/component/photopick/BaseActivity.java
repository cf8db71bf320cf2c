package com.belrivik.hybrid.platform.core.component.photopick;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Activity set up in three steps during onCreate: content view, views, then events.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initContentView();
        initViews();
        initEvents();
    }

    protected abstract void initContentView();

    protected abstract void initViews();

    protected abstract void initEvents();
}
