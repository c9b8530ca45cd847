/*
 * Shows a two-level list of goods categories and lets the user pick one child category, then posts
 * the choice as a ClassEvent over RxBus and closes. The type extra chooses which adapter and
 * endpoint are used. init builds the adapter once and then loads data. A refresh event on the
 * "SCA" tag reloads the same endpoint into the existing adapter. Each pick, or an automatic match
 * against the goodsSupplierTypeId extra, overwrites the single event field that the confirm button
 * posts.
 */
package com.qy.material.ui.main.mine.goods.newproducts;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.BusinessBean;
import com.qy.material.bean.PlatformBean;
import com.qy.material.event.ClassEvent;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.material.ui.main.mine.goods.mallmanagement.CommodityClassificationActivity;
import com.qy.material.ui.main.mine.goods.newproducts.adapter.SelectClassificationBusinessAdapter;
import com.qy.material.ui.main.mine.goods.newproducts.adapter.SelectClassificationPlatformAdapter;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;
import com.qy.material.widget.BackActionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择分类
 */
public class SelectClassificationActivity extends BackActivity {


    @BindView(R.id.backbar)
    BackActionBar backbar;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.btn_confirm)
    MyTextView btnConfirm;
    private SelectClassificationBusinessAdapter businessAdapter;
    private SelectClassificationPlatformAdapter platformAdapter;
    /**
     * The type extra selects the data source. "1" means supplier goods types, "2" means move-shop
     * goods types, and any other value means the platform type list.
     */
    private String type;
    private MyTextView tvRight;
    private View emptyView;


    /**
     * Without the supplier extras, no category is preselected and the move-shop request gets a
     * null supplierId.
     */
    public static void startMe(Context context, String type) {
        Intent intent = new Intent(context, SelectClassificationActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * id becomes supplierId, which only the "2" request uses. selectId is the child category id
     * used for preselection in the "1" and platform modes.
     */
    public static void startMe(Context context, String type, String id, String selectId) {
        Intent intent = new Intent(context, SelectClassificationActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("supplierId", id);
        intent.putExtra("goodsSupplierTypeId", selectId);
        context.startActivity(intent);
    }


    /**
     * Stays null until the user taps a child or a loaded list contains the preselected id. While
     * it is null, confirm does nothing.
     */
    private ClassEvent event;

    /**
     * Receives RefreshEvent on the "SCA" tag, the same tag string this screen passes to
     * CommodityClassificationActivity.startMe. A refresh reloads the list for the current type.
     */
    @Subscribe(tags = {@Tag("SCA")})
    public void setRefresh(RefreshEvent refreshEvent) {
        if (refreshEvent != null) {
            if (refreshEvent.isRefresh()) {
                setData();
            }
        }

    }

    private String supplierId;
    private String goodsSupplierTypeId;


    @Override
    protected int getLayoutId() {
        // Extras are read here, before init runs, because init branches on type right away.
        if (getIntent() != null) {
            type = getIntent().getStringExtra("type");
            supplierId = getIntent().getStringExtra("supplierId");
            goodsSupplierTypeId = getIntent().getStringExtra("goodsSupplierTypeId");
        }
        // Registering before the layout is inflated means the "SCA" subscriber is live for the
        // whole screen. onDestroy pairs with this call.
        RxBusUtil.register(this);
        return R.layout.activity_select_classification;
    }

    @Override
    protected void init() {
        super.init();
        initV();
        // Each branch creates its adapter and then loads data. The two business modes also label
        // the action bar's right text, which stays hidden until a non-empty list arrives.
        if (type.equals("1")) {
            getBusinessDate();
            tvRight.setText("设置分类");
        } else if (type.equals("2")) {
            getMoveShopDate();
            tvRight.setText("设置分类");
        } else {
            getPlatformDate();
        }

    }


    /**
     * Reloads only. It depends on init having created businessAdapter or platformAdapter for the
     * same type, and reuses that adapter.
     */
    private void setData() {
        if (type.equals("1")) {
            setBData();
        } else if (type.equals("2")) {
            setMData();
        } else {
            setPData();
        }

    }

    private void initV() {
        // The empty view's action and the right-hand text both open the category setup screen.
        // Returning from it can trigger the "SCA" refresh.
        emptyView = UiHelper.getEmptyView2(mContext, "空空如也~", "设置分类", v -> {
            CommodityClassificationActivity.startMe(mContext, "SCA");
        });
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        tvRight = backbar.getTvRight();
        tvRight.setOnClickListener(v -> {
            CommodityClassificationActivity.startMe(mContext, "SCA");
        });
    }

    private void getMoveShopDate() {
        businessAdapter = new SelectClassificationBusinessAdapter(new ArrayList<>());
        businessAdapter.setEmptyView(emptyView);
        rv.setAdapter(businessAdapter);
        // A tap stores the group position and the child position, redraws the list so the
        // highlight moves, and replaces the pending event.
        businessAdapter.getOnSlPositionListener((fromPosition, position, groupName, groupId, childTypeName, childTypeId) -> {
            businessAdapter.setSlPosition(fromPosition, position);
            businessAdapter.notifyDataSetChanged();
            // Move-shop events carry only the child's name and id, not the group.
            event = new ClassEvent("moveShop", childTypeName, childTypeId);
        });
        setMData();

    }

    /**
     * An empty result hides confirm. A non-empty result shows confirm and the right action.
     */
    private void setMData() {
        // supplierId comes only from the four-argument startMe. This mode does no preselection, so
        // event is set only by a tap.
        getLifeObservable(ApiUtil.getApi().moveShopGoodsType(supplierId))
                .subscribe(new BaseObserver<List<BusinessBean>>(mContext) {
                    @Override
                    public void receiveResult(List<BusinessBean> t) {
                        businessAdapter.setNewData(t);
                        businessAdapter.notifyDataSetChanged();
                        if (Utils.isEmptyList(t)) {
                            btnConfirm.setVisibility(View.GONE);
                        } else {
                            btnConfirm.setVisibility(View.VISIBLE);
                            tvRight.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    private void getPlatformDate() {
        platformAdapter = new SelectClassificationPlatformAdapter(new ArrayList<>());
        rv.setAdapter(platformAdapter);
        // Platform mode does not use the shared empty view. setPData attaches the common one after
        // data arrives.
        platformAdapter.getOnSlPositionListener((fromPosition, position, groupName, groupId, childTypeName, childTypeId) -> {
            platformAdapter.setSlPosition(fromPosition, position);
            platformAdapter.notifyDataSetChanged();
            event = new ClassEvent("platform", groupName, childTypeName, groupId, childTypeId);
        });
        setPData();

    }

    private void setPData() {
        getLifeObservable(ApiUtil.getApi().list())
                .subscribe(new BaseObserver<List<PlatformBean>>(mContext) {
                    @Override
                    public void receiveResult(List<PlatformBean> t) {
                        platformAdapter.setNewData(t);
                        // The empty view is set after the data, so it appears only when the
                        // returned list is empty.
                        platformAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
                        // Scans every group and each child until the first child whose
                        // goodsPlatformTypeId equals goodsSupplierTypeId. Groups with no children
                        // are skipped by the inner loop condition.
                        if (!TextUtils.isEmpty(goodsSupplierTypeId)) {
                            for (int i = 0; t != null && i < t.size(); i++) {
                                for (int j = 0; !Utils.isEmptyList(t.get(i).getChildrenTypes()) && j < t.get(i).getChildrenTypes().size(); j++) {
                                    PlatformBean platformBean = t.get(i);
                                    if (!Utils.isEmptyList(t.get(i).getChildrenTypes())) {
                                        PlatformBean data = t.get(i).getChildrenTypes().get(j);
                                        // Example: groups [A:{x,y}, B:{z}] with
                                        // goodsSupplierTypeId equal to z's id give
                                        // setSlPosition(1, 0) and an event holding B's and z's
                                        // names and ids.
                                        if (t.get(i).getChildrenTypes().get(j).getGoodsPlatformTypeId().equals(goodsSupplierTypeId)) {
                                            platformAdapter.setSlPosition(i, j);
                                            platformAdapter.notifyDataSetChanged();
                                            event = new ClassEvent("platform", platformBean.getName(), data.getName(), platformBean.getGoodsPlatformTypeId(), data.getGoodsPlatformTypeId());
                                            // Returning here also skips the visibility block
                                            // below, so after a match the confirm and right-text
                                            // visibility keep their previous state.
                                            return;
                                        }
                                    }

                                }
                            }
                        }


                        // With a non-empty list, only the right text is made visible. btnConfirm
                        // keeps whatever visibility it already has.
                        if (Utils.isEmptyList(t)) {
                            btnConfirm.setVisibility(View.GONE);
                        } else {
                            tvRight.setVisibility(View.VISIBLE);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }


    private void getBusinessDate() {
        businessAdapter = new SelectClassificationBusinessAdapter(new ArrayList<>());
        rv.setAdapter(businessAdapter);
        // Same selection handling as the move-shop adapter, except that business events carry both
        // group and child names and ids.
        businessAdapter.getOnSlPositionListener((fromPosition, position, groupName, groupId, childTypeName, childTypeId) -> {
            businessAdapter.setSlPosition(fromPosition, position);
            businessAdapter.notifyDataSetChanged();
            event = new ClassEvent("business", groupName, childTypeName, groupId, childTypeId);
        });
        setBData();
    }

    private void setBData() {
        getLifeObservable(ApiUtil.getApi().supplierGoodsTypes())
                .subscribe(new BaseObserver<List<BusinessBean>>(mContext) {
                    @Override
                    public void receiveResult(List<BusinessBean> t) {
                        businessAdapter.setNewData(t);
                        // The shared empty view is attached after the data, unlike move-shop mode,
                        // which attaches it before the request.
                        businessAdapter.setEmptyView(emptyView);
                        if (!TextUtils.isEmpty(goodsSupplierTypeId)) {
                            for (int i = 0; t != null && i < t.size(); i++) {
                                for (int j = 0; !Utils.isEmptyList(t.get(i).getChildrenTypes()) && j < t.get(i).getChildrenTypes().size(); j++) {
                                    // Matching uses goodsTypeId here, where platform mode uses
                                    // goodsPlatformTypeId. The first match wins, and the return
                                    // skips the visibility updates below.
                                    if (t.get(i).getChildrenTypes().get(j).getGoodsTypeId().equals(goodsSupplierTypeId)) {
                                        BusinessBean businessBean = t.get(i);
                                        BusinessBean data = t.get(i).getChildrenTypes().get(j);
                                        businessAdapter.setSlPosition(i, j);
                                        businessAdapter.notifyDataSetChanged();
                                        event = new ClassEvent("business", businessBean.getName(), data.getName(), businessBean.getGoodsTypeId(), data.getGoodsTypeId());
                                        return;
                                    }

                                }
                            }
                        }


                        // Reached only when nothing was preselected. An empty list hides confirm,
                        // and a non-empty one shows both confirm and the right text.
                        if (Utils.isEmptyList(t)) {
                            btnConfirm.setVisibility(View.GONE);
                        } else {
                            btnConfirm.setVisibility(View.VISIBLE);
                            tvRight.setVisibility(View.VISIBLE);
                        }

                    }
                });
    }

    @OnClick(R.id.btn_confirm)
    public void onClick() {
        // Confirm only posts and closes once a category has been chosen by a tap or by
        // preselection. Otherwise the screen stays open.
        if (event != null) {
            RxBusUtil.postEvent(event);
            finish();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in getLayoutId so the destroyed activity stops receiving
        // "SCA" refresh events.
        RxBusUtil.unRegister(this);
    }
}
