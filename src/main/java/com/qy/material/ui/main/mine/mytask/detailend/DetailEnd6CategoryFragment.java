/*
 * Shows the to-be-rectified audit list grouped by category, as an expandable tree of five levels:
 * category, sub-category, goods, houses and the problem options of each house. init reads homeId
 * and nodeId from the arguments and getDetail loads the list once. convertData and the addSubList
 * chain tag each level with an item type from 0 to 4 and attach its children, then the adapter
 * expands everything. The filter button opens a single-choice category sheet that narrows the
 * shown tree locally, with mList kept whole. getTotalCount refreshes the goods counter after each
 * load, filter or reset.
 */
package com.qy.material.ui.main.mine.mytask.detailend;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.reflect.TypeToken;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.ToastUtil;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BatchOperateFragment;
import com.qy.rice_mall.bean.PickerItemBean;
import com.qy.material.ui.common.PickerLabelAdapter;
import com.qy.material.ui.main.mine.mytask.DetailEndActivity;
import com.qy.material.ui.main.mine.mytask.bean.DetailEndCategoryEchoBean;
import com.qy.material.ui.main.mine.mytask.bean.DetailEndGoodsListBean;
import com.qy.material.ui.main.mine.mytask.bean.DetailEndRoomBean;
import com.qy.material.ui.main.mine.mytask.bean.ItemOptionBean;
import com.qy.material.ui.main.mine.mytask.detailend.adapter.DetailEnd6CategoryAdapter;
import com.qy.material.util.CustomDataHelper;
import com.qy.material.util.GsonUtil;
import com.qy.material.util.RecyclerViewUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 物品维度
 */
