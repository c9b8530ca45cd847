/*
 * Shows a paged log of engineering progress entries for one home, with optional filters for a date
 * range and a single small node. startMe puts homeId, and optionally userId and compType, into the
 * intent, and getLayoutId copies them into fields that getNodeName and getApi read. init prepares
 * the period picker and loads the node choices into the right-hand drawer. Picking a period or
 * confirming a node updates the filter fields that getApi adds to each page request.
 */
package com.qy.material.ui.mainprocess.menu.engineering;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BaseObserver;
import com.qy.common.base.HttpResult;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BaseBottomSheetDialog;
import com.qy.material.bean.EngineeringLogBean;
import com.qy.material.bean.NodeListBean;
import com.qy.material.ui.common.RefreshLoadMoreActivity2;
import com.qy.material.ui.mainprocess.menu.engineering.adapter.EngineeringLogAdapter;
import com.qy.material.ui.mainprocess.menu.engineering.adapter.NodeIdAdapter;
import com.qy.material.util.BottomSheetDialogHelper;
import com.qy.material.widget.BackActionBar;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EngineeringLogActivity extends RefreshLoadMoreActivity2<EngineeringLogBean, EngineeringLogAdapter> {

    @BindView(R.id.backbar)
    BackActionBar backbar;
    @BindView(R.id.tv_Time)
    MyTextView tvTime;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_node_name)
    MyTextView tvNodeName;
    @BindView(R.id.et_low)
    EditText etLow;
    @BindView(R.id.et_high_price)
    EditText etHighPrice;
    @BindView(R.id.tv_brand)
    MyTextView tvBrand;
    @BindView(R.id.rv_brand)
    RecyclerView rvBrand;
    @BindView(R.id.tv_style)
    MyTextView tvStyle;
    @BindView(R.id.rv_style)
    RecyclerView rvStyle;
    @BindView(R.id.sv_filtrate)
    NestedScrollView svFiltrate;
    @BindView(R.id.tv_filtrate_title)
    TextView tvFiltrateTitle;
    @BindView(R.id.rv_filtrate)
    RecyclerView rvFiltrate;
    @BindView(R.id.ll_filtrate)
    LinearLayout llFiltrate;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.ll_btn)
    LinearLayout llBtn;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    /**
     * Built once in initDialog, and tv_Time clicks show it only when it exists.
     */
    private BaseBottomSheetDialog mTimePicker;
    /**
     * startTime and endTime are set together by the picker callback. They stay null until a period
     * is chosen, which leaves the date filter out of requests.
     */
    private String startTime;
    private String endTime;
    private NodeIdAdapter nodeIdAdapter;


    /**
     * Holds the id of the node confirmed in the drawer. It is null until the first confirm, and
     * reset does not clear it.
     */
    private String smallNodeId;
    private String homeId;
    private String userId;
    private String compType;

    /**
     * Opens the log for a home with no user filter; userId and compType stay null, so getNodeName
     * sends only homeId.
     */
    public static void startMe(Context context, String homeId) {
        Intent intent = new Intent(context, EngineeringLogActivity.class);
        intent.putExtra("homeId", homeId);
        context.startActivity(intent);
    }

    public static void startMe(Context context, String homeId, String userId, String compType) {
        Intent intent = new Intent(context, EngineeringLogActivity.class);
        intent.putExtra("homeId", homeId);
        intent.putExtra("userId", userId);
        intent.putExtra("compType", compType);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        // Extras are read here as a side step of returning the layout, and a missing extra leaves
        // its field null.
        if (getIntent() != null) {
            homeId = getIntent().getStringExtra("homeId");
            userId = getIntent().getStringExtra("userId");
            compType = getIntent().getStringExtra("compType");
        }
        return R.layout.activity_engineering_log;
    }


    @Override
    protected void init() {
        super.init();
        // Tapping the action bar title closes the screen.
        backbar.getTvTiTle().setOnClickListener(v -> finish());
        initDialog();
        getNodeName();
    }

    /**
     * The drawer's filter area is reused as a node list: the scroll view and the title are hidden
     * and the plain container is shown.
     */
    private void getNodeName() {
        svFiltrate.setVisibility(View.GONE);
        llFiltrate.setVisibility(View.VISIBLE);
        tvFiltrateTitle.setVisibility(View.GONE);
        rvFiltrate.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter starts empty, so confirm and reset can use it before the node request
        // returns; the result then replaces its data.
        nodeIdAdapter = new NodeIdAdapter(new ArrayList<>());
        rvFiltrate.setAdapter(nodeIdAdapter);
        Map<String, Object> map = new HashMap<>();
        map.put("homeId", homeId);
        // user identity is sent only when both values are given
        if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(compType)) {
            map.put("userId", userId);
            map.put("userType", compType);
        }
        getLifeObservable(ApiUtil.getApi().dmainLargeSmallNodes(map))
                .subscribe(new BaseObserver<List<NodeListBean>>(mContext) {
                    @Override
                    public void receiveResult(List<NodeListBean> result) {
                        nodeIdAdapter.setNewData(result);
                    }
                });

    }

    /**
     * The callback splits both strings on hyphens, and each needs at least three parts. For
     * example, A-B-C and D-E-F display as A.B.C~D.E.F before the list reloads with the new range.
     */
    private void initDialog() {
        mTimePicker = BottomSheetDialogHelper
                .getPeriodTimePicker(mContext, (startTime, endTime) -> {
                    String[] startParts = startTime.split("-");
                    String[] endParts = endTime.split("-");
                    this.startTime = startTime;
                    this.endTime = endTime;
                    tvTime.setText(startParts[0] + "." + startParts[1] + "." + startParts[2] + "~" + endParts[0] + "."
                            + endParts[1] + "." + endParts[2]);
                    getData();
                }, "", "");
    }


    @Override
    protected Observable<HttpResult<List<EngineeringLogBean>>> getApi(int page) {
        HashMap<String, Object> map = new HashMap<>();
        // endTime is sent only alongside a non-empty startTime, because the picker always sets
        // both at once.
        if (!TextUtils.isEmpty(startTime)) {
            map.put("startTime", startTime);
            map.put("endTime", endTime);
        }
        if (!TextUtils.isEmpty(smallNodeId)) {
            map.put("smallNodeId", smallNodeId);
        }
        // Each page asks for 15 entries, and homeId is put on every request even when it is null.
        map.put("limit", 15);
        map.put("page", page);
        map.put("homeId", homeId);
        return ApiUtil.getApi().dmainProcessLogs(map);
    }


    @OnClick({R.id.tv_Time, R.id.tv_node_name, R.id.tv_reset, R.id.tv_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_Time:
                if (mTimePicker != null) {
                    mTimePicker.show();
                }
                break;
            case R.id.tv_confirm:
                // With no node checked, confirm shows a toast and returns, so the drawer stays
                // open and the current filter is unchanged.
                if (TextUtils.isEmpty(nodeIdAdapter.getCheckedItem())) {
                    ToastUtil.showShortToast("请最少选择一个节点");
                    return;
                }
                this.tvNodeName.setText(nodeIdAdapter.getCheckedName());
                // The node id is stored before refreshList so that the reload's getApi call
                // includes it.
                this.smallNodeId = nodeIdAdapter.getCheckedItem();

                drawerLayout.closeDrawers();
                refreshList();
                break;
            case R.id.tv_node_name:
                drawerLayout.openDrawer(Gravity.RIGHT);
                break;
            case R.id.tv_reset:
                // Only the adapter's checked state is cleared; the applied node, its label and the
                // list stay as they are until the next confirm.
                nodeIdAdapter.clearChecked();
                break;
        }


    }

    /**
     * Bound to the same view as the tv_Time case above, so a time click runs this empty method
     * first and then onClick(View).
     */
    @OnClick(R.id.tv_Time)
    public void onClick() {
    }
}
