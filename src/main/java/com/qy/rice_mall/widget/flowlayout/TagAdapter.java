/*
 * Keeps the tag data and a set of pre-checked positions, and tells one listener whenever
 * setSelectedList replaces those positions. The layout registers itself as that listener and
 * rebuilds its tags from getCount, getItem and getView each time.
 */
package com.qy.rice_mall.widget.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Supplies the tags of a TagFlowLayout: one view per datum, plus the positions to show checked.
 * Setting the pre-checked positions after the adapter is attached redraws the layout.
 */
public abstract class TagAdapter<T> {

    private List<T> mTagDatas;
    private final Set<Integer> mCheckedPosList = new HashSet<>();
    private OnDataChangedListener mOnDataChangedListener;

    interface OnDataChangedListener {
        void onChanged();
    }

    public TagAdapter(List<T> datas) {
        // A null list is swapped for an empty one, so getItem and getTagDatas never see null from
        // this constructor.
        mTagDatas = datas == null ? new ArrayList<>() : datas;
    }

    void setOnDataChangedListener(OnDataChangedListener listener) {
        mOnDataChangedListener = listener;
    }

    public void setSelectedList(int... poses) {
        Set<Integer> set = new HashSet<>();
        for (int pos : poses) {
            set.add(pos);
        }
        setSelectedList(set);
    }

    public void setSelectedList(Set<Integer> set) {
        // The new positions replace the old ones instead of merging with them, and a null set
        // simply leaves none checked.
        mCheckedPosList.clear();
        if (set != null) {
            mCheckedPosList.addAll(set);
        }
        notifyDataChanged();
    }

    Set<Integer> getPreCheckedList() {
        // Returns the live set, not a copy. TagFlowLayout reads it on every rebuild and copies its
        // entries into its own selection.
        return mCheckedPosList;
    }

    int getCount() {
        return mTagDatas == null ? 0 : mTagDatas.size();
    }

    void notifyDataChanged() {
        if (mOnDataChangedListener != null) {
            mOnDataChangedListener.onChanged();
        }
    }

    T getItem(int position) {
        return mTagDatas.get(position);
    }

    public List<T> getTagDatas() {
        return mTagDatas;
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
