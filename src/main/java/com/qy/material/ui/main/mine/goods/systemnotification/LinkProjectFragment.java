/*
 * Shows a bottom-sheet dialog whose tabs each list one category of items linked to an id, fetched
 * from the same case/model-project query with a different packageType. Before showing, the caller
 * must pass the id, type and four link counts through setId and the row adapter through
 * setAdapter, because initViews reads both when the view is created. A tab is added only when its
 * count is non-zero, and the first such tab is loaded at once. Each category's result is cached in
 * its own list, and mRequestedType decides whether a response that arrives late may still replace
 * the shared adapter's rows.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.RxUtil;
import com.qy.common.widget.tablayout.TabLayout;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.ProductionDetailBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class LinkProjectFragment extends BottomSheetDialogFragment {
    private Context mContext;
    private String mId;
    private View view;
    private int mType;
    /**
     * These four counts only decide which tabs are added and which one loads first; their values
     * are never displayed.
     */
    private int panoramaLinkNum;
    private int caseLinkNum;
    private int realCaseLinkNum;
    private int modelProjectLinkNum;
    /**
     * Per-tab caches: mList1 holds packageType 7 (3D全景), mList2 type 3 (设计作品), mList3 type 4
     * (实景案例) and mList4 type 5 (工程案例). Null means not fetched yet; an empty list returned by the
     * server is stored and not requested again.
     */
    private List<ProductionDetailBean> mList1;
    private List<ProductionDetailBean> mList2;
    private List<ProductionDetailBean> mList3;
    private List<ProductionDetailBean> mList4;
    private BaseQuickAdapter<ProductionDetailBean, BaseViewHolder> mAdapter;
    /**
     * packageType of the one request whose result may be shown, with 0 meaning none; a response
     * for any other type only fills its cache.
     */
    private int mRequestedType;

    /**
     * A repeated id returns without touching anything, so a new type or new counts passed with it
     * are ignored and the caches kept. A new id drops all four caches. The counts take effect only
     * when initViews builds the tabs, so this must run before the view is created.
     */
    public LinkProjectFragment setId(String Id, int type, int panoramaLinkNum, int caseLinkNum, int realCaseLinkNum, int modelProjectLinkNum) {
        if (!TextUtils.isEmpty(mId)) {
            if (mId.equals(Id)) {
                return this;
            } else {
                mList1 = null;
                mList2 = null;
                mList3 = null;
                mList4 = null;
            }
        }
        mId = Id;
        mType = type;
        this.panoramaLinkNum = panoramaLinkNum;
        this.caseLinkNum = caseLinkNum;
        this.realCaseLinkNum = realCaseLinkNum;
        this.modelProjectLinkNum = modelProjectLinkNum;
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
        // Assumes getDialog returns the BottomSheetDialog built in onCreateDialog, with its window
        // already present.
        dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundDrawable(new ColorDrawable(0)); //底层窗口背景透明
        FrameLayout bottomSheet = dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            layoutParams.height = getPeekHeight();
            bottomSheet.setLayoutParams(layoutParams);
            BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setPeekHeight(getPeekHeight()); //弹出高度
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    protected int getPeekHeight() {
        int peekHeight = getResources().getDisplayMetrics().heightPixels;
        //设置弹窗高度为屏幕高度的7 / 8
        return peekHeight - peekHeight / 8;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mContext = getContext();
        view = inflater.inflate(R.layout.widget_dialog_link_project, container, false);
        initViews(view);
        return view;
    }

    private void initViews(View view) {
        TabLayout tabLayout = view.findViewById(R.id.tl);
        tabLayout.setIndicatorWidthWrapContent(false);
        tabLayout.setScrollableTabRadius(10);
        tabLayout.setSelectedTabIndicatorWidth(60);
        if (panoramaLinkNum != 0) {
            tabLayout.addTab(tabLayout.newTab().setText("3D全景"));
        }
        if (caseLinkNum != 0) {
            tabLayout.addTab(tabLayout.newTab().setText("设计作品"));
        }
        if (realCaseLinkNum != 0) {
            tabLayout.addTab(tabLayout.newTab().setText("实景案例"));
        }
        if (modelProjectLinkNum != 0) {
            tabLayout.addTab(tabLayout.newTab().setText("工程案例"));
        }
        tabLayout.setTabMode(0);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Clearing the requested type first means that, when the tab's list comes from
                // cache, a response still pending for another tab cannot overwrite the rows set
                // below.
                mRequestedType = 0;
                // Tabs are told apart by label text, because absent tabs shift the positions of
                // the rest; each case label must match the text passed to addTab exactly.
                switch (tab.getText().toString()) {
                    case "3D全景":
                        if (mList1 == null) {
                            getData(7);
                        } else {
                            mAdapter.setNewData(mList1);
                        }
                        break;
                    case "设计作品":
                        if (mList2 == null) {
                            getData(3);
                        } else {
                            mAdapter.setNewData(mList2);
                        }
                        break;
                    case "实景案例":
                        if (mList3 == null) {
                            getData(4);
                        } else {
                            mAdapter.setNewData(mList3);
                        }
                        break;
                    case "工程案例":
                        if (mList4 == null) {
                            getData(5);
                        } else {
                            mAdapter.setNewData(mList4);
                        }
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        RecyclerView recyclerView = view.findViewById(R.id.rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // mAdapter must already be set through setAdapter; the same adapter serves every tab and
        // only its data is swapped.
        recyclerView.setAdapter(mAdapter);
        // Checks the counts in the same order the tabs were added, so this request matches the
        // first tab. With all four counts at zero there are no tabs and nothing is loaded.
        if (panoramaLinkNum != 0) {
            getData(7);
        } else if (caseLinkNum != 0) {
            getData(3);
        } else if (realCaseLinkNum != 0) {
            getData(4);
        } else if (modelProjectLinkNum != 0) {
            getData(5);
        }
    }

    private void getData(int packageType) {
        // Set before the empty-id check, so even a skipped request counts as the requested one.
        mRequestedType = packageType;
        if (TextUtils.isEmpty(mId)) {
            return;
        }
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("id", mId);
        stringObjectMap.put("packageType", packageType);
        stringObjectMap.put("limit", 50);
        stringObjectMap.put("page", 1);
        stringObjectMap.put("type", mType);
        ApiUtil.getApi().caseAndModelProjectList(stringObjectMap)
                .compose(RxUtil.io_mainWithoutLife())
                .subscribe(new BaseObserver<List<ProductionDetailBean>>(mContext) {
                    @Override
                    public void receiveResult(List<ProductionDetailBean> result) {
                        // Example: the 3D tab opens with request 7 pending, then the user picks
                        // 设计作品, so mRequestedType becomes 0 and then 3. When the type 7 result
                        // arrives it is stored in mList1, but 7 != 3, so the adapter keeps waiting
                        // for the type 3 rows.
                        switch (packageType) {
                            case 3:
                                mList2 = result;
                                break;
                            case 4:
                                mList3 = result;
                                break;
                            case 5:
                                mList4 = result;
                                break;
                            case 7:
                                mList1 = result;
                                break;
                        }
                        if (packageType == mRequestedType) {
                            mAdapter.setNewData(result);
                        }
                    }
                });

    }

    /**
     * Supplies the adapter that renders every tab's rows, which fixes the row layout; it must be
     * set before the view is created.
     */
    public LinkProjectFragment setAdapter(BaseQuickAdapter<ProductionDetailBean, BaseViewHolder> adapter) {
        mAdapter = adapter;
        return this;
    }
}
