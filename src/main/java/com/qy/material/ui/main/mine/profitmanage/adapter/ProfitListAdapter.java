/*
 * Binds the project profit list, where each item's type picks both the row layout and what the row
 * shows. Types 1 to 3 fill a compact price line. Types 4 to 9 build a list of labelled amounts and
 * hand it to setUi, which fills the customer details and a four-column grid of
 * ProfitListChildAdapter cells. A grid click opens ProfitCollectionInforActivity only for types 4
 * and 5, passing the project id, the clicked cell's position and the settlement amounts in a
 * Bundle.
 */
package com.qy.material.ui.main.mine.profitmanage.adapter;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.bean.CommonBean;
import com.qy.material.bean.ProfitBean;
import com.qy.material.ui.main.mine.profitmanage.ProfitCollectionInforActivity;
import com.qy.material.util.HtmlUtils;

import java.util.ArrayList;
import java.util.List;

public class ProfitListAdapter extends BaseMultiItemQuickAdapter<ProfitBean.ProfitListBean, BaseViewHolder> {


    /**
     * Text colours for the type 9 stage label, indexed by getProjectStage() together with values.
     * Both arrays have 14 entries in matching order, so one stage index picks both its name and
     * its colour.
     */
    final String[] colors = {"#5470C6", "", "#91CC75", "", "#FAC858", "#EE6666", "#73C0DE", "#3BA272", "#FC8452", "#9A60B4", "#FB9974", "#E8B026", "#2E99A4", "#FB8591"};

    //待开工地，在施工地，开工工地，试水工地，拆除工地，土建工地，水电工地，泥工工地，木工工地，油漆工地，安装工地，完工工地
    final String[] values = {"待开工地", "", "在施工地", "", "开工工地", "试水工地", "拆除工地", "土建工地", "水电工地", "泥工工地", "木工工地", "油漆工地", "安装工地", "完工工地"};

