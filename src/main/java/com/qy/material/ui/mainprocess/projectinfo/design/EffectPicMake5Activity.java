/*
 * Read-only screen showing the effect-image material recorded for one design node. Intent extras
 * give the node id, page type and title. getData sends the node id with fromType "2" to the echo
 * endpoint, and the page type then picks which setUiData method fills the container. The type also
 * decides which status views initView shows. Types 5, 6, 7, 11, 12 and 8 are handled; any other
 * type leaves the container empty.
 */
package com.qy.material.ui.mainprocess.projectinfo.design;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.FloorPlanMakeEchoBean;
import com.qy.material.util.GsonUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.BackActionBar;
import com.qy.material.widget.MyLinearLayout;
import com.qy.rice_mall.widget.SwitchView;

import java.util.HashMap;

public class EffectPicMake5Activity extends BackActivity {

    @BindView(R.id.action_bar)
    BackActionBar mActionBar;

    @BindView(R.id.ll_container)
    MyLinearLayout layoutContainer;

    @BindView(R.id.sv)
    SwitchView sv;

    @BindView(R.id.iv_completed)
    ImageView ivCompleted;

    @BindView(R.id.iv_final)
    ImageView ivFinal;

    @BindView(R.id.ll_show_customer)
    LinearLayout layoutShowCustomer;

    private String mNodeId;
    private String mHomeId;
    /**
     * Page type from the "type" extra, or 0 if it is absent.
     */
    private int mJumpType;//页面类型

    public static void startMe(Context context, Bundle bundle) {
        Intent intent = new Intent(context, EffectPicMake5Activity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        // The extras are read here because initView and the response handler both branch on
        // mJumpType. onDestroy undoes the RxBus registration.
        RxBusUtil.register(this);
        mNodeId = getIntent().getStringExtra("nodeId");
        mHomeId = getIntent().getStringExtra("homeId");
        mJumpType = getIntent().getIntExtra("type", 0);
        return R.layout.activity_floor_plan_make5;
    }

    @Override
    protected void init() {
        super.init();

        initView();
        getData();
    }

    private void initView() {
        String title = getIntent().getStringExtra("title");
        mActionBar.setTitle(title);

        // Only type 6 shows the show-to-customer row and the completed image, and only type 8
        // shows the final image; other types hide all three.
        layoutShowCustomer.setVisibility(mJumpType == 6 ? View.VISIBLE : View.GONE);
        ivCompleted.setVisibility(mJumpType == 6 ? View.VISIBLE : View.GONE);
        ivFinal.setVisibility(mJumpType == 8 ? View.VISIBLE : View.GONE);
    }

    private void setUiData5(FloorPlanMakeEchoBean data) {
        FloorPlanMakeEchoBean.DrawingBean drawings = data.getDrawings();
        // Without drawings, the container keeps whatever it already held and nothing is added.
        if (drawings == null) return;
        // Clearing first stops a repeated response from appending duplicate sections.
        layoutContainer.removeAllViews();

        // The effect images and the VR link come from the "drawings" and "VRUrl" fields that
        // GsonUtil.getFieldValue reads out of floorPlanInformation.
        layoutContainer.addPhotoVideo(
                "效果图资料：",
                GsonUtil.getFieldValue(drawings.getFloorPlanInformation(), "drawings"));

        layoutContainer.addVR(
                "VR链接：",
                GsonUtil.getFieldValue(drawings.getFloorPlanInformation(), "VRUrl"));

        layoutContainer.addPhotoVideo(
                "资料说明：", drawings.getInformatRemark(),
                drawings.getInformatRemarkImage());
    }

    private void setUiData7(FloorPlanMakeEchoBean data) {
        FloorPlanMakeEchoBean.DrawingBean drawings = data.getDrawings();
        if (drawings == null) return;
        layoutContainer.removeAllViews();

        // Types 7, 11 and 12 put the owner's rejection remark and images first, in the accented
        // style, ahead of the same three sections the other types show.
        layoutContainer.addPhotoVideoAccent(
                "业主驳回备注信息",
                drawings.getRemark(),
                drawings.getRemarkImage());

        layoutContainer.addPhotoVideo(
                "效果图资料：",
                GsonUtil.getFieldValue(drawings.getFloorPlanInformation(), "drawings"));

        layoutContainer.addVR(
                "VR链接：",
                GsonUtil.getFieldValue(drawings.getFloorPlanInformation(), "VRUrl"));

        layoutContainer.addPhotoVideo(
                "资料说明：", drawings.getInformatRemark(),
                drawings.getInformatRemarkImage());
    }

    private void setUiData6(FloorPlanMakeEchoBean data) {
        // The switch is display only. It is on only when showCustomer equals "2", and
        // TextUtils.equals treats null as unequal, so a null value shows it off. This runs before
        // the drawings check, so the switch is set even when drawings are missing.
        sv.setCanSwitch(false);
        sv.setOpened(TextUtils.equals(data.getShowCustomer(), "2"));

        FloorPlanMakeEchoBean.DrawingBean drawings = data.getDrawings();
        if (drawings == null) return;
        layoutContainer.removeAllViews();

        layoutContainer.addPhotoVideo(
                "效果图资料：",
                GsonUtil.getFieldValue(drawings.getFloorPlanInformation(), "drawings"));

        layoutContainer.addVR(
                "VR链接：",
                GsonUtil.getFieldValue(drawings.getFloorPlanInformation(), "VRUrl"));

        layoutContainer.addPhotoVideo(
                "资料说明：", drawings.getInformatRemark(),
                drawings.getInformatRemarkImage());
    }

    /**
     * Shows the same sections as type 5; type 8 differs only by the final image that initView
     * shows.
     */
    private void setUiData8(FloorPlanMakeEchoBean data) {
        FloorPlanMakeEchoBean.DrawingBean drawings = data.getDrawings();
        if (drawings == null) return;
        layoutContainer.removeAllViews();

        layoutContainer.addPhotoVideo(
                "效果图资料：",
                GsonUtil.getFieldValue(drawings.getFloorPlanInformation(), "drawings"));

        layoutContainer.addVR(
                "VR链接：",
                GsonUtil.getFieldValue(drawings.getFloorPlanInformation(), "VRUrl"));

        layoutContainer.addPhotoVideo(
                "资料说明：", drawings.getInformatRemark(),
                drawings.getInformatRemarkImage());
    }

    private void getData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("nodeId", mNodeId);
        params.put("fromType", "2");
        getLifeObservable(ApiUtil.getApi().echoInterfaceInterfaceDes(params))
                .subscribe(new BaseObserver<FloorPlanMakeEchoBean>(mContext) {
                    @Override
                    public void receiveResult(FloorPlanMakeEchoBean data) {
                        // Types 11 and 12 share the type 7 layout, so a type 12 page also shows
                        // the rejection remark block.
                        if (mJumpType == 5) {
                            setUiData5(data);

                        } else if (mJumpType == 6) {
                            setUiData6(data);

                        } else if (mJumpType == 7 || mJumpType == 11 || mJumpType == 12) {
                            setUiData7(data);

                        } else if (mJumpType == 8) {
                            setUiData8(data);
                        }
                    }
                });
    }
}
