/*
 * Binds each complaint or proposal record to a row of layout_complaint: the sender's photo, name,
 * time and text, a status label chosen by the adapter's type and the record's status code, and a
 * three-column grid of attachments parsed from the record's JSON. setType must be called before
 * any row is bound, because convert calls type.equals on it.
 */
package com.qy.material.ui.main.mine.complaint.adapter;

import android.text.Html;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.MyComplaintBean;
import com.qy.rice_mall.bean.PhotoVideoBean;
import com.qy.material.ui.common.PhotoVideoComplaintAdapter;
import com.qy.material.util.GsonUtil;

import java.util.ArrayList;
import java.util.List;

public class MyComplaintAdapter extends BaseQuickAdapter<MyComplaintBean, BaseViewHolder> {
    /**
     * Only "complaint" and "proposal" show a status label. "my" and any other value leave every
     * label hidden.
     */
    private String type;
    /**
     * These three fields are rewritten on every convert call, so they hold only the state of the
     * row bound last.
     */
    private PhotoVideoComplaintAdapter photoVideoAdapter;
    private List<PhotoVideoBean> mPhotoList;
    private int RemainingPictures;

    public MyComplaintAdapter(@Nullable List<MyComplaintBean> data) {
        super(R.layout.layout_complaint, data);
    }


    public void setType(String type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyComplaintBean item) {
        GlideUtil.showWithUrl(item.getFaqiPhoto(), (ImageView) helper.getView(R.id.iv_pic));
        // Every optional label is hidden first because rows are recycled. Without this, a label
        // shown for an earlier record would stay visible on the new one.
        helper.setText(R.id.tv_name, item.getFaqiName())
                .setText(R.id.tv_time, item.getCreateDate())
                .setText(R.id.tv_content, item.getContextMsg())
                .setGone(R.id.tv_object, false)
                .setGone(R.id.tv_pending, false)
                .setGone(R.id.tv_handle, false)
                .setGone(R.id.tv_reject, false)
                .setGone(R.id.tv_adopt_ok, false)
                .setGone(R.id.tv_adopt_no, false)
        ;
        if (type.equals("complaint")) {
            helper.setVisible(R.id.tv_object, true)
                    .setText(R.id.tv_object, Html.fromHtml("投诉对象：" + "<font color='#222222'>" + "<bold>" + "<Strong>" + item.getTousuName() + "</Strong>" + "</bold>" + "</font>"));
            // The status code "1" shows tv_pending, "2" shows tv_handle and "3" shows tv_reject.
            // Any other code shows no label.
            if (item.getContextStatus().equals("1")) {
                helper.setVisible(R.id.tv_pending, true);
            } else if (item.getContextStatus().equals("2")) {
                helper.setVisible(R.id.tv_handle, true);
            } else if (item.getContextStatus().equals("3")) {
                helper.setVisible(R.id.tv_reject, true);
            }
        } else if (type.equals("proposal")) {
            // For proposals the same codes show tv_pending, tv_adopt_ok or tv_adopt_no instead.
            if (item.getContextStatus().equals("1")) {
                helper.setVisible(R.id.tv_pending, true);
            } else if (item.getContextStatus().equals("2")) {
                helper.setVisible(R.id.tv_adopt_ok, true);
            } else if (item.getContextStatus().equals("3")) {
                helper.setVisible(R.id.tv_adopt_no, true);
            }
        } else if (type.equals("my")) {

        }

        List<PhotoVideoBean> data = GsonUtil.parseJsonToList(item.getContextUrl(), new TypeToken<List<PhotoVideoBean>>() {
        }.getType());
        mPhotoList = new ArrayList<>();
        // At most three attachments go to the grid, along with the count left over. For example,
        // five attachments give the first three and RemainingPictures 2.
        if (data.size() >= 3) {
            mPhotoList.add(data.get(0));
            mPhotoList.add(data.get(1));
            mPhotoList.add(data.get(2));
            RemainingPictures = data.size() - 3;
            photoVideoAdapter = new PhotoVideoComplaintAdapter(mPhotoList, mContext, RemainingPictures);
            photoVideoAdapter.setEditable(false);
        } else {
            RemainingPictures = 0;
            // With fewer than three attachments the whole parsed list is used and no remainder is
            // reported.
            photoVideoAdapter = new PhotoVideoComplaintAdapter(data, mContext, RemainingPictures);
            photoVideoAdapter.setEditable(false);

        }
        RecyclerView recyclerView = helper.getView(R.id.rv_photo);
        // A new layout manager and adapter are set on each bind, so a recycled row never keeps the
        // previous record's attachments.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerView.setAdapter(photoVideoAdapter);
    }
}
