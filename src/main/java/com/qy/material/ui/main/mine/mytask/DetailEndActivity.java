/*
 * Hosts one of two list fragments in fl_container: a category view or a room view. The concrete
 * fragment class is chosen from the "type" intent extra ("5", "6" or "7"). The tvExchange text
 * toggles isRoom and re-runs switchCategoryAndRoom. Each fragment is created once, on first use,
 * and is then only hidden or shown, never replaced. Both fragments receive the same homeId, nodeId
 * and type arguments. The activity registers with RxBusUtil in getLayoutId and unregisters in
 * onDestroy.
 */
package com.qy.material.ui.main.mine.mytask;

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
import com.qy.material.ui.main.mine.mytask.detailend.DetailEnd5CategoryFragment;
import com.qy.material.ui.main.mine.mytask.detailend.DetailEnd5RoomFragment;
import com.qy.material.ui.main.mine.mytask.detailend.DetailEnd6CategoryFragment;
import com.qy.material.ui.main.mine.mytask.detailend.DetailEnd6RoomFragment;
import com.qy.material.ui.main.mine.mytask.detailend.DetailEnd7CategoryFragment;
import com.qy.material.ui.main.mine.mytask.detailend.DetailEnd7RoomFragment;
import com.qy.rice_mall.util.RxBusUtil;

public class DetailEndActivity extends BackActivity {

    @BindView(R.id.bt_save)
    TextView btSave;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_exchange)
    TextView tvExchange;

    /**
     * Copied from the launch intent in init and passed on to each fragment through getBundle.
     */
    private String mHomeId;
    private String mNodeId;
    private String mJumpType;

    /**
     * Null until first shown; reused after that, so each fragment's state survives toggling.
     */
    private BatchOperateFragment<Integer> mCategoryFragment;
    private BatchOperateFragment<Integer> mRoomFragment;
    /**
     * Tracks the visible fragment so the next switch can hide it.
     */
    private Fragment currentFragment;

    /**
     * Starts false, so the category view is the first one shown.
     */
    private boolean isRoom;

    public static void startMe(Context context, Bundle bundle) {
        Intent intent = new Intent(context, DetailEndActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Registration here pairs with the unregister in onDestroy.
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

        // startMe copies the caller's bundle into the intent, so the caller has to supply these
        // keys.
        mHomeId = getIntent().getStringExtra("homeId");
        mNodeId = getIntent().getStringExtra("nodeId");
        mJumpType = getIntent().getStringExtra("type");

        initShow();
        showDisplayToggle();
        switchCategoryAndRoom();
    }

    private Bundle getBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("homeId", mHomeId);
        bundle.putString("nodeId", mNodeId);
        bundle.putString("type", mJumpType);
        return bundle;
    }

    private void showDisplayToggle() {
        // The label names the view the tap will switch to: "category" while rooms are shown,
        // "room" while categories are shown.
        tvExchange.setText(isRoom ? "类目" : "房间");
        tvExchange.setOnClickListener((v) -> {
            isRoom = !isRoom;
            tvExchange.setText(isRoom ? "类目" : "房间");
            switchCategoryAndRoom();
        });
    }

    /**
     * Adds the target on first use or shows it if already added, hides the current fragment in
     * both cases, and returns the uncommitted transaction for the caller to commit. With a null
     * target, the transaction is empty and currentFragment is unchanged.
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
            currentFragment = targetFragment;
        }
        return transaction;
    }

    private void switchCategoryAndRoom() {
        if (isRoom) {
            // Lazy creation means the fragment for an unrecognised type stays null and is retried
            // on every toggle.
            if (mRoomFragment == null) {
                mRoomFragment = getRoomFragment();
            }
            switchFragment(mRoomFragment).commit();
        } else {
            if (mCategoryFragment == null) {
                mCategoryFragment = getCategoryFragment();
            }
            switchFragment(mCategoryFragment).commit();
        }
    }

    private BatchOperateFragment<Integer> getCategoryFragment() {
        BatchOperateFragment<Integer> fragment = null;
        // Switching on a null String throws NullPointerException, so a missing "type" extra fails
        // here. For example, "6" gives DetailEnd6CategoryFragment, and any other value leaves the
        // container empty.
        switch (mJumpType) {
            case "5":
                fragment = new DetailEnd5CategoryFragment();
                break;
            case "6":
                fragment = new DetailEnd6CategoryFragment();
                break;
            case "7":
                fragment = new DetailEnd7CategoryFragment();
                break;
        }

        // Each fragment gets its own fresh Bundle built from the current ids.
        if (fragment != null) fragment.setArguments(getBundle());

        return fragment;
    }

    private BatchOperateFragment<Integer> getRoomFragment() {
        BatchOperateFragment<Integer> fragment = null;
        switch (mJumpType) {
            case "5":
                fragment = new DetailEnd5RoomFragment();
                break;
            case "6":
                fragment = new DetailEnd6RoomFragment();
                break;
            case "7":
                fragment = new DetailEnd7RoomFragment();
                break;
        }

        if (fragment != null) fragment.setArguments(getBundle());

        return fragment;
    }

    /**
     * Public entry point for showing a tip; nothing in this class hides the tip again.
     */
    public void setTips(String tips) {
        tvTips.setVisibility(View.VISIBLE);
        tvTips.setText(tips);
    }

    private void initShow() {
    }

}
