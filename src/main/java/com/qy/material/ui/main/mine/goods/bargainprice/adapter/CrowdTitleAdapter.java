/*
 * Binds each buyer entry of a group-buying detail into a layout_crowd_switcher row. It loads the
 * buyer's head image by URL and shows the real-time info text. It keeps no state and sets no
 * listeners, so its output depends only on the list and the row layout.
 */
package com.qy.material.ui.main.mine.goods.bargainprice.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.GoodsCrowdOrderingDetailBean;

import java.util.List;

public class CrowdTitleAdapter extends BaseQuickAdapter<GoodsCrowdOrderingDetailBean.GroupInfoBean.RollBuyerListBean, BaseViewHolder> {

    public CrowdTitleAdapter(@Nullable List<GoodsCrowdOrderingDetailBean.GroupInfoBean.RollBuyerListBean> data) {
        super(R.layout.layout_crowd_switcher, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsCrowdOrderingDetailBean.GroupInfoBean.RollBuyerListBean item) {
        GlideUtil.showWithUrl(item.getHeadImgUrl(), helper.<ImageView>getView(R.id.iv_user_head));
        helper.setText(R.id.tv_content, item.getRealTimeInfo());
    }
}
