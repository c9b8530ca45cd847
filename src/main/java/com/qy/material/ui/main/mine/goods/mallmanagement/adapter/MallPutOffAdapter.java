/*
 * Binds goods rows for a mall goods list in one of three display modes chosen by isSpellingShow
 * (0, 1 or 2), which decides which row blocks are visible and what a row click does. When
 * isShowCheck is on, clicking a row toggles its bean's checked flag, reports it to
 * OnItemCheckListener and posts the bean on RxBus under "checkedUser". Otherwise a click opens a
 * details screen (mode 0) or, in mode 1, either dismisses a row's pending delete state or opens
 * the group-price detail. The setters only store state, so they take effect at the next bind.
 */
package com.qy.material.ui.main.mine.goods.mallmanagement.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.MallPutOffBean;
import com.qy.material.listener.OnItemCheckListener;
import com.qy.material.ui.common.BaseKeyHighLightAdapter;
import com.qy.material.ui.main.mine.goods.bargainprice.BargainPriceDetailActivity;
import com.qy.material.ui.main.mine.goods.bargainprice.RemovePzzleActivity;
import com.qy.material.ui.main.mine.goods.mallmanagement.MallDetailsActivity;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class MallPutOffAdapter extends BaseKeyHighLightAdapter<MallPutOffBean, BaseViewHolder> {
    private final boolean isMultiSelect = true;
    private OnItemCheckListener mOnItemCheckListener;
    /**
     * Display mode: 0 shows the fl block and hot/new/burst labels, 1 shows the crowd block with
     * prices and order count, 2 shows the code image and spec text.
     */
    private int isSpellingShow = 0;
    /**
     * Layout position of the one row whose tv_underframe button is shown in mode 1; -1 shows it on
     * no row.
     */
    private int position = -1;
    /**
     * When true, rows show a check view and a click toggles selection instead of opening a details
     * screen.
     */
    private boolean isShowCheck;

    public MallPutOffAdapter(List<MallPutOffBean> data) {
        super(R.layout.item_mall_put, data);
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setShowCheck(boolean showCheck) {
        isShowCheck = showCheck;
    }

    public void setSpellingShow(int isSpellingShow) {
        this.isSpellingShow = isSpellingShow;
    }

    /**
     * Passed unchanged to MallDetailsActivity when a row is clicked in mode 0.
     */
    private String type;

    public void setType(String type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, MallPutOffBean item) {
        // setGone(id, false) makes the view GONE; setGone(id, true) makes it VISIBLE.
        helper.setGone(R.id.ll_price, false);
        helper.setGone(R.id.view_checked, isShowCheck);
        helper.getView(R.id.view_checked).setSelected(item.isChecked());
        setTextHighLight((TextView) helper.getView(R.id.tv_name), item.getGoodsName());
        GlideUtil.showWithUrl(item.getThumbnail(), (ImageView) helper.getView(R.id.iv_pic));
        // Exactly one of fl, rl_crowd and iv_code is visible for modes 0, 1 and 2; any other value
        // hides all three.
        helper.setGone(R.id.fl, isSpellingShow == 0);
        helper.setGone(R.id.rl_crowd, isSpellingShow == 1);
        helper.setGone(R.id.iv_code, isSpellingShow == 2);
        helper.setGone(R.id.tv_attr, isSpellingShow == 2);
        if (isSpellingShow == 1) {
            Utils.setUnitWhite((TextView) helper.getView(R.id.tv_current_price1), item.getRetailPrice(), item.getUnit());
            helper.setText(R.id.tv_original_price1, "¥" + item.getOriginalPrice());
            helper.setText(R.id.tv_crowd_num, "已拼" + item.getOrderNumber() + "单");
            // Only the row matching position shows the button; e.g. after setPosition(3) only row
            // 3 does.
            helper.setGone(R.id.tv_underframe, helper.getLayoutPosition() == position);
            helper.getView(R.id.tv_underframe).setOnClickListener(v -> {
                List<MallPutOffBean> beanList = new ArrayList<>();
                beanList.add(item);
                RemovePzzleActivity.startMe(mContext, beanList);
            });
        } else if (isSpellingShow == 0) {
            helper.setGone(R.id.tv_label1, item.isIsBurst());
            helper.setGone(R.id.tv_label2, item.isIsHot());
            helper.setGone(R.id.tv_label3, item.isIsNewProduct());
        } else if (isSpellingShow == 2) {
            // Overrides the visibility set above, so in mode 2 tv_attr appears only when the spec
            // text is non-empty.
            helper.setGone(R.id.tv_attr, !TextUtils.isEmpty(item.getGoodsSpecNameDesc()));
            // Clicks on iv_code and iv_pic are routed to the adapter's item-child click listener
            // rather than handled here.
            helper.addOnClickListener(R.id.iv_code).addOnClickListener(R.id.iv_pic);
            helper.setText(R.id.tv_attr, item.getGoodsSpecNameDesc());
        }

        if (isShowCheck) {
            helper.getView(R.id.rl_container).setOnClickListener(v -> {
                int currentPosition = helper.getLayoutPosition();
                // Reads the bean at the holder's current layout position, not the item captured at
                // bind time, so the toggle hits the row as it is now placed.
                MallPutOffBean goodsListBean = getData().get(currentPosition);
                goodsListBean.setChecked(!goodsListBean.isChecked());
                notifyItemChanged(currentPosition);
                if (mOnItemCheckListener != null) {
                    mOnItemCheckListener.onCheckChange(currentPosition, goodsListBean.isChecked());
                }
                // 多选逻辑
                prePosition = !goodsListBean.isChecked() ? -1 : currentPosition;
                // Sent after every toggle, both checking and unchecking; receivers must read
                // isChecked() to tell which.
                RxBusUtil.postEvent("checkedUser", goodsListBean);
            });
        } else {
            helper.getView(R.id.rl_container).setOnClickListener(v -> {
                if (isSpellingShow == 0) {
                    MallDetailsActivity.startMe(mContext, item.getGoodsId(), type, "");
                } else if (isSpellingShow == 1) {
                    // A row in delete state is first taken out of that state and the underframe
                    // button is hidden on all rows; only a click on a row not in delete state
                    // opens the detail screen.
                    if (getData().get(helper.getLayoutPosition()).isDelete()) {
                        getData().get(helper.getLayoutPosition()).setDelete(false);
                        position = -1;
                        notifyDataSetChanged();
                    } else {
                        BargainPriceDetailActivity.startMe(mContext, item.getGroupGoodsId(), item);
                    }
                }
            });
        }
    }

    public void setOnItemCheckListener(OnItemCheckListener onItemCheckListener) {
        mOnItemCheckListener = onItemCheckListener;
    }

    /**
     * Index of the most recently checked row, or -1 after unchecking it or loading new data.
     */
    private int prePosition = -1;

    @Override
    public void setNewData(List<MallPutOffBean> data) {
        super.setNewData(data);
        prePosition = -1;
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).isChecked()) {
                    prePosition = i;
                    if (mOnItemCheckListener != null) {
                        mOnItemCheckListener.onCheckChange(i, true);
                    }
                }
            }
        }
    }

    public void setClear() {
        // Unchecks every bean and rebinds all rows, without calling the listener or posting an
        // event.
        for (MallPutOffBean goodsClassifyBean : getData()) {
            goodsClassifyBean.setChecked(false);
        }
        notifyDataSetChanged();
    }
}
