/*
 * Lets the user pick a city from a province list fetched from the server, with a row for the
 * current city and a search entry. init loads the list through ApiUtil's chinaCitys call, wrapped
 * by getLifeObservable. The result fills a Province2Adapter and a letter index that scrolls to
 * matching entries. A pick from the adapter or from the location row ends the same way: a
 * TaskRefresh carrying the city name and then the CitysBean itself go out on the RxBus, and the
 * screen closes. The search entry hands the loaded list to SearchResultActivity. Bus registration
 * starts in getLayoutId and ends in onDestroy, and a set FinishEvent also closes the screen.
 */
package com.qy.material.ui.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.SpUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.ChinaCityBean;
import com.qy.material.bean.CitysBean;
import com.qy.material.event.FinishEvent;
import com.qy.material.event.TaskRefresh;
import com.qy.material.service.GetLocationService;
import com.qy.material.ui.search.SearchResultActivity;
import com.qy.material.util.GsonUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.NavigationView;

import java.io.Serializable;
import java.util.List;

public class SelectProvinceActivity2 extends BackActivity {
    @BindView(R.id.tv_search) MyTextView mTvSearch;
    @BindView(R.id.tv_location) MyTextView mTvLocation;
    @BindView(R.id.rv_province) RecyclerView mRvProvince;
    @BindView(R.id.navigation_view) NavigationView mNavigationView;

    /**
     * City posted by a location tap. It is set from the list's first entry on load and replaced by
     * each pick in the adapter.
     */
    private CitysBean mCityBean;
    private Province2Adapter mAdapter;

    @Override
    protected int getLayoutId() {
        RxBusUtil.register(this);
        return R.layout.activity_select_province;
    }

    public static void startMe(Context context) {
        Intent intent = new Intent(context, SelectProvinceActivity2.class);
        context.startActivity(intent);
    }

    @Subscribe
    public void onFinish(FinishEvent event) {
        if (event.isFinish()) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected void init() {
        super.init();
        Intent intent = new Intent(mContext, GetLocationService.class);
        intent.putExtra("tag","selectProvince");
        initViewData();
    }

    private void initViewData() {
        getLifeObservable(ApiUtil.getApi().chinaCitys())
                .subscribe(new BaseObserver<List<ChinaCityBean>>(mContext) {
                    @Override
                    public void receiveResult(List<ChinaCityBean> list) {

                        // The first returned entry is treated as the current city. It is stored
                        // under "supplyCity" and shown in the location row, and the city of that
                        // name is what a tap on the row picks. A null or empty list leaves the row
                        // hidden.
                        if (list != null && list.size() > 0) {
                            ChinaCityBean address = list.get(0);
                            SpUtil.putValue("supplyCity", address.getCity());
                            mTvLocation.setVisibility(View.VISIBLE);
                            mTvLocation.setPrimary("当前定位城市  ", address.getCity());
                            // Every city of every province is checked and the loop never breaks
                            // out, so if several cities share the name, the last one found wins.
                            for (ChinaCityBean beans : list) {
                                for (CitysBean bean : beans.getCitys()) {
                                    if (bean.getName().equals(address.getCity())) {
                                        mCityBean = bean;
                                    }
                                }
                            }
                        }

                        // These steps run whether or not the list had entries.
                        mRvProvince.setLayoutManager(new LinearLayoutManager(mContext));
                        mAdapter = new Province2Adapter(list);
                        mRvProvince.setAdapter(mAdapter);
                        mAdapter.setOnCheckChangedListener((i, s) ->{
                               // The adapter reports the chosen city as a JSON string s, which is
                               // parsed back into a CitysBean before posting; i is not used here.
                               mCityBean = GsonUtil.parseJsonToBean(s, CitysBean.class);
                               RxBusUtil.postEvent(new TaskRefresh(mCityBean.getName()));
                               RxBusUtil.postEvent(mCityBean);
                               finish();
                        });
                        mNavigationView.setOnItemClickListener((index, title)->{
                            int position = mAdapter.getPositionForName(title.charAt(0));
                            mRvProvince.scrollToPosition(position);
                        });
                    }
                });
    }

    @OnClick({R.id.tv_search, R.id.tv_location})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                // Search is ignored until the list has loaded and mAdapter exists.
                if (mAdapter == null) {
                    break;
                }
                Bundle bundle = new Bundle();
                // The adapter's data is cast to Serializable for the bundle, so the list
                // implementation must be serializable or the cast throws ClassCastException.
                bundle.putSerializable("data", (Serializable) mAdapter.getData());
                SearchResultActivity.startMe(mContext,"城市选择", bundle);
                break;
            case R.id.tv_location:
                // The shown current city is posted. With none found in the list, the tap just
                // closes the screen.
                if (mCityBean != null) {
                    RxBusUtil.postEvent(new TaskRefresh(mCityBean.getName()));
                    RxBusUtil.postEvent(mCityBean);
                }
                finish();
                break;
        }
    }
}
