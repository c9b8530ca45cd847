/*
 * Lists shop goods with a thumbnail, badges, the retail price and a struck-through guidance price,
 * in one of two modes chosen by isShowCheck. In check mode a tap toggles the bean's checked flag,
 * tells the OnItemCheckListener, tracks the last checked row in prePosition and posts the bean on
 * the RxBus checkedUser event. Otherwise a tap opens a details screen picked by toStart.
 * setNewData resets prePosition and replays pre-checked rows to the listener, so the listener must
 * be set before data is loaded to receive them.
 */
package com.qy.material.ui.main.mine.addproduct.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.bean.ShopGoodsBean;
import com.qy.material.listener.OnItemCheckListener;
import com.qy.material.ui.main.mine.addproduct.AddGoodsDetails;
import com.qy.material.ui.main.mine.goods.mallmanagement.MallDetailsActivity;
import com.qy.material.util.HtmlUtils;
import com.qy.rice_mall.util.RxBusUtil;

import java.util.List;

public class AddShopGoodsAdapter extends BaseQuickAdapter<ShopGoodsBean, BaseViewHolder> {
    private boolean isShowCheck;
    private OnItemCheckListener mOnItemCheckListener;
    private String type;
    /**
     * A value of 1 routes taps in browse mode to AddGoodsDetails; any other value, including this
     * default, routes to MallDetailsActivity with type.
     */
    int toStart = 99;

    public void setShowCheck(boolean showCheck) {
        isShowCheck = showCheck;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void toStart(int type) {
        this.toStart = type;
    }

    public AddShopGoodsAdapter(List<ShopGoodsBean> list) {
        super(R.layout.item_mall_put, list);
    }

    /**
     * Position of the last row checked by a tap or found by setNewData, or -1 when there is none.
     */
    private int prePosition = -1;
    private boolean isMultiSelect = true;

    @Override
    protected void convert(final BaseViewHolder helper, final ShopGoodsBean item) {
        helper.getView(R.id.view_checked).setSelected(item.isChecked());
        //默认隐藏条目中右侧的check
        helper.setGone(R.id.view_checked, isShowCheck);
        GlideUtil.showWithUrl(item.getThumbnail(), (ImageView) helper.getView(R.id.iv_pic));
        helper.setText(R.id.tv_name, item.getGoodsName());
        // Each badge is visible only while its flag is true and is gone otherwise.
        helper.setGone(R.id.tv_label1, item.isIsBurst());
        helper.setGone(R.id.tv_label2, item.isIsHot());
        helper.setGone(R.id.tv_label3, item.isIsNewProduct());
        helper.setText(R.id.tv_money, HtmlUtils.getAmountPrimary1(item.getRetailPrice()));
        helper.setText(R.id.tv_original_money, item.getGuidancePrice());
        TextView viewById = helper.getView(R.id.tv_original_money);
        // Ors in the strike-through flag rather than replacing the paint flags, so any flags the
        // view already has are kept.
        viewById.setPaintFlags(viewById.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        if (isShowCheck) {
            // The listener is chosen at bind time, so after setShowCheck the list must be rebound
            // before taps switch modes.
            helper.getView(R.id.rl_container).setOnClickListener(v -> {
                int layoutPosition = helper.getLayoutPosition();
                ShopGoodsBean shopGoodsBean = getData().get(layoutPosition);
                //选中状态反转
                boolean checked = shopGoodsBean.isChecked();
                shopGoodsBean.setChecked(!checked);
                //刷新当前Checked条目
                notifyItemChanged(layoutPosition);

                if (mOnItemCheckListener != null) {
                    mOnItemCheckListener.onCheckChange(layoutPosition, shopGoodsBean.isChecked());
                }

                // This runs only in single-select mode: for example, with row 1 checked, tapping
                // row 4 checks it, unchecks and refreshes row 1, and posts row 1's bean before row
                // 4's.
                if (!isMultiSelect && prePosition != -1 && shopGoodsBean.isChecked()) {
                    //单选的时候，若之前有选中条目，则设置未选中
                    getData().get(prePosition).setChecked(false);
                    notifyItemChanged(prePosition);
                    RxBusUtil.postEvent("checkedUser", getData().get(prePosition));
                }
                //没有选中条目则prePosition为-1
                prePosition = !shopGoodsBean.isChecked() ? -1 : layoutPosition;
                //将选中的goods回传
                RxBusUtil.postEvent("checkedUser", shopGoodsBean);
            });
        } else {
            helper.getView(R.id.rl_container).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (toStart == 1) {
                        AddGoodsDetails.startMe(mContext, item.getGoodsId());
                    } else
                        MallDetailsActivity.startMe(mContext, item.getGoodsId(), type, "");

                }
            });
        }
    }

    public void setOnItemCheckListener(OnItemCheckListener onItemCheckListener) {
        this.mOnItemCheckListener = onItemCheckListener;
    }

    @Override
    public void setNewData(List<ShopGoodsBean> data) {
        super.setNewData(data);
        prePosition = -1;
        if (data != null) {
            // If several rows arrive checked, each one is reported to the listener, but
            // prePosition keeps the last.
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).isChecked()) {
                    //初始化默认选中
                    prePosition = i;
                    if (mOnItemCheckListener != null) {
                        mOnItemCheckListener.onCheckChange(i, true);
                    }
                }
            }
        }
    }
}
