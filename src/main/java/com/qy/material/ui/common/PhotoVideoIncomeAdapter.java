/*
 * Displays collected photos and videos in a grid: type 1 loads through Glide, and type 2 gets a
 * video thumbnail with the play overlay shown. Edit mode only loads the media. Read-only mode adds
 * tap handlers that open the image viewer for that single url or play the video, unless an item
 * click listener was set. getRealData keeps the beans whose url is not empty, and
 * getRealFormatData turns that filtered list into JSON.
 */
package com.qy.material.ui.common;

import android.content.Context;
import android.text.TextUtils;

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

/**
 * 收录
 */
public class PhotoVideoIncomeAdapter extends BaseQuickAdapter<PhotoVideoBean, BaseViewHolder> {

    private boolean editable = true;
    private Context mContext;
    private int indext = -1;


    public PhotoVideoIncomeAdapter(List<PhotoVideoBean> data, Context context) {
        super(R.layout.item_pic_income, data);
        mContext = context;
    }


    public PhotoVideoIncomeAdapter setEditable(boolean editable) {
        this.editable = editable;
        return this;
    }

    public void setBg(int indext) {
        this.indext = indext;
    }


    @Override
    protected void convert(BaseViewHolder item, PhotoVideoBean entity) {
        // The prefixed path feeds only video thumbnails and playback; images load from the raw
        // url.
        String path = getUrl(entity.getUrl());

        SquareRoundImageView ivPic = item.getView(R.id.iv);
        item.setGone(R.id.view_video, entity.getType() == 2);//是否显示播放图标

        if (editable) {
            // In edit mode no tap handler is attached to the image here.
            if (entity.getType() == 1) {
                GlideUtil.showWithUrl(entity.getUrl(), ivPic);
            } else if (entity.getType() == 2) {
                Utils.createVideoThumbnail(path, ivPic::setImageBitmap);
            }

        } else {
            if (entity.getType() == 1) {
                GlideUtil.showWithUrl(entity.getUrl(), ivPic);
                // The adapter installs its own handler only when no item click listener is set, so
                // a caller's listener takes precedence.
                if (getOnItemClickListener() == null) {
                    ivPic.setOnClickListener(view -> BigImageUtil.toBigNetImage(mContext, ivPic, entity.getUrl()));
                }

            } else if (entity.getType() == 2) {
                Utils.createVideoThumbnail(path, ivPic::setImageBitmap);
                if (getOnItemClickListener() == null) {
                    ivPic.setOnClickListener(view -> WatchVideoActivity.startMe(mContext, path));
                }
            }
        }
    }

    private String getUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }

        // Relative paths get the fixed storage base prefixed; an empty or null url yields "".
        if (!url.startsWith("http")) {
            url = "http://oss.example/" + url;
        }
        return url;
    }

    private PhotoVideoPyramidAdapter.OnDataChangedListener mOnDataChangedListener;

    //监听
    public void setOnDataChangedListener(PhotoVideoPyramidAdapter.OnDataChangedListener onDataChangedListener) {
        mOnDataChangedListener = onDataChangedListener;
    }

    /**
     * 获取数据
     */
    public List<PhotoVideoBean> getRealData() {//有值的列表(过滤了url为空的)
        // Filters with TextUtils.isEmpty, so beans with a null url are dropped as well as those
        // with an empty one.
        List<PhotoVideoBean> list = new ArrayList<>();
        for (PhotoVideoBean bean : getData()) {
            if (!TextUtils.isEmpty(bean.getUrl())) {
                list.add(bean);
            }
        }
        return list;
    }

    public String getRealFormatData() {//转成json
        return new Gson().toJson(getRealData());
    }


    public interface OnDataChangedListener {//定义接口
        void onDataChanged();
    }

}
