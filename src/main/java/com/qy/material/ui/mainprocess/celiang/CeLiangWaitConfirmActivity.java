/*
 * Shows one measurement appointment for the home in the "homeId" extra and lets the user agree to
 * it or propose another one. init loads the detail once. That response fills the screen, stores
 * the history id and the reservation time, and gives the title bar a list of earlier records;
 * picking a record reloads only the displayed fields. Each button sets type and opens a remark
 * screen. The answer comes back over the RxBus as GetRemarkEvent or GetRemarkEvent2, and either
 * handler fills the remark fields and calls commit, which posts every stored value and closes the
 * screen on success. Bus registration starts in getLayoutId and ends in onDestroy.
 */
package com.qy.material.ui.mainprocess.celiang;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.CeLiangAppointEchoBean;
import com.qy.material.bean.HistoryListPickerBean;
import com.qy.material.event.GetRemarkEvent;
import com.qy.material.event.GetRemarkEvent2;
import com.qy.material.ui.mainprocess.AppointRemarkActivity;
import com.qy.material.ui.mainprocess.GetRemarkActivity;
import com.qy.material.util.CommitUtil;
import com.qy.material.util.RecyclerViewUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;
import com.qy.material.widget.TransActionBar;

import java.util.HashMap;
import java.util.List;

@Deprecated
public class CeLiangWaitConfirmActivity extends BackActivity {

    private String mHomeId;

