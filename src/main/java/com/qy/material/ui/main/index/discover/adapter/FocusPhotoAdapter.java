/*
 * Fills a grid of at most nine images or videos for one post, and can badge the last cell with the
 * post's image count. When editable is false and no item-click listener is set, each cell opens a
 * full-size image viewer or a video player.
 */
package com.qy.material.ui.main.index.discover.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.BigImageUtil;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.rice_mall.bean.PhotoVideoBean;
import com.qy.material.ui.common.WatchVideoActivity;
import com.qy.material.util.Utils;
import com.qy.rice_mall.widget.SquareRoundImageView;

import java.util.List;

/**
 * 描述：照片adapter
 */
public class FocusPhotoAdapter extends BaseQuickAdapter<PhotoVideoBean, BaseViewHolder> {
    private Context mContext;

    /**
     * True (the default) only loads the pictures; false also attaches a tap handler to each cell.
     */
    private boolean editable = true;

    public FocusPhotoAdapter setEditable(boolean editable) {
        this.editable = editable;
        return this;
    }

    /**
     * Holds the count set by setImgsNum, which is shown as a badge on the last visible cell.
     */
    private int indext = 0 ;

    /**
     * 剩余图片数
     */
    public void setImgsNum(int indext){
        this.indext = indext;
    }

    public FocusPhotoAdapter(List<PhotoVideoBean> data, Context mContext) {
        super(R.layout.item_focus_photo, data);
        this.mContext = mContext;
    }


    @Override
    protected void convert(BaseViewHolder helper, PhotoVideoBean item) {
        // The normalized URL is used for video thumbnails and playback, while images are loaded
        // from the raw URL.
        String url = getUrl(item.getUrl());

        SquareRoundImageView imageview = helper.getView(R.id.iv);
        // The video overlay is shown only for type 2 items.
        helper.setGone(R.id.view_video, item.getType() == 2);

        // Example: indext 12 with 9 items shows "12" on position 8. When indext is not larger than
        // the displayed cells, every badge is hidden.
        int shown = Math.min(getData().size(), 9);
        // Only the cell whose layout position equals the last visible index gets the badge.
        if(indext > shown && shown - 1  == helper.getLayoutPosition()){
            helper.setText(R.id.tv_imgs_num, indext + "");
            helper.setGone(R.id.tv_imgs_num,true);
        }else {
            helper.setGone(R.id.tv_imgs_num,false);
        }

        if (editable) {
            if (item.getType() == 1) {
                GlideUtil.showWithUrl(item.getUrl(), imageview);
            } else if (item.getType() == 2) {
                Utils.createVideoThumbnail(url, imageview::setImageBitmap);
            }
        } else {
            if (item.getType() == 1) {
                GlideUtil.showWithUrl(item.getUrl(), imageview);
                // A cell gets its own click handler only when the adapter has no item-click
                // listener, so an outside listener takes priority.
                if (getOnItemClickListener() == null) {
                    imageview.setOnClickListener(v -> BigImageUtil.toBigNetImage(mContext,imageview,item.getUrl()));
                }
            } else if (item.getType() == 2) {
                Utils.createVideoThumbnail(url, imageview::setImageBitmap);
                if (getOnItemClickListener() == null) {
                    imageview.setOnClickListener(v -> WatchVideoActivity.startMe(mContext, url));
                }
            }
        }
    }

    /**
     * An empty or null URL gives "", a relative path gets a fixed host prefix (for example
     * "a/b.jpg" becomes that host followed by "a/b.jpg"), and any value starting with "http" is
     * returned unchanged.
     */
    private String getUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }

        if (!url.startsWith("http")) {
            return "http://oss.media.example/" + url;
        }
        return url;
    }

    @Override
    public int getItemCount() {
        // Caps the cell count at nine to fill the three-column grid; items beyond the ninth are
        // never bound.
        return Math.min(super.getItemCount(),9);
    }
}
