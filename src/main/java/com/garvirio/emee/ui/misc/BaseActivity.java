package com.garvirio.emee.ui.misc;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melvirex.activity.PushFragmentActivity;

/**
 * Base of the app's activities: sets the layout given by getLayoutId through data binding and
 * hands its binding to onBindingReady. As PushFragmentActivity, each activity opens the push
 * notification it is started with and is the push library's current activity
 * (PushFragmentActivity.currentActivity).
 */
public abstract class BaseActivity extends PushFragmentActivity {

    protected abstract int getLayoutId();

    protected abstract void onBindingReady(Bundle savedInstanceState, ViewDataBinding binding);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding binding = DataBindingUtil.setContentView(this, getLayoutId());
        onBindingReady(savedInstanceState, binding);
    }
}
