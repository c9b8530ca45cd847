/*
 * Draws each personal wish category as a card with a title, a colour and background chosen by row
 * position, and the category's options parsed from a JSON string into text rows. The category
 * named 主要规划 hides its title text, shows an image label instead, and puts an icon on its options.
 * Tapping a card opens AddPersonWishActivity for that item.
 */
package com.qy.material.ui.main.mine.personalcenter.wish;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.qy.common.util.GlideUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.bean.OptionBean1;
import com.qy.material.bean.OptionBean2;
import com.qy.material.util.GsonUtil;
import com.qy.material.util.Utils;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 个人心愿单适配器
 */
public class PersonWishAdapter extends BaseQuickAdapter<OptionBean2, BaseViewHolder> {
    public PersonWishAdapter(List<OptionBean2> data) {
        super(R.layout.item_wish_list_person, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OptionBean2 item) {
        // Row position, not the item, decides colour and background, so reordering the data
        // changes how a category looks.
        int color = getColor(helper.getLayoutPosition());
        helper.setText(R.id.tv_title, item.getName())
                .setTextColor(R.id.tv_title, color)
                .setTextColor(R.id.tv_edit, color)
                .setGone(R.id.tv_title, !"主要规划".equals(item.getName()))
                .setGone(R.id.iv_label, "主要规划".equals(item.getName()));

        LinearLayout llContainer = helper.getView(R.id.ll_container);
        // Rows are recycled, so option views from an earlier bind are removed before new ones are
        // added.
        llContainer.removeAllViews();
        Type type = new TypeToken<List<OptionBean1>>() {
        }.getType();
        List<OptionBean1> list = GsonUtil.parseJsonToList(item.getOptions(), type);
        ImageView iv_bg = helper.getView(R.id.iv_bg);
        GlideUtil.showWithRes(getRes(helper.getLayoutPosition()), iv_bg);
        // With options, the container shows and tv_edit is hidden; with none, tv_edit shows and
        // the container is hidden.
        if (!Utils.isEmptyList(list)) {
            helper.setGone(R.id.tv_edit, false);
            llContainer.setVisibility(View.VISIBLE);
            for (OptionBean1 bean : list) {
                TextView textView = getView(bean.getOption(), color, "主要规划".equals(item.getName()));
                llContainer.addView(textView);
            }
        } else {
            helper.setGone(R.id.tv_edit, true);
            llContainer.setVisibility(View.GONE);
        }

        helper.getView(R.id.ll_content).setOnClickListener(v -> {
            AddPersonWishActivity.startMe(mContext, item);
        });
    }

    private TextView getView(String text, int color, boolean showIcon) {
        // Inflated with no parent; the caller adds it to the container.
        MyTextView textView = (MyTextView) LayoutInflater.from(mContext).inflate(R.layout.item_wish_list_person_text, null, false);
        if (showIcon) {
            textView.setDrawableLeft(R.drawable.selector_ic_wish);
        } else {
            textView.setDrawableNone();
        }
        textView.setText(text);
        textView.setTextColor(color);
        return textView;
    }

    private int getColor(int position) {
        // Position 2 gets white text; every other position uses the same fixed colour.
        return position == 2 ? Color.WHITE : Color.parseColor("#3253c3");
    }

    /**
     * Positions 0, 2, 3 and 4 each have their own background. Position 1 and every position from 5
     * up share bg_wish_person2, so positions 1 and 7 look the same.
     */
    private int getRes(int position) {
        switch (position) {
            case 0:
                return R.drawable.bg_wish_person1;
            case 2:
                return R.drawable.bg_wish_person3;
            case 3:
                return R.drawable.bg_wish_person4;
            case 4:
                return R.drawable.bg_wish_person5;
            default:
                return R.drawable.bg_wish_person2;
        }
    }
}
