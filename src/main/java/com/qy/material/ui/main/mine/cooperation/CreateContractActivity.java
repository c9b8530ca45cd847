/*
 * Contract form for one cooperation: it loads its form rows from the server and lets the user
 * choose a cooperation period, one of two penalty inputs, a settlement type with payment-node
 * ratios, and a signature. The signature is either drawn on the board or arrives through a
 * SignEvent, which also sets mSign. checkParam validates every part, then commit, if no saved
 * signature exists, uploads the drawn bitmap to OSS first and stores its object key. submit then
 * posts all fields and broadcasts refresh events.
 */
package com.qy.material.ui.main.mine.cooperation;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.google.gson.Gson;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.ToastUtil;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.api.OssDownHelper;
import com.qy.material.base.BaseBottomSheetDialog;
import com.qy.material.base.BaseCommonFormActivity;
import com.qy.material.bean.AddBeforeBean;
import com.qy.material.bean.CommonFormBean;
import com.qy.rice_mall.bean.PickerItemBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.event.SignEvent;
import com.qy.material.ui.common.PickerLabelAdapter;
import com.qy.material.ui.common.SignActivity;
import com.qy.material.util.BottomSheetDialogHelper;
import com.qy.material.util.CustomDataHelper;
import com.qy.material.util.EditTextDoubleNumWatchUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.TimeUtils;
import com.qy.material.util.Utils;
import com.qy.material.widget.signature.SignatureView;

import java.io.File;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;

/**
 * 发起合同
 */
public class CreateContractActivity extends BaseCommonFormActivity {

    /**
     * Signature board; its bitmap is uploaded in commit when mSign is empty.
     */
    @BindView(R.id.sign_board)
    SignatureView mSignBoard;
    @BindView(R.id.view_clear)
    View mViewClear;
    @BindView(R.id.view_expand)
    View mViewExpand;
    @BindView(R.id.rv1)
    RecyclerView mRv1;
    @BindView(R.id.view_checked)
    View mViewChecked;
    /**
     * Group 1 (mLlDedit1, mTvName1, mEtDedit1, mTvUnit1) and group 2 are the two penalty options;
     * onViewClicked keeps only one enabled and clears the other's text.
     */
    @BindView(R.id.ll_dedit1)
    LinearLayout mLlDedit1;
    @BindView(R.id.tv_name1)
    TextView mTvName1;
    @BindView(R.id.et_dedit1)
    EditText mEtDedit1;
    @BindView(R.id.tv_unit1)
    TextView mTvUnit1;
    @BindView(R.id.view_checked2)
    View mViewChecked2;
    @BindView(R.id.ll_dedit2)
    LinearLayout mLlDedit2;
    @BindView(R.id.tv_name2)
    TextView mTvName2;
    @BindView(R.id.et_dedit2)
    EditText mEtDedit2;
    @BindView(R.id.tv_unit2)
    TextView mTvUnit2;
    @BindView(R.id.rv2)
    RecyclerView mRv2;
    /**
     * Shown only while settlement type 1 is picked; holds the node choice (mRv1) and the per-node
     * ratios (mRv2).
     */
    @BindView(R.id.ll_separate)
    LinearLayout mLlSeparate;
    @BindView(R.id.rv_type)
    RecyclerView mRvType;
    /**
     * Created on the first row click and reused afterwards.
     */
    private BaseBottomSheetDialog mTimePicker;
    /**
     * Read from the "id" extra passed by startMe and sent to both server calls.
     */
    private String mCooperationId;
    /**
     * Defaults to today in init; mEndTime stays null until a period is picked, and checkParam
     * rejects a missing end.
     */
    private String mStartTime;
    private String mEndTime;
    /**
     * Holds the settle-type position plus one; "1" matches position 0, which init preselects.
     */
    private String mSettlement = "1";
    private NodeSettleScaleAdapter mNodeScaleAdapter;
    /**
     * Key of an already stored signature; when empty, commit must upload the board bitmap first.
     */
    String mSign;

