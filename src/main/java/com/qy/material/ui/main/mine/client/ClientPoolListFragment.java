/*
 * Shows one page-loaded list of private-pool clients, filtered by status, category and second
 * category, with a search keyword taken from the base search fragment. setType stores the filters
 * in the arguments, and init reads them back and, for some categories, adds a row of radio
 * buttons. Checking one of those buttons sets the second category and reloads the list. getApi
 * turns the current filters into the request.
 */
package com.qy.material.ui.main.mine.client;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.qy.common.base.HttpResult;
import com.qy.material.R;
import com.qy.material.base.SearchFragment;
import com.qy.material.bean.ClientBean;
import com.qy.rice_mall.bean.PickerItemBean;
import com.qy.material.ui.main.mine.client.adapter.ClientAdapter;
import com.qy.material.util.CustomDataHelper;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClientPoolListFragment extends SearchFragment<ClientBean, ClientAdapter> {

    @BindView(R.id.rg)
    RadioGroup mRg;

    private String mCategory;
    private String mSecondCategory;
    private String mStatus;

    /**
     * Fields that are empty or null are left out of the request. mCategory is sent as "type" and
     * mSecondCategory as "category". For example, page 2 with status "1", category "6" and second
     * category "31" sends limit 15, page 2, status "1", type "6" and category "31".
     */
    @Override
    protected Observable<HttpResult<List<ClientBean>>> getApi(int pageNo) {
        Map<String, Object> map = new HashMap<>();
        map.put("limit", 15);
        map.put("page", pageNo);
        if (!TextUtils.isEmpty(mKeywords)) {
            map.put("keyword", mKeywords);
        }
        if (!TextUtils.isEmpty(mStatus)) {
            map.put("status", mStatus);
        }
        if (!TextUtils.isEmpty(mCategory)) {
            map.put("type", mCategory);
        }
        if (!TextUtils.isEmpty(mSecondCategory)) {
            map.put("category", mSecondCategory);
        }
        return com.qy.material.api.ApiUtil.getApi().privatePoolList(map);
    }

    @Override
    protected void init(View view) {
        // Read back from the arguments, which outlive a fragment the system recreates.
        mStatus = getArguments().getString("status");
        mCategory = getArguments().getString("category");
        mSecondCategory = getArguments().getString("secondCategory");
        super.init(view);
        // Sub-category filters for the current category, shown as radio buttons
        List<PickerItemBean> list = new ArrayList<>();
        // mCategory must be non-null, because a switch on a null string throws
        // NullPointerException. An empty category, or "5", matches no case, so the list stays
        // empty and no buttons are added.
        switch (mCategory) {
            case "1":
                list = CustomDataHelper.getSourceList1();
                break;
            case "2":
                list = CustomDataHelper.getSourceList2();
                break;
            case "3":
                list = CustomDataHelper.getSourceList3();
                break;
            case "4":
                list = CustomDataHelper.getSourceList4();
                break;
            case "6":
                list = new ArrayList<>();
                // Category "6" always filters by second category "31", whatever the arguments
                // held.
                mSecondCategory = "31";
                break;
        }
        if (list.size() != 0) {
            mRg.setVisibility(View.VISIBLE);
            for (PickerItemBean bean : list) {
                mRg.addView(getRadioButton(bean));
            }
        }

        // A tapped row opens the detail screen with that row's client bean and the value 2.
        mAdapter.setOnItemClickListener((adapter, view1, position) -> ClientDetailActivity.startMe(mContext,mAdapter.getData().get(position),2));
    }

    private View getRadioButton(PickerItemBean bean) {
        RadioButton rb = (RadioButton) LayoutInflater.from(mContext).inflate(R.layout.view_check_item, mRg, false);
        rb.setText(bean.getText());
        rb.setOnCheckedChangeListener((compoundButton, b) -> {
            // Only the newly checked button acts, because the button being unchecked also fires
            // this listener with b false.
            if (b) {
                mSecondCategory = bean.getValue();
                refreshList();
            }
        });
        return rb;
    }

    /**
     * The second category is not put in the arguments here, so init reads null for it unless
     * category "6" sets it.
     */
    public ClientPoolListFragment setType(String status, String category) {
        mStatus = status;
        mCategory = category;
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        bundle.putString("category", category);
        setArguments(bundle);
        return this;
    }

    /**
     * Same as the two-argument form, but also fixes the second category, which init restores from
     * the arguments.
     */
    public ClientPoolListFragment setType(String status, String category , String secondCategory) {
        mStatus = status;
        mCategory = category;
        mSecondCategory = secondCategory;
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        bundle.putString("category", category);
        bundle.putString("secondCategory", secondCategory);
        setArguments(bundle);
        return this;
    }

    @Override
    protected int getViewId() {
        return R.layout.fragment_client_pool_list;
    }
}
