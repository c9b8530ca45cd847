/*
 * Shows the goods-management screen as three pager tabs, each an InvoicingGoodsManageFragment,
 * under a header of four stock totals. Fragments post DataDTO totals on the RxBus tag
 * "goods_manage". OnGetData shows them and caches them under the tab that is visible when they
 * arrive. onTabChange puts the cached totals for the new tab back into the header. The bus
 * registration happens in getLayoutId and is undone in onDestroy.
 */
package com.qy.material.ui.main.mine.invoicingmanage;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qy.common.base.BaseViewPagerActivity;
import com.qy.common.base.ViewPagerAdapter;
import com.qy.material.R;
import com.qy.material.bean.InvoicingGoodsManageBean;
import com.qy.material.ui.main.mine.invoicingmanage.fragment.InvoicingGoodsManageFragment;
import com.qy.material.ui.search.SearchResultActivity;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;

/**
 * 商品管理
 */
public class InvoicingGoodsManageActivity extends BaseViewPagerActivity implements ViewPagerAdapter.DealFragment {
    @BindView(R.id.tv_goods_total)
    TextView mTvGoodsTotal;
    @BindView(R.id.tv_goods_repertory)
    TextView mTvGoodsRepertory;
    @BindView(R.id.tv_repertory_cost)
    TextView mTvRepertoryCost;
    @BindView(R.id.tv_repertory_warn)
    TextView mTvRepertoryWarn;
    @BindView(R.id.tv_search)
    TextView mTvSearch;

    /**
     * Tab order is fixed: onDeal and the cached totals per tab index by this position.
     */
    private String[] mTitles = {"全部", "可回收", "不可回收"};

    /**
     * The search listener set here replaces the one bound by ButterKnife, which is why
     * onViewClicked has no case for tv_search.
     */
    @Override
    protected void init() {
        super.init();
        mTvSearch.setOnClickListener(view -> {
            SearchResultActivity.startMe(mContext, "商品管理");
        });

    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so that no further bus events reach views that are
        // being torn down.
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        // Registering here subscribes the activity as soon as its layout is requested, and
        // onDestroy balances it.
        RxBusUtil.register(this);
        return R.layout.activity_invoicing_goods_manage;
    }

    @Override
    public String[] getTitles() {
        return mTitles;
    }

    @Override
    protected ViewPagerAdapter getViewPagerAdapter() {
        // Passing this activity as the DealFragment lets onDeal configure each created fragment by
        // its tab position.
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), InvoicingGoodsManageFragment.class, mTitles);
        viewPagerAdapter.setDealFragment(this);
        return viewPagerAdapter;
    }

    /**
     * Maps a tab to a fragment type, for example tab 1 to type 2 and tab 2 to type 1. Tab 0 keeps
     * the fragment's default type.
     */
    @Override
    public void onDeal(Fragment fragment, int position) {
        if (position == 1) {
            ((InvoicingGoodsManageFragment) fragment).setType(2);
        } else if (position == 2) {
            ((InvoicingGoodsManageFragment) fragment).setType(1);
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_search, R.id.iv_add,})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_add:
                goToPage("添加商品");
                break;
            default:
                break;
        }
    }

    /**
     * Shows any non-null totals at once. It caches them under whichever tab is current on arrival,
     * whichever fragment posted them.
     */
    @Subscribe(tags = @Tag("goods_manage"))
    public void OnGetData(InvoicingGoodsManageBean.DataDTO bean){
        if(bean == null){
            return ;
        }
        setData(bean);

        if (viewPager.getCurrentItem() == 0){
            allTotals = bean;
        }else if (viewPager.getCurrentItem() == 1){
            recyclableTotals = bean;
        }else if (viewPager.getCurrentItem() == 2){
            nonRecyclableTotals = bean;
        }
    }

    /**
     * Each cache stays null until an event arrives while its tab is showing.
     */
    private InvoicingGoodsManageBean.DataDTO allTotals;
    private InvoicingGoodsManageBean.DataDTO recyclableTotals;
    private InvoicingGoodsManageBean.DataDTO nonRecyclableTotals;

    /**
     * Fills the four header numbers with formatBigNum. A null bean leaves the previous numbers on
     * screen.
     */
    private void setData( InvoicingGoodsManageBean.DataDTO bean){
        if (bean != null){
            mTvGoodsTotal.setText(Utils.formatBigNum(bean.getStockSum()));
            mTvGoodsRepertory.setText(Utils.formatBigNum(bean.getSumStock()));
            mTvRepertoryCost.setText(Utils.formatBigNum(bean.getPriceSum()));
            mTvRepertoryWarn.setText(Utils.formatBigNum(bean.getWarnSum()));
        }
    }

    /**
     * For example, switching to tab 2 before it has cached data passes null, so the header keeps
     * the last tab's totals.
     */
    @Override
    protected void onTabChange(int position) {
        if (position == 0){
            setData(allTotals);
        }else if (position == 1){
            setData(recyclableTotals);
        }else if (position == 2){
            setData(nonRecyclableTotals);
        }
    }
}
