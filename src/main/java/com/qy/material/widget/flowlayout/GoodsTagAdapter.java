package com.qy.material.widget.flowlayout;

import com.qy.rice_mall.widget.flowlayout.FlowLayout;
import com.qy.rice_mall.widget.flowlayout.TagAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.qy.material.R;
import com.qy.material.bean.GoodsSpecBean;

import java.util.List;

/**
 * Tags for the options of one spec group: each shows the spec name, and a disabled option is
 * drawn disabled (GoodsTagFlowLayout then ignores taps on it).
 */
public class GoodsTagAdapter extends TagAdapter<GoodsSpecBean> {

    private final Context mContext;

    public GoodsTagAdapter(List<GoodsSpecBean> datas, Context context) {
        super(datas);
        mContext = context;
    }

    @Override
    public View getView(FlowLayout parent, int position, GoodsSpecBean bean) {
        TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.view_tag_text1, parent, false);
        tv.setText(bean.getSpecName());
        tv.setEnabled(!bean.isDisable());
        return tv;
    }
}
