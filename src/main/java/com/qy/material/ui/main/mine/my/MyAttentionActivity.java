/*
 * Shows followed companies in two tabs, each an AttentionCompanyFragment that onDeal configures
 * with company type 3 for the first tab and 2 for the second. The tab counts come from
 * customerAttentionNumberOfList on each resume and whenever a ResultEvent of type "attention"
 * arrives, and are passed to setUnreadList in tab order. The RxBus subscription opens in
 * getLayoutId and closes in onDestroy.
 */
package com.qy.material.ui.main.mine.my;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BaseObserver;
import com.qy.common.base.BaseViewPagerActivity;
import com.qy.common.base.ViewPagerAdapter;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.MyNumberBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.rice_mall.util.RxBusUtil;

import java.util.ArrayList;
import java.util.List;

public class MyAttentionActivity extends BaseViewPagerActivity implements ViewPagerAdapter.DealFragment {
    public static void startMe(Context context) {
        context.startActivity(new Intent(context, MyAttentionActivity.class));
    }

    @Override
    protected int getLayoutId() {
        // Registration happens when the base class asks for the layout; onDestroy unregisters,
        // keeping the subscription tied to the activity's lifetime.
        RxBusUtil.register(this);
        return R.layout.activity_my_collect;
    }

    @Subscribe
    public void onNumber(ResultEvent event) {
        String type = event.getType();
        // Only "attention" events cause a recount; comparing from the literal side also handles a
        // null type.
        if ("attention".equals(type)) {
            getNum();
        }
    }

    @Override
    protected void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    public String[] getTitles() {
        return mTitles;
    }

    /**
     * The order of these titles must match the count list built in getNum and the position mapping
     * in onDeal.
     */
    private String[] mTitles = new String[]{"装修公司", "建材商"};

    @Override
    public void onResume() {
        super.onResume();
        // Counts are fetched again on each resume, so changes made on other screens show on
        // return.
        getNum();
    }

    private void getNum() {
        getLifeObservable(ApiUtil.getApi().customerAttentionNumberOfList()).subscribe(new BaseObserver<MyNumberBean>(mContext) {
            @Override
            public void receiveResult(MyNumberBean result) {
                // Decoration-company count first, supplier count second, matching the two tabs.
                List<Integer> list = new ArrayList<>();
                list.add(result.getDcompanyNum());
                list.add(result.getScompanyNum());
                // The counts are also posted under the "attention" tag for other subscribers.
                RxBusUtil.postEvent("attention", result);
                setUnreadList(list);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On failure both tabs show 0; the list still has two entries, one per tab.
                List<Integer> list = new ArrayList<>();
                list.add(0);
                list.add(0);
                setUnreadList(list);
            }
        });
    }

    @Override
    protected ViewPagerAdapter getViewPagerAdapter() {
        // One fragment class serves every title; onDeal then sets each instance's company type.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), AttentionCompanyFragment.class, mTitles);
        adapter.setDealFragment(this);
        return adapter;
    }

    /**
     * Position 0 gets type 3 and position 1 gets type 2; for example, the second tab's fragment
     * receives 2.
     */
    @Override
    public void onDeal(Fragment fragment, int position) {
        ((AttentionCompanyFragment) fragment).setCompanyType(position == 0 ? 3 : 2);
    }
}
