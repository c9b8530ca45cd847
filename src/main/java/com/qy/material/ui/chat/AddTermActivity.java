/*
 * Lets the user type a common phrase and submit it. A click on fl_add checks that the text is
 * non-empty, AddTerm sends it to the API, and on success a RefreshEvent tagged "AddTermActivity"
 * is posted on the bus before the screen closes. The RxBusUtil registration made in getLayoutId is
 * undone in onDestroy.
 */
package com.qy.material.ui.chat;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.BackActionBar;

public class AddTermActivity extends BackActivity {
  @BindView(R.id.et_add)
  EditText mEtAdd;
  @BindView(R.id.bt_add)
  MyTextView mBtAdd;
  @BindView(R.id.fl_add)
  FrameLayout mFlAdd;
  @BindView(R.id.backbar)
  BackActionBar mBackbar;

  public static void startMe(Context context) {
    context.startActivity(new Intent(context, AddTermActivity.class));
  }

  @Override
  protected int getLayoutId() {
    RxBusUtil.register(this);
    return R.layout.activity_add_term;
  }

  @Override
  protected void init() {
    super.init();
    mBackbar.setSecondTitle("添加常用语");
  }

  @OnClick(R.id.fl_add)
  public void onViewClicked() {
    // Empty text stops here with a toast, so no request is sent; whitespace-only text is not empty
    // and still goes through.
    if (TextUtils.isEmpty(mEtAdd.getText().toString())) {
      ToastUtil.showShortToast("常用语未录入!");
      return;
    }
    AddTerm();
  }

  private void AddTerm() {
    getLifeObservable(ApiUtil.getApi().addUserUsefulSpeack(mEtAdd.getText().toString()))
        .subscribe(new BaseObserver<Object>(mContext) {
          @Override
          public void receiveResult(Object o) {
            // Posted before finish, so listeners learn of the new phrase even though this screen
            // closes right after.
            RxBusUtil.postEvent("AddTermActivity",new RefreshEvent(true));
            finish();
          }
        });
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    RxBusUtil.unRegister(this);
  }
}
