/*
 * Shows up to six photo or video cells for a goods review (type 1 is a photo, type 2 a video),
 * with two modes chosen by setEditable. In editable mode it only draws thumbnails. In display mode
 * it also wires taps to the big-image viewer or the video player, but only when no item click
 * listener is set. setImgsNum supplies the total media count, which is shown on the last visible
 * cell when it exceeds six.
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

/**
 * @description 描述:发布评论已有图片
 */
public class MiCoinMallGoodsEvaluateVideoAdapter extends BaseQuickAdapter<PhotoVideo3Bean, BaseViewHolder> {

    private Context mContext;

    private boolean editable = true;

    /**
     * Total media count from setImgsNum. It is used only for the greater-than-six check and the
     * count label.
     */
    private int indext = 0;
    private List<PhotoVideo3Bean> mImgAll;

    public MiCoinMallGoodsEvaluateVideoAdapter(List<PhotoVideo3Bean> data, Context mContext) {
        super(R.layout.item_mi_coin_mall_evaluate_already_photo_rice, data);
        this.mContext = mContext;
    }

    public MiCoinMallGoodsEvaluateVideoAdapter setEditable(boolean editable) {
        this.editable = editable;
        return this;
    }

    public void setImgsNum(int indext, List<PhotoVideo3Bean> mImgAll) {
        this.indext = indext;
        this.mImgAll = mImgAll;
    }

    @Override
    protected void convert(BaseViewHolder helper, PhotoVideo3Bean item) {

        final String url = getUrl(item.getContent());

        SquareRoundImageView iv = helper.getView(R.id.iv);

        //视频播放View是否显示
        helper.setGone(R.id.view_video, item.getType() == 2);

        // getItemCount is capped at six, so this matches only visible position 5. For example,
        // with indext 9 and nine items, cell 5 shows "9图" and cells 0 to 4 hide the label.
        if (indext > 6 && getItemCount() - 1 == helper.getLayoutPosition()) {
            helper.setText(R.id.tv_imgs_num, indext + "图");
            helper.setGone(R.id.layout_num, true);
        } else {
            helper.setGone(R.id.layout_num, false);
        }

        //true 发布
        if (editable) {

            if (item.getType() == 1) {
                GlideUtil.showWithUrl(item.getContent(), iv);
            } else if (item.getType() == 2) {
                //获取视频的第一帧作为封面
                Utils.createVideoThumbnail(url, iv::setImageBitmap);
            }

        } else {
            //展示
            if (item.getType() == 1) {
                GlideUtil.showWithUrl(item.getContent(), iv);

                // The adapter installs its own tap handling only when the caller has not set an
                // item click listener.
                if (getOnItemClickListener() == null) {
                    // Built from the full data list, not the capped six, so the viewer can page
                    // through every photo, including those not shown.
                    List<String> urlList = new ArrayList<>();
                    for (PhotoVideo3Bean bean : getData()) {
                        if (bean.getType() == 1) {
                            urlList.add(bean.getContent());
                        }
                    }

                    iv.setOnClickListener(v -> {

                        // The tap does nothing when the total exceeds six and this cell is the
                        // last row of the full data list.
                        if (indext > 6 && getData().size() - 1 == helper.getLayoutPosition()) {
                            //看全部！
                        } else {
                            BigImageUtil.toBigImages(mContext, iv, urlList, findPos(urlList, item));
                        }
                    });
                }

            } else if (item.getType() == 2) {
                // Unlike the editable branch, which extracts a frame locally through Utils, this
                // cover is loaded by Glide from the content plus a fixed query.
                GlideUtil.showWithUrl(item.getContent() + "?x-oss-process=video/snapshot,t_0,f_jpg,w_0,h_0,m_fast,ar_auto", iv);

                if (getOnItemClickListener() == null) {
                    iv.setOnClickListener(v ->
                            WatchVideoActivity.startMe(mContext, url));
                }
            }
        }
    }

    /**
     * Returns the index of the first URL equal to the item's content, so duplicate URLs all open
     * at the first match; 0 if none matches.
     */
    private int findPos(List<String> urlList, PhotoVideo3Bean bean) {
        for (int i = 0; i < urlList.size(); i++) {
            if (TextUtils.equals(urlList.get(i), bean.getContent())) {
                return i;
            }
        }
        return 0;
    }

    private String getUrl(String content) {
        String url = "";
        if (TextUtils.isEmpty(content)) {
            return "";
        } else {
            if (content.startsWith("http")) {
                url = content;
            } else {
                url = "http://media.example/" + content;
            }
        }
        return url;
    }

    /**
     * Every position check in convert depends on this cap, for example eight items still yield six
     * cells.
     */
    @Override
    public int getItemCount() {
        //这里最多返回6张图片展示，其他的根据实际情况丢弃
        return Math.min(super.getItemCount(), 6);
    }

}
