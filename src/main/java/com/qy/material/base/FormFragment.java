package com.qy.material.base;

import android.view.View;
import android.view.ViewGroup;

import com.qy.common.base.BaseFragment;

import java.util.HashMap;

/**
 * One page of a step form: it checks its input and hands over its values as request params.
 */
public abstract class FormFragment extends BaseFragment {

    /**
     * true when every required value is filled in; subclasses tell the user what is missing.
     */
    public abstract boolean checkPrams();

    public abstract HashMap<String, String> getParams();

    /**
     * The data the page shows; subclasses keep it in their own type.
     */
    public <T> void setData(T data) {
    }

    /**
     * Turns input on or off for every view of the page.
     */
    public void setChildEditable(boolean editable) {
        if (mRootView != null) {
            setEnabled(mRootView, editable);
        }
    }

    private void setEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setEnabled(group.getChildAt(i), enabled);
            }
        }
    }
}
