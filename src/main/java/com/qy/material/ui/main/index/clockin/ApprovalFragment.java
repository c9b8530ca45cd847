/*
 * Builds a four-page tabbed pager of ApplyRecordFragment pages (all, pending, approved, rejected),
 * each told its position and an approval kind chosen from mType, and restyles the tab labels so
 * the selected one is bold and larger. mType must be set through setType before init runs, because
 * the kind string is computed once while the pages are created. Tab styling goes through
 * setCustomTab, which is called for every tab at start and then from the selection listener.
 */
package com.qy.material.ui.main.index.clockin;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.qy.common.base.BaseFragment;
import com.qy.common.widget.MyTextView;
import com.qy.common.widget.tablayout.TabLayout;
import com.qy.material.R;
import com.qy.material.ui.common.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class ApprovalFragment extends BaseFragment {

    @BindView(R.id.tl)
    TabLayout mTl;
    @BindView(R.id.vp)
    ViewPager mVp;

    private String mType;

    @Override
    protected void init(View view) {
        // fixed tab mode
        mTl.setTabMode(TabLayout.MODE_FIXED);
        List<Fragment> list = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        titles.add("全部");
        titles.add("待审批");
        titles.add("审批通过");
        titles.add("审批拒绝");
        // The page index i follows the title order, so page 0 shows "全部", 1 pending, 2 approved
        // and 3 rejected; mType "1" gives the field-work kind, anything else, including null,
        // gives the leave kind, and the literal-first equals never throws on null.
        for (int i = 0; i < titles.size(); i++) {
            list.add(
                    new ApplyRecordFragment()
                            .setType(
                                    "1".equals(mType) ? "外勤审批" : "请假审批",
                                    i
                            )
            );
        }
        // The child fragment manager is used because the pages live inside this fragment rather
        // than directly in the activity.
        mVp.setAdapter(new PagerAdapter(getChildFragmentManager(), list, titles));
        mTl.setupWithViewPager(mVp);
        mTl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setCustomTab(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setCustomTab(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The listener only reacts to later changes, so this pass gives every tab its first look,
        // with tab 0 drawn as selected.
        for (int i = 0; i < mTl.getTabCount(); i++) {
            setCustomTab(mTl.getTabAt(i), i == 0);
        }
    }

    /**
     * Both states use the same colour; only weight, size (18 selected, 16 otherwise) and the
     * bottom indicator drawable differ. An existing custom view is reused and only a fresh one is
     * attached, so repeated calls restyle one view instead of replacing it.
     */
    private void setCustomTab(TabLayout.Tab tab, boolean selected) {
        int color;
        int textSize;
        int typeface;
        if (selected) {
            typeface = Typeface.BOLD;
            color = Color.parseColor("#222222");
            textSize = 18;
        } else {
            typeface = Typeface.NORMAL;
            color = Color.parseColor("#222222");
            textSize = 16;
        }
        MyTextView custom = (MyTextView) tab.getCustomView();
        if (custom == null) {
            custom = (MyTextView) LayoutInflater.from(mContext).inflate(R.layout.item_tab_text, null);
        }
        custom.setText(tab.getText());
        custom.setTextColor(color);
        custom.setTextSize(textSize);
        custom.setTypeface(null, typeface);
        if (selected) {
            custom.setDrawableBottom(R.drawable.icon_tab_indicator, 20, 0);
        } else {
            custom.setDrawableBottom(R.drawable.bg_null, 20, 0);
        }
        if (tab.getCustomView() == null) {
            tab.setCustomView(custom);
        }
    }

    @Override
    protected int getViewId() {
        return R.layout.layout_tab;
    }

    /**
     * Must be called before the fragment's views are initialised to affect which kind the pages
     * receive.
     */
    public void setType(String type) {
        mType = type;
    }
}
