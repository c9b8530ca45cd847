/*
 * Shows a paged list of attendance groups with a leading "no attendance" entry, and returns the
 * checked group through RxBus under the caller's tag. The id passed in marks the preselected
 * entry. It defaults to -1 so that the added entry, whose id is also -1, is preselected when none
 * is given. Checking an entry updates mSelectId; saving requires a checked item, posts it and
 * closes.
 */
package com.qy.material.ui.main.organization;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.HttpResult;
import com.qy.common.util.ToastUtil;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.AttendanceGroupBean;
import com.qy.material.ui.common.RefreshLoadMoreActivity2;
import com.qy.material.util.RecyclerViewUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.BackActionBar;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

/**
 * 选择考勤组
 */
public class SelectAttendanceActivity extends RefreshLoadMoreActivity2<AttendanceGroupBean, SelectAttendanceAdapter> {

    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    private String mSelectId;
    private String mTag;

    public static void startMe(Context context, String selectId, String tag) {
        Intent intent = new Intent(context, SelectAttendanceActivity.class);
        intent.putExtra("id", selectId);
        intent.putExtra("tag", tag);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        super.init();
        RecyclerViewUtil.removeAnimate(mRv);
        mActionBar.setSecondTitle("选择考勤组");
        mAdapter.setOnCheckChangedListener((position, o) -> {
            // Keeps the latest checked id, so a later page load preselects it again in
            // onGetDataSuccess.
            mSelectId = o;
        });
    }

    @Override
    protected int getLayoutId() {
        mSelectId = getIntent().getStringExtra("id");
        if (TextUtils.isEmpty(mSelectId)) {
            mSelectId = "-1";
        }
        mTag = getIntent().getStringExtra("tag");
        // Registration here is paired with unRegister in onDestroy.
        RxBusUtil.register(this);
        return R.layout.activity_select_project;
    }

    @Override
    protected void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected Observable<HttpResult<List<AttendanceGroupBean>>> getApi(int page) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("limit", 15);
        params.put("page", page);
        return ApiUtil.getApi().selectTeamList();
    }

    @OnClick(R.id.bt_save)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.bt_save) {
            if (mAdapter.getCheckedItem() == null) {
                ToastUtil.showShortToast("请选择考勤组");
                return;
            }
            // Subscribers using the same tag receive the chosen bean, and the screen closes right
            // after posting.
            RxBusUtil.postEvent(mTag, mAdapter.getCheckedItem());
            finish();
        }
    }

    @Override
    protected void onGetDataSuccess(List<AttendanceGroupBean> list) {
        super.onGetDataSuccess(list);
        // The extra entry goes in at index 0 after the base class has handled the list. Its id is
        // -1 to match the default mSelectId.
        list.add(0, new AttendanceGroupBean("不参与考勤", "-1"));
        if (!TextUtils.isEmpty(mSelectId)) {
            mAdapter.setPreSelected(mSelectId);
        }
    }
}
