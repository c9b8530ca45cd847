/*
 * Binds a list of photo and video items into a grid of square thumbnails, in an editing mode or a
 * viewing mode. In editing mode the last position is drawn as a placeholder with no remove button,
 * every other position gets a remove button, and removals and inserts call the registered
 * data-changed listener. In viewing mode, image taps open a full-screen gallery of all image items
 * and video taps open a player, unless an item click listener is set. getRealData and
 * getRealFormatData turn the bound list back into its items that have content, as objects or as
 * JSON.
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
import com.qy.rice_mall.bean.PhotoVideo3Bean;
import com.qy.rice_mall.common.WatchVideoActivity;
import com.qy.rice_mall.util.GlideUtil;
import com.qy.rice_mall.util.GsonUtil;
import com.qy.rice_mall.util.Utils;
import com.qy.rice_mall.widget.SquareRoundImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Type 1 is handled as an image and type 2 as a video; any other type gets no image and no click
 * action.
 */
public class PhotoVideo3Adapter extends BaseQuickAdapter<PhotoVideo3Bean, BaseViewHolder> {
    /**
     * Defaults to true, so the placeholder and remove buttons appear unless setEditable(false) is
     * called.
     */
    private boolean editable = true;
    private int holderRes = R.drawable.icon_photo_video;
    /**
     * When true, getItemCount caps the shown rows at nine.
     */
    private boolean maxSize;
    /**
     * Null after the one-argument constructor; convert then fills it from the first bound item
     * view.
     */
    private Context mContext;
    private PhotoVideoAdapter.OnDataChangedListener mOnDataChangedListener;

    public interface OnDataChangedListener {
        void onDataChanged();
    }

    public PhotoVideo3Adapter(int layoutResId, List<PhotoVideo3Bean> data, Context context) {
        super(layoutResId, data);
        this.mContext = context;
    }

    public PhotoVideo3Adapter(List<PhotoVideo3Bean> data) {
        super(R.layout.item_pic_rice, data);
    }

    public PhotoVideo3Adapter(List<PhotoVideo3Bean> data, Context context) {
        super(R.layout.item_pic_rice, data);
        this.mContext = context;
    }

    /**
     * Returns this so the setters can be chained.
     */
    public PhotoVideo3Adapter setEditable(boolean editable) {
        this.editable = editable;
        return this;
    }

    public PhotoVideo3Adapter setMaxSize(boolean maxSize) {
        this.maxSize = maxSize;
        return this;
    }

    public void setHolderRes(int holderRes) {
        this.holderRes = holderRes;
    }

    @Override
    protected void convert(BaseViewHolder helper, PhotoVideo3Bean item) {
        // Only the video branches use this prefixed address; image rows pass the raw content to
        // GlideUtil.
        String url = getUrl(item.getContent());
        if (mContext == null) {
            mContext = helper.itemView.getContext();
        }
        SquareRoundImageView iv = helper.getView(R.id.iv);
        ImageButton ibRemove = helper.getView(R.id.ib_remove);
        // setGone shows the video marker for type 2 and hides it otherwise, so a recycled row
        // never keeps a stale marker.
        helper.setGone(R.id.view_video, item.getType() == 2);
        if (this.editable) {
            // The last data position is the add slot. For example, with three items position 2
            // shows holderRes with no remove button, and positions 0 and 1 show their media.
            if (helper.getLayoutPosition() == getData().size() - 1) {
                ibRemove.setVisibility(View.GONE);
                iv.setImageResource(this.holderRes);
            } else {
                ibRemove.setVisibility(View.VISIBLE);
                if (item.getType() == 1) {
                    GlideUtil.showWithUrl3(item.getContent(), iv);
                } else if (item.getType() == 2) {
                    // The thumbnail is made from the video itself and handed to the image view
                    // through the callback.
                    Utils.createVideoThumbnail(url, iv::setImageBitmap);
                }
            }
            ibRemove.setOnClickListener(view -> {
                // The position is read at click time rather than captured at bind time, so after
                // earlier removals the button still removes its own row.
                remove(helper.getLayoutPosition());
                if (mOnDataChangedListener != null) {
                    mOnDataChangedListener.onDataChanged();
                }
            });
            return;
        }
        ibRemove.setVisibility(View.GONE);
        if (item.getType() == 1) {
            GlideUtil.showWithUrl3(item.getContent(), iv);
            // The gallery is wired only when no item click listener is registered; otherwise that
            // listener handles taps.
            if (getOnItemClickListener() == null) {
                // Collects image contents in list order, so the gallery pages through images only
                // and skips videos.
                List<String> urls = new ArrayList();
                for (PhotoVideo3Bean bean : getData()) {
                    if (bean.getType() == 1) {
                        urls.add(bean.getContent());
                    }
                }
                iv.setOnClickListener(view -> BigImageUtil.toBigImages(mContext, iv, urls, findPos(urls, item)));
            }
        } else if (item.getType() == 2) {
            // The processing query asks the media server for a JPEG snapshot of the video instead
            // of decoding it on the device.
            GlideUtil.showWithUrl(url + "?x-oss-process=video/snapshot,t_0,f_jpg,w_0,h_0,m_fast,ar_auto", iv);
            if (getOnItemClickListener() == null) {
                iv.setOnClickListener(view -> WatchVideoActivity.startMe(mContext, url));
            }
        }
    }

