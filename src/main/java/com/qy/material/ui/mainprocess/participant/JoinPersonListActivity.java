/*
 * Shows the people who hold one role in one project home, split into current and past holders, and
 * lets a permitted user add holders or replace the holder. The launch extras are read in
 * getLayoutId, which also registers the screen on the RxBus until onDestroy. init builds both
 * lists and calls getData, which fills them and then asks the server for permission; showBt runs
 * only when that answer is "200" with data true. Button bt2 opens the employee picker with a bus
 * tag, and the picker's results come back as events on that tag. The handlers then post add or
 * change requests and reload both lists.
 */
package com.qy.material.ui.mainprocess.participant;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.RxUtil;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.BasicBean;
import com.qy.material.bean.EmployeeBean;
import com.qy.material.bean.JoinPersonListBean;
import com.qy.material.bean.ParticipantBean;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.main.mine.personalcenter.HomePageActivity;
import com.qy.material.ui.main.organization.SelectEmployeeActivity;
import com.qy.material.util.GsonUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;
import com.qy.material.widget.BackActionBar;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class JoinPersonListActivity extends BackActivity {

    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.tv1)
    TextView mTv1;
    @BindView(R.id.fl_add)
    FrameLayout mFlAdd;
    @BindView(R.id.rv1)
    RecyclerView mRv1;
    @BindView(R.id.tv2)
    TextView mTv2;
    @BindView(R.id.rv2)
    RecyclerView mRv2;
    @BindView(R.id.bt1)
    TextView mBt1;
    @BindView(R.id.bt_gray)
    TextView mBtGray;
    @BindView(R.id.bt2)
    TextView mBt2;
    @BindView(R.id.ll_operate)
    LinearLayout mLlOperate;

    private String mHomeId;
    private String mProjectFunctionName;
    private String mJumpType;//角色类型，1表示多选，其他表示单选

    private JoinPersonListAdapter mAdapter1, mAdapter2;

    /**
     * The extra keys "id", "name" and "type" must match the ones getLayoutId reads; a type of "1"
     * gives multi-select add mode, and any other value gives single-select replace mode.
     */
    public static void startMe(Context mContext, String mHomeId, String mProjectFunctionName, String mJumpType) {
        Intent mIntent = new Intent(mContext, JoinPersonListActivity.class);
        mIntent.putExtra("id", mHomeId);
        mIntent.putExtra("name", mProjectFunctionName);
        mIntent.putExtra("type", mJumpType);
        mContext.startActivity(mIntent);
    }

    @Override
    protected int getLayoutId() {
        // The extras are read here rather than in init because this runs first, so init's title
        // and getData's request already have the home id and role name.
        mHomeId = getIntent().getStringExtra("id");
        mProjectFunctionName = getIntent().getStringExtra("name");
        mJumpType = getIntent().getStringExtra("type");
        RxBusUtil.register(this);
        return R.layout.activity_join_person_list;
    }

    /**
     * Shows the bottom bar, but only in the form this role allows. In multi mode, bt2 adds, and
     * the remove slot depends on the current list: with zero current holders the gray button
     * shows, otherwise the clickable bt1 shows. In single mode, bt2 replaces and both remove
     * buttons are hidden. The method reads mAdapter1, so it must run after getData has filled it.
     */
    private void showBt() {
        mBtGray.setText("移除");
        mBt1.setText("移除");
        mLlOperate.setVisibility(View.VISIBLE);//有添加按钮就显示底部 且默认显示移除
        if (isMultiple()) {//多选
            mBt2.setText("添加");
            mBt2.setVisibility(View.VISIBLE);
            // For example, with zero current holders mBtGray is visible and bt1 is gone; since
            // mBtGray has no click binding, removal cannot be started from it.
            if (Utils.isEmptyList(mAdapter1.getData())) {//无人时
                mBtGray.setVisibility(View.VISIBLE);
                mBt1.setVisibility(View.GONE);
            } else {
                mBt1.setVisibility(View.VISIBLE);
                mBtGray.setVisibility(View.GONE);
            }
        } else {
            mBt2.setText("更换");
            mBt2.setVisibility(View.VISIBLE);
            mBtGray.setVisibility(View.GONE);
            mBt1.setVisibility(View.GONE);
        }

    }

    @Override
    protected void init() {
        super.init();
        setStatusBarBlack();
        mActionBar.setTitle(mProjectFunctionName);
        mRv1.setNestedScrollingEnabled(false);
        mRv1.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter1 = new JoinPersonListAdapter(new ArrayList<>());
        // The current list passes false to the holder's setGone for the tenure-date row, which
        // hides that row; the history list keeps the default and shows the dates.
        mAdapter1.setGone(true);
        mRv1.setAdapter(mAdapter1);
        mRv2.setNestedScrollingEnabled(false);
        mRv2.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter2 = new JoinPersonListAdapter(new ArrayList<>());
        mRv2.setAdapter(mAdapter2);
        getData();
        // Both lists handle taps the same way. When fromType is 1, the person's home page opens
        // with company and role details in the bundle; for any other value, the participant info
        // screen opens with the person's id and the home id.
        mAdapter1.setOnItemClickListener((adapter, view, position) -> {
            JoinPersonListBean.PersonBean bean = mAdapter1.getData().get(position);
            if (bean.getFromType() == 1) {
                Bundle mBundle = new Bundle();
                mBundle.putString("userId", bean.getId());
                mBundle.putBoolean("isMainProcess", true);
                mBundle.putString("homeId", mHomeId);
                // companyType is joined with an empty string so that the bundle receives it as a
                // String.
                mBundle.putString("compType", bean.getCompanyType() + "");
                mBundle.putString("compId", bean.getCompanyId());
                mBundle.putString("name",mProjectFunctionName);
                HomePageActivity.startMe(mContext, mBundle);
            } else {
                ParticipantsInfoActivity.startMe(mContext, bean.getId(), mHomeId);
            }
        });
        mAdapter2.setOnItemClickListener((adapter, view, position) -> {
            JoinPersonListBean.PersonBean bean = mAdapter2.getData().get(position);
            if (bean.getFromType() == 1) {
                Bundle mBundle = new Bundle();
                mBundle.putString("userId", bean.getId());
                mBundle.putBoolean("isMainProcess", true);
                mBundle.putString("homeId", mHomeId);
                mBundle.putString("compType", bean.getCompanyType() + "");
                mBundle.putString("compId", bean.getCompanyId());
                mBundle.putString("name",mProjectFunctionName);
                HomePageActivity.startMe(mContext, mBundle);
            } else {
                ParticipantsInfoActivity.startMe(mContext, bean.getId(), mHomeId);
            }
        });
    }

    /**
     * Reloads both lists with one request. On each success it runs the permission check again, so
     * the bottom bar is reconsidered after every add, change or refresh.
     */
    private void getData() {
        getLifeObservable(ApiUtil.getApi().listOfRoleParticipants(mHomeId, mProjectFunctionName)).subscribe(new BaseObserver<JoinPersonListBean>(mContext) {
            @Override
            public void receiveResult(JoinPersonListBean joinPersonListBean) {
                List<JoinPersonListBean.PersonBean> currentPosition = joinPersonListBean.getCurrentPosition();
                List<JoinPersonListBean.PersonBean> historyPosition = joinPersonListBean.getHistoryPosition();
                // The header shows the list size, so three current holders read "当前任职(3)".
                mTv1.setText("当前任职" + "(" + currentPosition.size() + ")");
                mAdapter1.setNewData(currentPosition);
                // The empty view is set after the new data, so it appears whenever a list comes
                // back empty.
                mAdapter1.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
                mTv2.setText("历史任职" + "(" + historyPosition.size() + ")");
                mAdapter2.setNewData(historyPosition);
                mAdapter2.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
                getAddJoinPersonPermission();
            }
        });
    }

    /**
     * Turns a comma-joined id string into one ParticipantBean per id, each with this home and
     * role, and posts them as a JSON array. For example, "7,9" gives two beans. An empty or null
     * string still posts an empty array.
     */
    private void addJoinPerson(String mEmployeeIds) {
        List<ParticipantBean> list = new ArrayList<>();
        if (!TextUtils.isEmpty(mEmployeeIds)) {
            String[] ids = mEmployeeIds.split(",");
            for (int i = 0; i < ids.length; i++) {
                list.add(new ParticipantBean(mHomeId, mProjectFunctionName, ids[i]));
            }
        }
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        Gson gson = new Gson();
        RequestBody body = RequestBody.create(JSON, gson.toJson(list));
        // When the request succeeds, the lists reload and a RefreshEvent is posted on the
        // "JoinPerson" tag. Every subscriber to that tag receives it, including setRefresh here.
        getLifeObservable(ApiUtil.getApi().addProjectByHomeId(body)).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object object) {
                getData();
                RxBusUtil.postEvent("JoinPerson", new RefreshEvent(true));
            }

            // A response body that fails to parse is handled like a success: the lists reload and
            // the same event is posted.
            @Override
            public void onJsonParseError() {
                super.onJsonParseError();
                getData();
                RxBusUtil.postEvent("JoinPerson", new RefreshEvent(true));
            }
        });
    }

    /**
     * Builds the same JSON body as addJoinPerson but sends it to the change endpoint. Only this
     * screen's lists reload, and no bus event is posted.
     */
    private void changeProjectByHomeId(String mEmployeeIds) {
        List<ParticipantBean> list = new ArrayList<>();
        if (!TextUtils.isEmpty(mEmployeeIds)) {
            String[] ids = mEmployeeIds.split(",");
            for (int i = 0; i < ids.length; i++) {
                list.add(new ParticipantBean(mHomeId, mProjectFunctionName, ids[i]));
            }
        }
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        Gson gson = new Gson();
        RequestBody body = RequestBody.create(JSON, gson.toJson(list));
        getLifeObservable(ApiUtil.getApi().changeProjectByHomeId(body)).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object object) {
                getData();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Unregistering here pairs with the register call in getLayoutId, so bus events stop
        // reaching this screen once it is gone.
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @OnClick({R.id.bt1, R.id.bt2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt1://移除
                // Hands the home id and role name to the remove screen, which does its own
                // loading.
                RemoveJoinPersonActivity.startMe(mContext, mHomeId, mProjectFunctionName);
                break;
            case R.id.bt2:
                selectEmployee();
                break;
        }

    }


    /**
     * The result goes to the main thread through observerToMain with lifeSubject. Any code other
     * than "200", or data of false, leaves the bottom bar as it is.
     */
    private void getAddJoinPersonPermission() {
        ApiUtil.getApi().participantPermissions(mHomeId, mProjectFunctionName).compose(RxUtil.observerToMain(lifeSubject)).subscribe(new BaseObserver<BasicBean>(mContext) {
            @Override
            public void receiveResult(BasicBean basicBean) {
                if ("200".equals(basicBean.getCode())) {
                    if ((boolean) basicBean.getData()) {
                        showBt();//false表示没有权限 不显示按钮 反为true时才有添加权限
                    }
                }
            }
        });
    }

    /**
     * The tag decides which subscriber gets the picker's result. "JoinPerson" reaches joinPerson
     * and joinPersons, which add people; "changePerson" reaches changePerson, which replaces the
     * holder.
     */
    private void selectEmployee() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isMultiSelect", isMultiple());
        bundle.putBoolean("isShowDepartment", true);
        bundle.putString("title", "分配" + mProjectFunctionName);
        if (isMultiple()) {
            bundle.putString("tag", "JoinPerson");
        } else {
            bundle.putString("tag", "changePerson");
        }
        SelectEmployeeActivity.startMe(mContext, bundle);
    }

    /**
     * Only the exact string "1" counts, so a missing type extra (null) gives single mode.
     */
    private boolean isMultiple() {
        return "1".equals(mJumpType);
    }

    /**
     * Three handlers share the "JoinPerson" tag, and each is reached by its own event type. This
     * one takes a single picked employee and acts only when the inherited isTop() check passes.
     */
    @Subscribe(tags = {
            @Tag("JoinPerson")
    })
    public void joinPerson(EmployeeBean employeeBean) {
        if (isTop()) {
            addJoinPerson(employeeBean.getEmployeeId());
        }
    }

    /**
     * Takes a multi-select result whose type is "selectUser". Its JSON data is parsed into
     * employees, and their ids are joined with commas before being added.
     */
    @Subscribe(tags = {
            @Tag("JoinPerson")
    })
    public void joinPersons(ResultEvent event) {
        if (event != null && "selectUser".equals(event.getType())) {
            List<EmployeeBean> employeeBeans = GsonUtil.parseJsonToList(event.getData(), new TypeToken<List<EmployeeBean>>() {
            }.getType());
            StringBuilder userIds = new StringBuilder();
            for (int j = 0; j < employeeBeans.size(); j++) {
                userIds.append(employeeBeans.get(j).getEmployeeId()).append(",");
            }
            // Drops the trailing comma: ids 7 and 9 build "7,9,", which becomes "7,9", and a
            // single id builds "7,", which becomes "7". An empty selection leaves "", so no
            // character is removed and an empty array is posted.
            if (userIds.length() > 1) {
                userIds.deleteCharAt(userIds.length() - 1);
            }
            if (isTop()) {
                addJoinPerson(userIds.toString());
            }
        }
    }

    /**
     * Receives the single employee picked in replace mode and sends that employee's id to the
     * change endpoint.
     */
    @Subscribe(tags = {
            @Tag("changePerson")
    })
    public void changePerson(EmployeeBean employeeBean) {
        if (isTop()) {
            changeProjectByHomeId(employeeBean.getEmployeeId());
        }
    }

    /**
     * Reloads only when the flag is true. It also receives the event that addJoinPerson posts on
     * this tag.
     */
    @Subscribe(tags = {
            @Tag("JoinPerson")
    })
    public void setRefresh(RefreshEvent refreshEvent) {
        if (refreshEvent.isRefresh()) {
            getData();
        }
    }
}