    @BindView(R.id.action_bar)
    TransActionBar mActionBar;
    @BindView(R.id.bt1)
    TextView bt1;
    @BindView(R.id.bt2)
    TextView bt2;
    @BindView(R.id.tv_info1)
    TextView tvInfo1;
    @BindView(R.id.tv_info2)
    TextView tvInfo2;
    @BindView(R.id.tv_info3)
    TextView tvInfo3;
    @BindView(R.id.tv_info4)
    TextView tvInfo4;
    @BindView(R.id.tv_info5)
    TextView tvInfo5;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_remark_title)
    TextView tvRemarkTitle;
    @BindView(R.id.rv_image)
    RecyclerView rvImage;
    /**
     * iv_avatar1 公司头像
     */
    @BindView(R.id.iv_avatar1)
    ImageView ivAvatar1;
    /**
     * iv_avatar2 供应商头像
     */
    @BindView(R.id.iv_avatar2)
    ImageView ivAvatar2;

    @BindView(R.id.ll_operate)
    LinearLayout layoutOperate;
    @BindView(R.id.tv_tips)
    TextView tvTips;

    private String mStatus;

    public static void startMe(Context context, String homeId, String status) {
        Intent intent = new Intent(context, CeLiangWaitConfirmActivity.class);
        intent.putExtra("homeId", homeId);
        intent.putExtra("status", status);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Events can arrive as soon as the layout is requested. This call must stay paired with
        // the unRegister in onDestroy.
        RxBusUtil.register(this);
        mHomeId = getIntent().getStringExtra("homeId");
        mStatus = getIntent().getStringExtra("status");
        return R.layout.activity_ce_liang_wait_confirm;
    }

    @Override
    protected void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected void init() {
        super.init();
        mActionBar.getTvTiTle().setText("测量预约");
        bt1.setText("另约");
        bt2.setText("同意");
        initShow();
        getDetail();
    }

    private void initShow() {
        // The tip shows only when the status extra is "6"; a null or any other status hides it.
        tvTips.setVisibility("6".equals(mStatus) ? View.VISIBLE : View.GONE);
    }

    private void getDetail() {
        getLifeObservable(ApiUtil.getApi().selCeLiangReverserSup(mHomeId))
                .subscribe(new BaseObserver<CeLiangAppointEchoBean>(mContext) {
                    @Override
                    public void receiveResult(CeLiangAppointEchoBean data) {
                        if (null != data) {
                            // historyId is set only here, so commit always sends the id from the
                            // first load.
                            historyId = data.getHistoryId();
                            setHistoryData(data.getHistoryList());
                            setUiData(data.getDataMsg());
                            reserveTime = data.getDataMsg().getReserveTime();
                        }
                    }
                });
    }

    private void getHistoryDetail(String id) {
        getLifeObservable(ApiUtil.getApi().clCheckReverserDetails(id))
                .subscribe(new BaseObserver<CeLiangAppointEchoBean>(mContext) {
                    @Override
                    public void receiveResult(CeLiangAppointEchoBean data) {
                        if (null != data) {
                            setUiData(data.getDataMsg());
                        }
                    }
                });
    }

    private void setHistoryData(List<HistoryListPickerBean> historyList) {
        mActionBar.setTransData(historyList, (id, content) -> {
            // The "本次测量" entry restores the plain title. Any other entry X is appended to it,
            // giving "测量预约X", and X's own detail is then loaded by its id.
            if ("本次测量".equals(content)) {
                mActionBar.getTvTiTle().setText("测量预约");
            } else {
                mActionBar.getTvTiTle().setText("测量预约" + content);
            }
            getHistoryDetail(id);
        });
    }

    private void setUiData(CeLiangAppointEchoBean.DataMsgDTO data) {
        // phone is refreshed on every load, so the dial tap uses the record on screen now.
        phone = data.getPhone();
        tvInfo1.setText(data.getCompName());
        tvInfo2.setText(data.getProjectName());
        // The time that agreeing submits is taken only from the first load, not from a record
        // picked in the title bar.
        tvInfo3.setText(data.getReserveTime());
        tvInfo4.setText(data.getHourseAddress());
        tvInfo5.setText(data.getResverUserName());
        // An empty remark hides these views and clears the text shown for a previous record.
        if (!TextUtils.isEmpty(data.getZxremark())) {
            tvRemarkTitle.setVisibility(View.VISIBLE);
            tvRemark.setVisibility(View.VISIBLE);
            tvRemark.setText(data.getZxremark());
        } else {
            tvRemarkTitle.setVisibility(View.GONE);
            tvRemark.setVisibility(View.GONE);
            tvRemark.setText("");
        }
        GlideUtil.showWithUrl(data.getCompLogo(),ivAvatar1);
        GlideUtil.showWithUrl(data.getSupLogo(),ivAvatar2);
        // 加载图片视频
        RecyclerViewUtil.str2PhotoVideoList(mContext, rvImage, data.getZxremarkImage());
    }

    @OnClick({R.id.bt1, R.id.bt2, R.id.view_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt1:
                // type must be set before the remark screen opens, because commit reads it when
                // the answering event arrives: "2" goes with 另约 and "1" with 同意.
                type = "2";
                AppointRemarkActivity.startMe(mContext);
                break;
            case R.id.bt2:
                type = "1";
                GetRemarkActivity.startMe(mContext, "同意备注信息", 300);
                break;
            case R.id.view_phone:
                // A null or empty phone makes the tap do nothing.
                if (!TextUtils.isEmpty(phone)) {
                    Utils.toDial(mContext, phone);
                }
                break;
            default:
                break;
        }
    }

    private String phone;
    private String type;
    private String reserveTime;// 预约时间
    private String remark;
    private String remarkImage;
    private String historyId;// 历史测量的id

    /**
     * Every value goes in as a string, nulls included, for example remark when no remark was
     * entered. The request is bound to the activity's lifecycle through getLifeObservable.
     */
    public void commit() {
        HashMap<String, String> map = new HashMap<>();
        map.put("homeId", mHomeId);
        map.put("reserveTime", reserveTime);
        map.put("remark", remark);
        map.put("remarkImage", remarkImage);
        map.put("type", type);
        map.put("historyId", historyId);
        getLifeObservable(ApiUtil.getApi().clSaveCeLiangReverserSup(map))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object data) {
                        // The screen finishes first, and then the success handling runs with this
                        // activity's context.
                        finish();
                        CommitUtil.CommitSuccess(mContext, mHomeId);
                    }
                });
    }

    @Subscribe
    public void onGetData(GetRemarkEvent event) {
        // Only the remark fields change here, so reserveTime keeps the value from the first load.
        remark = event.getRemark();
        remarkImage = event.getPhotoVideo();
        commit();
    }

    @Subscribe
    public void onGetData2(GetRemarkEvent2 event) {
        // The time from the event replaces the loaded reserveTime before the commit.
        reserveTime = event.getTime();
        remark = event.getRemark();
        remarkImage = event.getPhotoVideo();
        commit();
    }
}
