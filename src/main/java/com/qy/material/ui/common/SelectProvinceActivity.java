/*
 * Shows a list of provinces sorted by pinyin, plus a row for the current city. On init it starts
 * GetLocationService with the tag "selectProvince", and an AreaBean posted on the bus under that
 * tag fills and reveals the location row. The division list is loaded and sorted off the main
 * thread and then bound to a ProvinceAdapter. A tap on a province opens SelectCityActivity for it,
 * and a letter in the NavigationView scrolls the list to that letter. Bus registration happens in
 * getLayoutId and is undone in onDestroy, and any FinishEvent whose flag is set closes the screen.
 */
package com.qy.material.ui.common;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.bean.AreaBean;
import com.qy.material.event.FinishEvent;
import com.qy.material.service.GetLocationService;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.NavigationView;
import com.qy.material.widget.picker.DivisionModel;
import com.qy.material.widget.picker.Divisions;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;

@Deprecated
public class SelectProvinceActivity extends BackActivity {

    @BindView(R.id.tv_search) MyTextView mTvSearch;
    @BindView(R.id.tv_location) MyTextView mTvLocation;
    @BindView(R.id.rv_province) RecyclerView mRvProvince;
    @BindView(R.id.navigation_view) NavigationView mNavigationView;

    /**
     * Set only by onGetLocation; a tap on the location row posts whatever this holds.
     */
    private AreaBean mAreaBean;
    private ProvinceAdapter mAdapter;


    public static void startMe(Context context) {
        Intent intent = new Intent(context, SelectProvinceActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        RxBusUtil.register(this);
        return R.layout.activity_select_province;
    }

    /**
     * Receives only AreaBean events posted with the "selectProvince" tag, which is the tag handed
     * to the location service in init.
     */
    @Subscribe(tags = @Tag("selectProvince"))
    public void onGetLocation(AreaBean address) {
        mAreaBean = address;
        mTvLocation.setVisibility(View.VISIBLE);
        mTvLocation.setPrimary("当前定位城市  ", address.getCity());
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
        startService(intent);
        initViewData();
    }

    private void initViewData() {
        Observable.create((ObservableOnSubscribe<List<DivisionModel>>)
                emitter -> {
                    // Runs on an io thread. Entries are sorted ascending by getPinYin, compared as
                    // plain strings, so entries that share a first letter sit next to each other.
                    List<DivisionModel> divisionModels = Divisions.get(mContext);
                    Collections.sort(divisionModels, (DivisionModel o1, DivisionModel o2) -> o1.getPinYin().compareTo(o2.getPinYin()));
                    // Only onNext is emitted, so the observer receives one list.
                    emitter.onNext(divisionModels);

                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<DivisionModel>>(false) {
                    @Override
                    public void receiveResult(List<DivisionModel> list) {
                        // The layout manager and adapter are set here on the main thread once the
                        // sorted list arrives; until then mAdapter is null.
                        mRvProvince.setLayoutManager(new LinearLayoutManager(mContext));
                        mAdapter = new ProvinceAdapter(list);
                        mRvProvince.setAdapter(mAdapter);
                        mAdapter.setOnItemClickListener((a, view, s) ->
                                SelectCityActivity.startMe(mContext, mAdapter.getData().get(s)));
                        mNavigationView.setOnItemClickListener((index, title)->{
                            // The first character of the tapped index title is mapped to an
                            // adapter position, and the list scrolls there.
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
                // The search entry opens the city screen with no province.
                SelectCityActivity.startMe(mContext, null);
                break;
            case R.id.tv_location:
                // Hands the located area to any AreaBean subscriber on the bus and closes this
                // screen.
                RxBusUtil.postEvent(mAreaBean);
                finish();
                break;
        }
    }

}
