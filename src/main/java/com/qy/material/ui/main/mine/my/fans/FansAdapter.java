/*
 * Binds each fan to a row with an avatar, the username and a sex-dependent state on the name view.
 */
package com.qy.material.ui.main.mine.my.fans;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.bean.FansBean;

import java.util.List;

/**
 * 粉丝列表
 */
public class FansAdapter extends BaseQuickAdapter<FansBean, BaseViewHolder> {

    public FansAdapter(List<FansBean> data) {
        super(R.layout.item_list_fans, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, FansBean bean) {
        //头像
        GlideUtil.showWithUrl(bean.getHeadImgUrl(), (ImageView)holder.getView(R.id.iv_head));

        //昵称
        holder.setText(R.id.tv_name, bean.getUsername());

        //性别
        MyTextView myTextView = holder.getView(R.id.tv_name);
        // sex 0 clears the name view's selected state and 1 sets it. Any other value, for example
        // 2, calls setDrawableNone and leaves the selected state as it was.
        int sex = bean.getSex();
        switch (sex) {
            case 0:
                myTextView.setSelected(false);
                break;
            case 1:
                myTextView.setSelected(true);
                break;
            default:
                myTextView.setDrawableNone();
                break;
        }
    }

}
