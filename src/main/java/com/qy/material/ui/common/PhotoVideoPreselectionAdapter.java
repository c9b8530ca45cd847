/*
 * Binds thumbnails like the nine-cell adapter but adds a highlight frame: the row whose layout
 * position equals the index given to setBg shows iv_frame, and all others hide it. Type 1 beans
 * load as images, and type 2 beans get a video thumbnail and the video overlay. In edit mode no
 * row is replaced by an add tile and no click handling is set. In read-only mode a tap opens the
 * large image or the video player only when no item click listener is registered. The context
 * comes from the constructor and is used by those click handlers.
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

public class PhotoVideoPreselectionAdapter extends BaseQuickAdapter<PhotoVideoBean, BaseViewHolder> {
    private PhotoVideoPyramidAdapter.OnDataChangedListener mOnDataChangedListener;
    private boolean editable = true;
    private int indext = -1;
    private Context mContext;

    public PhotoVideoPreselectionAdapter(List<PhotoVideoBean> data, Context context) {
        super(R.layout.item_pic_preselection, data);
        mContext=context;
    }

    public PhotoVideoPreselectionAdapter setEditable(boolean b) {
        editable = b;
        return this;
    }

    /**
     * The initial value, -1, matches no position, so no frame shows. The value is only read during
     * binding, so rows already on screen change only after they are rebound, for example after
     * notifyDataSetChanged.
     */
    public void setBg(int indext){
        this.indext=indext;
    }

    @Override
    protected void convert(BaseViewHolder helper, PhotoVideoBean item) {
        String realUrl = getUrl(item.getUrl());
        SquareRoundImageView iv = helper.getView(R.id.iv);
        ImageView ivFrame=helper.getView(R.id.iv_frame);
        helper.setGone(R.id.view_video, item.getType() == 2);
        //添加背景框
        if(indext==helper.getLayoutPosition()){
            ivFrame.setVisibility(View.VISIBLE);
        }else{
            ivFrame.setVisibility(View.GONE);
        }

        if (editable) {
            GlideUtil.showWithUrl(item.getUrl(), iv);
            if (item.getType() == 1) {
                GlideUtil.showWithUrl(item.getUrl(), iv);

            } else if (item.getType() == 2) {
                Utils.createVideoThumbnail(realUrl, bitmap -> iv.setImageBitmap(bitmap));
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
     * Prefixes a fixed base address onto paths that do not start with "http"; null or empty input
     * yields "".
     */
    private String getUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        return !url.startsWith("http") ? "http://oss.media.example/" + url : url;
    }

    public void setOnDataChangedListener(PhotoVideoPyramidAdapter.OnDataChangedListener onDataChangedListener) {
        this.mOnDataChangedListener = onDataChangedListener;
    }

    /**
     * Keeps bean order and leaves out any bean whose URL is null or empty.
     */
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
        return new Gson().toJson(getRealData());
    }

    public interface OnDataChangedListener {
        void onDataChanged();
    }
}
