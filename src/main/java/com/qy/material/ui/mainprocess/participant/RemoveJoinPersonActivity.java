/*
 * Shows the participants of one project role, lets the user tick any of them, and removes the
 * ticked ones through the API. The home ID and role name arrive as intent extras, are read in
 * getLayoutId, and feed both the list request and the removal request. The adapter's check
 * listener drives setOnCheckChanged, which keeps the count label and the select-all toggle in step
 * with the rows. After a successful removal, a "JoinPerson" refresh event is posted on the bus and
 * the screen closes.
 */
package com.qy.material.ui.mainprocess.participant;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.ToastUtils;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.JoinPersonListBean;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.material.util.RecyclerViewUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.BackActionBar;

import java.util.ArrayList;
import java.util.HashMap;

public class RemoveJoinPersonActivity extends BackActivity {

    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.tv_select_all)
    MyTextView mTvSelectAll;
    @BindView(R.id.tv_select_num)
    TextView mTvSelectNum;

    private RemoveJoinPersonAdapter mAdapter;
    private String mHomeId;
    private String mProjectFunctionName;

    /**
     * The extra keys "homeId" and "name" must match the keys read back in getLayoutId.
     */
    public static void startMe(Context context, String homeId, String projectFunctionName) {
        Intent intent = new Intent(context, RemoveJoinPersonActivity.class);
        intent.putExtra("homeId", homeId);
        intent.putExtra("name", projectFunctionName);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // This bus registration is paired with the unRegister call in onDestroy.
        RxBusUtil.register(this);
        mHomeId = getIntent().getStringExtra("homeId");
        mProjectFunctionName = getIntent().getStringExtra("name");
        return R.layout.activity_remove_join_person;
    }

    @Override
    protected void init() {
        super.init();
        mActionBar.setSecondTitle("选择移除人员");
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter starts empty, and rows appear only when fetchData's result replaces the
        // data.
        mAdapter = new RemoveJoinPersonAdapter(new ArrayList<>());
        mRv.setAdapter(mAdapter);
        RecyclerViewUtil.removeAnimate(mRv);
        // Each row tap and each select-all change calls back into setOnCheckChanged.
        mAdapter.setOnCheckChangedListener(this::setOnCheckChanged);
        fetchData();
    }

    /**
     * Recomputes the label from the adapter's data: 2 of 5 rows ticked gives "已选2项" with
     * select-all off, and 5 of 5 turns select-all on.
     */
    protected void setOnCheckChanged() {
        int checked = mAdapter.getCheckedList().size();
        mTvSelectNum.setText("已选" + checked + "项");
        mTvSelectAll.setSelected(mAdapter.isCheckedALL());
    }

    @Override
    protected void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    private void fetchData() {
        getLifeObservable(ApiUtil.getApi().listOfRoleParticipants(mHomeId, mProjectFunctionName))
                .subscribe(new BaseObserver<JoinPersonListBean>(mContext) {
            @Override
            public void receiveResult(JoinPersonListBean joinPersonListBean) {
                mAdapter.setNewData(joinPersonListBean.getCurrentPosition());
                // Replacing the data fires no check callback, so the label and the toggle are
                // refreshed by hand here.
                setOnCheckChanged();
            }
        });
    }

    /**
     * ids is the comma-joined string from getCheckedIds, and the three map keys form the request
     * body.
     */
    private void remove(String ids) {
        HashMap<String, String> map = new HashMap<>();
        map.put("homeId", mHomeId);
        map.put("projectFunctionName", mProjectFunctionName);
        map.put("ids", ids);
        getLifeObservable(ApiUtil.getApi().removeProjectParticipants(map))
                .subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object o) {
                ToastUtils.show("移除成功");
                // Notifies bus subscribers of the "JoinPerson" tag before the screen closes.
                RxBusUtil.postEvent("JoinPerson", new RefreshEvent(true));
                finish();
            }
        });
    }

    @OnClick({R.id.tv_select_all, R.id.bt_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_select_all:
                // The toggle is flipped first and its new state is passed to checkAll. The
                // adapter's callback then resets the toggle from isCheckedALL, so on an empty list
                // it falls back to unselected.
                mTvSelectAll.setSelected(!mTvSelectAll.isSelected());
                mAdapter.checkAll(mTvSelectAll.isSelected());
                break;
            case R.id.bt_commit:
                remove(mAdapter.getCheckedIds());
                break;
        }
    }
}
