/*
 * Adapter for a grid of photo and video thumbnails with two modes. While editable, the final
 * position is an add slot showing a placeholder drawable, all others show their media with a
 * remove button, and removing or inserting items calls the data-changed listener. When not
 * editable, image taps open a full-screen viewer over all image items and video taps open a
 * player, provided no item click listener is set. getRealData and getRealFormatData return the
 * items that carry an address, as a list or as JSON.
 */
package com.qy.rice_mall.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qy.common.util.BigImageUtil;
import com.qy.rice_mall.R;
import com.qy.rice_mall.bean.PhotoVideoBean;
import com.qy.rice_mall.common.WatchVideoActivity;
import com.qy.rice_mall.util.GlideUtil;
import com.qy.rice_mall.util.GsonUtil;
import com.qy.rice_mall.util.Utils;
import com.qy.rice_mall.widget.SquareRoundImageView;

import java.util.ArrayList;
import java.util.List;

public class PhotoVideoAdapter extends BaseQuickAdapter<PhotoVideoBean, BaseViewHolder> {
    private boolean editable = true;
    private int holderRes = R.drawable.icon_photo_video;
    private boolean maxSize;
    /**
     * Called after each removal or insertion made through this adapter; PhotoVideo3Adapter accepts
     * the same interface type.
     */
    private OnDataChangedListener mOnDataChangedListener;
    private Context mContext;

    public interface OnDataChangedListener {
        void onDataChanged();
    }

    public PhotoVideoAdapter(int layoutResId, List<PhotoVideoBean> data, Context context) {
        super(layoutResId, data);
        mContext = context;
    }

    /**
     * Without a context, mContext stays null until the first convert call takes it from the item
     * view.
     */
    public PhotoVideoAdapter(List<PhotoVideoBean> data) {
        super(R.layout.item_pic_rice, data);
    }

    public PhotoVideoAdapter(List<PhotoVideoBean> data, Context context) {
        super(R.layout.item_pic_rice, data);
        mContext = context;
    }

    public PhotoVideoAdapter setEditable(boolean editable) {
        this.editable = editable;
        return this;
    }

    public PhotoVideoAdapter setMaxSize(boolean maxSize) {
        this.maxSize = maxSize;
        return this;
    }

    public void setHolderRes(int holderRes) {
        this.holderRes = holderRes;
    }

    @Override
    protected void convert(BaseViewHolder helper, PhotoVideoBean item) {
        // Absolute address used for video thumbnails and playback; image rows pass the unprefixed
        // value.
        String url = getUrl(item.getUrl());
        if (mContext == null) {
            mContext = helper.itemView.getContext();
        }
        SquareRoundImageView iv = helper.getView(R.id.iv);
        ImageButton ibRemove = helper.getView(R.id.ib_remove);
        // The video marker shows for type 2 only and is reset on each bind because rows are
        // recycled.
        helper.setGone(R.id.view_video, item.getType() == 2);
        if (this.editable) {
            // For example, with five items index 4 is the placeholder slot, and indices 0 to 3
            // show media with a remove button.
            if (helper.getLayoutPosition() == getData().size() - 1) {
                ibRemove.setVisibility(View.GONE);
                iv.setImageResource(holderRes);
            } else {
                ibRemove.setVisibility(View.VISIBLE);
                if (item.getType() == 1) {
                    GlideUtil.showWithUrl3(item.getUrl(), iv);
                } else if (item.getType() == 2){
                    // Editable video rows build the thumbnail from the video itself, delivered to
                    // the image view by callback.
                    Utils.createVideoThumbnail(url, iv::setImageBitmap);
                }
            }
            ibRemove.setOnClickListener(view -> {
                // getLayoutPosition is evaluated when clicked, so removals above this row do not
                // make it remove the wrong item.
                remove(helper.getLayoutPosition());
                if (mOnDataChangedListener != null) {
                    mOnDataChangedListener.onDataChanged();
                }
            });
        } else {
            ibRemove.setVisibility(View.GONE);
            if (item.getType() == 1) {
                GlideUtil.showWithUrl3(item.getUrl(), iv);
                // The tap handler is set only when no item click listener is registered.
                if (getOnItemClickListener() == null) {
                    // Holds image addresses only, in data order, so the viewer pages across images
                    // and skips videos.
                    List<String> urls = new ArrayList<>();
                    for (PhotoVideoBean bean : getData()) {
                        if (bean.getType() == 1 ) {
                            urls.add(bean.getUrl());
                        }
                    }
                    iv.setOnClickListener(view -> BigImageUtil.toBigImages(mContext, iv, urls, findPos(urls, item)));
                }
            } else if (item.getType() == 2) {
                // The processing query has the media server return a JPEG snapshot, so the video
                // is not decoded on the device.
                GlideUtil.showWithUrl(url +"?x-oss-process=video/snapshot,t_0,f_jpg,w_0,h_0,m_fast,ar_auto", iv);
                if (getOnItemClickListener() == null) {
                    iv.setOnClickListener(view -> WatchVideoActivity.startMe(mContext,url));
                }
            }

        }
    }

    /**
     * Start index for the viewer. With data [imgA, video, imgB], urls is [A, B] and imgB maps to
     * 1; an address not found maps to 0.
     */
    private int findPos(List<String> urls, PhotoVideoBean item) {
        for (int i = 0; i < urls.size(); i++) {
            if (TextUtils.equals(urls.get(i), item.getUrl())) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Null or empty gives "". Anything beginning with http, https included, passes through, and a
     * relative path such as "x.jpg" gets the fixed media host in front.
     */
    private String getUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        if (url.startsWith("http")) {
            return url;
        }
        return "http://oss.media.example/" + url;
    }

    public void setOnDataChangedListener(OnDataChangedListener onDataChangedListener) {
        mOnDataChangedListener = onDataChangedListener;
    }

    /**
     * New list holding only items with a non-empty address.
     */
    public List<PhotoVideoBean> getRealData() {
        List<PhotoVideoBean> list = new ArrayList<>();
        for (PhotoVideoBean bean : getData()) {
            if (!TextUtils.isEmpty(bean.getUrl())) {
                list.add(bean);
            }
        }
        return list;
    }

    /**
     * Empty string when no item has an address, else a JSON array of those items.
     */
    public String getRealFormatData() {
        if (getRealData().size() == 0) {
            return "";
        }
        return new Gson().toJson(getRealData());
    }

    @Override
    public void addData(int position, PhotoVideoBean data) {
        // The listener runs after the base adapter has inserted the item.
        super.addData(position, data);
        if (mOnDataChangedListener != null) {
            mOnDataChangedListener.onDataChanged();
        }
    }

    public PhotoVideoAdapter addData(String json) {
        // A List argument picks the base addData(int, Collection) overload, not the override
        // above. The listener is therefore fired once below for the whole parsed batch, inserted
        // at the front.
        addData(0, GsonUtil.parseJsonToList(json, new TypeToken<List<PhotoVideoBean>>() {
        }.getType()));
        if (mOnDataChangedListener != null) {
            mOnDataChangedListener.onDataChanged();
        }
        return this;
    }

    @Override
    public int getItemCount() {
        int originItemCount = super.getItemCount();
        // With maxSize set, ten items show nine rows, leaving the trailing placeholder undrawn.
        return maxSize ? Math.min(originItemCount, 9) : originItemCount;
    }
}
