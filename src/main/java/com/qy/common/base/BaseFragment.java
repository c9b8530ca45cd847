/*
 * Provides a base fragment that inflates its layout once, binds views with ButterKnife and runs
 * the subclass's init only after the fragment is both prepared and visible. setUserVisibleHint,
 * onHiddenChanged and onResume all track visibility and route to onVisible, which calls lazyLoad.
 * lazyLoad runs init at most once per instance. lifeSubject records CREATE and DESTROY so
 * getLifeObservable can hand the fragment's lifecycle to the request transformer. The rest are
 * helpers for router navigation and status bar styling on the host activity.
 */
package com.qy.common.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.qy.common.util.LogUtil;
import com.qy.common.util.RxUtil;
import com.qy.common.util.ScreenUtil;
import com.xiaojinzi.component.impl.Router;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

public abstract class BaseFragment extends Fragment {
    /**
     * Set to the host activity in onCreate, so it is null before that call.
     */
    public Context mContext;
    protected String TAG = getClass().getSimpleName();
    /**
     * A BehaviorSubject replays its latest event, so a stream composed after onCreate still
     * receives CREATE, and onDestroy later pushes DESTROY.
     */
    protected BehaviorSubject<RxUtil.LifeEvent> lifeSubject = BehaviorSubject.create();
    /**
     * Cached for the whole fragment instance, so a later onCreateView returns it instead of
     * inflating and binding again.
     */
    protected View mRootView;

    private Unbinder unbinder;
    /**
     * Starts true so a fragment that never receives a visibility hint (added directly, not through
     * a pager) can still load in onActivityCreated.
     */
    protected boolean isVisible = true;
    /**
     * Stays false through the first onResume, so the first resume only arms it and later resumes
     * trigger onVisible.
     */
    protected boolean isInit;
    /**
     * Cleared once init has run; it is what makes lazyLoad a one-shot.
     */
    protected boolean isFirst = true;
    protected boolean isPrepared;

    protected abstract int getViewId();

    /**
     * Called at most once, from lazyLoad, with the cached root view.
     */
    protected abstract void init(View rootView);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
        lifeSubject.onNext(RxUtil.LifeEvent.CREATE);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The flag must be set before lazyLoad because a visible hint can arrive before the view
        // exists; that earlier lazyLoad returned early, so this call does the work.
        isPrepared = true;
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            isVisible = true;
            onVisible();
        } else {
            isVisible = false;
            onInVisible();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Show and hide transactions only update the field; loading still goes through lazyLoad's
        // checks.
        isVisible = !hidden;
        if (!hidden) {
            onVisible();
        } else {
            onInVisible();
        }
    }

    protected void onVisible() {
        lazyLoad();
    }

    protected void onInVisible() {
    }

    /**
     * A pager calls setUserVisibleHint(true) before onActivityCreated: isPrepared is false, so it
     * returns. Then onActivityCreated sets isPrepared with isVisible and isFirst true, so init
     * runs. Any later call finds isFirst false and returns.
     */
    protected void lazyLoad() {
        if (!isPrepared || !isVisible || !isFirst) {
            return;
        }
        init(mRootView);
        isFirst = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.d("LifeCycle", "onResume ------>" + TAG);
        // isStateShow uses Fragment.isVisible() together with the hint. Later resumes call
        // onVisible, which reaches init only if it has not run yet, so subclasses that override
        // onVisible get a per-resume hook.
        if (isStateShow()) {
            if (isInit) {
                onVisible();
            } else {
                isInit = true;
            }

        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (mRootView == null) {
            mRootView = inflater.inflate(getViewId(), container, false);
            unbinder = ButterKnife.bind(this, mRootView);
        }
        return mRootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        lifeSubject.onNext(RxUtil.LifeEvent.DESTROY);
        // Unbinding happens at fragment destroy rather than view destroy, matching the binding
        // that is done once per instance.
        unbinder.unbind();
    }

    /**
     * Unwraps an HttpResult stream into Observable<T> through RxUtil.io_main, which is given
     * lifeSubject so it can see this fragment's CREATE and DESTROY events.
     */
    public <T> Observable<T> getLifeObservable(Observable<HttpResult<T>> observable) {
        return observable.compose(RxUtil.io_main(lifeSubject));
    }


    protected void goToPage(String url) {
        Router.with(mContext).host("app").path(url).forward();
    }

    protected void goToPage(String url, Bundle bundle) {
        Router.with(mContext).host("app").path(url).putAll(bundle).forward();
    }

    public boolean isStateShow() {
        // isVisible() here is the Fragment method, not the isVisible field.
        return isVisible() && getUserVisibleHint();
    }

    public void setTitleBarMarginTop(ViewGroup viewGroup, int layoutType) {
        // layoutType 0 requires LinearLayout params and 1 requires RelativeLayout params; a
        // mismatch makes the cast throw, and any other value changes nothing.
        if (layoutType == 0) {
            LinearLayout.LayoutParams linearParams =
                    (LinearLayout.LayoutParams) viewGroup.getLayoutParams(); //取控件当前的布局参数
            linearParams.topMargin = ScreenUtil.getStatusBarHeight(mContext);
            viewGroup.setLayoutParams(linearParams); //使设置好的布局参数应用到控件
        } else if (layoutType == 1) {
            RelativeLayout.LayoutParams linearParams =
                    (RelativeLayout.LayoutParams) viewGroup.getLayoutParams(); //取控件当前的布局参数
            linearParams.topMargin = ScreenUtil.getStatusBarHeight(mContext);
            viewGroup.setLayoutParams(linearParams); //使设置好的布局参数应用到控件
        }
    }

    public void setStatusBarTextBlack(Activity context) {
        // Below API 23 nothing happens; from 23 on, the light-status-bar flag asks for dark status
        // bar icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            context.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public void setStatusBarColor(Activity activity, int statusColor) {
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //设置状态栏颜色
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // statusColor must be a color resource id, because it is resolved through getColor
            // before use.
            activity.getWindow().setStatusBarColor(getResources().getColor(statusColor));
        }
    }

    protected void setImmersiveStatusBar(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // With translucency cleared, these flags lay content out under the status bar, and the
            // bar is then made transparent.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

}
