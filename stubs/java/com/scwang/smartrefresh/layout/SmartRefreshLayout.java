// Stands in for com.scwang.smartrefresh.layout.SmartRefreshLayout of SmartRefreshLayout 1.x, which the
// registry does not serve. It is the served 2.x kernel's layout (io.github.scwang90:refresh-layout-kernel,
// com.scwang.smart.refresh.layout.SmartRefreshLayout) under the 1.x name, so layouts and code that name
// the 1.x class inflate and run the 2.x one; its listeners see it as a 1.x RefreshLayout. The kernel
// brings no header or footer view, so when none is set this one adds a line of text for each.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout implements RefreshLayout {

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        super.setOnRefreshListener(listener);
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        super.setOnLoadMoreListener(listener);
        return this;
    }

    @Override
    protected void onAttachedToWindow() {
        if (!isInEditMode()) {
            // When no header or footer is given, the 1.x layout falls back on its own animated
            // default header and footer. This stub adds the plain text lines of TextHeader and
            // TextFooter instead, and adds nothing in the layout editor preview.
            if (getRefreshHeader() == null) {
                setRefreshHeader(new TextHeader(getContext()));
            }
            if (getRefreshFooter() == null) {
                setRefreshFooter(new TextFooter(getContext()));
            }
        }
        super.onAttachedToWindow();
    }

    /** A line of text that follows the pull, refresh and finish states. */
    abstract static class TextComponent extends SimpleComponent {
        final TextView text;

        TextComponent(Context context) {
            super(context, null, 0);
            mSpinnerStyle = SpinnerStyle.Translate;
            int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
            text = new TextView(context);
            text.setTextColor(0xff666666);
            text.setTextSize(14);
            text.setGravity(Gravity.CENTER);
            text.setPadding(0, pad, 0, pad);
            LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            lp.addRule(CENTER_IN_PARENT);
            addView(text, lp);
        }
    }

    static class TextHeader extends TextComponent implements RefreshHeader {
        TextHeader(Context context) {
            super(context);
            text.setText("下拉可以刷新");
        }

        @Override
        public void onStateChanged(com.scwang.smart.refresh.layout.api.RefreshLayout layout, RefreshState oldState, RefreshState newState) {
            switch (newState) {
                case ReleaseToRefresh:
                    text.setText("释放立即刷新");
                    break;
                case Refreshing:
                case RefreshReleased:
                    text.setText("正在刷新...");
                    break;
                case RefreshFinish:
                    text.setText("刷新完成");
                    break;
                default:
                    text.setText("下拉可以刷新");
                    break;
            }
        }
    }

    static class TextFooter extends TextComponent implements RefreshFooter {
        private boolean noMoreData;

        TextFooter(Context context) {
            super(context);
            text.setText("上拉加载更多");
        }

        @Override
        public boolean setNoMoreData(boolean noMoreData) {
            this.noMoreData = noMoreData;
            text.setText(noMoreData ? "没有更多数据了" : "上拉加载更多");
            return true;
        }

        @Override
        public void onStateChanged(com.scwang.smart.refresh.layout.api.RefreshLayout layout, RefreshState oldState, RefreshState newState) {
            if (noMoreData) {
                return;
            }
            switch (newState) {
                case ReleaseToLoad:
                    text.setText("释放立即加载");
                    break;
                case Loading:
                case LoadReleased:
                    text.setText("正在加载...");
                    break;
                case LoadFinish:
                    text.setText("加载完成");
                    break;
                default:
                    text.setText("上拉加载更多");
                    break;
            }
        }
    }
}