    /**
     * Each item type is registered as its own view type, so a recycled holder is only rebound with
     * an item of the same type. Types 1 to 3 share item_profitlist_1, and types 4 to 9 share
     * item_profitlist_9.
     */
    public ProfitListAdapter(List<ProfitBean.ProfitListBean> data) {
        super(data);
        addItemType(1, R.layout.item_profitlist_1);
        addItemType(2, R.layout.item_profitlist_1);
        addItemType(3, R.layout.item_profitlist_1);
        addItemType(4, R.layout.item_profitlist_9);
        addItemType(5, R.layout.item_profitlist_9);
        addItemType(6, R.layout.item_profitlist_9);
        addItemType(7, R.layout.item_profitlist_9);
        addItemType(8, R.layout.item_profitlist_9);
        addItemType(9, R.layout.item_profitlist_9);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProfitBean.ProfitListBean item) {
        // The divider is hidden only on the last data row; with five items, the row at layout
        // position 4 hides it. setVisible keeps the space the view takes instead of removing it.
        helper.setVisible(R.id.view, helper.getLayoutPosition() != getData().size() - 1);
        helper.setText(R.id.tv_project_name, item.getProjectName())
                .setText(R.id.tv_time, item.getCreateTime());
        // Type 1 shows only the contract price. Types 2 and 3 also show tv_price_r with their own
        // icon: the received amount for 2 and the unreceived amount for 3.
        if (item.getItemType() == 1) {
            helper.setText(R.id.tv_total_price, HtmlUtils.getAmountGrayStartText("合同价 ", item.getProjectTotalPrice()));
        } else if (item.getItemType() == 2) {
            MyTextView tvPricer = helper.getView(R.id.tv_price_r);
            tvPricer.setDrawableLeft(R.drawable.icon_home9);
            helper.setText(R.id.tv_total_price, HtmlUtils.getAmountGrayStartText("工程款 ", item.getProjectTotalPrice()))
                    .setVisible(R.id.tv_price_r, true)
                    .setText(R.id.tv_price_r, HtmlUtils.getAmountPrimary2("已交付 ", item.getProjectReceivedPrice()));
        } else if (item.getItemType() == 3) {
            MyTextView tvPricer = helper.getView(R.id.tv_price_r);
            tvPricer.setDrawableLeft(R.drawable.icon_home8);
            helper.setText(R.id.tv_total_price, HtmlUtils.getAmountGrayStartText("工程款 ", item.getProjectTotalPrice()))
                    .setVisible(R.id.tv_price_r, true)
                    .setText(R.id.tv_price_r, HtmlUtils.getAmountPrimary2("未收款 ", item.getProjectNoreceivedPrice()));
        } else if (item.getItemType() == 4 || item.getItemType() == 5) {
            // tv_status shows getProjectOutPrice for type 4 and getProjectWaitOutPrice for type 5.
            // The click handler passes the same choice as allAmount.
            helper.setText(R.id.tv_status, HtmlUtils.getAmountPrimary(item.getItemType() == 4 ? item.getProjectOutPrice() : item.getProjectWaitOutPrice()));
            List<CommonBean> list = new ArrayList<>();
            // The order of this list sets the click position sent as "currentPos": 0 is 项目经理结算
            // through 3 员工提成. Reordering it changes which page opens.
            list.add(new CommonBean(item.getProjectManagerSettlementPrice(), "项目经理结算", 1));
            list.add(new CommonBean(item.getProjectSupplierSettlementPrice(), "材料商结算", 2));
            list.add(new CommonBean(item.getProjectShareSettlementPrice(), "共享结算", 3));
            list.add(new CommonBean(item.getProjectEmployeeTakePrice(), "员工提成", 4));
            setUi(helper, item, list);
        } else if (item.getItemType() == 6) {
            // Types 6, 7 and 8 hide tv_status and build the same eight cells in the same order.
            // They differ only in which cell gets true as the fourth CommonBean argument: 工程结余 for
            // 6, 毛利润 for 7 and 毛利润率 for 8.
            helper.setGone(R.id.tv_status, false);
            List<CommonBean> list = new ArrayList<>();
            list.add(new CommonBean(item.getProjectTotalPrice(), "合同价", 1));
            list.add(new CommonBean(item.getProjectReceivedPrice(), "工程收入", 2));
            list.add(new CommonBean(item.getProjectNoreceivedPrice(), "未收款", 3));
            list.add(new CommonBean(item.getProjectOutPrice(), "工程支出", 4));
            list.add(new CommonBean(item.getProjectWaitOutPrice(), "工程待支出", 5));
            list.add(new CommonBean(item.getProjectBalancePrice(), "工程结余", 6, true));
            list.add(new CommonBean(item.getProjectGrossProfitPrice(), "毛利润", 7));
            list.add(new CommonBean(item.getProjectGrossProfittRate(), "毛利润率", 8));

            setUi(helper, item, list);
        } else if (item.getItemType() == 7) {
            helper.setGone(R.id.tv_status, false);
            List<CommonBean> list = new ArrayList<>();
            list.add(new CommonBean(item.getProjectTotalPrice(), "合同价", 1));
            list.add(new CommonBean(item.getProjectReceivedPrice(), "工程收入", 2));
            list.add(new CommonBean(item.getProjectNoreceivedPrice(), "未收款", 3));
            list.add(new CommonBean(item.getProjectOutPrice(), "工程支出", 4));
            list.add(new CommonBean(item.getProjectWaitOutPrice(), "工程待支出", 5));
            list.add(new CommonBean(item.getProjectBalancePrice(), "工程结余", 6));
            list.add(new CommonBean(item.getProjectGrossProfitPrice(), "毛利润", 7, true));
            list.add(new CommonBean(item.getProjectGrossProfittRate(), "毛利润率", 8));
            setUi(helper, item, list);
        } else if (item.getItemType() == 8) {
            helper.setGone(R.id.tv_status, false);
            List<CommonBean> list = new ArrayList<>();
            list.add(new CommonBean(item.getProjectTotalPrice(), "合同价", 1));
            list.add(new CommonBean(item.getProjectReceivedPrice(), "工程收入", 2));
            list.add(new CommonBean(item.getProjectNoreceivedPrice(), "未收款", 3));
            list.add(new CommonBean(item.getProjectOutPrice(), "工程支出", 4));
            list.add(new CommonBean(item.getProjectWaitOutPrice(), "工程待支出", 5));
            list.add(new CommonBean(item.getProjectBalancePrice(), "工程结余", 6));
            list.add(new CommonBean(item.getProjectGrossProfitPrice(), "毛利润", 7));
            list.add(new CommonBean(item.getProjectGrossProfittRate(), "毛利润率", 8, true));

            setUi(helper, item, list);
        } else if (item.getItemType() == 9) {
            // The stage name and colour come from the two arrays at index getProjectStage(), which
            // must be within their 14 entries.
            helper.setText(R.id.tv_status, values[item.getProjectStage()]).setTextColor(R.id.tv_status, Color.parseColor(colors[item.getProjectStage()]));
            List<CommonBean> list = new ArrayList<>();
            // The same eight cells as types 6 to 8, with no cell given the extra true argument.
            list.add(new CommonBean(item.getProjectTotalPrice(), "合同价", 1));
            list.add(new CommonBean(item.getProjectReceivedPrice(), "工程收入", 2));
            list.add(new CommonBean(item.getProjectNoreceivedPrice(), "未收款", 3));
            list.add(new CommonBean(item.getProjectOutPrice(), "工程支出", 4));
            list.add(new CommonBean(item.getProjectWaitOutPrice(), "工程待支出", 5));
            list.add(new CommonBean(item.getProjectBalancePrice(), "工程结余", 6));
            list.add(new CommonBean(item.getProjectGrossProfitPrice(), "毛利润", 7));
            list.add(new CommonBean(item.getProjectGrossProfittRate(), "毛利润率", 8));

            setUi(helper, item, list);
        }

    }

