/*
 * Binds the goods rows of one group and drives the bottom sheet that changes a row's spec. The
 * type passed through setItemType decides each row's look and behaviour: type 0 rows are checkable
 * and open the spec picker, while types 1 and 2 are dimmed and only show a toast when their check
 * area is tapped. Picking a spec is a chain of calls: the options view calls setAttr, which loads
 * the spec list, and initGoodsOptions builds the sheet and preselects the current specs. getResult
 * then loads the price and SKU for a full selection into mResultBean, and confirm sends updateCar
 * and posts a "refresh" event. The sheet's views and the last result are kept in fields, so they
 * refer to the most recently opened sheet.
 */
package com.qy.material.ui.main.shop.choosecar;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.GlideUtil;
import com.qy.common.util.RxUtil;
import com.qy.common.util.ToastUtil;
import com.qy.common.util.ToastUtils;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.GoodsBean;
import com.qy.material.bean.GoodsPriceResultBean;
import com.qy.material.bean.GoodsSpecBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.listener.OnCheckChangedListener;
import com.qy.material.listener.OnDeleteListener;
import com.qy.material.listener.OnItemViewClickListener;
import com.qy.material.util.HtmlUtils;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;
import com.qy.material.widget.InterceptClickFrameLayout;
import com.qy.rice_mall.widget.NiceImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChooseCarGoodsAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {

    private boolean showChecked;
    private boolean isSingleChoose;
    private int itemType;
    private String mAction;
    /**
     * Price and SKU result for the current sheet. It is reset to null when a sheet opens or a
     * selection is cancelled, and confirm refuses to proceed while it is null.
     */
    private GoodsPriceResultBean mResultBean;
    /**
     * The row's options view last tapped; each price result writes the chosen spec name into it.
     */
    private MyTextView mTvOptions;
    /**
     * Image and price views of the most recently built sheet. setOriginData and getResult write
     * into them, so they must be assigned before either runs.
     */
    private NiceImageView iv_goods;
    private TextView tv_price;

    private OnCheckChangedListener mOnCheckChangedListener;
    private OnDeleteListener onDeleteListener;
    private OnItemViewClickListener onItemViewClickListener;

    public ChooseCarGoodsAdapter(List<GoodsBean> data) {
        super(R.layout.item_choose_car_goods, data);
    }

    /**
     * Sets the shared fields first, then branches on itemType. setGone shows a view when true and
     * removes it otherwise, while setVisible keeps the view's space when hiding it.
     */
    @Override
    protected void convert(BaseViewHolder helper, GoodsBean gouBean) {
        GlideUtil.showWithUrl(gouBean.getThumbnail(), (ImageView) helper.getView(R.id.iv_goods));
        View viewChecked = helper.getView(R.id.view_checked);
        // The spec name shows only outside type 2 and only when non-empty, and the
        // remaining-quantity view is always hidden. The divider is hidden on the last row, e.g.
        // with 4 goods only position 3 has none; for type 2 the price is made invisible rather
        // than gone.
        helper.setText(R.id.tv_good_name, gouBean.getGoodsName())
                .setText(R.id.tv_options, gouBean.getGoodsSpecName())
                .setGone(R.id.tv_options, itemType != 2 && !TextUtils.isEmpty(gouBean.getGoodsSpecName()))
                .setVisible(R.id.tv_price, itemType != 2)
                .setVisible(R.id.tv_invalid, itemType == 2)
                .setGone(R.id.tv_remain_quantity, false)
                .setGone(R.id.fl_delete, gouBean.isShowDelete())
                .setGone(R.id.view_checked, showChecked)
                .setGone(R.id.view_divider, helper.getLayoutPosition() != getData().size() - 1);
        MyTextView tvOptions = helper.getView(R.id.tv_options);
        View ivLabel = helper.getView(R.id.iv_label);
        InterceptClickFrameLayout flContainer = helper.getView(R.id.fl_container);
        switch (itemType) {
            case 0:
                helper.setGone(R.id.iv_label, false);
                Utils.setUnitPrimary(helper.getView(R.id.tv_price), gouBean.getRetailPrice(), gouBean.getUnit());
                tvOptions.setDrawableRight(R.drawable.icon_arrow_down_black);
                // The position is read when tapped, not when bound, so the spec picker works on
                // the row's current position.
                tvOptions.setOnClickListener(v -> {
                    mTvOptions = (MyTextView) v;
                    setAttr(helper.getLayoutPosition());
                });
                flContainer.setAlpha(1f);
                viewChecked.setSelected(gouBean.isChecked());
                // In single-choice mode, a new check goes through clearOther, which leaves only
                // this row checked and rebinds all rows; an uncheck, or any toggle in multi-choice
                // mode, rebinds just this row. The listener then gets the current checked count,
                // which the parent uses to set its group flag.
                helper.getView(R.id.fl_checked).setOnClickListener(v -> {
                    GoodsBean bean = getData().get(helper.getLayoutPosition());
                    bean.setChecked(!bean.isChecked());
                    if (isSingleChoose && bean.isChecked()) {
                        clearOther(helper.getLayoutPosition());
                    } else {
                        notifyItemChanged(helper.getLayoutPosition());
                    }
                    if (mOnCheckChangedListener != null) {
                        mOnCheckChangedListener.onCheckChanged(getCheckedList().size(), "");
                    }
                });

                break;
            case 1:
                // Type 1 shows the label unselected and type 2 shows it selected, so the same
                // label view tells the two apart. Both swap the check view for a fixed background
                // and dim the row to 80%.
                helper.setGone(R.id.iv_label, true);
                Utils.setUnit(helper.getView(R.id.tv_price), gouBean.getRetailPrice(), gouBean.getUnit());

                tvOptions.setDrawableRight(R.drawable.icon_arrow_down_black);
                ivLabel.setSelected(false);
                viewChecked.setBackgroundResource(R.drawable.icon_enable);
                flContainer.setAlpha(.8f);
                helper.getView(R.id.fl_checked).setOnClickListener(v -> ToastUtils.show("宝贝已无货"));
                break;
            case 2:
                helper.setGone(R.id.iv_label, true);
                ivLabel.setSelected(true);
                viewChecked.setBackgroundResource(R.drawable.icon_enable);
                flContainer.setAlpha(.8f);
                helper.getView(R.id.fl_checked).setOnClickListener(v -> ToastUtils.show("宝贝已失效"));

                break;
        }
        // A tap opens the detail screen unless the bean is flagged invalid.
        helper.getView(R.id.ll_content).setOnClickListener(v -> toGoodDetail(gouBean));
        // A long press reaches the listener only for type 0 rows and passes the carId parsed by
        // Utils.string2Int. Returning true consumes the press so no click follows.
        helper.getView(R.id.ll_content).setOnLongClickListener(v -> {
            if (onItemViewClickListener != null && itemType == 0) {
                onItemViewClickListener.onClick(helper.getView(R.id.ll_container), Utils.string2Int(gouBean.getCarId()));
            }
            return true;
        });

    }

    /**
     * Single choice over the whole list: with 3 rows and position 1, the flags become false, true,
     * false, followed by a full rebind.
     */
    private void clearOther(int layoutPosition) {
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setChecked(i == layoutPosition);
        }
        notifyDataSetChanged();
    }

    /**
     * Loads the spec list for the row's goods and SKU; the sheet is built only when this request
     * delivers a result.
     */
    private void setAttr(int layoutPosition) {
        GoodsBean goodsBean = getData().get(layoutPosition);
        Map<String, Object> map = new HashMap<>();
        map.put("goodsId", goodsBean.getGoodsId());
        map.put("goodsSkuId", goodsBean.getGoodsSkuId());
        ApiUtil.getApi().dGoodsSpecList(map)
                .compose(RxUtil.io_mainWithoutLife())
                .subscribe(new BaseObserver<List<GoodsSpecBean>>(mContext) {
                    @Override
                    public void receiveResult(List<GoodsSpecBean> beanList) {
                        initGoodsOptions(beanList, layoutPosition);
                    }
                });
    }

    private void initGoodsOptions(List<GoodsSpecBean> beanList, int layoutPosition) {
        GoodsBean goodsBean = getData().get(layoutPosition);
        // Cleared so a result from an earlier sheet cannot be confirmed here.
        mResultBean = null;
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_goods_options, null, false);
        BottomSheetDialog dialog = new BottomSheetDialog(mContext, R.style.BottomFullWidthDialog);
        dialog.setContentView(contentView);

        contentView.findViewById(R.id.ib_exit).setOnClickListener(v -> dialog.dismiss());
        // Confirm needs a result and changes the cart entry to count 1. Type 1 goods keep their
        // own goodsId with the result's SKU, and any other type takes both ids from the result's
        // package-area fields.
        contentView.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            if (mResultBean == null) {
                ToastUtil.showShortToast("请选择商品属性");
                return;
            }
            dialog.dismiss();
            HashMap<String, Object> map = new HashMap<>();
            map.put("carId", goodsBean.getCarId());
            map.put("count", 1);
            map.put("goodsType", goodsBean.getGoodsType());
            if (goodsBean.getGoodsType() == 1) {
                map.put("goodsId", goodsBean.getGoodsId());
                map.put("goodsSkuId", mResultBean.getGoodsSkuId());
            } else {
                map.put("goodsId", mResultBean.getPackageAreaGoodsId());
                map.put("goodsSkuId", mResultBean.getPackageAreaGoodsSkuId());
            }
            modifyCar(map, layoutPosition);
        });
        // These must be assigned before setOriginData runs below, since it writes into them.
        iv_goods = contentView.findViewById(R.id.iv_goods);
        tv_price = contentView.findViewById(R.id.tv_price);
        RecyclerView rvSelectOptions = contentView.findViewById(R.id.rv_select_options);
        rvSelectOptions.setLayoutManager(new LinearLayoutManager(mContext));
        ChooseCarSelectOptionsAdapter adapter = new ChooseCarSelectOptionsAdapter(beanList);
        rvSelectOptions.setAdapter(adapter);
        // onSelectAll fetches the price for the full set of chosen ids. onCancel drops the result,
        // clears the row's option text, and restores the row's own image and price.
        adapter.setOnSelectedAllListener(new ChooseCarSelectOptionsAdapter.OnSelectedAllListener() {
            @Override
            public void onSelectAll(String ids) {
                getResult(goodsBean.getGoodsId(), ids);
            }

            @Override
            public void onCancel() {
                mResultBean = null;
                if (mTvOptions != null) {
                    mTvOptions.setText("");
                }
                setOriginData(layoutPosition);
            }
        });
        // Shows the row's own image and price first, then preselects its current specs, then
        // requests the result for those specs so confirm can work without a new pick.
        setOriginData(layoutPosition);
        selectDefaultOptions(goodsBean.getGoodsSpecIds(), beanList, adapter);

        getResult(goodsBean.getGoodsId(), goodsBean.getGoodsSpecIds());
        dialog.show();
    }

    /**
     * For each spec group, marks every child whose specId appears in the comma-separated ids: with
     * ids "5,9" and children 3 and 5, slPosition becomes 1, and if several match the last one sets
     * slPosition. Empty ids reset each group to -1 and uncheck all children; a group with no
     * children keeps its old slPosition.
     */
    private void selectDefaultOptions(String goodsSpecIds, List<GoodsSpecBean> beanList, ChooseCarSelectOptionsAdapter adapter) {
        if (!TextUtils.isEmpty(goodsSpecIds)) {
            String[] split = goodsSpecIds.split(",");
            for (GoodsSpecBean specBean : beanList) {
                for (int i = 0; i < specBean.getClidrenList().size(); i++) {
                    for (String id : split) {
                        if (specBean.getClidrenList().get(i).getSpecId().equals(id)) {
                            specBean.setSlPosition(i);
                            specBean.setCheck(true);
                            specBean.getClidrenList().get(i).setCheck(true);
                        }
                    }
                }
            }
        } else {
            for (GoodsSpecBean specBean : beanList) {
                for (GoodsSpecBean bean : specBean.getClidrenList()) {
                    specBean.setSlPosition(-1);
                    bean.setCheck(false);
                }
            }
        }
        adapter.setNewData(beanList);
    }

    /**
     * On success only a "refresh" event is posted; the row itself is not updated here.
     */
    private void modifyCar(HashMap<String, Object> map, int layoutPosition) {
        ApiUtil.getApi().updateCar(map)
                .compose(RxUtil.io_mainWithoutLife())
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object o) {
                        RxBusUtil.postEvent(new ResultEvent("refresh"));
                    }
                });
    }

    /**
     * Restores the sheet's image and price from the row's own bean.
     */
    private void setOriginData(int layoutPosition) {
        GlideUtil.showWithUrl(getData().get(layoutPosition).getThumbnail(), iv_goods);
        tv_price.setText(HtmlUtils.getAmountPrimary(getData().get(layoutPosition).getRetailPrice()));
    }

    /**
     * Loads price and SKU for the goods id and comma-separated spec ids. On success it stores the
     * result and updates the sheet image, the sheet price and the row's option text.
     */
    private void getResult(String goodsId, String specIds) {
        ApiUtil.getApi().dGoodsSpecPrice(goodsId, specIds)
                .compose(RxUtil.io_mainWithoutLife())
                .subscribe(new BaseObserver<GoodsPriceResultBean>(mContext) {
                    @Override
                    public void receiveResult(GoodsPriceResultBean resultBean) {
                        mResultBean = resultBean;
                        GlideUtil.showWithUrl(resultBean.getThumbnail(), iv_goods);
                        tv_price.setText(HtmlUtils.getAmountPrimary(resultBean.getRetailPrice()));
                        if (mTvOptions != null) {
                            mTvOptions.setText(resultBean.getGoodsSpecName());
                        }
                    }
                });
    }

    /**
     * Must be set before rows bind, since every convert branch reads it; it returns this for
     * chaining.
     */
    public ChooseCarGoodsAdapter setItemType(int itemType) {
        this.itemType = itemType;
        return this;
    }

    public ChooseCarGoodsAdapter setAction(String action) {
        mAction = action;
        return this;
    }

    public void setSingleChoose(boolean singleChoose) {
        isSingleChoose = singleChoose;
    }


    private void toGoodDetail(GoodsBean bean) {
        if (bean.isInvalid()) {
            ToastUtils.show("商品已失效");
        } else {
            UiHelper.toGoodsDetail(mContext, 3, bean.getGoodsId(), bean.getGoodsSkuId(), "shopAddCar");
        }
    }


    /**
     * Hiding the checks clears every flag, so the count reported afterwards is the number still
     * checked, which is 0 after clearing.
     */
    public ChooseCarGoodsAdapter setShowChecked(boolean showChecked) {
        this.showChecked = showChecked;
        if (!showChecked) {
            // 删除多选框时清除数据
            for (GoodsBean entity : getData()) {
                entity.setChecked(false);
            }
        }
        notifyDataSetChanged();
        if (mOnCheckChangedListener != null) {
            mOnCheckChangedListener.onCheckChanged(getCheckedList().size(), "");
        }
        return this;
    }

    /**
     * Sets every flag and rebinds, but does not call the check listener; the parent adapter
     * notifies its own listener after calling this.
     */
    public void checkedAll(boolean checked) {
        for (GoodsBean bean : getData()) {
            bean.setChecked(checked);
        }
        notifyDataSetChanged();
    }

    public void setOnCheckChangedListener(OnCheckChangedListener onCheckChangedListener) {
        this.mOnCheckChangedListener = onCheckChangedListener;
    }

    /**
     * Returns the checked beans in list order, read straight from their flags.
     */
    public List<GoodsBean> getCheckedList() {
        List<GoodsBean> checkedList = new ArrayList<>();
        for (GoodsBean goodsBean : getData()) {
            if (goodsBean.isChecked()) {
                checkedList.add(goodsBean);
            }
        }
        return checkedList;
    }


    /**
     * The OnDeleteListener is only stored; the long-press path in convert uses the listener set by
     * the other overload.
     */
    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    public void setOnDeleteListener(OnItemViewClickListener onItemViewClickListener) {
        this.onItemViewClickListener = onItemViewClickListener;
    }
}
