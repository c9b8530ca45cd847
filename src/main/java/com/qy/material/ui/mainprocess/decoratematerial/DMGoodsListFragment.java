/*
 * Lists the goods of one home as a paged two-column staggered grid, filtered by the classify and
 * room chips held in filterResultAdapter. The tv_classify and tv_room buttons open selector
 * screens with the current chip values. Those screens answer through RxBus ResultEvents, which
 * onGetData turns into chips before calling refreshList. getApi reads the chip values again for
 * each page request, so the request follows the current chips. setType must supply the home id
 * before loading, since getApi, item clicks and both selectors send mHomeId.
 */
package com.qy.material.ui.mainprocess.decoratematerial;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.HttpResult;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.DMClassifyTypeBean;
import com.qy.material.bean.GoodsBean;
import com.qy.rice_mall.bean.PickerItemBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.common.RefreshLoadMoreFragment;
import com.qy.material.ui.index.budget.SelectHouseTypeActivity;
import com.qy.material.ui.mainprocess.decoratematerial.adapter.DMFilterResultAdapter;
import com.qy.material.ui.mainprocess.decoratematerial.adapter.DMGoodsListAdapter;
import com.qy.material.util.GsonUtil;
import com.qy.material.util.RecyclerViewUtil;
import com.qy.rice_mall.util.RxBusUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 装修用材商品-类型
 */
public class DMGoodsListFragment extends RefreshLoadMoreFragment<GoodsBean, DMGoodsListAdapter> {
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.rv_classify)
    RecyclerView rvClassify;
    @BindView(R.id.rv_room)
    RecyclerView rvRoom;
    private DMFilterResultAdapter filterResultAdapter;

    /**
     * 选择分类的id
     */
    private String mType1 = "goodsPlatformTypeIds";
    /**
     * 选择房间类型的id
     */
    private String mType2 = "houseTypes";
    private String mHomeId;

    /**
     * Stores the home id in a field and returns this, so the call can be chained after the
     * constructor.
     */
    public DMGoodsListFragment setType(String homeId) {
        mHomeId = homeId;
        return this;
    }


    @Override
    protected int getViewId() {
        return R.layout.fragment_dm_goods_list;
    }

    @Override
    protected void init(View inflate) {
        // Registers for RxBus events here; onDestroy unregisters.
        RxBusUtil.register(this);
        super.init(inflate);
        initView();
    }

    @Override
    protected Observable<HttpResult<List<GoodsBean>>> getApi(int page) {
        HashMap<String, Object> map = new HashMap<>();

        // Requests fifteen goods per page. The filter keys sent to the server are the same strings
        // held in mType1 and mType2 as chip types.
        map.put("limit", 15);
        map.put("page", page);
        map.put("homeId", mHomeId);
        String classifyCheckedId = getClassifyCheckedId();
        // A filter with no chips is left out of the request rather than sent as an empty value.
        if (!TextUtils.isEmpty(classifyCheckedId)) {
            map.put("goodsPlatformTypeIds", classifyCheckedId);
        }
        String roomCheckedId = getRoomCheckedId();
        if (!TextUtils.isEmpty(roomCheckedId)) {
            map.put("houseTypes", roomCheckedId);
        }
        return ApiUtil.getApi().dmGoodsList(map);
    }

    private void initView() {
        mAdapter.setOnItemClickListener((adapter1, view, position) -> {
            GoodsBean itemBean = mAdapter.getData().get(position);
            if (itemBean != null) {
                DecorateMaterialDetailActivity.startMe(mContext, mHomeId,
                        itemBean.getDmainProcessGoodsId());
            }
        });
        RecyclerViewUtil.setGridManager(mContext, rvClassify, 3);
        rvClassify.setNestedScrollingEnabled(false);
        filterResultAdapter = new DMFilterResultAdapter(new ArrayList<>());
        rvClassify.setAdapter(filterResultAdapter);
        // Any click on a chip reloads the list with the chips as they then stand.
        filterResultAdapter.setOnItemViewClickListener((view, info) -> refreshList());

    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    }

    @Override
    protected void getCount(int count) {
        super.getCount(count);
        // Shows the total as a bold coloured number followed by the goods label; for example, a
        // count of 12 appears as a bold 12 before 件商品.
        tvCount.setText(Html.fromHtml("<font color='#2E99A4'><strong>" + count + "</strong></font>件商品"));
    }


    @OnClick({R.id.tv_classify, R.id.tv_room})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_classify:
                // The current values go to the selector so it can show them as already chosen.
                DMSelectClassifyActivity.startMe(mContext, getClassifyCheckedId(), mHomeId);
                break;
            case R.id.tv_room:
                SelectHouseTypeActivity.startMe(mContext, getRoomCheckedId(), mHomeId);
                break;
        }
    }

    @Subscribe
    public void onGetData(ResultEvent event) {
        // Events are handled only while the fragment is marked visible to the user.
        if (TextUtils.equals("chooseClass", event.getType()) && getUserVisibleHint()) {
            // The payload is the JSON list of checked child types posted by
            // DMSelectClassifyActivity. Each child becomes a chip of type mType1 carrying its name
            // and type id, and the list is passed to setNewDataByType for that type.
            List<DMClassifyTypeBean.ChildrenTypesDTO> itemBeans = GsonUtil.parseJsonToList(event.getData(), new TypeToken<List<DMClassifyTypeBean.ChildrenTypesDTO>>() {
            }.getType());
            List<PickerItemBean> tempList = new ArrayList<>();
            for (DMClassifyTypeBean.ChildrenTypesDTO bean : itemBeans) {
                tempList.add(new PickerItemBean(bean.getName(), bean.getGoodsPlatformTypeId(), mType1));
            }
            filterResultAdapter.setNewDataByType(tempList, mType1);
            refreshList();

        } else if (TextUtils.equals("chooseRoom", event.getType()) && getUserVisibleHint()) {
            List<PickerItemBean> itemBeans = GsonUtil.parseJsonToList(event.getData(), new TypeToken<List<PickerItemBean>>() {
            }.getType());

            // Room items already arrive as PickerItemBean and only need their type set to mType2.
            for (PickerItemBean bean : itemBeans) {
                bean.setType(mType2);
            }
            filterResultAdapter.setNewDataByType(itemBeans, mType2);
            refreshList();

        } else if (TextUtils.equals("reset", event.getType()) && getUserVisibleHint()) {
            // The event data names the filter to clear: resetClassify, which
            // DMSelectClassifyActivity posts, or resetRoom; any other value does nothing.
            if (TextUtils.equals("resetClassify", event.getData())) {
                filterResultAdapter.resetByType(mType1);
                refreshList();
            } else if (TextUtils.equals("resetRoom", event.getData())) {
                filterResultAdapter.resetByType(mType2);
                refreshList();
            }
        }
    }


    private String getClassifyCheckedId() {
        // Returns empty while filterResultAdapter is still null. The adapter is only created in
        // initView after super.init, so a request built before then carries no classify filter;
        // the room getter behaves the same way.
        if (filterResultAdapter == null) return "";
        return filterResultAdapter.getValuesByType(mType1);
    }

    private String getRoomCheckedId() {
        if (filterResultAdapter == null) return "";
        return filterResultAdapter.getValuesByType(mType2);
    }


    @Override
    public void onDestroy() {
        // Pairs with the registration in init so the bus stops delivering events to this fragment.
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }
}
