/*
 * Binds full review rows: user details, spec text, first review, an optional follow-up review
 * labelled with days after purchase, an optional platform reply, and a like button. Follow-up
 * media go to a three-column MiCoinMallEvaluateAlreadyPhotoAdapter. First-review media are sorted
 * with PhotoVideoComparator3. If any item is a video, a fixed layout shows the first item's
 * snapshot and up to two thumbnails; otherwise the media go to a
 * MiCoinMallGoodsEvaluateVideoAdapter grid.
 */
package com.qy.rice_mall.ui.goods.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.qy.common.util.BigImageUtil;
import com.qy.common.util.GlideUtil;
import com.qy.common.widget.MyTextView;
import com.qy.rice_mall.R;
import com.qy.rice_mall.bean.GoodsDetailsEvaluateBean;
import com.qy.rice_mall.bean.PhotoVideo3Bean;
import com.qy.rice_mall.common.WatchVideoActivity;
import com.qy.rice_mall.util.GsonUtil;
import com.qy.rice_mall.util.PhotoVideoComparator3;
import com.qy.rice_mall.util.Utils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MiCoinMallGoodsEvaluateAdapter extends BaseQuickAdapter<GoodsDetailsEvaluateBean, BaseViewHolder> {

    public MiCoinMallGoodsEvaluateAdapter(List<GoodsDetailsEvaluateBean> data) {
        super(R.layout.item_mi_coin_mall_goods_evaluate, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsDetailsEvaluateBean item) {
        // The like view is registered as a child click, so the owner handles likes through its
        // item child click listener.
        helper.addOnClickListener(R.id.tv_likes);
        GlideUtil.showWithUrl(item.getHeadImgUrl(), (ImageView) helper.getView(R.id.cv_head));
        // With setGone, true shows the view, so the follow-up and reply blocks appear only when
        // their text is non-empty. An empty day count reads "当天追评"; otherwise "3" becomes
        // "购买3天后追评".
        helper.setText(R.id.tv_name, item.getUsername())
                .setText(R.id.tv_time, item.getCreateTimeStr())
                .setText(R.id.tv_des, item.getSysGoodsSkuSuk())
                .setText(R.id.tv_content, item.getFirstContent())
                .setGone(R.id.layout_additional, !TextUtils.isEmpty(item.getZhuiContent()))
                .setText(R.id.tv_zui_time, Utils.isEmpty(item.getZhuiAfterBuyDays()) ? "当天追评" : "购买" + item.getZhuiAfterBuyDays() + "天后追评")
                .setText(R.id.tv_content_additional, item.getZhuiContent())
                .setGone(R.id.layout_kefu, !TextUtils.isEmpty(item.getPlatformReply()))
                .setText(R.id.tv_kefu, "平台客服：" + item.getPlatformReply())
                .setText(R.id.tv_likes, !TextUtils.equals(item.getLikeNum(), "0") ? Utils.formatBigNum2(item.getLikeNum()) : "有用");
        ((MyTextView)helper.getView(R.id.tv_likes)).setSelected(item.getIsLike()==1);
        // 追加的图片
        RecyclerView additional = helper.getView(R.id.rv_additional);
        Type type = new TypeToken<List<PhotoVideo3Bean>>() {
        }.getType();
        List<PhotoVideo3Bean> listAdditional = GsonUtil.parseJsonToList(item.getZhuiImgs(), type);
        additional.setLayoutManager(new GridLayoutManager(mContext, 3));
        // Read-only, with the count from setImgsNum, so more than 9 follow-up items show a badge
        // on the last cell.
        MiCoinMallEvaluateAlreadyPhotoAdapter adapterAdditional = new MiCoinMallEvaluateAlreadyPhotoAdapter(listAdditional, mContext);
        adapterAdditional.setEditable(false);
        adapterAdditional.setImgsNum(listAdditional.size(), listAdditional);
        additional.setAdapter(adapterAdditional);
        // 视频图片
        RecyclerView recyclerView = helper.getView(R.id.rv_photo);
        Type type2 = new TypeToken<List<PhotoVideo3Bean>>() {
        }.getType();
        List<PhotoVideo3Bean> list = GsonUtil.parseJsonToList(item.getFirstImgs(), type2);
        // The video branch below snapshots list.get(0) as the video and shows items 1 and 2 as
        // photos, so it depends on the order this comparator produces.
        Collections.sort(list, new PhotoVideoComparator3());
        boolean hasVideo = false;
        // Set if any item has type 2, wherever it sits in the list.
        for (PhotoVideo3Bean photoVideoBean : list) {
            if (photoVideoBean.getType() == 2) {
                hasVideo = true;
            }
        }
        if (hasVideo) {
            helper.setGone(R.id.layout_video, true);
            GlideUtil.showWithUrl(list.get(0).getContent() + "?x-oss-process=video/snapshot,t_0,f_jpg,w_0,h_0,m_fast,ar_auto", (ImageView) helper.getView(R.id.iv));
            // 构造查看图片
            if (list.size() > 2) {
                GlideUtil.showWithUrl(list.get(1).getContent(), (ImageView) helper.getView(R.id.cv_head1));
                GlideUtil.showWithUrl(list.get(2).getContent(), (ImageView) helper.getView(R.id.cv_head2));

                // Holds only photo contents, so the index from findPos matches the viewer's list.
                List<String> imgs = new ArrayList<>();
                for (PhotoVideo3Bean photoVideo2Bean : list) {
                    if (photoVideo2Bean.getType() == 1) {
                        imgs.add(photoVideo2Bean.getContent());
                    }
                }
                helper.getView(R.id.cv_head1).setOnClickListener(v ->
                        BigImageUtil.toBigImages(mContext, (ImageView) helper.getView(R.id.cv_head1), imgs, findPos(imgs, list.get(1))));
                helper.getView(R.id.cv_head2).setOnClickListener(v ->
                        BigImageUtil.toBigImages(mContext, (ImageView) helper.getView(R.id.cv_head2), imgs, findPos(imgs, list.get(2))));
            } else if (list.size() > 1) {
                GlideUtil.showWithUrl(list.get(1).getContent(), (ImageView) helper.getView(R.id.cv_head1));
                List<String> imgs = new ArrayList<>();
                for (PhotoVideo3Bean photoVideo2Bean : list) {
                    if (photoVideo2Bean.getType() == 1) {
                        imgs.add(photoVideo2Bean.getContent());
                    }
                }
                helper.getView(R.id.cv_head1).setOnClickListener(v ->
                        BigImageUtil.toBigImages(mContext, (ImageView) helper.getView(R.id.cv_head1), imgs, findPos(imgs, list.get(1))));
                ((ImageView) helper.getView(R.id.cv_head2)).setImageDrawable(null);
                helper.getView(R.id.cv_head2).setOnClickListener(null);
            } else {
                ((ImageView) helper.getView(R.id.cv_head1)).setImageDrawable(null);
                helper.getView(R.id.cv_head1).setOnClickListener(null);
                ((ImageView) helper.getView(R.id.cv_head2)).setImageDrawable(null);
                helper.getView(R.id.cv_head2).setOnClickListener(null);
            }
            // 点击播放视频
            helper.getView(R.id.iv).setOnClickListener(v ->
                    WatchVideoActivity.startMe(mContext, getUrl(list.get(0).getContent())));

        } else {
            // With no video the fixed layout is hidden and the grid below shows the media.
            helper.setGone(R.id.layout_video, false);
            // Uses two columns for up to two items and three otherwise, so 2 photos give 2 columns
            // and 5 give 3.
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, list.size() <= 2 ? 2 : 3));
            MiCoinMallGoodsEvaluateVideoAdapter adapter = new MiCoinMallGoodsEvaluateVideoAdapter(list, mContext);
            adapter.setEditable(false);
            adapter.setImgsNum(list.size(), list);
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * Null or empty gives "". Content not starting with "http" is joined to the fixed base
     * address.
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

    /**
     * Returns the first matching index, or 0 when the item's content is not among the photos.
     */
    private int findPos(List<String> imgs, PhotoVideo3Bean item) {
        for (int i = 0; i < imgs.size(); i++) {
            if (TextUtils.equals(imgs.get(i), item.getContent())) {
                return i;
            }
        }
        return 0;
    }

}
