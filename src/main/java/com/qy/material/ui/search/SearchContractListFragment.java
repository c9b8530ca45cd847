/*
 * Searches contracts by title through paged server requests, with SearchFragment calling getApi
 * for each page. A tap on a row's ll_item view goes to a screen chosen by the contract's flag.
 * Search and clear events from the bus update mKeywords and the adapter. Flags 1, 2, 3 and 5 go
 * through GoToDingJinActivity, which first asks the server for jump and node ids by home id and
 * node name. Any other flag opens AuditContactActivity with the contract id.
 */
package com.qy.material.ui.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BaseObserver;
import com.qy.common.base.HttpResult;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.SearchFragment;
import com.qy.material.bean.ContractBean;
import com.qy.material.bean.JumpAndNodeIdBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.main.mine.contractmanage.ContractListAdapter;
import com.qy.material.ui.main.mine.cooperation.AuditContactActivity;
import com.qy.material.ui.mainprocess.design.result.SheJiHeTongDetailActivity;
import com.qy.rice_mall.util.RxBusUtil;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchContractListFragment extends SearchFragment<ContractBean, ContractListAdapter> {

    @Override
    protected int getViewId() {
        isLoadData = false;
        RxBusUtil.register(this);
        return R.layout.layout_refresh_margin1;
    }

    @Subscribe
    public void onSearch(ResultEvent event) {
        // Untyped events are ignored; "clear" resets the adapter keyword and empties the list in
        // place without a request.
        if (!TextUtils.isEmpty(event.getType())) {
            if ("search".equals(event.getType())) {
                mKeywords = event.getData();
                mAdapter.setKeywords(mKeywords);
                refreshList();
            } else if ("clear".equals(event.getType())) {
                mKeywords = "";
                mAdapter.setKeywords(mKeywords);
                mAdapter.getData().clear();
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void init(View view) {
        super.init(view);
        getArguments();
        mAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            // Only clicks on the child view with id ll_item are handled; other child ids do
            // nothing.
            if (view1.getId() == R.id.ll_item) {
                ContractBean item = mAdapter.getData().get(position);
                int contractFlag = item.getContractFlag();
                // For example, flag 3 goes to GoToDingJinActivity and gets the default node name,
                // while flag 4 opens AuditContactActivity with the item's id under "contractId".
                if (contractFlag == 1 || contractFlag == 2
                        || contractFlag == 3 || contractFlag == 5) {
                    //设计合同详情
                    GoToDingJinActivity(item.getHomeId(), item.getContractFlag());
                } else {
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("contractId", item.getId());
                    AuditContactActivity.startMe(mContext, bundle1);
                }
            }
        });
    }

    /**
     * 跳转定金合同和设计合同详情
     */
    private void GoToDingJinActivity(String homeid, int flag) {
        // Flags 5, 1 and 2 each get their own node name; every other flag, including 3, falls to
        // the default.
        String nodeName;
        switch (flag) {
            case 5:
                nodeName = "定金合同";
                break;
            case 1:
                nodeName = "设计合同";
                break;
            case 2:
                nodeName = "施工合同";
                break;
            default:
                nodeName = "分配项目经理";
                break;
        }
        // The lookup result arrives in receiveResult, and flag is captured from the method
        // argument.
        getLifeObservable(ApiUtil.getApi().getJumpAndNodeId(homeid, nodeName))
                .subscribe(new BaseObserver<JumpAndNodeIdBean>(mContext) {
                    @Override
                    public void receiveResult(JumpAndNodeIdBean bean) {
                        // Only flags 1 and 5 open SheJiHeTongDetailActivity with the returned id;
                        // for flags 2 and 3 the request completes but no screen opens.
                        if (flag == 1 || flag == 5) {
                            SheJiHeTongDetailActivity.startMe(SearchContractListFragment.this.mContext, bean.getId());
                        }
                    }
                });
    }


    @Override
    protected Observable<HttpResult<List<ContractBean>>> getApi(int pageNo) {
        Map<String, Object> map = new HashMap<>();
        map.put("limit", 15);
        map.put("page", pageNo);
        // The keyword is sent under "contractTitle" rather than "keyword"; with an empty keyword
        // the request carries only limit (15) and page.
        if (!TextUtils.isEmpty(mKeywords)) {
            map.put("contractTitle", mKeywords);
        } else {
            map.remove("contractTitle");
        }
        return ApiUtil.getApi().contractList(map);
    }

    @Override
    public void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }
}
