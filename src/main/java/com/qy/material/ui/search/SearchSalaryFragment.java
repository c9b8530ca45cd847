/*
 * Lists the employees of a payroll cycle that match the current keyword, with list loading and
 * paging left to SearchFragment through getApi. The cycle id comes from the fragment arguments,
 * and the keyword arrives on the RxBus ResultEvents sent by SearchResultActivity. Each response
 * keeps only the employee list of the first data element, and tapping a row opens
 * AchievementActivity for that employee.
 */
package com.qy.material.ui.search;

import android.text.TextUtils;
import android.view.View;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.HttpResult;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.SearchFragment;
import com.qy.material.bean.EmployeeBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.main.index.achievement.AchievementActivity;
import com.qy.material.ui.main.mine.financial.wages.adapter.PayrollListAdapter;
import com.qy.rice_mall.util.RxBusUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 工资列表
 */
public class SearchSalaryFragment extends SearchFragment<EmployeeBean,PayrollListAdapter>{

    private String mCylcleId;//周期ID

    @Override
    protected int getViewId() {
        // The fragment joins the bus while its layout id is requested, and onDestroy leaves it.
        RxBusUtil.register(this);
        isLoadData = false;
        return R.layout.simple_refresh_load_more_layout;
    }

    @Override
    public void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();

    }

    @Override
    protected void init(View view) {
        super.init(view);
        if (getArguments()!=null){
            // "cylcleId" reaches the arguments through the intent extras that SearchResultActivity
            // passes to setArguments.
            mCylcleId = getArguments().getString("cylcleId");
        }
        // The tapped row's user id and the cycle id open AchievementActivity, with a fixed final
        // argument of 1.
        mAdapter.setOnItemClickListener((adapter, view1, position) ->
                AchievementActivity.startMe(mContext,mAdapter.getData().get(position).getUserId(),mCylcleId,1));

    }
    @Override
    protected Observable<HttpResult<List<EmployeeBean>>> getApi(int page) {
        Map<String,Object> map = new HashMap<>();
        // Filters are sent only when non-empty, so without a keyword or cycle the request carries
        // neither field.
        if (!TextUtils.isEmpty(mKeywords)) {
            map.put("keyword",mKeywords);
        }
        if (!TextUtils.isEmpty(mCylcleId)) {
            map.put("cylcleId",mCylcleId);
        }
       // The payroll response is reshaped into the list type SearchFragment expects: only the
       // first element's employeeEntityList becomes the data of a fresh HttpResult.
       return ApiUtil.getApi().payrollList(map).map(departmentBeanHttpResult -> {
           HttpResult<List<EmployeeBean>> httpResult = new HttpResult<>();
           httpResult.setData(departmentBeanHttpResult.getData().get(0).getEmployeeEntityList());
           return httpResult;
       });
    }

    @Subscribe
    public void onSearch(ResultEvent event){
        // A "search" event stores the keyword, passes it to the adapter and reloads; a "clear"
        // event empties the list locally without any request.
        if (!TextUtils.isEmpty(event.getType())){
            if ("search".equals(event.getType())){
                mKeywords = event.getData();
                mAdapter.setKeywords(mKeywords);
                refreshList();
            }else if ("clear".equals(event.getType())){
                mKeywords = "";
                mAdapter.setKeywords(mKeywords);
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
            }
        }
    }

}
