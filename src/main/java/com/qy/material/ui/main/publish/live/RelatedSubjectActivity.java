/*
 * Collects the items to attach to a live stream or video before publishing. A four-column grid of
 * labels shows or hides six sections. Each section's frame opens a picker screen, and the picks
 * come back as ResultEvent messages on the bus. addData appends them, without duplicates, to one
 * of six list adapters. The extras given to startMe carry the form filled in earlier, plus a
 * "type" that chooses the label list and which save request runs on publish. Publishing turns the
 * extras into a parameter map and adds each adapter's checked items under their own key.
 */
package com.qy.material.ui.main.publish.live;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.material.MainActivity;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.MyApp;
import com.qy.material.bean.PackageBean;
import com.qy.material.bean.ProductionBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.common.PickerLabelAdapter;
import com.qy.material.ui.main.publish.SelectActivityActivity;
import com.qy.material.ui.main.publish.SelectPacActivity;
import com.qy.material.ui.main.publish.SelectProductionActivity;
import com.qy.material.ui.main.publish.SelectedPacAdapter;
import com.qy.material.ui.main.publish.SelectedProductionAdapter;
import com.qy.material.util.CustomDataHelper;
import com.qy.material.util.DialogHelper;
import com.qy.material.util.GsonUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;
import com.qy.material.widget.BackActionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RelatedSubjectActivity extends BackActivity {
    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.rv_menu)
    RecyclerView mRvMenu;
    @BindView(R.id.fl1)
    FrameLayout mFl1;
    @BindView(R.id.rv1)
    RecyclerView mRv1;
    @BindView(R.id.ll1)
    LinearLayout mLl1;
    @BindView(R.id.fl2)
    FrameLayout mFl2;
    @BindView(R.id.rv2)
    RecyclerView mRv2;
    @BindView(R.id.ll2)
    LinearLayout mLl2;
    @BindView(R.id.fl3)
    FrameLayout mFl3;
    @BindView(R.id.rv3)
    RecyclerView mRv3;
    @BindView(R.id.ll3)
    LinearLayout mLl3;
    @BindView(R.id.fl4)
    FrameLayout mFl4;
    @BindView(R.id.rv4)
    RecyclerView mRv4;
    @BindView(R.id.ll4)
    LinearLayout mLl4;
    @BindView(R.id.fl5)
    FrameLayout mFl5;
    @BindView(R.id.rv5)
    RecyclerView mRv5;
    @BindView(R.id.ll5)
    LinearLayout mLl5;
    @BindView(R.id.fl6)
    FrameLayout mFl6;
    @BindView(R.id.rv6)
    RecyclerView mRv6;
    @BindView(R.id.ll6)
    LinearLayout mLl6;
    @BindView(R.id.bt_pre)
    TextView mBtPre;
    @BindView(R.id.bt_publish)
    TextView mBtPublish;
    /**
     * Package and activity picks use SelectedPacAdapter; each of the other four sections has its
     * own SelectedProductionAdapter. All six are created empty in initRv and only grow through
     * addData.
     */
    private SelectedPacAdapter mSelectedPacAdapter, mSelectedActAdapter;
    /**
     * Taken from the "type" extra. "live" makes publish call saveLive; any other value, including
     * null, calls saveVideo. It also picks the label list that fills the menu.
     */
    private String mType;
    private SelectedProductionAdapter mProductionAdapter, mDesignAdapter, mModelProjectAdapter, mRealCaseAdapter;
    /**
     * Extras passed in by startMe, later turned into request parameters. When it is null, both
     * save methods return at once and publish does nothing.
     */
    private Bundle mBundle;

    /**
     * The bundle becomes the intent extras, which getLayoutId reads back into mBundle and mType.
     */
    public static void startMe(Context context, Bundle bundle) {
        Intent intent = new Intent(context, RelatedSubjectActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Besides returning the layout, this reads the extras and registers the activity on the bus so
     * addData can receive picker results. The matching unregister is in onDestroy.
     */
    @Override
    protected int getLayoutId() {
        mBundle = getIntent().getExtras();
        if (mBundle != null) {
            mType = mBundle.getString("type");
        }
        RxBusUtil.register(this);
        return R.layout.activity_related_subject;
    }

    /**
     * Receives picker results. The event type names the section, and the data is a JSON array
     * parsed into beans. A bean is appended only if the adapter's list does not already contain
     * it, so the bean's equals decides duplicates. For example, if an adapter holds A and B and
     * the event brings B and C, only C is added. A null parse result adds nothing, and empty or
     * unknown types are ignored.
     */
    @Subscribe
    public void addData(ResultEvent event) {
        if (!TextUtils.isEmpty(event.getType())) {
            switch (event.getType()) {
                case "mainMaterial": //功能套餐
                    // The first two sections both parse PackageBean lists and differ only in which
                    // adapter they fill.
                    List<PackageBean> data = GsonUtil.parseJsonToList(event.getData(), new TypeToken<List<PackageBean>>() {
                    }.getType());
                    if (data != null) {
                        for (PackageBean datum : data) {
                            if (!mSelectedPacAdapter.getData().contains(datum)) {
                                mSelectedPacAdapter.addData(datum);
                            }
                        }
                    }
                    break;
                case "activity": // 活动
                    List<PackageBean> activities = GsonUtil.parseJsonToList(event.getData(), new TypeToken<List<PackageBean>>() {
                    }.getType());
                    if (activities != null) {
                        for (PackageBean activity : activities) {
                            if (!mSelectedActAdapter.getData().contains(activity)) {
                                mSelectedActAdapter.addData(activity);
                            }
                        }
                    }
                    break;
                // The remaining four cases parse ProductionBean lists. Each fills the production
                // adapter whose frame opened the matching picker in onViewClicked.
                case "3D全景":
                    List<ProductionBean> productions = GsonUtil.parseJsonToList(event.getData(), new TypeToken<List<ProductionBean>>() {
                    }.getType());
                    if (productions != null) {
                        for (ProductionBean datum : productions) {
                            if (!mProductionAdapter.getData().contains(datum)) {
                                mProductionAdapter.addData(datum);
                            }
                        }
                    }
                    break;
                case "设计作品":
                    List<ProductionBean> designs = GsonUtil.parseJsonToList(event.getData(), new TypeToken<List<ProductionBean>>() {
                    }.getType());
                    if (designs != null) {
                        for (ProductionBean productionBean : designs) {
                            if (!mDesignAdapter.getData().contains(productionBean)) {
                                mDesignAdapter.addData(productionBean);
                            }
                        }
                    }
                    break;
                case "工程案例":
                    List<ProductionBean> modelProjects = GsonUtil.parseJsonToList(event.getData(), new TypeToken<List<ProductionBean>>() {
                    }.getType());
                    if (modelProjects != null) {
                        for (ProductionBean productionBean : modelProjects) {
                            if (!mModelProjectAdapter.getData().contains(productionBean)) {
                                mModelProjectAdapter.addData(productionBean);
                            }
                        }
                    }
                    break;
                case "实景案例":
                    List<ProductionBean> realCases = GsonUtil.parseJsonToList(event.getData(), new TypeToken<List<ProductionBean>>() {
                    }.getType());
                    if (realCases != null) {
                        for (ProductionBean productionBean : realCases) {
                            if (!mRealCaseAdapter.getData().contains(productionBean)) {
                                mRealCaseAdapter.addData(productionBean);
                            }
                        }
                    }
                    break;
                default:
            }
        }
    }

    /**
     * Unregistering before super stops bus events from reaching addData while the activity is
     * being torn down.
     */
    @Override
    protected void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    /**
     * The menu labels come from CustomDataHelper for mType. Toggling label position 0 to 5 shows
     * or hides sections ll1 to ll6 in that order, so the label list must follow the layout's
     * section order. Positions above 5 do nothing.
     */
    @Override
    protected void init() {
        super.init();
        mRvMenu.setNestedScrollingEnabled(false);
        mRvMenu.setLayoutManager(new GridLayoutManager(mContext, 4));
        PickerLabelAdapter adapter = new PickerLabelAdapter(CustomDataHelper.getRelatedSubjectList(mType));
        mRvMenu.setAdapter(adapter);
        initRv();
        // Deselecting a label only hides its section with GONE. The adapter keeps its items, and
        // getParams reads all six adapters whatever their visibility, so checked items in a hidden
        // section are still sent.
        adapter.setOnItemCheckListener((position, isSelected) -> {
            switch (position) {
                case 0:
                    mLl1.setVisibility(isSelected ? View.VISIBLE : View.GONE);
                    break;
                case 1:
                    mLl2.setVisibility(isSelected ? View.VISIBLE : View.GONE);
                    break;
                case 2:
                    mLl3.setVisibility(isSelected ? View.VISIBLE : View.GONE);
                    break;
                case 3:
                    mLl4.setVisibility(isSelected ? View.VISIBLE : View.GONE);
                    break;
                case 4:
                    mLl5.setVisibility(isSelected ? View.VISIBLE : View.GONE);
                    break;
                case 5:
                    mLl6.setVisibility(isSelected ? View.VISIBLE : View.GONE);
                    break;
                default:
            }
        });
    }

    /**
     * Gives each of the six lists a vertical LinearLayoutManager, turns off nested scrolling and
     * attaches an adapter with an empty list. The order mRv1 to mRv6 matches the addData cases,
     * the fl1 to fl6 pickers and the getParams keys.
     */
    private void initRv() {
        mRv1.setLayoutManager(new LinearLayoutManager(mContext));
        mRv1.setNestedScrollingEnabled(false);
        mSelectedPacAdapter = new SelectedPacAdapter(new ArrayList<>());
        mRv1.setAdapter(mSelectedPacAdapter);

        mRv2.setLayoutManager(new LinearLayoutManager(mContext));
        mRv2.setNestedScrollingEnabled(false);
        mSelectedActAdapter = new SelectedPacAdapter(new ArrayList<>());
        mRv2.setAdapter(mSelectedActAdapter);

        mRv3.setLayoutManager(new LinearLayoutManager(mContext));
        mRv3.setNestedScrollingEnabled(false);
        mProductionAdapter = new SelectedProductionAdapter(new ArrayList<>());
        mRv3.setAdapter(mProductionAdapter);

        mRv4.setLayoutManager(new LinearLayoutManager(mContext));
        mRv4.setNestedScrollingEnabled(false);
        mDesignAdapter = new SelectedProductionAdapter(new ArrayList<>());
        mRv4.setAdapter(mDesignAdapter);

        mRv5.setLayoutManager(new LinearLayoutManager(mContext));
        mRv5.setNestedScrollingEnabled(false);
        mModelProjectAdapter = new SelectedProductionAdapter(new ArrayList<>());
        mRv5.setAdapter(mModelProjectAdapter);

        mRv6.setLayoutManager(new LinearLayoutManager(mContext));
        mRv6.setNestedScrollingEnabled(false);
        mRealCaseAdapter = new SelectedProductionAdapter(new ArrayList<>());
        mRv6.setAdapter(mRealCaseAdapter);
    }

    /**
     * The six frames only launch pickers. Nothing here reads an activity result; the picks arrive
     * later through addData on the bus.
     */
    @OnClick({R.id.fl1, R.id.fl2, R.id.fl3, R.id.fl4, R.id.fl5, R.id.fl6, R.id.bt_pre, R.id.bt_publish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl1: //选择主物料
                SelectPacActivity.startMe(mContext, "video_live");
                break;
            case R.id.fl2: //选择活动
                SelectActivityActivity.startMe(mContext);
                break;
            // The four production sections share SelectProductionActivity, and the string argument
            // selects which kind of production it lists.
            case R.id.fl3: //3D全景
                SelectProductionActivity.startMe(mContext, "7");
                break;
            case R.id.fl4: //设计
                SelectProductionActivity.startMe(mContext, "1");
                break;
            case R.id.fl5: //工程案例
                SelectProductionActivity.startMe(mContext, "3");
                break;
            case R.id.fl6: //实景案例
                SelectProductionActivity.startMe(mContext, "2");
                break;
            // Going back just finishes this screen; picks made here are not kept anywhere else.
            case R.id.bt_pre:
                finish();
                break;
            case R.id.bt_publish:
                if ("live".equals(mType)) //直播
                {
                    saveLive();
                } else {
                    saveVideo();
                }
                break;
            default:
        }
    }

    /**
     * The request runs through getLifeObservable, so it is tied to this activity's lifecycle. On
     * success, confirming the dialog closes AddVideoActivity through the app's activity list and
     * then this screen, ending both steps of the flow.
     */
    private void saveVideo() {
        if (mBundle == null) {
            return;
        }
        HashMap<String, Object> params = Utils.bundle2Map(mBundle);
        getLifeObservable(ApiUtil.getApi().saveVideo(getParams(params))).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object result) {
                DialogHelper.showTipsDialog(RelatedSubjectActivity.this.mContext, "好的，我知道了", "", () -> {
                    MyApp.getAppInstance().finishActivity(AddVideoActivity.class);
                    RelatedSubjectActivity.this.finish();
                });
            }
        });
    }

    /**
     * Adds each adapter's checked items under its request key, and only when that string is
     * non-empty, so sections with nothing checked are left out. For example, if only design items
     * are checked, the map gains just "caseList". It changes the map it is given and returns that
     * same map.
     */
    private Map<String, Object> getParams(HashMap<String, Object> params) {
        if (!TextUtils.isEmpty(mSelectedPacAdapter.getCheckedItem())) {
            params.put("packageList", mSelectedPacAdapter.getCheckedItem());
        }
        if (!TextUtils.isEmpty(mSelectedActAdapter.getCheckedItem())) {
            params.put("activityList", mSelectedActAdapter.getCheckedItem());
        }
        if (!TextUtils.isEmpty(mProductionAdapter.getCheckedItem())) {
            params.put("panoramaCaseList", mProductionAdapter.getCheckedItem());
        }
        if (!TextUtils.isEmpty(mDesignAdapter.getCheckedItem())) {
            params.put("caseList", mDesignAdapter.getCheckedItem());
        }
        if (!TextUtils.isEmpty(mModelProjectAdapter.getCheckedItem())) {
            params.put("modelCaseList", mModelProjectAdapter.getCheckedItem());
        }
        if (!TextUtils.isEmpty(mRealCaseAdapter.getCheckedItem())) {
            params.put("realCaseList", mRealCaseAdapter.getCheckedItem());
        }
        return params;
    }

    /**
     * Same flow as saveVideo, but "type" is set to "1", overwriting any "type" entry copied from
     * the extras.
     */
    private void saveLive() {
        if (mBundle == null) {
            return;
        }
        HashMap<String, Object> params = Utils.bundle2Map(mBundle);
        params.put("type", "1");
        getLifeObservable(ApiUtil.getApi().saveLive(getParams(params))).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object result) {
                // The dialog shows the "startTime" extra. Confirming starts MainActivity, and this
                // activity is not finished in that callback.
                DialogHelper.showTipsDialog(RelatedSubjectActivity.this.mContext, "提交成功", "直播时间: " + mBundle.getString("startTime"), () -> startActivity(new Intent(RelatedSubjectActivity.this.mContext, MainActivity.class)));
            }
        });
    }
}
