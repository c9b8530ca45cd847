/*
 * Shows an agreement page for a caller-chosen type: startMe puts the type and title into the
 * Intent, getLayoutId reads the type back, and init sets the title. getData then asks the API for
 * the agreement of that type and loads the returned string into the WebView.
 */
package com.qy.material.ui.auth.recharge;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import butterknife.BindView;

import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.widget.BackActionBar;

public class VipTermsServiceActivity extends BackActivity {

  @BindView(R.id.action_bar)
  BackActionBar mActionBar;
  @BindView(R.id.web_view)
  WebView mWebView;

  public static void startMe(Context context, String type, String title) {
    Intent intent = new Intent(context, VipTermsServiceActivity.class);
    intent.putExtra("type", type);
    intent.putExtra("title", title);
    context.startActivity(intent);
  }

  private String mType;

  @Override
  protected int getLayoutId() {
    // getData sends mType, so this read has to happen before init calls getData.
    mType = getIntent().getStringExtra("type");
    return R.layout.activity_vip_terms_service;
  }

  @Override
  protected void init() {
    super.init();
    mActionBar.setTitle(getIntent().getStringExtra("title"));
    mWebView.setWebChromeClient(new WebChromeClient());
    getData();
  }

  private void getData() {
    getLifeObservable(ApiUtil.getApi().queryCompanyAgreementByPlace(mType))
        .subscribe(new BaseObserver<String>(mContext) {
          @Override
          public void receiveResult(String s) {
            // The response string is loaded as a URL, not rendered as HTML text.
            mWebView.loadUrl(s);
          }
        });
  }
}
