/*
 * Looks up each view BackGoods8Fragment needs inside the given root view by resource id, casts it
 * to the field's type and stores it in the fragment, failing at once if a view is missing or of
 * another type. Three of these views (the song-huo row, the content area and the save button) also
 * get a click listener that forwards to the fragment's onViewClicked. unbind reverses this exactly
 * once: it clears the fields, detaches those listeners and drops the held views, so it must follow
 * the constructor and run a single time.
 */
package com.qy.material.ui.mainprocess.goodsback;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qy.common.widget.MyTextView;
import com.qy.common.widget.ShapeTextView;
import com.qy.material.R;
import com.qy.material.widget.GoodsHolder;
import com.qy.material.widget.MyLinearLayout;
import com.qy.rice_mall.widget.NiceImageView;

public class BackGoods8Fragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; unbind sets it to null, which is how a second unbind call is
     * detected.
     */
    private BackGoods8Fragment target;

    /**
     * The clickable views are held only so that unbind can remove their listeners; the next two
     * fields serve the same purpose for the other clickable views.
     */
    private View view7f0a0593;

    private View view7f0a04e3;

    private View view7f0a00d1;

    public BackGoods8Fragment_ViewBinding(final BackGoods8Fragment target, View source) {
        this.target = target;

        View view;
        target.mTvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTvTips'", ShapeTextView.class);
        target.mIvUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'mIvUserHead'", NiceImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", MyTextView.class);
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", MyTextView.class);
        // The view is fetched once and then cast, because the same instance both fills the field
        // and receives the listener; the description names both uses for the error raised when the
        // id is missing.
        view = Utils.findRequiredView(source, R.id.ll_song_huo, "field 'mLlSongHuo' and method 'onViewClicked'");
        target.mLlSongHuo = Utils.castView(view, R.id.ll_song_huo, "field 'mLlSongHuo'", LinearLayout.class);
        view7f0a0593 = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // reaches onViewClicked once; p0 is the clicked view, which lets one handler tell the
        // three views apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mGoodsHolder = Utils.findRequiredViewAsType(source, R.id.goods_holder, "field 'mGoodsHolder'", GoodsHolder.class);
        target.mLlGoodsInfo = Utils.findRequiredViewAsType(source, R.id.ll_goods_info, "field 'mLlGoodsInfo'", MyLinearLayout.class);
        target.mLlRemark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'mLlRemark'", MyLinearLayout.class);
        target.mLlRemarkContainer = Utils.findRequiredViewAsType(source, R.id.ll_remark_container, "field 'mLlRemarkContainer'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_content, "field 'mLlContent' and method 'onViewClicked'");
        target.mLlContent = Utils.castView(view, R.id.ll_content, "field 'mLlContent'", MyLinearLayout.class);
        view7f0a04e3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_save, "field 'mBtSave' and method 'onViewClicked'");
        target.mBtSave = Utils.castView(view, R.id.bt_save, "field 'mBtSave'", TextView.class);
        view7f0a00d1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.rg, "field 'mRadioGroup'", RadioGroup.class);
    }

    @Override
    public void unbind() {
        BackGoods8Fragment target = this.target;
        // A null target means unbind has already run, and a repeat call is rejected rather than
        // ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTips = null;
        target.mIvUserHead = null;
        target.mTvName = null;
        target.mTvPhone = null;
        target.mLlSongHuo = null;
        target.mGoodsHolder = null;
        target.mLlGoodsInfo = null;
        target.mLlRemark = null;
        target.mLlRemarkContainer = null;
        target.mLlContent = null;
        target.mBtSave = null;
        target.mRadioGroup = null;

        // The listeners are removed because each anonymous listener captures the fragment, and an
        // attached listener would keep it reachable from the views.
        view7f0a0593.setOnClickListener(null);
        view7f0a0593 = null;
        view7f0a04e3.setOnClickListener(null);
        view7f0a04e3 = null;
        view7f0a00d1.setOnClickListener(null);
        view7f0a00d1 = null;
    }
}
