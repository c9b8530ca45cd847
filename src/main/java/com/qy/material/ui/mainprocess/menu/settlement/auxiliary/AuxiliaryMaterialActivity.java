/*
 * Hosts a settlement screen for a home id: it fetches the settlement detail, builds a fragment
 * chosen by the response's jump type and shows it in the container, or an empty page when no type
 * matches. It also connects bus events with the photo and video upload base class. Pick requests
 * open a chooser, upload results are reposted, and a finish-settle result posts a refresh event
 * tagged mainProcess and closes the screen. The change-type button picks its target activity from
 * the settlement flag of the latest response.
 */
package com.qy.material.ui.mainprocess.menu.settlement.auxiliary;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BaseObserver;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BatchOperateFragment;
import com.qy.rice_mall.bean.PhotoVideoBean;
import com.qy.material.bean.SettlePMEchoBean;
import com.qy.material.event.PickPhotoEvent;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.common.UploadPhotoVideoActivity;
import com.qy.material.ui.mainprocess.EmptyFragment;
import com.qy.material.ui.mainprocess.menu.settlement.main.MainMaterialActivity;
import com.qy.material.ui.mainprocess.menu.settlement.mainsingle.MainMaterialSingleActivity;
import com.qy.rice_mall.util.RxBusUtil;

public class AuxiliaryMaterialActivity extends UploadPhotoVideoActivity {
    @BindView(R.id.iv_left)
    TextView mTvTitle;
   
    private String mHomeId;
    private Fragment currentFragment;
    /**
     * Settlement flag from the latest response; stays 0 until one arrives.
     */
    private int mSettlement;

    public static void startMe(Context context, String id) {
        Intent intent = new Intent(context, AuxiliaryMaterialActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Registered here and unregistered in onDestroy, so both onGetData handlers receive bus
        // events while the activity lives.
        RxBusUtil.register(this);
        mHomeId = getIntent().getStringExtra("id");
        return R.layout.activity_main_material;
    }

    @Override
    protected void init() {
        super.init();
        mTvTitle.setText("一键结算");
        getDetail();
    }

    /**
     * 获取详情 回显
     */
    private void getDetail() {
        getLifeObservable(ApiUtil.getApi().auxiliarySupShow(mHomeId))
            .subscribe(new BaseObserver<SettlePMEchoBean>(mContext) {
                @Override
                public void receiveResult(SettlePMEchoBean bean) {
                    mSettlement = bean.getSettlement();
                    Fragment fragment = getPage(bean);
                    if (fragment != null) {
                        switchFragment(fragment).commit();
                    } else {
                        // getPage returns null for any jump type outside 14 to 24, which gives an
                        // empty page with a message rather than a blank container.
                        switchFragment(new EmptyFragment().setText("暂无结算信息")).commit();
                    }
                }
            });
    }

    private Fragment getPage(SettlePMEchoBean bean) {
        BatchOperateFragment<SettlePMEchoBean> fragment = null;
        // Several types share a fragment: 18 falls through to Auxiliary17Fragment and 22 to
        // Auxiliary21Fragment, while unmatched types leave fragment null.
        switch (bean.getJumpType()) {
            case 14:
                fragment = new Auxiliary14Fragment();
                break;
            case 15:
            case 16:
                fragment = new Auxiliary15Fragment();
                break;
            case 17:
            case 18:
            case 19:
                fragment = new Auxiliary17Fragment();
                break;
            case 20:
                fragment = new Auxiliary20Fragment();
                break;
            case 21:
            case 22:
            case 23:
                fragment = new Auxiliary21Fragment();
                break;
            case 24:
                fragment = new Auxiliary24Fragment();
                break;
        }
        if (fragment != null) {
            fragment.setData(bean);
        }
        return fragment;
    }

    @Subscribe
    public void onGetData(PickPhotoEvent bean) {
        if (isTop()) {
            maxSize = bean.getMaxSize();
            // maxSize is taken first. showType 0 lets the chooser offer video, 1 limits it to
            // photos, 2 goes straight to video selection, and other values do nothing.
            switch (bean.getShowType()) {
                case 0:
                    isShowVideo = true;
                    showChooseTypeDialog();
                    break;
                case 1:
                    isShowVideo = false;
                    showChooseTypeDialog();
                    break;
                case 2:
                    selectVideo();
                    break;
            }
        }
    }

    @Subscribe
    public void onGetData(ResultEvent event) {
        // Calling equals on the constant means a null event type is simply ignored.
        if ("finishSettle".equals(event.getType())) {
            RxBusUtil.postEvent(new RefreshEvent(true, "mainProcess"));
            finish();
        }
    }


    @Override
    protected String getFileType() {
        return "MainProcess";
    }

    @Override
    protected void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Fetches again with the stored mHomeId rather than an id from the new intent.
        getDetail();
    }

    /**
     * Returns an uncommitted transaction, so callers must commit it. Because getPage always builds
     * a new fragment, each response adds one more to fl_container and hides the previous one,
     * which stays in the manager.
     */
    private FragmentTransaction switchFragment(Fragment targetFragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (!targetFragment.isAdded()) {
            if (currentFragment != null) {
                fragmentTransaction.hide(currentFragment);
            }
            fragmentTransaction.add(R.id.fl_container, targetFragment);
        } else {
            if (currentFragment != null) {
                fragmentTransaction.hide(currentFragment);
            }
            fragmentTransaction.show(targetFragment);
        }
        currentFragment = targetFragment;
        return fragmentTransaction;
    }

    @Override
    public void onUpLoadPhotoVideoSuccess(PhotoVideoBean bean) {
        RxBusUtil.postEvent(bean);
    }

    @OnClick(R.id.tv_change_type)
    public void onViewClicked() {
        // A flag of 1 opens the single settlement screen; any other value, including 0 before a
        // response, opens MainMaterialActivity.
        if(mSettlement == 1){
            MainMaterialSingleActivity.startMe(mContext, mHomeId, null, null);
        } else {
            MainMaterialActivity.startMe(mContext, mHomeId, "一键结算");
        }
    }
}
