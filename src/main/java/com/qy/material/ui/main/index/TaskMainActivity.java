/*
 * Hosts three task pages in one pager, all built from TaskMainFragment, and switches between them
 * with three custom tabs. As the adapter hands over each fragment, onDeal gives it a type based on
 * its position, and this type is what makes the pages differ. A tab click moves the pager, shows
 * that tab's dot and hides the other two. It also sets that label to size 18 bold and the others
 * to size 16 normal.
 */
package com.qy.material.ui.main.index;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BackActivity;
import com.qy.common.base.ViewPagerAdapter;
import com.qy.common.util.LogUtil;
import com.qy.common.widget.MyTextView;
import com.qy.common.widget.NoScrollViewPager;
import com.qy.material.R;

public class TaskMainActivity extends BackActivity implements ViewPagerAdapter.DealFragment {
    /**
     * The three titles are given to the adapter, one for each tab.
     */
    private String[] mTitles = new String[]{"全部", "我的任务", "连坐任务"};

    @BindView(R.id.vp)
    NoScrollViewPager mVp;
    @BindView(R.id.tv_tab_text1)
    MyTextView tvTabText1;
    @BindView(R.id.view_point1)
    View viewPoint1;
    @BindView(R.id.tv_tab_text2)
    MyTextView tvTabText2;
    @BindView(R.id.view_point2)
    View viewPoint2;
    @BindView(R.id.tv_tab_text3)
    MyTextView tvTabText3;
    @BindView(R.id.view_point3)
    View viewPoint3;

    public static void startMe(Context context) {
        context.startActivity(new Intent(context, TaskMainActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_task_main;
    }

    @Override
    protected void init() {
        super.init();
        // The adapter gets the fragment class, and this activity serves as the callback that sets
        // up each page.
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), TaskMainFragment.class);
        viewPagerAdapter.setTitles(mTitles);
        viewPagerAdapter.setDealFragment(this);
        mVp.setNoScroll(true);
        mVp.setAdapter(viewPagerAdapter);
        // Only the label styles are set at start; the dots keep whatever visibility the layout
        // gives them until the first tab click.
        mVp.setCurrentItem(0);

        setText(tvTabText1, 18, Typeface.BOLD);
        setText(tvTabText2, 16, Typeface.NORMAL);
        setText(tvTabText3, 16, Typeface.NORMAL);
    }

    @Override
    public void onDeal(Fragment fragment, final int position) {
        LogUtil.e(position + "");
        TaskMainFragment page = (TaskMainFragment) fragment;
        // Position 0 maps to an empty type and the others to their own number, so page 1 gets "1"
        // and page 2 gets "2".
        page.setType(position == 0 ? "" : position + "");
    }

    @OnClick({R.id.layout_tab1, R.id.layout_tab2, R.id.layout_tab3})
    public void onClick(View view) {
        // Each branch sets all three dots and all three labels, not only the chosen one, so
        // nothing from the previous tab carries over.
        switch (view.getId()) {
            case R.id.layout_tab1:
                mVp.setCurrentItem(0);
                setVisibility(viewPoint1, View.VISIBLE);
                setVisibility(viewPoint2, View.GONE);
                setVisibility(viewPoint3, View.GONE);

                setText(tvTabText1, 18, Typeface.BOLD);
                setText(tvTabText2, 16, Typeface.NORMAL);
                setText(tvTabText3, 16, Typeface.NORMAL);
                break;
            case R.id.layout_tab2:
                mVp.setCurrentItem(1);
                setVisibility(viewPoint1, View.GONE);
                setVisibility(viewPoint2, View.VISIBLE);
                setVisibility(viewPoint3, View.GONE);

                setText(tvTabText1, 16, Typeface.NORMAL);
                setText(tvTabText2, 18, Typeface.BOLD);
                setText(tvTabText3, 16, Typeface.NORMAL);
                break;
            case R.id.layout_tab3:
                mVp.setCurrentItem(2);
                setVisibility(viewPoint1, View.GONE);
                setVisibility(viewPoint2, View.GONE);
                setVisibility(viewPoint3, View.VISIBLE);

                setText(tvTabText1, 16, Typeface.NORMAL);
                setText(tvTabText2, 16, Typeface.NORMAL);
                setText(tvTabText3, 18, Typeface.BOLD);
                break;
            default:
                break;
        }
    }

    private void setText(MyTextView textView, int size, int style) {
        // The color is reset on every call along with the size and style, so each label ends up in
        // a fully known state.
        textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_222));
        textView.setTextSize(size);
        textView.setTypeface(null, style);
    }

    private void setVisibility(View view, int visibility) {
        view.setVisibility(visibility);
    }
}
