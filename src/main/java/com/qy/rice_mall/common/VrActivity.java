/*
 * Shows a web page whose address arrives as the "data" intent extra, and switches to an error
 * panel showing that address when a plain HTTP connection to it cannot be opened. startMe builds
 * the intent, and getLayoutId stores the address in mVrUrl, which init relies on being set. init
 * loads the page and at the same time probes the address on a worker thread, applying the outcome
 * back on the UI thread. Links with a tel: scheme go to the dialer, and onDestroy destroys the web
 * view.
 */
package com.qy.rice_mall.common;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Patterns;
import android.view.View;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.qy.common.base.BackActivity;
import com.qy.common.util.LogUtil;
import com.qy.common.widget.MyWebView;
import com.qy.rice_mall.R;
import com.qy.rice_mall.widget.BackActionBar;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class VrActivity extends BackActivity {
    @BindView(R.id.backbar)
    BackActionBar backbar;
    @BindView(R.id.wv)
    MyWebView mMyWebView;
    @BindView(R.id.layout_error)
    LinearLayout layoutError;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    private String mVrUrl;

    /**
     * Passes the address under the "data" key, the same key getLayoutId reads back.
     */
    public static void startMe(Context context, String url){
        Intent intent = new Intent(context,VrActivity.class);
        intent.putExtra("data",url);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // The address is read here rather than in init so that mVrUrl is already set when init
        // loads it; it is null if the extra is missing.
        mVrUrl = getIntent().getStringExtra("data");
        return R.layout.activity_vr;
    }

    @Override
    protected void init() {
        super.init();

        // Starts with the web view shown and the error panel hidden; only the probe below may swap
        // them.
        mMyWebView.setVisibility(View.VISIBLE);
        layoutError.setVisibility(View.GONE);
        mMyWebView.setWebChromeClient(new WebChromeClient());
        // Loading starts at once, in parallel with the probe, so the page can begin to show before
        // a failed probe replaces it with the error panel.
        mMyWebView.loadUrl(mVrUrl);

        // connectionNetwork returns false on any IOException, including a malformed address, which
        // switches to the error layout showing the raw address. The platform bars network access
        // on the UI thread, so it runs on its own thread and the views change back on the UI thread.
        new Thread(() -> {
            boolean connected = connectionNetwork(mVrUrl);
            runOnUiThread(() -> {
                // The probe may finish after the screen is gone, and its result is then dropped
                // rather than applied to destroyed views.
                if (isDestroyed()) {
                    return;
                }
                if (connected) {
                    LogUtil.e("1111111");
                } else {
                    // On failure the bar's second title is cleared, the web view is hidden and the
                    // tips text shows the unchanged address.
                    backbar.setSecondTitle("");
                    mMyWebView.setVisibility(View.GONE);
                    layoutError.setVisibility(View.VISIBLE);
                    tvTips.setText(mVrUrl);
                }
            });
        }).start();


        mMyWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // tel: links open the dialer, and the web view leaves them alone; every other URL
                // returns false and loads in this web view.
                if(url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_DIAL,
                            Uri.parse(url));
                    startActivity(intent);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 判断url是否连接上网络
     */
    private boolean connectionNetwork(String urlPath) {
        // Success means only that connect() returned without an exception; the response code is
        // never read. The connection is disconnected in finally whether or not connect succeeded.
        boolean result = false;
        HttpURLConnection connection = null;
        try {
            URL url = new URL(urlPath);
            connection = (HttpURLConnection) url.openConnection();
            // 3 * 1000 ms is a 3-second limit; with the default of 0 the connect could wait
            // without limit and hold the worker thread.
            connection.setConnectTimeout(3 * 1000);
            connection.connect();
            result = true;
        } catch (IOException e) {
            result = false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return result;
    }

    /**
     * 验证url是否合法
     */
    private boolean isValid(String url){
        try {
            new URL(url);
            return  URLUtil.isValidUrl(url) && Patterns.WEB_URL.matcher(url).matches();
        } catch (MalformedURLException ignored) {
            return false;
        }
    }

    @Override
    protected void onDestroy() {
        // The check covers the field being null, which VrActivity_ViewBinding.unbind sets it to.
        if(mMyWebView != null){
            mMyWebView.destroy();
        }
        super.onDestroy();
    }
}
