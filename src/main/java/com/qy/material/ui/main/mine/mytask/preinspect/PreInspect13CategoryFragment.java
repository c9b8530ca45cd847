/*
 * Shows a four-level tree of items awaiting rectification, grouped by category, and lets the user
 * narrow it to one category. init reads homeId and nodeId from the arguments, then getDetail
 * fetches the category list. convertData walks that list to tag each level with an item type and
 * attach its children, and the adapter shows the result fully expanded. The filter bottom sheet is
 * built once from the top-level rows of mList and then reused; confirming or resetting calls
 * reset, which reloads the adapter and recomputes the goods count in mTvCount. mList holds the
 * last full server result and is the source for both filtering and resetting.
 */
package com.qy.material.ui.main.mine.mytask.preinspect;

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
import com.qy.material.ui.main.mine.mytask.bean.DetailEndCategoryEchoBean;
import com.qy.material.ui.main.mine.mytask.bean.DetailEndGoodsListBean;
import com.qy.material.ui.main.mine.mytask.bean.DetailEndRoomBean;
import com.qy.material.ui.main.mine.mytask.bean.ItemOptionBean;
import com.qy.material.ui.main.mine.mytask.detailend.adapter.DetailEnd7CategoryAdapter;
import com.qy.material.ui.mainprocess.GetRemarkActivity;
import com.qy.material.util.CustomDataHelper;
import com.qy.material.util.DataHelper;
import com.qy.material.util.GsonUtil;
import com.qy.material.util.RecyclerViewUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PreInspect13CategoryFragment extends BatchOperateFragment<Integer> {
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.bt_save)
    TextView btSave;
    @BindView(R.id.tv_filter)
    TextView mTvFilter;
    @BindView(R.id.tv_count)
    TextView mTvCount;
    /**
     * Both ids come only from the fragment arguments and are sent with every detail request; they
     * stay null when no arguments are set.
     */
    private String mHomeId;
    private String mNodeId;
    private DetailEnd7CategoryAdapter mAdapter;
    /**
     * Full converted result from the last request. filter builds new lists from it, and reset with
     * it restores the unfiltered view.
     */
    private List<MultiItemEntity> mList = new ArrayList<>();
    /**
     * Category id chosen in the filter sheet, and empty after a reset. filter compares it to each
     * category's id, and getDetail sends it as keyword only when it is non-empty.
     */
    private String mKeyword;
    /**
     * Created on the first filter tap that finds data, then reused so the sheet keeps its checked
     * label between openings.
     */
    private BottomSheetDialog mBasicInfoPicker;

    @Override
    protected int getViewId() {
        // Registration happens here, before the view is built, and is paired with the unregister
        // in onDestroy.
        RxBusUtil.register(this);
        return R.layout.fragment_detail_end1_category;
    }

    @Override
    protected void init(View view) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            mHomeId = arguments.getString("homeId");
            mNodeId = arguments.getString("nodeId");
        }
        // The adapter must exist before getDetail runs, because the request's callback fills it.
        initView();
        getDetail();
    }

    @Override
    public void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    /**
     * Adapter position of the last tapped child view; it is set before the remark screen opens.
     */
    private int mCurrentPos;

    private void initView() {
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mRv.setNestedScrollingEnabled(false);
        RecyclerViewUtil.removeAnimate(mRv);
        mAdapter = new DetailEnd7CategoryAdapter(new ArrayList<>());
        mRv.setAdapter(mAdapter);
        // Only taps on tv_zg act. The row's temporary remark and image URL are stored in the
        // DataHelper singleton before GetRemarkActivity opens, so that screen can read them. The
        // cast assumes the tapped row is an ItemOptionBean.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            mCurrentPos = position;
            ItemOptionBean itemOptionBean = (ItemOptionBean) mAdapter.getData().get(position);
            if (view.getId() == R.id.tv_zg) {
                DataHelper.getInstance().saveRemark(itemOptionBean.getTempRemark(), itemOptionBean.getTempImageUrl());
                GetRemarkActivity.startMe(mContext, "整改备注信息", "DetailEnd8CategoryFragment", 300);
            }
        });
    }

    private void getDetail() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("homeId", mHomeId);
        map.put("nodeId", mNodeId);
        map.put("smallStatus", 3);
        // The keyword is added only when set, so an unfiltered request carries no keyword key.
        if (!TextUtils.isEmpty(mKeyword)) {
            map.put("keyword", mKeyword);
        }
        getLifeObservable(ApiUtil.getApi().piSupplierToBeRectifiedCategory(map))
                .subscribe(new BaseObserver<List<DetailEndCategoryEchoBean>>(mContext) {
                    @Override
                    public void receiveResult(List<DetailEndCategoryEchoBean> list) {
                        // Clearing first keeps mList equal to this response alone. expandAll then
                        // opens every level, and the count is taken from the fresh list.
                        mList.clear();
                        mList.addAll(convertData(list));
                        mAdapter.setNewData(mList);
                        mAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
                        mAdapter.expandAll();
                        getTotalCount(mList);
                    }
                });
    }

    /**
     * Tags each level with its depth as item type: category 0, room 1, goods 2, house 3, option 4.
     * It links children through setSubItems, changing and returning the same list; an empty list
     * is returned as it is.
     */
    public List<DetailEndCategoryEchoBean> convertData(List<DetailEndCategoryEchoBean> list) {
        if (!Utils.isEmptyList(list)) {
            for (DetailEndCategoryEchoBean categoryBean : list) {
                categoryBean.setItemType(0);
                addSubList1(categoryBean);
            }
        }
        return list;
    }

    public void addSubList1(DetailEndCategoryEchoBean categoryEchoBean) {
        List<DetailEndRoomBean> subList = categoryEchoBean.getSubCategoryVOList();
        // Children are attached only when the list has entries, so a node with none has no sub
        // items and nothing to expand.
        if (!Utils.isEmptyList(subList)) {
            for (DetailEndRoomBean itemBean : subList) {
                itemBean.setItemType(1);
                // noProblemNum is set to the number of goods under the room, so a room with 4
                // goods gets 4.
                itemBean.setNoProblemNum(Utils.getListSize(itemBean.getGoodsList()));
                addSubList2(itemBean);
            }
            categoryEchoBean.setSubItems(subList);
        }
    }

    public void addSubList2(DetailEndRoomBean itemBean) {
        List<DetailEndGoodsListBean> subList = itemBean.getGoodsList();
        if (!Utils.isEmptyList(subList)) {
            for (DetailEndGoodsListBean humanBean : subList) {
                humanBean.setItemType(2);
                addSubList3(humanBean);
            }
            itemBean.setSubItems(subList);
        }
    }

    public void addSubList3(DetailEndGoodsListBean humanBean) {
        List<ItemOptionBean> subList = humanBean.getHouseList();
        if (!Utils.isEmptyList(subList)) {
            for (ItemOptionBean optionBean : subList) {
                optionBean.setItemType(3);
                addSubList4(optionBean);
            }
            humanBean.setSubItems(subList);
        }
    }

    public void addSubList4(ItemOptionBean optionBean) {
        // The deepest level is not a list field but a JSON string in itemOption, which is parsed
        // here into ItemOptionBean rows.
        List<ItemOptionBean> subList = GsonUtil.parseJsonToList(optionBean.getItemOption(), new TypeToken<List<ItemOptionBean>>() {
        }.getType());
        if (!Utils.isEmptyList(subList)) {
            for (int j = 0; j < subList.size(); j++) {
                ItemOptionBean item = subList.get(j);
                item.setItemType(4);
                // Every option but the last shows a divider, so three options get the flags true,
                // true, false.
                item.setShowDivide(j != subList.size() - 1);
            }
            optionBean.setSubItems(subList);
        }
    }

    @OnClick({R.id.tv_filter})
    public void onClick(View view) {
        // If the sheet exists it is simply shown again. Otherwise getType builds it, which does
        // nothing while mList is empty.
        if (view.getId() == R.id.tv_filter) {
            if (mBasicInfoPicker != null) {
                mBasicInfoPicker.show();
            } else {
                getType();
            }
        }
    }

    private void getType() {
        if (!Utils.isEmptyList(mList)) {
            List<DetailEndCategoryEchoBean> list = new ArrayList<>();
            // Only type-0 rows are category headers. Checking the type skips any rows of other
            // types and makes the cast valid.
            for (MultiItemEntity multiItemEntity : mList) {
                if (multiItemEntity.getItemType() == 0) {
                    DetailEndCategoryEchoBean bean = (DetailEndCategoryEchoBean) multiItemEntity;
                    list.add(bean);
                }
            }
            initDialog(list);
        }
    }

    private void initDialog(List<DetailEndCategoryEchoBean> list) {
        mBasicInfoPicker = new BottomSheetDialog(mContext, R.style.BottomSheetDialogStyle);
        View layout = LayoutInflater.from(mContext).inflate(R.layout.dialog_choose_classify, null, false);
        RecyclerView rv = layout.findViewById(R.id.rv);
        TextView tvReset = layout.findViewById(R.id.tv_reset);
        TextView tvConfirm = layout.findViewById(R.id.tv_confirm);
        rv.setLayoutManager(new GridLayoutManager(mContext, 3));
        PickerLabelAdapter adapter = new PickerLabelAdapter(new ArrayList<>());
        adapter.setSingleChoose(true);
        // Single choice means at most one category can be confirmed. CustomDataHelper.transData
        // turns the categories into picker labels.
        adapter.setNewData(CustomDataHelper.transData(list));
        rv.setAdapter(adapter);
        tvReset.setOnClickListener(v -> {
            // Reset clears the keyword and the checked label and restores the full mList rather
            // than sending a new request.
            mKeyword = "";
            mTvFilter.setText("全部");
            adapter.clearChecked();
            mBasicInfoPicker.dismiss();
            reset(mList);
        });
        tvConfirm.setOnClickListener(v -> {
            PickerItemBean bean = adapter.getCheckedBean();
            // Confirming with nothing checked only shows a toast and keeps the sheet open.
            if (bean == null) {
                ToastUtil.showShortToast("请选择分类");
                return;
            }
            mKeyword = bean.getValue();
            mTvFilter.setText(bean.getText());
            // The keyword now holds the chosen label's value, which filter matches against
            // category ids before the sheet closes.
            filter();
            mBasicInfoPicker.dismiss();
        });
        mBasicInfoPicker.setContentView(layout);
        mBasicInfoPicker.show();
    }

    private void reset(List<MultiItemEntity> list) {
        mAdapter.setNewData(list);
        mAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
        // Collapsing from the last position down keeps earlier positions valid while child rows
        // are removed. expandAll then reopens every level, so the new data starts fully expanded.
        for (int i = mAdapter.getData().size() - 1; i >= 0; i--) {
            mAdapter.collapse(i);
        }
        mAdapter.expandAll();
        getTotalCount(list);
    }

    private void filter() {
        if (!Utils.isEmptyList(mList)) {
            // Keeps only the categories whose id equals mKeyword, with their children still
            // attached. An empty mList leaves the view unchanged.
            List<MultiItemEntity> result = new ArrayList<>();
            for (MultiItemEntity multiItemEntity : mList) {
                if (multiItemEntity.getItemType() == 0) {
                    DetailEndCategoryEchoBean bean = (DetailEndCategoryEchoBean) multiItemEntity;
                    if (TextUtils.equals(mKeyword, bean.getCategoryId())) {
                        result.add(bean);
                    }
                }
            }
            reset(result);
        }
    }

    /**
     * Counts goods, not categories: for each category it adds the number of sub items of each of
     * its rooms. For example, one category with rooms holding 2 and 3 goods shows a count of 5. An
     * empty list shows 0.
     */
    private void getTotalCount(List<MultiItemEntity> list) {
        int count = 0;
        if (!Utils.isEmptyList(list)) {
            for (MultiItemEntity multiItemEntity : list) {
                if (multiItemEntity.getItemType() == 0) {
                    DetailEndCategoryEchoBean bean = (DetailEndCategoryEchoBean) multiItemEntity;
                    if (!Utils.isEmptyList(bean.getSubItems())) {
                        for (DetailEndRoomBean roomBean : bean.getSubItems()) {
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
