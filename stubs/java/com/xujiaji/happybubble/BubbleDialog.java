// Stands in for BubbleDialog of HappyBubble (com.xujiaji.happybubble), which the registry does not serve.
// Own code written from the app's calls: a dialog without dim that shows the caller's content view in a
// white rounded box next to the clicked view (below it by default, aligned to its left).
package com.xujiaji.happybubble;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class BubbleDialog extends Dialog {

    public enum Position {
        LEFT, TOP, RIGHT, BOTTOM
    }

    private final FrameLayout bubble;
    private View clickedView;
    private Position[] positions = {Position.BOTTOM};
    private int relativeOffset;

    public BubbleDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        bubble = new FrameLayout(context);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(8 * context.getResources().getDisplayMetrics().density);
        bubble.setBackground(background);
        int pad = (int) (4 * context.getResources().getDisplayMetrics().density);
        bubble.setPadding(pad, pad, pad, pad);
        setContentView(bubble);
        setCanceledOnTouchOutside(true);
    }

    public BubbleDialog setBubbleContentView(View view) {
        bubble.removeAllViews();
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        bubble.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return this;
    }

    public BubbleDialog setClickedView(View view) {
        clickedView = view;
        return this;
    }

    /** First value: which side of the clicked view; a second one: how to align along it. */
    public BubbleDialog setPosition(Position... positions) {
        if (positions != null && positions.length > 0) {
            this.positions = positions;
        }
        return this;
    }

    /** Moves the box by this many pixels along the side it opens on. */
    public BubbleDialog setRelativeOffset(int offset) {
        relativeOffset = offset;
        return this;
    }

    @Override
    public void show() {
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            if (clickedView != null) {
                int[] location = new int[2];
                clickedView.getLocationOnScreen(location);
                lp.gravity = Gravity.TOP | Gravity.START;
                bubble.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                int x = location[0];
                int y = location[1];
                switch (positions[0]) {
                    case TOP:
                        y = y - bubble.getMeasuredHeight() + relativeOffset;
                        break;
                    case LEFT:
                        x = x - bubble.getMeasuredWidth() + relativeOffset;
                        break;
                    case RIGHT:
                        x = x + clickedView.getWidth() + relativeOffset;
                        break;
                    case BOTTOM:
                    default:
                        y = y + clickedView.getHeight() + relativeOffset;
                        break;
                }
                if (positions.length > 1 && positions[1] == Position.RIGHT) {
                    x = location[0] + clickedView.getWidth() - bubble.getMeasuredWidth();
                }
                lp.x = Math.max(0, x);
                lp.y = Math.max(0, y);
            }
            window.setAttributes(lp);
        }
        super.show();
    }
}
