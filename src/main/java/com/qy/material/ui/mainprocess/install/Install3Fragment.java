/*
 * Lets a worker complete or report an install node. getArguments supplies nodeId, and getDetail
 * loads the node and fills the tips, goods, per-room rows and install info, while the radio group
 * picks type 1 (room list) or type 2 (abnormal section). A room remark comes back on the RxBus tag
 * "Install3" as a GetRemarkEvent and is written into the row at mCurrentPosition, and abnormal
 * data arrives as a HashMap on the same tag. The save button checks the input for the chosen type,
 * then commit sends it with nodeId to submitForInstallation. When mData equals 8, the editing
 * controls are hidden and only the details are shown.
 */
package com.qy.material.ui.mainprocess.install;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.ToastUtil;
import com.qy.common.util.ToastUtils;
import com.qy.common.widget.MyTextView;
import com.qy.common.widget.ShapeTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BatchOperateFragment;
import com.qy.material.bean.InstallGoodsDetailBean;
import com.qy.material.event.GetRemarkEvent;
import com.qy.material.event.SetNumberEvent;
import com.qy.material.ui.mainprocess.GetRemarkActivity;
import com.qy.material.util.CommitUtil;
import com.qy.material.util.DataHelper;
import com.qy.material.util.DialogHelper;
import com.qy.material.util.GsonUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;
import com.qy.material.widget.GoodsHolder;
import com.qy.material.widget.MyLinearLayout;

import java.util.HashMap;
import java.util.Map;

public class Install3Fragment extends BatchOperateFragment<Integer> {
    @BindView(R.id.tv_tips)
    ShapeTextView mTvTips;
    @BindView(R.id.tv_expand)
    MyTextView mTvExpand;
    @BindView(R.id.ll_install_info)
    MyLinearLayout mLlInstallInfo;
    @BindView(R.id.goods_holder)
    GoodsHolder mGoodsHolder;
    @BindView(R.id.rb1)
    RadioButton mRb1;
    @BindView(R.id.rb2)
    RadioButton mRb2;
    @BindView(R.id.rg)
    RadioGroup mRg;
    @BindView(R.id.rv_room)
    RecyclerView mRvRoom;
    @BindView(R.id.ll_abnormal_info)
    MyLinearLayout mLlAbnormalInfo;
    @BindView(R.id.bt_save)
    TextView mBtSave;

    private String mNodeId;
    /**
     * Holds the last abnormal data received on the Install3 tag; it is null until then and is
     * copied into the save request for type 2.
     */
    private Map<String, String> mAbnormalMap;//安装异常数据
    private RoomRemarkAdapter mRoomRemarkAdapter;
    /**
     * Set by a row click just before GetRemarkActivity opens; onGetData(GetRemarkEvent) writes
     * into this row.
     */
    private int mCurrentPosition;//记录当前编辑备注的位置
    /**
     * 0 means no choice yet, and save rejects it; init checks rb1 in editable mode, so editable
     * screens start at 1.
     */
    private int mType;//安装类型,1,完工,2未安装

    @Override
    protected int getViewId() {
        // Registered when the layout id is requested and unregistered in onDestroy, so tagged
        // events posted between those points reach the subscriber methods.
        RxBusUtil.register(this);
        return R.layout.fragment_install3;
    }

    @Override
    public void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Subscribe(tags = {@Tag("Install3")})
    public void onGetData(HashMap<String, String> map) {
        // The map is kept as received, without labels, so commit can add its own prefix; buHuoNum
        // is appended directly after the description with no separator.
        mAbnormalMap = map;
        // Clearing first leaves one description block when new data replaces the old data or the
        // placeholder.
        mLlAbnormalInfo.removeAllViews();
        mLlAbnormalInfo.addData("问题描述: " + map.get("problemDescription") + map.get("buHuoNum"))
                .addPhotoVideo("描述说明: " + map.get("problemRemark"), map.get("problemRemarkImage"), 6);
    }

    @Subscribe(tags = {@Tag("Install3")})
    public void onGetData(GetRemarkEvent event) {
        // Relies on mCurrentPosition from the last row click; the new CompletionMsgBean replaces
        // any earlier one for that row, and notifyItemChanged redraws only that row.
        InstallGoodsDetailBean.AnZhuangMsgBean bean = mRoomRemarkAdapter.getData().get(mCurrentPosition);
        InstallGoodsDetailBean.CompletionMsgBean completionMsgBean = new InstallGoodsDetailBean.CompletionMsgBean();
        completionMsgBean.setTitleName("完成情况");
        completionMsgBean.setRemark(event.getRemark());
        completionMsgBean.setRemarkImage(event.getPhotoVideo());
        bean.setCompletionMsg(completionMsgBean);
        mRoomRemarkAdapter.notifyItemChanged(mCurrentPosition);
    }

