/*
 * Renders one staff evaluation card. It shows the reviewer's masked name with the village, the
 * creation time with the house area, the node name, and a star rating parsed from the score. A
 * one-line house summary is assembled from whichever project fields are non-empty. Below that come
 * the collapsible comment text and a grid of up to three photos or videos. Project fields come
 * from the nested main-process object; when that object is null, every one of them falls back to
 * "". Touches on the photo grid are passed to the root view, so the grid does not swallow them.
 */
package com.qy.material.ui.search;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.rice_mall.bean.PhotoVideoBean;
import com.qy.material.bean.StaffEvaluationBean;
import com.qy.material.ui.common.PhotoVideoAdapter;
import com.qy.material.util.TextViewSpanUtils;
import com.qy.material.util.Utils;
import com.qy.rice_mall.widget.ratingbar.AndRatingBar;

import java.util.List;

public class NewCompanyEvaluationAdapter extends BaseQuickAdapter<StaffEvaluationBean.DataBean, BaseViewHolder> {

    public NewCompanyEvaluationAdapter(List<StaffEvaluationBean.DataBean> data) {
        super(R.layout.item_company_evaluation_new, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, StaffEvaluationBean.DataBean item) {
        StaffEvaluationBean.DataBean.MainProcessVOBean bean = item.getMainProcessVO();
        GlideUtil.showWithUrl(item.getHeadImgUrl(), (ImageView) helper.getView(R.id.iv_user_head));
        // The bean null-check guards every project field read below. The second getMainProcessVO()
        // call returns the same object that was just checked.
        String address = bean != null ? item.getMainProcessVO().getVillage() : "";
        helper.setText(R.id.tv_user_name, userName(item.getUsername()) + "  " + address);
        String arr = bean != null ? item.getMainProcessVO().getHouseArea() : "";
        helper.setText(R.id.tv_time, item.getCreateTime() + " " + arr);
        helper.setText(R.id.tv_nodeName, item.getNodeName());
        ((AndRatingBar) helper.getView(R.id.rb)).setRating(Float.parseFloat(item.getScore()));
        // houseType is reused as a scratch variable for all four optional parts. Each non-empty
        // part is appended with a " | " separator. For example, house type "A", form "B", area
        // "120" and budget "30" give "A | B | 120㎡ | 30万".
        String houseType = bean != null ? item.getMainProcessVO().getHouseType() : "";
        String s = "";
        if (!TextUtils.isEmpty(houseType))
            s += item.getMainProcessVO().getHouseType() + " | ";
        houseType = bean != null ? item.getMainProcessVO().getDecorationForm() : "";
        if (!TextUtils.isEmpty(houseType))
            s += item.getMainProcessVO().getDecorationForm() + " | ";
        houseType = bean != null ? item.getMainProcessVO().getCoveredArea() : "";
        if (!TextUtils.isEmpty(houseType))
            s += item.getMainProcessVO().getCoveredArea() + "㎡ | ";
        houseType = bean != null ? item.getMainProcessVO().getBudgetPrice() : "";

        // The budget is appended last and has no separator. If the budget is empty, the string
        // ends with the previous " | ".
        if (!TextUtils.isEmpty(houseType)) {
            s += item.getMainProcessVO().getBudgetPrice() + "万";
        }
        helper.setText(R.id.tv_houseType, s);
        // Passes the comment text, a limit of 3, the label "全文" and the primary color to
        // TextViewSpanUtils.toggleEllipsize for this row's evaluation view.
        TextViewSpanUtils.toggleEllipsize(mContext, (TextView) helper.getView(R.id.tv_evaluate), 3, item.getPinglunContent(), "全文", R.color.colorPrimary, false);
        RecyclerView rvPict = helper.getView(R.id.rv_pic);
        rvPict.setNestedScrollingEnabled(false);
        // Three columns, which matches the three-item cap applied below, so the visible media
        // always fit on one row.
        rvPict.setLayoutManager(new GridLayoutManager(mContext, 3));

        List<PhotoVideoBean> imgs = item.getPingunImg();
        // With more than three items, only the first three are shown and the counter shows the
        // full total. For example, 5 images give 3 thumbnails and "5" in tv_more_pic.
        if (imgs.size() > 3) {
            helper.setText(R.id.tv_more_pic, imgs.size() + "");
            helper.setGone(R.id.tv_more_pic,true);
            rvPict.setAdapter(new PhotoVideoAdapter(imgs.subList(0, 3), mContext).setEditable(false));
        } else {
            helper.setGone(R.id.tv_more_pic,false);
            rvPict.setAdapter(new PhotoVideoAdapter(imgs, mContext).setEditable(false));

        }
        // Sends each touch on the picture grid to the card's root view and returns its result.
        // This lets taps on thumbnails behave like taps on the card.
        rvPict.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return helper.getView(R.id.layout_root).onTouchEvent(motionEvent);
            }
        });
    }

    /**
     * Masks a name to its first character plus "**", so "Alice" becomes "A**". An empty name gives
     * "".
     */
    private String userName(String name) {
        if (!Utils.isEmpty(name)) {
            return name.substring(0, 1) + "**";
        }
        return "";
    }
}
