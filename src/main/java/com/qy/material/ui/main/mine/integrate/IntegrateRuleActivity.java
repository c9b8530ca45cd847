/*
 * Shows the member's points level screen. The caller passes the level data as a JSON string in the
 * launching intent, and it is parsed into an IntegrateBean. That bean fills the current-points and
 * level labels and feeds the level list to a horizontal bar-chart adapter. The points rules are
 * then fetched from the server and written into five rule labels. init must run initChart before
 * initData, because initData hands the level list to the adapter that initChart creates.
 */
package com.qy.material.ui.main.mine.integrate;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.IntegrateBean;
import com.qy.material.bean.IntegrateRuleBean;
import com.qy.material.util.GsonUtil;
import com.qy.material.util.RecyclerViewUtil;

public class IntegrateRuleActivity extends BackActivity {


    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_current)
    TextView tvCurrent;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.tv_rule1)
    TextView tvRule1;
    @BindView(R.id.tv_rule2)
    TextView tvRule2;
    @BindView(R.id.tv_rule3)
    TextView tvRule3;
    @BindView(R.id.tv_rule4)
    TextView tvRule4;
    @BindView(R.id.tv_rule5)
    TextView tvRule5;
    IntegrateRuleAdapter mAdapter;
    IntegrateBean mData;

    /**
     * The data string is stored under the key "data", which initData reads back and parses as an
     * IntegrateBean, so it must be JSON of that shape.
     */
    public static void startMe(Context context, String data) {
        Intent intent = new Intent(context, IntegrateRuleActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_integrate_rule;
    }

    @Override
    protected void init() {
        super.init();
        initChart();
        initData();
        // The rules request depends on nothing parsed from the intent, so it is issued even while
        // the level data is being shown.
        getDetail();
    }

    private void initChart() {
        // Starts with no items; the level list arrives later through setNewData in initData.
        mAdapter = new IntegrateRuleAdapter(null);
        RecyclerViewUtil.setHorizontalManager(mContext, rv);
        rv.setAdapter(mAdapter);
    }

    private void initData() {
        mData = GsonUtil.parseJsonToBean(getIntent().getStringExtra("data"), IntegrateBean.class);
        // %d takes the integer points value, e.g. 120 becomes "您现在的积分为 120，继续加油哦~"; the level
        // label is built the same way as "LV." plus level number plus level name.
        tvCurrent.setText(String.format("您现在的积分为 %d，继续加油哦~", mData.getCurrIntegration()));
        tvLevel.setText(String.format("LV.%d %s", mData.getCurrLevel(), mData.getCurrLevelName()));

        if (mData != null) {
            mAdapter.setNewData(mData.getLevelList());
        }
    }

    /**
     * 获取积分规则
     */
    private void getDetail() {
        getLifeObservable(ApiUtil.getApi().getPointsRules()).subscribe(new BaseObserver<IntegrateRuleBean>(mContext) {
            @Override
            public void receiveResult(IntegrateRuleBean result) {
                // A null response is ignored, so the rule labels keep whatever text the layout
                // gives them.
                if (result != null) {
                    IntegrateRuleActivity.this.setUiData(result);
                }
            }
        });
    }

    /**
     * Each of the five response fields goes to its own fixed label, in the order finish-shop,
     * comment, word-of-mouth, recycling, app-comment.
     */
    private void setUiData(IntegrateRuleBean bean) {
        tvRule1.setText(bean.getFinishShop());
        tvRule2.setText(bean.getComment());
        tvRule3.setText(bean.getWordMouth());
        tvRule4.setText(bean.getRecycling());
        tvRule5.setText(bean.getAppComment());
    }
}
