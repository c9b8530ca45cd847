/*
 * Loads a five-level rectification tree for one home and node, shows it fully expanded, and lets
 * the user filter it by top-level category, attach a rectification remark and media to rows, then
 * check and submit everything. getDetail fetches the data and convertData tags each level with its
 * item type: 0 for category, 1 for room, 2 for goods, 3 for house option and 4 for the sentences
 * parsed from JSON. A row click starts GetRemarkActivity, and the result comes back through an
 * RxBus event that onGetRemark writes into the row at mCurrentPos. On save, checkParamsCategory
 * walks the tree and then commit serialises it. mList keeps the full fetched list, so the filter
 * can be reset without a new request.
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
import com.qy.material.ui.main.mine.mytask.detailend.adapter.DetailEnd5CategoryAdapter;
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

public class DetailEnd5CategoryFragment extends BatchOperateFragment<Integer> {

    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.bt_save)
    TextView btSave;
    @BindView(R.id.tv_filter)
    TextView mTvFilter;
    @BindView(R.id.tv_count)
    TextView mTvCount;

    /**
     * Read from the fragment arguments in init and sent unchanged with both the fetch and the
     * submit request.
     */
    private String mHomeId;
    private String mNodeId;
    /**
     * The full result of the last fetch, kept so the filter can be reset. Every walk over it
     * checks for item type 0, so only top-level category beans are visited even if other levels
     * sit in the list.
     */
    private List<MultiItemEntity> mList = new ArrayList<>();
    /**
     * Built the first time the filter is opened, from the categories loaded at that moment, and
     * then reused on each later open.
     */
    private BottomSheetDialog mBasicInfoPicker;
    /**
     * Category id chosen in the filter dialog. An empty value means no filter, and getDetail then
     * leaves the keyword out of the request.
     */
    private String mKeyword;

    private DetailEnd5CategoryAdapter mAdapter;

    /**
     * Adapter position of the last row whose rectification button was clicked, so the remark that
     * comes back later is written to that same row.
     */
    private int mCurrentPos;

    @Override
    public void onDestroy() {
        // Undoes the RxBus registration made in getViewId, so events stop reaching this fragment
        // once it is destroyed.
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected int getViewId() {
        // Registers for RxBus events here so that onGetRemark can receive the remark result.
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

        initView();
        getDetail();
    }

    private void initView() {
        btSave.setVisibility(View.VISIBLE);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mRv.setNestedScrollingEnabled(false);
        RecyclerViewUtil.removeAnimate(mRv);

        mAdapter = new DetailEnd5CategoryAdapter(new ArrayList<>());
        mRv.setAdapter(mAdapter);

        // Only the rectification button is handled. Its row is cast to ItemOptionBean, the row's
        // current temporary remark and media are stored for the remark screen to show, and the
        // screen opens with the tag that onGetRemark subscribes to.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            mCurrentPos = position;
            ItemOptionBean item = (ItemOptionBean) mAdapter.getData().get(position);
            if (view.getId() == R.id.tv_zg) {
                DataHelper.getInstance().saveRemark(item.getTempRemark(), item.getTempImageUrl());
                GetRemarkActivity.startMe(mContext, "整改备注信息", "DetailEnd8CategoryFragment", 200);
            }
        });
    }

    /**
     * Requests the list with status 0. On success it replaces mList, hands it to the adapter,
     * expands every level so all rows are visible, and refreshes the goods count.
     */
    private void getDetail() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("homeId", mHomeId);
        params.put("nodeId", mNodeId);
        params.put("status", 0);
        if (!TextUtils.isEmpty(mKeyword)) {
            params.put("keyword", mKeyword);
        }

        getLifeObservable(ApiUtil.getApi().deToBeRectifiedCategoryAuditList(params))
                .subscribe(new BaseObserver<List<DetailEndCategoryEchoBean>>(mContext) {
                    @Override
                    public void receiveResult(List<DetailEndCategoryEchoBean> data) {
                        mList.clear();
                        mList.addAll(convertData(data));
                        mAdapter.setNewData(mList);
                        mAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
                        mAdapter.expandAll();
                        getTotalCount(mList);
                    }
                });
    }

    /**
     * Shows the first category's top tip on the host when the host is DetailEndActivity, then
     * types and links every level below each category. The list is changed in place and returned,
     * and an empty or null list comes back unchanged.
     */
    public List<DetailEndCategoryEchoBean> convertData(List<DetailEndCategoryEchoBean> data) {
        if (!Utils.isEmptyList(data)) {
            if (getActivity() instanceof DetailEndActivity) {
                ((DetailEndActivity) getActivity()).setTips(data.get(0).getTopTip());
            }
            for (DetailEndCategoryEchoBean level1 : data) {
                level1.setItemType(0);
                addSubList1(level1);
            }
        }
        return data;
    }

    /**
     * Gives each room the count of its goods as its no-problem number before its children are
     * linked. A room with 4 goods gets 4, and one with no goods list gets whatever
     * Utils.getListSize returns for it.
     */
    public void addSubList1(DetailEndCategoryEchoBean data) {
        List<DetailEndRoomBean> roomList = data.getSubCategoryVOList();
        if (!Utils.isEmptyList(roomList)) {
            for (DetailEndRoomBean level2 : roomList) {
                level2.setItemType(1);
                level2.setNoProblemNum(Utils.getListSize(level2.getGoodsList()));
                addSubList2(level2);
            }
            // Children are linked only when the list has entries, so an empty level is left
            // without sub-items and will not expand.
            data.setSubItems(roomList);
        }
    }

    public void addSubList2(DetailEndRoomBean data) {
        List<DetailEndGoodsListBean> goodsList = data.getGoodsList();
        if (!Utils.isEmptyList(goodsList)) {
            for (DetailEndGoodsListBean level3 : goodsList) {
                level3.setItemType(2);
                addSubList3(level3);
            }
            data.setSubItems(goodsList);
        }
    }

    public void addSubList3(DetailEndGoodsListBean data) {
        List<ItemOptionBean> featureAlbumVOList = data.getHouseList();
        if (!Utils.isEmptyList(featureAlbumVOList)) {
            for (ItemOptionBean level4 : featureAlbumVOList) {
                level4.setItemType(3);
                addSubList4(level4);
            }
            data.setSubItems(featureAlbumVOList);
        }
    }

    /**
     * The sentences are not a bean field but are parsed from the option's itemOption JSON. Each
     * one starts with the default options text, a 1-based sort and a divider on every row except
     * the last. For 3 sentences the sorts are "1", "2", "3" and the dividers are true, true,
     * false.
     */
    public void addSubList4(ItemOptionBean data) {
        List<ItemOptionBean> featureAlbumVOList = GsonUtil.parseJsonToList(data.getItemOption(), new TypeToken<List<ItemOptionBean>>() {
        }.getType());
        if (!Utils.isEmptyList(featureAlbumVOList)) {
            for (int i = 0; i < featureAlbumVOList.size(); i++) {
                ItemOptionBean bean = featureAlbumVOList.get(i);
                bean.setItemType(4);
                bean.setTempOptions("无问题");
                bean.setSort(String.valueOf(i + 1));
                bean.setShowDivide(i != (featureAlbumVOList.size() - 1));
            }
            data.setSubItems(featureAlbumVOList);
        }
    }

    @Subscribe(tags = {
            @Tag("DetailEnd8CategoryFragment")
    })
    public void onGetRemark(GetRemarkEvent event) {
        // Returns on a null event, and also unless this fragment is currently the visible page, so
        // the remark is applied only while it is showing.
        if (event == null || !getUserVisibleHint()) {
            return;
        }
        // Writes the result to the row clicked before the remark screen opened, then redraws the
        // whole list so the new remark shows.
        ItemOptionBean item = (ItemOptionBean) mAdapter.getData().get(mCurrentPos);
        item.setTempRemark(event.getRemark());
        item.setTempImageUrl(event.getPhotoVideo());
        mAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.bt_save, R.id.tv_filter})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_save:
                // Submits only when every sentence row has rectification media, and
                // checkParamsCategory shows the message for the first row that has none.
                if (checkParamsCategory()) {
                    commit();
                }
                break;
            case R.id.tv_filter:
                if (mBasicInfoPicker != null) {
                    mBasicInfoPicker.show();
                } else {
                    getType();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Passes only the category entries to the dialog, and does nothing if no data has been loaded,
     * so the filter cannot open before the first fetch.
     */
    private void getType() {
        if (!Utils.isEmptyList(mList)) {
            List<DetailEndCategoryEchoBean> newList = new ArrayList<>();
            for (MultiItemEntity item : mList) {
                if (item.getItemType() == 0) {
                    newList.add((DetailEndCategoryEchoBean) item);
                }
            }
            initDialog(newList);
        }
    }

    private void initDialog(List<DetailEndCategoryEchoBean> list) {
        mBasicInfoPicker = new BottomSheetDialog(mContext, R.style.BottomSheetDialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_choose_classify,
                null, false);

        RecyclerView rv = view.findViewById(R.id.rv);
        TextView tvReset = view.findViewById(R.id.tv_reset);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);

        rv.setLayoutManager(new GridLayoutManager(mContext, 3));
        PickerLabelAdapter adapter = new PickerLabelAdapter(new ArrayList<>());
        adapter.setSingleChoose(true);
        // The picker allows a single choice. Each option's value is compared with categoryId in
        // filter, and its text becomes the filter label.
        adapter.setNewData(CustomDataHelper.transData(list));
        rv.setAdapter(adapter);

        // Reset clears the keyword and the checked option and shows the full mList again without a
        // new request.
        tvReset.setOnClickListener(v -> {
            mKeyword = "";
            mTvFilter.setText("全部商品");
            adapter.clearChecked();
            mBasicInfoPicker.dismiss();
            reset(mList);
        });

        tvConfirm.setOnClickListener(v -> {
            PickerItemBean bean = adapter.getCheckedBean();
            // Confirming with nothing checked shows a message and keeps the dialog open.
            if (bean == null) {
                ToastUtil.showShortToast("请选择分类");
                return;
            }
            mKeyword = bean.getValue();
            mTvFilter.setText(bean.getText());
            filter();
            mBasicInfoPicker.dismiss();
        });

        mBasicInfoPicker.setContentView(view);
        mBasicInfoPicker.show();
    }

    /**
     * Collapses from the last position back to the first so that collapsing one row does not shift
     * the positions still to be visited. It then expands everything again, so the new list shows
     * with all levels open, and the count is taken from the list that is now shown.
     */
    private void reset(List<MultiItemEntity> list) {
        mAdapter.setNewData(list);
        for (int i = mAdapter.getData().size() - 1; i >= 0; i--) {
            mAdapter.collapse(i);
        }
        mAdapter.expandAll();
        getTotalCount(list);
    }

    /**
     * Builds a new list of the categories whose id equals mKeyword and shows that list, leaving
     * mList as it was so reset can restore it.
     */
    private void filter() {
        if (!Utils.isEmptyList(mList)) {
            List<MultiItemEntity> filterList = new ArrayList<>();
            for (MultiItemEntity item : mList) {
                if (item.getItemType() == 0) {
                    DetailEndCategoryEchoBean t1 = (DetailEndCategoryEchoBean) item;
                    // 相等保存
                    if (TextUtils.equals(mKeyword, t1.getCategoryId())) {
                        filterList.add(t1);
                    }
                }
            }
            reset(filterList);
        }
    }

    /**
     * Counts goods, the level-2 children of each room, over all categories in the given list. For
     * two categories whose rooms hold 3 and 2 goods in total, the label reads 5.
     */
    private void getTotalCount(List<MultiItemEntity> data) {
        int totalNum = 0;
        if (!Utils.isEmptyList(data)) {
            for (MultiItemEntity level1 : data) {
                if (level1.getItemType() == 0) {
                    DetailEndCategoryEchoBean t1 = (DetailEndCategoryEchoBean) level1;
                    if (!Utils.isEmptyList(t1.getSubItems())) {
                        for (DetailEndRoomBean t2 : t1.getSubItems()) {
                            if (!Utils.isEmptyList(t2.getSubItems())) {
                                totalNum = totalNum + t2.getSubItems().size();
                            }
                        }
                    }
                }
            }
        }
        mTvCount.setText("全部商品(" + totalNum + ")");
    }

    /**
     * 品类整改备注信息
     */
    private void commit() {
        // The house list goes in as an already serialised JSON string, so the body carries it as a
        // string value inside the outer JSON.
        JsonObj jsonObj = new JsonObj();
        jsonObj.setHomeId(mHomeId);
        jsonObj.setNodeId(mNodeId);
        jsonObj.setHouseList(getOptionCategory());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; " +
                "charset=utf-8"), new Gson().toJson(jsonObj));
        getLifeObservable(ApiUtil.getApi().deToBeRectifiedCategoryAuditSub(body)).subscribe(
                new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object data) {
                        ToastUtils.show("操作成功");
                        // After a successful submit, posts a refresh result event and closes the
                        // host activity.
                        RxBusUtil.postEvent(new ResultEvent("refresh"));
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                    }
                });
    }

    /**
     * 获取此品类所有问题句的备注信息 备注、备注图片、整改备注、整改备注图片
     *
     * @param data 品类下的商品问题句item的备注信息
     */
    private List<RemarkInfoBean> getItemOptions(ItemOptionBean data) {
        // Builds one entry per remark parsed from the sentence's itemOption JSON, carrying its
        // remark text and remark file, and then adds one last entry that holds the rectification
        // remark and media entered on this screen.
        List<RemarkInfoBean> options = new ArrayList<>();

        List<ItemOptionBean> featureAlbumVOList = GsonUtil.parseJsonToList(data.getItemOption(),
                new TypeToken<List<ItemOptionBean>>() {
                }.getType());

        for (ItemOptionBean temp : featureAlbumVOList) {
            RemarkInfoBean option = new RemarkInfoBean();
            option.setRemark(temp.getRemark());
            option.setRemarkbz(temp.getRemarkbz());
            option.setRemarkbzfile(temp.getRemarkbzfile());
            options.add(option);
        }

        // 添加整改备注信息
        RemarkInfoBean rectifyOption = new RemarkInfoBean();
        rectifyOption.setRemark("整改情况");
        rectifyOption.setRemarkbz(data.getTempRemark());
        rectifyOption.setRemarkbzfile(data.getTempImageUrl());
        options.add(rectifyOption);

        return options;
    }

    /**
     * @return 获取品类整改备注的参数信息
     */
    private String getOptionCategory() {
        // Produces one entry for each house option (level 3) under every category in mList, not
        // only the filtered list. Each entry holds the option id and, through getLevel4, its
        // sentences.
        List<RemarkInfoBean> itemList = new ArrayList<>();
        if (!Utils.isEmptyList(mList)) {
            for (MultiItemEntity level1 : mList) {
                if (level1.getItemType() == 0) {
                    DetailEndCategoryEchoBean t1 = (DetailEndCategoryEchoBean) level1;
                    if (!Utils.isEmptyList(t1.getSubItems())) {
                        for (DetailEndRoomBean t2 : t1.getSubItems()) {
                            if (!Utils.isEmptyList(t2.getSubItems())) {
                                for (DetailEndGoodsListBean t3 : t2.getSubItems()) {
                                    if (!Utils.isEmptyList(t3.getSubItems())) {
                                        for (ItemOptionBean t4 : t3.getSubItems()) {
                                            RemarkInfoBean item = new RemarkInfoBean();
                                            item.setId(t4.getId()); // 问题项id
                                            item.setItemOption(getLevel4(t4.getSubItems()));
                                            itemList.add(item);
                                        }

                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        LogUtil.d(GsonUtil.toJson(itemList));
        return GsonUtil.toJson(itemList);
    }

    /**
     * @return 获取 品类问题项下面所有问题句item 备注信息
     */
    private List<RemarkInfoBean> getLevel4(List<ItemOptionBean> subItems) {
        // Returns an empty list when there are no sentences, so an option with none is still sent
        // with an empty list.
        List<RemarkInfoBean> sentenceList = new ArrayList<>();

        if (!Utils.isEmptyList(subItems)) {
            for (ItemOptionBean t4 : subItems) {
                RemarkInfoBean sentence = new RemarkInfoBean();
                sentence.setName(t4.getName());
                sentence.setItemOption(getItemOptions(t4));
                sentenceList.add(sentence);
            }
        }

        return sentenceList;
    }

    /**
     * Walks every sentence under every category in mList and fails on the first one with no
     * rectification image or video URL. A tree with no sentences passes.
     */
    private boolean checkParamsCategory() {
        // 品类整改备注
        if (!Utils.isEmptyList(mList)) {
            for (MultiItemEntity level1 : mList) {
                if (level1.getItemType() == 0) {
                    DetailEndCategoryEchoBean t1 = (DetailEndCategoryEchoBean) level1;
                    if (!Utils.isEmptyList(t1.getSubItems())) {
                        for (DetailEndRoomBean t2 : t1.getSubItems()) {
                            if (!Utils.isEmptyList(t2.getSubItems())) {
                                for (DetailEndGoodsListBean t3 : t2.getSubItems()) {
                                    if (!Utils.isEmptyList(t3.getSubItems())) {
                                        for (ItemOptionBean t4 : t3.getSubItems()) {
                                            if (!Utils.isEmptyList(t4.getSubItems())) {
                                                for (ItemOptionBean level4 : t4.getSubItems()) {
                                                    if (TextUtils.isEmpty(level4.getTempImageUrl())) {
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

    /**
     * The JSON body of the submit request. Its field names become the JSON keys.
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
     * One type serves at three levels of the submit payload: an option carries id and itemOption,
     * a sentence carries name and itemOption, and a remark entry carries remark, remarkbz and
     * remarkbzfile. Gson serialises the fields, so their names are the JSON keys.
     */
    private static class RemarkInfoBean {
        private String id; // 品类问题项的id

        private String name;
        private List<RemarkInfoBean> itemList;

        private String remark; // 问题句 备注
        private String remarkbz;
        private String remarkbzfile;
        private List<RemarkInfoBean> itemOption;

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
}
