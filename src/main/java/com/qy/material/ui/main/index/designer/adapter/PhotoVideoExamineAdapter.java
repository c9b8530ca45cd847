/*
 * Binds photo and video items into square, rounded thumbnails: type 1 loads its URL as an image,
 * and type 2 shows a video marker and a thumbnail made from the video. In edit mode, the default,
 * convert sets no tap handlers. In read-only mode, set through the chained setEditable, an image
 * opens a large view and a video opens a player, but only when no item click listener is set.
 * getRealData drops items with an empty URL, and getRealFormatData turns that filtered list into
 * JSON with Gson.
 */
package com.qy.material.ui.main.index.designer.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.qy.common.util.BigImageUtil;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.rice_mall.bean.PhotoVideoBean;
import com.qy.material.ui.common.PhotoVideoPyramidAdapter;
import com.qy.material.ui.common.WatchVideoActivity;
import com.qy.material.util.Utils;
import com.qy.rice_mall.widget.SquareRoundImageView;

import java.util.ArrayList;
import java.util.List;

public class PhotoVideoExamineAdapter extends BaseQuickAdapter<PhotoVideoBean, BaseViewHolder> {

    private Context mContext;
    private PhotoVideoPyramidAdapter.OnDataChangedListener mOnDataChangedListener;
    private boolean editable = true;

    public PhotoVideoExamineAdapter(int layoutResId, List<PhotoVideoBean> data, Context context) {
        super(layoutResId, data);
        this.mContext = context;
    }

    public PhotoVideoExamineAdapter(List<PhotoVideoBean> data, Context context) {
        super(R.layout.item_pic, data);
        this.mContext = context;

    }

    public PhotoVideoExamineAdapter setEditable(boolean editable) {
        this.editable = editable;
        return this;
    }

    @Override
    protected void convert(BaseViewHolder helper, PhotoVideoBean item) {
        // 视频截取第一帧作为封面
        String videoUrl = getUrl(item.getUrl());
        SquareRoundImageView imageview = helper.getView(R.id.iv);
        helper.setGone(R.id.view_video, item.getType() == 2);
        if (editable) {
            // Position 0 always loads its URL as an image, so a type-2 item in the first slot gets
            // the video marker but no video thumbnail.
            if (helper.getLayoutPosition() == 0) {
                GlideUtil.showWithUrl(item.getUrl(), imageview);
            } else {
                if (item.getType() == 1) {
                    GlideUtil.showWithUrl(item.getUrl(), imageview);
                } else if (item.getType() == 2) {
                    Utils.createVideoThumbnail(videoUrl, imageview::setImageBitmap);
                }
            }
        } else {
            if (item.getType() == 1) {
                GlideUtil.showWithUrl(item.getUrl(), imageview);
                if (getOnItemClickListener() == null) {
                    imageview.setOnClickListener(v -> BigImageUtil.toBigNetImage(mContext, imageview, item.getUrl()));
                }
            } else if (item.getType() == 2) {
                Utils.createVideoThumbnail(videoUrl, imageview::setImageBitmap);
                if (getOnItemClickListener() == null) {
                    imageview.setOnClickListener(v -> WatchVideoActivity.startMe(mContext, videoUrl));
                }
            }
        }
    }

    private String getUrl(String url) {
        if (TextUtils.isEmpty(url)) return "";
        // Only video paths go through this; images load item.getUrl() unchanged. A URL not
        // starting with "http" gets the fixed host prefix, one starting with "http" is kept, and a
        // null or empty one becomes "".
        return !url.startsWith("http") ? ("http://oss.example/" + url) : url;
    }

    public interface OnDataChangedListener {
        void onDataChanged();
    }

    public void setOnDataChangedListener(PhotoVideoPyramidAdapter.OnDataChangedListener listener) {
        mOnDataChangedListener = listener;
    }

    /**
     * Keeps the original order, skips items whose URL is null or empty, and builds a new list on
     * each call.
     */
    public List<PhotoVideoBean> getRealData() {
        List<PhotoVideoBean> list = new ArrayList<>();
        for (PhotoVideoBean item : getData()) {
            if (!TextUtils.isEmpty(item.getUrl())) {
                list.add(item);
            }
        }
        return list;
    }

    public String getRealFormatData() {
        return new Gson().toJson(getRealData());
    }
}
