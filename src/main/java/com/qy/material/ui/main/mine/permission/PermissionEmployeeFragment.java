/*
 * Lists the employees who hold one application permission inside a search screen, and lets each
 * one be switched on or off. The permission id comes from the fragment arguments. getApi loads
 * every department's employees, filtered by the current keywords, and passes the flattened list to
 * the base class through onGetDataSuccess. Search and clear events from the bus update the
 * keywords, the adapter's highlight and the rows. Bus registration happens in getViewId and is
 * undone in onDestroy.
 */
package com.qy.material.ui.main.mine.permission;

import android.text.TextUtils;
import android.view.View;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BaseObserver;
import com.qy.common.base.HttpResult;
import com.qy.common.util.RxUtil;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.SearchFragment;
import com.qy.material.bean.DepartmentBean;
import com.qy.material.bean.EmployeeBean;
import com.qy.material.bean.PermissionBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;
import com.qy.rice_mall.widget.SwitchView;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PermissionEmployeeFragment extends SearchFragment<EmployeeBean, PermissionEmployeeSearchAdapter> {

    private String mId;
    private String mKeywords;

    @Override
    protected int getViewId() {
        RxBusUtil.register(this);
        isLoadData = false;
        return R.layout.layout_seach_permission_employee;
    }

    @Override
    protected void init(View view) {
        super.init(view);
        // Requires an arguments bundle with an "id" entry; without a bundle, getString is called
        // on null and init throws.
        mId = getArguments().getString("id");

        mAdapter.setOnStateChangeListener((switchView, state, employeeBean) -> {
            // The adapter reports 1 for on and 2 for off, and that value goes to the server
            // unchanged as onOff.
            change(switchView, state, employeeBean.getUserId(), false);
        });
    }

    private void change(SwitchView view, int state, String id, boolean rb) {
        Map<String, Object> map = new HashMap<>();
        map.put("applicationPermissionId", mId);
        map.put("employeeId", id);
        map.put("onOff", state);
        getLifeObservable(ApiUtil.getApi().onOffPermissions(map))
                .subscribe(new BaseObserver<Object>(mContext) {

                    @Override
                    public void receiveResult(Object o) {
                        // The switch is set only after the server accepts the change; if the
                        // request fails, this callback does not run and nothing here resets the
                        // switch.
                        view.setOpened(state == 1);
                    }
                });
    }

    @Override
    protected Observable<HttpResult<List<EmployeeBean>>> getApi(int page) {
        HashMap<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(mKeywords)) {
            map.put("name", mKeywords);
        }
        map.put("id", mId);

        // The request is subscribed here and its result reaches the base class through
        // onGetDataSuccess; the method itself returns null.
        ApiUtil.getApi().selectEmployeeById(map)
                .compose(RxUtil.observerToMain(lifeSubject))
                .subscribe(new BaseObserver<HttpResult<PermissionBean>>(mContext) {
                    @Override
                    public void receiveResult(HttpResult<PermissionBean> result) {
                        if ("200".equals(result.getCode())) {
                            List<EmployeeBean> list = new ArrayList<>();
                            // Employees from all departments are concatenated without removing
                            // repeats, so a person in two departments appears twice.
                            for (DepartmentBean v: result.getData().getDepartmentEntityList()) {
                                list.addAll(v.getEmployeeEntityList());
                            }

                            // An empty result installs the common empty view before the empty list
                            // is handed over.
                            if (Utils.isEmptyList(list)) {
                                mAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
                            }

                            // A response whose code is not "200" skips this block and leaves the
                            // list unchanged.
                            onGetDataSuccess(list);
                        }

                    }
                });
        return null;
    }

    @Subscribe
    public void onSearch(ResultEvent<String> event) {
        // Events are ignored while isStateShow reports false or while the type is empty.
        if (!isStateShow() || TextUtils.isEmpty(event.getType())) {
            return;
        }

        if ("search".equals(event.getType())) {
            mKeywords = event.getData();
            mAdapter.setKeywords(mKeywords);
            refreshList();
        } else if ("clear".equals(event.getType())) {
            // Clearing empties the shown rows without a new request; the next search loads them
            // again.
            mKeywords = "";
            mAdapter.setKeywords(mKeywords);
            mAdapter.getData().clear();
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }
}
