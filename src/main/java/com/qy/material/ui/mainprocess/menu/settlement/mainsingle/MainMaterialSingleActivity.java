/*
 * Loads one settlement record for a home and shows a fragment picked from the record's jumpType,
 * or an empty placeholder when no fragment matches. The launch extras are read in getLayoutId,
 * init sets the header and calls getDetail, and onNewIntent reloads with a new nodeName. The
 * activity registers on the RxBus in getLayoutId and unregisters in onDestroy. While registered,
 * photo-pick events from the fragments open the chooser, finished uploads are posted back to the
 * bus, and a "finishSettle" result posts a refresh and closes the screen.
 */
package com.qy.material.ui.mainprocess.menu.settlement.mainsingle;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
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

import java.util.HashMap;

public class MainMaterialSingleActivity extends UploadPhotoVideoActivity {

    @BindView(R.id.tv_change_type)
    MyTextView mTvChangeType;
    @BindView(R.id.tv_history)
    TextView mTvHistory;

    /**
     * The fragment last placed in fl_container; switchFragment hides it before the next one is
     * added or shown.
     */
    private Fragment currentFragment;
    /**
     * The field is named as a title but is bound to the iv_left view; its text is the screen
     * title.
     */
    @BindView(R.id.iv_left)
    TextView mTvTitle;
    private String mTitle;
    /**
     * Stays null until the first detail response arrives; the history button depends on it.
     */
    private SettlePMEchoBean mData;
    private String mNodeName;
    private String mHomeId;

    /**
     * getLayoutId reads homeId, nodeName and title.
     */
    public static void startMe(Context mContext, String homeSellId, String nodeName, String title) {
        Intent intent = new Intent(mContext, MainMaterialSingleActivity.class);
        intent.putExtra("homeId", homeSellId);
        intent.putExtra("nodeName", nodeName);
        intent.putExtra("title", title);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Registration happens while the layout id is fetched, and onDestroy undoes it.
        RxBusUtil.register(this);
        mHomeId = getIntent().getStringExtra("homeId");
        mNodeName = getIntent().getStringExtra("nodeName");
        mTitle = getIntent().getStringExtra("title");
        return R.layout.activity_main_material;
    }

    @Override
    protected String getFileType() {
        return "MainProcess";
    }

    @Override
    protected void init() {
        super.init();
        // mTitle may be null here; getDetail fills in a default title when it is empty.
        mTvTitle.setText(mTitle);
        mTvChangeType.setText("辅材");
        mTvHistory.setVisibility(View.VISIBLE);
        getDetail();
    }

    private void getDetail() {
        HashMap<String, String> map = new HashMap<>();
        // nodeName is left out of the request when empty.
        if (!TextUtils.isEmpty(mNodeName)) {
            map.put("nodeName", mNodeName);
        }
        // homeSellId is always put in the map, even when the extra was missing.
        map.put("homeSellId", mHomeId);
        getLifeObservable(ApiUtil.getApi().singleSupShow(map))
                .subscribe(new BaseObserver<SettlePMEchoBean>(mContext) {
                    @Override
                    public void receiveResult(SettlePMEchoBean data) {
                        // The auxiliary-material button is shown only for materialsType 3 and
                        // hidden for every other value.
                        mTvChangeType.setVisibility(data.getMaterialsType() == 3 ? View.VISIBLE : View.GONE);
                        mData = data;
                        if (TextUtils.isEmpty(mTitle)) {
                            // A default title is used only when none was passed: for example,
                            // jumpType 38 gets "一键结算" and 36 gets "申请料款".
                            if (data.getJumpType() > 36) {
                                mTvTitle.setText("一键结算");
                            } else {
                                mTvTitle.setText("申请料款");
                            }
                        }
                        // A jumpType without a case in getPage, for example 25 or 47, yields null
                        // and leads to the empty placeholder.
                        Fragment fragment = getPage(data);
                        if (fragment != null) {
                            // Each response builds a new fragment instance, so fragments from
                            // earlier loads stay added to fl_container but hidden.
                            switchFragment(fragment).commit();
                        } else {
                            EmptyFragment noDataFragment = new EmptyFragment();
                            noDataFragment.setText("暂无结算信息");
                            switchFragment(noDataFragment).commit();
                        }
                    }
                });
    }

