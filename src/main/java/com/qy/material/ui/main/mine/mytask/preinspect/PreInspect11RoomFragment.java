/*
 * Shows one house's items awaiting rectification as a three-level expandable list of rooms, the
 * goods in each room, and the check options in each good. The user attaches a rectification remark
 * and photo or video to each option, then submits them. getDetail fetches the rooms, convertData
 * and its two helpers tag each level with its item type and link the children, and the adapter
 * expands everything. Tapping an option's tv_zg opens GetRemarkActivity, and its answer comes back
 * over the RxBus tag "PreInspectRoomFragment" to onGetRemark, which writes it into the option at
 * mCurrentPos. Saving runs checkParamsRoom, then commit, which turns the tree into nested JSON and
 * closes the activity on success.
 */
package com.qy.material.ui.main.mine.mytask.preinspect;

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
import com.qy.material.ui.main.mine.mytask.preinspect.adapter.PreInspect11RoomAdapter;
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
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PreInspect11RoomFragment extends BatchOperateFragment<Integer> {
  @SuppressWarnings("FieldCanBeLocal")
  @BindView(R.id.rv)
  RecyclerView mRv;
  @SuppressWarnings("FieldCanBeLocal")
  @BindView(R.id.bt_save)
  TextView btSave;

  private PreInspect11RoomAdapter mAdapter;
  /**
   * Room list returned by getDetail. It is replaced on each load and walked again by getOptionRoom
   * and checkParamsRoom when saving.
   */
  private List<MultiItemEntity> mList = new ArrayList<>();
  private String mHomeId;
  private String mNodeId;

  @Override
  public void onDestroy() {
    // Pairs with the RxBus registration in getViewId, so onGetRemark stops receiving events once
    // the fragment is destroyed.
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
    // The stored home id is only a default. When arguments exist, it is replaced by the "homeId"
    // argument, or by null if that key is absent.
    mHomeId = SpUtil.getHomeId();
    Bundle args = getArguments();
    if (args != null) {
      mHomeId = args.getString("homeId");
      mNodeId = args.getString("nodeId");
    }
    initView();//初始化视图
    getDetail();//获取详情
  }

  private void initView() {
    btSave.setVisibility(View.VISIBLE);
    mRv.setLayoutManager(new LinearLayoutManager(mContext));
    mRv.setNestedScrollingEnabled(false);
    RecyclerViewUtil.removeAnimate(mRv);
    mAdapter = new PreInspect11RoomAdapter(new ArrayList<>());
    mRv.setAdapter(mAdapter);

    mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
      // The position is recorded before the remark screen opens, so onGetRemark knows which row to
      // update when the result returns.
      mCurrentPos = position;
      ItemOptionBean item = (ItemOptionBean) mAdapter.getData().get(position);
      switch (view.getId()) {
        case R.id.tv_zg://填写整改
          // Stores the option's current remark and media in DataHelper before GetRemarkActivity
          // opens. The tag string passed next matches the one onGetRemark subscribes to.
          DataHelper.getInstance().saveRemark(item.getTempRemark(), item.getTempImageUrl());
          GetRemarkActivity.startMe(mContext, "整改备注信息", "PreInspectRoomFragment", 200);
          break;
        default:
          break;
      }
    });
  }

  /**
   * 获取详情
   */
  private void getDetail() {
    Map<String, Object> params = new HashMap<>();
    params.put("homeId", mHomeId);
    params.put("nodeId", mNodeId);
    params.put("smallStatus", 1);
    getLifeObservable(ApiUtil.getApi().piSupplierToBeRectifiedHouse(params))
        .subscribe(new BaseObserver<List<DetailEndRoomBean>>(mContext) {
          @Override
          public void receiveResult(List<DetailEndRoomBean> result) {
            // Clears and refills mList and hands it to the adapter. Only then does it set the
            // empty view and expand every level, so goods and options show without tapping.
            mList.clear();
            mList.addAll(convertData(result));
            mAdapter.setNewData(mList);
            mAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
            mAdapter.expandAll();
          }
        });
  }

  /**
   * Mutates and returns the same list. Each room becomes item type 0 with noProblemNum preset to
   * its goods count, so a room with three goods starts at 3.
   */
  public List<DetailEndRoomBean> convertData(List<DetailEndRoomBean> result) {
    for (DetailEndRoomBean item : result) {
      item.setItemType(0);
      item.setNoProblemNum(Utils.getListSize(item.getGoodsList()));//设置无问题条数
      addSubList1(item);//空间下的子列表
    }
    return result;
  }

  /**
   * Goods become item type 1 and are attached as the room's sub-items. If the goods list is empty,
   * the room gets no sub-items, so nothing under it is checked or submitted.
   */
  public void addSubList1(DetailEndRoomBean result) {
    List<DetailEndGoodsListBean> subList = result.getGoodsList();
    if (!Utils.isEmptyList(subList)) {
      for (DetailEndGoodsListBean item : subList) {
        item.setItemType(1);
        addSubList2(item);//物品下的选项列表
      }
      result.setSubItems(subList);
    }
  }

  /**
   * Options arrive as a JSON string in the good's itemOption and are parsed into item type 2 rows.
   * Each defaults to "无问题", is numbered from 1, and gets a divider unless it is last; with three
   * options the sorts are "1", "2", "3" and the dividers true, true, false.
   */
  public void addSubList2(DetailEndGoodsListBean result) {
    List<ItemOptionBean> subList = GsonUtil.parseJsonToList(result.getItemOption(), new TypeToken<List<ItemOptionBean>>() {
    }.getType());
    if (!Utils.isEmptyList(subList)) {
      for (int i = 0; i < subList.size(); i++) {
        ItemOptionBean item = subList.get(i);
        item.setItemType(2);
        item.setTempOptions("无问题");//设置选择的选项
        item.setSort(String.valueOf(i + 1));//序号
        item.setShowDivide(i != subList.size() - 1);//分割线
      }
      result.setSubItems(subList);
    }
  }

  /**
   * Position in mAdapter's data of the option last tapped; onGetRemark reads the row at this
   * index.
   */
  private int mCurrentPos; //当前操作的位置

  /**
   * 整改备注回调
   */
  @Subscribe(tags = {@Tag("PreInspectRoomFragment")})
  public void onGetRemark(GetRemarkEvent event) {
    // getUserVisibleHint limits the update to the visible fragment, since any other instance
    // subscribed to the same tag also receives the event.
    if (event != null && getUserVisibleHint()) {
      ItemOptionBean item = (ItemOptionBean) mAdapter.getData().get(mCurrentPos);
      item.setTempRemark(event.getRemark());
      item.setTempImageUrl(event.getPhotoVideo());
      mAdapter.notifyItemChanged(mCurrentPos);
    }
  }

  @OnClick(R.id.bt_save)
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.bt_save:
        if (checkParamsRoom()) {
          commit();
        }
        break;
      default:
        break;
    }
  }

  /**
   * 提交
   */
  private void commit() {
    // goodsList is set to the JSON string from getOptionRoom, so Gson writes it as a quoted string
    // field inside the body, not as a nested array.
    JsonObj jsonObj = new JsonObj();
    jsonObj.setHomeId(mHomeId);
    jsonObj.setNodeId(mNodeId);
    jsonObj.setGoodsList(getOptionRoom());
    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(jsonObj));
    getLifeObservable(ApiUtil.getApi().piToBeRectifiedHouseSub(body)).subscribe(new BaseObserver<Object>(mContext) {
      @Override
      public void receiveResult(Object result) {
        ToastUtils.show("操作成功");
        // On success, a "refresh" ResultEvent goes out on RxBus before the hosting activity
        // finishes. getActivity is checked because the fragment may no longer be attached when the
        // response arrives.
        RxBusUtil.postEvent(new ResultEvent("refresh"));
        if (getActivity() != null) {
          getActivity().finish();
        }
      }
    });
  }

  /**
   * Builds one entry per good, holding its id and, via getLevel3, one entry per option. Only
   * type-0 entries of mList are walked, and goods and options are reached through getSubItems, so
   * the tree built in getDetail is the source. The result is logged and returned as a JSON string.
   */
  private String getOptionRoom() {
    List<RemarkInfoBean> itemList = new ArrayList<>();
    if (!Utils.isEmptyList(mList)) {
      for (MultiItemEntity data : mList) {
        if (data.getItemType() == 0) {
          DetailEndRoomBean item = (DetailEndRoomBean) data;
          if (!Utils.isEmptyList(item.getSubItems())) {
            for (DetailEndGoodsListBean item2 : item.getSubItems()) {
              RemarkInfoBean itemNew1 = new RemarkInfoBean();
              itemNew1.setId(item2.getId());
              itemNew1.setItemOption(getLevel3(item2.getSubItems()));
              itemList.add(itemNew1);
            }
          }
        }
      }
    }
    LogUtil.d(GsonUtil.toJson(itemList));
    return GsonUtil.toJson(itemList);
  }

  /**
   * 获取第三层数据
   */
  private List<RemarkInfoBean> getLevel3(List<ItemOptionBean> baseList) {
    List<RemarkInfoBean> result = new ArrayList<>();
    if (!Utils.isEmptyList(baseList)) {
      for (ItemOptionBean item : baseList) {
        RemarkInfoBean item3 = new RemarkInfoBean();
        item3.setName(item.getName());
        item3.setItemOption(getItemOptions(item));
        result.add(item3);
      }
    }
    return result;
  }

  /**
   * 获取基础数据下的选项
   */
  private List<RemarkInfoBean> getItemOptions(ItemOptionBean base) {
    List<RemarkInfoBean> result = new ArrayList<>();
    List<ItemOptionBean> optionList = GsonUtil.parseJsonToList(base.getItemOption(), new TypeToken<List<ItemOptionBean>>() {
    }.getType());
    for (ItemOptionBean item : optionList) {
      RemarkInfoBean item3 = new RemarkInfoBean();
      item3.setRemark(item.getRemark());
      item3.setRemarkbz(item.getRemarkbz());
      item3.setRemarkbzfile(item.getRemarkbzfile());
      result.add(item3);
    }
    RemarkInfoBean item1 = new RemarkInfoBean();
    item1.setRemark("整改情况");
    item1.setRemarkbz(base.getTempRemark());
    item1.setRemarkbzfile(base.getTempImageUrl());
    result.add(item1);
    return result;
  }

  /**
   * 检测参数
   */
  private boolean checkParamsRoom() {
    if (!Utils.isEmptyList(mList)) {
      for (MultiItemEntity data : mList) {
        if (data.getItemType() == 0) {
          DetailEndRoomBean item = (DetailEndRoomBean) data;
          if (!Utils.isEmptyList(item.getSubItems())) {
            for (DetailEndGoodsListBean item2 : item.getSubItems()) {
              if (!Utils.isEmptyList(item2.getSubItems())) {
                for (ItemOptionBean item3 : item2.getSubItems()) {
                  if (TextUtils.isEmpty(item3.getTempImageUrl())) {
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
   * Request body for the submit call: the home and node ids plus the goods list as a JSON string.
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

  /**
   * Gson serializes this at each level of the submitted tree, and each level fills only some
   * fields. Goods set id and itemOption, options set name and itemOption, and the innermost
   * entries set the remark fields; Gson leaves the unset ones out.
   */
  private static class RemarkInfoBean {
    private String id;
    private String name;
    private List<RemarkInfoBean> itemList;
    private String remark;
    private String remarkbz;//备注信息
    private String remarkbzfile;//图片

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

    private List<RemarkInfoBean> itemOption;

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
