/*
 * Runs the shopping cart screen: it loads the cart from the API, shows the items in a swipeable
 * list, and adds a footer with invalid items and a paged two-column recommendation grid. Cart data
 * flows from getDataCar to initView, which resets the bottom bar on every load. Item check, count
 * and delete callbacks all go to initPrice, which recomputes the total, the select-all state and
 * the action button. The selected state of mBtSave is the shared mode flag: selected means delete
 * mode and unselected means settle mode, and every label and click path reads it. Registering on
 * the event bus in getLayoutId is paired with unregistering in onDestroy, and a "cartMallRefresh"
 * event reloads the cart.
 */
package com.qy.rice_mall.ui.cart;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qy.common.api.ExceptionHandle;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.LogUtil;
import com.qy.common.util.RxUtil;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyTextView;
import com.qy.rice_mall.R;
import com.qy.rice_mall.api.ApiUtil;
import com.qy.rice_mall.bean.AddressBean;
import com.qy.rice_mall.bean.JumpTypeBean;
import com.qy.rice_mall.bean.MiCoinMallRxchangeBean;
import com.qy.rice_mall.bean.MiCoinMallShoppingCartBean;
import com.qy.rice_mall.bean.SettleAccountBean;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.rice_mall.ui.cart.adapter.MiCoinMallShoppingCarAdapter;
import com.qy.rice_mall.ui.cart.adapter.MiCoinMallShoppingGuessAdapter;
import com.qy.rice_mall.ui.dialog.MiCoinMallCartAddressDialog;
import com.qy.rice_mall.ui.goods.MiCoinMallGoodsDetailsActivity;
import com.qy.rice_mall.ui.goods.MiCoinMallGoodsInvalidActivity;
import com.qy.rice_mall.ui.settle.SettleAccountActivity;
import com.qy.rice_mall.util.DialogHelper;
import com.qy.rice_mall.util.GsonUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.rice_mall.util.UiHelper;
import com.qy.rice_mall.util.Utils;
import com.qy.rice_mall.widget.BackActionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @name: 购物车
 */
