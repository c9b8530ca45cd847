/*
 * Connects the fragment's views from the inflated layout. It looks up the list and the save
 * button, assigns them to the fragment's fields and routes save clicks through a debouncing
 * listener to onClick. unbind reverses this by clearing the fields and the listener, and it throws
 * if called a second time.
 */
package com.qy.material.ui.main.mine.mytask.detailend;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.material.R;

public class DetailEnd5RoomFragment_ViewBinding implements Unbinder {
    private DetailEnd5RoomFragment target;
    /**
     * The save button is kept here so unbind can detach its click listener.
     */
    private View view2131362001;

    public DetailEnd5RoomFragment_ViewBinding(final DetailEnd5RoomFragment target, View source) {
        this.target = target;

        View view;
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.bt_save, "field 'btSave' and method 'onClick'");
        target.btSave = Utils.castView(view, R.id.bt_save, "field 'btSave'", TextView.class);
        view2131362001 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DetailEnd5RoomFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRv = null;
        target.btSave = null;

        view2131362001.setOnClickListener(null);
        view2131362001 = null;
    }
}
