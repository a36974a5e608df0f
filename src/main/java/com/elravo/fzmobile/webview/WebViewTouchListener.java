package com.elravo.fzmobile.webview;

import android.view.MotionEvent;
import android.view.View;

/**
 * Gives the web view the focus when it is touched, so that its inputs get the keyboard.
 */
class WebViewTouchListener implements View.OnTouchListener {
    final FzWebView webView;

    WebViewTouchListener(final FzWebView webView) {
        this.webView = webView;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN && !webView.hasFocus())
            webView.requestFocus();
        // Returning false leaves the touch unconsumed, so the web view still handles it as usual.
        return false;
    }
}
