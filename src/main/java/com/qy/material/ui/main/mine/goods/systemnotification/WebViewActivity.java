/*
 * Opens a URL in an in-app WebView with a back bar and a load progress bar. startMe puts the title
 * and url into the Intent. init reads them, wires the title bar, sets up the WebView and its
 * clients, and loads the page. The chrome client moves the progress bar as the page loads and may
 * take over the bar's title. Taps on the title, the system back key and onBack all use one path,
 * which steps back through the WebView's history and finishes only when it can go no further.
 * onDestroy releases the WebView.
 */
package com.qy.material.ui.main.mine.goods.systemnotification;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.qy.common.base.BackActivity;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

/**
 * Shows a web page (VR tours, "更多详情" links) in the app, titled with title or else the page's
 * own title. Back goes back in the page's history before it closes the screen.
 */
public class WebViewActivity extends BackActivity {

    private WebView mWebView;
    private ProgressBar mProgressBar;
    private BackActionBar mBackBar;
    /**
     * When this is null or empty, the page's own title fills the bar once it arrives.
     */
    private String mTitle;

    /**
     * A null or empty url opens the screen with nothing loaded, because init skips loadUrl.
     */
    public static void startMe(Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void init() {
        super.init();
        mTitle = getIntent().getStringExtra("title");
        String url = getIntent().getStringExtra("url");
        mBackBar = findViewById(R.id.backbar);
        mWebView = findViewById(R.id.web_view);
        mProgressBar = findViewById(R.id.progress_bar);
        // An empty string is set instead of null when no title was passed, leaving the bar blank
        // until onReceivedTitle fills it.
        mBackBar.setTitle(TextUtils.isEmpty(mTitle) ? "" : mTitle);
        // Tapping the title text acts like the back key, so it also steps back through the page
        // history first.
        mBackBar.getTvTiTle().setOnClickListener(v -> onBack());

        WebSettings settings = mWebView.getSettings();
        // Scripts and DOM storage are enabled for pages that need them. The wide viewport and
        // overview mode make a page sized for a desktop shrink to the screen's width.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        // With a WebViewClient set, clicked links load in this WebView instead of being handed to
        // another app.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                mProgressBar.setProgress(newProgress);
                // For example, a progress of 60 keeps the bar visible at 60. At 100 it is hidden,
                // and it shows again when the next page starts.
                mProgressBar.setVisibility(newProgress >= 100 ? android.view.View.GONE : android.view.View.VISIBLE);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // This applies only when no title was passed in. A passed title is never replaced.
                if (TextUtils.isEmpty(mTitle) && title != null) {
                    mBackBar.setTitle(title);
                }
            }
        });
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }
    }

    @Override
    protected void onBack() {
        // For example, after the user follows two links, the first two back presses return through
        // those pages, and only the third closes the screen.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // The system back key goes through onBack too, so it walks the page history first instead
        // of closing at once.
        onBack();
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super.onDestroy so it stops loading and frees its
        // resources along with the screen. The null check covers an init that never got far enough
        // to assign it.
        if (mWebView != null) {
            mWebView.destroy();
        }
        super.onDestroy();
    }
}
