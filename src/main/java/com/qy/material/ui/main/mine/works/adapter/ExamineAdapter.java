/*
 * The adapter renders every item with one row layout and picks what to show by item type. Each
 * setGone call shows its view when the condition is true and hides it otherwise. The content field
 * then goes into whichever view is shown. For the submitter's own rows, the row also loads the
 * avatar.
 */
package com.qy.material.ui.main.mine.works.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.ExamineItemBean;

import java.util.List;

/**
 * The review conversation of a work, one row per item: 4 a time, 0 the submitted text, 1 a photo,
 * 2 a video, 3 the platform's reply (state 1 the automatic reply).
 */
public class ExamineAdapter extends BaseQuickAdapter<ExamineItemBean, BaseViewHolder> {

    public ExamineAdapter(List<ExamineItemBean> data) {
        super(R.layout.item_examine, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExamineItemBean item) {
        // The type decides everything below. An unknown type shows none of the typed views but
        // still reaches the default branch.
        int type = item.getItemType();
        // Here setGone means visible when true. For example, type 4 shows only tv_time among these
        // views.
        helper.setGone(R.id.tv_time, type == 4);
        helper.setGone(R.id.ll_mine, type == 0 || type == 1 || type == 2);
        helper.setGone(R.id.tv_reply, type == 3);
        helper.setGone(R.id.tv_content, type == 0);
        helper.setGone(R.id.iv_pic, type == 1 || type == 2);
        helper.setGone(R.id.view_video, type == 2);
        switch (type) {
            case 4:
                helper.setText(R.id.tv_time, item.getContent());
                break;
            case 3:
                helper.setText(R.id.tv_reply, item.getContent());
                break;
            case 0:
                helper.setText(R.id.tv_content, item.getContent());
                break;
            // Types 1 and 2 land here and load the content as an image url. For a video item, the
            // picture is shown with view_video over it.
            default:
                GlideUtil.showWithUrl(item.getContent(), (ImageView) helper.getView(R.id.iv_pic));
                break;
        }
        // The avatar is loaded for the submitter's rows, which are every type except the time and
        // reply rows.
        if (type != 3 && type != 4) {
            GlideUtil.showWithUrl(item.getHeadImg(), (ImageView) helper.getView(R.id.iv_head));
        }
    }
}