public class DetailEnd6CategoryFragment extends BatchOperateFragment<Integer> {

    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.bt_save)
    TextView btSave;
    /**
     * Shows the chosen category's name, or "全部" after a reset.
     */
    @BindView(R.id.tv_filter)
    TextView mTvFilter;
    /**
     * Shows the number of goods rows in the tree currently displayed.
     */
    @BindView(R.id.tv_count)
    TextView mTvCount;

    private String mHomeId;
    private String mNodeId;

    private DetailEnd6CategoryAdapter mAdapter;

    /**
     * The full tree from the last load; filter builds its own list, so reset can always show
     * everything again from this one.
     */
    private List<MultiItemEntity> mList = new ArrayList<>();

    /**
     * Id of the chosen category, compared with getCategoryId in filter; null or empty means no
     * filter.
     */
    private String mKeyword;

    /**
     * Pairs with the RxBus registration made in getViewId, so the fragment stops getting events
     * once destroyed.
     */
    @Override
    public void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected int getViewId() {
        // Registration happens here, when the base class asks for the layout, and is undone in
        // onDestroy.
        RxBusUtil.register(this);
        return R.layout.fragment_detail_end1_category;
    }


    @Override
    protected void init(View view) {
        Bundle bundle = getArguments();
        if (null != bundle) {
            mHomeId = bundle.getString("homeId");
            mNodeId = bundle.getString("nodeId");
        }

        initView();

        getDetail();
    }

    private void initView() {
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mRv.setNestedScrollingEnabled(false);
        RecyclerViewUtil.removeAnimate(mRv);
        mAdapter = new DetailEnd6CategoryAdapter(new ArrayList<>());
        mRv.setAdapter(mAdapter);
    }

    private void getDetail() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("homeId", mHomeId);
        params.put("nodeId", mNodeId);
        params.put("status", 1);
        // Keyword is sent only when non-empty; at the first load it is still null, so every
        // category is requested.
        if (!TextUtils.isEmpty(mKeyword)) {
            params.put("keyword", mKeyword);
        }
        getLifeObservable(ApiUtil.getApi().deToBeRectifiedCategoryAuditList(params)).
                subscribe(new BaseObserver<List<DetailEndCategoryEchoBean>>(mContext) {
                    @Override
                    public void receiveResult(List<DetailEndCategoryEchoBean> goodsList) {
                        // Clear-then-add keeps the same list object that getType, filter and reset
                        // read later.
                        mList.clear();
                        mList.addAll(convertData(goodsList));
                        mAdapter.setNewData(mList);
                        mAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
                        // Expands every level so all goods, houses and problems are visible
                        // without tapping.
                        mAdapter.expandAll();

                        getTotalCount(mList);
                    }
                });
    }

    //分类
    public List<DetailEndCategoryEchoBean> convertData(List<DetailEndCategoryEchoBean> list) {
        // A null or empty response is returned unchanged, so no tip is set and the adapter shows
        // the empty view.
        if (!Utils.isEmptyList(list)) {
            // The tip comes from the first category only, and only when the host is
            // DetailEndActivity.
            if (getActivity() instanceof DetailEndActivity) {
                ((DetailEndActivity) getActivity()).setTips(list.get(0).getTopTip());
            }
            for (DetailEndCategoryEchoBean typeBean : list) {
                typeBean.setItemType(0);
                addSubList1(typeBean);
            }
        }
        return list;
    }

    //类型
    public void addSubList1(DetailEndCategoryEchoBean headerBean) {
        List<DetailEndRoomBean> headBeanItems = headerBean.getSubCategoryVOList();
        if (!Utils.isEmptyList(headBeanItems)) {
            for (DetailEndRoomBean headBean : headBeanItems) {
                headBean.setItemType(1);
                // The no-problem number is the size of the goods list; for example a sub-category
                // with 4 goods gets 4.
                headBean.setNoProblemNum(Utils.getListSize(headBean.getGoodsList()));
                addSubList2(headBean);
            }
            // Children are attached only when the list is non-empty, so a node without them stays
            // a leaf.
            headerBean.setSubItems(headBeanItems);
        }
    }

    //物品
    public void addSubList2(DetailEndRoomBean headBean) {
        List<DetailEndGoodsListBean> list = headBean.getGoodsList();
        if (!Utils.isEmptyList(list)) {
            for (DetailEndGoodsListBean bean : list) {
                bean.setItemType(2);
                addSubList3(bean);
            }
            headBean.setSubItems(list);
        }
    }

    //房间房号
    public void addSubList3(DetailEndGoodsListBean bean) {
        List<ItemOptionBean> beans = bean.getHouseList();
        if (!Utils.isEmptyList(beans)) {
            for (ItemOptionBean typeBean : beans) {
                typeBean.setItemType(3);
                addSubList4(typeBean);
            }
            bean.setSubItems(beans);
        }
    }

    //问题
    public void addSubList4(ItemOptionBean bean) {
        // The item option field holds a JSON array; each parsed element becomes a level-4 row
        // under its house.
        List<ItemOptionBean> list = GsonUtil.parseJsonToList(bean.getItemOption(),
                new TypeToken<List<ItemOptionBean>>() {
                }.getType());
        if (!Utils.isEmptyList(list)) {
            for (int i = 0; i < list.size(); i++) {
                ItemOptionBean itemBean = list.get(i);
                itemBean.setItemType(4);
                // Every row but the last draws a divider; with 3 options the first two show one
                // and the third does not.
                itemBean.setShowDivide(i != list.size() - 1);
            }
            bean.setSubItems(list);
        }
    }

    @OnClick(R.id.tv_filter)
    public void onClick(View view) {
        if (view.getId() == R.id.tv_filter) {
            // The sheet is built once and then reused, so its category choices come from the data
            // present at the first open.
            if (mBasicInfoPicker != null) {
                mBasicInfoPicker.show();
            } else {
                getType();
            }
        }
    }

    private void getType() {
        // With no data loaded no sheet is created, and the next tap tries again.
        if (!Utils.isEmptyList(mList)) {
            List<DetailEndCategoryEchoBean> categoryBeans = new ArrayList<>();
            for (MultiItemEntity bean : mList) {
                if (bean.getItemType() == 0) {
                    categoryBeans.add((DetailEndCategoryEchoBean) bean);
                }
            }
            initDialog(categoryBeans);
        }
    }

    private BottomSheetDialog mBasicInfoPicker;

    private void initDialog(List<DetailEndCategoryEchoBean> list) {
        mBasicInfoPicker = new BottomSheetDialog(mContext, R.style.BottomSheetDialogStyle);
        View picker = LayoutInflater.from(mContext).inflate(R.layout.dialog_choose_classify, null, false);
        RecyclerView rv = picker.findViewById(R.id.rv);
        TextView tvReset = picker.findViewById(R.id.tv_reset);
        TextView tvConfirm = picker.findViewById(R.id.tv_confirm);
        // Category labels are laid out three per row.
        rv.setLayoutManager(new GridLayoutManager(mContext, 3));
        PickerLabelAdapter adapter = new PickerLabelAdapter(new ArrayList<>());
        adapter.setSingleChoose(true);
        adapter.setNewData(CustomDataHelper.transData(list));
        rv.setAdapter(adapter);
        // Reset clears the keyword, the label and the selection, then shows the full mList again.
        tvReset.setOnClickListener(v -> {
            mKeyword = "";
            mTvFilter.setText("全部");
            adapter.clearChecked();
            mBasicInfoPicker.dismiss();

            reset(mList);
        });
        tvConfirm.setOnClickListener(v -> {
            PickerItemBean bean = adapter.getCheckedBean();
            // Without a selection a toast is shown and the sheet stays open.
            if (bean == null) {
                ToastUtil.showShortToast("请选择分类");
                return;
            }
            mKeyword = bean.getValue();
            mTvFilter.setText(bean.getText());

            // Filtering works on the loaded data; no new request is made.
            filter();

            mBasicInfoPicker.dismiss();
        });
        mBasicInfoPicker.setContentView(picker);
        mBasicInfoPicker.show();
    }

    private void reset(List<MultiItemEntity> list) {
        mAdapter.setNewData(list);
        mAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
        // Collapses from the last row back to the first, so rows removed by collapsing one item do
        // not shift positions still to be visited; expandAll then rebuilds a fully expanded view.
        for (int i = mAdapter.getData().size() - 1; i >= 0; i--) {
            mAdapter.collapse(i);
        }
        mAdapter.expandAll();

        // The count follows the list shown, so after a filter it counts only the chosen category.
        getTotalCount(list);
    }

    private void filter() {
        if (!Utils.isEmptyList(mList)) {
            List<MultiItemEntity> categoryBeans = new ArrayList<>();
            for (MultiItemEntity bean : mList) {
                // Only type-0 rows whose category id equals the keyword are kept; if none match,
                // the empty view is shown.
                if (bean.getItemType() == 0
                        && TextUtils.equals(mKeyword, ((DetailEndCategoryEchoBean) bean).getCategoryId())) {
                    categoryBeans.add((DetailEndCategoryEchoBean) bean);
                }
            }

            reset(categoryBeans);
        }
    }

    /**
     * Adds up the children of each sub-category under every category; for example sub-categories
     * holding 3 and 2 goods give "全部商品(5)". Nodes without children add nothing.
     */
    private void getTotalCount(List<MultiItemEntity> list) {
        int count = 0;
        if (!Utils.isEmptyList(list)) {
            for (MultiItemEntity bean : list) {
                if (bean.getItemType() == 0) {
                    DetailEndCategoryEchoBean categoryBean = (DetailEndCategoryEchoBean) bean;
                    if (!Utils.isEmptyList(categoryBean.getSubItems())) {
                        for (DetailEndRoomBean roomBean : categoryBean.getSubItems()) {
                            if (!Utils.isEmptyList(roomBean.getSubItems())) {
                                count += roomBean.getSubItems().size();
                            }
                        }
                    }
                }
            }
        }
        mTvCount.setText("全部商品(" + count + ")");
    }

}
