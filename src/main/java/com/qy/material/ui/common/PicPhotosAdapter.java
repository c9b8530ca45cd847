/*
 * Binds PhotoVideoBean pictures into an upload grid with a replaceable placeholder drawable and
 * JSON in and out. In edit mode the last row shows the placeholder and hides the remove button.
 * Other rows can be removed through the library's remove, which then fires the data-changed
 * listener. In read-only mode a tap opens a swipeable large-image viewer over every URL, starting
 * at the tapped one. addData(String) parses a JSON array and inserts it at the front, and
 * getRealFormatData writes the beans that have URLs back as JSON.
 */
package com.qy.material.ui.common;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qy.common.util.BigImageUtil;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.rice_mall.bean.PhotoVideoBean;
import com.qy.material.util.GsonUtil;
import com.qy.rice_mall.widget.SquareRoundImageView;

import java.util.ArrayList;
import java.util.List;

public class PicPhotosAdapter extends BaseQuickAdapter<PhotoVideoBean, BaseViewHolder> {
    private OnDataChangedListener mOnDataChangedListener;
    private boolean editable = true;

    /**
     * Drawable for the trailing upload tile; setHolderRes replaces it for rows bound afterwards.
     */
    private int holderRes = R.drawable.icon_upload_pic;
    private Context mContext;

    public PicPhotosAdapter(List<PhotoVideoBean> data) {
        super(R.layout.item_pic, data);
    }

    public PicPhotosAdapter(List<PhotoVideoBean> data, Context context) {
        super(R.layout.item_pic, data);
        mContext = context;
    }

    public PicPhotosAdapter setEditable(boolean b) {
        editable = b;
        return this;
    }

    public void setHolderRes(int holderRes) {
        this.holderRes = holderRes;
    }

    @Override
    protected void convert(BaseViewHolder helper, PhotoVideoBean item) {
        SquareRoundImageView iv = helper.getView(R.id.iv);
        ImageButton ib = helper.getView(R.id.ib_remove);
        if (editable) {
            if (helper.getLayoutPosition() == getData().size() - 1) {
                ib.setVisibility(View.GONE);
                iv.setImageResource(holderRes);
            } else {
                ib.setVisibility(View.VISIBLE);
                GlideUtil.showWithUrl(item.getUrl(), iv);
            }
            ib.setOnClickListener(v -> {
                remove(helper.getLayoutPosition());
                if (mOnDataChangedListener != null) {
                    mOnDataChangedListener.onDataChanged();
                }
            });
        } else {
            ib.setVisibility(View.GONE);
            GlideUtil.showWithUrl(item.getUrl(), iv);
            // The URL list is rebuilt on every bind from all data, including any bean with an
            // empty URL.
            List<String> photos = new ArrayList<>();
            for (PhotoVideoBean photo : getData()) {
                photos.add(photo.getUrl());
            }
            // Without a constructor context, the view's own context is used.
            iv.setOnClickListener(v -> BigImageUtil.toBigImages(mContext != null ? mContext : v.getContext(), iv, photos, findPos(photos, item)));
        }
    }

    /**
     * Returns the first index whose URL matches, or 0 if none does. With URLs [a, b, a], the third
     * bean opens at index 0.
     */
    private int findPos(List<String> photos, PhotoVideoBean item) {
        for (int i = 0; i < photos.size(); i++) {
            if (TextUtils.equals(photos.get(i), item.getUrl())) {
                return i;
            }
        }
        return 0;
    }

    public List<PhotoVideoBean> getRealData() {
        List<PhotoVideoBean> realPics = new ArrayList<>();
        for (PhotoVideoBean photo : getData()) {
            if (!TextUtils.isEmpty(photo.getUrl())) {
                realPics.add(photo);
            }
        }
        return realPics;
    }

    public String getRealFormatData() {
       // Returns "" rather than "[]" when no bean has a URL.
       return  getRealData().size() == 0 ? "" : new Gson().toJson(getRealData());
    }



    @Override
    public void addData(int postion, PhotoVideoBean pic) {
        super.addData(postion, pic);
        if (mOnDataChangedListener != null) {
            mOnDataChangedListener.onDataChanged();
        }
    }

    /**
     * Uses the library's collection insert at index 0, which keeps the placeholder last, then
     * notifies the listener once.
     */
    public PicPhotosAdapter addData(String json) {
        addData(0, GsonUtil.parseJsonToList(json, new TypeToken<List<PhotoVideoBean>>() {
        }.getType()));
        if (mOnDataChangedListener != null) {
            mOnDataChangedListener.onDataChanged();
        }
        return this;
    }

    public void setOnDataChangedListener(OnDataChangedListener onDataChangedListener) {
        this.mOnDataChangedListener = onDataChangedListener;
    }

    public interface OnDataChangedListener {
        void onDataChanged();
    }
}
