/*
 * Shows the event library as a tabbed pager of EventBaseFragment pages, one per event type, with a
 * search icon and, for users the server grants management permission, an add button. The launch
 * extra "type" drives the screen: getLayoutId uses it to pick the tab titles, init uses it to set
 * the bar title and decide whether to ask for permission, and onDeal uses it to shape each
 * fragment. The pager adapter calls back into onDeal with each fragment and its position, and
 * onDeal turns that position into the type filter the fragment loads.
 */
package com.qy.material.ui.main.mine.event;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.qy.common.base.BaseObserver;
import com.qy.common.base.BaseViewPagerActivity;
import com.qy.common.base.ViewPagerAdapter;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.common.SearchActivity;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.BackActionBar;

/**
 *    desc   : 事件库
 */
@Deprecated
public class EventBaseActivity extends BaseViewPagerActivity implements ViewPagerAdapter.DealFragment {

    @BindView(R.id.action_bar)
    BackActionBar mActionBar;

    /**
     * Tab order fixes the type code each position gets in onDeal: 全部 none, 项目事件 "2", 日常事件 "1",
     * 临时事件 "3".
     */
    private String[] mTitles = new String[]{"全部", "项目事件", "日常事件", "临时事件"};
    /**
     * Launch mode from the "type" extra; it becomes null when the extra is absent, which each
     * "task".equals check here tolerates because the literal is on the left.
     */
    private String type = "";
    /**
     * Set only for the "task" and "reward" modes; onDeal hands it to each fragment, so in other
     * modes the fragments get no task value.
     */
    private String task;

    @Override
    protected int getLayoutId() {
        // Titles are chosen here so that getTitles and getViewPagerAdapter, which both read
        // mTitles, see the three-tab list in task mode.
        if (getIntent() != null) {
            type = getIntent().getStringExtra("type");
            if ("task".equals(type)) {
                mTitles = new String[]{"全部", "日常事件", "临时事件"};
            }
        }
        return R.layout.activity_event_base;
    }

    @Override
    public String[] getTitles() {
        return mTitles;
    }

    public static void startMe(Context context, String type) {
        Intent intent = new Intent(context, EventBaseActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected ViewPagerAdapter getViewPagerAdapter() {
        ViewPagerAdapter pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), EventBaseFragment.class, mTitles);
        pagerAdapter.setDealFragment(this);
        return pagerAdapter;
    }

    @Override
    protected void init() {
        super.init();
        setStatusBarColor(R.color.color_222);
        if (getIntent() != null && getIntent().getStringExtra("type") != null) {
            String task = getIntent().getStringExtra("type");
            if ("task".equals(task) || "reward".equals(task)) {
                this.task = task;
                mActionBar.setTitle("");
                mActionBar.setTvCenterText("选择事件");
            }
        }

        // Task mode skips the permission request, so it never shows the add button.
        if (!"task".equals(type)) {
            getPermission();
        }
        // A limit of 4 covers every tab, of which there are at most four, so pages are kept rather
        // than rebuilt when swiping.
        viewPager.setOffscreenPageLimit(4);
        mActionBar.setTvRightIcon(R.drawable.icon_search_black, view -> SearchActivity.startMe(mContext));
    }

    private void getPermission() {
        getLifeObservable(ApiUtil.getApi().isHasEventManagePermisson())
                .subscribe(new BaseObserver<Integer>(mContext) {
                    @Override
                    public void receiveResult(Integer result) {
                        //1 拥有事件管理权限，显示添加按钮
                        if (result == 1) {
                            mActionBar.setIbRight(R.drawable.icon_add_circle, view -> EventBaseAddEditActivity.startMe(mContext));
                            // Broadcasts the permission result to other listeners; it is sent only
                            // when the result is 1.
                            RxBusUtil.postEvent(new ResultEvent("isHasPermission", result + ""));
                        }
                    }
                });
    }

    @Override
    public void onDeal(Fragment fragment, int position) {
        // Task mode has no 项目事件 tab: its 日常事件 and 临时事件 tabs take the types of positions 2 and 3.
        if ("task".equals(type) && position > 0) position++;
        if ("task".equals(task) || "reward".equals(task)) {
            ((EventBaseFragment) fragment).setTask(task);
        }
        // Example in task mode: the 临时事件 tab at position 2 is bumped to 3 and gets type "3", the
        // same code it has in the four-tab list.
        switch (position) {
            case 0:
                ((EventBaseFragment) fragment).setType("");
                break;

            case 1:
                ((EventBaseFragment) fragment).setType("2");
                break;

            case 2:
                ((EventBaseFragment) fragment).setType("1");
                break;

            case 3:
                ((EventBaseFragment) fragment).setType("3");
                break;
            default:
                break;
        }
    }

}