    @OnClick({R.id.tv_expand, R.id.bt_save,R.id.ll_abnormal_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_expand:
                // Selected means collapsed: the first tap hides the install info, and the next tap
                // shows it again.
                mTvExpand.setSelected(!mTvExpand.isSelected());
                mLlInstallInfo.setVisibility(mTvExpand.isSelected() ? View.GONE : View.VISIBLE);
                break;
            case R.id.bt_save:
                Map<String, String> data = new HashMap<>();
                // Each branch either returns after a toast, so nothing is sent, or fills data for
                // commit.
                switch (mType) {
                    case 0:
                        ToastUtil.showShortToast("请填写备注信息");
                        return;
                    case 1:
                        // Every room row needs a completion message whose image field is non-empty
                        // JSON; the first row that fails either check stops the save.
                        for (InstallGoodsDetailBean.AnZhuangMsgBean msgBean : mRoomRemarkAdapter.getData()) {
                            if (Utils.isNUll(msgBean.getCompletionMsg())) {
                                ToastUtil.showShortToast("请上传完成情况图片信息");
                                return;
                            } else {
                                // Parsed the same way as in the row click listener.
                                InstallGoodsDetailBean.CompletionMsgBean completionMsgBean = GsonUtil.parseJsonToBean(msgBean.getCompletionMsg(), InstallGoodsDetailBean.CompletionMsgBean.class);
                                if (completionMsgBean == null || Utils.isEmptyJson(completionMsgBean.getRemarkImage())) {
                                    ToastUtil.showShortToast("请上传完成情况图片信息");
                                    return;
                                }
                            }
                        }
                        // The whole row list, including the completion messages, is sent as one
                        // JSON string.
                        data.put("dataMsg", new Gson().toJson(mRoomRemarkAdapter.getData()));
                        break;
                    case 2:
                        if (Utils.isEmptyMap(mAbnormalMap)) {
                            ToastUtil.showShortToast("请填写异常备注信息");
                            return;
                        } else {
                            // putAll copies the entries into the new request map, so the prefix
                            // that commit adds to problemRemark never reaches mAbnormalMap, and
                            // saving twice does not double it.
                            data.putAll(mAbnormalMap);
                        }
                        break;
                }
                data.put("type", String.valueOf(mType));
                commit(data);
                break;
            case R.id.ll_abnormal_info:
                // Passes the current abnormal data as JSON so the form can be prefilled; Gson
                // writes the string "null" while mAbnormalMap is still null.
                InstallAbnormalActivity.startMe(mContext,new Gson().toJson(mAbnormalMap));
                break;
        }
    }

