/*
 * Hosts one confirm fragment, chosen by the launching intent's jumpType. The node id comes from
 * the first intent and is kept for later ones. The fragment's arguments are the intent extras plus
 * "type", and the action bar's right button opens ConfirmHistoryActivity for the node.
 * Registration with RxBusUtil starts when the layout id is requested and ends in onDestroy; while
 * registered, a SetNumberEvent of type "commitSuccess" closes the screen.
 */
package com.qy.material.ui.mainprocess.confirm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BatchOperateFragment;
import com.qy.material.event.SetNumberEvent;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.TransActionBar;

/**
 * @Desc:单个确认
 **/
public class ConfirmGoodsSingleActivity extends BackActivity {
    @BindView(R.id.action_bar)
    TransActionBar mActionBar;
    /**
     * Node id from the first intent; onNewIntent writes it into each later intent, so the history
     * button and new pages keep this node.
     */
    private String mNodeId;
    /**
     * Fragment last shown; switchFragment hides it before adding or showing the next one.
     */
    private Fragment currentFragment;

    public static void startMe(Context context, Bundle bundle) {
        Intent intent = new Intent(context, ConfirmGoodsSingleActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Subscription begins here, so onGetData can receive events until onDestroy unregisters.
        RxBusUtil.register(this);
        return R.layout.activity_material_goods_single;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBusUtil.unRegister(this);
    }

    @Override
    protected void init() {
        super.init();
        Intent intent = getIntent();
        mNodeId = intent.getStringExtra("nodeId");
        mActionBar.setSingleTitle("确认单");
        getPage(intent);
        mActionBar.setIbRight(R.drawable.icon_time, v -> ConfirmHistoryActivity.startMe(mContext, mNodeId));
    }

    private void getPage(Intent intent) {
        // jumpType defaults to 0, which matches no case, so an intent without it leaves the
        // container unchanged.
        BatchOperateFragment<Integer> fragment = getFragment(intent.getIntExtra("jumpType", 0), intent);
        if (fragment != null) {
            switchFragment(fragment).commit();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Any nodeId in the new intent is overwritten with the stored one before the page is
        // rebuilt.
        intent.putExtra("nodeId", mNodeId);
        getPage(intent);
    }

    private void isShowHistoryButton() {
        getLifeObservable(ApiUtil.getApi().isShowHistoryButton(mNodeId))
                .subscribe(new BaseObserver<Boolean>(mContext) {
                    @Override
                    public void receiveResult(Boolean showHistoryButton) {
                        if (showHistoryButton) {
                            mActionBar.setIbRight(R.drawable.icon_time, v -> ConfirmHistoryActivity.startMe(mContext, mNodeId));
                        }
                    }
                });
    }

    /**
     * 根据类型获取页面
     */
    private BatchOperateFragment<Integer> getFragment(int jumpType, Intent intent) {
        BatchOperateFragment<Integer> fragment;
        // Example: jumpType 142 creates a Confirm142Fragment, passes 142 to setData and adds
        // "type" = 142 to its arguments.
        switch (jumpType) {
            case 1:
                fragment = new Confirm1Fragment();
                break;
            case 102:
                fragment = new Confirm102Fragment();
                break;
            case 103:
                fragment = new Confirm103Fragment();
                break;
            case 113:
                fragment = new Confirm113Fragment();
                break;
            case 114:
                fragment = new Confirm114Fragment();
                break;
            case 140:
                fragment = new Confirm140Fragment();
                break;
            case 141:
                fragment = new Confirm141Fragment();
                break;
            case 142:
                fragment = new Confirm142Fragment();
                break;
            case 143:
                fragment = new Confirm143Fragment();
                break;
            default:
                fragment = null;
        }
        if (fragment != null) {
            fragment.setData(jumpType);
            // The arguments are the passed intent's extras plus "type". With no extras, the fragment gets
            // null arguments but still receives the jump type through setData.
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                bundle.putInt("type", jumpType);
            }
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    private FragmentTransaction switchFragment(Fragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // getFragment returns a new instance in every case, so from getPage the add branch runs,
        // and the earlier fragments stay in fl_container hidden.
        if (!(fragment.isAdded())) {
            if (currentFragment != null) {
                ft.hide(currentFragment);
            }
            ft.add(R.id.fl_container, fragment);
        } else {
            if (currentFragment != null) {
                ft.hide(currentFragment);
            }
            ft.show(fragment);
        }
        currentFragment = fragment;
        // The caller commits the returned transaction.
        return ft;
    }

    @Subscribe
    public void onGetData(SetNumberEvent event) {
        // Events of any other type are ignored.
        if ("commitSuccess".equals(event.getType())) {
            finish();
        }
    }
}
