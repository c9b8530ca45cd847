/*
 * Lists company employees of one role type and lets the user pick one for a node. A caller sets
 * ids, role and alarm text through setText; init then shows the tip, builds the list and fetches
 * employees by keyword. RxBus events from the host supply search keywords and tip text. On save,
 * the first checked employee is either posted to DeliveryActivity or, for role type 8, invited
 * through an API call.
 */
package com.qy.material.ui.mainprocess.beihuo;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BaseFragment;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.InternalQualityInspectorBean;
import com.qy.material.event.ChoiceEvent;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.mainprocess.beihuo.adapter.InternalStaffAdapter;
import com.qy.material.util.CommitUtil;
import com.qy.material.util.CustomDataHelper;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.UiHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class InternalStaffFragment extends BaseFragment {

    @BindView(R.id.tv_tips)
    MyTextView tvTips;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.btn_save)
    TextView btnSave;

    private InternalStaffAdapter mAdapter;
    /**
     * Search text sent to companyEmployeeList; it starts empty, so the first load sends an empty
     * keyword.
     */
    private String keyword = "";
    /**
     * Tip text from a "staff" event; init shows it, but initRV overwrites tvTips with mAlermInfo
     * straight after.
     */
    private String mText;
    /**
     * Employee id to pre-check when results arrive; null or empty means no row is pre-checked.
     */
    private String mUserId;
    private String mNodeId;
    private String mAlermInfo;
    private int mRoleType;

    @Override
    protected int getViewId() {
        // Registers with RxBus each time the layout id is requested; onDestroy is the matching
        // unregister.
        RxBusUtil.register(this);
        return R.layout.fragment_internal_staff;
    }

    /**
     * Must be called before init, since init and getDate read these values; calling it later does
     * not reload the list.
     */
    public void setText(String userId, String nodeId, int roleType, String alermInfo) {
        mUserId = userId;
        mNodeId = nodeId;
        mRoleType = roleType;
        mAlermInfo = alermInfo;
    }


    /**
     * "search" replaces the keyword and reloads the list, "staff" only changes the tip text, and
     * any other type is ignored.
     */
    @Subscribe
    public void onGetData(ResultEvent event) {
        if ("search".equals(event.getType())) {
            keyword = event.getData();
            getDate();
        } else if ("staff".equals(event.getType())) {
            mText = event.getData();
            tvTips.setText(mText);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBusUtil.unRegister(this);
    }

    @Override
    protected void init(View view) {
        // initRV sets tvTips again from mAlermInfo, so the alarm info decides the final text and
        // visibility.
        tvTips.setText(mText);
        tvTips.setVisibility(TextUtils.isEmpty(mText) ? View.GONE : View.VISIBLE);
        initRV();
        getDate();
    }


    private void initRV() {
        tvTips.setText(mAlermInfo);
        tvTips.setVisibility(TextUtils.isEmpty(mAlermInfo) ? View.GONE : View.VISIBLE);

        mAdapter = new InternalStaffAdapter(new ArrayList<>());
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setNestedScrollingEnabled(false);
        rv.setAdapter(mAdapter);
        btnSave.setText("邀请成为" + CustomDataHelper.getStaffName(mRoleType));
    }

    private void getDate() {
        // Turns a null keyword into an empty string so the request never gets null.
        if (TextUtils.isEmpty(keyword)) {
            keyword = "";
        }
        getLifeObservable(ApiUtil.getApi().companyEmployeeList(keyword, mRoleType))
                .subscribe(new BaseObserver<List<InternalQualityInspectorBean>>(mContext) {
                    @Override
                    public void receiveResult(List<InternalQualityInspectorBean> result) {
                        // Every row whose employee id equals mUserId is checked. Each row must
                        // have a non-null employee id, or equals throws.
                        if (!TextUtils.isEmpty(mUserId)) {
                            for (int i = 0; i < result.size(); i++) {
                                if (result.get(i).getEmployeeId().equals(mUserId)) {
                                    result.get(i).setChecked(true);
                                }
                            }
                        }
                        // setNewData replaces the whole list, so checks made before a new search
                        // are lost.
                        mAdapter.setNewData(result);
                        mAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
                    }
                });
    }


    /**
     * Builds a fresh list of checked rows in adapter order; onClick and commit use only element 0.
     */
    private List<InternalQualityInspectorBean> getCheckedList() {
        List<InternalQualityInspectorBean> data = mAdapter.getData();
        List<InternalQualityInspectorBean> checkedList = new ArrayList<>();
        for (InternalQualityInspectorBean bean : data) {
            if (bean.isChecked()) {
                checkedList.add(bean);
            }
        }
        return checkedList;
    }


    @OnClick(R.id.btn_save)
    public void onClick() {
        if (getCheckedList().size() == 0) {
            ToastUtil.showShortToast("请至少选中一个");
            return;
        }
        // Role type 8 takes the invite path. Any other role hands the first checked employee's
        // image, name, phone and id to DeliveryActivity through a ChoiceEvent, asks the main
        // process screen to refresh and closes the host activity.
        if (mRoleType != 8) {
            RxBusUtil.postEvent("DeliveryActivity", new ChoiceEvent(getCheckedList().get(0).
                    getHeadImgUrl(), getCheckedList().get(0).getUsername(), getCheckedList().get(0).
                    getPhone(), getCheckedList().get(0).getEmployeeId()));
            RxBusUtil.postEvent(new RefreshEvent(true, "mainProcess"));
            requireActivity().finish();
        } else {
            commit();
        }


    }

    private void commit() {
        // The request names the node, the first checked employee and a fixed userType of "3"; only
        // a successful result calls CommitUtil.commitSuccess.
        HashMap<String, String> map = new HashMap<>();
        map.put("nodeId", mNodeId);
        map.put("userId", getCheckedList().get(0).getEmployeeId());
        map.put("userType", "3");

        getLifeObservable(ApiUtil.getApi().inviteQualityInspector(map))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object result) {
                        CommitUtil.commitSuccess();
                    }
                });

    }

}
