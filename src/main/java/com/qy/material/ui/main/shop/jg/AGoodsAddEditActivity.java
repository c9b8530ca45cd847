/*
 * Form screen that creates a goods entry when started with a null bean and edits it otherwise,
 * filling rows from CustomDataHelper and saving through aGoodsSaveOrUpdate. Tapping a form row's
 * child view records its position and opens SelectClassifyActivity with tag "add", and the picked
 * classification comes back over RxBus into that same row. A successful save posts a "refresh"
 * ResultEvent and then finishes this screen; the list reloads on that event and the detail screen
 * closes on it.
 */
package com.qy.material.ui.main.shop.jg;

import android.content.Context;
import android.content.Intent;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.ToastUtil;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BaseCommonFormActivity;
import com.qy.material.bean.AGoodsBean;
import com.qy.material.bean.CommonFormBean;
import com.qy.material.bean.ShopMultiClassifyBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.util.CustomDataHelper;
import com.qy.rice_mall.util.RxBusUtil;

import java.util.HashMap;
import java.util.List;

public class AGoodsAddEditActivity extends BaseCommonFormActivity {
    public static void startMe(Context mContext, AGoodsBean data) {
        Intent intent = new Intent(mContext, AGoodsAddEditActivity.class);
        intent.putExtra("data", data);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        titleLevel = 1;
        // Registration here is paired with unRegister in onDestroy, so the "add" subscriber is
        // only active while this activity exists.
        RxBusUtil.register(this);
        return super.getLayoutId();
    }

    @Subscribe(tags = {@Tag("add")})
    public void onGetData(ShopMultiClassifyBean bean) {
        // mCurrentPosition is set by the item-child click in init before the picker opens, so the
        // result lands in the row that was tapped.
        mAdapter.getData().get(mCurrentPosition).setValue(bean.getGoodsPlatformTypeId()).setShowValue(bean.getName());
        mAdapter.notifyItemChanged(mCurrentPosition);
    }

    @Override
    protected void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    private AGoodsBean mData;

    @Override
    public String getTitles() {
        // mData is assigned here, and getFormData and init rely on this assignment having already
        // run.
        mData = (AGoodsBean) getIntent().getSerializableExtra("data");
        return mData == null ? "添加商品" : "编辑商品";
    }

    @Override
    public List<CommonFormBean> getFormData() {
        return mData == null ? CustomDataHelper.getAddAGoods() : CustomDataHelper.getAddAGoods(mData);
    }

    @Override
    protected void init() {
        super.init();
        if (mData != null) {
            mImageWidth = mData.getThumbnailWidth();
            mImageHeight = mData.getThumbnailHigh();
        }
        setFileType("goodsBaseInfo");
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            mCurrentPosition = position;
            SelectClassifyActivity.startMe(mContext, "add");
        });
    }

    @Override
    public void commit(HashMap<String, String> map) {
        if (mData != null) {
            // Only edits send the id; a new entry's map has no dGoodsId.
            map.put("dGoodsId", mData.getDgoodsId());
        }
        // Zero means no size was recorded, so 400 is sent instead; a new entry whose size was
        // never set submits 400 by 400.
        mImageWidth = mImageWidth == 0 ? 400 : mImageWidth;
        mImageHeight = mImageHeight == 0 ? 400 : mImageHeight;
        map.put("thumbnailWidth", String.valueOf(mImageWidth));
        map.put("thumbnailHigh", String.valueOf(mImageHeight));
        getLifeObservable(ApiUtil.getApi().aGoodsSaveOrUpdate(map)).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object data) {
                ToastUtil.showShortToast("保存成功");
                RxBusUtil.postEvent(new ResultEvent("refresh"));
                AGoodsAddEditActivity.this.finish();
            }
        });
    }
}
