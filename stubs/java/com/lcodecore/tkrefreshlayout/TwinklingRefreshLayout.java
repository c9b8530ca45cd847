// Stands in for TwinklingRefreshLayout (com.lcodecore.tkrefreshlayout), which the registry does not serve.
// Own code written from the app's calls: a layout around one content view; pulling down while the
// content is at its top shows the header and, released far enough, calls onRefresh; pulling up while
// the content is at its end (or, with setAutoLoadMore(true), scrolling to the end) shows the bottom view
// and calls onLoadMore. finishRefreshing()/finishLoadmore() put the content back.
package com.lcodecore.tkrefreshlayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.webkit.WebView;
import android.view.Gravity;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

/**
 * One offset, mOffset, moves the content, header and bottom frames together: positive reveals the
 * header and negative reveals the bottom view. A drag is taken over only while no refresh or load
 * runs, and a release past the header or bottom height starts one. The mRefreshing and mLoading
 * flags stay set until finishRefreshing or finishLoadmore clears them and animates the offset back
 * to zero. Auto load more is hooked up only when the first child is a RecyclerView. The header
 * text is driven only when the header is a SinaRefreshView.
 */
public class TwinklingRefreshLayout extends FrameLayout {

    private final int mTouchSlop;
    private final int mHeadHeight;
    private final int mBottomHeight;

    private View mContent;
    private FrameLayout mHeadLayout;
    private FrameLayout mBottomLayout;
    private View mHeaderView;
    private View mBottomView;

    private RefreshListenerAdapter mListener;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadmore = true;
    private boolean mAutoLoadMore = false;
    private boolean mRefreshing;
    private boolean mLoading;