    private void commit(Map<String, String> data) {
        data.put("nodeId", mNodeId);
        data.put("type", "" + mType);
        // Example: a problemRemark of "cracked" is sent as "描述说明: cracked"; type-1 requests have
        // no such key and pass unchanged.
        if (data.containsKey("problemRemark")) {
            data.put("problemRemark", "描述说明: " + data.get("problemRemark"));
        }
        getLifeObservable(ApiUtil.getApi().submitForInstallation(data))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object o) {
                        // When the host is an InstallGoodsSingleActivity, it is closed and
                        // CommitUtil.CommitSuccess(false) is called. Any other host stays open,
                        // shows a toast and posts SetNumberEvent "commitSuccess" with this page's
                        // number.
                        if (requireActivity() instanceof InstallGoodsSingleActivity) {
                            requireActivity().finish();
                            CommitUtil.CommitSuccess(false);
                        } else {
                            ToastUtils.show("操作成功");
                            RxBusUtil.postEvent(new SetNumberEvent("commitSuccess", getPageNum()));
                        }
                    }
                });
    }

    @Override
    protected void init(View view) {
        // Must run before getDetail, which needs mNodeId; with no arguments or no nodeId, the
        // detail request is skipped.
        initIds();
        if (mData == 8) {
            mRg.setVisibility(View.GONE);
            mBtSave.setVisibility(View.GONE);
            mRvRoom.setVisibility(View.GONE);
            mLlAbnormalInfo.setVisibility(View.GONE);
        } else {
            // The listener is set before check(rb1) so that the check fires it, which sets mType
            // to 1 and shows the room list instead of the abnormal section.
            mRg.setOnCheckedChangeListener((group, checkedId) -> {
                switch (checkedId) {
                    case R.id.rb1:
                        mType = 1;
                        mLlAbnormalInfo.setVisibility(View.GONE);
                        mRvRoom.setVisibility(View.VISIBLE);
                        break;
                    case R.id.rb2:
                        mType = 2;
                        mLlAbnormalInfo.setVisibility(View.VISIBLE);
                        mRvRoom.setVisibility(View.GONE);
                        break;
                }
            });
            mRg.check(R.id.rb1);
            // Placeholder row; onGetData(HashMap) removes it when abnormal data arrives.
            mLlAbnormalInfo.addData("问题描述: 点击添加安装异常备注信息...");
        }
        if (!TextUtils.isEmpty(mNodeId)) {
            getDetail();
        }
        // Shown on every init, including when mData equals 8; the button callback is empty.
        DialogHelper.showSingelButtonDialog(mContext, "安装节点已开启，请及时与项目经理联系沟通安装细节;如已沟通，请及时完成安装!", "", "好的，我知道了", () -> {

        });
    }

    private void initIds() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mNodeId = bundle.getString("nodeId");
        }
    }

    private void getDetail() {
        getLifeObservable(ApiUtil.getApi().echoPendingInstallationSup(mNodeId))
                .subscribe(new BaseObserver<InstallGoodsDetailBean>(mContext) {
                    @Override
                    public void receiveResult(InstallGoodsDetailBean bean) {
                        // When mData equals 8, the tips text comes from UiHelper.getTitMsg;
                        // otherwise it is the response's titMsg.
                        if (mData == 8) {
                            UiHelper.getTitMsg(mContext, mTvTips, "13", mNodeId, 8);
                        } else {
                            mTvTips.setText(bean.getTitMsg());
                        }
                        InstallGoodsDetailBean.GoodMsgBean goodMsgBean = bean.getGoodMsg();
                        mGoodsHolder.setGoods(goodMsgBean.getAttributeMsg(), null, true, false)
                                .setCountType("安装数量:")
                                .setCount(goodMsgBean.getOrderGoodCount());
                        mGoodsHolder.toGoodsDetail(mContext, goodMsgBean.getAttributeMsg());
                        InstallGoodsDetailBean.InstallMsgBean installMsgBean = bean.getInstallMsg();
                        // The adapter and its click listener are created only on the first
                        // response; later responses swap in new rows with setNewData.
                        if (mRoomRemarkAdapter == null) {
                            mRvRoom.setLayoutManager(new LinearLayoutManager(mContext));
                            mRvRoom.setNestedScrollingEnabled(false);
                            mRoomRemarkAdapter = new RoomRemarkAdapter(bean.getAnZhuangMsg());
                            mRvRoom.setAdapter(mRoomRemarkAdapter);
                            mRoomRemarkAdapter.setOnItemClickListener((adapter, view, position) -> {
                                // Stored before GetRemarkActivity opens so that the returned
                                // GetRemarkEvent lands on this row.
                                mCurrentPosition = position;
                                InstallGoodsDetailBean.AnZhuangMsgBean msgBean = mRoomRemarkAdapter.getData().get(position);
                                // An existing completion is parsed and its remark and images are
                                // saved in DataHelper before the remark screen opens; rows without
                                // one open it without this call storing anything.
                                if (!Utils.isNUll(msgBean.getCompletionMsg())) {
                                    InstallGoodsDetailBean.CompletionMsgBean completionMsgBean = GsonUtil.parseJsonToBean(msgBean.getCompletionMsg(), InstallGoodsDetailBean.CompletionMsgBean.class);
                                    DataHelper.getInstance().saveRemark(completionMsgBean.getRemark(), completionMsgBean.getRemarkImage());
                                }
                                // The "Install3" argument is the same string as this fragment's
                                // subscriber tag.
                                GetRemarkActivity.startMe(mContext, "完成情况", "Install3", 200);
                            });
                        } else {
                            mRoomRemarkAdapter.setNewData(bean.getAnZhuangMsg());
                        }
                        // Rebuilt on each response so rows do not pile up; the time row is added
                        // only when reserveTime is non-empty.
                        mLlInstallInfo.removeAllViews();
                        if (!TextUtils.isEmpty(installMsgBean.getReserveTime())) {
                            mLlInstallInfo.addData("安装时间:", installMsgBean.getReserveTime(), Gravity.START);
                        }
                        mLlInstallInfo.addAddress("安装地址：", installMsgBean.getSongHuoAddress(), installMsgBean.getLatitud(), installMsgBean.getLongitude(), "")
                                .addPersonInfo("对接人:", installMsgBean.getJiesHourenHeandImage(), installMsgBean.getJiesHourenName(), installMsgBean.getJiesHourenPhone());

                    }
                });
    }

}
