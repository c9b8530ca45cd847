/*
 * Shows a supplier's items awaiting rectification grouped by category, lets the user attach a
 * rectification note and media to each option, and submits them. getDetail fetches the categories,
 * and convertData and the addSubList methods tag each level with an item type from 0 to 4 and link
 * its children. The adapter then expands the whole tree. Tapping tv_zg on an option row remembers
 * its position and opens GetRemarkActivity; the result comes back through RxBus to onGetRemark,
 * which stores it as that row's draft. Saving first requires media on every option, then flattens
 * the tree into a JSON string for the submit request, while the category filter works locally on
 * the loaded list.
 */
package com.qy.material.ui.main.mine.mytask.preinspect;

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
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.LogUtil;
import com.qy.common.util.ToastUtil;
import com.qy.common.util.ToastUtils;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BatchOperateFragment;
import com.qy.rice_mall.bean.PickerItemBean;
import com.qy.material.event.GetRemarkEvent;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.common.PickerLabelAdapter;
import com.qy.material.ui.main.mine.mytask.DetailEndActivity;
import com.qy.material.ui.main.mine.mytask.bean.DetailEndCategoryEchoBean;
import com.qy.material.ui.main.mine.mytask.bean.DetailEndGoodsListBean;
import com.qy.material.ui.main.mine.mytask.bean.DetailEndRoomBean;
import com.qy.material.ui.main.mine.mytask.bean.ItemOptionBean;
import com.qy.material.ui.main.mine.mytask.preinspect.adapter.PreInspect11CategoryAdapter;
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

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 供应商待整改-按分类
 */
public class PreInspect11CategoryFragment extends BatchOperateFragment<Integer> {

    @BindView(R.id.tv_filter)
    TextView mTvFilter;
    /**
     * Shows the goods count recomputed by getTotalCount after each load, filter or reset.
     */
    @BindView(R.id.tv_count)
    TextView mTvCount;
    /**
     * Made visible in initView; tapping it validates and then submits.
     */
    @BindView(R.id.bt_save)
    TextView btSave;
    @BindView(R.id.rv)
    RecyclerView mRv;
    private PreInspect11CategoryAdapter mAdapter;
    /**
     * homeId and nodeId come from the fragment arguments and stay null without them. Both are sent
     * with the fetch and with the submit.
     */
    private String mHomeId;
    private String mNodeId;
    /**
     * Category id picked in the filter dialog and emptied on reset. filter compares it with
     * categoryId, and getDetail adds it to the request only when it is non-empty.
     */
    private String mKeyword;
    /**
     * Built on the first filter tap from the categories loaded at that time, then shown again on
     * later taps.
     */
    private BottomSheetDialog mBasicInfoPicker;
    /**
     * Top-level category list given to the adapter. Every walk over it checks for item type 0, so
     * entries of other types in it are skipped.
     */
    private List<MultiItemEntity> mList = new ArrayList<>();
    /**
     * Adapter position of the option row whose note editor was last opened; onGetRemark writes the
     * returned note to that row.
     */
    private int mCurrentPos;

    @Override
    public void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected int getViewId() {
        // Registers with RxBus when the layout is requested, so onGetRemark can receive results;
        // onDestroy unregisters it.
        RxBusUtil.register(this);
        return R.layout.fragment_detail_end1_category;
    }

    @Override
    protected void init(View RootView) {
        if (getArguments() != null) {
            mHomeId = getArguments().getString("homeId");
            mNodeId = getArguments().getString("nodeId");
        }
        initView();
        // Runs after initView because the response callback fills mAdapter.
        getDetail();
    }

