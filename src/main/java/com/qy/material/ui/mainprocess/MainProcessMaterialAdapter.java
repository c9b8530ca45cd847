/*
 * Renders a material section: a horizontal strip of categories, the selected category's goods card
 * and its list of process nodes. The selected category index checkedPos and its bean mCurrentBean
 * are adapter-wide fields shared by every row. Picking a category in the strip updates both fields
 * and redraws only that row through setNodeData. Picking one from the popup grid calls
 * setCheckedPos, which rebinds every row so convert re-selects from checkedPos.
 */
package com.qy.material.ui.mainprocess;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.common.util.GlideUtil;
import com.qy.common.util.ScreenUtil;
import com.qy.material.R;
import com.qy.material.bean.GoodsBean;
import com.qy.material.bean.MainProcessMaterialBean;
import com.qy.material.bean.MainProcessNodeListBean;
import com.qy.material.util.GsonUtil;
import com.qy.material.util.JumpUtil;
import com.qy.material.util.Utils;
import com.qy.material.widget.CommonPopupWindow;

import java.util.List;

public class MainProcessMaterialAdapter extends BaseQuickAdapter<MainProcessMaterialBean,
        BaseViewHolder> {

    /**
     * Category whose goods and nodes are currently shown; still null until a bind finds a category
     * at checkedPos.
     */
    private MainProcessMaterialBean.CateListBean mCurrentBean;
    /**
     * Index of the selected category; it starts at 0 and is shared by every row.
     */
    private int checkedPos;

    private CommonPopupWindow mPopupWindow;
    private MaterialMenuListAdapter mMaterialMenuListAdapter;
    private String mHomeId;

    public void setHomeId(String homeId) {
        mHomeId = homeId;
    }

    public MainProcessMaterialAdapter(List<MainProcessMaterialBean> data) {
        super(R.layout.item_main_process_material, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MainProcessMaterialBean item) {

        RecyclerView rvMaterialType = helper.getView(R.id.rv_material);
        rvMaterialType.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL,
                false));

        List<MainProcessMaterialBean.CateListBean> cateList = item.getCateList();

        // Runs only when the list holds more entries than checkedPos. With 3 categories and
        // checkedPos 3 it is skipped, and mCurrentBean keeps whatever value it had before.
        if (Utils.getListSize(cateList) > checkedPos) {
            mCurrentBean = cateList.get(checkedPos);
            mCurrentBean.setChecked(true);

            MainProcessMaterialTypeAdapter adapter = new MainProcessMaterialTypeAdapter(cateList);
            adapter.setCheckedPosition(checkedPos);
            // Updates the shared selection and redraws this row's goods and nodes without
            // rebinding the whole list.
            adapter.setOnItemClickListener((a, v, p) -> {
                mCurrentBean = adapter.getItem(p);
                checkedPos = p;

                adapter.setCheckedPosition(p);
                setNodeData(helper);
            });
            rvMaterialType.setAdapter(adapter);

            setNodeData(helper);
            rvMaterialType.scrollToPosition(checkedPos);
        }

        // Reads mCurrentBean at tap time, so it opens the node page for whichever category was
        // last selected.
        helper.getView(R.id.ll_jeidian).setOnClickListener(v ->
                MaterialNodeActivity.startMe(mContext, mCurrentBean.getId(), mHomeId));
        helper.getView(R.id.ib_guide).setOnClickListener(v -> showSelectStageWindow(item,
                rvMaterialType));
    }

    /**
     * Returns early while no category has been selected. A category with a goods message shows the
     * options, ll_jeidian and divider views and fills the card from the parsed JSON attributes.
     * Without one, those three views are hidden and the card is left as it was.
     */
    private void setNodeData(BaseViewHolder helper) {
        if (null == mCurrentBean) {
            return;
        }

        if (mCurrentBean.getGoodMsg() != null) {
            helper.setGone(R.id.tv_options, true);
            helper.setGone(R.id.ll_jeidian, true);
            helper.setGone(R.id.view_divider, true);

            GoodsBean bean = GsonUtil.parseJsonToBean(mCurrentBean.getGoodMsg().getAttributeMsg(),
                    GoodsBean.class);

            if (bean != null) {
                GlideUtil.showWithUrl(bean.getThumbnail(), helper.getView(R.id.iv_pic));
                // Brand alone is shown when the spec name is empty; otherwise brand and spec name
                // are joined with two spaces.
                helper.setText(R.id.tv_options, "使用区域: " + mCurrentBean.getUseRoom())
                        .setText(R.id.tv_name, bean.getName())
                        .setText(R.id.tv_spec, TextUtils.isEmpty(bean.getGoodsSpecName()) ? "品牌：" + bean.getBrandName() :
                                "品牌：" + bean.getBrandName() + "  属性：" + bean.getGoodsSpecName());

                TextView textView = helper.getView(R.id.tv_price);
                Utils.setUnit(textView, bean.getRetailPrice(), bean.getSkuUnits());
            }
        } else {
            helper.setGone(R.id.tv_options, false);
            helper.setGone(R.id.ll_jeidian, false);
            helper.setGone(R.id.view_divider, false);
        }

        RecyclerView rvNode = helper.getView(R.id.rv_node);
        rvNode.setNestedScrollingEnabled(false);
        rvNode.setLayoutManager(new LinearLayoutManager(mContext));

        // setMaterial(true) is called before setAdapter, so the very first bind already uses the
        // material line rule.
        MainProcessChildAdapter nodeAdapter = new MainProcessChildAdapter(mCurrentBean.getNodeList());
        nodeAdapter.setMaterial(true);
        rvNode.setAdapter(nodeAdapter);

        // The position comes from the child adapter's own data, and the jump uses that node
        // together with the current category's name.
        nodeAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            MainProcessNodeListBean nodeListBean = nodeAdapter.getData().get(position);

            JumpUtil.jumpToMaterial(mContext, mHomeId, nodeListBean.getId(), mCurrentBean.getName(),
                    nodeListBean.getName());
        });
    }

    public int getCheckedPos() {
        return checkedPos;
    }

    private void showSelectStageWindow(MainProcessMaterialBean bean, RecyclerView target) {
        // The popup runs from the strip's top edge to the bottom of the screen, plus 10 px. With a
        // 2000 px screen and the strip at y 600, it is 1410 px tall.
        int heightPx = ScreenUtil.getScreenHeight(mContext);

        int[] pos = new int[2];
        target.getLocationOnScreen(pos);

        mPopupWindow = new CommonPopupWindow.Builder(mContext)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(heightPx - pos[1] + 10)
                .setContentView(R.layout.layout_material_menu)
                .setOnCreateView(contentView -> {
                    // 点击外部区域
                    contentView.findViewById(R.id.ll_container).setOnClickListener(v ->
                            mPopupWindow.dismiss());

                    RecyclerView mRv = contentView.findViewById(R.id.rv);
                    mRv.setLayoutManager(new GridLayoutManager(mContext, 5));

                    mMaterialMenuListAdapter = new MaterialMenuListAdapter(bean.getCateList());

                    // Checked flags are rewritten so that only the entry at checkedPos is marked
                    // before the grid is shown.
                    for (int i = 0; i < bean.getCateList().size(); i++) {
                        bean.getCateList().get(i).setChecked(i == checkedPos);
                    }
                    mMaterialMenuListAdapter.setCheckedPosition(checkedPos);
                    mRv.setAdapter(mMaterialMenuListAdapter);
                    // Dismisses first, then setCheckedPos rebinds all rows with the chosen
                    // category.
                    mMaterialMenuListAdapter.setOnItemClickListener((a, v, p) -> {
                        mPopupWindow.dismiss();
                        setCheckedPos(p);
                    });
                })
                .create();
        mPopupWindow.showAsDropDown(target, 0, 0);
    }

    /**
     * notifyDataSetChanged makes convert run again for each row, which re-reads checkedPos and
     * rebuilds the strip, card and node list.
     */
    public void setCheckedPos(int checkedPos) {
        this.checkedPos = checkedPos;
        notifyDataSetChanged();
    }
}
