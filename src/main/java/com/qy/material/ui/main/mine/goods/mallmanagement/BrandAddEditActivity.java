/*
 * Form screen that adds or edits a brand on top of BaseCommonFormActivity. getTitles reads the
 * optional BrandBean and picks the title, and getFormData builds blank or prefilled rows from it.
 * init replaces row 1's container with a logo picker. Uploads for row 1 pass a size check before
 * they are stored, while other rows' uploads go to the base class. commit adds brandId when
 * editing, calls addGoodsBrand, posts a refresh event and finishes.
 */
package com.qy.material.ui.main.mine.goods.mallmanagement;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.GlideUtil;
import com.qy.common.util.LogUtil;
import com.qy.common.util.ToastUtil;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BaseCommonFormActivity;
import com.qy.material.bean.BrandBean;
import com.qy.material.bean.CommonFormBean;
import com.qy.rice_mall.bean.PhotoVideoBean;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.material.util.CustomDataHelper;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.rice_mall.widget.NiceImageView;

import java.util.HashMap;
import java.util.List;

/**
 * 新增或编辑品牌
 */
public class BrandAddEditActivity extends BaseCommonFormActivity {


    /**
     * Null means add mode. It is assigned only in getTitles, and getFormData and commit read it,
     * so they depend on getTitles having run first.
     */
    private BrandBean mData;
    private NiceImageView mIvLogo;

    public static void startMe(Context context, BrandBean data) {
        Intent intent = new Intent(context, BrandAddEditActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    @Override
    public String getTitles() {
        mData = (BrandBean) getIntent().getSerializableExtra("data");
        titleLevel = 1;
        return mData == null ? "新增品牌" : "编辑品牌";
    }

    @Override
    public List<CommonFormBean> getFormData() {
        if (mData == null) {
            return CustomDataHelper.getAddBrand();
        } else {
            return CustomDataHelper.getAddBrand(mData);
        }
    }

    @Override
    protected void init() {
        super.init();
        // Each time the container is requested, its views are cleared and a new logo view is
        // inflated. Row index 1 is assumed to be the logo row of the CustomDataHelper brand form.
        mAdapter.setOnGetContainerListener(layout -> {
            layout.removeAllViews();
            View logoView = LayoutInflater.from(mContext).inflate(R.layout.layout_add_brand_logo, null, false);
            mIvLogo = logoView.findViewById(R.id.iv_logo);
            mIvLogo.setOnClickListener(v -> {
                // Marks row 1 as the target and turns off video before the chooser opens, so the
                // upload result is routed to setImg.
                mCurrentPosition = 1;
                isShowVideo = false;
                showChooseTypeDialog();
            });
            // Shows the logo currently stored in row 1's value, passing icon_upload_logo as the
            // third argument.
            GlideUtil.showWithUrl(mAdapter.getData().get(1).getValue(), mIvLogo, R.drawable.icon_upload_logo);
            layout.addView(logoView);
        });
    }

    @Override
    public void onUpLoadPhotoVideoSuccess(PhotoVideoBean data) {
        // Only row 1 gets the size check; every other row's upload uses the base handling.
        if (mCurrentPosition == 1) {
            setImg(data);
        } else {
            super.onUpLoadPhotoVideoSuccess(data);
        }
    }

    private void setImg(PhotoVideoBean data) {
        // The uploaded image is loaded as a Bitmap so its pixel size can be read. The path from
        // the upload is appended to a fixed host prefix, and the result arrives later in
        // onResourceReady.
        Glide.with(this)
            .asBitmap()
            .load("http://oss.example/" + data.getUrl())
            .into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    int h = resource.getHeight();
                    int w = resource.getWidth();
                    LogUtil.d("IMG", w + " ===" + h);
                    // Accepted only when both sides are at least 400 and the image is square. A
                    // rejected image clears the upload url and leaves the previous form
                    // value in place.
                    if (w >= 400 && h >= 400 && w == h) {
                        mAdapter.getData().get(mCurrentPosition).setValue(data.getUrl());
                        mAdapter.notifyItemChanged(mCurrentPosition);
                    } else {
                        data.setUrl("");
                        ToastUtil.showShortToast("品牌LOGO尺寸不合格!");
                    }

                }
            });

    }

    @Override
    public void commit(HashMap<String, String> map) {
        if (mData != null) {
            map.put("brandId", mData.getBrandId());
        }
        getLifeObservable(ApiUtil.getApi().addGoodsBrand(map)).subscribe(new BaseObserver<Object>(mContext) {


            @Override
            public void receiveResult(Object data) {
                // A RefreshEvent(true) is broadcast so other screens can reload before this one
                // closes.
                RxBusUtil.postEvent(new RefreshEvent(true));
                finish();
            }
        });
    }
}
