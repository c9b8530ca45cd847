/*
 * Shows a read-only page of drawing materials for one process node, with the layout chosen by the
 * integer "type" extra. The launch intent supplies nodeId, type and title. getLayoutId reads them
 * into fields, and init then calls initView to choose which header views are visible. init next
 * calls getData, which fetches the node's echo data once and passes it to one setUiData method
 * picked by type. Each setUiData method rebuilds layoutContainer from the bean's drawings section.
 * The activity stays registered with RxBusUtil from getLayoutId until onDestroy.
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
import java.util.Map;

public class WorkDrawMake5Activity extends BackActivity {
    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.ll_container)
    MyLinearLayout layoutContainer;
    @BindView(R.id.sv)
    SwitchView sv;
    @BindView(R.id.iv_completed)
    ImageView ivCompleted;
    @BindView(R.id.ll_show_customer)
    LinearLayout layoutShowCustomer;
    @BindView(R.id.iv_final)
    ImageView ivFinal;
    /**
     * Node that getData requests; null if the intent has no "nodeId" extra.
     */
    private String mNodeId;
    private String mHomeId;
    /**
     * Picks the header views in initView and the renderer in getData. It is 0 when the extra is
     * absent, which hides every optional view and renders nothing.
     */
    private int mJumpType;

    /**
     * The bundle should carry nodeId, homeId, type and title, which getLayoutId and initView read
     * back from the intent.
     */
    public static void startMe(Context context, Bundle bundle) {
        Intent intent = new Intent(context, WorkDrawMake5Activity.class);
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
        // Extras are read here because initView and getData, called from init, depend on mJumpType
        // and mNodeId.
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
        mActionBar.setTitle(getIntent().getStringExtra("title"));
        // Type 6 shows the show-to-customer switch row and the completed image, and every other
        // type hides both.
        switch (mJumpType) {
            //施工图6
            case 6:
                layoutShowCustomer.setVisibility(View.VISIBLE);
                ivCompleted.setVisibility(View.VISIBLE);
                break;
            default:
                layoutShowCustomer.setVisibility(View.GONE);
                ivCompleted.setVisibility(View.GONE);
                break;
        }

        // Kept separate from the switch above, so type 8 shows only the final image while type 6
        // shows the two views above and hides this one.
        switch (mJumpType) {
            //施工图8
            case 8:
                ivFinal.setVisibility(View.VISIBLE);
                break;
            default:
                ivFinal.setVisibility(View.GONE);
                break;
        }
    }

    private void setUiData5(FloorPlanMakeEchoBean bean) {
        FloorPlanMakeEchoBean.DrawingBean drawingBean = bean.getDrawings();
        // A response without drawings leaves the container unchanged.
        if (drawingBean != null) {
            layoutContainer.removeAllViews();
            layoutContainer.addPhotoVideo("施工图资料：", GsonUtil.getFieldValue(drawingBean.getFloorPlanInformation(), "drawings"));
            layoutContainer.addCAD("CAD文件：", GsonUtil.getFieldValue(drawingBean.getFloorPlanInformation(), "CADUrl"));
            // Unlike setUiData6, 7 and 8, this adds the remark section even when both its text and
            // image are empty.
            layoutContainer.addPhotoVideo("资料说明：", drawingBean.getInformatRemark(), drawingBean.getInformatRemarkImage());
        }
    }

    private void setUiData7(FloorPlanMakeEchoBean bean) {
        FloorPlanMakeEchoBean.DrawingBean drawingBean = bean.getDrawings();
        if (drawingBean != null) {
            layoutContainer.removeAllViews();
            // The owner's rejection note goes above the drawings for types 7, 11 and 12.
            layoutContainer.addPhotoVideoAccent("业主驳回备注信息", drawingBean.getRemark(), drawingBean.getRemarkImage());
            layoutContainer.addPhotoVideo("施工图资料：", GsonUtil.getFieldValue(drawingBean.getFloorPlanInformation(), "drawings"));
            layoutContainer.addCAD("CAD文件：", GsonUtil.getFieldValue(drawingBean.getFloorPlanInformation(), "CADUrl"));
            // The remark section is added only when its text or its image is non-empty.
            if (!TextUtils.isEmpty(drawingBean.getInformatRemark()) || !TextUtils.isEmpty(drawingBean.getInformatRemarkImage())) {
                layoutContainer.addPhotoVideo("资料说明：", drawingBean.getInformatRemark(), drawingBean.getInformatRemarkImage());
            }
        }
    }

    private void setUiData6(FloorPlanMakeEchoBean bean) {
        // The switch only displays the stored setting, and the user cannot toggle it here.
        sv.setCanSwitch(false);
        // Any value other than "2", null included, shows the switch closed.
        sv.setOpened(TextUtils.equals(bean.getShowCustomer(), "2"));//2：开启

        FloorPlanMakeEchoBean.DrawingBean drawingBean = bean.getDrawings();
        if (drawingBean != null) {
            layoutContainer.removeAllViews();
            layoutContainer.addPhotoVideo("施工图资料：", GsonUtil.getFieldValue(drawingBean.getFloorPlanInformation(), "drawings"));
            layoutContainer.addCAD("CAD文件：", GsonUtil.getFieldValue(drawingBean.getFloorPlanInformation(), "CADUrl"));
            if (!TextUtils.isEmpty(drawingBean.getInformatRemark()) || !TextUtils.isEmpty(drawingBean.getInformatRemarkImage())) {
                layoutContainer.addPhotoVideo("资料说明：", drawingBean.getInformatRemark(), drawingBean.getInformatRemarkImage());
            }
        }
    }

    private void setUiData8(FloorPlanMakeEchoBean bean) {
        FloorPlanMakeEchoBean.DrawingBean drawingBean = bean.getDrawings();
        if (drawingBean != null) {
            layoutContainer.removeAllViews();
            layoutContainer.addPhotoVideo("施工图资料：", GsonUtil.getFieldValue(drawingBean.getFloorPlanInformation(), "drawings"));
            layoutContainer.addCAD("CAD文件：", GsonUtil.getFieldValue(drawingBean.getFloorPlanInformation(), "CADUrl"));
            if (!TextUtils.isEmpty(drawingBean.getInformatRemark()) || !TextUtils.isEmpty(drawingBean.getInformatRemarkImage())) {
                layoutContainer.addPhotoVideo("资料说明：", drawingBean.getInformatRemark(), drawingBean.getInformatRemarkImage());
            }
        }
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("nodeId", mNodeId);
        map.put("fromType", "2");
        getLifeObservable(ApiUtil.getApi().echoInterfaceInterfaceDes(map))
                .subscribe(new BaseObserver<FloorPlanMakeEchoBean>(mContext) {
                    @Override
                    public void receiveResult(FloorPlanMakeEchoBean bean) {
                        // Types 5 and 6 have their own renderers, 7, 11 and 12 share setUiData7,
                        // and 8 uses setUiData8, so type 11, for example, shows the rejection
                        // note. Any other type receives the response but renders nothing.
                        if (mJumpType == 5) {
                            setUiData5(bean);
                        } else if (mJumpType == 6) {
                            setUiData6(bean);
                        } else {
                            switch (mJumpType) {
                                case 7:
                                case 11:
                                case 12:
                                    setUiData7(bean);
                                    break;
                                case 8:
                                    setUiData8(bean);
                                    break;
                            }
                        }
                    }
                });
    }
}
