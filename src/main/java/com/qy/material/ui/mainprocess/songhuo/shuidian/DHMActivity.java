/*
 * Shows one delivery sheet, chosen by the sheet id passed in the intent. It fetches the sheet from
 * DHMSupShow, picks a page fragment by the response's jumpType and adds it to fl_container, or
 * shows an empty placeholder. With a historyId it loads that past record and forces the view-only
 * page; without one, the title bar offers a history icon that opens DHMHistoryActivity. The
 * activity is registered on RxBus from getLayoutId until onDestroy, and photo requests and upload
 * results travel on the "DHM2" tag.
 */
package com.qy.material.ui.mainprocess.songhuo.shuidian;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qy.common.base.BaseObserver;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BatchOperateFragment;
import com.qy.material.bean.HydroelectricMaterialSheetBean;
import com.qy.rice_mall.bean.PhotoVideoBean;
import com.qy.material.event.CaseTypeEvent;
import com.qy.material.ui.common.UploadPhotoVideoActivity;
import com.qy.material.ui.mainprocess.EmptyFragment;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.BackActionBar;

import java.util.HashMap;

public class DHMActivity extends UploadPhotoVideoActivity {

    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    @BindView(R.id.backbar2)
    BackActionBar backbar2;

    private Fragment fragment;

    private Fragment currentFragment;

    //历史记录ID，为空或"0"时不按历史记录查询
    private String historyId = "";

    //单据id
    private String mNodeSellId;

    private String mTitle;


    /**
     * Opens the current sheet. No historyId extra is set, so the history icon is shown and the
     * query carries no historyId.
     */
    public static void startMe(Context context, String nodeSellId, String title) {
        Intent intent = new Intent(context, DHMActivity.class);
        intent.putExtra("id", nodeSellId);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /**
     * Opens a past record; DHMHistoryActivity uses this form. Any non-empty historyId hides the
     * history icon. Only a value other than "0" also changes the query and forces jumpType 6.
     */
    public static void startMe(Context context, String nodeSellId, String title, String historyId) {
        Intent intent = new Intent(context, DHMActivity.class);
        intent.putExtra("id", nodeSellId);
        intent.putExtra("title", title);
        intent.putExtra("historyId", historyId);
        context.startActivity(intent);
    }


    /**
     * Receives a CaseTypeEvent on the "DHM2" tag. Its caseType becomes the inherited maxSize
     * limit, and video is switched off before the photo/video chooser opens.
     */
    @Subscribe(tags = {@Tag("DHM2")})
    public void getMaxSizePhoto(CaseTypeEvent event) {
        if (event != null) {
            maxSize = event.getCaseType();
            isShowVideo = false;
            showChooseTypeDialog();
        }
    }

    @Override
    protected int getLayoutId() {
        // All three extras are read here, together with the RxBus registration. init and getDeta
        // depend on these fields.
        if (getIntent() != null) {
            mNodeSellId = getIntent().getStringExtra("id");
            mTitle = getIntent().getStringExtra("title");
            historyId = getIntent().getStringExtra("historyId");
        }

        // This is paired with unRegister in onDestroy; otherwise the bus would keep delivering
        // "DHM2" events to a destroyed activity.
        RxBusUtil.register(this);
        return R.layout.activity_d_h_m;
    }

    @Override
    protected void init() {
        super.init();

        backbar2.getTvTiTle().setText(mTitle);
        backbar2.getTvTiTle().setMaxEms(30);
        // History mode hides the entry, so a past record cannot open another history list.
        // Example: historyId "0" is not empty, so the icon is hidden, yet getDeta still queries
        // the current sheet.
        if (TextUtils.isEmpty(historyId)) {
            backbar2.setTvRightIcon(R.drawable.icon_time, view -> DHMHistoryActivity.startMe(mContext, mNodeSellId, mTitle));
        }

        getDeta();
    }


    /**
     * 获取数据
     */
    private void getDeta() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("nodeSellId", mNodeSellId);
        // Example: historyId "12" sends {nodeSellId, historyId:"12"}, while null, "" or "0" send
        // only nodeSellId.
        if (!TextUtils.isEmpty(historyId) && !"0".equals(historyId))
            map.put("historyId", historyId);

        getLifeObservable(ApiUtil.getApi().DHMSupShow(map))
                .subscribe(new BaseObserver<HydroelectricMaterialSheetBean>(mContext) {
                    @Override
                    public void receiveResult(HydroelectricMaterialSheetBean data) {
                        // This uses the same test as the query, so a past record always lands on
                        // DHM6Fragment whatever jumpType the server returned.
                        if (!TextUtils.isEmpty(historyId) && !"0".equals(historyId))
                            data.setJumpType(6);
                        fragment = getPage(data);
                        if (fragment != null) {
                            switchFragment(fragment).commit();
                        } else {
                            // Any jumpType outside 2–7, such as 0 or 1, gives no page. The
                            // placeholder then shows the title followed by "尚未开始送货".
                            switchFragment(new EmptyFragment().setText(mTitle + "尚未开始送货")).commit();
                        }

                    }
                });
    }

    /**
     * 获取页面
     */
    private Fragment getPage(HydroelectricMaterialSheetBean bean) {
        BatchOperateFragment<HydroelectricMaterialSheetBean> fragment = null;

        // jumpType 2–5 share DHM2Fragment and 6–7 share DHM6Fragment; the sheet bean is handed to
        // the fragment before it is shown.
        switch (bean.getJumpType()) {

            case 2:
            case 3:
            case 4:
            case 5:
                fragment = new DHM2Fragment();
                break;

            case 6:
            case 7:
                fragment = new DHM6Fragment();
                break;
        }

        if (fragment != null) {
            fragment.setData(bean);
        }
        return fragment;
    }


    /**
     * 切换界面
     */
    private FragmentTransaction switchFragment(Fragment targetFragment) {
        // Hides the previous page and then adds or re-shows the target, recording it as current.
        // The caller must call commit. getPage and the placeholder always create new instances, so
        // the add branch is the one taken from getDeta.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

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
        return transaction;
    }


    @Override
    public void onUpLoadPhotoVideoSuccess(PhotoVideoBean photoVideoBean) {
        // Upload results are posted back on "DHM2" for the page that asked for the photos.
        RxBusUtil.postEvent("DHM2", photoVideoBean);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBusUtil.unRegister(this);
    }

    @Override
    protected String getFileType() {
        return "MainProcess";
    }
}
