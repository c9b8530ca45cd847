/*
 * Shows the to-be-rectified goods of one home and node, grouped by room, as a three-level
 * expandable list. init takes homeId from SpUtil, then overrides it and nodeId from the arguments
 * when present. getDetail requests rooms with smallStatus 2, and convertData with the addSubList
 * methods stamps item types 0 to 2 and attaches children before the adapter expands everything.
 * The fragment registers with the bus when its layout id is requested and unregisters in
 * onDestroy.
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
import com.qy.material.ui.main.mine.mytask.detailend.adapter.DetailEnd6RoomAdapter;
import com.qy.material.util.GsonUtil;
import com.qy.material.util.RecyclerViewUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PreInspect12RoomFragment extends BatchOperateFragment<Integer> {

    private int mCurrentPos;
    private String mHomeId;
    private String mNodeId;
    private DetailEnd6RoomAdapter mAdapter;
    private List<MultiItemEntity> mList = new ArrayList<>();

    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.bt_save)
    TextView btSave;

    @Override
    public void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected int getViewId() {
       RxBusUtil.register(this);
        return R.layout.fragment_detail_end1_room;
    }

    @Override
    protected void init(View view) {
        // The stored home id is the default; when arguments exist, their homeId value replaces it.
        mHomeId = SpUtil.getHomeId();
        Bundle bundle = getArguments();
        if(bundle != null){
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
        HashMap<String, Object> map = new HashMap<>();
        map.put("homeId", mHomeId);
        map.put("nodeId", mNodeId);
        // Fixed small status 2 selects this stage's data; unlike the category view, no keyword is
        // sent.
        map.put("smallStatus", 2);

        getLifeObservable(ApiUtil.getApi().piSupplierToBeRectifiedHouse(map))
                .subscribe(new BaseObserver<List<DetailEndRoomBean>>(mContext) {
                    @Override
                    public void receiveResult(List<DetailEndRoomBean> result) {
                        // Cleared and refilled in place; expandAll then shows every goods row and
                        // option.
                        mList.clear();
                        mList.addAll(convertData(result));

                        mAdapter.setNewData(mList);
                        mAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
                        mAdapter.expandAll();
                    }
                });

    }


    /**
     * Marks each room as level 0 with noProblemNum set to its goods count, e.g. a room with 2
     * goods gets 2, then builds its subtree and returns the same list.
     */
    public List<DetailEndRoomBean> convertData(List<DetailEndRoomBean> room){

            for(DetailEndRoomBean item1 : room){
                item1.setItemType(0);
                item1.setNoProblemNum(Utils.getListSize(item1.getGoodsList()));
                addSubList1(item1);
            }

        return room;
    }

    // 各层数据配置
    public void  addSubList1(DetailEndRoomBean item1){
        List<DetailEndGoodsListBean> item2 = item1.getGoodsList();
        // Children are attached only for a non-empty goods list, so a room without goods stays a
        // leaf row.
        if(!Utils.isEmptyList(item2)){
            for(DetailEndGoodsListBean item : item2){
                item.setItemType(1);

                addSubList2(item);
            }

            item1.setSubItems(item2);
        }
    }

    public void  addSubList2(DetailEndGoodsListBean item1){
        // Options are parsed from the goods entry's itemOption JSON string; every option but the
        // last shows a divider, so 2 options give true, false.
        List<ItemOptionBean> item2 = GsonUtil.parseJsonToList(item1.getItemOption(), new TypeToken<List<ItemOptionBean>>(){}.getType());
        if(!Utils.isEmptyList(item2)){
            for (int i = 0; i < item2.size(); i++) {
                ItemOptionBean item = item2.get(i);
                item.setItemType(2);
                item.setShowDivide(i != item2.size() - 1);
            }
            item1.setSubItems(item2);
        }
    }

}
