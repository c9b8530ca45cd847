/*
 * Lets the user give rice coins to another person. When commit is clicked, the receiver and amount
 * fields are checked for empty text. If both have text, they are sent to the transferRice API. A
 * successful response shows a success tips dialog. Only that dialog's callback posts a
 * ResultEvent(true) on the RxBus and closes the screen. The generated ViewBinding class fills the
 * view fields and routes clicks to onViewClicked.
 */
package com.qy.rice_mall.ui.rice;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.rice_mall.R;
import com.qy.rice_mall.R2;
import com.qy.rice_mall.api.ApiUtil;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.rice_mall.util.DialogHelper;
import com.qy.rice_mall.util.RxBusUtil;

public class RiceCoinPresentActivity extends BackActivity {

    /**
     * Starts the screen with no intent extras, so nothing is passed in from the caller.
     */
    public static void startMe(Context context){
        context.startActivity(new Intent(context,RiceCoinPresentActivity.class));
    }

    @BindView(R2.id.et_receiver)
    EditText mEtReceiver;
    @BindView(R2.id.et_present_num)
    EditText mEtPresentNum;
    @BindView(R2.id.tv_commit)
    TextView mTvCommit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rice_coin_present;
    }


    /**
     * Validation runs before any request, so nothing is sent while either field is empty.
     */
    @OnClick(R2.id.tv_commit)
    public void onViewClicked() {
        if(checkParams()){
            commit();
        }
    }

    private void commit() {
        // Both values go to the API exactly as typed. They are not trimmed or parsed as numbers,
        // so checking the amount's format is left to the server.
        getLifeObservable(ApiUtil.getApi().transferRice(mEtReceiver.getText().toString(), mEtPresentNum.getText().toString()))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object o) {
                        // The result event and finish() run only inside the dialog callback.
                        // Listeners of ResultEvent therefore learn of the transfer only when that
                        // callback fires, not when the response arrives.
                        DialogHelper.showTipsDialog(mContext, "转赠成功", "壕友已经收到您的转赠信息了哦～", R.drawable.pic_dialog_success, () -> {
                            RxBusUtil.postEvent(new ResultEvent(true));
                            finish();
                        });
                    }
                });
    }

    /**
     * Stops at the first empty field and marks only that one. For example, with both fields empty,
     * only the receiver gets an error. Whitespace-only text counts as filled because nothing is
     * trimmed.
     */
    private boolean checkParams(){
        if(mEtReceiver.getText().toString().isEmpty()){
            mEtReceiver.setError("请输入接收人");
            return false;
        }
        if(mEtPresentNum.getText().toString().isEmpty()){
            mEtPresentNum.setError("请输入转赠数量");
            return false;
        }
        return true;
    }

}
