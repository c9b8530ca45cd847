/*
 * Binds each staff evaluation to a card: reviewer avatar and contact, time and source, a score
 * summary, comment text, up to three media thumbnails in a nested grid, and the linked project
 * block. Every visibility and text is set in both branches, so a recycled card never keeps a
 * previous item's state.
 */
package com.qy.material.ui.main.mine.managementlevel.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.rice_mall.bean.PhotoVideoBean;
import com.qy.material.bean.ScoreJsonBean;
import com.qy.material.bean.StaffEvaluationBean;
import com.qy.material.ui.common.PhotoVideoAdapter;

import java.util.List;

/**
 * 公司评分
 */
public class CompanyEvaluationAdapter extends BaseQuickAdapter<StaffEvaluationBean.DataBean, BaseViewHolder> {

    public CompanyEvaluationAdapter(List<StaffEvaluationBean.DataBean> data) {
        super(R.layout.item_company_evaluation, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StaffEvaluationBean.DataBean item) {
        GlideUtil.showWithUrl(item.getHeadImgUrl(), (ImageView) helper.getView(R.id.iv_user_head));
        helper.setText(R.id.tv_user_name, item.getUsername() + " " + item.getPhone());
        helper.setText(R.id.tv_time, item.getCreateTime() + " " + item.getSourceApproach());
        List<ScoreJsonBean> scoreJson = item.getScoreJson();
        StringBuilder s = new StringBuilder();
        // Builds one line from every score entry, each as "name score" plus two spaces, so two
        // entries give "A 5  B 4  " and an empty list gives empty text.
        for (int i = 0; i < scoreJson.size(); i++) {
            s.append(scoreJson.get(i).getName() + " " + scoreJson.get(i).getScore());
            s.append("  ");
        }
        helper.setText(R.id.tv_score, s.toString());
        helper.setText(R.id.tv_evaluate, item.getPinglunContent());
        // For type 0 tv_name is hidden.
        if (item.getType() != 0) {
            // The label is shown only when both department and position are present; otherwise it
            // is hidden.
            if (!TextUtils.isEmpty(item.getDepartName()) && !TextUtils.isEmpty(item.getPositionName())) {
                helper.setGone(R.id.tv_name, true);
                helper.setText(R.id.tv_name, item.getUsername() + (TextUtils.isEmpty(item.getDepartName()) ? "" : " - " + item.getDepartName()) + (TextUtils.isEmpty(item.getPositionName()) ? "" : " - " + item.getPositionName()));
            } else {
                helper.setGone(R.id.tv_name, false);
            }
        } else {
            helper.setGone(R.id.tv_name, false);
        }
        RecyclerView rvPic = helper.getView(R.id.rv_pic);
        // Turned off so the inner grid does not scroll on its own inside the outer list.
        rvPic.setNestedScrollingEnabled(false);
        // A fresh three-column grid is attached on every bind, replacing whatever a recycled
        // holder had.
        rvPic.setLayoutManager(new GridLayoutManager(mContext, 3));

        List<PhotoVideoBean> pingunImg = item.getPingunImg();
        // With more than three items, the total is shown in tv_more_pic and only the first three
        // are passed to the grid; for example, 5 images give "5" and three thumbnails.
        if (pingunImg.size() > 3) {
            helper.setText(R.id.tv_more_pic, pingunImg.size() + "");
            helper.setGone(R.id.tv_more_pic, true);
            rvPic.setAdapter(new PhotoVideoAdapter(pingunImg.subList(0, 3), mContext).setEditable(false));
        } else {
            helper.setGone(R.id.tv_more_pic, false);
            rvPic.setAdapter(new PhotoVideoAdapter(pingunImg, mContext).setEditable(false));
        }

        // The type icon is visible only for type 0 items.
        helper.setGone(R.id.iv_type, item.getType() == 0);
        StaffEvaluationBean.DataBean.MainProcessVOBean data = item.getMainProcessVO();
        // The project block is filled when the item has one and cleared otherwise.
        if (data != null) {
            GlideUtil.showWithUrl(data.getImg(), (ImageView) helper.getView(R.id.iv_photo));
            helper.setText(R.id.tv_title, data.getProjectName());
            helper.setText(R.id.tv_address, data.getAddress());
            helper.setText(R.id.tv_style, data.getVillage() + " | " + data.getSeriesName());
        } else {
            ((ImageView) helper.getView(R.id.iv_photo)).setImageDrawable(null);
            // Texts are emptied along with the image so a recycled card shows no project from an
            // earlier item.
            helper.setText(R.id.tv_title, "");
            helper.setText(R.id.tv_address, "");
            helper.setText(R.id.tv_style, "");
        }
    }
}
