/*
 * Form screen that adds a package activity, or edits one when an id is passed. The id is read and
 * the bus is registered when the layout is requested. In edit mode init loads the detail and
 * replaces the form rows with prefilled ones. In add mode, a classification change swaps the price
 * row at index 3. A custom container holds two fields for recharge amounts, and a "活动描述" bus event
 * writes the description back into its row. checkParam requires both amounts for a recharge
 * activity. commit turns the classification into a code, adds the thumbnail size and id, and posts
 * "refresh" before closing.
 */
package com.qy.material.ui.main.mine.pacmanage;

import android.content.Context;
import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.ToastUtil;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BaseCommonFormActivity;
import com.qy.material.bean.CommonFormBean;
import com.qy.material.bean.PackageDetailBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.util.CustomDataHelper;
import com.qy.material.util.DialogHelper;
import com.qy.rice_mall.util.RxBusUtil;

import java.util.HashMap;
import java.util.List;

public class ActivityAddEditActivity extends BaseCommonFormActivity {
    /**
     * Assigned only when the adapter calls the container listener set in initRecharge, and then
     * read by checkParam and commit for recharge activities.
     */
    private EditText mEditText1, mEditText2;

    private String mId;
    private PackageDetailBean mData;

    /**
     * A null or empty id opens the screen in add mode, and any other id opens it in edit mode.
     */
    public static void startMe(Context context, String id) {
        Intent intent = new Intent(context, ActivityAddEditActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public String getTitles() {
        return TextUtils.isEmpty(mId) ? "添加活动" : "编辑活动";
    }

    @Override
    protected int getLayoutId() {
        isShowVideo = false;  // 禁止添加视频
        // mId and bus registration are set here. The registration is paired with unRegister in
        // onDestroy.
        mId = getIntent().getStringExtra("id");
        RxBusUtil.register(this);
        return super.getLayoutId();
    }

    @Override
    protected String getFileType() {
        return "activity";
    }

    @Subscribe
    public void onGetDes(ResultEvent event) {
        // Only events typed "活动描述" are handled. The matching row gets the event data as its value
        // and "点击修改" as its hint, and the event is ignored if no such row exists.
        if ("活动描述".equals(event.getType())) {
            int pos = findPos();
            if (pos != -1) {
                CommonFormBean bean = mAdapter.getData().get(pos);
                bean.setValue(event.getData()).setHint("点击修改");
                mAdapter.notifyItemChanged(pos);
            }
        }
    }

    /**
     * Scans the rows in order and returns the index of the first one titled "活动描述", or -1 if none
     * matches.
     */
    private int findPos() {
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            CommonFormBean bean = mAdapter.getData().get(i);
            if (bean.getTitle().equals("活动描述")) {
                return i;
            }
        }
        return -1;
    }


    @Override
    protected void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    public List<CommonFormBean> getFormData() {
        return CustomDataHelper.getAddActivity();
    }

    @Override
    protected void init() {
        super.init();
        initRecharge();
        // The classification listener is set only in add mode, so in edit mode the price row is
        // not swapped when the choice changes.
        if (!TextUtils.isEmpty(mId)) {
            getDetail();
        } else {
            mAdapter.setOnCheckChangedListener((pos, checkItem) -> {
                // Row 3 is treated as the price row: it is removed, and then "活动价" inserts a
                // required decimal number field in 元 (type 104) and "充值赠送" inserts a non-required
                // row of type 999. Any other choice leaves the row removed.
                mAdapter.getData().remove(3);
                if (checkItem.equals("活动价")) {
                    CommonFormBean bean = new CommonFormBean(104, "活动价格", "salePrice", true)
                            .setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL)
                            .setShowValue("元");
                    mAdapter.getData().add(3, bean);
                } else if (checkItem.equals("充值赠送")) {
                    CommonFormBean bean = new CommonFormBean(999, "活动价格", "salePrice", false);
                    mAdapter.getData().add(3, bean);
                }
                mAdapter.notifyItemChanged(3);
            });
        }
    }

    private void getDetail() {
        getLifeObservable(ApiUtil.getApi().companyPackageActivityFind(mId))
                .subscribe(new BaseObserver<PackageDetailBean>(mContext) {
                    @Override
                    public void receiveResult(PackageDetailBean data) {
                        mData = data;
                        // The stored thumbnail size is sent back in commit with the other params.
                        mImageHeight = data.getThumbnailHigh();
                        mImageWidth = data.getThumbnailWidth();

                        mAdapter.setNewData(CustomDataHelper.getAddActivity(data));
                    }
                });
    }

    private void initRecharge() {
        // The recharge view is inflated each time the adapter asks for the container, and the two
        // field references move to the newest view. The fields are prefilled from mData only after
        // the detail has loaded.
        mAdapter.setOnGetContainerListener(container -> {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_add_rechage, null, false);
            mEditText1 = view.findViewById(R.id.et1);
            mEditText2 = view.findViewById(R.id.et2);

            if (mData != null) {
                mEditText1.setText(mData.getSalePrice());
                mEditText2.setText(mData.getPrice());
            }
            container.addView(view);
        });
    }

    @Override
    protected boolean checkParam() {
        if (!super.checkParam()) return false;
        // Only the recharge classification needs both amount fields filled in. Other
        // classifications pass once the base checks succeed.
        if ("充值赠送".equals(mAdapter.getParams().get("activityClassify"))) {
            if (mEditText1.getText().toString().isEmpty() || mEditText2.getText().toString().isEmpty()) {
                ToastUtil.showShortToast("充值赠送金额未录入");
                return false;
            }
        }

        return true;
    }

    @Override
    public void commit(HashMap<String, String> params) {
        // The classification text is replaced by a code: "充值赠送" sends "2" with salePrice and price
        // taken from the two fields, and any other value sends "1".
        if ("充值赠送".equals(params.get("activityClassify"))) {
            params.put("activityClassify", "2");
            params.put("salePrice", mEditText1.getText().toString());
            params.put("price", mEditText2.getText().toString());
        } else {
            params.put("activityClassify", "1");
        }
        params.put("thumbnailHigh", mImageHeight + "");
        params.put("thumbnailWidth", mImageWidth + "");

        // The same addActivity call is used for both modes, and only edit mode adds the id.
        if (!TextUtils.isEmpty(mId)) {
            params.put("id", mId);
        }

        getLifeObservable(ApiUtil.getApi().addActivity(params))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object data) {
                        // The tip reads "添加成功" or "修改成功". When the dialog is closed, a "refresh"
                        // event is posted for other screens and this screen finishes.
                        String tips = TextUtils.isEmpty(mId) ? "添加" : "修改";
                        DialogHelper.showTipsDialog(mContext, tips + "成功", "", () -> {
                            RxBusUtil.postEvent(new ResultEvent("refresh"));
                            finish();
                        });
                    }
                });
    }

}
