/*
 * Edits the remark for one step of the goods-return flow. The MyRemarkBean arrives as JSON: its
 * otherParams supply the order and stock numbers, and its existing remarkParams prefill the text
 * and images. When the bean's value is "1", the actual inbound count equals the order number.
 * Otherwise the user enters a replenishment count, and the inbound count is the order number minus
 * it, recomputed as they type. Photos and videos go through the UploadPhotoVideoActivity base
 * class, capped at nine. Commit validates the count, stores the remark fields on the bean and
 * posts it under BackGoods5.
 */
package com.qy.material.ui.mainprocess.goodsback;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.util.ToastUtil;
import com.qy.common.widget.ShapeTextView;
import com.qy.material.R;
import com.qy.rice_mall.bean.PhotoVideoBean;
import com.qy.material.ui.common.PhotoVideoAdapter;
import com.qy.material.ui.common.UploadPhotoVideoActivity;
import com.qy.material.util.GsonUtil;
import com.qy.material.util.RecyclerViewUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;
import com.qy.material.widget.BackActionBar;
import com.qy.material.widget.remarkview.MyRemarkBean;

import java.util.HashMap;

public class StorageRemarkActivity extends UploadPhotoVideoActivity {

    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.tv_tips)
    ShapeTextView mTvTips;
    @BindView(R.id.et_replenishment_num)
    EditText mEtReplenishmentNum;
    @BindView(R.id.tv_in_stock_num)
    TextView mTvInStockNum;
    @BindView(R.id.ll_replenishment_num)
    LinearLayout mLlReplenishmentNum;
    @BindView(R.id.et_remark)
    EditText mEtRemark;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.bt_commit)
    TextView mBtCommit;
    private String mData;
    private MyRemarkBean data;
    private PhotoVideoAdapter mAdapter;
    /**
     * Results posted with the bean: shiJiRuKuNum and buHuoNum come from the counts, and shremark
     * and shRemarkImage come from the views at commit.
     */
    private HashMap<String, String> remarkParams = new HashMap<>();
    /**
     * Order quantity from otherParams; it is the base of the inbound computation and the upper
     * bound for the replenishment count.
     */
    private int mOrdernum;


    public static void startMe(Context context, String title, String data) {
        Intent intent = new Intent(context, StorageRemarkActivity.class);
        intent.putExtra("data", data);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    public static void startMe(Context context, String data) {
        Intent intent = new Intent(context, StorageRemarkActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        mData = getIntent().getStringExtra("data");
        return R.layout.activity_storage_remark;
    }

    @Override
    protected void init() {
        super.init();
        data = GsonUtil.parseJsonToBean(mData, MyRemarkBean.class);
        // Missing or unparseable data leaves the screen with no title, grid or listeners set up.
        if (null == data) return;
        mActionBar.setTvCenterText(data.getText() + "备注信息");
        HashMap<String, String> params = data.getOtherParams();

        mAdapter = RecyclerViewUtil
                .setPhotoVideoAdapter(mContext, mRv);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The inherited maxSize is set to the room left, so with 3 items it becomes 6; at 9
            // the tap is refused with a toast.
            maxSize = 9 - mAdapter.getRealData().size();
            if (mAdapter.getRealData().size() >= 9) {
                ToastUtil.showShortToast("图片最多九张");
                return;
            }
            // Only a tap on the last cell opens the photo/video chooser.
            if (position == mAdapter.getData().size() - 1) {
                showChooseTypeDialog();
            }
        });

        if (params != null) {
            mOrdernum = Utils.string2Int(params.get("orderNum"));
            int kuCunNum = Utils.string2Int(params.get("kuCunNum"));

            // For value "1" the replenishment row is hidden and the inbound count is fixed at the
            // order number.
            if (TextUtils.equals("1", data.getValue())) {
                mLlReplenishmentNum.setVisibility(View.GONE);
                mTvTips.setText("实际入库数量: " + mOrdernum + "个");
                remarkParams.put("shiJiRuKuNum", String.valueOf(mOrdernum));
            } else {
                mLlReplenishmentNum.setVisibility(View.VISIBLE);
                mTvTips.setText("库存数量: " + kuCunNum + "个   " + params.get("piHaoName") + "\n订货数量: " + mOrdernum + "个");
                mEtReplenishmentNum.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        // Worked example: an order of 10 with 3 typed gives an inbound count of 7,
                        // stored as buHuoNum "3" and shiJiRuKuNum "7". Clearing the field keeps
                        // the last values. A count above the order shows a negative number here
                        // and is rejected at commit.
                        if (!TextUtils.isEmpty(charSequence)) {
                            int num = Integer.parseInt(charSequence.toString());

                            int inStockNum = mOrdernum - num;
                            mTvInStockNum.setText(inStockNum + "个");
                            //补货和实际入库数量
                            remarkParams.put("buHuoNum", String.valueOf(num));
                            remarkParams.put("shiJiRuKuNum", String.valueOf(inStockNum));
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                    }
                });
            }
            // This local shadows the field of the same name. It only seeds the remark text and an
            // image cell, and commit re-reads both from the views.
            HashMap<String, String> remarkParams = data.getRemarkParams();
            if (remarkParams != null) {

                mEtRemark.setText(remarkParams.get("shremark"));
                mAdapter.addData(remarkParams.get("shRemarkImage"));
            }

        }

    }


    @Override
    protected String getFileType() {
        return "MainProcess";
    }

    @Override
    public void onUpLoadPhotoVideoSuccess(PhotoVideoBean bean) {
        // New uploads go to the front, leaving the last position as the one that opens the
        // chooser.
        mAdapter.addData(0, bean);

    }


    @OnClick(R.id.bt_commit)
    public void onViewClicked() {
        // Replenishment checks apply only when value is not "1": the field must be non-empty,
        // above 0 and at most the order. With an order of 10, an entry of 12 fails (10 − 12 < 0),
        // while 10 passes and gives an inbound count of 0.
        if (!TextUtils.equals("1", data.getValue())) {
            String result = mEtReplenishmentNum.getText().toString();
            if (result.isEmpty()) {
                ToastUtil.showShortToast("补货数量未录入!");
                return;
            }
            if (Integer.parseInt(result) <= 0) {
                ToastUtil.showShortToast("补货数量需大于0");
                return;
            }
            if (mOrdernum - Integer.parseInt(result) < 0) {
                ToastUtil.showShortToast("补货数量不能大于订货数量");
                return;
            }
        }
        String upLoadStr = mAdapter.getRealFormatData();
        String content = mEtRemark.getText().toString();
        // An empty remark is stored as fixed placeholder text rather than left empty.
        remarkParams.put("shremark", TextUtils.isEmpty(content) ? "暂无描述" : content);
        remarkParams.put("shRemarkImage", upLoadStr);
        data.setRemarkParams(remarkParams);
        // The whole bean goes back, so the receiver gets its original fields plus the new
        // remarkParams.
        RxBusUtil.postEvent("BackGoods5", data);
        finish();
    }
}
