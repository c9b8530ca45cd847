/*
 * Wraps each adapter item view in a TagView and routes taps on the wrapper through doSelect. The
 * checked positions live in mSelectedView. That set is cleared and refilled from the adapter's
 * pre-checked set whenever setAdapter is called or the adapter reports a change. Each tap that
 * changes the set hands a copy of it to the select listener.
 */
package com.qy.rice_mall.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A FlowLayout filled from a TagAdapter whose tags can be checked by tapping.
 * The selection cap: 1 = single choice (a tap moves the check), n > 1 = at most n checked,
 * a negative value = no limit, 0 = taps check nothing. Tags checked through the adapter are shown
 * whatever the cap. With setEditable(false) taps only reach the click listener; with
 * setDisUnSelect(true) tapping a checked tag does not uncheck it.
 */
public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    /**
     * Stays null until setAdapter, and changeAdapter needs it set.
     */
    private TagAdapter mTagAdapter;
    /**
     * Starts at -1, meaning no limit.
     */
    private int mSelectedMax = -1;
    private boolean mEditable = true;
    private boolean mDisUnSelect;
    /**
     * Positions currently shown as checked, kept in the order they were checked.
     */
    private final Set<Integer> mSelectedView = new LinkedHashSet<>();

    private OnSelectListener mOnSelectListener;
    private OnTagClickListener mOnTagClickListener;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        mOnTagClickListener = onTagClickListener;
    }

    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        // Registering first means a later setSelectedList on this adapter rebuilds the tags
        // through onChanged. The adapter must not be null.
        mTagAdapter.setOnDataChangedListener(this);
        mSelectedView.clear();
        changeAdapter();
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        // Every rebuild discards the old wrappers, so check marks come back only from the
        // adapter's pre-checked set.
        removeAllViews();
        TagAdapter adapter = mTagAdapter;
        Set<Integer> preCheckedList = adapter.getPreCheckedList();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tagView = adapter.getView(this, i, adapter.getItem(i));
            final TagView tagViewContainer = new TagView(getContext());
            // The item view takes its drawable state from the wrapper, so its pressed and checked
            // looks follow the wrapper.
            tagView.setDuplicateParentStateEnabled(true);
            ViewGroup.LayoutParams tagLp = tagView.getLayoutParams();
            MarginLayoutParams lp;
            // Item params go to the wrapper, margins included, while the item keeps only its width
            // and height. That way the margins are not applied a second time inside the wrapper.
            if (tagLp != null) {
                lp = tagLp instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) tagLp)
                        : new MarginLayoutParams(tagLp);
                tagView.setLayoutParams(new ViewGroup.LayoutParams(tagLp.width, tagLp.height));
            } else {
                lp = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                // With no params of its own, the wrapper gets 5dp on each side, which is 10px at
                // density 2.0.
                int margin = dip2px(5);
                lp.setMargins(margin, margin, margin, margin);
            }
            tagViewContainer.addView(tagView);
            tagViewContainer.setLayoutParams(lp);
            addView(tagViewContainer);

            if (preCheckedList.contains(i)) {
                setChildChecked(i, tagViewContainer);
            }
            // Only the wrapper takes clicks. A clickable item view would consume the tap before
            // the wrapper's listener sees it.
            tagView.setClickable(false);
            final int position = i;
            tagViewContainer.setOnClickListener(v -> {
                if (mEditable) {
                    doSelect(tagViewContainer, position);
                }
                if (mOnTagClickListener != null) {
                    mOnTagClickListener.onTagClick(tagViewContainer, position, TagFlowLayout.this);
                }
            });
        }
        // These are added after the loop, so doSelect counts pre-checked tags against the cap. For
        // example, with a cap of 2 and two pre-checked tags, tapping a third tag does nothing.
        mSelectedView.addAll(preCheckedList);
    }

    public void setMaxSelectCount(int count) {
        mSelectedMax = count;
    }

    public int getSelectedMax() {
        return mSelectedMax;
    }

    public void setEditable(boolean editable) {
        mEditable = editable;
    }

    public void setDisUnSelect(boolean disUnSelect) {
        mDisUnSelect = disUnSelect;
    }

    public Set<Integer> getSelectedList() {
        // Returns a copy, so callers cannot change the selection through it.
        return new HashSet<>(mSelectedView);
    }

    /** Unchecks every tag (the select listener is not told). */
    public void clearChecked() {
        for (Integer position : mSelectedView) {
            // A position is used as a child index, which works because changeAdapter adds the
            // wrappers in position order.
            View child = getChildAt(position);
            if (child instanceof TagView) {
                setChildUnChecked(position, (TagView) child);
            }
        }
        mSelectedView.clear();
    }

    private void setChildChecked(int position, TagView view) {
        view.setChecked(true);
    }

    private void setChildUnChecked(int position, TagView view) {
        view.setChecked(false);
    }

    /**
     * With a cap of 1 and one tag checked, tapping another tag unchecks the old one and checks the
     * new one. If the cap is 1 but two tags were pre-checked, the first test fails and the size
     * check returns, so nothing changes.
     */
    protected void doSelect(TagView child, int position) {
        if (!child.isChecked()) {
            if (mSelectedMax == 0) {
                return;
            }
            if (mSelectedMax == 1 && mSelectedView.size() == 1) {
                Integer preIndex = mSelectedView.iterator().next();
                TagView pre = (TagView) getChildAt(preIndex);
                // The stored position may have no child, in which case only the set is cleared.
                if (pre != null) {
                    setChildUnChecked(preIndex, pre);
                }
                mSelectedView.clear();
            } else if (mSelectedMax > 0 && mSelectedView.size() >= mSelectedMax) {
                return;
            }
            setChildChecked(position, child);
            mSelectedView.add(position);
        } else {
            if (mDisUnSelect) {
                return;
            }
            setChildUnChecked(position, child);
            // The int is boxed here, because Set offers only remove(Object).
            mSelectedView.remove(position);
        }
        if (mOnSelectListener != null) {
            // The listener gets a copy, not the live set.
            mOnSelectListener.onSelected(new HashSet<>(mSelectedView));
        }
    }

    @Override
    public void onChanged() {
        // Cleared first because changeAdapter adds the pre-checked positions to whatever the set
        // already holds.
        mSelectedView.clear();
        changeAdapter();
    }

    private int dip2px(float dpValue) {
        // Rounds to the nearest pixel. For example, 5dp at density 1.5 gives 7.5 + 0.5 = 8.
        return (int) (dpValue * getResources().getDisplayMetrics().density + 0.5f);
    }
}
