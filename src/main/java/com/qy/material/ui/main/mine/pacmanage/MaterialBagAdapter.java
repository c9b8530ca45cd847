/*
 * Binds each material package into a grid card and runs its per-item actions. convert shows the
 * thumbnail, a status label chosen by the item's state, the goods count, the price and the name
 * with search-key highlighting, then wires the click handlers. A long press on the image opens an
 * operation panel whose buttons depend on the state. Delete and shelve/unshelve go through a
 * confirm dialog and then call the API. A shelve change posts a "refresh" ResultEvent so lists
 * reload, while a delete removes the row locally.
 */
package com.qy.material.ui.main.mine.pacmanage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.GlideUtil;
import com.qy.common.util.RxUtil;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.PackageBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.common.BaseKeyHighLightAdapter;
import com.qy.material.util.DialogHelper;
import com.qy.material.util.HtmlUtils;
import com.qy.rice_mall.util.RxBusUtil;

import java.util.List;

public class MaterialBagAdapter extends BaseKeyHighLightAdapter<PackageBean, BaseViewHolder> {

    public MaterialBagAdapter(List<PackageBean> list) {
        super(R.layout.item_main_material, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, PackageBean item) {

        ImageView ivPic = helper.getView(R.id.iv_pic);
        GlideUtil.showWithUrl(item.getThumbnail(), ivPic);
        // setGone shows a view when its flag is true, so one of the three labels appears for
        // states 0, 2 and 3, and none appears for state 1.
        helper.setGone(R.id.tv_un_used, item.getState() == 0)
                .setGone(R.id.tv_out_of_stock, item.getState() == 2)
                .setGone(R.id.tv_out_of_date, item.getState() == 3)
                .setText(R.id.tv_goods_num, item.getGoodsNum() + "件商品")
                .setText(R.id.tv_price, HtmlUtils.getAmountPrimary(item.getSalePrice(), "/㎡"));
        TextView textView = helper.getView(R.id.tv_name);
        setTextHighLight(textView, item.getName());

        // Operation panel, shown on long press
        LinearLayout mLlOperate = helper.getView(R.id.ll_operate);
        // Views are recycled, so the panel is reset to hidden on every bind; otherwise a panel
        // opened on one item could show up on another.
        mLlOperate.setVisibility(View.GONE);

        ivPic.setOnLongClickListener(v -> {
            mLlOperate.setVisibility(View.VISIBLE);
            // Buttons by state: 1 shows only "down"; 2 shows delete and "up"; 0 shows delete and
            // edit; 3 shows only delete.
            helper.setGone(R.id.ib_delete, item.getState() != 1)
                    .setGone(R.id.ib_down, item.getState() == 1)
                    .setGone(R.id.ib_up, item.getState() == 2)
                    .setGone(R.id.ib_edit, item.getState() == 0);
            // Returning true consumes the long press, so the image's click listener does not fire
            // as well.
            return true;
        });

        ivPic.setOnClickListener(view -> MaterialPacDetailActivity.startMe(mContext, item.getId(),"材料包详情"));
        mLlOperate.setOnClickListener(view -> mLlOperate.setVisibility(View.GONE));
        // The position is read when the dialog is confirmed, not when the row was bound.
        helper.getView(R.id.ib_delete).setOnClickListener(v -> DialogHelper.showConfirmDialog(mContext, "确认删除", () -> delete(helper.getLayoutPosition())));
        helper.getView(R.id.ib_down).setOnClickListener(v -> DialogHelper.showConfirmDialog(mContext, "该主材包上架中,\n确认下架吗?", () -> upDown(helper.getLayoutPosition())));
        helper.getView(R.id.ib_up).setOnClickListener(v -> DialogHelper.showConfirmDialog(mContext, "确认上架吗?", () -> upDown(helper.getLayoutPosition())));
        helper.getView(R.id.ib_edit).setOnClickListener(v -> MaterialBagEditActivity.startMe(mContext, item.getId()));

        helper.getView(R.id.ll_container).setOnClickListener(v -> MaterialPacDetailActivity.startMe(mContext, item.getId(),"材料包详情"));
    }

    private void upDown(int position) {
        PackageBean bean = getData().get(position);
        // The target state flips: state 1 (on shelf) sends 2, and any other state sends 1; e.g.
        // state 2 sends 1.
        ApiUtil.getApi().upperAndLowerShelves(bean.getId(), bean.getState() == 1 ? 2 : 1)
                .compose(RxUtil.io_mainWithoutLife())
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object o) {
                        // The list is not patched here; the "refresh" event makes subscribed lists
                        // reload and pick up the new state.
                        RxBusUtil.postEvent(new ResultEvent("refresh"));
                    }
                });
    }

    private void delete(int position) {
        PackageBean bean = getData().get(position);
        ApiUtil.getApi().companyPackageActivityDelete(bean.getId())
                .compose(RxUtil.io_mainWithoutLife())
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object o) {
                        // Deletion updates the adapter's own data and animates the removal,
                        // instead of posting a refresh.
                        getData().remove(position);
                        notifyItemRemoved(position);
                    }
                });
    }
}