    public static void startMe(Context context, String cooperationId) {
        Intent intent = new Intent(context, CreateContractActivity.class);
        intent.putExtra("id", cooperationId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Reads the cooperation id and registers for SignEvent here; the registration is undone in
        // onDestroy.
        mCooperationId = getIntent().getStringExtra("id");
        RxBusUtil.register(this);
        return R.layout.activity_create_contract;
    }

    @Subscribe
    public void onGetData(SignEvent msg) {
        // The event's path becomes mSign, so commit skips the upload, and its bitmap is shown on
        // the board so checkParam also sees a signature.
        mSign = msg.getPath();
        mSignBoard.setSignatureBitmap(msg.getSign());
    }

    @Override
    protected void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    private void queryAddBeforeData() {
        getLifeObservable(ApiUtil.getApi().queryAddBeforeData(mCooperationId)).subscribe(new BaseObserver<AddBeforeBean>(mContext) {
            @Override
            public void receiveResult(AddBeforeBean bean) {
                // Form rows are built from the server's breakText; getFormData returns null and
                // adds none itself.
                mAdapter.setNewData(CustomDataHelper.getCreateContract(bean.getBreakText()));
            }
        });
    }

    @Override
    protected void init() {
        super.init();
        mStartTime = TimeUtils.getCurrentTime("yyyy-MM-dd");
        // Any child click in the form opens the period picker. The picker is built only once, so
        // its callback always updates the row at the position of that first click.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (mTimePicker == null) {
                mTimePicker = BottomSheetDialogHelper.getPeriodTimePicker(mContext,
                        (startTime, endTime) -> {
                            mStartTime = startTime;
                            mEndTime = endTime;
                            CommonFormBean bean = mAdapter.getData().get(position);
                            bean.setShowValue(mStartTime + " ~ " + mEndTime);
                            mAdapter.notifyItemChanged(position);
                        }, mStartTime, mEndTime);
            }
            if (mTimePicker != null) {
                mTimePicker.show();
            }
        });

        mRvType.setNestedScrollingEnabled(false);
        mRvType.setLayoutManager(new GridLayoutManager(mContext, 4));
        // A single-choice label list of settlement types, with position 0 checked on start.
        PickerLabelAdapter settleTypeAdapter = new PickerLabelAdapter(CustomDataHelper.getSettleType()).setRadio();
        settleTypeAdapter.setPrePosition(0);
        mRvType.setAdapter(settleTypeAdapter);
        mRv1.setNestedScrollingEnabled(false);

        settleTypeAdapter.setOnItemCheckListener((position, check) -> {
            // Example: position 1 gives mSettlement "2" and hides the node section; position 0
            // gives "1" and shows it.
            mSettlement = String.valueOf(position + 1);
            mLlSeparate.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        });

        mRv1.setLayoutManager(new GridLayoutManager(mContext, 4));
        SelectNodeAdapter nodeListAdapter = new SelectNodeAdapter(CustomDataHelper.getNodeList());
        mRv1.setAdapter(nodeListAdapter);
        nodeListAdapter.setOnItemCheckListener((position, check) -> {
            PickerItemBean item = nodeListAdapter.getData().get(position);
            // Checking or unchecking a node adds or removes it in the ratio list by its text;
            // mNodeScaleAdapter is assigned a few lines later, which is in time because this only
            // runs on a user click.
            mNodeScaleAdapter.dataChange(item.getText(), check);
        });

        mRv2.setNestedScrollingEnabled(false);
        mRv2.setLayoutManager(new GridLayoutManager(mContext, 2));
        mNodeScaleAdapter = new NodeSettleScaleAdapter(CustomDataHelper.getNodeData());
        mRv2.setAdapter(mNodeScaleAdapter);

        // The form request runs asynchronously; defaultSelect then enables penalty group 1 at
        // once.
        queryAddBeforeData();
        defaultSelect();

        EditTextDoubleNumWatchUtil.watchEditView(mEtDedit1);
        EditTextDoubleNumWatchUtil.watchEditView(mEtDedit2);
    }

    /**
     * Only selects and enables group 1; the view_checked branch also disables and clears group 2.
     */
    private void defaultSelect() {
        //默认选中第一个
        mViewChecked.setSelected(true);
        mLlDedit1.setBackgroundResource(R.drawable.shape_gray_f5_angle10);
        mTvName1.setTextColor(getResources().getColor(R.color.color_333));
        mTvUnit1.setTextColor(getResources().getColor(R.color.color_333));
        mEtDedit1.setEnabled(true);
    }

    @Override
    protected boolean checkParam() {
        // Base form checks run first; a failure there stops here.
        if (!super.checkParam()) return false;
        // At least one penalty amount is required; switching groups clears the other field, so
        // usually only one holds text.
        if (TextUtils.isEmpty(mEtDedit1.getText().toString()) && TextUtils.isEmpty(mEtDedit2.getText().toString())) {
            ToastUtil.showShortToast("违约金处罚未录入");
            return false;
        }
        if (TextUtils.isEmpty(mStartTime) || TextUtils.isEmpty(mEndTime)) {
            ToastUtil.showShortToast("合作起止时间未完善");
            return false;
        }
        // Only settlement "1" needs payment nodes; the adapter's own checkParams result can also
        // stop the commit.
        if ("1".equals(mSettlement)) {
            if (mNodeScaleAdapter.getData().size() == 0) {
                ToastUtil.showShortToast("请至少选中一个付款节点");
                return false;
            }
            if (!mNodeScaleAdapter.checkParams()) {
                return false;
            }
        }
        // Either a stored signature key or a non-empty board is enough.
        if (TextUtils.isEmpty(mSign) && mSignBoard.isEmpty()) {
            ToastUtil.showShortToast("签字未录入");
            return false;
        }
        return true;
    }

    @Override
    public void commit(HashMap<String, String> params) {
        // With no stored key, the board bitmap is written to a file and uploaded under "authInfo/"
        // plus the URL-encoded file name. If the file does not exist, the method returns with no
        // message and nothing is submitted.
        if (TextUtils.isEmpty(mSign)) {
            //同步图片后请求
            final Bitmap bitmap = mSignBoard.getSignatureBitmap();
            Utils.getFile(bitmap, picPath -> {
                File pic = new File(picPath);
                if (!pic.exists())
                    return;
                String name = pic.getName();
                OssDownHelper.getInstance().UploadFile(picPath, "authInfo/" + URLEncoder.encode(name), new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        // OSS callbacks arrive off the UI thread, so mSign and submit, which
                        // touches views, are moved back onto it.
                        runOnUiThread(() -> {
                            mSign = request.getObjectKey();
                            submit(params);
                        });
                    }

                    @Override
                    public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                        runOnUiThread(() -> ToastUtil.showShortToast("上传失败"));
                    }
                });
            });
        } else {
            submit(params);
        }
    }

    /**
     * Fills the shared params with period, settlement, id and signature, then posts them. If both
     * penalty fields held text, the second block would override: "50" in mEtDedit2 gives
     * punishType 1, punishMoney 50.
     */
    final void submit(HashMap<String, String> params) {
        params.put("beginTime", mStartTime);
        params.put("endTime", mEndTime);
        params.put("settlement", mSettlement);
        params.put("cooperationId", mCooperationId);
        params.put("signature", mSign);
        if (!TextUtils.isEmpty(mEtDedit1.getText().toString())) {
            params.put("punishType", "2");
            params.put("punishMoney", mEtDedit1.getText().toString());
        }
        if (!TextUtils.isEmpty(mEtDedit2.getText().toString())) {
            params.put("punishType", "1");
            params.put("punishMoney", mEtDedit2.getText().toString());
        }
        if ("1".equals(mSettlement))
            params.put("nodes", new Gson().toJson(mNodeScaleAdapter.getData()));
        getLifeObservable(ApiUtil.getApi().cooperationAdd(params)).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object o) {
                ToastUtil.showShortToast("提交成功");
                // The untagged event reaches subscribers such as
                // CooperationManageFragment.onGetData; the second goes only to those subscribed
                // under the "ChatAcitity" tag.
                RxBusUtil.postEvent(new ResultEvent("refresh"));
                RxBusUtil.postEvent("ChatAcitity", new ResultEvent("refresh"));
                finish();
            }
        });
    }

    @Override
    public String getTitles() {
        // No title is supplied here.
        return null;
    }

    @Override
    public List<CommonFormBean> getFormData() {
        return null;
    }

    @OnClick({R.id.view_checked, R.id.view_clear, R.id.view_expand, R.id.view_checked2})
    public void onViewClicked(View view) {
        // Handles the two penalty toggles, clearing the board, and opening SignActivity.
        switch (view.getId()) {
            // Selects group 1, then disables and empties group 2, so submit sends only punishType
            // 2.
            case R.id.view_checked:
                defaultSelect();

                //取消选中第二个
                mViewChecked2.setSelected(false);
                mLlDedit2.setBackgroundResource(R.drawable.shape_gray_fa_angle10);
                mTvName2.setTextColor(getResources().getColor(R.color.color_999));
                mTvUnit2.setTextColor(getResources().getColor(R.color.color_999));
                mEtDedit2.setEnabled(false);
                mEtDedit2.setText("");
                break;
            // The reverse of view_checked: group 1 is disabled and emptied, and group 2 becomes
            // the only input, giving punishType 1.
            case R.id.view_checked2:
                //取消选中第一个
                mViewChecked.setSelected(false);
                mLlDedit1.setBackgroundResource(R.drawable.shape_gray_fa_angle10);
                mTvName1.setTextColor(getResources().getColor(R.color.color_999));
                mTvUnit1.setTextColor(getResources().getColor(R.color.color_999));
                mEtDedit1.setEnabled(false);
                mEtDedit1.setText("");

                //选中第二个
                mViewChecked2.setSelected(true);
                mLlDedit2.setBackgroundResource(R.drawable.shape_gray_f5_angle10);
                mTvName2.setTextColor(getResources().getColor(R.color.color_333));
                mTvUnit2.setTextColor(getResources().getColor(R.color.color_333));
                mEtDedit2.setEnabled(true);
                break;
            case R.id.view_clear:
                // The board and any saved signature in mSign are both cleared, so commit() uploads
                // the new drawing.
                mSignBoard.clear();
                mSign = null;
                break;
            // Opens SignActivity; the board and mSign change only once a SignEvent arrives in
            // onGetData.
            case R.id.view_expand:
                SignActivity.startMe(mContext);
                break;
        }
    }
}
