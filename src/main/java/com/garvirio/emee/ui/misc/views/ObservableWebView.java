package com.garvirio.emee.ui.misc.views;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * A WebView that reports its scroll offset changes to one callback (the terms screen reveals its
 * checkboxes once the disclaimer is read to the bottom).
 */
public class ObservableWebView extends WebView {

    public interface OnScrollChangedCallback {
        void onScrollChanged(int x, int y, int oldX, int oldY);
    }

    private OnScrollChangedCallback onScrollChangedCallback;

    public ObservableWebView(Context context) {
        super(context);
    }

    public ObservableWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollChangedCallback(OnScrollChangedCallback onScrollChangedCallback) {
        this.onScrollChangedCallback = onScrollChangedCallback;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY) {
        super.onScrollChanged(x, y, oldX, oldY);
        if (onScrollChangedCallback != null) {
            onScrollChangedCallback.onScrollChanged(x, y, oldX, oldY);
        }
    }
}
