/*
 * Lets the user pick goods from a nested material sheet and submit them for a node. getLayoutId
 * reads the extras and registers for bus events. init loads the sheet, using the error variant
 * when jumpType is 5 or 6, and for type 2 it also loads the assigned delivery person. setDate
 * makes one tab per top-level group, and selecting a tab loads that group's nextList into the
 * adapter. getCheckedList walks the whole tree; the count label, the select-all state and commit
 * all depend on it. A ChoiceEvent tagged "DeliveryActivity" replaces the chosen delivery person.
 */
package com.qy.material.ui.mainprocess.beihuo;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qy.common.api.ExceptionHandle;
import com.qy.common.base.BaseActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.GlideUtil;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.AccountType;
import com.qy.material.bean.HydroelectricMaterialSheetBean;
import com.qy.material.bean.UserBaseInfoBean;
import com.qy.material.event.ChoiceEvent;
import com.qy.material.ui.main.index.qualityinspector.QualityInspectorActivity;
import com.qy.material.ui.mainprocess.beihuo.adapter.HydroelectricMaterialsAdapter;
import com.qy.material.util.CommitUtil;
import com.qy.material.util.RecyclerViewUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;
import com.qy.material.widget.BackActionBar;
import com.qy.material.widget.MyLinearLayout;
import com.qy.rice_mall.widget.NiceImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DeliveryActivity extends BaseActivity {

    @BindView(R.id.backbar)
    BackActionBar backbar;
    @BindView(R.id.tl)
    TabLayout mTl;
    @BindView(R.id.tv_select_all)
    MyTextView tvSelectAll;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.iv_user_head)
    NiceImageView ivUserHead;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_value)
    MyTextView tvValue;
    @BindView(R.id.ll_select_song_huo)
    LinearLayout llSelectSongHuo;
    @BindView(R.id.ll_song_huo)
    MyLinearLayout llSongHuo;
    @BindView(R.id.tv_tip)
    MyTextView tvTip;
    /**
     * One title per top-level group, in getGoodsList order, so a tab's position indexes the same
     * group.
     */
    private final List<String> mTitle = new ArrayList<>();
    private String title, nodeId, songHuoYuanId;
    /**
     * Total goods found by the last getCheckedList walk; it is 0 until data arrives. The
     * select-all click and the all-checked test use it.
     */
    private int count;
    private HydroelectricMaterialsAdapter mAdapter;
    private HydroelectricMaterialSheetBean mData;
    /**
     * type 2 requires a delivery person and shows the tip; jumpType 5 or 6 loads the error sheet.
     * Both default to 1 when the extra is missing.
     */
    private int type, jumpType;

    @Override
    protected int getLayoutId() {
        if (getIntent() != null) {
            nodeId = getIntent().getStringExtra("nodeId");
            type = getIntent().getIntExtra("type", 1);
            jumpType = getIntent().getIntExtra("jumpType", 1);
            songHuoYuanId = getIntent().getStringExtra("songHuoYuanId");
            title = getIntent().getStringExtra("title");
        }
        // Paired with the unRegister call in onDestroy.
        RxBusUtil.register(this);
        return R.layout.activity_delivery;
    }

    @Subscribe(tags = {
            @Tag("DeliveryActivity")
    })
    public void getSonHuo(ChoiceEvent event) {
        if (event != null) {
            songHuoYuanId = event.getId();
            GlideUtil.showWithUrl(event.getUserHead(), ivUserHead);
            tvValue.setText(Html.fromHtml(event.getUsername() +
                    "<font><small>" + event.getPhone() + "</small></font>"));
        }
    }

    /**
     * Puts no jumpType extra, so jumpType defaults to 1 and the normal sheet loads.
     */
    public static void startMe(Context mContext, String nodeId, String title, int type) {
        Intent intent = new Intent(mContext, DeliveryActivity.class);
        intent.putExtra("nodeId", nodeId);
        intent.putExtra("type", type);
        intent.putExtra("title", title);
        mContext.startActivity(intent);
    }

    public static void startMe(Context mContext, String nodeId, String title, int type, int
            jumpType) {
        Intent intent = new Intent(mContext, DeliveryActivity.class);
        intent.putExtra("nodeId", nodeId);
        intent.putExtra("type", type);
        intent.putExtra("jumpType", jumpType);
        intent.putExtra("title", title);
        mContext.startActivity(intent);
    }

    @Override
    protected void init() {
        backbar.getTvTiTle().setText(title);
        backbar.getTvTiTle().setOnClickListener(view -> finish());
        initShow();
        // Only type 2 needs an assigned delivery person, so only type 2 asks for one.
        if (type == 2) getSHInformation();
        initRV();
        getDate();
    }

    private void getDate() {
        // jumpType 5 or 6 fetches getBeiHuoError; every other value fetches sUEchoToBeReady. Both
        // return the same bean shape.
        getLifeObservable(jumpType == 5 || jumpType == 6
                ? ApiUtil.getApi().getBeiHuoError(nodeId)
                : ApiUtil.getApi().sUEchoToBeReady(nodeId))
                .subscribe(new BaseObserver<HydroelectricMaterialSheetBean>(mContext) {
                    @Override
                    public void receiveResult(HydroelectricMaterialSheetBean data) {
                        mData = data;
                        setDate();
                    }
                });
    }

    private void getSHInformation() {
        getLifeObservable(ApiUtil.getApi().SUElectSongHuoYuan(nodeId))
                .subscribe(new BaseObserver<UserBaseInfoBean>(mContext) {
                    @Override
                    public void receiveResult(UserBaseInfoBean bean) {
                        // A returned person with an id overrides songHuoYuanId and is shown in
                        // llSongHuo. Otherwise any id set earlier, for example by a ChoiceEvent,
                        // is kept.
                        if (bean != null && !TextUtils.isEmpty(bean.getId())) {
                            songHuoYuanId = bean.getId();
                            llSongHuo.addPersonInfo("分配送货员：", bean.getHeadImgUrl(), bean.getUsername(), bean.getPhone());
                        }
                        // Exactly one panel is visible: the assigned person when an id is known,
                        // the picker otherwise.
                        llSongHuo.setVisibility(!TextUtils.isEmpty(songHuoYuanId) ? View.VISIBLE : View.GONE);
                        llSelectSongHuo.setVisibility(!TextUtils.isEmpty(songHuoYuanId) ? View.GONE : View.VISIBLE);
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        super.onError(e);
                        // On failure the same rule applies, so the picker appears when no id is
                        // known yet.
                        llSongHuo.setVisibility(!TextUtils.isEmpty(songHuoYuanId) ? View.VISIBLE : View.GONE);
                        llSelectSongHuo.setVisibility(!TextUtils.isEmpty(songHuoYuanId) ? View.GONE : View.VISIBLE);
                    }
                });

    }

    private void commit() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("nodeId", nodeId);
        params.put("type", type);
        if (type == 2) {
            params.put("songHuoYuanId", songHuoYuanId);
        }
        // Example: if checked ids are "a" and "b", dataStr is the Gson JSON array of two
        // AccountType objects built from them.
        List<String> list = getCheckedList("");
        List<AccountType> listType = new ArrayList<>();
        for (String id : list) {
            listType.add(new AccountType(id));
        }
        String dataStr = new Gson().toJson(listType);
        params.put("dataStr", dataStr);
        getLifeObservable(ApiUtil.getApi().toBeStocked(params))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object o) {
                        CommitUtil.commitSuccess();
                    }
                });
    }

    private void setDate() {
        // Without any top-level goods group there is nothing to list, so it returns before get(0).
        tvTip.setText(mData.getTitMsg());
        // The label is set before the empty check, so it also appears when there are no groups.
        tvTitle.setText("分配送货员：");
        if (Utils.isEmptyList(mData.getGoodsList())) return;
        mAdapter.setNewData(mData.getGoodsList().get(0).getNextList());
        // Tab titles are appended in group order so tab positions match getGoodsList indexes.
        for (int i = 0; i < mData.getGoodsList().size(); i++) {
            mTitle.add(mData.getGoodsList().get(i).getTitile());
        }
        initTab();
        mAdapter.setNewData(mData.getGoodsList().get(0).getNextList());
        // Called to set count for the select-all click; the returned list is not needed here.
        getCheckedList("");
    }

    private void initRV() {
        mAdapter = new HydroelectricMaterialsAdapter(new ArrayList<>());
        mAdapter.setShowView(true);
        mAdapter.setJumpType(jumpType);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setNestedScrollingEnabled(false);
        RecyclerViewUtil.removeAnimate(rv);
        rv.setAdapter(mAdapter);
        // Every checkbox change refreshes the count label and the select-all state.
        mAdapter.setOnItemCheckListener((position, isChecked) -> queryAllText());
    }

    private void queryAllText() {
        setCheckedNum();
        int checkedSize = getCheckedList("").size();
        // Example: 3 of 3 goods checked turns select-all on, 2 of 3 turns it off, and 0 of 0 stays
        // off because of the checkedSize > 0 test.
        tvSelectAll.setSelected(checkedSize > 0 && checkedSize == this.count);
    }

    private void setCheckedNum() {
        // Example: two checked goods render "已选择 2个", with the number in teal.
        String set = "已选择 <font color='#2E99A4'>" + getCheckedList("").size() + "</font>个";
        tvCount.setText(Html.fromHtml(set));
    }

    /**
     * Counts all goods and collects the ids of the checked ones; a non-empty getType
     * first applies the select-all state to every goods item.
     */
    private List<String> getCheckedList(String getType) {
        count = 0;
        List<String> list = new ArrayList<>();
        // With no data loaded, count stays 0 and the list is empty, so the other callers see
        // nothing selected.
        if (mData == null) return list;
        // Every group is walked, not just the current tab, so selections on other tabs are counted
        // and submitted too.
        for (HydroelectricMaterialSheetBean bean : mData.getGoodsList()) {
            for (HydroelectricMaterialSheetBean bean2 : bean.getNextList()) {
                if (!Utils.isEmptyList(bean2.getGoodsList())) {
                    for (int j = 0; j < bean2.getGoodsList().size(); j++) {
                        count += 1;
                        if (!TextUtils.isEmpty(getType)) {
                            // This applies the current tvSelectAll state, so callers must toggle
                            // that view before passing a non-empty getType.
                            bean2.getGoodsList().get(j).setChecked(tvSelectAll.isSelected());
                        }
                        if (bean2.getGoodsList().get(j).isChecked()) {
                            list.add(bean2.getGoodsList().get(j).getId());
                        }
                    }
                }
                if (!Utils.isEmptyList(bean2.getNextList())) {
                    for (HydroelectricMaterialSheetBean bean3 : bean2.getNextList()) {
                        // A third-level node with goods is read directly. Only when its goods list
                        // is empty does the walk go down one more level to its nextList.
                        if (!Utils.isEmptyList(bean3.getGoodsList())) {
                            for (int j = 0; j < bean3.getGoodsList().size(); j++) {
                                count += 1;
                                HydroelectricMaterialSheetBean bean4 = bean3.getGoodsList().get(j);
                                if (!TextUtils.isEmpty(getType)) {
                                    bean4.setChecked(tvSelectAll.isSelected());
                                }
                                if (bean4.isChecked()) {
                                    list.add(bean4.getId());
                                }
                            }
                        } else if (!Utils.isEmptyList(bean3.getNextList())) {
                            for (HydroelectricMaterialSheetBean bean4 : bean3.getNextList()) {
                                if (!Utils.isEmptyList(bean4.getGoodsList())) {
                                    for (int j = 0; j < bean4.getGoodsList().size(); j++) {
                                        count += 1;
                                        HydroelectricMaterialSheetBean bean5 = bean4.getGoodsList().get(j);
                                        if (!TextUtils.isEmpty(getType)) {
                                            bean5.setChecked(tvSelectAll.isSelected());
                                        }
                                        if (bean5.isChecked()) {
                                            list.add(bean5.getId());
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

        }
        return list;
    }

    private void initShow() {
        // The tip is shown only for type 2.
        tvTip.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.tv_select_all, R.id.btn_commit, R.id.ll_select_song_huo})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_select_all:
                // count is 0 before the data arrives or when the sheet holds no goods.
                if (count == 0) {
                    ToastUtil.showShortToast("暂无信息~");
                    return;
                }
                tvSelectAll.setSelected(!tvSelectAll.isSelected());
                // Any non-empty string makes the walk overwrite every item's checked flag.
                // notifyDataSetChanged then redraws all the rows.
                getCheckedList("1221");
                mAdapter.notifyDataSetChanged();
                setCheckedNum();
                break;
            case R.id.btn_commit:
                // At least one item must be checked, and type 2 also needs a delivery person
                // before commit runs.
                if (getCheckedList("").size() < 1) {
                    ToastUtil.showShortToast("至少请选择一个");
                    return;
                }
                if (TextUtils.isEmpty(songHuoYuanId) && type == 2) {
                    ToastUtil.showShortToast("请选择送货员");
                } else {
                    commit();
                }
                break;
            case R.id.ll_select_song_huo:
                if (mData == null) {
                    ToastUtil.showShortToast("暂无信息~");
                    return;
                }
                Bundle bundle = new Bundle();
                // The picker gets the sheet's tip message, the node id, the current delivery
                // person id and roleType 16.
                bundle.putString("alermInfo", mData.getTitMsg());
                bundle.putString("nodeId", mData.getNodeId());
                bundle.putString("userId", songHuoYuanId);
                bundle.putInt("roleType", 16);
                QualityInspectorActivity.startMe(mContext, bundle);
                break;
            default:
                break;
        }
    }

    private void initTab() {
        mTl.setTabRippleColor(ColorStateList.valueOf(mContext.getResources().getColor(R.color.white)));
        mTl.setTabMode(TabLayout.MODE_SCROLLABLE);
        for (String title : mTitle) {
            MyTextView tab = (MyTextView) LayoutInflater.from(mContext).inflate(R.layout.item_tab_text, null);
            tab.setText(title);
            mTl.addTab(mTl.newTab().setCustomView(tab));
        }
        // The first tab is styled by hand because the listener is added only after the tabs are
        // created.
        TabLayout.Tab firstTab = mTl.getTabAt(0);
        if (firstTab != null)
            setCustomTab(firstTab, true);
        mTl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setCustomTab(tab, true);
                // The tab position indexes getGoodsList because mTitle was built in the same
                // order.
                mAdapter.setNewData(mData.getGoodsList().get(tab.getPosition()).getNextList());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setCustomTab(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    private void setCustomTab(TabLayout.Tab tab, boolean isSelect) {
        // A selected tab gets bold text with the indicator drawable under it; others get normal
        // text and bg_null. A tab with no custom view is left unchanged.
        MyTextView view = (MyTextView) tab.getCustomView();
        if (view != null) {
            view.setTypeface(null, isSelect ? Typeface.BOLD : Typeface.NORMAL);
            if (isSelect)
                view.setDrawableBottom(R.drawable.icon_tab_indicator, 20, 0);
            else
                view.setDrawableBottom(R.drawable.bg_null, 20, 0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops bus delivery to this activity once it is destroyed.
        RxBusUtil.unRegister(this);
    }
}
