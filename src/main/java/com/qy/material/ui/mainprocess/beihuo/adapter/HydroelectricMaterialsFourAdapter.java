/*
 * Binds the leaf rows of the materials sheet, one goods entry per row. It decodes two JSON fields
 * per item: dataMsg gives inspection details, shown only for jump types 4 to 6, and attributeMsg
 * gives the goods picture, name, brand, spec and price. When the show-view flag is on, tapping a
 * row toggles its check state as a single selection. The change is reported to the item-check
 * listener and posted as "checkedUser" events on the Rx bus.
 */
package com.qy.material.ui.mainprocess.beihuo.adapter;

import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.GoodsBean;
import com.qy.material.bean.HydroelectricMaterialSheetBean;
import com.qy.material.listener.OnItemCheckListener;
import com.qy.material.util.GsonUtil;
import com.qy.material.util.RecyclerViewUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;

import java.util.List;

public class HydroelectricMaterialsFourAdapter extends BaseQuickAdapter<HydroelectricMaterialSheetBean, BaseViewHolder> {
    /**
     * Index of the one row this list currently holds checked, or -1 for none. It is updated only
     * by the click handler below.
     */
    private int prePosition = -1;
    private boolean isShowView = false;
    private OnItemCheckListener mOnItemCheckListener;

    public HydroelectricMaterialsFourAdapter(List<HydroelectricMaterialSheetBean> datas) {
        super(R.layout.hydroelectric_materials_four_recycler_item, datas);
    }

    public void setShowView(boolean showView) {
        isShowView = showView;
    }

    private int jumpType;

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    @Override
    protected void convert(BaseViewHolder helper, HydroelectricMaterialSheetBean item) {

        // Default for the remark block: visible for jump types 4, 5 and 6, hidden for all others.
        // It is refined below when dataMsg decodes.
        helper.setGone(R.id.ll_remark, jumpType == 4|| jumpType == 5||jumpType == 6);
        // A null result, for example when dataMsg fails to decode, skips all the inspection views
        // and leaves the default above.
        HydroelectricMaterialSheetBean bean =GsonUtil.parseJsonToBean(item.getDataMsg(),HydroelectricMaterialSheetBean.class);
        if (bean != null){
            if (jumpType == 4|| jumpType == 5||jumpType == 6){
                // With details present, type 4 hides the remark block again, so only types 5 and 6
                // show it.
                helper.setGone(R.id.ll_remark, jumpType != 4);
                RecyclerView rv = helper.getView(R.id.rv);
                int goodsType = bean.getGoodsType();
                // The problem line is shown only for goods type 2. Type 1 fills just the remark
                // text, and any other value takes the else branch.
                helper.setGone(R.id.tv_problem, goodsType == 2);
                if (goodsType == 1){
                    helper.setText(R.id.tv_remark,"商品正常："+bean.getRemak());
                }else {
                    helper.setText(R.id.tv_problem,"商品异常问题描述："+bean.getProblemRemak()+",补货"+bean.getReplenishNum()+"件");
                    helper.setText(R.id.tv_remark,"描述说明："+bean.getRemak());
                }
                RecyclerViewUtil.str2PhotoVideoList(mContext,rv,6,bean.getRemakFile());
                // The media list is shown only when the remark file string is non-empty.
                helper.setGone(R.id.rv,!TextUtils.isEmpty(bean.getRemakFile()));
            }
        }
        // The check marker is shown only in selection mode. Its selected state mirrors the item's
        // checked flag on every bind.
        helper.setGone(R.id.view_checked,isShowView);
        helper.getView(R.id.view_checked).setSelected(item.isChecked());

        // Goods display fields come from a second JSON field. If it fails to decode, the image,
        // name, spec and price keep whatever the recycled view last showed.
        GoodsBean goodsBean = GsonUtil.parseJsonToBean(item.getAttributeMsg(),GoodsBean.class);
        if (goodsBean != null) {
            if (TextUtils.isEmpty(goodsBean.getThumbnail())) {
                helper.setImageResource(R.id.iv_goods, R.drawable.icon_goods_none);
            } else {
                GlideUtil.showWithUrl(goodsBean.getThumbnail(), helper.getView(R.id.iv_goods));
            }
            helper.setText(R.id.tv_name, goodsBean.getName());
            //规格
            if (!TextUtils.isEmpty(goodsBean.getGoodsSpecName())) {
                // Example: brand "A" with spec "B" gives "品牌：A  属性：B". With no brand the text
                // starts at the two spaces before "属性：B". With neither brand nor spec it is empty.
                helper.setText(R.id.tv_spec, (!TextUtils.isEmpty(goodsBean
                        .getBrandName()) ? "品牌：" + goodsBean
                        .getBrandName() : "") + "  属性：" + goodsBean
                        .getGoodsSpecName());
            } else {
                helper.setText(R.id.tv_spec, (!TextUtils.isEmpty(goodsBean
                        .getBrandName()) ? "品牌：" + goodsBean
                        .getBrandName() : ""));
            }

            Utils.setUnit(helper.getView(R.id.tv_price),goodsBean.getRetailPrice(),goodsBean.getSkuUnits());
        }

        helper.setText(R.id.tv_count,"x"+item.getGoodsCount());

        // The tap handler is attached only in selection mode.
        if (isShowView) {
            helper.getView(R.id.ll_all).setOnClickListener(v -> {
                // The layout position is read at tap time, so the handler follows the row even if
                // it moved since binding.
                int curPosition = helper.getLayoutPosition();
                HydroelectricMaterialSheetBean userBean = getData().get(curPosition);
                userBean.setChecked(!userBean.isChecked());
                notifyItemChanged(curPosition);
                if (mOnItemCheckListener != null)
                    mOnItemCheckListener.onCheckChange(curPosition, userBean.isChecked());
                // Checking a row while another is checked unchecks the old one and posts an event
                // for it first. Example: prePosition 2, tap row 5: row 2 is cleared and posted,
                // row 5 is posted, and prePosition becomes 5.
                if (prePosition != -1 && userBean.isChecked()) {
                    getData().get(prePosition).setChecked(false);
                    notifyItemChanged(prePosition);
                    RxBusUtil.postEvent("checkedUser", getData().get(prePosition));
                }
                // Unchecking the current row leaves no row held, so the next check clears nothing.
                prePosition = userBean.isChecked() ? curPosition : -1;
                RxBusUtil.postEvent("checkedUser", userBean);
            });
        }
    }
    public void setOnItemCheckListener(OnItemCheckListener h) {
        this.mOnItemCheckListener = h;
    }

}
