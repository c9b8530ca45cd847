/*
 * Shows a review's media items as thumbnails, with type 1 as photos and type 2 as videos, and caps
 * the grid at 9 cells. In editable mode it only draws thumbnails. In read-only mode, unless an
 * item click listener is set, a photo tap opens a big-image viewer over all the photos and a video
 * tap opens the video player. setImgsNum supplies a total count that appears as "N图" on the last
 * visible cell once it is above 9.
 */
package com.qy.rice_mall.ui.goods.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.BigImageUtil;
import com.qy.common.util.GlideUtil;
import com.qy.rice_mall.R;
import com.qy.rice_mall.bean.PhotoVideo3Bean;
import com.qy.rice_mall.common.WatchVideoActivity;
import com.qy.rice_mall.util.Utils;
import com.qy.rice_mall.widget.SquareRoundImageView;

import java.util.ArrayList;
import java.util.List;

public class MiCoinMallEvaluateAlreadyPhotoAdapter extends BaseQuickAdapter<PhotoVideo3Bean, BaseViewHolder> {

    private boolean editable = true;
    /**
     * Total media count from setImgsNum. Above 9, the last visible cell shows the count badge and
     * its click does nothing.
     */
    private int indext = 0;
    private List<PhotoVideo3Bean> mImgAll;
    private Context mContext;

    public MiCoinMallEvaluateAlreadyPhotoAdapter(List<PhotoVideo3Bean> data, Context context) {
        super(R.layout.item_mi_coin_mall_evaluate_already_photo_rice, data);
        mContext = context;
    }

    public MiCoinMallEvaluateAlreadyPhotoAdapter setEditable(boolean editable) {
        this.editable = editable;
        return this;
    }

    public void setImgsNum(int indext, List<PhotoVideo3Bean> imgsAll) {
        this.indext = indext;
        mImgAll = imgsAll;
    }

    @Override
    protected void convert(BaseViewHolder helper, PhotoVideo3Bean item) {
        // getUrl prefixes relative content, and path is used for the editable video thumbnail and
        // for playback.
        String path = getUrl(item.getContent());
        SquareRoundImageView iv = helper.getView(R.id.iv);
        // With BaseViewHolder.setGone, true shows the view, so the video overlay appears only for
        // type 2.
        helper.setGone(R.id.view_video, item.getType() == 2);
        // getItemCount is capped at 9, so 12 items put the badge "12图" on position 8.
        if (indext > 9 && getItemCount() - 1 == helper.getLayoutPosition()) {
            helper.setText(R.id.tv_imgs_num, indext + "图");
            helper.setGone(R.id.layout_num, true);
        } else {
            helper.setGone(R.id.layout_num, false);
        }
        if (editable) {
            if (item.getType() == 1) {
                GlideUtil.showWithUrl(item.getContent(), iv);
            } else if (item.getType() == 2) {
                // Editable videos get their thumbnail from the video file through Utils instead of
                // a server snapshot.
                Utils.createVideoThumbnail(path, bitmap -> iv.setImageBitmap(bitmap));
            }
        } else {
            if (item.getType() == 1) {
                GlideUtil.showWithUrl(item.getContent(), iv);
                // The adapter's own click handling is attached only when no item click listener is
                // set, so a caller's listener takes precedence.
                if (getOnItemClickListener() == null) {
                    // Collects photo contents in data order and skips videos, so the viewer's
                    // index refers to photos only.
                    List<String> imgs = new ArrayList<>();
                    for (PhotoVideo3Bean photoVideo2Bean : getData()) {
                        if (photoVideo2Bean.getType() == 1) {
                            imgs.add(photoVideo2Bean.getContent());
                        }
                    }
                    iv.setOnClickListener(v -> {
                        if (indext > 9 && getData().size() - 1 == helper.getLayoutPosition()) {
                            // 要看视频或者要看全部图片
                        } else {
                            // Maps the item to its index among the photos. For data [video,
                            // photoA, photoB], tapping photoB gives 1.
                            int position = findPos(imgs, item);
                            BigImageUtil.toBigImages(mContext, iv, imgs, position);
                        }
                    });
                }
            } else if (item.getType() == 2) {
                // The read-only video thumbnail is a jpg snapshot at time 0, requested through a
                // storage query appended to the raw content.
                GlideUtil.showWithUrl(item.getContent() + "?x-oss-process=video/snapshot,t_0,f_jpg,w_0,h_0,m_fast,ar_auto", iv);
                if (getOnItemClickListener() == null) {
                    iv.setOnClickListener(v -> WatchVideoActivity.startMe(mContext, path));
                }
            }
        }
    }

    /**
     * Returns the first match, or 0 when the content is missing from imgs.
     */
    private int findPos(List<String> imgs, PhotoVideo3Bean item) {
        for (int i = 0; i < imgs.size(); i++) {
            if (TextUtils.equals(imgs.get(i), item.getContent())) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Null or empty content gives "". Content not starting with "http" is joined to a fixed base
     * address, so "a/b.mp4" becomes that base plus "a/b.mp4".
     */
    private String getUrl(String content) {
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        if (!content.startsWith("http")) {
            return "http://oss.mall.example/" + content;
        }
        return content;
    }

    @Override
    public int getItemCount() {
        // Limits the grid to 9 cells however many items the data holds.
        return Math.min(super.getItemCount(), 9);
    }
}
