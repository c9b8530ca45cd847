/*
 * Shows the to-be-rectified goods of one home and node, grouped by category, as a five-level
 * expandable list with a local single-choice category filter and a goods count. init reads homeId
 * and nodeId from the arguments. getDetail then fetches categories with smallStatus 2, and
 * convertData with the addSubList chain stamps item types 0 to 4 and links each level's children
 * before the adapter expands everything. The filter dialog is built once from the top-level
 * entries in mList. Confirming keeps only the chosen category, resetting restores mList, and both
 * go through reset, which also refreshes the count label.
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
 * @Description 对应状态小类2-品类
 */
public class PreInspect12CategoryFragment extends BatchOperateFragment<Integer> {


    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.bt_save)
    TextView btSave;
    @BindView(R.id.tv_filter)
    TextView mTvFilter;
    @BindView(R.id.tv_count)
    TextView mTvCount;
    /**
     * Home and node ids sent with every detail request; they stay null when the fragment has no
     * arguments.
     */
    private String mHomeId;
    private String mNodeId;
    /**
     * Selected category id, sent as keyword when non-empty and compared with categoryId in the
     * local filter; empty means no filter.
     */
    private String mKeyword;
    private DetailEnd6CategoryAdapter mAdapter;
    /**
     * Full converted result of the last request; the filter builds subsets from it and never
     * replaces it.
     */
    private List<MultiItemEntity> mList = new ArrayList<>();
    /**
     * Created on the first filter tap and reused afterwards, so its choices are the categories
     * present at that first tap.
     */
    private BottomSheetDialog mBasicInfoPicker;

    @Override
    public void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected int getViewId() {
       // Bus registration happens when the layout id is requested and is paired with the
       // unregister in onDestroy.
       RxBusUtil.register(this);
        return R.layout.fragment_detail_end1_category;
    }

    @Override
    protected void init(View view) {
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
        mAdapter = new DetailEnd6CategoryAdapter(new ArrayList<>());


        mRv.setAdapter(mAdapter);
    }

    private void getDetail() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("homeId", mHomeId);
        map.put("nodeId", mNodeId);
        // Fixed small status 2 selects this stage's data; the keyword is left out rather than sent
        // empty.
        map.put("smallStatus", 2);
        if(!TextUtils.isEmpty(mKeyword))
            map.put("keyword", mKeyword);

        getLifeObservable(ApiUtil.getApi().piSupplierToBeRectifiedCategory(map))
                .subscribe(new BaseObserver<List<DetailEndCategoryEchoBean>>(mContext) {
                    @Override
                    public void receiveResult(List<DetailEndCategoryEchoBean> result) {
                        // Cleared and refilled in place, so getType, filter and reset keep working
                        // on the same list object.
                        mList.clear();
                        mList.addAll(convertData(result));

                        mAdapter.setNewData(mList);
                        mAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
                        // Every level is expanded so all goods rows and options show, then the
                        // count label is recomputed.
                        mAdapter.expandAll();
                        getTotalCount(mList);
                    }
                });

    }


    /**
     * Marks each category as level 0 and builds its subtree, returning the same list it was given;
     * empty input is returned unchanged and leaves the activity tip untouched.
     */
    public List<DetailEndCategoryEchoBean> convertData(List<DetailEndCategoryEchoBean> room){
        // The tip comes only from the first category; a blank topTip falls back to the default
        // waiting message.
        if(!Utils.isEmptyList(room)){
            // 统一设置提示
            if (getActivity() instanceof PreInspectActivity) {
                ((PreInspectActivity) getActivity()).setTips(TextUtils.isEmpty(room.get(0).getTopTip()) ? "请等待装修公司项目经理审核！" : room.get(0).getTopTip());
            }
            for(DetailEndCategoryEchoBean item1 : room){
                item1.setItemType(0);
                addSubList1(item1);
            }
        }
        return room;
    }

    // 各层数据配置
    public void  addSubList1(DetailEndCategoryEchoBean item1){
        // Level 1 is the sub-category list, and noProblemNum is its goods count, e.g. a
        // sub-category with 4 goods gets 4. Children are attached only for a non-empty list, so
        // empty levels stay leaf rows.
        List<DetailEndRoomBean> item2 = item1.getSubCategoryVOList();
        if(!Utils.isEmptyList(item2)){
            for(DetailEndRoomBean item : item2){
                item.setItemType(1);
                item.setNoProblemNum(Utils.getListSize(item.getGoodsList()));
                addSubList2(item);
            }

            item1.setSubItems(item2);
        }
    }

    public void  addSubList2(DetailEndRoomBean item1){
        List<DetailEndGoodsListBean> item2 = item1.getGoodsList();
        if(!Utils.isEmptyList(item2)){
            for(DetailEndGoodsListBean item : item2){
                item.setItemType(2);

                addSubList3(item);
            }
            item1.setSubItems(item2);
        }
    }

    public void  addSubList3(DetailEndGoodsListBean item1){
        // Level 3 rows come from each goods entry's house list.
        List<ItemOptionBean> item2 = item1.getHouseList();
        if(!Utils.isEmptyList(item2)){
            for(ItemOptionBean item : item2){
                item.setItemType(3);

                addSubList4(item);
            }
            item1.setSubItems(item2);
        }
    }

    public void  addSubList4(ItemOptionBean item1){
        // Level 4 options are stored as a JSON string on the house entry and parsed into new beans
        // here; an empty result leaves the house entry without children.
        List<ItemOptionBean> item2 = GsonUtil.parseJsonToList(item1.getItemOption(), new TypeToken<List<ItemOptionBean>>(){}.getType());
        if(!Utils.isEmptyList(item2)){
            for (int i = 0; i < item2.size(); i++) {
                ItemOptionBean item = item2.get(i);
                item.setItemType(4);
                // Every option but the last draws a divider: with 3 options the flags are true,
                // true, false.
                item.setShowDivide(i != item2.size() - 1);
            }
            item1.setSubItems(item2);
        }
    }


    @OnClick({R.id.tv_filter})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_filter:
                // Later taps reopen the existing dialog; the first tap builds it, and does nothing
                // while mList is empty.
                if(mBasicInfoPicker != null)
                    mBasicInfoPicker.show();
                else
                    getType();
                break;
            default:
        }
    }

    private void getType(){
        if(!Utils.isEmptyList(mList)){
            List<DetailEndCategoryEchoBean> type = new ArrayList<>();
            for(MultiItemEntity item : mList){
                // Only level-0 entries are category beans, so the cast is limited to them whatever
                // other rows the list holds.
                if(item.getItemType() == 0){
                    type.add((DetailEndCategoryEchoBean)item);
                }
            }
            initDialog(type);
        }
    }

    private void initDialog(List<DetailEndCategoryEchoBean> type) {
        mBasicInfoPicker = new BottomSheetDialog(mContext, R.style.BottomSheetDialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_choose_classify,
                null, false);

        RecyclerView rv = view.findViewById(R.id.rv);
        TextView tvReset = view.findViewById(R.id.tv_reset);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);

        // Three-column grid of category labels converted from the category beans.
        rv.setLayoutManager(new GridLayoutManager(mContext, 3));
        PickerLabelAdapter adapter = new PickerLabelAdapter(new ArrayList<>());
        // 单选
        adapter.setSingleChoose(true);
        adapter.setNewData(CustomDataHelper.transData(type));
        rv.setAdapter(adapter);

        // Reset clears the keyword, shows the All label, unchecks the labels and redisplays the
        // whole of mList.
        tvReset.setOnClickListener(v -> {
            mKeyword = "";
            mTvFilter.setText("全部");
            adapter.clearChecked();
            mBasicInfoPicker.dismiss();

            reset(mList);
        });
        tvConfirm.setOnClickListener(v -> {
            PickerItemBean bean = adapter.getCheckedBean();
            // Confirm needs a checked label; otherwise a toast asks for a category and the dialog
            // stays open.
            if (bean == null) {
                ToastUtil.showShortToast("请选择分类");
                return;
            }
            mKeyword = bean.getValue();
            mTvFilter.setText(bean.getText());
            // 本地数据过滤
            filter();
            mBasicInfoPicker.dismiss();
        });

        mBasicInfoPicker.setContentView(view);
        mBasicInfoPicker.show();
    }

    /**
     * Shows the given list, collapses every row and expands again so each subtree is rebuilt for
     * the new data, then refreshes the count.
     */
    private void reset(List<MultiItemEntity> list){
        mAdapter.setNewData(list);
        mAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
        // Walking from the last index down means rows removed by a collapse lie after positions
        // still to be visited.
        for(int i  = mAdapter.getData().size() - 1; i >= 0; i --  ){
            mAdapter.collapse(i);
        }
        mAdapter.expandAll();
        getTotalCount(list);
    }

    private void filter(){
        // With an empty mList nothing is redisplayed; otherwise only categories whose id equals
        // the keyword are kept.
        if(!Utils.isEmptyList(mList)){
            List<MultiItemEntity> result = new ArrayList<>();
            for(MultiItemEntity item : mList){
                // 筛选一级
                if(item.getItemType() == 0){
                    DetailEndCategoryEchoBean data = (DetailEndCategoryEchoBean)item;
                    if(TextUtils.equals(mKeyword, data.getCategoryId())){
                        result.add(data);
                    }
                }
            }
            reset(result);
        }
    }

    // 统计商品总数
    private void getTotalCount(List<MultiItemEntity> data){
        // Counts rows two levels under each category: one category whose sub-categories hold 3 and
        // 2 goods gives 全部商品(5). Categories or sub-categories without children add nothing.
        int total = 0;
        if(!Utils.isEmptyList(data)){
            for(MultiItemEntity item : data){
                // 获取1层
                if(item.getItemType() == 0){
                    DetailEndCategoryEchoBean item1 = (DetailEndCategoryEchoBean)item;
                    if(!Utils.isEmptyList(item1.getSubItems())) {
                        // 获取第2层
                        for (DetailEndRoomBean item2 : item1.getSubItems()) {
                            if(!Utils.isEmptyList(item2.getSubItems())){
                                // 累加第3层数量
                                total += item2.getSubItems().size();
                            }
                        }
                    }
                }
            }
        }
        mTvCount.setText("全部商品(" + total + ")");
    }

}
