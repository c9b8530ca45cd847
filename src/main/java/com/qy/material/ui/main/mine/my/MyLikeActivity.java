/*
 * Hosts three swipeable tabs of liked items (videos, cases and model projects) and shows a count
 * on each tab. The titles in mTitles, the fragment classes in getViewPagerAdapter and the count
 * list built in getNum all use the same order, so the three must stay aligned. Counts are fetched
 * on every resume and again whenever an event bus message of type "attention" arrives.
 * Registration with the bus happens in getLayoutId and is undone in onDestroy.
 */
package com.qy.material.ui.main.mine.my;

import android.content.Context;
import android.content.Intent;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BaseObserver;
import com.qy.common.base.BaseViewPagerActivity;
import com.qy.common.base.ViewPagerAdapter;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.MyNumberBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.rice_mall.util.RxBusUtil;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class MyLikeActivity extends BaseViewPagerActivity {
    private String mTitles[] = new String[]{"视频", "案例", "样板工程"};

    public static void startMe(Context context) {
        Intent intent = new Intent(context, MyLikeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Subscribes this activity to the event bus as a side effect of supplying the layout id;
        // onDestroy undoes it.
        RxBusUtil.register(this);
        return R.layout.activity_my_like;
    }

    @Subscribe
    public void onNumber(ResultEvent event) {
        if ("attention".equals(event.getType())) {
            getNum();
        }
    }

    @Override
    protected void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    public String[] getTitles() {
        return mTitles;
    }

    @Override
    public void onResume() {
        super.onResume();
        getNum();
    }

    private void getNum() {
        getLifeObservable(ApiUtil.getApi().customerLikeNumberOfList()).subscribe(new BaseObserver<MyNumberBean>(mContext) {
            @Override
            public void receiveResult(MyNumberBean bean) {
                // The order here is video, case, model project, matching mTitles and the fragment
                // list, so each count lands on its own tab.
                List<Integer> list = new ArrayList<>();
                list.add(bean.getVideoNum());
                list.add(bean.getCaseNum());
                list.add(bean.getModelProjectNum());
                setUnreadList(list);
            }
        });
    }

    @Override
    protected ViewPagerAdapter getViewPagerAdapter() {
        List<Class> classList = new ArrayList<>();
        classList.add(LikeVideoFragment.class);
        classList.add(LikeCaseFragment.class);
        classList.add(LikeModelFragment.class);
        return new ViewPagerAdapter(getSupportFragmentManager(), classList, mTitles);
    }
}
