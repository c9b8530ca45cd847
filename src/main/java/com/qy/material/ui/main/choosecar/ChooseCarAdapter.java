/*
 * Binds cart goods rows in a RecyclerView: name with keyword highlight, price with unit,
 * thumbnail, a package or category line and a checkbox for edit (batch delete) or single-choice
 * mode. Check state lives on each GoodsBean and is read back through getCheckedList, getCheckedIds
 * and isCheckedALL, with isCustomer limiting which rows count through isCanDelete. Tapping a row's
 * options text loads its specs and opens a bottom sheet whose image, price and option text are
 * refreshed by spec price requests. Confirming the sheet sends a cart update, then posts a
 * CHOOSE_CAR refresh event. The sheet's views and the chosen price result are held in fields
 * shared by these callbacks.
 */
package com.qy.material.ui.main.choosecar;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.qy.material.base.BaseBottomSheetDialog;
import com.qy.material.bean.GoodsBean;
import com.qy.material.bean.GoodsPriceResultBean;
import com.qy.material.bean.GoodsSpecBean;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.material.listener.OnCheckChangedListener;
import com.qy.material.listener.OnItemViewClickListener;
import com.qy.material.ui.common.BaseKeyHighLightAdapter;
import com.qy.material.ui.main.mine.goods.materialshop.adapter.SelectOptionsAdapter;
import com.qy.material.util.HtmlUtils;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;
import com.qy.rice_mall.widget.NiceImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 选择商品 adapter
 */
public class ChooseCarAdapter extends BaseKeyHighLightAdapter<GoodsBean, BaseViewHolder> {
    /**
     * True in edit (batch delete) mode: checkboxes are shown, long-press is ignored, and leaving
     * the mode unchecks every row.
     */
    private boolean isEdit;
    private OnCheckChangedListener mOnCheckChangedListener;
    private OnItemViewClickListener onItemViewClickListener;
    /**
     * mAction is passed unchanged to the goods detail screen when a row is tapped.
     */
    private String mAction, auxSkuId;
    /**
     * When true, only rows with whoAdd 2 may be checked or deleted, and rows with whoAdd 1 show
     * the customer badge.
     */
    private boolean isCustomer;
    /**
     * Options text of the row whose sheet was opened last; price responses and cancel write into
     * it.
     */
    private MyTextView mTvOptions;
    /**
     * Price result for the currently selected spec combination; confirm refuses to submit while it
     * is null.
     */
    private GoodsPriceResultBean mResultBean;
    /**
     * Image and price views inside the open options sheet, assigned in initGoodsOptions before any
     * price request is sent.
     */
    private NiceImageView iv_goods;
    private TextView tv_price;
    /**
     * Single-choice mode: checkboxes are shown and checking one row unchecks all others.
     */
    private boolean isSingleChoose;

    /**
     * Rebinds all rows because checkbox visibility depends on this flag.
     */
    public void setSingleChoose(boolean singleChoose) {
        isSingleChoose = singleChoose;
        notifyDataSetChanged();
    }

    public boolean isSingleChoose() {
        return isSingleChoose;
    }

    public ChooseCarAdapter(List<GoodsBean> data) {
        super(R.layout.item_choose_car, data);
    }

