/*
 * Collects a new material payment application through a form, checks it, and hands it to
 * MSingle26Fragment instead of submitting it. startMe passes the amount that may still be applied
 * for; getTitles stores it, and getFormData builds the form from it. On commit the entered amount
 * must not exceed that limit. The signature then comes either from a path returned by SignActivity
 * or from uploading the board's bitmap. The final map is posted on the RxBus tag
 * "MSingle26Fragment", and the activity finishes.
 */
package com.qy.material.ui.mainprocess.menu.settlement.mainsingle;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qy.common.util.ToastUtil;
import com.qy.material.R;
import com.qy.material.base.BaseCommonFormActivity;
import com.qy.material.bean.CommonFormBean;
import com.qy.rice_mall.bean.PhotoVideoBean;
import com.qy.material.event.SignEvent;
import com.qy.material.ui.common.SignActivity;
import com.qy.material.util.CustomDataHelper;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;
import com.qy.material.widget.signature.SignatureView;

import java.util.HashMap;
import java.util.List;

// 提交申款（发起申请）
public class LaunchApplyActivity extends BaseCommonFormActivity {

    /**
     * On-screen signature board; checkParam refuses an empty board.
     */
    @BindView(R.id.sign_board)
    SignatureView mSignBoard;
    /**
     * Upper limit for the apply amount, kept as the string from the intent and compared in
     * commit().
     */
    private String mAmount;
    /**
     * True only from the start of a signature upload until its success callback, so that callback
     * can tell the signature apart from ordinary form uploads.
     */
    private boolean isSign; //是否是签名
    /**
     * Signature path received from SignActivity; when it is set, commit() sends it without
     * uploading.
     */
    private String mSign;
    public static void startMe(Context context, String canApplyAmount) {
        Intent intent = new Intent(context, LaunchApplyActivity.class);
        intent.putExtra("amount", canApplyAmount);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Registered while the layout is requested and unregistered in onDestroy, so the
        // full-screen signature result can reach onGetData.
        RxBusUtil.register(this);
        return R.layout.activity_launch_apply;
    }

    /**
     * Takes the result of the full-screen signature. It shares its tag with MSingle26Fragment's
     * handler but takes a SignEvent instead of a map.
     */
    @Subscribe(tags = {@Tag("MSingle26Fragment")})
    public void onGetData(SignEvent eventResult){
        isSign = false;
        mSignBoard.setSignatureBitmap(eventResult.getSign());
        mSign = eventResult.getPath();
    }
    @Override
    protected void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    public String getTitles() {
        // Stored here because getFormData() needs the amount to build the form.
        mAmount = getIntent().getStringExtra("amount");
        titleLevel = 1;
        return "发起申请";
    }

    @Override
    public List<CommonFormBean> getFormData() {
        return CustomDataHelper.getLaunchApply(mAmount);
    }

    @Override
    protected void init() {
        super.init();

    }

    @Override
    protected boolean checkParam() {
        if(mAdapter.checkParams()){
            if(mSignBoard.isEmpty()){
                ToastUtil.showShortToast("请先签名!");
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public void commit(HashMap<String, String> map) {
        String applyAmount = map.get("applyAmount");
        // A negative difference means the request exceeds the limit: available "500" minus
        // requested "600" gives -100, so it is refused, while "500" minus "500" gives 0 and
        // passes.
        if(Utils.subtractD(mAmount,applyAmount)<0){
            ToastUtil.showShortToast("申请金额不能大于可申请金额");
            return ;
        }
        if(TextUtils.isEmpty(mSign)){
            // With no saved path, the drawn bitmap becomes a file and is uploaded;
            // onUpLoadPhotoVideoSuccess finishes the hand-off.
            Utils.getFile(mSignBoard.getSignatureBitmap(), file -> {
                isSign = true;
                upLoad(file, 1);
            });
        }else {
            // A saved path is posted directly with the form values, and no upload is needed.
            map.put("orderSign", mSign);
            RxBusUtil.postEvent("MSingle26Fragment",map);
            finish();
        }

    }


    @OnClick({R.id.view_clear, R.id.view_expand})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_clear:
                // The saved path goes too, so commit() uploads the new drawing.
                mSignBoard.clear();
                mSign = null;
                break;
            case R.id.view_expand:
                // Opens the full-screen signature page with this tag, so its SignEvent returns to
                // onGetData.
                SignActivity.startMe(mContext, "MSingle26Fragment");
                break;
        }
    }

    /**
     * Signature uploads rebuild the form values from getParams_2 rather than reusing commit's map,
     * add the uploaded URL as "orderSign", post them and finish; every other upload goes to the
     * base form handling.
     */
    @Override
    public void onUpLoadPhotoVideoSuccess(PhotoVideoBean photoVideoBean) {
        if (isSign) {
            isSign = false;
            HashMap<String, String> params = getParams_2();
            params.put("orderSign",photoVideoBean.getUrl());
            RxBusUtil.postEvent("MSingle26Fragment", params);
            finish();
        } else {
            super.onUpLoadPhotoVideoSuccess(photoVideoBean);
        }
    }
}
