/*
 * Shows a three-level expandable list of rooms, their goods and each good's check options for one
 * home and node, lets the user attach a rectification remark and photo or video to each option,
 * and submits them. getDetail loads the rooms, then convertData and its helpers give each level an
 * item type and attach its children, and the adapter expands everything. Tapping an option's
 * rectify control records its position and opens GetRemarkActivity. The result comes back over
 * RxBus to onGetRemark, which writes it onto that option. Saving runs checkParamsRoom first, then
 * commit builds the nested payload through getOptionRoom, getLevel3 and getItemOptions.
 */
package com.qy.material.ui.main.mine.mytask.detailend;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.LogUtil;
import com.qy.common.util.SpUtil;
import com.qy.common.util.ToastUtils;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BatchOperateFragment;
import com.qy.material.event.GetRemarkEvent;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.main.mine.mytask.bean.DetailEndGoodsListBean;
import com.qy.material.ui.main.mine.mytask.bean.DetailEndRoomBean;
import com.qy.material.ui.main.mine.mytask.bean.ItemOptionBean;
import com.qy.material.ui.main.mine.mytask.detailend.adapter.DetailEnd5RoomAdapter;
import com.qy.material.ui.mainprocess.GetRemarkActivity;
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

public class DetailEnd5RoomFragment extends BatchOperateFragment<Integer> {

    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.bt_save)
    TextView btSave;
    private String mNodeId;
    private String mHomeId;
    /**
     * Adapter position, in the expanded data, of the last option whose rectify control was tapped;
     * onGetRemark writes the returned remark to the item at this position, so it must be set
     * before GetRemarkActivity opens.
     */
    private int mCurrentPos;
    /**
     * Room beans handed to the adapter and shared with the save path, which picks entries of item
     * type 0 and reaches goods and options through their sub-items.
     */
    private List<MultiItemEntity> mList = new ArrayList<>();
    private DetailEnd5RoomAdapter mAdapter;

    @Override
    public void onDestroy() {
        // Pairs with the registration in getViewId so the RxBus stops delivering remark events to
        // a destroyed fragment.
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected int getViewId() {
        // Registers with RxBus as soon as the layout is requested; onDestroy undoes it.
        RxBusUtil.register(this);
        return R.layout.fragment_detail_end1_room;
    }

    @Override
    protected void init(View rootView) {
        // The stored home id is only the default; when arguments are present both ids are read
        // from them instead, and a key missing there yields null.
        mHomeId = SpUtil.getHomeId();
        Bundle arguments = getArguments();
        if (arguments != null) {
            mHomeId = arguments.getString("homeId");
            mNodeId = arguments.getString("nodeId");
        }
        initView();
        // Runs after initView because its result callback uses mAdapter.
        getDetail();
    }

    private void initView() {
        btSave.setVisibility(View.VISIBLE);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mRv.setNestedScrollingEnabled(false);
        RecyclerViewUtil.removeAnimate(mRv);
        mAdapter = new DetailEnd5RoomAdapter(new ArrayList<>());
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            mCurrentPos = position;
            // The position indexes the expanded adapter data, which holds rooms, goods and options
            // together, and the cast assumes the click came from an option row.
            Object o = mAdapter.getData().get(position);
            ItemOptionBean itemOptionBean = (ItemOptionBean) o;
            switch (view.getId()) {
                case R.id.tv_zg://整改
                    // Puts the option's current remark and media in DataHelper so the remark
                    // screen can start from them; the tag passed next is the one onGetRemark
                    // subscribes to, and 200 is the request code.
                    DataHelper.getInstance().saveRemark(itemOptionBean.getTempRemark(), itemOptionBean.getTempImageUrl());
                    GetRemarkActivity.startMe(mContext, "整改备注信息", "DetailEnd8RoomFragment", 200);
                    break;
            }
        });
    }

    private void getDetail() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("homeId", mHomeId);
        map.put("nodeId", mNodeId);
        map.put("status", 0);
        getLifeObservable(ApiUtil.getApi().deToBeRectifiedHouseAuditList(map))
                .subscribe(new BaseObserver<List<DetailEndRoomBean>>(mContext) {

                    @Override
                    public void receiveResult(List<DetailEndRoomBean> homeBeans) {
                        // mList is cleared and refilled rather than replaced, so the adapter and
                        // the save path keep working on the same list object.
                        mList.clear();
                        mList.addAll(convertData(homeBeans));
                        mAdapter.setNewData(mList);
                        mAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
                        // Expands every level so each option row is shown and can be reached by
                        // adapter position.
                        mAdapter.expandAll();
                    }
                });
    }

    /**
     * Changes the given rooms in place and returns the same list: each room becomes item type 0,
     * stores its goods count as noProblemNum (4 goods gives 4), and gets its goods attached as
     * children.
     */
    public List<DetailEndRoomBean> convertData(List<DetailEndRoomBean> homeBeans) {
        for (int i = 0; i < homeBeans.size(); i++) {
            DetailEndRoomBean roomBean = homeBeans.get(i);
            roomBean.setItemType(0);
            roomBean.setNoProblemNum(Utils.getListSize(roomBean.getGoodsList()));
            addSubList1(roomBean);
        }
        return homeBeans;
    }

    /**
     * Marks each good as item type 1 and attaches its options; with a null or empty goods list the
     * room keeps no sub-items.
     */
    public void addSubList1(DetailEndRoomBean roomBean) {
        List<DetailEndGoodsListBean> goodsList = roomBean.getGoodsList();
        if (Utils.isEmptyList(goodsList)) {
            return;
        }
        for (int j = 0; j < goodsList.size(); j++) {
            DetailEndGoodsListBean goodsBean = goodsList.get(j);
            goodsBean.setItemType(1);
            addSubList2(goodsBean);
        }
        roomBean.setSubItems(goodsList);
    }

    public void addSubList2(DetailEndGoodsListBean goodsBean) {
        // Options arrive as a JSON string in the good's itemOption field and are parsed into
        // beans; an empty result leaves the good without children.
        List<ItemOptionBean> itemOptionBeanList = GsonUtil.parseJsonToList(goodsBean.getItemOption(), new TypeToken<List<ItemOptionBean>>() {
        }.getType());
        if (Utils.isEmptyList(itemOptionBeanList)) {
            return;
        }
        for (int m = 0; m < itemOptionBeanList.size(); m++) {
            ItemOptionBean itemOptionBean = itemOptionBeanList.get(m);
            itemOptionBean.setItemType(2);
            // Every option starts with the same default option text. Sort is 1-based: for three
            // options sort is 1, 2, 3 and showDivide is true, true, false, so only the last row
            // has no divider.
            itemOptionBean.setTempOptions("无问题");
            itemOptionBean.setSort(String.valueOf(m + 1));
            itemOptionBean.setShowDivide(m != itemOptionBeanList.size() - 1);
        }
        goodsBean.setSubItems(itemOptionBeanList);
    }

    /**
     * 获取备注信息
     */
    @Subscribe(tags = {@Tag("DetailEnd8RoomFragment")})
    public void onGetRemark(GetRemarkEvent data) {
        // A page that is not visible ignores the event, so only the page on screen applies the
        // returned remark.
        if (data == null || !getUserVisibleHint()) {
            return;
        }
        // mCurrentPos was set on the click, and the item at that position is expected to be an
        // option bean.
        ItemOptionBean roomBean = (ItemOptionBean) mAdapter.getData().get(mCurrentPos);
        roomBean.setTempRemark(data.getRemark());
        roomBean.setTempImageUrl(data.getPhotoVideo());
        mAdapter.notifyDataSetChanged();
    }


    //---------------------------------------提交
    @OnClick({R.id.bt_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_save://保存
                // commit is reached only when every option has rectification media.
                if (checkParamsRoom()) {
                    commit();
                }
                break;
        }

    }

    private void commit() {
        JsonObj jsonObj = new JsonObj();
        jsonObj.setHomeId(mHomeId);
        jsonObj.setNodeId(mNodeId);
        // goodsList is the JSON string built by getOptionRoom, so the body carries that list as
        // text inside the outer JSON object.
        jsonObj.setGoodsList(getOptionRoom());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , new Gson().toJson(jsonObj));
        getLifeObservable(ApiUtil.getApi().deToBeRectifiedHouseAuditSub(body))
                .subscribe(new BaseObserver<Object>(mContext) {

                    @Override
                    public void receiveResult(Object o) {
                        ToastUtils.show("操作成功");
                        // On success, shows a toast, posts a refresh ResultEvent for other
                        // screens, then closes the hosting activity if the fragment is still
                        // attached.
                        RxBusUtil.postEvent(new ResultEvent("refresh"));
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                    }
                });
    }

    /**
     * Builds one entry per good: its id, plus one entry per option from getLevel3 with the
     * option's name and nested remarks. The whole list is then serialized to a JSON string.
     */
    private String getOptionRoom() {
        List<RemarkInfoBean> optionList = new ArrayList<>();
        if (!Utils.isEmptyList(mList)) {
            for (Object object : mList) {
                MultiItemEntity entity = (MultiItemEntity) object;
                // Only room entries are walked; goods and options are reached through sub-items,
                // so each good is emitted once even if the list also holds expanded rows.
                if (entity.getItemType() == 0) {
                    DetailEndRoomBean roomBean = (DetailEndRoomBean) entity;
                    List<DetailEndGoodsListBean> subItems = roomBean.getSubItems();
                    if (!Utils.isEmptyList(subItems)) {
                        for (DetailEndGoodsListBean goodsBean : subItems) {
                            RemarkInfoBean remarkInfoBean = new RemarkInfoBean();
                            remarkInfoBean.setId(goodsBean.getId());
                            //Level3
                            remarkInfoBean.setItemOption(getLevel3(goodsBean.getSubItems()));
                            optionList.add(remarkInfoBean);
                        }
                    }
                }
            }
        }
        LogUtil.d(GsonUtil.toJson(optionList));
        return GsonUtil.toJson(optionList);
    }

    /**
     * Returns an empty list for null or empty input; otherwise one entry per option, in list
     * order.
     */
    private List<RemarkInfoBean> getLevel3(List<ItemOptionBean> beans) {
        List<RemarkInfoBean> level3 = new ArrayList<>();
        if (!Utils.isEmptyList(beans)) {
            for (ItemOptionBean bean : beans) {
                RemarkInfoBean itemOption = new RemarkInfoBean();
                itemOption.setName(bean.getName());
                itemOption.setItemOption(getItemOptions(bean));
                level3.add(itemOption);
            }
        }
        return level3;
    }

    /**
     * Parses the option's own itemOption JSON again and copies remark, remarkbz and remarkbzfile
     * from each parsed entry. It then appends one entry holding the user's rectification remark
     * and media, so two parsed entries give three, with the last carrying the temp values.
     */
    private List<RemarkInfoBean> getItemOptions(ItemOptionBean bean) {
        List<RemarkInfoBean> list = new ArrayList<>();
        List<ItemOptionBean> beans = GsonUtil.parseJsonToList(bean.getItemOption(), new TypeToken<List<ItemOptionBean>>() {
        }.getType());
        for (ItemOptionBean value : beans) {
            RemarkInfoBean options = new RemarkInfoBean();
            options.setRemark(value.getRemark());
            options.setRemarkbz(value.getRemarkbz());
            options.setRemarkbzfile(value.getRemarkbzfile());
            list.add(options);
        }
        RemarkInfoBean temp = new RemarkInfoBean();
        temp.setRemark("整改情况");
        temp.setRemarkbz(bean.getTempRemark());
        temp.setRemarkbzfile(bean.getTempImageUrl());
        list.add(temp);
        return list;
    }

    /**
     * Walks rooms, goods and options. The first option without rectification media shows a toast
     * and stops the save, while an empty list passes.
     */
    private boolean checkParamsRoom() {
        if (!Utils.isEmptyList(mList)) {
            for (Object object : mList) {
                MultiItemEntity entity = (MultiItemEntity) object;
                if (entity.getItemType() == 0) {
                    DetailEndRoomBean roomBean = (DetailEndRoomBean) entity;
                    List<DetailEndGoodsListBean> subItems = roomBean.getSubItems();
                    if (!Utils.isEmptyList(subItems)) {
                        for (DetailEndGoodsListBean goodsBean : subItems) {//房间项
                            List<ItemOptionBean> optionList = goodsBean.getSubItems();
                            if (!Utils.isEmptyList(optionList)) {
                                for (ItemOptionBean optionBean : optionList) {//房间项下点
                                    if (TextUtils.isEmpty(optionBean.getTempImageUrl())) {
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
        return true;
    }

    /**
     * Gson model used at three depths of the payload: goods set id and itemOption, options set
     * name and itemOption, and leaf entries set the three remark fields.
     */
    private static class RemarkInfoBean {

        private String name;
        private String remark;
        private String remarkbz;
        private String remarkbzfile;
        private String id;
        private List<RemarkInfoBean> itemList;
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

    /**
     * Outer request body; goodsList holds the already serialized goods payload as a string.
     */
    private static class JsonObj {

        private String homeId;
        private String nodeId;
        private String goodsList;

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

        public String getGoodsList() {
            return goodsList;
        }

        public void setGoodsList(String goodsList) {
            this.goodsList = goodsList;
        }

    }
}
