/*
 * Keeps the wheel's position as a float offset, scrollY, where item i is centred at i *
 * itemHeight. onDraw lays out the rows around the middle from that offset. Drags change scrollY
 * directly. Flings, taps and snapping hand the motion to an OverScroller, which computeScroll
 * advances each frame while settling is true. The selected position is committed when motion
 * stops, or at once by setSelectedItemPosition and data changes. Adapters keep a reference back to
 * the view, so notifyDataSetChanged can clamp the selection and request a new layout.
 */
package com.qy.rice_mall.widget.picker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import java.util.List;

/**
 * A wheel column: the items of its adapter stacked vertically, the selected one in the middle
 * between two lines. Dragging or flinging scrolls it, and it always comes to rest on an item.
 * Each change of the selected position (by touch or by setSelectedItemPosition) is reported to
 * the OnSelectedItemChangedListener and, for columns filled by setItems, to the item listener.
 */
public class PickerView extends View {

    /** An entry of a picker: the text shown and the value it stands for. */
    public interface PickerItem {
        String getText();

        String getValue();
    }

    /** Supplies the items of a PickerView. */
    public abstract static class Adapter<T extends PickerItem> {
        /**
         * Set by attachAdapter and cleared when another adapter replaces this one.
         */
        private PickerView pickerView;

        public abstract int getItemCount();

        public abstract T getItem(int position);

        public String getText(int position) {
            T item = getItem(position);
            // A null item is drawn as an empty row.
            return item == null ? "" : item.getText();
        }

        public void notifyDataSetChanged() {
            if (pickerView != null) {
                pickerView.onDataChanged();
            }
        }
    }

    public interface OnSelectedItemChangedListener {
        void onSelectedItemChanged(PickerView pickerView, int previousPosition, int selectedItemPosition);
    }

    /** Told the newly selected item of a column filled by setItems. */
    public interface OnItemSelectedListener<T extends PickerItem> {
        void onItemSelected(T item);
    }

    /**
     * Sets the wanted height: five rows of 44dp give 220dp plus padding.
     */
    private static final int VISIBLE_ITEMS = 5;

    private Adapter<? extends PickerItem> adapter;
    /**
     * Index of the committed item. It changes only through changeSelected or a reset on empty
     * data.
     */
    private int selectedPosition;
    private int itemHeight;
    /** scroll offset in px: selectedPosition * itemHeight when at rest */
    private float scrollY;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float textSize;
    private float selectedTextSize;
    private int textColor = Color.parseColor("#999999");
    private int selectedTextColor = Color.parseColor("#333333");

    private final OverScroller scroller;
    private VelocityTracker velocityTracker;
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    /**
     * lastY gives the per-move drag delta, and downY is used for the touch-slop test.
     */
    private float lastY;
    private float downY;
    private boolean dragging;
    /**
     * True while the scroller drives scrollY. computeScroll does nothing otherwise.
     */
    private boolean settling;

