/*
 * Lists review entries with avatar, name, time and first text. Each row parses its first-review
 * media JSON into PhotoVideo3Bean items and shows them in a four-column, read-only
 * MiCoinMallEvaluateAlreadyPhotoAdapter that is built fresh on every bind.
 */
package com.qy.rice_mall.ui.goods.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.qy.common.util.GlideUtil;
import com.qy.rice_mall.R;
import com.qy.rice_mall.bean.GoodsDetailsEvaluateBean;
import com.qy.rice_mall.bean.PhotoVideo3Bean;
import com.qy.rice_mall.util.GsonUtil;

import java.lang.reflect.Type;
import java.util.List;

public class MiCoinMallGoodsDetailsEvaluateAdapter extends BaseQuickAdapter<GoodsDetailsEvaluateBean, BaseViewHolder> {


    public MiCoinMallGoodsDetailsEvaluateAdapter(List<GoodsDetailsEvaluateBean> data) {
        super(R.layout.item_mi_coin_mall_goods_details_evaluate, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsDetailsEvaluateBean item) {
        GlideUtil.showWithUrl(item.getHeadImgUrl(), (ImageView) helper.getView(R.id.cv_head));
        helper.setText(R.id.tv_name, item.getUsername())
                .setText(R.id.tv_time, item.getCreateTimeStr())
                .setText(R.id.tv_content, item.getFirstContent());
        RecyclerView recyclerView = helper.getView(R.id.rv_photo);
        Type type = new TypeToken<List<PhotoVideo3Bean>>() {
        }.getType();
        // Parsed again on every bind; the Type token tells Gson the element class of the list.
        List<PhotoVideo3Bean> list = GsonUtil.parseJsonToList(item.getFirstImgs(), type);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        MiCoinMallEvaluateAlreadyPhotoAdapter adapter = new MiCoinMallEvaluateAlreadyPhotoAdapter(list, mContext);
        // Read-only mode makes the inner adapter handle photo and video taps itself.
        adapter.setEditable(false);
        // Passing the list size as the count means a review with 11 media shows 9 cells, with
        // "11图" on the last one.
        adapter.setImgsNum(list.size(), list);
        recyclerView.setAdapter(adapter);
    }
}
