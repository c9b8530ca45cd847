/*
 * Hosts two tabs, main-material packages and activities, for one id and type that startMe passes
 * as intent extras. getLayoutId reads those extras into fields. The ViewPagerAdapter calls onDeal
 * for each page, and onDeal hands the same id and type to that page's fragment through setParams.
 */
package com.qy.material.ui.pac;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.qy.common.base.BaseTabActivity;
import com.qy.common.base.ViewPagerAdapter;
import com.qy.material.R;

import java.util.ArrayList;
import java.util.List;

public class ProjectPacActivity extends BaseTabActivity implements ViewPagerAdapter.DealFragment {

    private String[] mTitles = {"主材包", "活动"};
    private String mId;
    private int mType;


    public static void startMe(Context mContext, String id, int type) {
        Intent intent = new Intent(mContext, ProjectPacActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        mId = getIntent().getStringExtra("id");
        // A missing type extra reads as 0 and a missing id as null.
        mType = getIntent().getIntExtra("type",0);

        return R.layout.activity_project_pac;
    }

    @Override
    public String[] getTitles() {
        return mTitles;
    }

    @Override
    protected ViewPagerAdapter getViewPagerAdapter() {
        List<Class> list = new ArrayList<>();
        // List order must match mTitles and the checks in onDeal: position 0 is the material
        // fragment and any other position is cast to the activity fragment.
        list.add(ProjectMaterialPacListFragment.class);
        list.add(ProjectActivityPacListFragment.class);
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), list, mTitles);
        adapter.setDealFragment(this);
        return adapter;
    }


    @Override
    public void onDeal(Fragment pagerItem, int position) {
        if (position == 0) {
            ((ProjectMaterialPacListFragment) pagerItem).setParams(mType, mId);
        } else{
            ((ProjectActivityPacListFragment) pagerItem).setParams(mType, mId);
        }
    }

}