    private float mDownY;
    private int mDragDirection; // 1 pulling down, -1 pulling up, 0 none
    private float mOffset;
    private ValueAnimator mAnimator;

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeadHeight = (int) (60 * density);
        mBottomHeight = (int) (60 * density);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ensureParts();
    }

    private void ensureParts() {
        if (mHeadLayout != null) {
            return;
        }
        if (getChildCount() > 0) {
            mContent = getChildAt(0);
        }
        mHeadLayout = new FrameLayout(getContext());
        addView(mHeadLayout, new LayoutParams(LayoutParams.MATCH_PARENT, mHeadHeight, Gravity.TOP));
        mBottomLayout = new FrameLayout(getContext());
        addView(mBottomLayout, new LayoutParams(LayoutParams.MATCH_PARENT, mBottomHeight, Gravity.BOTTOM));
        if (mHeaderView == null) {
            setHeaderView(new SinaRefreshView(getContext()));
        } else {
            setHeaderView(mHeaderView);
        }
        if (mBottomView == null) {
            setBottomView(new LoadingView(getContext()));
        } else {
            setBottomView(mBottomView);
        }
        if (mContent instanceof RecyclerView) {
            ((RecyclerView) mContent).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (mAutoLoadMore && dy > 0 && !recyclerView.canScrollVertically(1)) {
                        startLoadMore();
                    }
                }
            });
        }
        applyOffset(0);
    }

    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
        if (mHeadLayout != null && headerView != null) {
            mHeadLayout.removeAllViews();
            detach(headerView);
            mHeadLayout.addView(headerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void setBottomView(View bottomView) {
        mBottomView = bottomView;
        if (mBottomLayout != null && bottomView != null) {
            mBottomLayout.removeAllViews();
            detach(bottomView);
            mBottomLayout.addView(bottomView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    private static void detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public void setOnRefreshListener(RefreshListenerAdapter refreshListener) {
        mListener = refreshListener;
    }

    public void setEnableRefresh(boolean enableRefresh) {
        mEnableRefresh = enableRefresh;
    }

    public void setEnableLoadmore(boolean enableLoadmore) {
        mEnableLoadmore = enableLoadmore;
    }

    /** With true the next page is asked for as soon as the content scrolls to its end. */
    public void setAutoLoadMore(boolean autoLoadMore) {
        mAutoLoadMore = autoLoadMore;
    }

    public void finishRefreshing() {
        boolean was = mRefreshing;
        mRefreshing = false;
        animateTo(0);
        if (was && mListener != null) {
            mListener.onFinishRefresh();
        }
    }

    public void finishLoadmore() {
        boolean was = mLoading;
        mLoading = false;
        animateTo(0);
        if (was && mListener != null) {
            mListener.onFinishLoadMore();
        }
    }

    private void startRefresh() {
        if (mRefreshing || mLoading) {
            return;
        }
        mRefreshing = true;
        animateTo(mHeadHeight);
        if (mHeaderView instanceof SinaRefreshView) {
            ((SinaRefreshView) mHeaderView).onRefreshing();
        }
        if (mListener != null) {
            mListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        if (mRefreshing || mLoading || !mEnableLoadmore) {
            return;
        }
        mLoading = true;
        animateTo(-mBottomHeight);
        if (mListener != null) {
            mListener.onLoadMore(this);
        }
    }

    // ------------------------------------------------------------------ touch

    private View scrollTarget() {
        return findScrollable(mContent);
    }

    private static View findScrollable(View view) {
        if (view == null || view instanceof RecyclerView || view instanceof AbsListView
                || view instanceof ScrollView || view instanceof NestedScrollView || view instanceof WebView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findScrollable(group.getChildAt(i));
                if (found != null && found.getVisibility() == VISIBLE) {
                    return found;
                }
            }
        }
        return null;
    }

    private boolean canContentScrollUp() {
        View target = scrollTarget();
        return target != null ? target.canScrollVertically(-1) : mContent != null && mContent.canScrollVertically(-1);
    }

    private boolean canContentScrollDown() {
        View target = scrollTarget();
        return target != null ? target.canScrollVertically(1) : mContent != null && mContent.canScrollVertically(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mContent == null || mRefreshing || mLoading) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                if (dy > mTouchSlop && mEnableRefresh && !canContentScrollUp()) {
                    mDragDirection = 1;
                    mDownY = ev.getY();
                    return true;
                }
                if (dy < -mTouchSlop && mEnableLoadmore && !canContentScrollDown()) {
                    mDragDirection = -1;
                    mDownY = ev.getY();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mDragDirection == 0) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                float dy = (ev.getY() - mDownY) * 0.5f;
                if (mDragDirection == 1) {
                    applyOffset(Math.max(0, Math.min(dy, mHeadHeight * 2f)));
                    if (mHeaderView instanceof SinaRefreshView) {
                        ((SinaRefreshView) mHeaderView).onPulling(mOffset / mHeadHeight);
                    }
                } else {
                    applyOffset(Math.min(0, Math.max(dy, -mBottomHeight * 2f)));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int direction = mDragDirection;
                mDragDirection = 0;
                if (direction == 1 && mOffset >= mHeadHeight) {
                    startRefresh();
                } else if (direction == -1 && -mOffset >= mBottomHeight) {
                    startLoadMore();
                } else {
                    animateTo(0);
                }
                return true;
            default:
                return true;
        }
    }

    private void animateTo(float target) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofFloat(mOffset, target);
        mAnimator.setDuration(250);
        mAnimator.addUpdateListener(a -> applyOffset((Float) a.getAnimatedValue()));
        mAnimator.start();
        if (target == 0 && mHeaderView instanceof SinaRefreshView && !mRefreshing) {
            ((SinaRefreshView) mHeaderView).reset();
        }
    }

    private void applyOffset(float offset) {
        mOffset = offset;
        if (mContent != null) {
            mContent.setTranslationY(offset);
        }
        if (mHeadLayout != null) {
            mHeadLayout.setTranslationY(offset - mHeadHeight);
        }
        if (mBottomLayout != null) {
            mBottomLayout.setTranslationY(mBottomHeight + offset);
        }
    }
}
