/*
 * Binds a finished review row: reviewer, reviewed goods, view and like counts, first review text
 * and the optional follow-up review and platform reply. The first review's images and the
 * follow-up's images are parsed from JSON strings into two three-column grids. Each grid gets a
 * new read-only photo adapter every time a row is bound. Taps on the goods block go to the
 * adapter's child-click listener.
 */
package com.qy.rice_mall.ui.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.qy.common.util.GlideUtil;
import com.qy.rice_mall.R;
import com.qy.rice_mall.bean.OverPingjiaBean;
import com.qy.rice_mall.bean.PhotoVideo3Bean;
import com.qy.rice_mall.ui.goods.adapter.MiCoinMallEvaluateAlreadyPhotoAdapter;
import com.qy.rice_mall.util.GsonUtil;
import com.qy.rice_mall.util.Utils;

import java.util.List;

public class MiCoinMallEvaluateAlreadyAdapter extends BaseQuickAdapter<OverPingjiaBean, BaseViewHolder> {


    public MiCoinMallEvaluateAlreadyAdapter(@Nullable List<OverPingjiaBean> data) {
        super(R.layout.item_mi_coin_mall_evaluate_already, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OverPingjiaBean item) {
        helper.addOnClickListener(R.id.layout_goods);
        GlideUtil.showWithUrl(item.getHeadImgUrl(), helper.getView(R.id.cv_head));
        GlideUtil.showWithUrl(item.getSysGoodsSpuImage(), helper.getView(R.id.iv_goods));
        // The description reads as views N times and M people found it useful, with the two counts
        // taken from the item.
        helper.setText(R.id.tv_name, item.getUsername())
                .setText(R.id.tv_time, item.getCreateTime())
                .setText(R.id.tv_des, "浏览" + item.getViewNum() + "次  " + item.getLikeNum() + "人觉得有用")
                .setText(R.id.tv_content, item.getFirstContent())
                .setText(R.id.tv_good_name, item.getSysGoodsStoreName())
                .setText(R.id.tv_options, item.getSysGoodsSkuSuk())
                .setGone(R.id.layout_additional, TextUtils.isEmpty(item.getZhuiContent()) ? false : true)
                .setText(R.id.tv_zui_time, Utils.isEmpty(item.getZhuiAfterBuyDays()) ? "当天追评" : "购买" + item.getZhuiAfterBuyDays() + "天后追评")
                .setText(R.id.tv_content_additional, item.getZhuiContent())
                .setGone(R.id.tv_kefu, TextUtils.isEmpty(item.getPlatformReply()) ? false : true)
                .setText(R.id.tv_kefu, "平台客服：" + item.getPlatformReply());
        RecyclerView rvPhoto = helper.getView(R.id.rv_photo);
        // The image lists come from JSON text in the item, parsed into PhotoVideo3Bean lists with
        // Gson type tokens.
        List<PhotoVideo3Bean> photos = GsonUtil.parseJsonToList(item.getFirstImgs(), new TypeToken<List<PhotoVideo3Bean>>() {
        }.getType());
        rvPhoto.setLayoutManager(new GridLayoutManager(mContext, 3));
        MiCoinMallEvaluateAlreadyPhotoAdapter photoAdapter = new MiCoinMallEvaluateAlreadyPhotoAdapter(photos, mContext);
        // Marked not editable, so the grid only displays the review's photos; it is given the
        // parsed list and its size.
        photoAdapter.setEditable(false);
        photoAdapter.setImgsNum(photos.size(), photos);
        rvPhoto.setAdapter(photoAdapter);
        RecyclerView rvAdditional = helper.getView(R.id.rv_additional);
        List<PhotoVideo3Bean> additionalPhotos = GsonUtil.parseJsonToList(item.getZhuiImgs(), new TypeToken<List<PhotoVideo3Bean>>() {
        }.getType());
        rvAdditional.setLayoutManager(new GridLayoutManager(mContext, 3));
        MiCoinMallEvaluateAlreadyPhotoAdapter additionalAdapter = new MiCoinMallEvaluateAlreadyPhotoAdapter(additionalPhotos, mContext);
        additionalAdapter.setEditable(false);
        additionalAdapter.setImgsNum(additionalPhotos.size(), additionalPhotos);
        rvAdditional.setAdapter(additionalAdapter);
    }
}
