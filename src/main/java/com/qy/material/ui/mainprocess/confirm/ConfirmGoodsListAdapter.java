/*
 * Renders each goods item of the confirm list. The item's attribute JSON is parsed into a
 * GoodsBean for image, name, price and brand/spec, and its jump type picks the status label. In
 * check mode only jump type "102" items from mOriginalList are shown; tapping a row toggles its
 * checked flag and reports the checked count through OnCheckChangedListener. Outside check mode
 * row taps go to the item-child click listener. setOriginalList has to be called before
 * setShowCheck, which reads that list.
 */
package com.qy.material.ui.mainprocess.confirm;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.CeLiangGoodsListBean;
import com.qy.material.bean.GoodsBean;
import com.qy.material.listener.OnCheckChangedListener;
import com.qy.material.util.GsonUtil;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class ConfirmGoodsListAdapter extends BaseQuickAdapter<CeLiangGoodsListBean.GoodListDTO, BaseViewHolder> {

    /**
     * True while batch mode is on; decides both the check marks and whether row taps toggle or are
     * forwarded.
     */
    private boolean isShowCheck;
    /**
     * Full list from the last load; setShowCheck filters the list Utils.deepCopy returns from it,
     * and shows this list again when check mode ends.
     */
    private List<CeLiangGoodsListBean.GoodListDTO> mOriginalList;
    private OnCheckChangedListener mOnCheckChangedListener;

    public ConfirmGoodsListAdapter(List<CeLiangGoodsListBean.GoodListDTO> data) {
        super(R.layout.item_confirm_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CeLiangGoodsListBean.GoodListDTO item) {
        // setGone shows the view when its flag is true, so the check mark appears only on "102"
        // rows in check mode, and the divider below is hidden only on the last row, such as
        // position 4 of 5.
        holder.setGone(R.id.view_checked, isShowCheck && editable(item.getJumpType()));
        holder.getView(R.id.view_checked).setSelected(item.isChecked());
        GoodsBean goodsBean = GsonUtil.parseJsonToBean(item.getAttributeMsg(), GoodsBean.class);
        // A null parse result is replaced by an empty GoodsBean, so the getter calls below still
        // run.
        if (goodsBean == null) {
            goodsBean = new GoodsBean();
        }
        GlideUtil.showWithUrl(goodsBean.getThumbnail(), (ImageView) holder.getView(R.id.iv_goods));
        holder.setText(R.id.tv_name, goodsBean.getName())
                .setText(R.id.tv_history_name,"最新记录: " +  item.getHistoryName())
                .setGone(R.id.tfl_room, false)
                .setGone(R.id.tv_history_name, !TextUtils.isEmpty(item.getHistoryName()))
                .setGone(R.id.view_unread, false)
                .setGone(R.id.view_divider, holder.getLayoutPosition() != getData().size() - 1);
        Utils.setUnitWithPre((TextView) holder.getView(R.id.tv_price), goodsBean.getRetailPrice(), item.getPriceTitMsg() + "：", goodsBean.getSkuUnits());
        UiHelper.setBrandAndSpec((TextView) holder.getView(R.id.tv_spec), goodsBean.getBrandName(),
                goodsBean.getGoodsSpecName());
        setStatus((TextView) holder.getView(R.id.tv_status), item.getJumpType());
        if (isShowCheck && editable(item.getJumpType())) {
            holder.getView(R.id.ll_container).setOnClickListener(v -> {
                // The item is read at click time from the holder's current position, since the
                // holder is reused for other rows after binding.
                CeLiangGoodsListBean.GoodListDTO tempItem = getData().get(holder.getLayoutPosition());
                tempItem.setChecked(!tempItem.isChecked());
                notifyItemChanged(holder.getLayoutPosition());
                if (mOnCheckChangedListener != null) {
                    mOnCheckChangedListener.onCheckChanged(getCheckedItem().size(), "");
                }
            });
        } else {
            // Outside check mode a container click goes to the item-child click listener the
            // activity sets, with the row position.
            holder.addOnClickListener(R.id.ll_container);
        }
    }

    /**
     * 判断当前状态是否可编辑
     */
    private boolean editable(String jumpType) {
        return "102".equals(jumpType);
    }

    /**
     * 根据跳转类型设置状态标签
     */
    private void setStatus(TextView tvStatus, String status) {
        // Types not listed here clear the label text and background.
        switch (status) {
            case "102":
            case "114":
            case "140":
            case "142":
            case "141":
            case "143":
                tvStatus.setText("待提交");
                tvStatus.setBackgroundResource(R.drawable.shape_light_primary_border_label_white);
                tvStatus.setTextColor(Color.parseColor("#2E99A4"));
                break;
            case "103":
                tvStatus.setText("待审核");
                tvStatus.setBackgroundResource(R.drawable.shape_light_primary_border_label_white);
                tvStatus.setTextColor(Color.parseColor("#2E99A4"));
                break;
            case "113":
                tvStatus.setText("已完成");
                tvStatus.setBackgroundResource(R.drawable.shape_light_gray_border_label);
                tvStatus.setTextColor(Color.parseColor("#999999"));
                break;
            case "1":
                tvStatus.setText("未开始");
                tvStatus.setBackgroundResource(R.drawable.shape_light_primary_border_label_white);
                tvStatus.setTextColor(Color.parseColor("#2E99A4"));
                break;
            default:
                tvStatus.setText("");
                tvStatus.setBackgroundResource(0);
                break;
        }
    }

    public void setOnCheckChangedListener(OnCheckChangedListener onCheckChangedListener) {
        mOnCheckChangedListener = onCheckChangedListener;
    }

    public int setShowCheck(boolean isShowCheck) {
        this.isShowCheck = isShowCheck;
        if (isShowCheck) {
            // Example: 5 original items, 2 of them with jump type "102", show 2 rows and return 2
            // for the header count.
            List<CeLiangGoodsListBean.GoodListDTO> tempList = Utils.deepCopy(mOriginalList);
            List<CeLiangGoodsListBean.GoodListDTO> newData = new ArrayList<>();
            for (CeLiangGoodsListBean.GoodListDTO item : tempList) {
                if (editable(item.getJumpType())) {
                    newData.add(item);
                }
            }
            setNewData(newData);
            return newData.size();
        } else {
            // The original list is shown again and its full size returned.
            setNewData(mOriginalList);
            return mOriginalList.size();
        }
    }

    public void checkedAll(boolean isSelected) {
        // Only editable rows change; the listener then receives the new checked count.
        for (CeLiangGoodsListBean.GoodListDTO item : getData()) {
            if (editable(item.getJumpType())) {
                item.setChecked(isSelected);
            }
        }
        notifyDataSetChanged();
        if (mOnCheckChangedListener != null) {
            mOnCheckChangedListener.onCheckChanged(getCheckedItem().size(), "");
        }
    }

    public List<CeLiangGoodsListBean.GoodListDTO> getCheckedItem() {
        List<CeLiangGoodsListBean.GoodListDTO> checkedItem = new ArrayList<>();
        // Scans only the data currently shown, so the result depends on whether check mode is on.
        for (CeLiangGoodsListBean.GoodListDTO item : getData()) {
            if (item.isChecked()) {
                checkedItem.add(item);
            }
        }
        return checkedItem;
    }

    public void setOriginalList(List<CeLiangGoodsListBean.GoodListDTO> originalList) {
        mOriginalList = originalList;
    }
}
