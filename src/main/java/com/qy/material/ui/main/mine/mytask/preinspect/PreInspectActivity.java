/*
 * Hosts the pre-inspection detail and lets the user swap between a category view and a room view
 * of the same task. init reads homeId, nodeId and type from the intent, labels the toggle and
 * shows the category view first, since isRoom starts false. Each view is created on first use
 * according to the type, given the same argument bundle, and cached. Switching hides the current
 * fragment and adds or shows the target, so each fragment keeps its state instead of being
 * recreated.
 */
package com.qy.material.ui.main.mine.mytask.preinspect;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.qy.common.base.BackActivity;
import com.qy.material.R;
import com.qy.material.base.BatchOperateFragment;
import com.qy.rice_mall.util.RxBusUtil;

public class PreInspectActivity extends BackActivity {
    @BindView(R.id.bt_save)
    TextView btSave;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_exchange)
    TextView tvExchange;
    /**
     * Read from the "type" extra; it selects which numbered fragment pair is built.
     */
    private String mJumpType;
    private String mHomeId;
    private String mNodeId;
    private BatchOperateFragment<Integer> mRoomFragment;
    private BatchOperateFragment<Integer> mCategoryFragment;
    /**
     * The fragment currently visible in fl_container; it is hidden on the next switch.
     */
    private Fragment currentFragment;
    /**
     * False at start, so the category view is shown first.
     */
    private boolean isRoom;

    /**
     * The bundle's extras become the intent extras that init reads, so the bundle must carry
     * homeId, nodeId and type.
     */
    public static void startMe(Context context, Bundle bundle) {
        Intent intent = new Intent(context, PreInspectActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        RxBusUtil.register(this);
        return R.layout.activity_detail_end;
    }

    @Override
    protected void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected void init() {
        super.init();
        mHomeId = getIntent().getStringExtra("homeId");
        mNodeId = getIntent().getStringExtra("nodeId");
        mJumpType = getIntent().getStringExtra("type");
        initShow();
        showDisplayToggle();
        switchCategoryAndRoom();
    }

    private void initShow() {
    }

    /**
     * Uses the same keys that the fragments read from their arguments.
     */
    private Bundle getBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("homeId", mHomeId);
        bundle.putString("nodeId", mNodeId);
        bundle.putString("type", mJumpType);
        return bundle;
    }

    private void showDisplayToggle() {
        // The label names the view that a tap switches to: while categories are shown it reads the
        // room label, and the other way round.
        tvExchange.setText(isRoom ? "类目" : "房间");
        tvExchange.setOnClickListener(v -> {
            isRoom = !isRoom;
            tvExchange.setText(isRoom ? "类目" : "房间");
            switchCategoryAndRoom();
        });
    }

    /**
     * A target not yet added is added to fl_container, and one already added is shown. In both
     * cases the previous fragment is hidden rather than removed. A null target leaves
     * currentFragment unchanged and returns an empty transaction, which the caller still commits.
     */
    private FragmentTransaction switchFragment(Fragment targetFragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (targetFragment != null) {
            if (!targetFragment.isAdded()) {
                if (currentFragment != null) {
                    transaction.hide(currentFragment);
                }
                transaction.add(R.id.fl_container, targetFragment);
            } else {
                if (currentFragment != null) {
                    transaction.hide(currentFragment);
                }
                transaction.show(targetFragment);
            }
            this.currentFragment = targetFragment;
        }
        return transaction;
    }

    private void switchCategoryAndRoom() {
        if (isRoom) {
            // Each fragment is built on first use and reused after that.
            if (mRoomFragment == null) {
                mRoomFragment = getRoomFragment();
            }
            FragmentTransaction transaction = switchFragment(mRoomFragment);
            transaction.commit();
        } else {
            if (mCategoryFragment == null) {
                mCategoryFragment = getCategoryFragment();
            }
            FragmentTransaction transaction = switchFragment(mCategoryFragment);
            transaction.commit();
        }
    }

    private BatchOperateFragment<Integer> getCategoryFragment() {
        BatchOperateFragment<Integer> mCategoryFragment = null;
        // Only types 11, 12 and 13 map to a fragment. Any other value leaves the result null, and
        // switchFragment then changes nothing.
        switch (mJumpType) {
            case "11":
                mCategoryFragment = new PreInspect11CategoryFragment();
                break;
            case "12":
                mCategoryFragment = new PreInspect12CategoryFragment();
                break;
            case "13":
                mCategoryFragment = new PreInspect13CategoryFragment();
                break;
        }
        if (mCategoryFragment != null) {
            mCategoryFragment.setArguments(getBundle());
        }
        return mCategoryFragment;
    }

    private BatchOperateFragment<Integer> getRoomFragment() {
        BatchOperateFragment<Integer> mRoomFragment = null;
        switch (mJumpType) {
            case "11":
                mRoomFragment = new PreInspect11RoomFragment();
                break;
            case "12":
                mRoomFragment = new PreInspect12RoomFragment();
                break;
            case "13":
                mRoomFragment = new PreInspect13RoomFragment();
                break;
        }
        if (mRoomFragment != null) {
            mRoomFragment.setArguments(getBundle());
        }
        return mRoomFragment;
    }

    /**
     * Shows the tips line with the given text; it stays visible once shown.
     */
    public void setTips(String tips) {
        tvTips.setVisibility(View.VISIBLE);
        tvTips.setText(tips);
    }

}