    /**
     * Goods type 2 shows the package title and type 6 the platform category, each hidden when that
     * text is empty; other types hide the line.
     */
    @Override
    protected void convert(BaseViewHolder holder, GoodsBean item) {
        setTextHighLight(holder.getView(R.id.tv_goods_name), item.getGoodsName());
        Utils.setUnitPrimary(holder.getView(R.id.tv_price), item.getRetailPrice(), item.getUnit());
        if (item.getGoodsType() == 2) {
            holder.setText(R.id.tv_category, "所属套餐：" + item.getTitle());
            holder.setGone(R.id.tv_category, !TextUtils.isEmpty(item.getTitle()));
        } else if (item.getGoodsType() == 6) {
            holder.setText(R.id.tv_category, "所属类目：" + item.getGoodsPlatformTypeName());
            holder.setGone(R.id.tv_category, !TextUtils.isEmpty(item.getGoodsPlatformTypeName()));
        } else {
            holder.setGone(R.id.tv_category, false);
        }
        GlideUtil.showWithUrl(item.getThumbnail(), holder.getView(R.id.iv_goods));

        // The checkbox area is shown only in edit or single-choice mode; setGone's flag means
        // visible, and false removes the view.
        holder.setGone(R.id.fl_checked, isEdit || isSingleChoose);
        holder.setGone(R.id.iv_customer, item.getWhoAdd() == 1 && isCustomer);
        // setVisible keeps the options text's space when there is no spec name, where setGone
        // would remove it.
        holder.setVisible(R.id.tv_options, !TextUtils.isEmpty(item.getGoodsSpecName()));
        holder.getView(R.id.fl_container).setOnClickListener(v -> toGoodDetail(item));
        // Outside edit mode, long-press reports the row to the listener with carId parsed to int;
        // returning true consumes the press so the tap handler does not also run.
        holder.getView(R.id.fl_container).setOnLongClickListener(v -> {
            if (onItemViewClickListener != null && !isEdit) {
                onItemViewClickListener.onClick(holder.getView(R.id.fl_container), Utils.string2Int(item.getCarId()));
            }
            return true;
        });
        View view = holder.getView(R.id.view_checked);
        view.setSelected(item.isChecked());
        // Rows the user may not delete are drawn disabled, but their click handler still runs.
        view.setEnabled(isCanDelete(item.getWhoAdd()));
        holder.getView(R.id.fl_checked).setOnClickListener(v -> {
            // Reads the position at click time rather than at bind time, since rows can move after
            // binding.
            GoodsBean goodsBean = getData().get(holder.getLayoutPosition());
            goodsBean.setChecked(!goodsBean.isChecked());
            // Single-choice: a newly checked row unchecks every other row and rebinds the list,
            // while an unchecked row only rebinds itself. Example: with row 0 checked, tapping row
            // 2 leaves only row 2 checked.
            if (!isEdit && isSingleChoose && goodsBean.isChecked()) {
                setSingleSelectItem(holder.getLayoutPosition());
            } else if (!isEdit && isSingleChoose) {
                notifyItemChanged(holder.getLayoutPosition());
            } else if (isEdit) {
                if (!isCanDelete(goodsBean.getWhoAdd())) {
                    ToastUtils.show("客户选购不可删除");
                } else {
                    notifyItemChanged(holder.getLayoutPosition());
                }
            }
            // Reports the count of checked deletable rows, not which row changed.
            if (mOnCheckChangedListener != null) {
                mOnCheckChangedListener.onCheckChanged(getCheckedList().size(), "");
            }
        });

        MyTextView myTextView = holder.getView(R.id.tv_options);
        myTextView.setText(item.getGoodsSpecName());
        // Remembers which row's options text to update, then loads the specs for that row.
        myTextView.setOnClickListener(v -> {
            mTvOptions = (MyTextView) v;
            getSku(holder.getLayoutPosition());
        });
    }

    /**
     * Requests spec groups for the row's goods and current sku; the sheet opens only after the
     * response arrives.
     */
    private void getSku(int position) {
        GoodsBean goodsBean = getData().get(position);
        Map<String, Object> params = new HashMap<>();
        params.put("goodsId", goodsBean.getGoodsId());
        params.put("goodsSkuId", goodsBean.getGoodsSkuId());
        ApiUtil.getApi().dGoodsSpecList(params).compose(RxUtil.io_mainWithoutLife())
                .subscribe(new BaseObserver<List<GoodsSpecBean>>(mContext) {
                    @Override
                    public void receiveResult(List<GoodsSpecBean> bean) {
                        initGoodsOptions(bean, position);
                    }
                });
    }

