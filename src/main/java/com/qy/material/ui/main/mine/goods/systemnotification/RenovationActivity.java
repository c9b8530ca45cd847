/*
 * Lists decoration shops in a two-column staggered grid filtered by city, decoration status and
 * keyword, with paging handled by RefreshLoadMoreActivity2 through getApi. On startup it starts
 * the location service and requests the city list, takes the first city as the filter, then loads
 * the banner once before the first list refresh. City changes posted on the event bus follow the
 * same banner-or-list path. After each successful page load the banner entry is placed at the head
 * of the list, and getCount shows the total number of records.
 */
package com.qy.material.ui.main.mine.goods.systemnotification;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BaseObserver;
import com.qy.common.base.HttpResult;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.BannerBean;
import com.qy.material.bean.ChinaCityBean;
import com.qy.material.bean.ShopBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.event.TaskRefresh;
import com.qy.material.service.GetLocationService;
import com.qy.material.ui.common.RefreshLoadMoreActivity2;
import com.qy.material.ui.common.SelectProvinceActivity2;
import com.qy.material.ui.main.mine.goods.materialshop.adapter.ShopListAdapter;
import com.qy.material.ui.search.SearchResultActivity;
import com.qy.rice_mall.util.RxBusUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RenovationActivity extends RefreshLoadMoreActivity2<ShopBean, ShopListAdapter> {

    @BindView(R.id.iv_left)
    ImageButton ivLeft;
    @BindView(R.id.tv_location)
    MyTextView tvLocation;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.ll_title)
    LinearLayout mLlTitle;
    @BindView(R.id.tv_search)
    MyTextView tvSearch;
    @BindView(R.id.rb_ok)
    RadioButton rbOk;
    @BindView(R.id.rb_no)
    RadioButton rbNo;


    private String mKeywords;
    /**
     * City name sent as "shi". It comes from the first city-list entry or from a TaskRefresh
     * event, and is left out of the query while empty.
     */
    private String shi;
    private int status = 0;//它装修状态（0：全部装修，1：已装修，2：未装修）

    /**
     * Banner adverts wrapped in a ShopBean so they can share the shop adapter. It stays null until
     * the banner request succeeds, so after a failure the banner is requested again on the next
     * city change.
     */
    private ShopBean mBannerData;

    @Subscribe
    public void onGetData(ResultEvent event) {
        if (TextUtils.isEmpty(event.getType())) {
        }
    }

    @Subscribe
    public void onGetArea(TaskRefresh bean) {
        shi = bean.getTaskRefresh();
        tvLocation.setText(shi);
        // Once the banner is loaded only the list is reloaded; otherwise getBanner reloads the
        // list itself after its request ends.
        if (mBannerData == null){
            getBanner();
        }else {
            getData();
        }
    }

    @Override
    protected int getLayoutId() {
        // Registration here pairs with the unregister in onDestroy, which keeps bus handlers such
        // as onGetArea from running after the activity is gone.
        RxBusUtil.register(this);
        return R.layout.activity_renovation;
    }

    @Override
    protected void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected void init() {
        super.init();
        setStatusBarColor(R.color.light_gray);
        mAdapter.setState(1);
        mAdapter.notifyDataSetChanged();
        startService(new Intent(mContext, GetLocationService.class));
        getAddress();

    }

    private void getAddress() {
        getLifeObservable(ApiUtil.getApi().chinaCitys())
                .subscribe(new BaseObserver<List<ChinaCityBean>>(mContext) {
                    @Override
                    public void receiveResult(List<ChinaCityBean> result) {
                        // A null or empty city list keeps the previous city, and the list still
                        // loads below.
                        if (result != null && result.size() > 0) {
                            shi = result.get(0).getCity();
                            tvLocation.setText(shi);
                        }
                        if (mBannerData == null){
                            getBanner();
                        }else {
                            getData();
                        }
                    }
                });
    }
    private void getBanner() {
        Map<String, Object> params = new HashMap<>();
        params.put("advertsType", 8);
        getLifeObservable(ApiUtil.getApi().queryAppShowAdvertsList(params))
                .subscribe(new BaseObserver<List<BannerBean>>(mContext) {
                    @Override
                    public void receiveResult(List<BannerBean> result) {
                        // The list is refreshed only after the banner is stored, so
                        // onGetDataSuccess can already place it at the head of the first page.
                        mBannerData = new ShopBean().setBeanList(result);
                        refreshList();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Refreshing on error too means a failed banner request never blocks the
                        // shop list; mBannerData stays null and no banner is inserted.
                        refreshList();
                    }
                });
    }

    @Override
    protected Observable<HttpResult<List<ShopBean>>> getApi(int currpage) {
        HashMap<String, Object> params = new HashMap<>();
        // 15 rows per page. Status, keyword and city are sent only when set, so status 0 asks for
        // shops of every decoration status.
        params.put("limit", 15);
        params.put("page", currpage);
        if (status != 0) {
            params.put("status", status);
        }
        if (!TextUtils.isEmpty(mKeywords)) {
            params.put("keyword", mKeywords);
        }
        if (!TextUtils.isEmpty(shi)) {
            params.put("shi", shi);
        }
        return ApiUtil.getApi().searchDecorations(params);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    }


    @OnClick({R.id.iv_left, R.id.tv_location, R.id.tv_search, R.id.rb_ok, R.id.rb_no})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_location:
                SelectProvinceActivity2.startMe(mContext);
                break;
            case R.id.tv_search:
                Bundle bundle = new Bundle();
                // The search screen gets an empty city with the current status filter, so its
                // results are not limited to the city shown here.
                bundle.putString("shi", "");
                bundle.putInt("status", status);
                SearchResultActivity.startMe(mContext, "装修商城", bundle);
                break;
            case R.id.rb_ok:
                // Each radio choice stores its status and reloads the list with the new filter.
                status = 1;
                refreshList();
                break;
            case R.id.rb_no:
                status = 2;
                refreshList();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onGetDataSuccess(List<ShopBean> result) {
        super.onGetDataSuccess(result);
        // The banner goes to position 0 only when rows exist, the banner has loaded and the first
        // row has item type 0; an empty result shows no banner.
        if (mAdapter.getData().size() > 0 && mAdapter.getData().get(0).getItemType() == 0 && mBannerData != null){
            mAdapter.addData(0,mBannerData);
        }
    }

    @Override
    protected void getCount(int count) {
        super.getCount(count);
        if (tvNum != null) {
            // Shows the count in color ahead of the "条记录" label, and is skipped when tvNum is not
            // bound.
            tvNum.setText(Html.fromHtml("<font color='#2E99A4'>" + count + "</font>条记录"));
        }
    }

}
