/*
 * Shows a PhotoVideoBean's VR content in a web view. startMe puts the bean in the intent under
 * "data" and getLayoutId reads it back. init then loads the page at its getVideoCoverImg value,
 * sending tel: links to the dialer.
 */
package com.qy.material.ui.main.mine.goods.materialshop;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.qy.common.base.BackActivity;
import com.qy.common.widget.MyWebView;
import com.qy.material.R;
import com.qy.rice_mall.bean.PhotoVideoBean;

/**
 * VR图片预览
 *
 */
public class VrActivity extends BackActivity {

  /**
   * The bean travels as a Serializable extra, so the reading side must use the same "data" key.
   */
  public static void startMe(Context context, PhotoVideoBean photoVideoBean) {
    Intent intent = new Intent(context, VrActivity.class);
    intent.putExtra("data", photoVideoBean);
    context.startActivity(intent);
  }

  private PhotoVideoBean photoVideoBean;

  @Override
  protected int getLayoutId() {
    // init dereferences this value, so an intent without the extra ends in a NullPointerException
    // there.
    photoVideoBean = (PhotoVideoBean) getIntent().getSerializableExtra("data");
    return R.layout.activity_vr;
  }
  @BindView(R.id.wv)
  MyWebView mMyWebView;

  @Override
  protected void init() {
    super.init();
    mMyWebView.setWebChromeClient(new WebChromeClient());
    mMyWebView.loadUrl(photoVideoBean.getVideoCoverImg());
    mMyWebView.setWebViewClient(new WebViewClient(){
      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if(url.startsWith("tel:")){
          Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
          startActivity(intent);
          // handled by the dialer, so the web view must not try to load it
          return true;
        }
        // Any other URL loads inside the web view.
        return false;
      }
    });
  }

  @Override
  protected void onDestroy() {
    // The null check covers an activity destroyed before its views were bound.
    if(mMyWebView != null) mMyWebView.destroy();
    super.onDestroy();
  }

}
