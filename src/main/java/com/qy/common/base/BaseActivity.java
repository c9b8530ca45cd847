package com.qy.common.base;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.qy.common.util.RxUtil;
import com.qy.common.util.ScreenUtil;
import com.xiaojinzi.component.impl.Router;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.Stack;

/**
 * Base activity: inflates getLayoutId(), binds the views through the checked-in ButterKnife
 * bindings, then runs init(). Subclasses may set isImmersive inside getLayoutId(), and title-bar
 * widgets set it while they are inflated, so the immersive status bar is applied after inflation.
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected Context mContext;
    protected String TAG = getClass().getSimpleName();
    protected BehaviorSubject<RxUtil.LifeEvent> lifeSubject = BehaviorSubject.create();
    public boolean isImmersive;
    /**
     * Set to false before super.onCreate for a landscape screen.
     */
    protected boolean isPortrait = true;

    private Unbinder unbinder;
    private Bundle savedInstanceState;

    protected abstract int getLayoutId();

    protected abstract void init();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        mContext = this;
        lifeSubject.onNext(RxUtil.LifeEvent.CREATE);
        if (!isPortrait) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        if (isImmersive) {
            setImmersiveStatusBar();
        }
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // DESTROY is pushed before unbinding so pipelines composed with lifeSubject see it while
        // the views are still bound.
        lifeSubject.onNext(RxUtil.LifeEvent.DESTROY);
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * The Bundle this activity was created with (null on a fresh start).
     */
    public Bundle getSavedInstanceState() {
        return savedInstanceState;
    }

    /**
     * Unwraps HttpResult<T> into T and ties the request to this activity's lifeSubject through
     * RxUtil.io_main.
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

    /**
     * layoutType 0 expects LinearLayout params and 1 expects RelativeLayout params. The top margin
     * equals the status bar height.
     */
    public void setTitleBarMarginTop(ViewGroup viewGroup, int layoutType) {
        if (layoutType == 0) {
            LinearLayout.LayoutParams linearParams =
                    (LinearLayout.LayoutParams) viewGroup.getLayoutParams();
            linearParams.topMargin = ScreenUtil.getStatusBarHeight(mContext);
            viewGroup.setLayoutParams(linearParams);
        } else if (layoutType == 1) {
            RelativeLayout.LayoutParams relativeParams =
                    (RelativeLayout.LayoutParams) viewGroup.getLayoutParams();
            relativeParams.topMargin = ScreenUtil.getStatusBarHeight(mContext);
            viewGroup.setLayoutParams(relativeParams);
        }
    }

    /**
     * statusColor is a color resource id.
     */
    public void setStatusBarColor(int statusColor) {
        Window window = getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(statusColor));
        }
    }

    /**
     * 沉浸式状态栏--文字变黑
     */
    public void setStatusBarBlack() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    public void setStatusBarTextBlack() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * LAYOUT_FULLSCREEN with a transparent bar draws content under the status bar.
     */
    public void setImmersiveStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * Whether this activity is the last started one still alive, i.e. the one on screen.
     */
    public boolean isTop() {
        Stack<Activity> activities = BaseApplication.getAppInstance().getAllActivity();
        // one that is finishing (a picker that has just posted its result) is no longer on screen
        for (int i = activities.size() - 1; i >= 0; i--) {
            if (!activities.get(i).isFinishing()) {
                return activities.get(i) == this;
            }
        }
        return false;
    }

    /**
     * true when v is an EditText and the touch lies outside it, so the keyboard should go.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v instanceof EditText) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            return !(event.getX() > left && event.getX() < left + v.getWidth()
                    && event.getY() > top && event.getY() < top + v.getHeight());
        }
        return false;
    }
}
