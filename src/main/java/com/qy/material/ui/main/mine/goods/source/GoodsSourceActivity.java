/*
 * Paged list of goods sources with two modes chosen by the "type" extra. In pick mode, tapping a
 * row posts its id and name on the "sourceId" tag and closes the screen; otherwise the tap opens
 * AddGoodsSourceActivity to edit the source. Paging, refresh and the adapter come from
 * RefreshLoadMoreActivity2, fed by getApi and onGetDataSuccess. The screen stays registered on
 * RxBus from getLayoutId until onDestroy, so an "addAndExid" event from the editor reloads the
 * list. A delete removes the row locally once the server confirms it.
 */
package com.qy.material.ui.main.mine.goods.source;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qy.common.base.BaseObserver;
import com.qy.common.base.HttpResult;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.GoodsSourceBean;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.common.RefreshLoadMoreActivity2;
import com.qy.material.ui.main.mine.goods.source.adapter.GoodsSourceAdapter;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.UiHelper;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * 货源列表页面
 * */
public class GoodsSourceActivity extends RefreshLoadMoreActivity2<GoodsSourceBean, GoodsSourceAdapter> {

    /**
     * mBean and curPosition hold the row last clicked. delete() works from mBean.
     */
    private GoodsSourceBean mBean;
    private int curPosition;
    /**
     * True in pick mode; passed to the adapter in init.
     */
    private boolean mType;
    /**
     * Id of the source the caller has already chosen; rows with this id are marked checked. It is
     * overwritten from the intent, so it may end up null, which matches no row.
     */
    private String sourceId = "";

    public static void startMe(Context mContext, Bundle bundle) {
        Intent intent = new Intent(mContext, GoodsSourceActivity.class);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Registration here is paired with unRegister in onDestroy.
        RxBusUtil.register(this);
        mType = getIntent().getBooleanExtra("type", false);
        sourceId = getIntent().getStringExtra("sourceId");
        return R.layout.activity_goods_source;
    }

    /**
     * Posted by AddGoodsSourceActivity after a save; any non-null event reloads the list.
     */
    @Subscribe(tags = {@Tag("addAndExid")})
    public void onEvent(RefreshEvent addId) {
        if (addId != null) {
            refreshList();
        }
    }


    @Override
    protected void init() {
        super.init();
        setStatusBarTextBlack();

        mAdapter.setType(mType);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            mBean = (GoodsSourceBean) adapter.getData().get(position);
            curPosition = position;
            switch (view.getId()) {
                case R.id.tv_delete:
                    delete();

                    break;
                case R.id.tv_edit:
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bean", mBean);
                    AddGoodsSourceActivity.startMe(mContext, bundle);

                    break;
                case R.id.layout_root:
                    // In pick mode, the id is sent as a string together with the name and the
                    // screen closes. Otherwise, a tap on the row body behaves like the edit
                    // button.
                    if (mType) {
                        RxBusUtil.postEvent("sourceId", new ResultEvent(mBean.getId() + "", mBean.getName()));
                        finish();
                    } else {
                        Bundle bundle1 = new Bundle();
                        bundle1.putSerializable("bean", mBean);
                        AddGoodsSourceActivity.startMe(mContext, bundle1);
                    }
                    break;
            }
        });
    }

    @Override
    protected Observable<HttpResult<List<GoodsSourceBean>>> getApi(int index) {

        Map<String, Object> map = new HashMap<>();
        // Each request asks for 15 rows; index is the page number supplied by the base class.
        map.put("limit", 15);
        map.put("page", index);
        return ApiUtil.getApi().listPage(map);
    }

    @Override
    protected void onGetDataSuccess(List<GoodsSourceBean> data) {
        // Ids are compared as strings, so a sourceId of "7" checks the bean whose id is 7 before
        // the page is handed to the base class.
        for (GoodsSourceBean bean : data) {
            if (TextUtils.equals(sourceId, "" + bean.getId()))
                bean.setChicked(true);
        }
        super.onGetDataSuccess(data);
    }

    @OnClick({R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_save:
                // An empty bundle carries no "bean" extra, so the editor opens in create mode.
                Bundle bundle = new Bundle();
                AddGoodsSourceActivity.startMe(mContext, bundle);
                break;

        }
    }

    private void delete() {
        // Copied to a local variable because mBean changes on the next click while the request may
        // still be in flight.
        final GoodsSourceBean bean = mBean;
        getLifeObservable(ApiUtil.getApi().deleteSoure(bean.getId() + ""))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object o) {
                        // The deleted row is looked up again when the response arrives, as the
                        // list may have changed. Deleting the checked source tells CommodityInformationFragment
                        // to refresh.
                        if (bean.isChicked())
                            RxBusUtil.postEvent("CommodityInformationFragment", new RefreshEvent(true));
                        int position = mAdapter.getData().indexOf(bean);
                        if (position >= 0)
                            mAdapter.remove(position);
                        if (mAdapter.getData().size() == 0)
                            mAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));

                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Unregisters before the base teardown so that no further events reach this screen.
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }
}
