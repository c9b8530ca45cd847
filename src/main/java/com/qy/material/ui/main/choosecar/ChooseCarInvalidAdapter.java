/*
 * Shows a list of goods as rows with a highlighted name, a thumbnail and an optional category
 * label. It keeps a checked flag on each GoodsBean so a batch can be chosen in edit mode.
 * checkAll, getCheckedList, isCheckedALL and getCheckedIds all read the checked flags straight
 * from the adapter's data on each call, so they reflect the current list.
 */
package com.qy.material.ui.main.choosecar;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.GoodsBean;
import com.qy.material.listener.OnCheckChangedListener;
import com.qy.material.listener.OnItemViewClickListener;
import com.qy.material.ui.common.BaseKeyHighLightAdapter;
import com.qy.material.util.UiHelper;

import java.util.ArrayList;
import java.util.List;

public class ChooseCarInvalidAdapter extends BaseKeyHighLightAdapter<GoodsBean, BaseViewHolder> {
    private boolean isShowEdit;
    private OnItemViewClickListener onItemViewClickListener;

    private OnCheckChangedListener mOnCheckChangedListener;

    private String mAction;

    public ChooseCarInvalidAdapter(List<GoodsBean> list) {
        super(R.layout.item_choose_car_invalid, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean goodsBean) {
        TextView tv = helper.getView(R.id.tv_goods_name);
        setTextHighLight(tv, goodsBean.getGoodsName());
        ImageView iv = helper.getView(R.id.iv_goods);
        GlideUtil.showWithUrl(goodsBean.getThumbnail(), iv);

        // setGone shows fl_checked only in edit mode and removes it from the layout otherwise.
        helper.setGone(R.id.fl_checked, isShowEdit);

        helper.setGone(R.id.iv_customer, goodsBean.getWhoAdd() == 1);
        // Type 2 shows the package title and type 6 the platform category name. The text is set
        // first, so a null title gives a label ending in null, which the isEmpty check then hides.
        // setVisible leaves a hidden label's space in the row, unlike setGone.
        if (goodsBean.getGoodsType() == 2) {
            helper.setText(R.id.tv_category, "所属套餐：" + goodsBean.getTitle());
            helper.setVisible(R.id.tv_category, !TextUtils.isEmpty(goodsBean.getTitle()));
        } else if (goodsBean.getGoodsType() == 6) {
            helper.setText(R.id.tv_category, "所属类目：" + goodsBean.getGoodsPlatformTypeName());
            helper.setVisible(R.id.tv_category, !TextUtils.isEmpty(goodsBean.getGoodsPlatformTypeName()));
        } else {
            helper.setVisible(R.id.tv_category, false);
        }


        // Opens goods detail with mAction, which stays null until setmAction is called, and the
        // fixed source tag chooseCar.
        helper.getView(R.id.ll_container).setOnClickListener(v -> {
            UiHelper.toGoodsDetail(mContext, goodsBean.getGoodsType(), goodsBean.getGoodsId(),
                    goodsBean.getGoodsSkuId(), mAction, "chooseCar");
        });
    }


    public void setShowEdit(boolean isShowEdit) {
        this.isShowEdit = isShowEdit;
        notifyDataSetChanged();
    }


    /**
     * After marking the rows, the listener gets the new checked count and an empty string before
     * the rows redraw. The count is the full row count when checking and zero when clearing.
     */
    public void checkAll(boolean isCheck) {
        for (GoodsBean item : getData()) {
            item.setChecked(isCheck);
        }
        if (mOnCheckChangedListener != null) {
            mOnCheckChangedListener.onCheckChanged(getCheckedList().size(), "");
        }
        notifyDataSetChanged();
    }

    public void setOnCheckChangedListener(OnCheckChangedListener onCheckChangedListener) {
        this.mOnCheckChangedListener = onCheckChangedListener;
    }

    public List<GoodsBean> getCheckedList() {
        List<GoodsBean> checkedList = new ArrayList<>();
        for (GoodsBean item : getData()) {
            if (item.isChecked()) {
                checkedList.add(item);
            }
        }
        return checkedList;
    }

    /**
     * An empty list counts as all checked, since both sizes are zero.
     */
    public boolean isCheckedALL() {
        return getData().size() == getCheckedList().size();
    }

    /**
     * Joins the cart ids of checked rows with commas and strips the trailing comma. For example,
     * ids 12 and 34 give 12,34, and no checked rows give an empty string.
     */
    public String getCheckedIds() {
        StringBuilder sb = new StringBuilder();
        List<GoodsBean> list = getCheckedList();
        for (GoodsBean item : list) {
            sb.append(item.getCarId()).append(",");
        }
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
            return sb.toString();
        } else {
            return sb.toString();
        }
    }


    public void setOnDeleteListener(OnItemViewClickListener onItemViewClickListener) {
        this.onItemViewClickListener = onItemViewClickListener;
    }

    public void setmAction(String mAction) {
        this.mAction = mAction;
    }
}