    private OnSelectedItemChangedListener onSelectedItemChangedListener;
    /**
     * Non-null only for columns filled by setItems.
     */
    private OnItemSelectedListener<? extends PickerItem> onItemSelectedListener;

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        itemHeight = dp(44);
        textSize = sp(15);
        selectedTextSize = sp(17);
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.parseColor("#E5E5E5"));
        linePaint.setStrokeWidth(Math.max(1, dp(0.5f)));
        scroller = new OverScroller(context);
        ViewConfiguration vc = ViewConfiguration.get(context);
        touchSlop = vc.getScaledTouchSlop();
        minFlingVelocity = vc.getScaledMinimumFlingVelocity();
        maxFlingVelocity = vc.getScaledMaximumFlingVelocity();
    }

    public void setAdapter(Adapter<? extends PickerItem> adapter) {
        // Dropping the item listener means a listener typed for setItems never receives items from
        // a different adapter.
        this.onItemSelectedListener = null;
        attachAdapter(adapter);
    }

    private void attachAdapter(Adapter<? extends PickerItem> adapter) {
        if (this.adapter != null) {
            // The old adapter is detached, so its notifyDataSetChanged no longer reaches this
            // view.
            this.adapter.pickerView = null;
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.pickerView = this;
        }
        onDataChanged();
    }

    /** Fills the column with items; listener (may be null) hears of each newly selected item. */
    public <T extends PickerItem> void setItems(final List<T> items, OnItemSelectedListener<T> listener) {
        this.onItemSelectedListener = listener;
        attachAdapter(new Adapter<T>() {
            @Override
            public int getItemCount() {
                // A null list gives an empty column.
                return items == null ? 0 : items.size();
            }

            @Override
            public T getItem(int position) {
                return items.get(position);
            }
        });
    }

    public void setOnSelectedItemChangedListener(OnSelectedItemChangedListener listener) {
        this.onSelectedItemChangedListener = listener;
    }

    public int getSelectedItemPosition() {
        return selectedPosition;
    }

    public void setSelectedItemPosition(int position) {
        // Stops any running fling or snap so it cannot override the jump.
        scroller.forceFinished(true);
        settling = false;
        int count = getCount();
        // With no items the call is ignored and the old position stays.
        if (count == 0) {
            return;
        }
        // Out-of-range positions are clamped. For example, with 12 items, 20 becomes 11.
        position = Math.max(0, Math.min(count - 1, position));
        scrollY = position * itemHeight;
        changeSelected(position);
        invalidate();
    }

    public <T extends PickerItem> T getSelectedItem(Class<T> cls) {
        if (getCount() == 0) {
            return null;
        }
        // Throws ClassCastException when the item is not of class cls.
        return cls.cast(adapter.getItem(selectedPosition));
    }

    public void setItemHeight(int itemHeight) {
        if (itemHeight <= 0) {
            return;
        }
        this.itemHeight = itemHeight;
        // Keeps the same item centred under the new row height.
        scrollY = selectedPosition * itemHeight;
        requestLayout();
        invalidate();
    }

    private int getCount() {
        return adapter == null ? 0 : adapter.getItemCount();
    }

    void onDataChanged() {
        scroller.forceFinished(true);
        settling = false;
        int count = getCount();
        // Empty data resets to 0 without telling listeners. If the data shrinks below the
        // selection, the last item is chosen and reported. For example, a 31-day column that
        // shrinks to 28 with index 30 selected moves to 27.
        if (count == 0) {
            selectedPosition = 0;
            scrollY = 0;
        } else if (selectedPosition >= count) {
            scrollY = (count - 1) * itemHeight;
            changeSelected(count - 1);
        } else {
            scrollY = selectedPosition * itemHeight;
        }
        requestLayout();
        invalidate();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void changeSelected(int position) {
        // Listeners hear only real changes, so repeated sets of one position stay silent.
        if (position == selectedPosition) {
            return;
        }
        int previous = selectedPosition;
        selectedPosition = position;
        if (onSelectedItemChangedListener != null) {
            onSelectedItemChangedListener.onSelectedItemChanged(this, previous, position);
        }
        // Guarded because the position can equal the count after the adapter shrinks.
        if (onItemSelectedListener != null && position < getCount()) {
            ((OnItemSelectedListener) onItemSelectedListener).onItemSelected(adapter.getItem(position));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wantedHeight = itemHeight * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom();
        textPaint.setTextSize(selectedTextSize);
        float maxText = 0;
        int count = getCount();
        // Only the first 100 items are measured at the selected size, so a longer text later in
        // the list can still be ellipsized when drawn.
        for (int i = 0; i < Math.min(count, 100); i++) {
            String text = adapter.getText(i);
            if (!TextUtils.isEmpty(text)) {
                maxText = Math.max(maxText, textPaint.measureText(text));
            }
        }
        // Adds 24dp of room beside the widest measured text.
        int wantedWidth = (int) maxText + dp(24) + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(wantedWidth, widthMeasureSpec), resolveSize(wantedHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getCount();
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;

        // The two selection lines are drawn even when the column is empty.
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, linePaint);
        if (count == 0) {
            return;
        }
        // Rows each side of the middle, plus 2 so partly visible edge rows are drawn. For example,
        // 220dp / 44dp = 5, 5 / 2 = 2, so 4 rows each side.
        int half = getHeight() / itemHeight / 2 + 2;
        int center = Math.round(scrollY / itemHeight);
        for (int i = center - half; i <= center + half; i++) {
            if (i < 0 || i >= count) {
                continue;
            }
            // Item i moves up by scrollY, so when scrollY is i * itemHeight its centre lies on the
            // middle line.
            float itemCenter = centerY + i * itemHeight - scrollY;
            float distance = Math.abs(itemCenter - centerY) / itemHeight;
            // Whichever row is within half a row of the middle takes the selected size and colour,
            // even in mid-scroll.
            boolean isCenter = distance < 0.5f;
            textPaint.setTextSize(isCenter ? selectedTextSize : textSize);
            textPaint.setColor(isCenter ? selectedTextColor : textColor);
            // Alpha drops by 0.3 per row with a floor of 0.25. Two rows away gives 0.4 * 255 =
            // 102, and three rows away is floored to 63.
            textPaint.setAlpha((int) (255 * Math.max(0.25f, 1f - distance * 0.3f)));
            String text = adapter.getText(i);
            if (text == null) {
                text = "";
            }
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            // Centres the glyphs vertically, since ascent is negative and descent is positive.
            float baseline = itemCenter - (fm.ascent + fm.descent) / 2f;
            canvas.drawText(ellipsize(text, getWidth() - getPaddingLeft() - getPaddingRight()), centerX, baseline, textPaint);
        }
    }

    private String ellipsize(String text, int width) {
        // Text that fits, or a view without width, is drawn as is.
        if (width <= 0 || textPaint.measureText(text) <= width) {
            return text;
        }
        return TextUtils.ellipsize(text, new android.text.TextPaint(textPaint), width, TextUtils.TruncateAt.END).toString();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets disabled or empty columns pass touches on.
        if (!isEnabled() || getCount() == 0) {
            return false;
        }
        if (velocityTracker == null) {
            // The tracker is created on the first event of a gesture and recycled when the gesture
            // ends.
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                settling = false;
                lastY = downY = event.getY();
                dragging = false;
                if (getParent() != null) {
                    // Stops scrolling parents from taking over the vertical drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE: {
                float y = event.getY();
                // Movement within the touch slop still counts as a tap.
                if (!dragging && Math.abs(y - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    // A finger moving up gives a negative delta, which raises scrollY and brings
                    // later items in. The offset is clamped to the first and last items.
                    scrollY = clampScroll(scrollY - (y - lastY));
                    invalidate();
                }
                lastY = y;
                return true;
            }
            case MotionEvent.ACTION_UP: {
                if (dragging) {
                    // Velocity in pixels per second, capped at the system maximum.
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    float vy = velocityTracker.getYVelocity();
                    if (Math.abs(vy) > minFlingVelocity) {
                        // The velocity is negated because the finger and the content offset move
                        // in opposite directions. The fling stays between the first and last
                        // items.
                        scroller.fling(0, (int) scrollY, 0, (int) -vy, 0, 0, 0, maxScroll());
                        settling = true;
                        postInvalidateOnAnimation();
                    } else {
                        settle();
                    }
                } else {
                    // a tap above or below the centre moves the wheel by the rows tapped
                    float centerY = getHeight() / 2f;
                    // For example, with 100px rows, a tap 160px below the middle rounds 1.6 to 2
                    // and scrolls two rows down.
                    int rows = Math.round((event.getY() - centerY) / itemHeight);
                    if (rows != 0) {
                        int target = Math.max(0, Math.min(getCount() - 1, Math.round(scrollY / itemHeight) + rows));
                        scroller.startScroll(0, (int) scrollY, 0, (int) (target * itemHeight - scrollY), 200);
                        settling = true;
                        postInvalidateOnAnimation();
                    } else {
                        settle();
                    }
                    // Reports the tap as a click, so click listeners and accessibility see it.
                    performClick();
                }
                // Runs on every lift and clears dragging for the next gesture.
                recycleTracker();
                return true;
            }
            case MotionEvent.ACTION_CANCEL:
                settle();
                recycleTracker();
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void recycleTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
        dragging = false;
    }

    private void settle() {
        // Picks the nearest item. For example, scrollY 130 with 44px rows rounds 2.95 to 3, giving
        // dy = 132 - 130 = 2.
        int target = Math.max(0, Math.min(getCount() - 1, Math.round(scrollY / itemHeight)));
        int dy = (int) (target * itemHeight - scrollY);
        // Already on a row, the selection is committed at once without animating.
        if (dy == 0) {
            scrollY = target * itemHeight;
            settling = false;
            changeSelected(target);
            invalidate();
            return;
        }
        scroller.startScroll(0, (int) scrollY, 0, dy, 200);
        settling = true;
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (!settling) {
            return;
        }
        if (scroller.computeScrollOffset()) {
            // Clamped because a fling can overshoot the ends.
            scrollY = clampScroll(scroller.getCurrY());
            invalidate();
            if (!scroller.isFinished()) {
                postInvalidateOnAnimation();
                return;
            }
        }
        // A fling can stop between rows, so settle snaps once more. A scroll that ends on a row
        // commits that row.
        if (scrollY % itemHeight != 0) {
            settle();
        } else {
            settling = false;
            changeSelected(Math.max(0, Math.min(getCount() - 1, (int) (scrollY / itemHeight))));
        }
    }

    private int maxScroll() {
        // For example, 12 items of 44px give 484. An empty column gives 0.
        return Math.max(0, (getCount() - 1) * itemHeight);
    }

    private float clampScroll(float y) {
        return Math.max(0, Math.min(maxScroll(), y));
    }

    private int dp(float dp) {
        // The cast truncates, so 0.5dp at density 1.5 gives 0. That is why the line width has a
        // minimum of 1.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    private float sp(float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }
}
