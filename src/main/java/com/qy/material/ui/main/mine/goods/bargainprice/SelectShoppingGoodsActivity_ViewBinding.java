/*
 * Binds SelectShoppingGoodsActivity's views by looking up each id in the source tree and storing
 * it in the matching field; a missing view or a wrong type fails at construction and the error
 * names the field. Three views (select all, save and filter) get debouncing click listeners that
 * pass the clicked view to onClick(View), which picks its action by id. unbind nulls every bound
 * field and detaches the three listeners. A second call throws.
 */
package com.qy.material.ui.main.mine.goods.bargainprice;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.widget.BackActionBar;

public class SelectShoppingGoodsActivity_ViewBinding implements Unbinder {
    private SelectShoppingGoodsActivity target;

    /**
     * These three views are kept only so unbind can remove their click listeners.
     */
    private View tvSelectAllView;
    private View btSave2View;
    private View tvFiltrateView;

    /**
     * Uses the window's decor view as the root, so setContentView must already have run.
     */
    public SelectShoppingGoodsActivity_ViewBinding(SelectShoppingGoodsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SelectShoppingGoodsActivity_ViewBinding(final SelectShoppingGoodsActivity target, View source) {
        this.target = target;

        target.backbar = Utils.findRequiredViewAsType(source, R.id.backbar, "field 'backbar'", BackActionBar.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
        // The view is found and cast in separate steps so the untyped View stays available for the
        // listener and for tvSelectAllView.
        View view = Utils.findRequiredView(source, R.id.tv_select_all, "field 'tvSelectAll' and method 'onClick'");
        target.tvSelectAll = Utils.castView(view, R.id.tv_select_all, "field 'tvSelectAll'", MyTextView.class);
        tvSelectAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view so the activity's switch on view id can choose the
                // branch.
                target.onClick(p0);
            }
        });
        target.tvSelectNum = Utils.findRequiredViewAsType(source, R.id.tv_select_num, "field 'tvSelectNum'", TextView.class);
        target.llMulti = Utils.findRequiredViewAsType(source, R.id.ll_multi, "field 'llMulti'", LinearLayout.class);
        // The local view is reused for each clickable view. Each listener captures target, not
        // view, so reuse does not affect the earlier listeners.
        view = Utils.findRequiredView(source, R.id.bt_save2, "field 'btSave2' and method 'onClick'");
        target.btSave2 = Utils.castView(view, R.id.bt_save2, "field 'btSave2'", MyTextView.class);
        btSave2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llA = Utils.findRequiredViewAsType(source, R.id.llA, "field 'llA'", LinearLayout.class);
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_filtrate, "field 'tvFiltrate' and method 'onClick'");
        target.tvFiltrate = Utils.castView(view, R.id.tv_filtrate, "field 'tvFiltrate'", MyTextView.class);
        tvFiltrateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The drawer's input fields and lists are bound without listeners; each one is still
        // required to exist in the layout.
        target.etLow = Utils.findRequiredViewAsType(source, R.id.et_low, "field 'etLow'", EditText.class);
        target.etHighPrice = Utils.findRequiredViewAsType(source, R.id.et_high_price, "field 'etHighPrice'", EditText.class);
        target.tvClassify = Utils.findRequiredViewAsType(source, R.id.tv_classify, "field 'tvClassify'", MyTextView.class);
        target.rvClassify = Utils.findRequiredViewAsType(source, R.id.rv_classify, "field 'rvClassify'", RecyclerView.class);
        target.llClassFy = Utils.findRequiredViewAsType(source, R.id.ll_class_fy, "field 'llClassFy'", LinearLayout.class);
        target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", MyTextView.class);
        target.rvBrand = Utils.findRequiredViewAsType(source, R.id.rv_brand, "field 'rvBrand'", RecyclerView.class);
        target.tvStyle = Utils.findRequiredViewAsType(source, R.id.tv_style, "field 'tvStyle'", MyTextView.class);
        target.rvStyle = Utils.findRequiredViewAsType(source, R.id.rv_style, "field 'rvStyle'", RecyclerView.class);
        target.nsl = Utils.findRequiredViewAsType(source, R.id.nsl, "field 'nsl'", NestedScrollView.class);
        target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", MyTextView.class);
        target.rvClassSl = Utils.findRequiredViewAsType(source, R.id.rv_class_sl, "field 'rvClassSl'", RecyclerView.class);
        target.llClass = Utils.findRequiredViewAsType(source, R.id.ll_class, "field 'llClass'", LinearLayout.class);
        target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
        target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SelectShoppingGoodsActivity target = this.target;
        // Rejects a repeated unbind once target has been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so any later unbind fails at the guard above.
        this.target = null;

        target.backbar = null;
        target.tvNum = null;
        target.rv = null;
        target.refreshLayout = null;
        target.tvSelectAll = null;
        target.tvSelectNum = null;
        target.llMulti = null;
        target.btSave2 = null;
        target.llA = null;
        target.drawerLayout = null;
        target.tvFiltrate = null;
        target.etLow = null;
        target.etHighPrice = null;
        target.tvClassify = null;
        target.rvClassify = null;
        target.llClassFy = null;
        target.tvBrand = null;
        target.rvBrand = null;
        target.tvStyle = null;
        target.rvStyle = null;
        target.nsl = null;
        target.tvClass = null;
        target.rvClassSl = null;
        target.llClass = null;
        target.tvReset = null;
        target.tvConfirm = null;
        target.llBtn = null;

        // Detaching the listeners drops their references to the activity held in the captured
        // target.
        tvSelectAllView.setOnClickListener(null);
        tvSelectAllView = null;
        btSave2View.setOnClickListener(null);
        btSave2View = null;
        tvFiltrateView.setOnClickListener(null);
        tvFiltrateView = null;
    }
}
