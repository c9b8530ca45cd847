/*
 * Shows one home and node's items awaiting rectification as a four-level expandable tree grouped
 * by category, with a single-choice category filter and a total goods count. init reads the ids
 * and builds the adapter, then getDetail fetches the list. convertData tags each level with an
 * item type from 0 to 4 and links the children, and the result fills mList and the adapter. The
 * filter picker is built once from the level-0 entries of mList. Confirm narrows the display
 * through filter and reset, the reset button restores mList, and each refresh ends in
 * getTotalCount, which rewrites the count label.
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

public class DetailEnd7CategoryFragment extends BatchOperateFragment<Integer> {
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.bt_save)
    TextView btSave;
    @BindView(R.id.tv_filter)
    TextView mTvFilter;
    @BindView(R.id.tv_count)
    TextView mTvCount;

    /**
     * Both ids come from the fragment arguments and are sent as query parameters; they stay null
     * when no arguments were given.
     */
    private String mHomeId;
    private String mNodeId;


    private DetailEnd7CategoryAdapter mAdapter;
    private List<MultiItemEntity> mList = new ArrayList<>();
    /**
     * Holds the categoryId of the chosen picker item, or an empty string after a reset; filter
     * compares each category's id against it.
     */
    private String mKeyword;
    /**
     * Built on the first filter click that finds data and reused afterwards, so its options
     * reflect mList as it was at that moment.
     */
    private BottomSheetDialog mBasicInfoPicker;
    /**
     * Adapter position of the last child view clicked, recorded before the remark screen is
     * opened.
     */
    private int mCurrentPos;

    @Override
    protected int getViewId() {
        // Registration happens here when the layout id is requested, and onDestroy undoes it.
        RxBusUtil.register(this);
        return R.layout.fragment_detail_end1_category;
    }

    @Override
    protected void init(View view) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mHomeId = bundle.getString("homeId");
            mNodeId = bundle.getString("nodeId");
        }
        // initView must create mAdapter before the request is sent, because the response callback
        // writes into it.
        initView();
        getDetail();
    }

    private void initView() {
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mRv.setNestedScrollingEnabled(false);
        RecyclerViewUtil.removeAnimate(mRv);
        mAdapter = new DetailEnd7CategoryAdapter(new ArrayList<>());
        mRv.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            mCurrentPos = position;
            ItemOptionBean bean = (ItemOptionBean) mAdapter.getData().get(position);
            if (view.getId() == R.id.tv_zg) {
                //保存整改备注信息
                DataHelper.getInstance().saveRemark(bean.getTempRemark(), bean.getTempImageUrl());
                // Opens the remark screen with request code 300 and a tag string naming the
                // caller.
                GetRemarkActivity.startMe(mContext, "整改备注信息", "DetailEnd8CategoryFragment", 300);
            }
        });

    }

    @Override
    public void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    private void getDetail() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("homeId", mHomeId);
        params.put("nodeId", mNodeId);
        // Status 2 selects the list awaiting rectification, the same value the room view sends.
        params.put("status", 2);
        // The keyword is sent only when it is non-empty, so the first load fetches every category.
        if (!TextUtils.isEmpty(mKeyword)) {
            params.put("keyword", mKeyword);
        }
        getLifeObservable(ApiUtil.getApi().deToBeRectifiedCategoryAuditList(params))
                .subscribe(new BaseObserver<List<DetailEndCategoryEchoBean>>(mContext) {
                    @Override
                    public void receiveResult(List<DetailEndCategoryEchoBean> echoBeans) {
                        // mList is cleared and refilled rather than replaced, because the filter
                        // dialog and reset both read this same list object.
                        mList.clear();
                        mList.addAll(convertData(echoBeans));
                        mAdapter.setNewData(mList);
                        mAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
                        // Each row is expanded right away, so all four levels appear without taps.
                        mAdapter.expandAll();
                        getTotalCount(mList);
                    }
                });
    }

    //转化数据源.
    public List<DetailEndCategoryEchoBean> convertData(List<DetailEndCategoryEchoBean> bean) {
        // Mutates and returns the same list; when the list is empty it is returned unchanged.
        if (!Utils.isEmptyList(bean)) {
            for (DetailEndCategoryEchoBean categoryEchoBean : bean) {
                categoryEchoBean.setItemType(0);
                addSubList1(categoryEchoBean);
            }
        }
        return bean;
    }

    public void addSubList1(DetailEndCategoryEchoBean bean) {
        List<DetailEndRoomBean> subItems = bean.getSubCategoryVOList();
        if (!Utils.isEmptyList(subItems)) {
            for (DetailEndRoomBean subBean : subItems) {
                subBean.setItemType(1);
                // The room's no-problem count is its goods-list size, so a room with 4 goods gets
                // 4 and one without goods gets 0.
                subBean.setNoProblemNum(Utils.getListSize(subBean.getGoodsList()));
                addSubList2(subBean);
            }
            // Children are linked only when the list is non-empty, so leaf rooms keep no child
            // list and getTotalCount skips them.
            bean.setSubItems(subItems);
        }
    }

    public void addSubList2(DetailEndRoomBean bean) {
        List<DetailEndGoodsListBean> subItems = bean.getGoodsList();
        if (!Utils.isEmptyList(subItems)) {
            for (DetailEndGoodsListBean subBean : subItems) {
                subBean.setItemType(2);
                addSubList3(subBean);
            }
            bean.setSubItems(subItems);
        }
    }

    public void addSubList3(DetailEndGoodsListBean bean) {
        List<ItemOptionBean> subItems = bean.getHouseList();
        if (!Utils.isEmptyList(subItems)) {
            for (ItemOptionBean subBean : subItems) {
                subBean.setItemType(3);
                addSubList4(subBean);
            }
            bean.setSubItems(subItems);
        }
    }

    public void addSubList4(ItemOptionBean bean) {
        // Options arrive as a JSON string on each house entry and are parsed here into rows of
        // their own.
        List<ItemOptionBean> subItems = GsonUtil.parseJsonToList(bean.getItemOption(), new TypeToken<List<ItemOptionBean>>() {
        }.getType());
        if (!Utils.isEmptyList(subItems)) {
            for (int i = 0; i < subItems.size(); i++) {
                ItemOptionBean subBean = subItems.get(i);
                subBean.setItemType(4);
                // Every option except the last shows a divider; with 3 options the flags are true,
                // true, false.
                subBean.setShowDivide(i != subItems.size() - 1);
            }
            bean.setSubItems(subItems);
        }
    }


    @OnClick(R.id.tv_filter)
    public void onClick(View v) {
        if (v.getId() == R.id.tv_filter) {
            // Once built, the dialog is shown again and keeps its last selection; only the first
            // click that finds data builds it.
            if (mBasicInfoPicker != null) {
                mBasicInfoPicker.show();
            } else {
                getType();
            }
        }
    }

    private void getType() {
        // If nothing has loaded yet, no dialog is built and the click does nothing, so a later
        // click tries again.
        if (!Utils.isEmptyList(mList)) {
            List<DetailEndCategoryEchoBean> temp = new ArrayList<>();
            for (MultiItemEntity categoryBean : mList) {
                // Only level-0 entries become picker options, so any child rows in the list are
                // skipped.
                if (categoryBean.getItemType() == 0) {
                    temp.add((DetailEndCategoryEchoBean) categoryBean);
                }
            }
            initDialog(temp);
        }
    }

    private void initDialog(List<DetailEndCategoryEchoBean> temp) {
        mBasicInfoPicker = new BottomSheetDialog(mContext, R.style.BottomSheetDialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_choose_classify, null, false);
        RecyclerView rv = view.findViewById(R.id.rv);
        TextView tvReset = view.findViewById(R.id.tv_reset);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        // Options are laid out three to a row.
        rv.setLayoutManager(new GridLayoutManager(mContext, 3));
        PickerLabelAdapter adapter = new PickerLabelAdapter(new ArrayList<>());
        adapter.setSingleChoose(true);
        adapter.setNewData(CustomDataHelper.transData(temp));
        rv.setAdapter(adapter);
        // Reset clears the keyword and the check and then redisplays the full mList; it sends no
        // new request.
        tvReset.setOnClickListener(v -> {
            mKeyword = "";
            mTvFilter.setText("全部");
            adapter.clearChecked();
            mBasicInfoPicker.dismiss();
            reset(mList);
        });
        tvConfirm.setOnClickListener(v -> {
            PickerItemBean checkedBean = adapter.getCheckedBean();
            // Confirm with nothing checked shows a toast and leaves the dialog open.
            if (checkedBean == null) {
                ToastUtil.showShortToast("请选择分类");
                return;
            }
            mKeyword = checkedBean.getValue();
            mTvFilter.setText(checkedBean.getText());
            filter();
            mBasicInfoPicker.dismiss();
        });
        mBasicInfoPicker.setContentView(view);
        mBasicInfoPicker.show();

    }

    private void reset(List<MultiItemEntity> mList) {
        mAdapter.setNewData(mList);
        mAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
        // Collapsing from the last row up keeps the indices of rows not yet visited valid while
        // collapsed children are removed, and it clears the expanded state entries kept from the
        // last display so expandAll can reinsert their children.
        for (int i = mAdapter.getData().size() - 1; i >= 0; i--) {
            mAdapter.collapse(i);
        }
        mAdapter.expandAll();

        getTotalCount(mList);
    }

    private void filter() {
        if (!Utils.isEmptyList(mList)) {
            List<MultiItemEntity> items = new ArrayList<>();
            for (MultiItemEntity entity : mList) {
                if (entity.getItemType() == 0) {
                    DetailEndCategoryEchoBean bean = (DetailEndCategoryEchoBean) entity;
                    // An exact id match keeps just one category and its subtree; if mList is
                    // empty, filter does nothing and the display stays as it was.
                    if (TextUtils.equals(mKeyword, bean.getCategoryId())) {
                        items.add(bean);
                    }
                }
            }
            reset(items);
        }
    }

    /**
     * Counts the entries at the level below each level-1 row; a category whose two rows hold 3 and
     * 2 entries adds 5, and deeper house and option rows are not counted.
     */
    private void getTotalCount(List<MultiItemEntity> mList) {
        int count = 0;
        if (!Utils.isEmptyList(mList)) {
            for (MultiItemEntity entity : mList) {
                // Only level-0 entries are walked, so any expanded child rows in the list are not
                // counted again.
                if (entity.getItemType() == 0) {
                    DetailEndCategoryEchoBean bean = (DetailEndCategoryEchoBean) entity;
                    if (!Utils.isEmptyList(bean.getSubItems())) {
                        for (DetailEndRoomBean bean1 : bean.getSubItems()) {
                            if (!Utils.isEmptyList(bean1.getSubItems())) {
                                count += bean1.getSubItems().size();
                            }
                        }
                    }
                }
            }
        }

        // The label is rewritten on every call, so an empty list shows a count of 0.
        mTvCount.setText("全部商品(" + count + ")");
    }

}
