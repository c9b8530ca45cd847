/*
 * Lists employees matching a search keyword, lets the user tick several of them, and runs one
 * batch action on the ticked ones. The keyword arrives through onSearch: a "search" event stores
 * it and reloads through the inherited refreshList, while "clear" empties the list locally.
 * Ticking a row recounts the selection for the counter label. The action button's label, which the
 * "action" argument can replace, picks between opening the batch-move screen and calling the
 * transfer or share endpoint with the ticked ids joined by commas. Bus registration happens in
 * getViewId and is undone in onDestroy.
 */
package com.qy.material.ui.search;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BaseObserver;
import com.qy.common.base.HttpResult;
import com.qy.common.util.ToastUtil;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.SearchFragment;
import com.qy.material.bean.EmployeeBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.main.organization.BatchMoveToActivity;
import com.qy.material.ui.main.organization.adapter.EmployeeCheckAdapter;
import com.qy.material.util.DialogHelper;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchEmployeeFragment extends SearchFragment<EmployeeBean, EmployeeCheckAdapter> {

    @Subscribe
    public void onSearch(ResultEvent event) {
        // Events with an empty type are ignored, and types other than "search" and "clear" have no
        // effect.
        if (!TextUtils.isEmpty(event.getType())) {
            if ("search".equals(event.getType())) {
                mKeywords = event.getData();
                // The adapter gets the keyword before the reload, so the adapter and the request
                // use the same value.
                mAdapter.setKeywords(mKeywords);
                refreshList();
            } else if ("clear".equals(event.getType())) {
                mKeywords = "";
                mAdapter.setKeywords(mKeywords);
                // The adapter's list is emptied in place and then redrawn; no request is made, so
                // the list stays empty until the next "search".
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected Observable<HttpResult<List<EmployeeBean>>> getApi(int page) {
        // Only the keyword goes into the request, even when it is null or empty; the page argument
        // is not added to the map.
        HashMap<String, Object> map = new HashMap<>();
        map.put("keyword", mKeywords);
        return ApiUtil.getApi().employeeList(map);
    }

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_selected_num)
    TextView tvSelectedNum;
    @BindView(R.id.tv_move_to)
    TextView tvMoveTo;

    @Override
    protected int getViewId() {
        // Registers on the bus each time the layout id is requested. isLoadData is set false, and
        // the list is filled through onSearch.
        RxBusUtil.register(this);
        isLoadData = false;
        return R.layout.item_employee_search;
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy keeps bus events from reaching the fragment during
        // teardown.
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected void init(View view) {
        super.init(view);

        // Arguments are optional; without them the button keeps its layout text and mBundle stays
        // null.
        mBundle = getArguments();
        if (mBundle != null) {
            if (!TextUtils.isEmpty(mBundle.getString("action"))) {
                tvMoveTo.setText(mBundle.getString("action"));
            }
        }
        initRv();
    }

    private void initRv() {
        mAdapter.setMultiSelect(true);
        mAdapter.notifyDataSetChanged();
        // Each tick change recounts the whole list instead of keeping a running total.
        mAdapter.setOnItemCheckListener((position, checked) -> setCheckedNum());
    }

    private Bundle mBundle;

    @OnClick(R.id.tv_move_to)
    public void onClick() {
        // The current label picks the action, so a label outside the three cases in dispatch does
        // nothing.
        dispatch(tvMoveTo.getText().toString());
    }

    private void setCheckedNum() {
        // Builds HTML so that only the count is coloured; with 3 ticked rows, the 3 sits between
        // the two fixed texts.
        String s = "已选择 <font color='#2E99A4'>" + getCheckedList().size() + "</font>" + "个";
        tvSelectedNum.setText(Html.fromHtml(s));
    }

    private List<EmployeeBean> getCheckedList() {
        // Returns a new list of the ticked rows from the adapter's current data; it is empty when
        // nothing is ticked or after a "clear".
        List<EmployeeBean> temp = new ArrayList<>();
        mAdapter.getData();
        for (EmployeeBean datum : mAdapter.getData()) {
            if (datum.isChecked()) {
                temp.add(datum);
            }
        }
        return temp;
    }

    // The button text set from the "action" argument decides the operation
    private void dispatch(String type) {
        switch (type) {
            case "移至":
                moveTo();
                break;
            case "转让":
                transfer();
                break;
            case "共享":
                share();
                break;
        }
    }

    private void moveTo() {
        // Moving with an empty selection shows a toast and stops.
        if (Utils.isEmptyList(getCheckedList())) {
            ToastUtil.showShortToast("请至少选择一个");
            return;
        }
        BatchMoveToActivity.startMe(mContext, getParamsE());
    }

    /**
     * Joins the ids with commas and drops the trailing one: ids 7, 12 and 30 become "7,12,30", and
     * no selection gives "".
     */
    private String getParamsE() {
        StringBuilder temp = new StringBuilder();
        for (EmployeeBean bean : getCheckedList()) {
            temp.append(bean.getEmployeeId()).append(",");
        }
        if (temp.length() > 0) {
            temp.deleteCharAt(temp.length() - 1);
        }
        return temp.toString();
    }

    private void transfer() {
        // Sends the permission id and employee id from the arguments plus the ticked ids; on
        // success, a tip dialog's callback finishes the host activity.
        getLifeObservable(ApiUtil.getApi().transferPermission(mBundle.getString("applicationPermissionId"),mBundle.getString("employeeId"),getParamsE())).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object data) {
                DialogHelper.showTipsDialog(mContext,"转让成功","",() ->{
                        getActivity().finish();
                });
            }
        });
    }



    private void share() {
        // Works like transfer but sends no employee id.
        getLifeObservable(ApiUtil.getApi().sharePermission(mBundle.getString("applicationPermissionId"),getParamsE())).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object data) {
                DialogHelper.showTipsDialog(mContext,"共享成功","",() ->{
                    getActivity().finish();
                });
            }
        });
    }

    private String mSharePermissionType = "1";

}
