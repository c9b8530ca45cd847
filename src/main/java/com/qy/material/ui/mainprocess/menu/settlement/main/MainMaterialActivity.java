/*
 * Loads the one-click main material settlement detail for a home and shows the fragment that
 * matches the response's jumpType in fl_container, or an empty-state fragment when no type
 * matches. getDetail runs from init and again from onNewIntent, and each result goes through
 * switchFragment, which hides whatever fragment was current. The activity also links the event bus
 * to the photo and video picker in its base class: PickPhotoEvent opens the picker, each upload
 * result is posted back onto the bus, and a "finishSettle" ResultEvent posts a refresh event and
 * closes the page. Bus registration happens in getLayoutId and is undone in onDestroy.
 */
package com.qy.material.ui.mainprocess.menu.settlement.main;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BaseObserver;
import com.qy.common.widget.MyTextView;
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
import com.qy.material.ui.mainprocess.menu.settlement.auxiliary.AuxiliaryMaterialActivity;
import com.qy.rice_mall.util.RxBusUtil;

/**
 * 主材一键结算页面,这里根据后台返回进入不同的Fragment
 */
public class MainMaterialActivity extends UploadPhotoVideoActivity {
    /**
     * Labelled with the auxiliary material text in init; a click opens AuxiliaryMaterialActivity
     * for the same home.
     */
    @BindView(R.id.tv_change_type)
    MyTextView mTvChangeType;
    /**
     * Bound to iv_left but used as the page title.
     */
    @BindView(R.id.iv_left)
    TextView mTvTitle;

    private String mTitle;
    private String mHomeId;

    /**
     * The fragment most recently passed to switchFragment; it is hidden on the next switch and
     * never removed.
     */
    private Fragment currentFragment;

    /**
     * The extra keys "homeId" and "title" must match the ones getLayoutId reads.
     */
    public static void startMe(Context context, String homeId, String title) {
        Intent intent = new Intent(context, MainMaterialActivity.class);
        intent.putExtra("homeId", homeId);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Bus subscriptions are active from here until onDestroy unregisters them.
        RxBusUtil.register(this);
        mHomeId = getIntent().getStringExtra("homeId");
        mTitle = getIntent().getStringExtra("title");
        return R.layout.activity_main_material;
    }

    @Override
    protected void init() {
        super.init();
        // Uses the default title when the title extra is null or empty.
        mTvTitle.setText(!TextUtils.isEmpty(mTitle)?mTitle:"一键结算");
        mTvChangeType.setText("辅材");
        getDetail();
    }

    /**
     * The request is wrapped by getLifeObservable. Because onNewIntent calls this again, each
     * reload adds a fresh fragment and hides the previous one, so earlier fragments stay in the
     * manager.
     */
    private void getDetail() {
        getLifeObservable(ApiUtil.getApi().mainSupShow(mHomeId))
                .subscribe(new BaseObserver<SettlePMEchoBean>(mContext) {
                    @Override
                    public void receiveResult(SettlePMEchoBean data) {
                        Fragment fragment = getPage(data);
                        if (fragment != null) {
                            switchFragment(fragment).commit();
                        } else {
                            // Any jumpType without a matching fragment ends here with the
                            // no-settlement-info message.
                            switchFragment(new EmptyFragment().setText("暂无结算信息")).commit();
                        }
                    }
                });
    }

    /**
     * Maps jumpType to a page: 14, 15–16, 17–19, 20, 21–23 and 24 each pick one fragment class.
     * Other values return null. For example, 18 yields MainMaterial17Fragment, and 13 yields null,
     * so getDetail shows the EmptyFragment.
     */
    private Fragment getPage(SettlePMEchoBean data) {
        BatchOperateFragment<SettlePMEchoBean> fragment = null;
        switch (data.getJumpType()) {
            case 14:
                fragment = new MainMaterial14Fragment();
                break;
            case 15:
            case 16:
                fragment = new MainMaterial15Fragment();
                break;
            case 17:
            case 18:
            case 19:
                fragment = new MainMaterial17Fragment();
                break;
            case 20:
                fragment = new MainMaterial20Fragment();
                break;
            case 21:
            case 22:
            case 23:
                fragment = new MainMaterial21Fragment();
                break;
            case 24:
                fragment = new MainMaterial24Fragment();
                break;
        }
        if (fragment != null) {
            // The whole response is handed to the fragment before the caller adds it.
            fragment.setData(data);
        }
        return fragment;
    }

    /**
     * showType 0 opens the choose dialog with video allowed, 1 opens it without video, 2 goes
     * straight to video selection, and any other value does nothing after maxSize is stored.
     */
    @Subscribe
    public void onGetData(PickPhotoEvent event) {
        // When isTop() is false the event is ignored completely, including the maxSize update.
        if (isTop()) {
            maxSize = event.getMaxSize();
            switch (event.getShowType()) {
                case 0:
                    isShowVideo = true;
                    showChooseTypeDialog();
                    break;
                case 1:
                    isShowVideo = false;
                    showChooseTypeDialog();
                    break;
                case 2: //视频
                    selectVideo();
                    break;
            }
        }
    }

    /**
     * Only the "finishSettle" type acts: other pages are told to refresh with the "mainProcess"
     * tag before this one closes.
     */
    @Subscribe
    public void onGetData(ResultEvent event) {
        if ("finishSettle".equals(event.getType())) {
            RxBusUtil.postEvent(new RefreshEvent(true,"mainProcess"));
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Reloads with the mHomeId read from the first intent; the new intent's extras are not
        // read.
        super.onNewIntent(intent);
        getDetail();
    }

    /**
     * 切换fragment
     */
    private FragmentTransaction switchFragment(Fragment fragment) {
        // Returns an uncommitted transaction, so the caller must call commit. Fragments from
        // getPage are always new, so in practice the add branch runs; the show branch covers a
        // fragment that is already added.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!fragment.isAdded()) { // 先判断是否被add过
            if (currentFragment != null) {
                transaction.hide(currentFragment); // 隐藏当前的fragment
            }
            transaction.add(R.id.fl_container, fragment); // 隐藏当前的fragment，add下一个到Activity中
        } else {
            if (currentFragment != null) {
                transaction.hide(currentFragment); // 隐藏当前的fragment
            }
            transaction.show(fragment); // 隐藏当前的fragment，显示下一个
        }
        // Set before the commit happens, so the next call hides this fragment.
        currentFragment = fragment;
        return transaction;
    }

    @Override
    public void onUpLoadPhotoVideoSuccess(PhotoVideoBean data) {
        // Passes the uploaded photo or video bean onto the bus for the subscribers that asked for
        // it.
        RxBusUtil.postEvent(data); //传递照片或视频
    }

    @Override
    protected String getFileType() {
        return "MainProcess";
    }

    @OnClick(R.id.tv_change_type)
    public void onViewClicked() {
        // Opens the auxiliary material page for the same home; this activity stays open beneath
        // it.
        AuxiliaryMaterialActivity.startMe(mContext, mHomeId);
    }
}
