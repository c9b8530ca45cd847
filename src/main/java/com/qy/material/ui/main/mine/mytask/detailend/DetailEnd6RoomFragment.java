/*
 * Shows the to-be-rectified audit list grouped by room, as an expandable tree of three levels:
 * room, goods and the problem options of each goods row. init picks homeId and nodeId, getDetail
 * loads the list once, and convertData with the two addSubList steps tags each level with item
 * type 0, 1 or 2 and attaches children before the adapter expands everything. Unlike the category
 * view there is no filter or counter.
 */
package com.qy.material.ui.main.mine.mytask.detailend;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.reflect.TypeToken;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.SpUtil;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BatchOperateFragment;
import com.qy.material.ui.main.mine.mytask.bean.DetailEndGoodsListBean;
import com.qy.material.ui.main.mine.mytask.bean.DetailEndRoomBean;
import com.qy.material.ui.main.mine.mytask.bean.ItemOptionBean;
import com.qy.material.ui.main.mine.mytask.detailend.adapter.DetailEnd6RoomAdapter;
import com.qy.material.util.GsonUtil;
import com.qy.material.util.RecyclerViewUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 房间维度
 */
public class DetailEnd6RoomFragment extends BatchOperateFragment<Integer> {

    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.bt_save)
    TextView btSave;

    private String mHomeId;
    private String mNodeId;

    private DetailEnd6RoomAdapter mAdapter;

    private List<MultiItemEntity> mList = new ArrayList<>();

    private int mCurrentPos;

    @Override
    public void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected int getViewId() {
        // Registration happens here and is undone in onDestroy.
        RxBusUtil.register(this);
        return R.layout.fragment_detail_end1_room;
    }


    @Override
    protected void init(View view) {
        // The stored home id is a default, but any argument bundle replaces it with its own homeId
        // value, even when that value is absent.
        mHomeId = SpUtil.getHomeId();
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
        mAdapter = new DetailEnd6RoomAdapter(new ArrayList<>());
        mRv.setAdapter(mAdapter);
    }

    private void getDetail() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("homeId", mHomeId);
        params.put("nodeId", mNodeId);
        params.put("status", 1);
        getLifeObservable(ApiUtil.getApi().deToBeRectifiedHouseAuditList(params)).
                subscribe(new BaseObserver<List<DetailEndRoomBean>>(mContext) {
                    @Override
                    public void receiveResult(List<DetailEndRoomBean> roomList) {
                        mList.clear();
                        mList.addAll(convertData(roomList));
                        mAdapter.setNewData(mList);
                        mAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
                        // Expands all levels so every goods row and problem is visible at once.
                        mAdapter.expandAll();
                    }
                });
    }

    //房间
    public List<DetailEndRoomBean> convertData(List<DetailEndRoomBean> list) {
        for (DetailEndRoomBean typeBean : list) {
            typeBean.setItemType(0);
            // The no-problem number is the room's goods count; a room with 5 goods gets 5.
            typeBean.setNoProblemNum(Utils.getListSize(typeBean.getGoodsList()));
            addSubList1(typeBean);
        }
        return list;
    }

    //房间物品
    public void addSubList1(DetailEndRoomBean roomBean) {
        List<DetailEndGoodsListBean> list = roomBean.getGoodsList();
        if (!Utils.isEmptyList(list)) {
            for (DetailEndGoodsListBean bean : list) {
                bean.setItemType(1);
                addSubList2(bean);
            }
            // Children are attached only when present, so an empty room stays a leaf.
            roomBean.setSubItems(list);
        }
    }

    //问题
    public void addSubList2(DetailEndGoodsListBean bean) {
        // The goods row's item option JSON array is parsed into its problem rows.
        List<ItemOptionBean> list = GsonUtil.parseJsonToList(bean.getItemOption(),
                new TypeToken<List<ItemOptionBean>>() {
                }.getType());
        if (!Utils.isEmptyList(list)) {
            for (int i = 0; i < list.size(); i++) {
                ItemOptionBean itemBean = list.get(i);
                itemBean.setItemType(2);
                // Every problem but the last draws a divider below it.
                itemBean.setShowDivide(i != list.size() - 1);
            }
            bean.setSubItems(list);
        }
    }

}
