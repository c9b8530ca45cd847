/*
 * Builds a PopupWindow from a layout resource in one call chain. Builder collects the size, layout
 * id, focus and outside-touch flags, and a callback. create inflates the layout, wraps it in the
 * popup and applies the flags, then hands the content view to the callback so the caller can fill
 * its children. The popup is returned unshown; showAtBottom or the usual PopupWindow show calls
 * display it.
 */
package com.qy.material.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * PopupWindow built from a layout: the Builder inflates the content, hands it to the
 * OnCreateView callback to be filled, and sets size, focus and outside-touch behaviour.
 */
public class CommonPopupWindow extends PopupWindow {

    public interface OnCreateViewListener {
        void onCreateView(View contentView);
    }

    private CommonPopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
        // The transparent background drawable gives the window a background while only the
        // inflated layout's own drawing shows.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /** Shows the popup at the bottom of the window that anchor belongs to. */
    public void showAtBottom(View anchor, int x, int y) {
        showAtLocation(anchor, Gravity.BOTTOM, x, y);
    }

    public static class Builder {
        private final Context context;
        /**
         * Both sizes default to WRAP_CONTENT; use MATCH_PARENT or pixel values to change them.
         */
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        /**
         * Must be set through setContentView before create, because inflate receives this id as
         * given.
         */
        private int layoutId;
        private boolean focusable = true;
        private boolean outsideTouchable = true;
        private OnCreateViewListener onCreateViewListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setContentView(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public Builder setOnCreateView(OnCreateViewListener listener) {
            this.onCreateViewListener = listener;
            return this;
        }

        public Builder setFocusable(boolean focusable) {
            this.focusable = focusable;
            return this;
        }

        public Builder setOutsideTouchable(boolean outsideTouchable) {
            this.outsideTouchable = outsideTouchable;
            return this;
        }

        public CommonPopupWindow create() {
            // Inflated with no parent, so the root's layout_width and layout_height are not
            // applied; the Builder's width and height size the popup instead.
            View contentView = LayoutInflater.from(context).inflate(layoutId, null, false);
            CommonPopupWindow popupWindow = new CommonPopupWindow(contentView, width, height);
            popupWindow.setFocusable(focusable);
            popupWindow.setOutsideTouchable(outsideTouchable);
            // The callback runs after the popup is set up but before it is shown, so views are
            // bound while there is no window yet.
            if (onCreateViewListener != null) {
                onCreateViewListener.onCreateView(contentView);
            }
            return popupWindow;
        }
    }
}