    /**
     * Maps jumpType codes to fragment classes, with some codes sharing one class, for example 43,
     * 44 and 45 all use MSingle43Fragment. The record is handed to the fragment through setData
     * before it is added.
     */
    private Fragment getPage(SettlePMEchoBean data) {
        BatchOperateFragment<SettlePMEchoBean> fragment = null;
        switch (data.getJumpType()) {
            case 38:
            case 39:
                fragment = new MSingle38Fragment();
                break;
            case 40:
            case 41:
                fragment = new MSingle40Fragment();
                break;
            case 42:
                fragment = new MSingle42Fragment();
                break;
            case 43:
            case 44:
            case 45:
                fragment = new MSingle43Fragment();
                break;
            case 46:
                fragment = new MSingle46Fragment();
                break;
            case 32:
                fragment = new MSingle32Fragment();
                break;
            case 33:
            case 34:
            case 35:
                fragment = new MSingle33Fragment();
                break;
            case 36:
                fragment = new MSingle36Fragment();
                break;
            case 37:
                fragment = new MSingle37Fragment();
                break;
            case 30:
            case 31:
                fragment = new MSingle30Fragment();
                break;
            case 26:
            case 29:
            case 28:
                fragment = new MSingle26Fragment();
                break;
            case 27:
                fragment = new MSingle27Fragment();
                break;
        }
        if (fragment != null) {
            fragment.setData(data);
        }
        return fragment;
    }

    @Subscribe
    public void onGetData(PickPhotoEvent event) {
        if (isTop()) {
            // The inherited limit is set before any chooser opens, so the selection uses the
            // event's maxSize.
            maxSize = event.getMaxSize();
            // Show type 0 opens the chooser with video allowed, type 1 opens it without video, and
            // type 2 goes straight to video selection. Any other value does nothing.
            switch (event.getShowType()) {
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
        // Other result types are ignored. The refresh event tagged "mainProcess" is posted before
        // the screen closes.
        if ("finishSettle".equals(event.getType())) {
            RxBusUtil.postEvent(new RefreshEvent(true, "mainProcess"));
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops bus events from reaching this activity while
        // it is being torn down.
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only nodeName is taken from the new intent, so homeId and title keep the values from the
        // first launch.
        mNodeName = intent.getStringExtra("nodeName");
        getDetail();
    }

    /**
     * Returns an uncommitted transaction, so the caller must call commit. In both branches the
     * previous fragment is hidden. An already added fragment is only shown again, and a new one is
     * added to fl_container.
     */
    private FragmentTransaction switchFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!fragment.isAdded()) {
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            transaction
                    .add(R.id.fl_container, fragment);
        } else {
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            transaction
                    .show(fragment);
        }
        // The field is updated as soon as the transaction is built, before the caller commits it.
        currentFragment = fragment;
        return transaction;
    }

    @Override
    public void onUpLoadPhotoVideoSuccess(PhotoVideoBean bean) {
        // The uploaded file's bean is broadcast on the bus so that a subscriber can take the
        // result.
        RxBusUtil.postEvent(bean);
    }

    @OnClick({R.id.tv_change_type, R.id.tv_history})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_change_type:
                // The auxiliary screen receives only the home id, not the loaded record.
                AuxiliaryMaterialActivity.startMe(mContext, mHomeId);
                break;
            case R.id.tv_history:
                // the detail may not have loaded yet
                if (mData != null) {
                    // The supplier id comes from the loaded record, and "history" is passed as the
                    // mode string.
                    ApplyHistoryActivity.startMe(mContext, mHomeId, mData.getSupplierId(), "history");
                }
                break;
        }
    }
}
