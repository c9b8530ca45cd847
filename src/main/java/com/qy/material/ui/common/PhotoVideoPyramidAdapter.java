/*
 * Binds PhotoVideoBean items into a grid with a selection marker: the row at the position given to
 * setBg shows both a frame and a hook image. Type 1 beans load as images, and type 2 beans get a
 * generated video thumbnail and the video overlay. In edit mode the first row, not the last, is
 * drawn as the add tile. In read-only mode a tap opens the large image or the video player unless
 * an item click listener is set. getRealData and getRealFormatData serialize the beans that have
 * URLs.
 */
package com.qy.material.ui.common;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.qy.common.util.BigImageUtil;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.rice_mall.bean.PhotoVideoBean;
import com.qy.material.util.Utils;
import com.qy.rice_mall.widget.SquareRoundImageView;

import java.util.ArrayList;
import java.util.List;

public class PhotoVideoPyramidAdapter extends BaseQuickAdapter<PhotoVideoBean, BaseViewHolder> {
    private OnDataChangedListener mOnDataChangedListener;
    private boolean editable = true;

    /**
     * Only stores the index; visible rows pick it up when they are next bound. -1 selects nothing.
     */
    public void setBg(int indext) {
        this.indext = indext;
    }

    private int indext = -1;
    private Context mContext;

    /**
     * The custom layout must contain views with the ids iv, iv_frame, iv_hook and view_video,
     * since convert looks up all four.
     */
    public PhotoVideoPyramidAdapter(int layoutResId, List<PhotoVideoBean> data, Context context) {
        super(layoutResId, data);
        mContext = context;
    }

    public PhotoVideoPyramidAdapter(List<PhotoVideoBean> data, Context context) {
        super(R.layout.item_pic, data);
        mContext = context;
    }

    public PhotoVideoPyramidAdapter setEditable(boolean b) {
        editable = b;
        return this;
    }

    @Override
    protected void convert(BaseViewHolder helper, PhotoVideoBean item) {
        String realUrl = getUrl(item.getUrl());
        SquareRoundImageView iv = helper.getView(R.id.iv);
        ImageView ivFrame = helper.getView(R.id.iv_frame);
        ImageView ivHook = helper.getView(R.id.iv_hook);
        helper.setGone(R.id.view_video, item.getType() == 2);
        //添加背景框
        if (indext == helper.getLayoutPosition()) {
            ivFrame.setVisibility(View.VISIBLE);
            ivHook.setVisibility(View.VISIBLE);
        } else {
            ivFrame.setVisibility(View.GONE);
            ivHook.setVisibility(View.GONE);
        }

        if (editable) {
            // Position 0 is the add slot. With beans at positions 0 to 3, only positions 1 to 3
            // show real media, and in edit mode the bean at 0 is not drawn.
            if (helper.getLayoutPosition() == 0) {
                iv.setImageResource(R.drawable.icon_add_photo_video);
            } else {
                if (item.getType() == 1) {
                    GlideUtil.showWithUrl(item.getUrl(), iv);
                } else if (item.getType() == 2) {
                    Utils.createVideoThumbnail(realUrl, bitmap -> iv.setImageBitmap(bitmap));
                }
            }

        } else {
            if (item.getType() == 1) {
                GlideUtil.showWithUrl(item.getUrl(), iv);
                //默认大图
                if (getOnItemClickListener() == null) {
                    iv.setOnClickListener(v -> BigImageUtil.toBigNetImage(mContext, iv, item.getUrl()));
                }
            } else if (item.getType() == 2) {
                Utils.createVideoThumbnail(realUrl, bitmap -> iv.setImageBitmap(bitmap));
                //默认播放器
                if (getOnItemClickListener() == null) {
                    iv.setOnClickListener(v -> WatchVideoActivity.startMe(mContext, realUrl));
                }
            }
        }
    }

    /**
     * Paths that do not start with "http" get a fixed base address prefixed; null or empty gives
     * "".
     */
    private String getUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        return !url.startsWith("http") ? "http://oss.media.example/" + url : url;
    }

    public void setOnDataChangedListener(OnDataChangedListener onDataChangedListener) {
        this.mOnDataChangedListener = onDataChangedListener;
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

    /**
     * An empty result serializes as "[]".
     */
    public String getRealFormatData() {
        return new Gson().toJson(getRealData());
    }

    public interface OnDataChangedListener {
        void onDataChanged();
    }
}
