/*
 * Hosts the two pages for listing works, UpperShelfFragment at position 0 and UnderframeFragment
 * at position 1, in a NoScrollViewPager. It passes each page its position as its type. It talks to
 * the pages only through RxBus: a ResultEvent carries the search keyword, a USCaseTypeEvent
 * carries the picked case type, and a SelectEvent turns select mode on or off. It also tracks the
 * current page's audit state (1 or 3) and the picked case type, and hands both to
 * SearchResultActivity when the search field is tapped.
 */
package com.qy.material.ui.main.mine.works;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BaseTabActivity;
import com.qy.common.base.ViewPagerAdapter;
import com.qy.common.util.LogUtil;
import com.qy.common.widget.MyEditText;
import com.qy.common.widget.MyTextView;
import com.qy.common.widget.NoScrollViewPager;
import com.qy.common.widget.TabActionBar;
import com.qy.material.R;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.event.SelectEvent;
import com.qy.material.event.USCaseTypeEvent;
import com.qy.material.listener.OnSingleSelectListener;
import com.qy.material.ui.search.SearchResultActivity;
import com.qy.material.util.BottomSheetDialogHelper;
import com.qy.material.util.CustomDataHelper;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.rice_mall.util.SoftKeyboardUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class UpperLowerRacksActivity extends BaseTabActivity
        implements ViewPagerAdapter.DealFragment, View.OnClickListener {
    @BindView(R.id.action_bar)
    TabActionBar actionBar;
    @BindView(R.id.et_title_search)
    MyEditText etTitleSearch;
    @BindView(R.id.tv_case)
    MyTextView tvCase;
    @BindView(R.id.vp)
    NoScrollViewPager vp;
    @BindView(R.id.mtv_cancel)
    MyTextView mtvCancel;
    @BindView(R.id.mtv_sl_all)
    MyTextView mtvSlAll;

    /**
     * Tab titles, in the same order as the fragment classes in getViewPagerAdapter.
     */
    private final String[] mTitles = {
            "上架", "下架"
    };
    /**
     * 1 for page 0 and 3 for page 1; it starts at 1, the value for page 0.
     */
    private int auditState = 1;
    public static void startMe(Context context) {
        Intent intent = new Intent(context, UpperLowerRacksActivity.class);
        context.startActivity(intent);
    }

    @Override
    public String[] getTitles() {
        return mTitles;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_upper_lower_racks;
    }

    @Override
    protected void init() {
        setStatusBarColor(R.color.light_gray);
        super.init();
        actionBar.setBackgroundColor(Color.parseColor("#F5F7F9"));
        actionBar.getLeftIv().setOnClickListener(view -> finish());

        // On the search key the typed text is posted as a ResultEvent and the keyboard is hidden
        // 200 ms later. Returning true marks the action as handled, while any other action returns
        // false.
        etTitleSearch.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String keyword = Objects.requireNonNull(etTitleSearch.getText()).toString();
                RxBusUtil.postEvent(new ResultEvent("search", keyword));
                etTitleSearch.postDelayed(() -> SoftKeyboardUtils.hideSoftKeyboard((Activity) mContext), 200);
                return true;
            }
            return false;
        });
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Page 0 maps to 1 and every other page to 3, which matches the auditState
                // UnderframeFragment sends for page 1.
                if(i == 0){
                    auditState = 1;
                } else {
                    auditState = 3;
                }
                LogUtil.e("jin"+i +"     "+auditState);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    protected ViewPagerAdapter getViewPagerAdapter() {
        // Position in this list becomes the page position, and onDeal casts by position, so the
        // two orders must agree.
        List<Class> list = new ArrayList<>();
        list.add(UpperShelfFragment.class);
        list.add(UnderframeFragment.class);
        ViewPagerAdapter mAdapter = new ViewPagerAdapter(getSupportFragmentManager(), list, mTitles);
        mAdapter.setDealFragment(this);
        return mAdapter;
    }

    @Override
    public void onDeal(Fragment fragment, int position) {
        // type 0 上架 1  下架
        if (position == 0) {
            ((UpperShelfFragment) fragment).setType(position);
        } else {
            ((UnderframeFragment) fragment).setType(position);
        }
    }


    /**
     * Last picked case type, using the same codes the event carries: 1 to 3, or 4 for all.
     */
    private int caseType = 4;
    @OnClick({R.id.et_title_search, R.id.tv_case, R.id.mtv_cancel, R.id.mtv_sl_all})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_case:
                BottomSheetDialogHelper.getSinglePicker(mContext,
                        CustomDataHelper.getWorkType(), new OnSingleSelectListener() {
                            @Override
                            public void onSelect(String data, String item) {
                                // The picked text is shown even when it matches no case below. In
                                // that case caseType stays unchanged and no event is posted.
                                tvCase.setText(data);
                                switch (data) {
                                    case "3D作品":
                                        caseType = 1;
                                        RxBusUtil.postEvent(new USCaseTypeEvent(1));
                                        break;
                                    case "实景案例":
                                        caseType = 2;
                                        RxBusUtil.postEvent(new USCaseTypeEvent(2));
                                        break;
                                    case "样板工程":
                                        caseType = 3;
                                        RxBusUtil.postEvent(new USCaseTypeEvent(3));
                                        break;
                                    case "全部":
                                        caseType = 4;
                                        RxBusUtil.postEvent(new USCaseTypeEvent(4));
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }).show();
                break;
            // Posts select-mode state 0, which subscribers such as UnderframeFragment treat as
            // leaving select mode, and enables the case picker again.
            case R.id.mtv_cancel:
                mtvCancel.setVisibility(View.GONE);
                mtvSlAll.setVisibility(View.VISIBLE);
                RxBusUtil.postEvent(new SelectEvent(0,false));
                tvCase.setEnabled(true);
                break;
            // Posts state 1 to enter select mode and disables the case picker while select mode
            // lasts.
            case R.id.mtv_sl_all:
                mtvCancel.setVisibility(View.VISIBLE);
                mtvSlAll.setVisibility(View.GONE);
                RxBusUtil.postEvent(new SelectEvent(1,false));
                tvCase.setEnabled(false);
                break;
            // Passes the current case type and audit state to SearchResultActivity as Bundle
            // extras.
            case R.id.et_title_search:
                Bundle bundle = new Bundle();
                bundle.putInt("caseType", caseType);
                bundle.putInt("auditState", auditState);
                SearchResultActivity.startMe(mContext,"作品上下架",bundle);
                break;
            default:
        }
    }
}
