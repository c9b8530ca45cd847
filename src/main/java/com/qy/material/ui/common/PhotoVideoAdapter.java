/*
 * Grid of photos and videos for picking or viewing. In edit mode the last cell acts as the add
 * placeholder showing holderRes, and the other cells show a remove button. Removals, both addData
 * paths and JSON adds notify the optional OnDataChangedListener. In read-only mode, unless an item
 * click listener is set, a tap on a type-1 image opens the big-image viewer over all type-1 urls
 * and a tap on a type-2 item plays it in WatchVideoActivity. getRealData drops beans with empty
 * urls, and getRealFormatData serialises that list with Gson.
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
import com.qy.material.util.Utils;
import com.qy.rice_mall.widget.SquareRoundImageView;

import java.util.ArrayList;
import java.util.List;

public class PhotoVideoAdapter extends BaseQuickAdapter<PhotoVideoBean, BaseViewHolder> {

    private boolean editable = true;
    private Context mContext;
    /**
     * Drawable shown on the last cell in edit mode; it defaults to icon_photo_video.
     */
    private int holderRes;

    public PhotoVideoAdapter(List<PhotoVideoBean> data, Context context) {
        super(R.layout.item_pic, data);
        holderRes = R.drawable.icon_photo_video;
        mContext = context;
    }

    public PhotoVideoAdapter setEditable(boolean editable) {
        this.editable = editable;
        return this;
    }

    public void setHolderRes(int holderRes) {
        this.holderRes = holderRes;
    }

    @Override
    protected void convert(BaseViewHolder item, PhotoVideoBean entity) {
        String path = getUrl(entity.getUrl());

        SquareRoundImageView ivPic = item.getView(R.id.iv);
        ImageButton ibRemove = item.getView(R.id.ib_remove);

        item.setGone(R.id.view_video, entity.getType() == 2);

        if (editable) {
            // The placeholder is chosen by position, not by content: with three items, positions 0
            // and 1 show media with a remove button, and position 2 shows holderRes.
            if (item.getLayoutPosition() == getData().size() - 1) {
                ibRemove.setVisibility(View.GONE);
                ivPic.setImageResource(holderRes);
            } else {
                ibRemove.setVisibility(View.VISIBLE);
                if (entity.getType() == 1) {
                    GlideUtil.showWithUrl(entity.getUrl(), ivPic);
                } else if (entity.getType() == 2) {
                    // Video thumbnails are built from the prefixed path, while Glide receives the
                    // raw url.
                    Utils.createVideoThumbnail(path, ivPic::setImageBitmap);
                }
            }

            ibRemove.setOnClickListener(view -> {
                // The position is read at click time, after any earlier removals have shifted the
                // rows.
                getData().remove(item.getLayoutPosition());
                notifyItemRemoved(item.getLayoutPosition());
                if (mOnDataChangedListener != null) {
                    mOnDataChangedListener.onDataChanged();
                }
            });

        } else {
            ibRemove.setVisibility(View.GONE);
            if (entity.getType() == 1) {
                GlideUtil.showWithUrl(entity.getUrl(), ivPic);
                if (getOnItemClickListener() == null) {
                    // Collects every type-1 url at bind time so the viewer can page across all
                    // images; with data [video, A, B] the list is [A, B], and tapping B opens
                    // index 1.
                    List<String> urls = new ArrayList<>();
                    for (PhotoVideoBean bean : getData()) {
                        if (bean.getType() == 1) {
                            urls.add(bean.getUrl());
                        }
                    }
                    ivPic.setOnClickListener(view -> BigImageUtil.toBigImages(mContext, ivPic, urls, findPos(urls, entity)));
                }

            } else if (entity.getType() == 2) {
                Utils.createVideoThumbnail(path, ivPic::setImageBitmap);
                if (getOnItemClickListener() == null) {
                    ivPic.setOnClickListener(view -> WatchVideoActivity.startMe(mContext, path));
                }
            }
        }

    }

    private int findPos(List<String> urls, PhotoVideoBean entity) {
        for (int i = 0; i < urls.size(); i++) {
            if (TextUtils.equals(urls.get(i), entity.getUrl())) {
                return i;
            }
        }
        // Falls back to the first image when the url is not found; with duplicate urls the first
        // match wins.
        return 0;
    }

    private String getUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }

        // Relative paths get the fixed storage base prefixed; empty or null urls return "" before
        // this check.
        if (!url.startsWith("http")) {
            url = "http://oss.example/" + url;
        }
        return url;
    }

    private OnDataChangedListener mOnDataChangedListener;

    public void setOnDataChangedListener(OnDataChangedListener onDataChangedListener) {
        mOnDataChangedListener = onDataChangedListener;
    }

    /**
     * Keeps only beans with a non-empty url, which drops entries such as a placeholder without a
     * url.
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

    @Override
    public void addData(int position, PhotoVideoBean data) {
        super.addData(position, data);
        if (mOnDataChangedListener != null) {
            mOnDataChangedListener.onDataChanged();
        }
    }

    public PhotoVideoAdapter addData(String jsonStr) {
        List<PhotoVideoBean> beans = GsonUtil.parseJsonToList(jsonStr, new TypeToken<List<PhotoVideoBean>>() {
        }.getType());
        // Parsed beans are inserted at the front, so a trailing placeholder stays in the last
        // position.
        super.addData(0, beans);
        if (mOnDataChangedListener != null) {
            mOnDataChangedListener.onDataChanged();
        }
        return this;
    }

    public interface OnDataChangedListener {
        void onDataChanged();
    }
}