    /**
     * Gives the gallery start page. With data [video, imgA, imgB], urls is [A, B] and imgB yields
     * 1. A duplicate resolves to its first index, and no match falls back to 0.
     */
    private int findPos(List<String> urls, PhotoVideo3Bean item) {
        for (int i = 0; i < urls.size(); i++) {
            if (TextUtils.equals(urls.get(i), item.getContent())) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Null or empty gives "", and a value starting with http (https included) is returned
     * unchanged. Otherwise, for example "a/b.mp4" gets the fixed media host put in front.
     */
    private String getUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            return !url.startsWith("http") ? "http://oss.media.example/" + url : url;
        } else {
            return "";
        }
    }

    /**
     * Takes PhotoVideoAdapter's interface, so one listener implementation serves both adapters.
     */
    public void setOnDataChangedListener(PhotoVideoAdapter.OnDataChangedListener onDataChangedListener) {
        this.mOnDataChangedListener = onDataChangedListener;
    }

    /**
     * Drops every item whose content is null or empty, into a new list.
     */
    public List<PhotoVideo3Bean> getRealData() {
        List<PhotoVideo3Bean> list = new ArrayList();
        for (PhotoVideo3Bean bean : getData()) {
            if (!TextUtils.isEmpty(bean.getContent())) {
                list.add(bean);
            }
        }
        return list;
    }

    /**
     * Returns "" rather than "[]" when no item has content.
     */
    public String getRealFormatData() {
        String data = "";
        if (getRealData().size() != 0) {
            return new Gson().toJson(getRealData());
        }
        return data;
    }

    @Override
    public void addData(int position, PhotoVideo3Bean data) {
        super.addData(position, data);
        if (this.mOnDataChangedListener != null) {
            this.mOnDataChangedListener.onDataChanged();
        }
    }

    /**
     * A List argument selects the base addData(int, Collection) overload, not the single-item
     * override above. The listener therefore fires once, here, for the whole parsed batch inserted
     * at the front.
     */
    public PhotoVideo3Adapter addData(String json) {
        addData(0, GsonUtil.parseJsonToList(json, new TypeToken<List<PhotoVideo3Bean>>() {}.getType()));
        if (this.mOnDataChangedListener != null) {
            this.mOnDataChangedListener.onDataChanged();
        }
        return this;
    }

    @Override
    public int getItemCount() {
        int originItemCount = super.getItemCount();
        // For example, with maxSize set and ten items, nine rows are shown and position 9, the
        // editing placeholder, is not drawn.
        return this.maxSize ? Math.min(originItemCount, 9) : originItemCount;
    }
}
