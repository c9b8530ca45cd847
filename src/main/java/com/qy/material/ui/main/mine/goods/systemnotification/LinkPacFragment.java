/*
 * Shows a bottom-sheet dialog with two tabs, each listing the results of the same paged package
 * query for one id. Tab position 0 asks with packageType 1 and position 1 asks with packageType 2.
 * The caller stores the id and type through setId before showing; initViews then builds the tabs
 * and adapters and loads tab 0, and each later tab switch either reuses that tab's adapter, if it
 * already holds rows, or fetches again. The two adapters serve as per-tab caches for the
 * fragment's lifetime, so reopening with the same id shows the earlier rows without a new request.
 */
package com.qy.material.ui.main.mine.goods.systemnotification;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.RxUtil;
import com.qy.common.widget.tablayout.TabLayout;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.PackageBean;
import com.qy.material.ui.main.mine.personalcenter.ProjectLinkActivityAdapter;
import com.qy.material.ui.main.mine.personalcenter.ProjectLinkPacAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class LinkPacFragment extends BottomSheetDialogFragment {
    private Context mContext;
    /**
     * Sent as "id" in every request; while it is empty, getData returns without sending anything.
     */
    private String mId;
    private TabLayout mTabLayout;
    private RecyclerView mRecyclerView;
    private ProjectLinkPacAdapter mPacAdapter;
    private ProjectLinkActivityAdapter mActAdapter;
    /**
     * Passed through unchanged as the "type" request parameter for both tabs.
     */
    private int mType;

    /**
     * With the same id as before it returns at once, so both cached lists survive. With a
     * different id it empties both adapters and selects tab 0 before storing the new values; that
     * branch uses the tab layout and adapters made in initViews, so it needs the view to have been
     * created before. The first call, while mId is still empty, only stores the values.
     */
    public LinkPacFragment setId(String Id, int type) {
        if (!TextUtils.isEmpty(mId)) {
            if (mId.equals(Id)) {
                return this;
            } else {
                mId = Id;
                mType = type;
                mPacAdapter.setNewData(new ArrayList<>());
                mActAdapter.setNewData(new ArrayList<>());
                Objects.requireNonNull(mTabLayout.getTabAt(0)).select();
            }
        }
        mId = Id;
        mType = type;
        return this;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Log.e("TAG", "onCreateDialog: ");

        return new BottomSheetDialog(Objects.requireNonNull(getContext()));
    }

    @Override
    public void onStart() {
        Log.e("TAG", "onStart: ");
        super.onStart();
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackground(new ColorDrawable(0)); //底层窗口背景透明
            FrameLayout bottomSheet = dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
                // Sheet height and peek height get the same value and the state is set to
                // expanded, so the sheet opens at its full reduced height rather than partly
                // collapsed.
                layoutParams.height = getPeekHeight();
                bottomSheet.setLayoutParams(layoutParams);
                BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(bottomSheet);
                behavior.setPeekHeight(getPeekHeight()); //弹出高度
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }
    }

    protected int getPeekHeight() {
        // Integer division rounds the removed eighth down, so a 2400-pixel screen gives 2400 - 300
        // = 2100 and a 1001-pixel screen gives 1001 - 125 = 876.
        int peekHeight = getResources().getDisplayMetrics().heightPixels;
        //设置弹窗高度为屏幕高度的7 / 8
        return peekHeight - peekHeight / 8;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Kept for the layout manager and for the observers created in getData.
        mContext = getContext();
        View view = inflater.inflate(R.layout.widget_dialog_link_project, container, false);
        initViews(view);
        return view;
    }

    private void initViews(View view) {
        mTabLayout = view.findViewById(R.id.tl);
        mTabLayout.setIndicatorWidthWrapContent(false);
        mTabLayout.setScrollableTabRadius(10);
        mTabLayout.setSelectedTabIndicatorWidth(60);
        mTabLayout.addTab(mTabLayout.newTab().setText("主材包"));
        mTabLayout.addTab(mTabLayout.newTab().setText("活动"));
        mTabLayout.setTabMode(0);
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // An empty adapter counts as not loaded, so a tab whose last request returned no
                // rows asks the server again every time it is selected.
                switch (tab.getPosition()) {
                    case 0:
                        if (mPacAdapter.getData().size() == 0){
                            getData(1);
                        }else{
                            mRecyclerView.setAdapter(mPacAdapter);
                        }
                        break;
                    case 1:
                        if (mActAdapter.getData().size() == 0){
                            getData(2);
                        }else{
                            mRecyclerView.setAdapter(mActAdapter);
                        }
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {}

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // No adapter is attached here; the first one is set in receiveResult or on a later tab
        // switch, so the list stays blank until data arrives.
        mRecyclerView = view.findViewById(R.id.rv);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mPacAdapter = new ProjectLinkPacAdapter(new ArrayList<>());
        mActAdapter = new ProjectLinkActivityAdapter(new ArrayList<>());
        // Only tab 0 is loaded up front; tab 1 is fetched on its first selection.
        getData(1);
    }

    /**
     * packageType 1 fills the package adapter and 2 the activity adapter; any other value would
     * still be requested, but the switch in receiveResult drops its result.
     */
    private void getData(int packageType) {
        if (TextUtils.isEmpty(mId)){
            return;
        }
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("id", mId);
        stringObjectMap.put("packageType", packageType);
        // Only the first page of at most 50 rows is requested, and nothing here asks for later
        // pages.
        stringObjectMap.put("limit", 50);
        stringObjectMap.put("page", 1);
        stringObjectMap.put("type", mType);
        ApiUtil.getApi().mainPackageList(stringObjectMap)
                .compose(RxUtil.io_mainWithoutLife())
                .subscribe(new BaseObserver<List<PackageBean>>(mContext) {
                    @Override
                    public void receiveResult(List<PackageBean> result) {
                        // The adapter is attached only after data arrives, so the previous list
                        // stays visible until then, and only while its tab is still selected.
                        switch (packageType){
                            case 1:
                                mPacAdapter.setNewData(result);
                                if (mTabLayout.getSelectedTabPosition() == 0)
                                    mRecyclerView.setAdapter(mPacAdapter);
                                break;
                            case 2:
                                mActAdapter.setNewData(result);
                                if (mTabLayout.getSelectedTabPosition() == 1)
                                    mRecyclerView.setAdapter(mActAdapter);
                                break;
                        }
                    }
                });

    }
}
