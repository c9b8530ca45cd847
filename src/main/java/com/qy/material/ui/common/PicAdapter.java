/*
 * Binds a list of image URL strings into a grid for picking or viewing pictures. In edit mode the
 * last row is the upload tile with no remove button. Every other row shows its picture with a
 * remove button that deletes the row and fires the data-changed listener. In read-only mode a tap
 * opens the large image. getRealData and getUploadPic read back the non-empty entries.
 */
package com.qy.material.ui.common;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.BigImageUtil;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.util.Utils;
import com.qy.rice_mall.widget.SquareRoundImageView;

import java.util.ArrayList;
import java.util.List;

public class PicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private OnDataChangedListener mOnDataChangedListener;
    private boolean editable = true;
    private Context mContext;

    public PicAdapter(List<String> data, Context context) {
        super(R.layout.item_pic, data);
        mContext=context;
    }

    public PicAdapter setEditable(boolean b) {
        editable = b;
        return this;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        SquareRoundImageView iv = helper.getView(R.id.iv);
        ImageButton ib = helper.getView(R.id.ib_remove);
        if (editable) {
            if (helper.getLayoutPosition() == getData().size() - 1) {
                ib.setVisibility(View.GONE);
                iv.setImageResource(R.drawable.icon_upload_pic);
            } else {
                ib.setVisibility(View.VISIBLE);
                GlideUtil.showWithUrl(item, iv);
            }
            // The position is read when the button is clicked, not when the row was bound, so
            // removals of earlier rows shift which entry this deletes.
            ib.setOnClickListener(v -> {
                getData().remove(helper.getLayoutPosition());
                notifyItemRemoved(helper.getLayoutPosition());
                if (mOnDataChangedListener != null) {
                    mOnDataChangedListener.onDataChanged();
                }
            });
        } else {
            ib.setVisibility(View.GONE);
            GlideUtil.showWithUrl(item, iv);
            //默认大图
            iv.setOnClickListener(v -> BigImageUtil.toBigNetImage(mContext, iv, item));
        }
    }

    /**
     * Empty strings are dropped before Utils.list2Str joins the rest.
     */
    public String getUploadPic() {
        return Utils.list2Str(getRealData());
    }

    public void setOnDataChangedListener(OnDataChangedListener onDataChangedListener) {
        this.mOnDataChangedListener = onDataChangedListener;
    }

    public List<String> getRealData() {
        List<String> realPics = new ArrayList<>();
        for (String path : getData()) {
            if (!TextUtils.isEmpty(path)) {
                realPics.add(path);
            }
        }
        return realPics;
    }

    /**
     * Inserting at index 0 keeps the upload tile as the last row.
     */
    public PicAdapter addNewData(String pics) {
        addData(0, Utils.str2List(pics));
        return this;
    }


    /**
     * Single-item inserts notify the data-changed listener after the library adds the row.
     */
    @Override
    public void addData(int postion, String pic) {
        super.addData(postion, pic);
        if (mOnDataChangedListener != null) {
            mOnDataChangedListener.onDataChanged();
        }
    }

    public interface OnDataChangedListener {
        void onDataChanged();
    }
}
