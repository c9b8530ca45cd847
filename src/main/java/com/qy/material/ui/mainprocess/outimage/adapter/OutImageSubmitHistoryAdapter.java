/*
 * Binds each submit-history entry to a row with a count, a title, a completion icon, a read-only
 * six-column media grid and an optional block of extra charges. For each row, convert sets the
 * text fields first. It then calls initRvPhoto to merge the entry's images or videos, VR links and
 * CAD links into one MultimediaBean list for a fresh PhotoVideoVrAdapter. Finally it joins the
 * extra-charge lines into one TextView, or hides that block when there are none.
 */
package com.qy.material.ui.mainprocess.outimage.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.MultimediaBean;
import com.qy.material.bean.OutImageExtraMoneyBean;
import com.qy.material.bean.OutImageHistoryBean;
import com.qy.rice_mall.bean.PhotoVideoBean;
import com.qy.material.bean.VrBean;
import com.qy.material.ui.mainprocess.decoratematerial.adapter.PhotoVideoVrAdapter;
import com.qy.material.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class OutImageSubmitHistoryAdapter extends BaseQuickAdapter<OutImageHistoryBean, BaseViewHolder> {

    private int selectPos = -1;

    public OutImageSubmitHistoryAdapter(List<OutImageHistoryBean> data) {
        super(R.layout.item_out_image_history, data);
    }

    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(final BaseViewHolder helper, final OutImageHistoryBean item) {

        // The completion icon shows only for status "4", and the divider line is hidden on the
        // last row so it appears only between entries.
        helper.setText(R.id.tv_count, item.getCount())
                .setText(R.id.tv_title, item.getName())
                .setGone(R.id.iv_completed, "4".equals(item.getStatus()))
                .setGone(R.id.view_small, true)
                .setGone(R.id.view_line, helper.getLayoutPosition() != getItemCount() - 1);

        RecyclerView rvPhoto = helper.getView(R.id.rv_photo);
        initRvPhoto(rvPhoto, item);
        TextView tvExtra = helper.getView(R.id.tv_extra);
        StringBuilder sb = new StringBuilder();
        // Each charge becomes "name  money" on its own line, and the trailing newline is removed
        // with deleteCharAt. That step is reached only with a non-empty list, so the builder is
        // never empty there. For example, charges A 10 and B 5 give "A  10\nB  5".
        if (!Utils.isEmptyList(item.getFujiaDataMsg())) {
            for (OutImageExtraMoneyBean extraMoneyBean : item.getFujiaDataMsg()) {
                sb.append(extraMoneyBean.getName());
                sb.append("  ");
                sb.append(extraMoneyBean.getMoney());
                sb.append("\n");
            }
            sb.deleteCharAt(sb.length() - 1);
            tvExtra.setText(sb.toString());
            helper.setGone(R.id.ll_extra, true);
        } else {
            helper.setGone(R.id.ll_extra, false);
        }
    }

    /**
     * getOutImages, getVrUrl and getCadurl are iterated directly, so each must return a non-null
     * list.
     */
    private void initRvPhoto(RecyclerView rvPhoto, OutImageHistoryBean item) {
        List<MultimediaBean> allSelectedPath = new ArrayList<>();
        for (PhotoVideoBean bean : item.getOutImages()) {
            MultimediaBean multimediaBean = new MultimediaBean();
            // Image and video entries keep their own type value, and the grid lists them first,
            // followed by VR and then CAD entries in the order of these three loops.
            multimediaBean.setType(bean.getType());
            multimediaBean.setUrl(bean.getUrl());
            allSelectedPath.add(multimediaBean);
        }
        // type 3: VR link
        for (VrBean vrBean : item.getVrUrl()) {
            MultimediaBean multimediaBean = new MultimediaBean();
            multimediaBean.setType(3);
            multimediaBean.setUrl(vrBean.getUrl());
            allSelectedPath.add(multimediaBean);
        }
        // type 4: CAD link
        for (VrBean vrBean : item.getCadurl()) {
            MultimediaBean multimediaBean = new MultimediaBean();
            multimediaBean.setType(4);
            multimediaBean.setUrl(vrBean.getUrl());
            allSelectedPath.add(multimediaBean);
        }
        // Nested scrolling is turned off so the inner grid does not take part in nested scrolling
        // with the outer list. A new layout manager and adapter are created on every bind, and
        // editing is disabled so the grid only displays.
        rvPhoto.setNestedScrollingEnabled(false);
        rvPhoto.setLayoutManager(new GridLayoutManager(mContext, 6));
        PhotoVideoVrAdapter adapter = new PhotoVideoVrAdapter(allSelectedPath, mContext);
        adapter.setEditable(false);
        rvPhoto.setAdapter(adapter);
    }
}
