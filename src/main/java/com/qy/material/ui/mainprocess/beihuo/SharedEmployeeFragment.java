/*
 * Shows the fragment_shared_employee layout; setText only stores the given string in mText.
 */
package com.qy.material.ui.mainprocess.beihuo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.qy.material.R;

public class SharedEmployeeFragment extends Fragment {

    private String mText;

    public void setText(String text) {
        this.mText = text;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_shared_employee, container, false);
    }
}
