/*
 * Phone-number login screen: the user enters a number, ticks the agreement row and requests an SMS
 * code, and on success the code-entry screen opens with that number. On start it requests
 * location, storage, Wi-Fi and phone-state permissions. When it is opened without an action extra
 * while an access token is stored, it asks the server which page to skip to. A top-bar action
 * switches to password login, and repeated fast taps on tv_change open request-address settings.
 * The agreement tick exists only as viewChecked's selected state, which the click handler toggles
 * and checkPhone reads.
 */
package com.qy.material.ui.login;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.GlideUtil;
import com.qy.common.util.SpUtil;
import com.qy.common.util.ToastUtil;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.ui.common.RequestAddressSettingActivity;
import com.qy.material.ui.main.setting.dimission.DimissionLoginActivity;
import com.qy.rice_mall.util.RegexUtils;
import com.qy.rice_mall.util.SoftKeyboardUtils;
import com.qy.material.util.UiHelper;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.SelfAdaptionImageView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.Objects;

public class LoginActivity extends BackActivity {


  @BindView(R.id.action_bar)
  BackActionBar mActionBar;
  @BindView(R.id.et_phone)
  EditText mEtPhone;
  @BindView(R.id.ib_clear)
  ImageButton mIbClear;
  @BindView(R.id.ll_input_phone)
  LinearLayout mLlInputPhone;
  @BindView(R.id.bt_get_code)
  Button mBtGetCode;
  @BindView(R.id.iv_tips)
  SelfAdaptionImageView mIvTips;
  @BindView(R.id.view_checked)
  View viewChecked;
  @BindView(R.id.tv_agreement)
  TextView mTvAgreement;
  /**
   * Uptime timestamps of the last five taps on tv_change, oldest first; fastClick shifts the array
   * and appends to it.
   */
  long[] mHits = new long[5];


  /**
   * Filled by checkPhone before any check runs; getVerifyCode is reached only after all checks
   * pass.
   */
  private String mPhone;
  /**
   * The "action" intent extra; when it is non-empty, init skips the automatic redirect.
   */
  private String mAction;


  public static void startMe(Context context) {
    Intent intent = new Intent(context, LoginActivity.class);
    // CLEAR_TASK together with NEW_TASK empties the existing task, so login becomes its only
    // activity; NEW_TASK also lets a non-activity context start it.
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    context.startActivity(intent);
  }

  @Override
  protected int getLayoutId() {
    isImmersive = true;
    // init reads this value to decide whether to redirect.
    mAction = getIntent().getStringExtra("action");
    return R.layout.activity_login;
  }

  @Override
  protected void init() {
    super.init();
    setStatusBarColor(R.color.color_222);
    initPermissions();
    mActionBar.getTvTiTle().setVisibility(View.GONE);
    // Redirect only when there is no action extra and a non-empty token is stored.
    if (TextUtils.isEmpty(mAction) && !TextUtils.isEmpty(SpUtil.getValue("access_token"))) {
      getSkip();
    }
    initView();
  }


  private void getSkip() {
    getLifeObservable(ApiUtil.getApi().skipPageStatus())
        .subscribe(new BaseObserver<String>(mContext) {
          @Override
          public void receiveResult(String data) {
            // Only the reply "6" opens another screen; any other or empty reply leaves the user
            // here.
            if (!TextUtils.isEmpty(data)) {
              switch (data) {
                case "6":
                  DimissionLoginActivity.startMe(mContext);
                  break;
              }
            }
          }
        });
  }


  private void initView() {
    UiHelper.setAgreement(mContext, mTvAgreement);
    // Stays disabled until the watcher sees exactly 11 characters, so 10 or 12 characters keep it
    // off; format and agreement are still checked on tap.
    mBtGetCode.setEnabled(false);
    mEtPhone.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The clear button is visible only while the field has text.
        if (TextUtils.isEmpty(s.toString())) {
          mIbClear.setVisibility(View.GONE);
        } else {
          mIbClear.setVisibility(View.VISIBLE);
        }
        if (s.length() == 11) {
          mBtGetCode.setEnabled(true);
        } else {
          mBtGetCode.setEnabled(false);
        }
      }
      @Override
      public void afterTextChanged(Editable s) {

      }
    });
    mActionBar.getTvRight().setOnClickListener(v -> {
      PasswordLoginActivity.startMe(mContext);
    });
    GlideUtil.showWithResOriginal(R.drawable.pic_login_tips, mIvTips);
    findViewById(R.id.tv_change).setOnClickListener(v -> {
      fastClick();
    });
  }

  @OnClick({R.id.bt_get_code, R.id.ib_clear, R.id.ll_agreement})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.ib_clear:
        Objects.requireNonNull(mEtPhone.getText()).clear();
        break;
      case R.id.bt_get_code:
        SoftKeyboardUtils.hideSoftInput(this);
        // The code is requested only when every check passes; a failed check shows its toast and
        // stops.
        if (checkPhone()) {
          getVerifyCode();
        }

        break;
      case R.id.ll_agreement:
        // Toggling the selected state is the whole agreement checkbox; checkPhone reads the state
        // back.
        viewChecked.setSelected(!viewChecked.isSelected());
        break;
    }
  }

  private boolean checkPhone() {
    // Saves the raw field text into mPhone before validation.
    mPhone = Objects.requireNonNull(mEtPhone
        .getText()).toString();
    if (TextUtils.isEmpty(mPhone)) {
      ToastUtil.showShortToast("手机号不能为空");
      return false;
    }
    // Checks run in the order empty, format, agreement, so only the first failure is reported; for
    // example, an empty field with the box unticked shows only the empty-number toast.
    if (!RegexUtils.isChinaPhoneLegal(mPhone)) {
      ToastUtil.showShortToast("请输入正确的手机号");
      return false;
    }
    if (!viewChecked.isSelected()) {
      ToastUtil.showShortToast("请阅读并同意《用户协议》和《隐私政策》");
      return false;
    }
    return true;
  }

  private void getVerifyCode() {
    getLifeObservable(ApiUtil.getApi().smsCode("supplierApp", mPhone, 1))
        .subscribe(new BaseObserver<String>(mContext) {
          @Override
          public void receiveResult(String data) {
            // The code screen receives the same number and the same 1 that were sent with the SMS
            // request.
            InputVerifyCodeActivity.startMe(mContext, mPhone, 1);
          }
        });
  }


  private void initPermissions() {
    // RxPermissions emits a single true only when every listed permission is granted, so one
    // denial triggers the toast.
    new RxPermissions(this).request(Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.CHANGE_WIFI_STATE,
        Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
        Manifest.permission.READ_PHONE_STATE).subscribe(new BaseObserver<Boolean>(mContext,
        false) {
      @Override
      public void receiveResult(Boolean data) {
        if (!data) {
          ToastUtil.showShortToast("请授予相应的权限，否则无法使用");
        }
      }
    });
  }

  // Opens the request address settings after five taps within three seconds
  private void fastClick() {
    // The shift drops the oldest timestamp and the newest goes in the last slot, so mHits[0] is
    // the tap four taps back. For example, taps at 1000, 1500, 2000, 2500 and 3200 ms give
    // mHits[0]=1000 >= 3200-3000, which opens the screen. The array is not reset, so a sixth quick
    // tap opens it again.
    System.arraycopy(mHits, 1, mHits, 0, mHits.length - 1);
    mHits[mHits.length - 1] = SystemClock.uptimeMillis();
    if (mHits[0] >= (SystemClock.uptimeMillis() - 3000)) {
      RequestAddressSettingActivity.startMe(mContext);
    }
  }
}
