/*
 * Shows one home and node's items awaiting rectification as a three-level expandable tree grouped
 * by room. Rooms are type 0, their goods type 1 and each goods entry's options, parsed from JSON,
 * type 2. init settles the ids and initView creates the adapter. getDetail then fetches the rooms,
 * converts them and fills mList and the adapter. The fragment registers on the bus when its layout
 * id is requested and unregisters in onDestroy.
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
import com.qy.material.ui.main.mine.mytask.detailend.adapter.DetailEnd7RoomAdapter;
import com.qy.material.util.GsonUtil;
import com.qy.material.util.RecyclerViewUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DetailEnd7RoomFragment extends BatchOperateFragment<Integer> {
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.bt_save)
    TextView btSave;


    private String mHomeId;
    private String mNodeId;
    private DetailEnd7RoomAdapter mAdapter;
    private List<MultiItemEntity> mList = new ArrayList<>();


    @Override
    protected int getViewId() {
        RxBusUtil.register(this);
        return R.layout.fragment_detail_end1_room;
    }

    @Override
    protected void init(View view) {
        // The stored home id is only a default: when arguments exist, their homeId replaces it,
        // and getString yields null if that key is missing.
        mHomeId = SpUtil.getHomeId();
        Bundle bundle = getArguments();
        if (bundle != null) {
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
        mAdapter = new DetailEnd7RoomAdapter(new ArrayList<>());
        mRv.setAdapter(mAdapter);
    }

    @Override
    public void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    private void getDetail() {
        HashMap<String, Object> params1 = new HashMap<>();
        params1.put("homeId", mHomeId);
        params1.put("nodeId", mNodeId);
        // Status 2 selects the list awaiting rectification; unlike the category view, no keyword
        // is ever sent.
        params1.put("status", 2);
        getLifeObservable(ApiUtil.getApi().deToBeRectifiedHouseAuditList(params1))
                .subscribe(new BaseObserver<List<DetailEndRoomBean>>(mContext) {
                    @Override
                    public void receiveResult(List<DetailEndRoomBean> beans1) {
                        // mList is cleared and refilled in place and then handed to the adapter,
                        // and every room is expanded at once.
                        mList.clear();
                        mList.addAll(convertData(beans1));
                        mAdapter.setNewData(mList);
                        mAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
                        mAdapter.expandAll();
                    }
                });
    }

    //转化数据源.
    public List<DetailEndRoomBean> convertData(List<DetailEndRoomBean> bean) {
        // Expects a non-null list, since it is iterated without an empty check, and mutates and
        // returns that same list.
        for (DetailEndRoomBean categoryBean : bean) {
            categoryBean.setItemType(0);
            // A room's no-problem count is the size of its goods list, for example 3 for a room
            // with 3 goods.
            categoryBean.setNoProblemNum(Utils.getListSize(categoryBean.getGoodsList()));
            addSubList1(categoryBean);
        }
        return bean;
    }

    public void addSubList1(DetailEndRoomBean bean) {
        List<DetailEndGoodsListBean> subItems = bean.getGoodsList();
        if (!Utils.isEmptyList(subItems)) {
            for (DetailEndGoodsListBean subBean : subItems) {
                subBean.setItemType(1);
                addSubList2(subBean);
            }
            // Children are linked only when the goods list is non-empty, so rooms without goods
            // show no child rows.
            bean.setSubItems(subItems);
        }
    }

    public void addSubList2(DetailEndGoodsListBean bean) {
        // Each goods entry's options come as a JSON string and are parsed into their own rows.
        List<ItemOptionBean> subItems = GsonUtil.parseJsonToList(bean.getItemOption(), new TypeToken<List<ItemOptionBean>>() {
        }.getType());
        if (!Utils.isEmptyList(subItems)) {
            for (int i = 0; i < subItems.size(); i++) {
                ItemOptionBean subBean = subItems.get(i);
                subBean.setItemType(2);
                // All options but the last get a divider; with 2 options the flags are true,
                // false.
                subBean.setShowDivide(i != subItems.size() - 1);
            }
            bean.setSubItems(subItems);
        }
    }

}
