/*
 * Binds PhotoVideoBean items into a nine-cell grid of square thumbnails. Type 1 items load as
 * images, and type 2 items get a generated video thumbnail plus the video overlay view. The
 * editable flag picks the mode. In edit mode the last row is drawn as an add tile and convert sets
 * no click handling. In read-only mode a tap opens a large image or the video player, unless the
 * caller has registered an item click listener. getRealData and getRealFormatData read the data
 * back, skipping beans without a URL.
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

public class PhotoVideoNineAdapter extends BaseQuickAdapter<PhotoVideoBean, BaseViewHolder> {
    private PhotoVideoAdapter.OnDataChangedListener mOnDataChangedListener;
    private boolean editable = true;
    private Context mContext;

    public PhotoVideoNineAdapter(List<PhotoVideoBean> data) {
        super(R.layout.item_pic_nine, data);
    }

    public PhotoVideoNineAdapter setEditable(boolean b) {
        editable = b;
        return this;
    }

    @Override
    protected void convert(BaseViewHolder helper, PhotoVideoBean item) {
        String realUrl = getUrl(item.getUrl());
        SquareRoundImageView iv = helper.getView(R.id.iv);
        // This constructor receives no context, so it is taken from the bound view; the click
        // lambdas below read it.
        mContext = iv.getContext();
        helper.setGone(R.id.view_video, item.getType() == 2);
        if (editable) {
            // With three beans, the one at layout position 2 shows the add icon whatever its type
            // or URL.
            if (helper.getLayoutPosition() == getData().size() - 1) {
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
     * Relative paths get a fixed base address prefixed. Anything starting with "http", including
     * "https", passes through unchanged, and null or empty gives "". Only the video thumbnail and
     * the player use this result; image loads pass the raw URL.
     */
    private String getUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        return !url.startsWith("http") ? "http://oss.media.example/" + url : url;
    }

    public void setOnDataChangedListener(PhotoVideoAdapter.OnDataChangedListener onDataChangedListener) {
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
     * Gson turns an empty result into "[]".
     */
    public String getRealFormatData() {
        return new Gson().toJson(getRealData());
    }

    public interface OnDataChangedListener {
        void onDataChanged();
    }
}
