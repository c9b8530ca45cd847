/*
 * Shows a selectable list of either units or brands and reports the chosen entry back over RxBus
 * as a ResultEvent, then closes. The launch extras decide the mode: when the name equals the
 * unit-selection title, the company unit list is loaded into rv2 with add, edit and delete
 * actions; otherwise brands for the given platform type id are loaded into rv. Both modes share
 * one adapter and each swaps in its own item-child click listener. The activity stays registered
 * on the bus while alive, so any RefreshEvent reloads the unit list, and it unregisters in
 * onDestroy.
 */
package com.qy.material.ui.main.mine.goods.newproducts;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.ToastUtil;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.BrandUnitBean;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.main.mine.goods.newproducts.adapter.BrandUnitAdapter;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.BackActionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectUnitActivity extends BackActivity {
    @BindView(R.id.backbar)
    BackActionBar backbar;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.rv2)
    RecyclerView rv2;

    private int page = 1;
    private BrandUnitAdapter brandUnitAdapter;
    private String name, type;
    private String goodsPidPlatformTypeId;

    @Override
    protected int getLayoutId() {
        // Registering here lets getRefresh receive RefreshEvent posts; the matching unregister is
        // in onDestroy. The three extras read next may be null, for example goodsPidPlatformTypeId
        // when the three-argument startMe was used.
        RxBusUtil.register(this);
        name = getIntent().getStringExtra("name");
        type = getIntent().getStringExtra("type");
        goodsPidPlatformTypeId = getIntent().getStringExtra("goodsPidPlatformTypeId");

        return R.layout.activity_select_unit;
    }
    /**
     * Always reloads the unit list, whatever mode the screen is in, and also rebinds rv2 to the
     * shared adapter.
     */
    @Subscribe
    public void getRefresh(RefreshEvent event){
        getCompanyDate();
    }

    /**
     * Leaves goodsPidPlatformTypeId unset, so it reads back as null; that id is only used by the
     * brand query.
     */
    public static void startMe(Context context, String name,String type) {
        Intent intent = new Intent(context, SelectUnitActivity.class);
        intent.putExtra("name",name);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }

    /**
     * The platform type id passed here is the only filter for the brand list query in getBrand.
     */
    public static void startMe(Context context, String name,String type,String goodsPidPlatformTypeId) {
        Intent intent = new Intent(context, SelectUnitActivity.class);
        intent.putExtra("name",name);
        intent.putExtra("type",type);
        intent.putExtra("goodsPidPlatformTypeId",goodsPidPlatformTypeId);
        context.startActivity(intent);
    }
    @Override
    protected void init() {
        super.init();
        setStatusBarColor(R.color.light_gray);
        backbar.getTvTiTle().setDrawableLeft(R.drawable.icon_exit_black);
        // One adapter serves both lists; whichever mode runs attaches it to its own RecyclerView
        // and installs its own click listener.
        brandUnitAdapter = new BrandUnitAdapter(new ArrayList<>());

        // Pull-to-refresh and load-more are both off, so the layout only hosts rv and paging never
        // runs.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadmore(false);
        if (getIntent() != null) {
            backbar.setTvCenterText(name);
            // The title text doubles as the mode switch: only this exact string selects unit mode,
            // and any other name falls through to brand mode.
            if (name.equals("选择单位")){
                refreshLayout.setVisibility(View.GONE);
                rv2.setVisibility(View.VISIBLE);
                // An empty id is passed to AddSelectUnitActivity, unlike the edit path, which
                // passes an existing unit id and name.
                backbar.setIbRight(R.drawable.icon_add_circle, v -> AddSelectUnitActivity.startMe(mContext,""));
                getCompanyDate();
            } else {
                refreshLayout.setVisibility(View.VISIBLE);
                rv2.setVisibility(View.GONE);
                getBrand();
            }

        }
    }

    /**
     * Brand mode: the single response replaces the adapter data, and a child click on a row posts
     * that row's brandId and name with the launch type, then finishes.
     */
    private void getBrand() {
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(brandUnitAdapter);
        Map<String, Object> map = new HashMap<>();
        map.put("limit", 15);
        map.put("page", 1);
        getLifeObservable(ApiUtil.getApi().brandsListByPlatFormTypeId(goodsPidPlatformTypeId))
                .subscribe(new BaseObserver<List<BrandUnitBean>>(mContext) {
                    @Override
                    public void receiveResult(List<BrandUnitBean> data) {
                        brandUnitAdapter.setSwip(true);
                        brandUnitAdapter.setNewData(data);
                    }
                });
        // Position indexes the adapter's current data, so it always refers to the row as last
        // loaded.
        brandUnitAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            RxBusUtil.postEvent(new ResultEvent(type,brandUnitAdapter.getData().get(position).getBrandId(),brandUnitAdapter.getData().get(position).getName()));
            finish();
        });
    }

    /**
     * Unit mode: each call resets rv2's layout manager and adapter, re-requests the company list,
     * and replaces the click listener, so repeated calls from RefreshEvent or a delete never stack
     * listeners.
     */
    private void getCompanyDate() {
        rv2.setLayoutManager(new LinearLayoutManager(mContext));
        rv2.setAdapter(brandUnitAdapter);
        getLifeObservable(ApiUtil.getApi().getCompanyList())
                .subscribe(new BaseObserver<List<BrandUnitBean>>(mContext) {
                    @Override
                    public void receiveResult(List<BrandUnitBean> data) {
                        brandUnitAdapter.setNewData(data);
                        brandUnitAdapter.notifyDataSetChanged();
                    }
                });
        brandUnitAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Three child ids are handled: ll selects the unit, tv_edit opens the editor for
                // it, tv_delete removes it on the server; clicks on any other child do nothing.
                switch (view.getId()){
                    case R.id.ll:
                        // type is sent back unchanged from the launch intent, so a receiver can
                        // tell which request this selection answers.
                        RxBusUtil.postEvent(new ResultEvent(type,brandUnitAdapter.getData().get(position).getUnitId(),brandUnitAdapter.getData().get(position).getName()));
                        finish();
                        break;
                    case R.id.tv_edit:
                        AddSelectUnitActivity.startMe(mContext,brandUnitAdapter.getData().get(position).getUnitId(),brandUnitAdapter.getData().get(position).getName());
                        break;
                    case R.id.tv_delete:
                        getLifeObservable(ApiUtil.getApi().delUnit(brandUnitAdapter.getData().get(position).getUnitId()))
                                .subscribe(new BaseObserver<Object>(mContext) {
                                    @Override
                                    public void receiveResult(Object data) {
                                        ToastUtil.showShortToast("删除成功");
                                        // After a successful delete the whole list is fetched
                                        // again instead of removing the row locally, so the shown
                                        // rows match the server.
                                        getCompanyDate();
                                    }
                                });
                        break;
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBusUtil.unRegister(this);
    }
}
