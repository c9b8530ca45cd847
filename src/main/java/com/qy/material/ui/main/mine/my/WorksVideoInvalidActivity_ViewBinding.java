/*
 * Wires the activity's backbar, rv and refreshLayout fields to their views by id, and nulls them
 * again on unbind. The one-argument constructor searches the window's decor view, and the
 * two-argument one searches any given root view. unbind may run only once, because target is
 * cleared first and a second call throws IllegalStateException.
 */
package com.qy.material.ui.main.mine.my;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qy.material.R;
import com.qy.material.widget.BackActionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WorksVideoInvalidActivity_ViewBinding implements Unbinder {
    private WorksVideoInvalidActivity target;

    public WorksVideoInvalidActivity_ViewBinding(WorksVideoInvalidActivity target) {
        // The decor view is the root of the whole window, so every id in the activity layout can
        // be found from it.
        this(target, target.getWindow().getDecorView());
    }

    public WorksVideoInvalidActivity_ViewBinding(WorksVideoInvalidActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent from source or the view is not of
        // the given class, and the field name is used in that message.
        target.backbar = Utils.findRequiredViewAsType(source, R.id.backbar, "field 'backbar'", BackActionBar.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        WorksVideoInvalidActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backbar = null;
        target.rv = null;
        target.refreshLayout = null;
    }
}
