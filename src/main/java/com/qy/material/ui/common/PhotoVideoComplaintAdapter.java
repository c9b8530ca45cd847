/*
 * Shows complaint photos and videos, with the third cell carrying a counter of remaining pictures.
 * Edit mode only loads images or video thumbnails. In read-only mode, unless an item click
 * listener is set, a tap opens that single image in the big-image viewer or plays the video. Urls
 * without an http start are prefixed with the storage base before being used for thumbnails and
 * playback. getRealData and getRealFormatData drop beans with empty urls and serialise the rest to
 * JSON.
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

public class PhotoVideoComplaintAdapter extends BaseQuickAdapter<PhotoVideoBean, BaseViewHolder> {

    private boolean editable = true;
    private Context mContext;
    /**
     * Count printed on the cell at index 2 and shown only when positive: 5 shows "5", while 0
     * hides the counter.
     */
    private int RemainingPictures;

    public PhotoVideoComplaintAdapter(int layoutResId, List<PhotoVideoBean> data, Context context, int i) {
        super(layoutResId, data);
        mContext = context;
        RemainingPictures = i;
    }
    /**
     * Uses item_pic_complaint; the other constructor takes any layout, which must contain the iv,
     * view_video and tv_photo_num ids that convert reads.
     */
    public PhotoVideoComplaintAdapter(List<PhotoVideoBean> data, Context context, int i) {
        super(R.layout.item_pic_complaint, data);
        mContext = context;
        RemainingPictures = i;
    }

    public PhotoVideoComplaintAdapter setEditable(boolean editable) {
        this.editable = editable;
        return this;
    }

    @Override
    protected void convert(BaseViewHolder item, PhotoVideoBean entity) {
        String path = getUrl(entity.getUrl());

        SquareRoundImageView ivPic = item.getView(R.id.iv);

        item.setGone(R.id.view_video, entity.getType() == 2);

        //设置剩余照片数
        if (item.getLayoutPosition()==2){
            item.setText(R.id.tv_photo_num,RemainingPictures+"");
            item.setVisible(R.id.tv_photo_num,RemainingPictures >0);
        } else {
            item.setVisible(R.id.tv_photo_num, false);
        }

        if (editable) {
          // The first cell always loads through Glide, whatever its type; later cells pick Glide
          // or a video thumbnail by type.
          if (item.getLayoutPosition() == 0){
              GlideUtil.showWithUrl(entity.getUrl(), ivPic);
          }else if(entity.getType() == 1) {
              GlideUtil.showWithUrl(entity.getUrl(), ivPic);
          } else if (entity.getType() == 2) {
              Utils.createVideoThumbnail(path, ivPic::setImageBitmap);
          }

        } else {
            if (entity.getType() == 1) {
                GlideUtil.showWithUrl(entity.getUrl(), ivPic);
                if (getOnItemClickListener() == null) {
                  // Opens only this one url, unlike PhotoVideoAdapter, which pages through all
                  // images.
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

        // Relative paths get the fixed storage base prefixed; an empty or null url gives "".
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
     * Drops beans with an empty or null url before the list is returned or serialised.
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

    public String getRealFormatData() {
        return new Gson().toJson(getRealData());
    }


    public interface OnDataChangedListener {
        void onDataChanged();
    }
}
