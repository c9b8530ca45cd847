/*
 * Binds the SKU rows of a mall goods detail: thumbnail, spec name, price per unit, install and
 * custom days, a QR code button and a check mark. Tapping the row toggles the SKU's checked flag
 * and reports it to an OnItemCheckListener. setNewData also reports the SKUs that arrive already
 * checked, so the host can build its selection from these calls alone.
 */
package com.qy.material.ui.main.mine.goods.mallmanagement.adapter;

import android.text.Html;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.qy.common.util.GlideUtil;
import com.qy.common.util.ToastUtil;
import com.qy.material.R;
import com.qy.material.bean.GoodsQCodeUrlBean;
import com.qy.material.bean.MallListDetailBean;
import com.qy.material.bean.MallPutOffBean;
import com.qy.material.listener.OnItemCheckListener;
import com.qy.material.util.DialogHelper;

import java.util.List;

public class MallAttributeAdapter extends BaseQuickAdapter<MallListDetailBean.SkuListBean, BaseViewHolder> {

    private OnItemCheckListener mOnItemCheckListener;
    private boolean isShowClick;

    public void setShowClick(boolean showClick) {
        isShowClick = showClick;
    }

    public MallAttributeAdapter(List<MallListDetailBean.SkuListBean> skuList) {
        super(R.layout.item_mall_attribute, skuList);
    }

    @Override
    protected void convert(BaseViewHolder helper, MallListDetailBean.SkuListBean item) {
        helper.setGone(R.id.tv_original_money, false);
        // The check mark shows only when isShowClick is true, but a row tap toggles the check
        // either way.
        helper.setGone(R.id.view_checked, isShowClick);
        helper.getView(R.id.view_checked).setSelected(item.isChecked());
        GlideUtil.showWithUrl(item.getThumbnail(), (ImageView) helper.getView(R.id.iv_img));
        helper.setText(R.id.tv_title, item.getGoodsSpecName());

        // Renders a small ￥ sign and the bold retail price, then a slash and the SKU unit; a price
        // of 12.5 with unit m gives ￥12.5/m.
        helper.setText(R.id.tv_money, Html.fromHtml("<font><strong><small>￥</small>" + item.getRetailPrice() + "</strong>/" + item.getSkuUnits() + "</font>"));

        helper.setText(R.id.tv_original_money, "/" + item.getSkuUnits());
        // Install days and custom days are each shown in bold.
        helper.setText(R.id.tv_day, Html.fromHtml("安装<font><strong>" + item.getInstallDays() + "</strong>天，定制<strong>" + item.getDingzhiDays() + "</strong></font>天"));
        helper.getView(R.id.mtv_q_r_code).setOnClickListener(v -> {
            MallPutOffBean bean = new MallPutOffBean();
            bean.setGoodsName(item.getSkuName());
            bean.setGoodsSpecNameDesc(item.getGoodsSpecName());
            // The QR payload is the goods id, the SKU id and two fixed strings, serialized to JSON
            // with Gson and stored as the bean's qrCodeUrl for DialogHelper.setCode.
            GoodsQCodeUrlBean codeUrlBean = new GoodsQCodeUrlBean(item.getGoodsId(), "sgoods", item.getGoodsSkuId(), "findMe");
            bean.setQrCodeUrl(new Gson().toJson(codeUrlBean));
            DialogHelper.setCode(mContext, bean, type -> {
                // Only a callback type of "1" shows a toast.
                if (type.equals("1")) ToastUtil.showShortToast("保存");
            });
        });


        helper.getView(R.id.ll_container).setOnClickListener(v -> {
            // The bean is fetched by the current layout position, then toggled, redrawn and
            // reported with its new state.
            int position = helper.getLayoutPosition();
            MallListDetailBean.SkuListBean mallPutOffBean = getData().get(position);
            mallPutOffBean.setChecked(!mallPutOffBean.isChecked());
            notifyItemChanged(position);
            if (mOnItemCheckListener != null)
                mOnItemCheckListener.onCheckChange(helper.getLayoutPosition(), mallPutOffBean.isChecked());
        });
    }

    @Override
    public void setNewData(List<MallListDetailBean.SkuListBean> data) {
        super.setNewData(data);
        // Null data skips reporting. Each checked item is reported as (index, true): checked items
        // at 1 and 3 give two calls, and unchecked items give none.
        if (data != null) {
            for (int i = 0;i<data.size();i++) {
                if (data.get(i).isChecked()) {
                    if (mOnItemCheckListener != null)
                        mOnItemCheckListener.onCheckChange(i, true);
                }
            }
        }
    }

    public void setOnItemCheckListener(OnItemCheckListener onItemCheckListener) {
        mOnItemCheckListener = onItemCheckListener;
    }
}