public class MiCoinMallShoppingCartActivity extends BackActivity {
    @BindView(R.id.backbar)
    BackActionBar mActionBar;
    @BindView(R.id.tv_address)
    MyTextView mTvAddress;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.layout_total)
    RelativeLayout mLayoutTotal;
    @BindView(R.id.tv_price_all)
    TextView mTvPriceAll;
    @BindView(R.id.tv_price_money)
    TextView tvPriceMoney;
    @BindView(R.id.tv_select_all)
    MyTextView mTvSelectAll;
    @BindView(R.id.bt_save)
    TextView mBtSave;
    @BindView(R.id.ll_bottom)
    LinearLayout mLlBottom;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.sv)
    NestedScrollView mSv;
    /**
     * Main cart list adapter. Its footer, built in initFooter, also creates the invalid-item and
     * recommendation adapters.
     */
    private MiCoinMallShoppingCarAdapter mShoppingCarAdapter;
    private MiCoinMallShoppingCartBean mCarBean;
    /**
     * Count shown in the title as 购物车(n). It is set from the cart's total count in initView and
     * lowered by one per delete callback, without waiting for a reload.
     */
    private int mCount;

    /**
     * 猜你想要列表适配器
     */
    private MiCoinMallShoppingGuessAdapter mGuessAdapter;
    /**
     * Footer views, assigned in initFooter. They stay null until initRv has run.
     */
    private RelativeLayout mRlInvalid;
    private TextView mTvInvalidNum;
    private MyTextView mTvClear;
    private RecyclerView mRvInvalid;
    private MiCoinMallShoppingCarAdapter mInvalidAdapter;
    private RecyclerView rvGuess;
    /**
     * Right-hand action bar text used as the manage toggle. It is fetched only in initView, so it
     * is set once the first cart response arrives.
     */
    private MyTextView mTvRight;
    /**
     * Opens the cart screen with no extras.
     */
    public static void startMe(Context context) {
        Intent intent = new Intent(context, MiCoinMallShoppingCartActivity.class);
        context.startActivity(intent);
    }

    /**
     * Only read when the address dialog opens. When it is null, the dialog gets "-1" as the
     * checked id.
     */
    private AddressBean mDefaultAddress;

    @Override
    protected int getLayoutId() {
        // Registers the subscriber during layout setup so cart refresh events are received from
        // then on. onDestroy undoes this.
        RxBusUtil.register(this);
        return R.layout.activity_mi_coin_mall_shopping_cart;
    }

    /**
     * Any non-null RefreshEvent posted with this tag reloads the cart list.
     */
    @Subscribe(tags = {@Tag("cartMallRefresh")})
    public void onEvent(RefreshEvent senEvent) {
        if (senEvent != null) {
            getDataCar();//购物车列表数据
        }
    }

    @Override
    protected void init() {
        super.init();

        // initRv must come first, because the callbacks of both requests below use the adapters it
        // creates, including mGuessAdapter from the footer.
        initRv();
        getDataCar();//购物车列表数据
        carGuessYouWantToUse();
    }



    private void initRv() {
        // The refresh layout's own load-more is off. Recommendation paging is driven by the
        // NestedScrollView listener below instead.
        mRefreshLayout.setEnableLoadMore(false);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mShoppingCarAdapter = new MiCoinMallShoppingCarAdapter(null);
        mRv.setAdapter(mShoppingCarAdapter);

        mShoppingCarAdapter.addFooterView(initFooter());
        //下拉刷新
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            isRefresh = true;
            isFirsLoad = true;
            mPage = 1;
            getDataCar();//购物车列表数据
            carGuessYouWantToUse();
        });
        // When a swipe delete leaves the list empty, the empty container shows and the bottom bar
        // and manage button hide.
        mShoppingCarAdapter.setOnDeleteChangeListener(position -> {
            mCount--;
            mActionBar.setTitle("购物车(" + mCount + ")");
            if (Utils.getListSize(mShoppingCarAdapter.getData()) == 0) {
                llContainer.setVisibility(View.VISIBLE);
                mLlBottom.setVisibility(View.GONE);
                mTvRight.setVisibility(View.GONE);
            }
            initPrice();
        });
        mShoppingCarAdapter.setOnCheckChangedListener((position, checked) -> initPrice());
        mShoppingCarAdapter.setOnCountChangeListener(count -> initPrice());
        mSv.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The bottom is reached when scrollY equals the content height minus the viewport
                // height. For example, with 3000 px of content and an 1800 px viewport, the check
                // fires at 1200. Only exact equality triggers it.
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    // This flag is cleared after a short page, which stops further requests until
                    // a pull-to-refresh.
                    if(isFirsLoad) {
                        //执行加载更多
                        loadData();
                    }
                }
            }
        });
    }

    /**
     * Rebuilds the bottom bar from the adapter's checks. For example, with 3 items, 2 of them
     * checked, in settle mode: the total is visible, the button reads 结算(2) and is enabled, and
     * select-all is off.
     */
    private void initPrice() {
        if (mShoppingCarAdapter.getCheckedCount() > 0) {
            if (mBtSave.isSelected()) {
                mLayoutTotal.setVisibility(View.INVISIBLE);
            } else {
                mLayoutTotal.setVisibility(View.VISIBLE);
            }
            // Inside this branch the checked count is positive, so the label is 删除(n) in delete
            // mode or 结算(n) in settle mode.
            mBtSave.setText(mBtSave.isSelected() ? mShoppingCarAdapter.getCheckedCount() > 0 ? "删除(" + mShoppingCarAdapter.getCheckedCount() + ")" : "删除" : mShoppingCarAdapter.getCheckedCount() > 0 ? "结算(" + mShoppingCarAdapter.getCheckedCount() + ")" : "结算");
            mBtSave.setEnabled(true);
            mTvPriceAll.setText(mShoppingCarAdapter.getCheckedPrice());
            mTvSelectAll.setSelected(true);
            // Select-all starts selected, and any unchecked item clears it.
            for (MiCoinMallShoppingCartBean.GoodsListDTO carBean : mShoppingCarAdapter.getData()) {
                if (!carBean.isChecked()) {
                    mTvSelectAll.setSelected(false);
                }
            }
        } else {
            // With nothing checked, the button is disabled and shows the plain label, and the
            // total row is hidden only in delete mode.
            mTvPriceAll.setText(mShoppingCarAdapter.getCheckedPrice());
            mTvSelectAll.setSelected(false);
            mBtSave.setEnabled(false);
            mLayoutTotal.setVisibility(mBtSave.isSelected() ? View.INVISIBLE : View.VISIBLE);
            mBtSave.setText(mBtSave.isSelected() ? "删除" : "结算");
        }
    }

    /**
     * Recommendation page index. loadData raises it before a request, and a failed append lowers
     * it back.
     */
    private int mPage = 1;
    /**
     * True means the next recommendation response replaces the grid; false means it is appended.
     */
    private boolean isRefresh = true;
    /**
     * 是否还可继续加载更多
     */
    private boolean isFirsLoad = true;
    /**
     * Switches to append mode and requests the next recommendation page.
     */
    private void loadData() {
        isRefresh = false;
        mPage++;
        carGuessYouWantToUse();
    }

    /**
     * 购物车猜你想要页面列表
     */
    private void carGuessYouWantToUse() {
        Map<String, Object> params = new HashMap<>();
        // The page size of 15 must match the size < 15 end check in the response handler.
        params.put("limit", 15);
        params.put("page", mPage);

        getLifeObservable(ApiUtil.getApi().goodsListCartV2(params)).subscribe(new BaseObserver<List<MiCoinMallRxchangeBean>>(mContext) {
            @Override
            public void receiveResult(List<MiCoinMallRxchangeBean> recommendListBean) {
                if (isRefresh) {
                    // An empty first page shows the common empty view in the grid.
                    if (Utils.isEmptyList(recommendListBean)) {
                        mGuessAdapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
                    }
                    mGuessAdapter.setNewData(recommendListBean);

                } else {
                    mGuessAdapter.addData(recommendListBean);
                    mShoppingCarAdapter.loadMoreComplete();
                }

                // A page with fewer than 15 items is treated as the last one. For example, page 3
                // returning 7 items sets isFirsLoad to false and stops scroll paging.
                if (recommendListBean.size() < 15) {
                    mShoppingCarAdapter.loadMoreEnd();
                    isFirsLoad = false;
                }
                mRefreshLayout.finishRefresh();
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable t) {
                super.onError(t);
                // A failed append rolls mPage back so the next scroll retries the same page. A
                // failed refresh keeps page 1.
                if (!isRefresh) {
                    mPage--;
                }
                mRefreshLayout.finishRefresh();
            }
        });


    }

    /**
     * footerView
     *
     * @return view
     */
    private View initFooter() {
        // The footer scrolls with the cart list and holds both the invalid-item section and the
        // recommendation grid.
        View view = View.inflate(mContext, R.layout.layout_footer_shopping_cart_mi_coin_mall, null);
        mRlInvalid = view.findViewById(R.id.rl_invalid);
        mTvInvalidNum = view.findViewById(R.id.tv_invalid_num);
        mTvClear = view.findViewById(R.id.tv_clear);
        mRvInvalid = view.findViewById(R.id.rv_invalid);
        rvGuess = view.findViewById(R.id.rv_guess);

        mTvClear.setOnClickListener(v -> {
            clear();
        });

        mRvInvalid.setLayoutManager(new LinearLayoutManager(mContext));
        // Invalid items reuse the cart adapter, configured with setShowChecked(true) and with
        // swipe disabled.
        mInvalidAdapter = new MiCoinMallShoppingCarAdapter(null).setShowChecked(true);
        mInvalidAdapter.setSwipeEnable(false);
        mRvInvalid.setAdapter(mInvalidAdapter);

        rvGuess.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mGuessAdapter = new MiCoinMallShoppingGuessAdapter(null);
        rvGuess.setAdapter(mGuessAdapter);

        // Tapping a recommendation asks the server whether it is still valid before opening
        // anything.
        mGuessAdapter.setOnItemClickListener((adapter, view1, position) -> {
            MiCoinMallRxchangeBean item = (MiCoinMallRxchangeBean) adapter.getData().get(position);
            goodsIsInvalid(item);
        });


        return view;
    }

    /**
     * 猜你喜欢详情是否失效
     */
    private void goodsIsInvalid(MiCoinMallRxchangeBean item) {
        // Queried by spu id with an empty second argument. An isInvalid of "1" opens the
        // invalid-goods screen; any other value opens the detail screen with the spu id under key
        // "id".
        getLifeObservable(ApiUtil.getApi().goodsIsInvalid(item.getSpuId(),"")).subscribe(new BaseObserver<JumpTypeBean>(mContext) {
            @Override
            public void receiveResult(JumpTypeBean jumpTypeBean) {
                if (TextUtils.equals(jumpTypeBean.getIsInvalid(), "1")) {
                    MiCoinMallGoodsInvalidActivity.startMe(mContext);
                } else {

                    Bundle bundle = new Bundle();
                    bundle.putString("id", item.getSpuId());
                    MiCoinMallGoodsDetailsActivity.startMe(mContext, bundle);

                }
            }

        });
    }

    /**
     * 清空
     */
    private void clear() {
        // On success it shows a toast and reloads the cart, which rebuilds the invalid section
        // through initView.
        getLifeObservable(ApiUtil.getApi().clearVaildGoods()).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object o) {
                ToastUtil.showShortToast("清空成功");
                getDataCar();//购物车列表数据
            }
        });
    }

    /**
     * 购物车列表数据
     */
    private void getDataCar() {
        // Each response replaces mCarBean and redraws through initView. This path serves init,
        // pull-to-refresh, bus events, clear and delete.
        getLifeObservable(ApiUtil.getApi().cartListV2()).subscribe(new BaseObserver<MiCoinMallShoppingCartBean>(mContext) {
            @Override
            public void receiveResult(MiCoinMallShoppingCartBean miCoinMallShoppingCartBean) {
                mCarBean = miCoinMallShoppingCartBean;
                initView();
            }

        });
    }

    /**
     * 初始化
     */
    private void initView() {
        // Redraws the cart and forces settle mode each time. The total-count check hides the bar
        // first, but the goods-list check that follows decides the final visibility. For example,
        // a total count of 0 with a non-empty goods list ends with the bar visible.
        mLlBottom.setVisibility(View.VISIBLE);
        mTvRight = mActionBar.getTvRight();
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText("管理");
        mCount = mCarBean.getTotalCount();
        //每次都重置
        mBtSave.setSelected(false);
        mTvSelectAll.setSelected(false);
        mBtSave.setEnabled(false);
        mBtSave.setText("结算");
        mTvSelectAll.setText("全选");
        mActionBar.setTitle("购物车(" + mCount + ")");
        if (mCarBean.getTotalCount() == 0) {
            mLlBottom.setVisibility(View.GONE);
            mTvRight.setVisibility(View.GONE);
        }
        if (Utils.isEmptyList(mCarBean.getGoodsList())) {
            llContainer.setVisibility(View.VISIBLE);
            mLlBottom.setVisibility(View.GONE);
            mTvRight.setVisibility(View.GONE);
        } else {
            llContainer.setVisibility(View.GONE);
            mLlBottom.setVisibility(View.VISIBLE);
            mTvRight.setVisibility(View.VISIBLE);
        }
        // Replaces the list data, so check states from before the reload are not carried over.
        mShoppingCarAdapter.setNewData(mCarBean.getGoodsList());

        //管理按钮事件
        mTvRight.setOnClickListener(v -> {
            mTvSelectAll.setSelected(false);
            mShoppingCarAdapter.checkAll(false);
            mBtSave.setSelected(!mBtSave.isSelected());
            mBtSave.setEnabled(mShoppingCarAdapter.getCheckedCount() > 0);

            mBtSave.setText(mBtSave.isSelected() ? mShoppingCarAdapter.getCheckedCount() > 0 ? "删除(" + mShoppingCarAdapter.getCheckedCount() + ")" : "删除" : mShoppingCarAdapter.getCheckedCount() > 0 ? "结算(" + mShoppingCarAdapter.getCheckedCount() + ")" : "结算");
            mTvRight.setText(mBtSave.isSelected() ? "退出管理" : "管理");

            mLayoutTotal.setVisibility(mBtSave.isSelected() ? View.INVISIBLE : View.VISIBLE);
            mTvPriceAll.setText(mShoppingCarAdapter.getCheckedPrice());
        });
        // The invalid section shows only when the list is non-empty. When it is empty, the adapter
        // keeps its old data but the section is hidden.
        if (Utils.isEmptyList(mCarBean.getInvalidGoodsList())) {
            mRlInvalid.setVisibility(View.GONE);
        } else {
            mRlInvalid.setVisibility(View.VISIBLE);
            mTvInvalidNum.setText(mCarBean.getInvalidGoodsList().size() + "件失效商品");
            mInvalidAdapter.setNewData(mCarBean.getInvalidGoodsList());
        }

    }

    @OnClick({R.id.tv_select_all, R.id.bt_save, R.id.tv_address})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_address:
                new MiCoinMallCartAddressDialog()
                        .setCheckedId(mDefaultAddress == null?"-1":mDefaultAddress.getId())
                        .show(getSupportFragmentManager(), "dialog");
                break;
            case R.id.tv_select_all:
                if (mShoppingCarAdapter == null) {
                    return;
                }
                // Toggles select-all and applies it to every item. The label switches between 取消
                // and 全选, and the button's enabled state follows select-all rather than the
                // checked count.
                mTvSelectAll.setSelected(!mTvSelectAll.isSelected());
                mShoppingCarAdapter.checkAll(mTvSelectAll.isSelected());
                mTvSelectAll.setText(mTvSelectAll.isSelected() ? "取消" : "全选");
                mBtSave.setText(mBtSave.isSelected() ? mShoppingCarAdapter.getCheckedCount() > 0 ? "删除(" + mShoppingCarAdapter.getCheckedCount() + ")" : "删除" : mShoppingCarAdapter.getCheckedCount() > 0 ? "结算(" + mShoppingCarAdapter.getCheckedCount() + ")" : "结算");
                mLayoutTotal.setVisibility(mBtSave.isSelected() ? View.INVISIBLE : View.VISIBLE);
                mBtSave.setEnabled(mTvSelectAll.isSelected());
                mTvPriceAll.setText(mShoppingCarAdapter.getCheckedPrice());
                break;
            case R.id.bt_save:
                //删除
                if (mBtSave.isSelected()) {
                    DialogHelper.showConfirmDialog(mContext, "确认删除", () -> {
                        delete();
                    });
                } else {
                    //结算
                    Bundle bundle = new Bundle();
                    List<SettleAccountBean> mRxSettleAccountBeans = new ArrayList<>();
                    for (MiCoinMallShoppingCartBean.GoodsListDTO checkedList : mShoppingCarAdapter.getCheckedList()) {
                        // The count is turned into a String by concatenation. For example, sku "A"
                        // with count 2 becomes ("A", "2"), sent under key "data".
                        mRxSettleAccountBeans.add(new SettleAccountBean(checkedList.getSkuId(), checkedList.getCount() + ""));
                    }
                    bundle.putString("data", GsonUtil.toJson(mRxSettleAccountBeans));
                    LogUtil.e(GsonUtil.toJson(mRxSettleAccountBeans));
                    SettleAccountActivity.startMe(mContext,bundle);
                }
                break;
        }
    }

    private void delete() {
        // This request is composed with io_mainWithoutLife instead of getLifeObservable. On
        // success the cart reloads, and initView resets the mode and the bottom bar.
        ApiUtil.getApi().delCartGoods(mShoppingCarAdapter.getCheckedIds()).compose(RxUtil.io_mainWithoutLife()).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object o) {
                getDataCar();//购物车列表数据
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Unregisters from the bus before the base class teardown, matching the registration in
        // getLayoutId.
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }
}
