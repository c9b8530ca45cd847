/*
 * Shows a renovation budget quote. The intent extras become a parameter map, and the JSON string
 * stored under "data" is posted as the request body. The returned result fills the cost texts, a
 * four-segment ring chart and an item list. A CalculateResultBean arriving on the event bus takes
 * the same render path, so a later result refreshes the screen in place. A bottom-sheet dialog
 * books a contact by phone. Booking and every button read mData, so they wait for a result, and
 * the bus registration made while the layout id is requested is undone in onDestroy.
 */
package com.qy.material.ui.index.budget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.SpUtil;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BaseBottomSheetDialog;
import com.qy.material.bean.CalculateResultBean;
import com.qy.material.ui.main.mine.goods.systemnotification.adapter.BudgetProjectDetailAdapter;
import com.qy.material.util.DialogHelper;
import com.qy.material.util.HtmlUtils;
import com.qy.rice_mall.util.RegexUtils;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;
import com.qy.material.widget.AnnularChartView;
import com.qy.material.widget.BackActionBar;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BudgetProjectListActivity extends BackActivity {
    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_detail)
    TextView mTvDetail;
    @BindView(R.id.chart_view)
    AnnularChartView mChartView;
    @BindView(R.id.tv1)
    MyTextView mTv1;
    @BindView(R.id.tv_cost_info)
    TextView mTvCostInfo;
    @BindView(R.id.tv_cost1)
    TextView mTvCost1;
    @BindView(R.id.tv2)
    MyTextView mTv2;
    @BindView(R.id.tv_cost2)
    TextView mTvCost2;
    @BindView(R.id.tv3)
    MyTextView mTv3;
    @BindView(R.id.tv_cost3)
    TextView mTvCost3;
    @BindView(R.id.tv4)
    MyTextView mTv4;
    @BindView(R.id.tv_cost4)
    TextView mTvCost4;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.bt_material_list)
    TextView mBtMaterialList;
    @BindView(R.id.bt_soft_list)
    TextView mBtSoftList;
    @BindView(R.id.bt_all)
    TextView mBtAll;
    /**
     * Latest quote result; null until getDetail or resetData delivers one, which is why
     * onViewClicked checks it first.
     */
    private CalculateResultBean mData;
    private BudgetProjectDetailAdapter mAdapter;
    /**
     * Intent extras as a map. "data" is taken out once it has been sent as the body, the remaining
     * entries go to startNew, and "fromType" is read again when booking.
     */
    private HashMap<String, Object> mParams;
    private BaseBottomSheetDialog mSubscribeDialog;

    /**
     * The bundle must carry "data" as a JSON String: getDetail casts it to String and passes it
     * through requireNonNull, so a missing value throws there.
     */
    public static void startMe(Context mContext, Bundle bundle) {
        Intent intent = new Intent(mContext, BudgetProjectListActivity.class);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // getDetail and subscribe read this map, so it has to be filled here, before init asks for
        // the quote.
        mParams = Utils.bundle2Map(getIntent().getExtras());
        RxBusUtil.register(this);
        return R.layout.activity_budget_project_list;
    }

    /**
     * Bus subscriber: replaces the shown result and renders again, reusing the existing adapter
     * instead of creating a new one.
     */
    @Subscribe
    public void resetData(CalculateResultBean data) {
        this.mData = data;
        initView();
    }

    @Override
    protected void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected void init() {
        super.init();
        // The dialog is built without waiting for the result; it only needs mData once its
        // subscribe button is tapped.
        getDetail();
        initSubscribeDialog();
    }

    private void initSubscribeDialog() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_subscribe, null, false);
        mSubscribeDialog = new BaseBottomSheetDialog(mContext)
                .setTitle("")
                .setView(view);
        TextView tvCompanyName = view.findViewById(R.id.tv_company_name);
        view.findViewById(R.id.tv_tips).setVisibility(View.GONE);
        EditText etPhone = view.findViewById(R.id.et_phone);
        tvCompanyName.setText("我们将通知装修公司尽快与您联系,沟通装修细节");
        etPhone.setText(Utils.getFormatPhone(SpUtil.getValue("phone")));
        view.findViewById(R.id.tv_subscribe).setOnClickListener(v -> {
            String phoneStr = etPhone.getText().toString();
            if (phoneStr.isEmpty()) {
                ToastUtil.showShortToast("请输入预约手机号");
            } else if (phoneStr.contains("*")) {
                // A masked number means the saved phone was left unchanged
                subscribe(SpUtil.getValue("phone"));
            } else {
                // Only a number the user typed is checked against the phone pattern; the masked
                // prefill skips the check and sends the saved value.
                if (!RegexUtils.isChinaPhoneLegal(phoneStr)) {
                    ToastUtil.showShortToast("手机号格式不正确");
                } else {
                    subscribe(phoneStr);
                }
            }
        });
    }

    private void subscribe(String phone) {
        // The dialog is closed before the request, so it stays closed even if the booking fails.
        mSubscribeDialog.dismiss();
        Map<String, Object> m = new HashMap<>();
        // mData is non-null here, because the dialog only opens through onViewClicked after its
        // null check.
        m.put("area", mData.getInfo().getArea());
        m.put("companyId", mData.getInfo().getCompanyId());
        m.put("fromType", mParams.get("fromType"));
        m.put("phone", phone);
        getLifeObservable(ApiUtil.getApi().toAppoint(m)).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object object) {
                DialogHelper.showTipsDialog(BudgetProjectListActivity.this.mContext, "预约成功", "稍后装修公司会电话联系您~", R.drawable.pic_dialog_success, null);
            }
        });
    }

    private void getDetail() {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), (String) Objects.requireNonNull(mParams.get("data")));
        // Removed after building the body so the JSON is not sent a second time among the
        // remaining parameters.
        mParams.remove("data");
        getLifeObservable(ApiUtil.getApi().startNew(requestBody, mParams)).subscribe(new BaseObserver<CalculateResultBean>(mContext) {
            @Override
            public void receiveResult(CalculateResultBean baseBean) {
                mData = baseBean;
                initView();
            }
        });
    }

    private void initView() {
        // All four money fields must parse as floats, or a NumberFormatException is thrown while
        // the screen is being filled.
        CalculateResultBean.InfoBean info = mData.getInfo();
        mTvCost1.setText(HtmlUtils.getAmountBlack(info.getMaterialAllMoney()));
        mTvCost2.setText(HtmlUtils.getAmountBlack(info.getPeopleAllMoney()));
        mTvCost3.setText(HtmlUtils.getAmountBlack(info.getMaterialMoney()));
        mTvCost4.setText(HtmlUtils.getAmountBlack(info.getBaseMoney()));
        mChartView.setColors(new int[]{Color.parseColor("#3AA4AE"), Color.parseColor("#FDCF5A"), Color.parseColor("#FC8E9A"), Color.parseColor("#8585E5")});
        mTvCostInfo.setText(HtmlUtils.getAmountBlackWithInfo(info.getProjectAllMoney(), "含税¥" + info.getTotalMoney()));
        float materialAllMoney = Float.parseFloat(info.getMaterialAllMoney());
        float peopleAllMoney = Float.parseFloat(info.getPeopleAllMoney());
        float materialMoney = Float.parseFloat(info.getMaterialMoney());
        float baseMoney = Float.parseFloat(info.getBaseMoney());
        // The amounts keep the order of the colors and of cost rows 1 to 4. For example, material
        // 30000, labor 20000, main material 40000 and base 10000 give the chart {30000, 20000,
        // 40000, 10000}.
        mChartView.setData(new float[]{materialAllMoney, peopleAllMoney, materialMoney, baseMoney});
        mTvName.setText(SpUtil.getValue("nick_name") + " · 报价清单");
        mTvDetail.setText(info.getAcreage() + "㎡ | " + info.getTitle() + " | " + info.getSeriesName() + " | " + info.getArea());
        // The list is set up on the first render only; later results just swap the adapter's data.
        if (mAdapter == null) {
            mRv.setNestedScrollingEnabled(false);
            mRv.setLayoutManager(new LinearLayoutManager(mContext));
            mAdapter = new BudgetProjectDetailAdapter(mData.getList());
            mRv.setAdapter(mAdapter);
        } else {
            mAdapter.setNewData(mData.getList());
        }
    }

    @OnClick({R.id.bt_all, R.id.bt_material_list, R.id.bt_soft_list, R.id.bt_subscribe})
    public void onViewClicked(View view) {
        // Taps are ignored until a result exists, since every branch reads mData.
        if (mData == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.bt_material_list:
                BudgetMaterialListActivity.startMe(mContext, mData.getInfo());
                break;
            case R.id.bt_soft_list:
                break;
            case R.id.bt_all:
                BudgetProjectDetailListActivity.startMe(mContext, mData.getInfo());
                break;
            case R.id.bt_subscribe:
                mSubscribeDialog.show();
                break;
        }
    }
}
