/*
 * Manages holidays and holiday orders on one screen. A plain list (rvHolidays) holds the holidays
 * loaded by getDate, each with a delete button. The paged list that RefreshLoadMoreActivity
 * provides (mRv with a VacationOrderAdapter) shows holiday orders in a two-column grid, requested
 * page by page through getApi with an optional search keyword. init registers on the RxBus so that
 * a RefreshEvent reloads the holiday list, and onDestroy unregisters. The top-right add button
 * opens AddVacationActivity, and tapping an order opens AddVacationOderActivity with it.
 */
package com.qy.material.ui.main.mineengineeringsetting;

import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BaseObserver;
import com.qy.common.base.HttpResult;
import com.qy.common.widget.MyEditText;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.VacationBean;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.material.ui.common.RefreshLoadMoreActivity;
import com.qy.material.ui.main.mineengineeringsetting.adapter.VacationAdapter;
import com.qy.material.ui.main.mineengineeringsetting.adapter.VacationOrderAdapter;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.NiceImageView;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class VacationActivity extends RefreshLoadMoreActivity<VacationBean, VacationOrderAdapter> {
    @BindView(R.id.backbar)
    BackActionBar backbar;
    @BindView(R.id.iv_img)
    NiceImageView ivImg;
    @BindView(R.id.rv_holidays)
    RecyclerView rvHolidays;
    private VacationAdapter vacationAdapter;
    @BindView(R.id.et_title_search)
    MyEditText etTitleSearch;
    private String mKeywords;

    @Subscribe
    public void setRefresh(RefreshEvent event){
        if (event.isRefresh()){
            getDate();
        }
    }
    @Override
    protected void init() {
        super.init();
        RxBusUtil.register(this);
        backbar.setTitle("假期设置");
        backbar.setIbRight(R.drawable.icon_add_circle, view -> AddVacationActivity.startMe(mContext));

        rvHolidays.setLayoutManager(new LinearLayoutManager(mContext));
        vacationAdapter=new VacationAdapter(new ArrayList<>());
        rvHolidays.setAdapter(vacationAdapter);
        // Nested scrolling is off for both lists, so their scrolls are not dispatched to a
        // nested-scrolling parent.
        mRv.setNestedScrollingEnabled(false);
        rvHolidays.setNestedScrollingEnabled(false);

        getDate();

        vacationAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_delete) {
                // Only taps on the tv_delete child start a delete; other child clicks are ignored.
                deleteData(position);
            }

        });

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            VacationBean vacationBean = mAdapter.getData().get(position);
            AddVacationOderActivity.startMe(mContext,vacationBean);
        });
        etTitleSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // requireNonNull makes null text fail with an exception instead of storing null.
                // The keyword stays in mKeywords so that later page requests carry it. getData is
                // the inherited method, not the private getDate, so a search does not reload the
                // holiday list.
                mKeywords = Objects.requireNonNull(etTitleSearch.getText()).toString();
                getData();
                return true;
            }
            return false;
        });
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    }

    @Override
    protected Observable<HttpResult<List<VacationBean>>> getApi(int page) {
        // Builds the query for one page of orders: 15 per page, the page number, and key only when
        // a keyword is set. For example, page 2 with no search sends {limit=15, page=2}, and a
        // search for "spring" adds key=spring.
        Map<String,Object> map=new HashMap<>();
        map.put("limit",15);
        map.put("page",page);
        if (!TextUtils.isEmpty(mKeywords)){
            map.put("key",mKeywords);
        }
        return ApiUtil.getApi().holidayOrderList(map);
    }

    private void deleteData(final int position) {
        // The item is read at tap time to get its id; after the server confirms, the row at that
        // same position is removed locally instead of reloading the list.
        VacationBean item = vacationAdapter.getData().get(position);
        getLifeObservable(ApiUtil.getApi().deleteHolidayt(item.getId())).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object o) {
                vacationAdapter.getData().remove(position);
                vacationAdapter.notifyDataSetChanged();
            }
        });
    }

    private void getDate() {
        getLifeObservable(ApiUtil.getApi().holidayList()).subscribe(new BaseObserver<List<VacationBean>>(mContext) {
            @Override
            public void receiveResult(List<VacationBean> vacationBeans) {
                // A null result keeps the current holidays, while an empty list clears them.
                if (vacationBeans != null){
                    vacationAdapter.setNewData(vacationBeans);
                    vacationAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBusUtil.unRegister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vacation;
    }

}
