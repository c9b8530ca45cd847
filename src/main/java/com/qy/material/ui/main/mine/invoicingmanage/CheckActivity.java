/*
 * Shows the current stock check: it sets up the list and the submit button, fetches the check from
 * the API, then fills the list, the count of unselected goods and the item total. The submit
 * button turns on only when the fetched list has entries. Pressing it finishes the check by its
 * checkId and resets the screen. The activity listens on RxBus from when its layout id is
 * requested until onDestroy, and reloads the data when a CHECK_REFRESH_MAIN event arrives.
 */
package com.qy.material.ui.main.mine.invoicingmanage;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.noober.background.drawable.DrawableCreator;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.CheckMainBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.main.mine.invoicingmanage.adapter.CheckMainAdapter;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;
import com.qy.material.widget.BackActionBar;

import java.util.HashMap;
import java.util.List;

/**
 * 盘点首页
 */
public class CheckActivity extends BackActivity {
    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.tv_select_goods)
    MyTextView mTvSelectGoods;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.tv_operate)
    TextView mTvOperate;
    @BindView(R.id.tv_total_num)
    TextView mTvTotalNum;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;

    private CheckMainAdapter mAdapter;
    private CheckMainBean mData;

    @Override
    protected int getLayoutId() {
        // RxBus registration happens here, when the base class asks for the layout, and is undone
        // in onDestroy; the two must stay paired.
        RxBusUtil.register(this);
        return R.layout.activity_check;
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so no refresh event reaches a destroyed activity.
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected void init() {
        super.init();
        // The right action bar button opens the check history page.
        mActionBar.getIbRight().setOnClickListener(v -> goToPage("盘点历史"));
        initRv();
        getData();
    }

    private void initRv() {
        // Nested scrolling is turned off so the list scrolls together with its enclosing layout.
        mRv.setNestedScrollingEnabled(false);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new CheckMainAdapter(null);
        mRv.setAdapter(mAdapter);

        // The background takes the primary color while enabled and light gray while disabled, so
        // setEnabled alone switches the button's look.
        mTvSubmit.setBackground(new DrawableCreator.Builder()
                .setSolidColor(ContextCompat.getColor(mContext, R.color.color_light_primary))
                .setCornersRadius(Utils.dp2px(10.0F), Utils.dp2px(10.0F), Utils.dp2px(10.0F), Utils.dp2px(25.0F))
                .setEnabledSolidColor(ContextCompat.getColor(mContext, R.color.colorPrimary), ContextCompat.getColor(mContext, R.color.light_gray))
                .build());
        // The screen starts in the empty state until the fetched data arrives.
        setUnEnable();
    }

    private void getData() {
        getLifeObservable(ApiUtil.getApi().getCheck())
                .subscribe(new BaseObserver<CheckMainBean>(mContext) {
                    @Override
                    public void receiveResult(CheckMainBean bean) {
                        // mData is replaced even by a null result, but the UI is redrawn only for
                        // a non-null bean, so a null result leaves the screen as it was.
                        mData = bean;
                        if (mData != null) {
                            setUi(mData);
                        }
                    }
                });
    }

    private void setUi(CheckMainBean cmb) {
        // Label reads "view unselected goods (N)", where N is the formatted sum from the bean.
        mTvSelectGoods.setText("查看未选择商品（" + Utils.formatBigNum(cmb.getSum()) + "）");
        mAdapter.setNewData(cmb.getList());
        // The submit button is enabled only here, after a non-empty list is shown; this is what
        // guarantees mData is set when submit reads its checkId.
        if (cmb.getList() != null && cmb.getList().size() > 0) {
            setEnable(getTotalNum(cmb.getList()));
        } else {
            setUnEnable();
        }
    }

    private void setEnable(int total) {
        mTvSubmit.setEnabled(true);
        mTvSubmit.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        mTvOperate.setText("继续盘点");
        // The total is bolded in dark gray inside the "this order totals N items" text; e.g. items
        // with 3 and 5 show 8.
        mTvTotalNum.setText(Html.fromHtml("本单合计 <font color='#222222'><strong>" + Utils.formatBigNum(total) + "</strong></font>" + " 件商品"));
    }

    private void setUnEnable() {
        mTvSubmit.setEnabled(false);
        mTvSubmit.setTextColor(ContextCompat.getColor(mContext, R.color.color_999));
        mTvOperate.setText("开始盘点");
        // Same text as in setEnable, with the total fixed at zero.
        mTvTotalNum.setText(Html.fromHtml("本单合计 <font color='#222222'><strong>" + Utils.formatBigNum(0) + "</strong></font>" + " 件商品"));
    }

    /**
     * Sums getNum over every entry; e.g. nums 2, 4 and 1 give 7. Only called with a non-empty
     * list.
     */
    private int getTotalNum(List<CheckMainBean.ListDTO> list) {
        int total = 0;
        for (CheckMainBean.ListDTO cldto : list) {
            total += cldto.getNum();
        }
        return total;
    }

    @OnClick({R.id.tv_select_goods, R.id.tv_operate, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_select_goods:
            // Both the select-goods label and the start/continue button open the goods selection
            // screen.
            case R.id.tv_operate:
                CheckSelectGoodsActivity.startMe(mContext);
                break;
            case R.id.tv_submit:
                submit();
                break;
        }
    }

    private void submit() {
        HashMap<String, String> map = new HashMap<>();
        // Reached only while the button is enabled, i.e. after setUi received a non-empty list.
        map.put("checkId", mData.getCheckId());
        getLifeObservable(ApiUtil.getApi().finishCheck(map))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object o) {
                        // On success the list is cleared and the button disabled; mData is kept
                        // until the next fetch.
                        mAdapter.setNewData(null);
                        setUnEnable();
                    }
                });
    }

    @Subscribe
    public void onGetData(ResultEvent re) {
        //刷新首页数据
        if (("CHECK_REFRESH_MAIN").equals(re.getType())) {
            getData();
        }
    }
}
