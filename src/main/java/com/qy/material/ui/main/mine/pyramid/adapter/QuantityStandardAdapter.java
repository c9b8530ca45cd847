/*
 * Renders one member who reached a pyramid level: the avatar, name, "department | position",
 * completed amount and level dividend. Either amount shows "--" when it is empty or null.
 */
package com.qy.material.ui.main.mine.pyramid.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.PyramidBean;

import java.util.List;

public class QuantityStandardAdapter extends BaseQuickAdapter<PyramidBean.LevelVOListBean.HeadImgUrlListBean, BaseViewHolder> {
    public QuantityStandardAdapter(List<PyramidBean.LevelVOListBean.HeadImgUrlListBean> list) {
        super(R.layout.item_pyramind_persona, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, PyramidBean.LevelVOListBean.HeadImgUrlListBean item) {
        GlideUtil.showWithUrl(item.getHeadImgUrl(),(ImageView) helper.getView(R.id.iv_pic));
       helper.setText(R.id.tv_name,item.getUsername());
        // A null department or position name is printed as "null" in the joined text.
        helper.setText(R.id.tv_position, item.getDepartmentName()+" | "+item.getPositionName());
        helper.setText(R.id.tv_amount_ok, TextUtils.isEmpty(item.getCompleteMoney()) ? "--" : item.getCompleteMoney());
        // The dividend column reads getfUsernameLevelDividend().
        helper.setText(R.id.tv_amount_bonus, TextUtils.isEmpty(item.getfUsernameLevelDividend()) ? "--" : item.getfUsernameLevelDividend());
    }
}
