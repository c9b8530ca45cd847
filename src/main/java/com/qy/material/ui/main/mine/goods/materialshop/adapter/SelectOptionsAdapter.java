/*
 * Lets the user pick one value per spec group: each row shows a group name and a flow layout of
 * its child specs limited to one selection. The chosen child index is stored on the group bean as
 * slPosition, with -1 for none, so a rebind can restore it. After each tap, onDataChanges builds a
 * comma-joined string of the chosen spec ids and hands it to both listeners. The all-selected
 * listener is also told whether every group now has a choice.
 */
package com.qy.material.ui.main.mine.goods.materialshop.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.GoodsSpecBean;
import com.qy.material.listener.OnGetResultListener;
import com.qy.material.util.Utils;
import com.qy.rice_mall.widget.flowlayout.FlowLayout;
import com.qy.rice_mall.widget.flowlayout.TagAdapter;
import com.qy.rice_mall.widget.flowlayout.TagFlowLayout;
import com.qy.rice_mall.widget.flowlayout.TagView;

import java.util.List;

/**
 * 选择属性
 */
public class SelectOptionsAdapter extends BaseQuickAdapter<GoodsSpecBean, BaseViewHolder> {

    public OnGetResultListener mClickListener;
    private OnSelectedAllListener mOnSelectedAllListener;

    public SelectOptionsAdapter(List<GoodsSpecBean> data) {
        super(R.layout.item_select_options, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsSpecBean item) {
        helper.setText(R.id.tv_name, item.getSpecName());

        TagFlowLayout flowLayout = helper.getView(R.id.tfl);
        // Captured by the tag listener below, so the listener reads the child list as it was at
        // bind time.
        List<GoodsSpecBean> childList = item.getClidrenList();
        TagAdapter<GoodsSpecBean> mTagAdapter = new TagAdapter<GoodsSpecBean>(childList) {
            @Override
            public View getView(FlowLayout parent, int position, GoodsSpecBean childItem) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_tag_text, parent, false);
                tv.setText(childItem.getSpecName());
                return tv;
            }
        };
        flowLayout.setAdapter(mTagAdapter);
        flowLayout.setMaxSelectCount(1);
        // Restores the stored choice on rebind; a group marked checked but holding -1 shows
        // nothing selected.
        if(item.isCheck()&&item.getSlPosition()!=-1) mTagAdapter.setSelectedList(item.getSlPosition());
        flowLayout.setMaxSelectCount(1);
        flowLayout.setOnTagClickListener((view, position, parent) -> {
            // Taps on disabled children store nothing and fire no listener.
            if(!childList.get(position).isDisable()) {
                // The tag's checked state after the tap decides: checked stores the index,
                // unchecked clears the group to -1.
                if (((TagView) view).isChecked()) {
                    getData().get(helper.getLayoutPosition()).setCheck(true);
                    getData().get(helper.getLayoutPosition()).setSlPosition(position);
                } else {
                    getData().get(helper.getLayoutPosition()).setCheck(false);
                    getData().get(helper.getLayoutPosition()).setSlPosition(-1);
                }
                onDataChanges();
            }
            return false;
        });
    }

    /**
     * The all-selected listener runs first, then mClickListener, which receives the id string even
     * when it is empty.
     */
    private void onDataChanges() {

        String specsIds = getSelectSpecIds();

        if (mOnSelectedAllListener != null) {
            if (checkSelectAll(specsIds)) {
                mOnSelectedAllListener.onSelectAll(specsIds);
            } else {
                mOnSelectedAllListener.onCancel();
            }
        }

        if (mClickListener != null) mClickListener.onGetSuccess(specsIds);
    }

    public void setOnSelectedAllListener(OnSelectedAllListener onSelectedAllListener) {
        this.mOnSelectedAllListener = onSelectedAllListener;
    }

    public void setmClickListener(OnGetResultListener onClickListener) {
        this.mClickListener = onClickListener;
    }

    /**
     * 获取选中的属性id
     *
     * @return
     */
    private String getSelectSpecIds() {
        // Groups are visited in list order, so ids come out in row order. Example: the first group
        // picks a child with spec id 11, the second picks none, the third picks 23, giving
        // "11,23".
        StringBuilder sb = new StringBuilder();
        for (GoodsSpecBean parentData : getData()) {


            // The index must be below the child count, so a stored position that no longer fits
            // the current children is skipped.
            if (parentData.isCheck()&&parentData.getSlPosition()!=-1&&Utils.getListSize(parentData.getClidrenList())>parentData.getSlPosition()) {
                sb.append(parentData.getClidrenList().get(parentData.getSlPosition()).getSpecId());
                sb.append(",");
            }
        }
        // Drops the trailing comma; with nothing chosen the result is the empty string.
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
        }
        return sb.toString();
    }

    /**
     * 校验是否挑选完整
     *
     * @param ids
     * @return
     */
    private boolean checkSelectAll(String ids) {
        // Counts ids by splitting on commas and compares that with the group count. Example:
        // "11,23" with two groups is complete, while an empty string is never complete, even with
        // zero groups.
        return !TextUtils.isEmpty(ids) && ids.split(",").length == getData().size();
    }

    public interface OnSelectedAllListener {
        void onSelectAll(String id);

        void onCancel();
    }
}
