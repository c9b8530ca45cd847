/*
 * Shows the same rectification data grouped by room, as a three-level expandable list of rooms,
 * goods, and options parsed from each goods item's JSON. init sets the ids, initView attaches an
 * empty adapter, and getDetail requests the room list, converts it and shows it fully expanded.
 * Unlike the category view it has no filter or count, and mList simply holds the last result.
 */
package com.qy.material.ui.main.mine.mytask.preinspect;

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
import com.qy.material.ui.main.mine.mytask.detailend.adapter.DetailEnd7RoomAdapter;
import com.qy.material.util.GsonUtil;
import com.qy.material.util.RecyclerViewUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PreInspect13RoomFragment extends BatchOperateFragment<Integer> {
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.bt_save)
    TextView btSave;
    private String mHomeId;
    private String mNodeId;
    private DetailEnd7RoomAdapter mAdapter;
    /**
     * Cleared and refilled on each response.
     */
    private List<MultiItemEntity> mList = new ArrayList<>();

    @Override
    protected int getViewId() {
        RxBusUtil.register(this);
        return R.layout.fragment_detail_end1_room;
    }

    @Override
    protected void init(View view) {
        // The stored home id is used only when no arguments are set. With a bundle present it is
        // replaced by the argument, even when that argument is null.
        mHomeId = SpUtil.getHomeId();
        Bundle arguments = getArguments();
        if (arguments != null) {
            mHomeId = arguments.getString("homeId");
            mNodeId = arguments.getString("nodeId");
        }
        initView();
        getDetail();
    }

    @Override
    public void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    private void initView() {
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mRv.setNestedScrollingEnabled(false);
        RecyclerViewUtil.removeAnimate(mRv);
        mAdapter = new DetailEnd7RoomAdapter(new ArrayList<>());
        mRv.setAdapter(mAdapter);
    }

    private void getDetail() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("homeId", mHomeId);
        map.put("nodeId", mNodeId);
        map.put("smallStatus", 3);
        // The request sends the same homeId, nodeId and smallStatus as the category view, but
        // calls the room endpoint.
        getLifeObservable(ApiUtil.getApi().piSupplierToBeRectifiedHouse(map))
                .subscribe(new BaseObserver<List<DetailEndRoomBean>>(mContext) {
                    @Override
                    public void receiveResult(List<DetailEndRoomBean> list) {
                        mList.clear();
                        mList.addAll(convertData(list));
                        mAdapter.setNewData(mList);
                        mAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
                        mAdapter.expandAll();
                    }
                });
    }

    /**
     * Tags rooms as type 0 and goods as type 1, stores each room's goods count in noProblemNum and
     * attaches children in place, returning the same list.
     */
    public List<DetailEndRoomBean> convertData(List<DetailEndRoomBean> list) {
        for (DetailEndRoomBean categoryBean : list) {
            categoryBean.setItemType(0);
            categoryBean.setNoProblemNum(Utils.getListSize(categoryBean.getGoodsList()));
            addSubList1(categoryBean);
        }
        return list;
    }

    public void addSubList1(DetailEndRoomBean roomBean) {
        List<DetailEndGoodsListBean> subList = roomBean.getGoodsList();
        if (!Utils.isEmptyList(subList)) {
            for (DetailEndGoodsListBean humanBean : subList) {
                humanBean.setItemType(1);
                addSubList2(humanBean);
            }
            roomBean.setSubItems(subList);
        }
    }

    public void addSubList2(DetailEndGoodsListBean humanBean) {
        // Options come from a JSON string on each goods item. When that string parses to an empty
        // list, the goods item gets no children.
        List<ItemOptionBean> subList = GsonUtil.parseJsonToList(humanBean.getItemOption(), new TypeToken<List<ItemOptionBean>>() {
        }.getType());
        if (!Utils.isEmptyList(subList)) {
            for (int j = 0; j < subList.size(); j++) {
                ItemOptionBean optionBean = subList.get(j);
                optionBean.setItemType(2);
                // Dividers go only between options, so two options get true, false.
                optionBean.setShowDivide(j != subList.size() - 1);
            }
            humanBean.setSubItems(subList);
        }
    }
}
