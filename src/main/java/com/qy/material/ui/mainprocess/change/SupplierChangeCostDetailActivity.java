/*
 * Shows the details of one supplier cost change: it fetches a ConstructionDetailBean by change id
 * and fills the header, amount, cost item list, approval list and remark images. startMe puts the
 * id in the intent, getLayoutId reads it back, and init builds both adapters and then starts the
 * request. When the response arrives, receiveResult stores the bean in mData and setUi draws it. A
 * tap on an approval row's tv_change_dec child opens ChangeSublevelDetailActivity with that same
 * stored bean.
 */
package com.qy.material.ui.mainprocess.change;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.GlideUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.ConstructionDetailBean;
import com.qy.material.ui.mainprocess.change.adapter.CostApprovalAdapter;
import com.qy.material.ui.mainprocess.change.adapter.CostProjectListAdapter;
import com.qy.material.util.RecyclerViewUtil;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.NiceImageView;

import java.util.ArrayList;

//供应商费用变更
public class SupplierChangeCostDetailActivity extends BackActivity {
    @BindView(R.id.action_bar)
    BackActionBar mActionBar;

    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_initiator_name)
    TextView mTvInitiatorName;
    @BindView(R.id.tv_change_type)
    MyTextView mTvChangeType;
    @BindView(R.id.tv_approve_status)
    TextView mTvApproveStatus;

    @BindView(R.id.iv_initiator_head)
    NiceImageView mIvInitiatorHead;

    @BindView(R.id.tv_change_price)
    TextView mTvChangePrice;
    @BindView(R.id.tv_priject_list)
    TextView mTvProjectList;
    @BindView(R.id.rv_p_list)
    RecyclerView mRvPList;
    @BindView(R.id.rv_approval)
    RecyclerView mRvApproval;

    @BindView(R.id.rv_describe_img)
    RecyclerView mRvDescribeImg;

    @BindView(R.id.tv_crate_time)
    TextView mTvCrateTime;
    @BindView(R.id.tv_change_cause)
    TextView mTvChangeCause;
    @BindView(R.id.tv_describe)
    TextView mTvDescribe;
    @BindView(R.id.tv_approval)
    TextView mTvApproval;
    /**
     * Change id from the launching intent. It is assigned only in getLayoutId and is sent as the
     * request parameter in getConstructionDetail.
     */
    private String changeId;
    /**
     * Last response from the server, or null until one arrives. The approval click handler passes
     * it on to the sub-level detail screen.
     */
    private ConstructionDetailBean mData;
    private CostApprovalAdapter mApprovalAdapter;
    private CostProjectListAdapter mCostProjectListAdapter;



    /**
     * Uses the "changeId" extra key, which must match the key that getLayoutId reads.
     */
    public static void startMe(Context context, String id) {
        Intent intent = new Intent(context, SupplierChangeCostDetailActivity.class);
        intent.putExtra("changeId", id);
        context.startActivity(intent);
    }


    @Override
    protected void init() {
        super.init();
        // The change type label is always the cost-change text on this screen, whatever the
        // response contains.
        mTvChangeType.setText("费用变更");

        RecyclerViewUtil.setVerticalManager(mContext, mRvPList);
        mCostProjectListAdapter = new CostProjectListAdapter(new ArrayList<>());
        mRvPList.setAdapter(mCostProjectListAdapter);

        RecyclerViewUtil.setVerticalManager(mContext, mRvApproval);
        mApprovalAdapter = new CostApprovalAdapter(new ArrayList<>());
        mRvApproval.setAdapter(mApprovalAdapter);
        // Sets the adapter's fromType flag to true for this screen.
        mApprovalAdapter.setFromType(true);

        // The request is sent after both adapters exist, so setUi can always call setNewData on
        // them.
        getConstructionDetail();

        // Approval rows only exist after setUi has filled the adapter, which happens after mData
        // is assigned, so a tap here hands over the loaded bean.
        mApprovalAdapter.setOnItemChildClickListener((adapter1, view, position) -> {
            if (view.getId() == R.id.tv_change_dec) {
                ChangeSublevelDetailActivity.startMe(mContext,mData);
            }
        });
    }

    private void getConstructionDetail() {
        // getLifeObservable wraps the API call; BaseObserver delivers the parsed bean to
        // receiveResult.
        getLifeObservable(ApiUtil.getApi().selectDateAndMoneyInfoSup(changeId)).subscribe(new BaseObserver<ConstructionDetailBean>(mContext) {
            @Override
            public void receiveResult(ConstructionDetailBean data) {
               // mData is stored before the null check, so a null response leaves mData null and
               // skips setUi entirely.
               mData = data;

                if (data != null) setUi(data);
            }
        });
    }

    private void setUi(ConstructionDetailBean data) {
        // The status is always shown as approved in gray, whatever status the bean holds.
        setApproveStatus("已通过", getResources().getColor(R.color.color_999));
        mTvName.setText(data.getProjectName());
        GlideUtil.showWithUrl(data.getHeadImageUrl(), mIvInitiatorHead);
        mTvInitiatorName.setText(data.getUserName());

        if (!TextUtils.isEmpty(data.getLossAmount())){
            if (Double.parseDouble(data.getLossAmount())<0){
                mTvChangePrice.setText(getAmountNegative(data.getLossAmount()));
            }else {
                mTvChangePrice.setText(getAmountPositive(data.getLossAmount()));
            }
        }

        // This reads mData, which is the same object as data here. The project title and list are
        // made visible only when the nested data list exists.
        if (mData.getOtherMsg()!=null && mData.getOtherMsg().getData()!=null){
            mCostProjectListAdapter.setNewData(data.getOtherMsg().getData());
            mTvProjectList.setVisibility(View.VISIBLE);
            mRvPList.setVisibility(View.VISIBLE);
        }
        mTvCrateTime.setText(data.getCreateTime());
        mTvChangeCause.setText(data.getChangeReason());
        mTvDescribe.setText(data.getChangeRemark());

        // The approval header and list are shown only when the refuse-reason list is non-null. An
        // empty list still makes the header visible.
        if (data.getRefuseReason() != null) {
            mTvApproval.setVisibility(View.VISIBLE);
            mApprovalAdapter.setNewData(data.getRefuseReason());
        }
        RecyclerViewUtil.str2PhotoVideoList(mContext, mRvDescribeImg, 3, data.getChangeRemarkImage());
    }

    /**
     * Builds HTML for a negative amount as a minus sign, a shrunken bold yuan sign, the integer
     * part, and a shrunken decimal part. Example: "-120" becomes "-120.00", the integer part is
     * "120" and the decimals are ".00".
     */
    public CharSequence getAmountNegative(String amount){
        try {
            if (!TextUtils.isEmpty(amount)&& !amount.contains(".")){
                amount+=".00";
            }

            // The integer part starts at index 1 so that the input's own minus sign is dropped;
            // the template supplies the minus instead.
            String s = String.format("<font color='#2E99A4'>-<small><small><strong>¥</strong></small></small>%s<small><small>%s</small></small></font>",
                    amount.substring(1,amount.indexOf(".")),amount.substring(amount.indexOf(".")));
            return Html.fromHtml(s);
        } catch (Exception e) {
            e.printStackTrace();
            return  amount;
        }
    }

    /**
     * Same layout as getAmountNegative, but with a plus sign, and the integer part is taken from
     * index 0. Example: "8.5" gives "+¥8" with a small ".5".
     */
    public CharSequence getAmountPositive(String amount){
        try {
            if (!TextUtils.isEmpty(amount)&& !amount.contains(".")){
                amount+=".00";
            }

            String s = String.format("<font color='#2E99A4'>+<small><small><strong>¥</strong></small></small>%s<small><small>%s</small></small></font>",
                    amount.substring(0,amount.indexOf(".")),amount.substring(amount.indexOf(".")));
            return Html.fromHtml(s);
        } catch (Exception e) {
            e.printStackTrace();
            return  amount;
        }
    }
    private void setApproveStatus(String text, int color) {
        mTvApproveStatus.setText(text);
        mTvApproveStatus.setTextColor(color);
    }


    @Override
    protected int getLayoutId() {

        // Reads changeId here because this is the only place it is set, so this method must run
        // before init sends the request.
        changeId = getIntent().getStringExtra("changeId");
        return R.layout.activity_change_cost_detail;
    }
}