    /**
     * Fills the customer block and amount grid shared by types 4 to 9. The order of list is the
     * order of cells in the grid, four to a row.
     */
    private void setUi(BaseViewHolder helper, ProfitBean.ProfitListBean item, List<CommonBean> list) {
        // When the customer entity is null, the avatar and customer fields are cleared.
        if (item.getCustomerHouseProfitEntity() != null) {
            GlideUtil.showWithUrl(item.getImg(), (ImageView) helper.getView(R.id.iv_head));
            // The area is the covered area followed by m. The location joins getSheng, getShi,
            // getQu, getAddress and getVillage with no separator.
            helper.setText(R.id.tv_name, item.getCustomerHouseProfitEntity().getNickname())
                    .setText(R.id.tv_phone, item.getCustomerHouseProfitEntity().getPhone())
                    .setText(R.id.tv_house_type, item.getCustomerHouseProfitEntity().getDoorModel())
                    .setText(R.id.tv_spec, item.getCustomerHouseProfitEntity().getCoveredArea() + "m")
                    .setText(R.id.tv_location, item.getCustomerHouseProfitEntity().getSheng() + item.getCustomerHouseProfitEntity().getShi() + item.getCustomerHouseProfitEntity().getQu() + item.getCustomerHouseProfitEntity().getAddress() + item.getCustomerHouseProfitEntity().getVillage());
        } else {
            ((ImageView) helper.getView(R.id.iv_head)).setImageDrawable(null);
            helper.setText(R.id.tv_name, "")
                    .setText(R.id.tv_phone, "")
                    .setText(R.id.tv_house_type, "")
                    .setText(R.id.tv_spec, "")
                    .setText(R.id.tv_location, "");
        }

        RecyclerView rv = helper.getView(R.id.rv);
        rv.setNestedScrollingEnabled(false);
        // A new GridLayoutManager and child adapter are created on every bind, replacing whatever
        // a recycled row held.
        rv.setLayoutManager(new GridLayoutManager(mContext, 4));
        ProfitListChildAdapter adapter = new ProfitListChildAdapter(list);
        rv.setAdapter(adapter);
        // The listener is set again on each bind and captures that bind's item, so a click always
        // reports the item currently shown in this row.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Types 6 to 9 get the same listener but nothing happens when they are clicked.
                if (item.getItemType() == 4 || item.getItemType() == 5) {
                    Bundle bundle = new Bundle();
                    bundle.putString("homeId", item.getHomeId());
                    bundle.putInt("type", item.getItemType());
                    bundle.putInt("currentPos", position);
                    bundle.putString("img", item.getImg());
                    bundle.putString("subProjectManagerPayAmount", item.getProjectManagerSettlementPrice());
                    bundle.putString("materialPayAmount", item.getProjectSupplierSettlementPrice());
                    bundle.putString("workerPayAmount", item.getProjectShareSettlementPrice());
                    bundle.putString("employeeCommissionAmount", item.getProjectEmployeeTakePrice());
                    // allAmount repeats what tv_status shows: getProjectWaitOutPrice for type 5
                    // and getProjectOutPrice for type 4.
                    bundle.putString("allAmount", item.getItemType() == 5 ? item.getProjectWaitOutPrice() : item.getProjectOutPrice());
                    ProfitCollectionInforActivity.startMe(mContext, bundle);
                }
            }
        });
    }
}
