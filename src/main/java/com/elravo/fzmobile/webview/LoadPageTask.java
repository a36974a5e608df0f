package com.elravo.fzmobile.webview;

/**
 * Loads a page given as text, with the host as its base URL.
 */
class LoadPageTask implements Runnable {
    final FzWebView webView;
    private final String host;
    private final String html;

    LoadPageTask(final FzWebView webView, final String host, final String html) {
        this.webView = webView;
        this.host = host;
        this.html = html;
    }

    @Override
    public void run() {
        // Relative links in the text resolve against the host. No history URL is given.
        webView.loadDataWithBaseURL(host, html, "text/html", "UTF-8", null);
    }
}
