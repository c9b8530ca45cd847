/*
 * Hosts the user's selection cart in a single-tab ViewPager holding MineShopFragment, and
 * coordinates with it only through RxBus ResultEvents. Incoming events open the category drawer,
 * close it, update the selected-count label, or delete a list of ids. Outgoing events toggle check
 * mode, select all, request deletion, and trigger a refresh once a delete succeeds. The action
 * bar's right button alternates between "管理" and "完成" to enter and leave check mode; the delete
 * bar shows only while checking.
 */
package com.qy.material.ui.main.shop.choosecar;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.ShopClassifyBeans;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.common.PagerAdapter;
import com.qy.material.ui.main.mine.goods.materialshop.adapter.ShopClassifyAdapter;
import com.qy.material.ui.mainprocess.EmptyActivity;
import com.qy.material.util.DialogHelper;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;
import com.qy.material.widget.BackActionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 选购车
 */
public class ChooseCarActivity extends BackActivity {

    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.view_exchange)
    View mViewExchange;
    @BindView(R.id.tv_filtrate_title)
    TextView mTvFiltrateTitle;
    @BindView(R.id.rv_filtrate)
    RecyclerView mRvFiltrate;
    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;
    private ShopClassifyAdapter mClassifyAdapter;
    @BindView(R.id.tl)
    TabLayout mTl;
    @BindView(R.id.vp)
    ViewPager mVp;
    @BindView(R.id.ll_delete)
    LinearLayout mLlDelete;
    @BindView(R.id.tv_select_all)
    MyTextView mTvSelectAll;
    @BindView(R.id.tv_select_num)
    TextView mTvSelectNum;
    @BindView(R.id.bt_delete)
    MyTextView mBtDelete;

    private final String[] mTitles = {
            "商城"
    };

    public static void startMe(Context context) {
        context.startActivity(new Intent(context, ChooseCarActivity.class));
    }

    @Override
    protected int getLayoutId() {
        // Registers with RxBus as a side effect of the layout lookup; the matching unRegister is
        // in onDestroy.
        RxBusUtil.register(this);
        return R.layout.activity_choose_car;
    }

    @Subscribe
    public void onOpen(ResultEvent resultEvent) {
        // Events are dropped unless isTop() is true, so this instance ignores broadcasts meant for
        // whatever screen is in front.
        if (!isTop()) {
            return;
        }
        if ("openClassify".equals(resultEvent.getType())) {
            mTvFiltrateTitle.setText("选择分类");
            getClassify(resultEvent.getData());
        } else if ("closeDrawer".equals(resultEvent.getType())) {
            mDrawerLayout.closeDrawer(Gravity.RIGHT);
        } else if ("checkCount".equals(resultEvent.getType())) {
            // For checkCount, data carries the count and isSuccess says whether everything is
            // selected, which drives the select-all toggle.
            mTvSelectNum.setText("已选"+resultEvent.getData()+"项");
            mTvSelectAll.setSelected(resultEvent.isSuccess());
        } else if ("getIds".equals(resultEvent.getType())) {
            //删除（发送删除id：resultEvent.getData()）
            initBar1();
            delete(resultEvent.getData());
        }
    }

    private void delete(String ids) {
        // ids is passed on exactly as received. On success a "refresh" event tells subscribers to
        // reload; on failure nothing is posted.
        getLifeObservable(ApiUtil.getApi().delCarGoods(ids)).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object data) {
                RxBusUtil.postEvent(new ResultEvent("refresh"));
            }
        });
    }

    @Override
    protected void init() {
        super.init();
        initBar1();
        initVp();
        mRvFiltrate.setLayoutManager(new LinearLayoutManager(mContext));
    }

    private void initVp() {
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new MineShopFragment());
        mVp.setAdapter(new PagerAdapter(getSupportFragmentManager(), fragmentList, mTitles));
        mTl.setupWithViewPager(mVp);
    }


    private void getClassify(String goodsPlatformTypeId) {
        // Categories are fetched again each time the drawer is asked to open, using the fixed
        // argument 3.
        getLifeObservable(ApiUtil.getApi().myOnePlatformTypes(3)).subscribe(new BaseObserver<List<ShopClassifyBeans>>(mContext) {
            @Override
            public void receiveResult(List<ShopClassifyBeans> data) {
                if (Utils.isEmptyList(data)) {
                    ToastUtil.showShortToast("暂无分类");
                    return;
                }
                mClassifyAdapter = new ShopClassifyAdapter(data);
                mClassifyAdapter.setType(2);
                // Passes the index of the category matching the given id to setPrePosition. With
                // duplicate ids the last match is applied; no match or an empty id passes none.
                if (!TextUtils.isEmpty(goodsPlatformTypeId)) {
                    for (int i = 0; i < data.size(); i++) {
                        if (goodsPlatformTypeId.equals(data.get(i).getGoodsPlatformTypeId())) {
                            mClassifyAdapter.setPrePosition(i);
                        }
                    }
                }
                mRvFiltrate.setAdapter(mClassifyAdapter);
                // The drawer opens only once data arrives; an empty result shows a toast and
                // leaves it closed.
                mDrawerLayout.openDrawer(Gravity.RIGHT);
            }
        });
    }

    /**
     * Tracks whether check mode is on; it is exposed through isShowCheck() for code outside the
     * activity.
     */
    private boolean isShowCheck;

    public boolean isShowCheck() {
        return isShowCheck;
    }

    private void initBar1() {
        // Each press replaces the right button's text and handler, so the bar flips between
        // initBar1 and initBar2 states.
        mActionBar.setTvRightText("管理", (v) -> {
            isShowCheck = true;
            RxBusUtil.postEvent(new ResultEvent("showCheck", true));
            mLlDelete.setVisibility(View.VISIBLE);
            initBar2();
        });
        mLlDelete.setVisibility(View.GONE);
    }

    private void initBar2() {
        mActionBar.setTvRightText("完成", (v) -> {
            isShowCheck = false;
            // Leaving check mode posts showCheck false, and initBar1 then hides the delete bar.
            RxBusUtil.postEvent(new ResultEvent("showCheck", false));
            initBar1();
        });
    }

    @Override
    protected void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @OnClick({R.id.view_exchange, R.id.tv_select_all, R.id.bt_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_exchange:
                Bundle bundle = new Bundle();
                bundle.putString("title", "客户选购车");
                bundle.putString("tips", "暂无客户");
                EmptyActivity.startMe(mContext, bundle);
                break;
            case R.id.tv_select_all:
                // Select-all flips the local state first and broadcasts the new value as checkAll.
                mTvSelectAll.setSelected(!mTvSelectAll.isSelected());
                RxBusUtil.postEvent(new ResultEvent("checkAll", mTvSelectAll.isSelected()));
                break;
            case R.id.bt_delete:
                // Deletion is requested only after confirmation. The ids to remove come back later
                // in a getIds event handled in onOpen.
                DialogHelper.showConfirmDialog(mContext, "确认删除", () -> {
                    RxBusUtil.postEvent(new ResultEvent("delete"));
                });
                break;
        }
    }
}