    /**
     * Groups are preselected from the row's current spec ids. The sheet first shows the row's own
     * image and price, then a price request for those default ids replaces them with the sku's
     * values.
     */
    private void initGoodsOptions(List<GoodsSpecBean> list, int position) {
        GoodsBean goodsBean = getData().get(position);
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_goods_options, null, false);
        BottomSheetDialog sheetDialog = new BaseBottomSheetDialog(mContext, 0.75);
        sheetDialog.setContentView(view);
        view.findViewById(R.id.ib_exit).setOnClickListener(v -> sheetDialog.dismiss());
        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // mResultBean is set only by a price response and cleared on cancel, so confirm needs
            // a completed selection.
            if (mResultBean == null) {
                ToastUtil.showShortToast("请选择商品属性");
                return;
            }
            sheetDialog.dismiss();
            // Replaces the cart line's sku with the chosen one, sending a count of 1.
            HashMap<String, Object> params = new HashMap<>();
            params.put("carId", goodsBean.getCarId());  //购物车ID
            params.put("count", 1);  //商品数量
            params.put("goodsType", goodsBean.getGoodsType());  //商品类型
            params.put("goodsId", goodsBean.getGoodsId());  //goodsId：商品ID
            params.put("goodsSkuId", mResultBean.getGoodsSkuId());  //goodsSkuId：商品规格ID
            modifyCar(params, position);
        });
        iv_goods = view.findViewById(R.id.iv_goods);
        tv_price = view.findViewById(R.id.tv_price);
        RecyclerView rvSelectOptions = view.findViewById(R.id.rv_select_options);
        rvSelectOptions.setLayoutManager(new LinearLayoutManager(mContext));
        SelectOptionsAdapter selectOptionsAdapter = new SelectOptionsAdapter(list);
        rvSelectOptions.setAdapter(selectOptionsAdapter);
        selectOptionsAdapter.setOnSelectedAllListener(new SelectOptionsAdapter.OnSelectedAllListener() {
            @Override
            public void onSelectAll(String ids) {
                // 所有属性已选全，请求商品规格价格接口，获取该属性商品信息和价格(把拼接的规格ID传参)
                getSpecPrice(goodsBean.getGoodsType(), goodsBean.getGoodsId(), ids);
            }

            // When a selection is removed, the stored result and options text are cleared and the
            // sheet falls back to the row's own image and price.
            @Override
            public void onCancel() {
                mResultBean = null;
                if (mTvOptions != null) {
                    mTvOptions.setText("");
                }
                setOriginData(position);
            }
        });

        //设置初始商品图和价格
        setOriginData(position);
        selectDefaultOptions(goodsBean.getGoodsSpecIds(), list, selectOptionsAdapter);
        //商品规格价格接口， 获取默认属性的价格
        getSpecPrice(goodsBean.getGoodsType(), goodsBean.getGoodsId(), goodsBean.getGoodsSpecIds());
        sheetDialog.show();
    }

    /**
     * For each group, every child whose specId equals one of the comma-separated ids is checked
     * and its index stored as slPosition, so with several matches the last wins. Example: ids
     * "3,7" and children 5,7 give slPosition 1.
     */
    private void selectDefaultOptions(String ids, List<GoodsSpecBean> list, SelectOptionsAdapter selectOptionsAdapter) {
        if (!TextUtils.isEmpty(ids)) {
            String[] split = ids.split(",");
            for (GoodsSpecBean parentBean : list) {
                for (int i = 0; i < parentBean.getClidrenList().size(); i++) {
                    for (String id : split) {
                        if (parentBean.getClidrenList().get(i).getSpecId().equals(id)) {
                            parentBean.setSlPosition(i);
                            parentBean.setCheck(true);
                            parentBean.getClidrenList().get(i).setCheck(true);
                        }
                    }
                }
            }
        } else {
            // With no ids, each group that has children gets slPosition -1 and all its children
            // are unchecked.
            for (GoodsSpecBean parentBean : list) {
                for (GoodsSpecBean childBean : parentBean.getClidrenList()) {
                    parentBean.setSlPosition(-1);
                    childBean.setCheck(false);
                }
            }
        }
        // Passing the changed list rebinds the options adapter so the marks appear.
        selectOptionsAdapter.setNewData(list);
    }

    /**
     * Fetches image, price and spec name for a spec id combination and writes them into the open
     * sheet and the remembered options text.
     */
    private void getSpecPrice(int type, String id, String ids) {
        // 套餐与单品使用不同的规格价格接口
        (type == 2 ? ApiUtil.getApi().goodsSpecPricePac(id, ids) : ApiUtil.getApi().dGoodsSpecPrice(id, ids))
                .compose(RxUtil.io_mainWithoutLife()).subscribe(new BaseObserver<GoodsPriceResultBean>(mContext) {
            @Override
            public void receiveResult(GoodsPriceResultBean bean) {
                mResultBean = bean;
                GlideUtil.showWithUrl(bean.getThumbnail(), iv_goods);
                tv_price.setText(HtmlUtils.getAmountPrimary(bean.getRetailPrice()));
                if (mTvOptions != null) {
                    mTvOptions.setText(bean.getGoodsSpecName());
                }
            }
        });
    }

    /**
     * On success it posts a refresh on the CHOOSE_CAR channel rather than changing this adapter's
     * data directly.
     */
    private void modifyCar(HashMap<String, Object> params, int position) {
        ApiUtil.getApi().updateCar(params).compose(RxUtil.io_mainWithoutLife()).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object bean) {
                RxBusUtil.postEvent("CHOOSE_CAR", new RefreshEvent(true));
            }
        });
    }

    /**
     * Shows the row's own thumbnail and retail price in the sheet; iv_goods and tv_price must
     * already be assigned.
     */
    private void setOriginData(int position) {
        GlideUtil.showWithUrl(getData().get(position).getThumbnail(), iv_goods);
        tv_price.setText(HtmlUtils.getAmountPrimary(getData().get(position).getRetailPrice()));
    }

    /**
     * Leaves only the given position checked, whether or not it is deletable, then rebinds all
     * rows.
     */
    private void setSingleSelectItem(int position) {
        for (int i = 0; i < getData().size(); i++) {
            if (position == i) {
                getData().get(i).setChecked(true);
            } else {
                getData().get(i).setChecked(false);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Opens goods detail with the row's type, goods and sku ids, tagged with the origin
     * "chooseCar".
     */
    private void toGoodDetail(GoodsBean item) {
        UiHelper.toGoodsDetail(mContext, item.getGoodsType(), item.getGoodsId(), item.getGoodsSkuId(), mAction, "chooseCar");
    }

    /**
     * Leaving edit mode unchecks every row and reports the new count, always 0, before rebinding.
     */
    public void setEdit(boolean edit) {
        isEdit = edit;
        if (!isEdit) {
            for (GoodsBean item : getData()) {
                item.setChecked(false);
            }
            if (mOnCheckChangedListener != null) {
                mOnCheckChangedListener.onCheckChanged(getCheckedList().size(), "");
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Checks or unchecks only rows the user may delete; protected rows keep their flag.
     */
    public void checkAll(boolean b) {
        for (GoodsBean item : getData()) {
            if (isCanDelete(item.getWhoAdd())) {
                item.setChecked(b);
            }
        }
        if (mOnCheckChangedListener != null) {
            mOnCheckChangedListener.onCheckChanged(getCheckedList().size(), "");
        }
        notifyDataSetChanged();
    }

    public void setOnCheckChangedListener(OnCheckChangedListener onCheckChangedListener) {
        mOnCheckChangedListener = onCheckChangedListener;
    }

    /**
     * Returns a new list of rows that are both checked and deletable under the current isCustomer
     * setting.
     */
    public List<GoodsBean> getCheckedList() {
        List<GoodsBean> goodsBeans = new ArrayList<>();
        for (GoodsBean item : getData()) {
            if (item.isChecked() && isCanDelete(item.getWhoAdd())) {
                goodsBeans.add(item);
            }
        }
        return goodsBeans;
    }

    /**
     * True when at least one row is checked and every deletable row is. Example: 3 rows, 2
     * deletable and both checked give count 2 and a list of 2, so true; with no deletable rows it
     * is false.
     */
    public boolean isCheckedALL() {
        int count = 0;
        for (GoodsBean item : getData()) {
            if (isCanDelete(item.getWhoAdd())) {
                count++;
            }
        }
        return getCheckedList().size() != 0 && count == getCheckedList().size();
    }

    /**
     * Joins the car ids of checked deletable rows with commas and drops the trailing comma; ids 5
     * and 9 give "5,9", and no checked rows give an empty string.
     */
    public String getCheckedIds() {
        StringBuilder checkedIds = new StringBuilder();
        for (GoodsBean item : getCheckedList()) {
            if (isCanDelete(item.getWhoAdd())) {
                checkedIds.append(item.getCarId()).append(",");
            }
        }
        if (checkedIds.length() > 0) {
            checkedIds.deleteCharAt(checkedIds.length() - 1);
        }
        return checkedIds.toString();
    }

    /**
     * This listener receives long-pressed rows outside edit mode.
     */
    public void setOnDeleteListener(OnItemViewClickListener onItemViewClickListener) {
        this.onItemViewClickListener = onItemViewClickListener;
    }

    public void setAction(String action) {
        mAction = action;
    }

    /**
     * A row may be checked for deletion when its whoAdd is 2, or always when not in customer mode.
     */
    private boolean isCanDelete(int who) {
        return who == 2 || !isCustomer;
    }

    /**
     * Rebinds because the customer badge and the checkbox enabled state both depend on this flag.
     */
    public void setCustomer(boolean customer) {
        isCustomer = customer;
        notifyDataSetChanged();
    }
}