    private void initView() {
        btSave.setVisibility(View.VISIBLE);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mRv.setNestedScrollingEnabled(false);
        RecyclerViewUtil.removeAnimate(mRv);
        mAdapter = new PreInspect11CategoryAdapter(new ArrayList<>());
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            mCurrentPos = position;
            // The cast assumes tv_zg child clicks come only from option rows.
            ItemOptionBean bean = (ItemOptionBean) mAdapter.getData().get(position);
            switch (view.getId()) {
                case R.id.tv_zg:
                    // The row's current draft note and media go to DataHelper before the editor
                    // opens. The tag passed matches onGetRemark's @Subscribe tag, so the result is
                    // routed back here.
                    DataHelper.getInstance().saveRemark(bean.getTempRemark(), bean.getTempImageUrl());
                    GetRemarkActivity.startMe(mContext, "整改备注信息", "PreInspectCategoryFragment", 200);
                    break;
            }
        });
    }

    private void getDetail() {
        final HashMap<String, Object> map = new HashMap<>();
        map.put("homeId", mHomeId);
        map.put("nodeId", mNodeId);
        map.put("smallStatus", 1);
        if (!TextUtils.isEmpty(mKeyword)) {
            map.put("keyword", mKeyword);
        }
        getLifeObservable(ApiUtil.getApi().piSupplierToBeRectifiedCategory(map))
                .subscribe(new BaseObserver<List<DetailEndCategoryEchoBean>>(mContext) {
                    @Override
                    public void receiveResult(List<DetailEndCategoryEchoBean> result) {
                        // Clearing and refilling keeps the same list object that the filter,
                        // count, check and submit code read.
                        mList.clear();
                        mList.addAll(convertData(result));
                        mAdapter.setNewData(mList);
                        mAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
                        // expandAll inserts every child row so the whole tree is visible at once;
                        // getTotalCount then reads the freshly built tree.
                        mAdapter.expandAll();
                        getTotalCount(mList);
                    }
                });
    }

    /**
     * The parameter shadows the field, and the beans are tagged and linked in place before the
     * same list is returned. When the host is DetailEndActivity, the first category's topTip
     * becomes the page tip. A null or empty result skips both steps.
     */
    public List<DetailEndCategoryEchoBean> convertData(List<DetailEndCategoryEchoBean> mList) {
        if (!Utils.isEmptyList(mList)) {
            if (getActivity() instanceof DetailEndActivity) {
                ((DetailEndActivity) getActivity()).setTips(mList.get(0).getTopTip());
            }
            for (DetailEndCategoryEchoBean roomBean : mList) {
                roomBean.setItemType(0);
                addSubList1(roomBean);
            }
        }
        return mList;
    }

    public void addSubList1(DetailEndCategoryEchoBean item) {
        List<DetailEndRoomBean> subList = item.getSubCategoryVOList();
        if (!Utils.isEmptyList(subList)) {
            for (DetailEndRoomBean bean : subList) {
                bean.setItemType(1);
                // noProblemNum starts as the number of goods in the sub-category, 0 when that list
                // is empty.
                bean.setNoProblemNum(Utils.getListSize(bean.getGoodsList()));
                addSubList2(bean);
            }
            // setSubItems is called only for a non-empty list, so a bean with no children is left
            // without sub-items set.
            item.setSubItems(subList);
        }
    }

    public void addSubList2(DetailEndRoomBean item) {
        List<DetailEndGoodsListBean> subList = item.getGoodsList();
        if (!Utils.isEmptyList(subList)) {
            for (DetailEndGoodsListBean bean : subList) {
                bean.setItemType(2);
                addSubList3(bean);
            }
            item.setSubItems(subList);
        }
    }

    public void addSubList3(DetailEndGoodsListBean item) {
        List<ItemOptionBean> subList = item.getHouseList();
        if (!Utils.isEmptyList(subList)) {
            for (ItemOptionBean bean : subList) {
                bean.setItemType(3);
                addSubList4(bean);
            }
            item.setSubItems(subList);
        }
    }

    public void addSubList4(ItemOptionBean item) {
        // Options come from parsing the house row's itemOption JSON. For three entries the loop
        // gives sort values "1", "2", "3" and showDivide true, true, false, so only the last
        // option draws no divider. Every option starts with tempOptions set to "无问题".
        List<ItemOptionBean> subList = GsonUtil.parseJsonToList(item.getItemOption(), new TypeToken<List<ItemOptionBean>>() {
        }.getType());
        if (!Utils.isEmptyList(subList)) {
            for (int i = 0; i < subList.size(); i++) {
                subList.get(i).setItemType(4);
                subList.get(i).setTempOptions("无问题");
                subList.get(i).setSort(String.valueOf(i + 1));
                subList.get(i).setShowDivide(i != subList.size() - 1);
            }
            item.setSubItems(subList);
        }
    }

    @Subscribe(tags = {@Tag("PreInspectCategoryFragment")})
    public void onGetRemark(GetRemarkEvent event) {
        // Events are ignored when the event is null or getUserVisibleHint reports the fragment as
        // not visible.
        if (event == null || !getUserVisibleHint()) {
            return;
        }
        ItemOptionBean bean = (ItemOptionBean) mAdapter.getData().get(mCurrentPos);
        bean.setTempRemark(event.getRemark());
        bean.setTempImageUrl(event.getPhotoVideo());
        // Only the changed row is redrawn.
        mAdapter.notifyItemChanged(mCurrentPos);
    }

    private void commit() {
        // The request body carries homeId, nodeId and houseList, where houseList is itself a JSON
        // string built by getOptionCategory.
        JsonObj jsonObj = new JsonObj();
        jsonObj.setHomeId(mHomeId);
        jsonObj.setNodeId(mNodeId);
        jsonObj.setHouseList(getOptionCategory());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(jsonObj));
        getLifeObservable(ApiUtil.getApi().piSupplierToBeRectifiedCategorySub(body)).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object result) {
                ToastUtils.show("操作成功");
                // On success a ResultEvent "refresh" is posted over RxBus before the host activity
                // finishes.
                RxBusUtil.postEvent(new ResultEvent("refresh"));
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
    }

    /**
     * The saved entries are re-read from the option's own itemOption JSON rather than from
     * displayed rows. One entry labelled "整改情况" carrying the row's draft note and media is then
     * appended. Example: JSON with one problem entry yields two entries, the copied one first and
     * then the new one.
     */
    private List<RemarkInfoBean> getItemOptions(ItemOptionBean bean) {
        List<RemarkInfoBean> itemList = new ArrayList<>();
        //重新获取json里面的选项值进行提交
        List<ItemOptionBean> RemarkDataList = GsonUtil.parseJsonToList(bean.getItemOption(), new TypeToken<List<ItemOptionBean>>() {
        }.getType());
        for (ItemOptionBean remarkbz1 : RemarkDataList) {
            RemarkInfoBean beanItem = new RemarkInfoBean();
            beanItem.setRemark(remarkbz1.getRemark());
            beanItem.setRemarkbz(remarkbz1.getRemarkbz());
            beanItem.setRemarkbzfile(remarkbz1.getRemarkbzfile());
            itemList.add(beanItem);
        }
        RemarkInfoBean beanItem = new RemarkInfoBean();
        beanItem.setRemark("整改情况");
        beanItem.setRemarkbz(bean.getTempRemark());
        beanItem.setRemarkbzfile(bean.getTempImageUrl());
        itemList.add(beanItem);
        return itemList;
    }


    /**
     * Serialized with Gson as the submit body. houseList holds an already-serialized string, so it
     * appears in the body as a quoted JSON string rather than a nested array.
     */
    private static class JsonObj {
        private String homeId;
        private String nodeId;
        private String houseList;

        public String getHomeId() {
            return homeId;
        }

        public void setHomeId(String homeId) {
            this.homeId = homeId;
        }

        public String getNodeId() {
            return nodeId;
        }

        public void setNodeId(String nodeId) {
            this.nodeId = nodeId;
        }

        public String getHouseList() {
            return houseList;
        }

        public void setHouseList(String houseList) {
            this.houseList = houseList;
        }
    }

    /**
     * One shape serves three levels of the submitted tree. A house entry uses id and itemOption,
     * an option entry uses name and itemOption, and a remark entry uses remark, remarkbz and
     * remarkbzfile. Fields a level does not set stay null.
     */
    private static class RemarkInfoBean {
        private String name;
        private List<RemarkInfoBean> itemList;

        //备注类型
        private String remark;
        //备注说明
        private String remarkbz;
        //图片/视频路径
        private String remarkbzfile;

        private List<RemarkInfoBean> itemOption;
        private String id;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<RemarkInfoBean> getItemList() {
            return itemList;
        }

        public void setItemList(List<RemarkInfoBean> itemList) {
            this.itemList = itemList;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getRemarkbz() {
            return remarkbz;
        }

        public void setRemarkbz(String remarkbz) {
            this.remarkbz = remarkbz;
        }

        public String getRemarkbzfile() {
            return remarkbzfile;
        }

        public void setRemarkbzfile(String remarkbzfile) {
            this.remarkbzfile = remarkbzfile;
        }

        public List<RemarkInfoBean> getItemOption() {
            return itemOption;
        }

        public void setItemOption(List<RemarkInfoBean> itemOption) {
            this.itemOption = itemOption;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    /**
     * Walks the category, sub-category, goods and house levels and emits one entry per house row,
     * holding its id and its options from getLevel4. An empty tree yields an empty JSON list.
     */
    private String getOptionCategory() {
        List<RemarkInfoBean> itemList = new ArrayList<>();
        if (!Utils.isEmptyList(mList)) {
            //一级分类
            for (MultiItemEntity entity : mList) {
                if (entity.getItemType() == 0) {
                    DetailEndCategoryEchoBean bean = ((DetailEndCategoryEchoBean) entity);
                    if (!Utils.isEmptyList(bean.getSubItems())) {
                        //二级子分类
                        for (DetailEndRoomBean roomBean : bean.getSubItems()) {
                            if (!Utils.isEmptyList(roomBean.getSubItems())) {
                                //三级商品
                                for (DetailEndGoodsListBean goodsListBean : roomBean.getSubItems()) {
                                    if (!Utils.isEmptyList(goodsListBean.getSubItems())) {
                                        //四级房间
                                        for (ItemOptionBean itemOptionBean : goodsListBean.getSubItems()) {
                                            RemarkInfoBean remarkInfoBean = new RemarkInfoBean();
                                            remarkInfoBean.setId(itemOptionBean.getId());
                                            remarkInfoBean.setItemOption(getLevel4(itemOptionBean.getSubItems()));
                                            itemList.add(remarkInfoBean);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Logs the same JSON that is returned.
        LogUtil.d(GsonUtil.toJson(itemList));
        return GsonUtil.toJson(itemList);
    }

    /**
     * Each option becomes a named entry holding its copied remarks plus the draft rectification
     * entry; null or empty input gives an empty list.
     */
    private List<RemarkInfoBean> getLevel4(List<ItemOptionBean> items) {
        List<RemarkInfoBean> itemList = new ArrayList<>();
        if (!Utils.isEmptyList(items)) {
            for (ItemOptionBean bean : items) {
                RemarkInfoBean beanItem = new RemarkInfoBean();
                beanItem.setName(bean.getName());
                beanItem.setItemOption(getItemOptions(bean));
                itemList.add(beanItem);
            }
        }
        return itemList;
    }

    /**
     * 校验参数
     */
    private boolean checkParamsCategory() {
        // Stops at the first option, in tree order, that has no draft media, shows a prompt and
        // returns false. Draft note text is not checked, and an empty list passes.
        if (!Utils.isEmptyList(mList)) {
            //一级分类
            for (MultiItemEntity entity : mList) {
                if (entity.getItemType() == 0) {
                    DetailEndCategoryEchoBean bean = ((DetailEndCategoryEchoBean) entity);
                    if (!Utils.isEmptyList(bean.getSubItems())) {
                        //二级子分类
                        for (DetailEndRoomBean roomBean : bean.getSubItems()) {
                            if (!Utils.isEmptyList(roomBean.getSubItems())) {
                                //三级商品
                                for (DetailEndGoodsListBean goodsListBean : roomBean.getSubItems()) {
                                    if (!Utils.isEmptyList(goodsListBean.getSubItems())) {
                                        //四级房间，五级选项校验是否已上传整改图片/视频
                                        for (ItemOptionBean itemOptionBean : goodsListBean.getSubItems()) {
                                            if (!Utils.isEmptyList(itemOptionBean.getSubItems())) {
                                                for (ItemOptionBean itemOptionBeanCom : itemOptionBean.getSubItems()) {
                                                    if (TextUtils.isEmpty(itemOptionBeanCom.getTempImageUrl())) {
                                                        ToastUtils.show("请上传整改图片/视频");
                                                        return false;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return true;
    }

    @OnClick({R.id.tv_filter, R.id.bt_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_filter:
                // The dialog is built once; later taps only show it again.
                if (mBasicInfoPicker != null) {
                    mBasicInfoPicker.show();
                } else {
                    // getType builds the dialog only when mList has entries, so with nothing
                    // loaded the tap has no effect.
                    getType();
                }
                break;
            case R.id.bt_save:
                if (checkParamsCategory()) {
                    commit();
                }
                break;
        }
    }

    /**
     * 处理数据
     */
    private void getType() {
        if (!Utils.isEmptyList(mList)) {
            List<DetailEndCategoryEchoBean> data = new ArrayList<>();
            for (MultiItemEntity entity : mList) {
                if (entity.getItemType() == 0) {
                    data.add((DetailEndCategoryEchoBean) entity);
                }
            }
            initDialog(data);
        }
    }

    /**
     * 弹窗展示
     */
    private void initDialog(List<DetailEndCategoryEchoBean> data) {
        // A three-column grid with single choice, filled from the loaded categories through
        // CustomDataHelper.transData.
        mBasicInfoPicker = new BottomSheetDialog(mContext, R.style.BottomSheetDialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_choose_classify, null, false);
        RecyclerView rv = inflate.findViewById(R.id.rv);
        TextView tvReset = inflate.findViewById(R.id.tv_reset);
        TextView tvConfirm = inflate.findViewById(R.id.tv_confirm);
        rv.setLayoutManager(new GridLayoutManager(mContext, 3));
        PickerLabelAdapter pickerAdapter = new PickerLabelAdapter(new ArrayList<>());
        pickerAdapter.setSingleChoose(true);
        List<PickerItemBean> constructionList = CustomDataHelper.transData(data);
        pickerAdapter.setNewData(constructionList);
        rv.setAdapter(pickerAdapter);
        tvReset.setOnClickListener(v -> {
            // Reset clears the keyword, label and checked item and shows the full loaded list
            // again without a new request.
            mKeyword = "";
            mTvFilter.setText("全部");
            pickerAdapter.clearChecked();
            mBasicInfoPicker.dismiss();
            reset(mList);
        });
        tvConfirm.setOnClickListener(v -> {
            PickerItemBean checkedBean = pickerAdapter.getCheckedBean();
            // Confirming with nothing chosen keeps the dialog open and only shows a prompt.
            if (checkedBean == null) {
                ToastUtil.showShortToast("请选择分类");
                return;
            }
            // The picked item's value is what filter compares with each category's categoryId.
            mKeyword = checkedBean.getValue();
            mTvFilter.setText(checkedBean.getText());
            filter();
            mBasicInfoPicker.dismiss();
        });
        mBasicInfoPicker.setContentView(inflate);
        mBasicInfoPicker.show();
    }

    private void reset(List<MultiItemEntity> data) {
        mAdapter.setNewData(data);
        mAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
        // Every row is collapsed from the last index to the first, so removing one row's children
        // never shifts an index still to be visited. expandAll then reopens everything from a
        // clean state.
        for (int i = mAdapter.getData().size() - 1; i >= 0; i--) {
            mAdapter.collapse(i);
        }
        mAdapter.expandAll();
        getTotalCount(data);
    }

    private void filter() {
        if (!Utils.isEmptyList(mList)) {
            // Keeps only top-level categories whose categoryId equals mKeyword, without a new
            // request; their children come back through reset's expandAll.
            List<MultiItemEntity> filterList = new ArrayList<>();
            for (MultiItemEntity entity : mList) {
                if (entity.getItemType() == 0) {
                    DetailEndCategoryEchoBean bean = (DetailEndCategoryEchoBean) entity;
                    if (TextUtils.equals(mKeyword, bean.getCategoryId())) {
                        filterList.add(bean);
                    }
                }
            }
            reset(filterList);
        }
    }

    /**
     * 获取总数量
     */
    private void getTotalCount(List<MultiItemEntity> data) {
        // Counts goods rows by summing the size of each sub-category's goods list. Two
        // sub-categories with 3 and 2 goods show 5, and houses and options are not counted.
        int totalNum = 0;
        if (!Utils.isEmptyList(data)) {
            for (MultiItemEntity entity : data) {
                if (entity.getItemType() == 0) {
                    DetailEndCategoryEchoBean bean = (DetailEndCategoryEchoBean) entity;
                    if (!Utils.isEmptyList(bean.getSubItems())) {
                        for (DetailEndRoomBean itemOptionBean : bean.getSubItems()) {
                            if (!Utils.isEmptyList(itemOptionBean.getSubItems())) {
                                totalNum = totalNum + itemOptionBean.getSubItems().size();
                            }
                        }
                    }
                }
            }
        }
        mTvCount.setText("全部商品(" + totalNum + ")");
    }
}
