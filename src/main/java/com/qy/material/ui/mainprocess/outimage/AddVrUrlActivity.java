/*
 * Form for adding one VR link. It pre-fills a default name from the link count passed to startMe
 * and validates the name and URL on save. On success it publishes an ADD_VR_URL ResultEvent
 * carrying the VrBean as JSON, then closes.
 */
package com.qy.material.ui.mainprocess.outimage;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import butterknife.BindView;

import com.google.gson.Gson;
import com.qy.common.base.BackActivity;
import com.qy.common.util.ToastUtil;
import com.qy.common.util.ToastUtils;
import com.qy.common.widget.MyEditText;
import com.qy.material.R;
import com.qy.material.bean.VrBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.rice_mall.util.RxBusUtil;

public class AddVrUrlActivity extends BackActivity {

  @BindView(R.id.et_url)
  MyEditText etUrl;
  @BindView(R.id.et_name)
  MyEditText etName;
  private int size;

  /**
   * size is the number of links already present; the default name uses size + 1.
   */
  public static void startMe(Context context, int size) {
    Intent intent = new Intent(context, AddVrUrlActivity.class);
    intent.putExtra("size", size);
    context.startActivity(intent);
  }

  @Override
  protected int getLayoutId() {
    // A missing extra falls back to 1, so the pre-filled name then ends in 2.
    size = getIntent().getIntExtra("size", 1);
    return R.layout.activity_add_vr_url;
  }

  @Override
  protected void init() {
    super.init();
    // For example, size 2 gives the default name VR链接3.
    etName.setText("VR链接" + (size + 1));
    findViewById(R.id.bt_save)
        .setOnClickListener(
            view -> {
              String name = etName.getText().toString().trim();
              String url = etUrl.getText().toString().trim();
              // Checks run in order and stop at the first failure: empty name, empty URL, then the
              // scheme prefix. The prefix test is case-sensitive, so a URL starting with HTTP: is
              // rejected.
              if (TextUtils.isEmpty(name)) {
                ToastUtil.showShortToast("名称未录入");
              } else if (TextUtils.isEmpty(url)) {
                ToastUtil.showShortToast("链接未录入");
              } else if (!url.startsWith("https:") && !url.startsWith("http:")) {
                ToastUtils.show("请正确输入VR链接地址，开头必须为\"http:\"或者\"https:\"");
              } else {
                VrBean bean = new VrBean(url, name);
                // The result is delivered over the event bus rather than as an activity result,
                // and the screen closes right after posting.
                RxBusUtil.postEvent(new ResultEvent("ADD_VR_URL", new Gson().toJson(bean)));
                finish();
              }
            });
  }
}
