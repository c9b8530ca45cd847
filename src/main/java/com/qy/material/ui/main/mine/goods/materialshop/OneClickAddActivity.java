/*
 * Screen that loads one supplier's goods, grouped by category, and submits a chosen set to the
 * confirmMoveShopV4 API. startMe puts supplierId in the intent; getLayoutId reads it; init
 * registers for bus events, builds the goods and category lists, then starts the category request.
 * The goods list and the drawer's category list keep each other in sync: scrolling highlights the
 * category at the top of the list, and tapping a category scrolls to it, with isClick keeping the
 * two from fighting. Selection has two modes. In the normal mode the checked items are sent. In
 * the select-all mode the excluded ids are sent instead. allGoodsCount and selectCount gate
 * submission.
 */
package com.qy.material.ui.main.mine.goods.materialshop;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.LogUtil;
import com.qy.common.util.RxUtil;
import com.qy.common.util.ToastUtils;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.GoodsBean;
import com.qy.material.bean.ShopClassifyBeans;
import com.qy.material.event.FinishEvent;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.listener.OnDialogActionListener;
import com.qy.material.ui.main.mine.goods.materialshop.adapter.OneClickShopClassifyAdapter;
import com.qy.material.ui.main.mine.goods.materialshop.adapter.OneKeyAddAdapter;
import com.qy.material.ui.main.mine.goods.newproducts.NewProductsActivity;
import com.qy.material.util.DialogHelper;
import com.qy.material.util.RecyclerViewUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;
import com.qy.material.widget.BackActionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 选择商品
 */
public class OneClickAddActivity extends BackActivity {

    @BindView(R.id.backbar)
    BackActionBar backbar;
    @BindView(R.id.btn_screen)
    ImageButton btnScreen;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.ll_btn)
    LinearLayout llBtn;
    @BindView(R.id.et_low)
    EditText etLow;
    @BindView(R.id.et_high_price)
    EditText etHighPrice;
    @BindView(R.id.tv_brand)
    MyTextView tvBrand;
    @BindView(R.id.tv_style)
    MyTextView tvStyle;
    @BindView(R.id.sv_filtrate)
    NestedScrollView svFiltrate;
    @BindView(R.id.tv_filtrate_title)
    TextView tvFiltrateTitle;
    @BindView(R.id.rv_filtrate)
    RecyclerView rvFiltrate;
    @BindView(R.id.ll_filtrate)
    LinearLayout llFiltrate;

    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.tv_select_all)
    MyTextView tvSelectAll;
    @BindView(R.id.tv_select_num)
    TextView tvSelectNum;
    @BindView(R.id.bt_save2)
    MyTextView btSave2;
    @BindView(R.id.rv_brand)
    RecyclerView rvBrand;
    @BindView(R.id.rv_style)
    RecyclerView rvStyle;
    @BindView(R.id.ll_multi)
    LinearLayout llMulti;
    @BindView(R.id.llA)
    LinearLayout llA;
    /**
     * Total goods count as reported by the server in otherData, which may differ from the number
     * of goods actually loaded into the list.
     */
    private int allGoodsCount;
    /**
     * Last count shown in the summary label; save refuses to submit while it is 0.
     */
    private int selectCount;
    private OneKeyAddAdapter mAdapter;
    private String supplierId;
    private OneClickShopClassifyAdapter mClassifyAdapter;
    private List<ShopClassifyBeans> mClassifyList = new ArrayList<>();
    /**
     * true:点击分类，不触发滑动监听
     */
    private boolean isClick;


    /**
     * Reads supplierId from the intent built by startMe; if the extra is missing, supplierId stays
     * null and is passed on as null to the adapter and the API calls.
     */
    @Override
    protected int getLayoutId() {
        if (getIntent() != null) {
            supplierId = getIntent().getStringExtra("supplierId");
        }
        return R.layout.activity_select_product;
    }

    public static void startMe(Context context, String supplierId) {
        Intent intent = new Intent(context, OneClickAddActivity.class);
        intent.putExtra("supplierId", supplierId);
        context.startActivity(intent);
    }

    /**
     * Any non-null FinishEvent posted with the "moveShop" tag closes this screen.
     */
    @Subscribe(tags = {@Tag("moveShop")})
    public void isFinish(FinishEvent event) {
        if (event != null) {
            finish();
        }
    }

    /**
     * Opens or closes the right-hand drawer on "openDrawer" or "closeDrawer" events; any other
     * type is ignored.
     */
    @Subscribe
    public void onOpen(ResultEvent event) {
        if (event != null) {
            if ("openDrawer".equals(event.getType())) {
                drawerLayout.openDrawer(Gravity.RIGHT);
            }
            if ("closeDrawer".equals(event.getType())) {
                drawerLayout.closeDrawer(Gravity.RIGHT);
            }
        }
    }

    /**
     * Order matters: both adapters must exist before getClassify's result arrives, and the scroll
     * listener set up in initRV reads mClassifyAdapter.
     */
    @Override
    protected void init() {
        super.init();
        backbar.setSecondTitle("一键搬店");
        RxBusUtil.register(this);
        initRV();
        initClassify();
        getClassify();
    }

    private void initRV() {
        mAdapter = new OneKeyAddAdapter(new ArrayList<>());
        RecyclerViewUtil.removeAnimate(mRv);
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setSupplierId(supplierId);
        mRv.setAdapter(mAdapter);
        // Unchecking any item turns the select-all button off. Checking turns it on only when the
        // checked count equals the loaded total; for example, categories with 2, 0 and 4 goods
        // need all 6 checked.
        mAdapter.setItemCheckListener((adapterPosition, isChecked) -> {
            if (!isChecked) {
                tvSelectAll.setSelected(false);
            } else if (getCheckedList().size() == getAllCount()) {
                tvSelectAll.setSelected(true);
            }
            onCheckChange();
        });
        mRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Once a scroll, including one started by scrollTo, comes to rest, the flag is
                // cleared so that user scrolling drives the category highlight again.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    isClick = false;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // While isClick is true, scroll events come from a category tap, so the highlight
                // set by that tap is left alone.
                if (layoutManager == null || isClick) return;
                int topPosition = layoutManager.findFirstVisibleItemPosition();
                // Rows are child categories; the parent's pid picks the category to highlight in
                // the drawer.
                ShopClassifyBeans classifyBeans = mAdapter.getData().get(topPosition);
                mClassifyAdapter.setSingleSelectItem(classifyBeans.getPid());
            }
        });
    }


    /**
     * Counts goods across every loaded category, skipping null or empty lists; used only for the
     * select-all check on item taps.
     */
    private int getAllCount() {
        int result = 0;
        for (ShopClassifyBeans classifyBeans : mAdapter.getData()) {
            if (!Utils.isEmptyList(classifyBeans.getGoodsList())) {
                result += classifyBeans.getGoodsList().size();
            }
        }
        return result;
    }

    /**
     * Rebuilt from the adapter data on every call, so it always reflects the current check state,
     * at the cost of a full walk each time.
     */
    private List<GoodsBean> getCheckedList() {
        List<GoodsBean> result = new ArrayList<>();
        for (ShopClassifyBeans classifyBeans : mAdapter.getData()) {
            if (!Utils.isEmptyList(classifyBeans.getGoodsList())) {
                for (GoodsBean goodsBean : classifyBeans.getGoodsList()) {
                    if (goodsBean.isChecked()) {
                        result.add(goodsBean);
                    }
                }

            }
        }
        return result;
    }


    /**
     * The map step runs before the thread switch, so getCount is posted to the UI thread to set
     * allGoodsCount from otherData.
     */
    private void getClassify() {
        ApiUtil.getApi()
                .shopGoodsTypesV2(supplierId)
                .map(result -> {
                    runOnUiThread(() -> getCount(result.getOtherData()));
                    return result;
                })
                .compose(RxUtil.io_main(lifeSubject))
                .subscribe(new BaseObserver<List<ShopClassifyBeans>>(mContext) {
                    @Override
                    public void receiveResult(List<ShopClassifyBeans> classifyList) {
                        // An empty or null response returns early and leaves the lists already
                        // shown in place.
                        if (Utils.isEmptyList(classifyList)) return;
                        mClassifyList.clear();
                        // Only the first top-level category is marked checked. The children of
                        // every top-level category are flattened into mClassifyList in response
                        // order.
                        for (int i = 0; i < classifyList.size(); i++) {
                            ShopClassifyBeans employBeans = classifyList.get(i);
                            if (i == 0) {
                                employBeans.setChecked(true);
                            }
                            mClassifyList.addAll(employBeans.getChildrenList());

                        }
                        // The drawer shows the top-level list, while the goods list shows the
                        // flattened children.
                        mClassifyAdapter.setNewData(classifyList);
                        //分类数据加载完成后加载商品数据
                        mAdapter.setNewData(mClassifyList);
                    }

                });
    }


    /**
     * Reuses the shared filter drawer: hides the button row and the price/brand section, and shows
     * only the category list with its title.
     */
    private void initClassify() {
        llBtn.setVisibility(View.GONE);
        //筛选部分
        svFiltrate.setVisibility(View.GONE);
        //分类部分
        llFiltrate.setVisibility(View.VISIBLE);
        tvFiltrateTitle.setText("选择分类");
        tvFiltrateTitle.setVisibility(View.VISIBLE);
        rvFiltrate.setLayoutManager(new LinearLayoutManager(mContext));
        mClassifyAdapter = new OneClickShopClassifyAdapter(new ArrayList<>());
        rvFiltrate.setAdapter(mClassifyAdapter);
        // Tapping a category name closes the drawer, highlights the category and scrolls the goods
        // list to the first row whose goodsTypeId matches.
        mClassifyAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ShopClassifyBeans employBeans = mClassifyAdapter.getData().get(position);
            if (R.id.tv_name == view.getId()) {
                drawerLayout.closeDrawer(Gravity.RIGHT);
                mClassifyAdapter.setSingleSelectItem(employBeans);
                scrollTo(mAdapter.getScrollPosition(employBeans.getGoodsTypeId()));
            }
        });
    }

    /**
     * isClick is set before scrolling so onScrolled leaves the highlight alone. A position of -1
     * means no match, so nothing scrolls and the flag stays set until the list next goes idle.
     */
    private void scrollTo(int topPosition) {
        isClick = true;
        LogUtil.d("滑动到position" + topPosition);
        if (topPosition != -1) {
            mRv.smoothScrollToPosition(topPosition);
        }
    }

    @OnClick({R.id.bt_save2, R.id.btn_screen, R.id.tv_select_all})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_save2:
                // Save needs a non-zero server total and at least one selection. It sends both the
                // checked ids and the exclusions, and commit picks one of the two based on the
                // mode.
                if (allGoodsCount == 0) {
                    ToastUtils.show("暂无商品~");
                    return;
                }
                if (selectCount == 0) {
                    ToastUtils.show("请至少选中一个");
                    return;
                }
                commit(getFormSelectIds(), Utils.list2Str(mAdapter.getUnSelectIds()));
                break;
            case R.id.tv_select_all:
                if (allGoodsCount == 0) {
                    ToastUtils.show("暂无商品~");
                    return;
                }
                // In select-all mode, the tap flips the mode according to the button's lit state.
                // Otherwise a lit button, meaning every item was checked by hand, unchecks
                // everything; an unlit one asks to enter select-all mode.
                if (mAdapter.isCheckedAllMode()) {
                    switchCheckedAllMode(!tvSelectAll.isSelected());
                } else {
                    if (tvSelectAll.isSelected()) {
                        tvSelectAll.setSelected(false);
                        mAdapter.checkAll(false);
                        onCheckChange();
                    } else {
                        switchCheckedAllMode(true);
                    }
                }
                break;
            case R.id.btn_screen:
                drawerLayout.openDrawer(Gravity.RIGHT);
                break;
        }
    }

    /**
     * Joins the checked goods ids with commas and drops the trailing one: ids 7 and 9 give "7,9",
     * a single id 7 gives "7", and no checked items give "".
     */
    private String getFormSelectIds() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < getCheckedList().size(); i++) {
            builder.append(getCheckedList().get(i).getGoodsId());
            builder.append(",");
        }
        if (builder.length() > 1) {
            builder.deleteCharAt(builder.length() - 1);
        }
        return builder.toString();
    }

    /**
     * 切换商品全选
     */
    private void switchCheckedAllMode(boolean checkedAll) {
        // Entering select-all waits for the confirm dialog; the count then becomes allGoodsCount.
        // Leaving it unchecks everything, so the count shown becomes 0.
        if (checkedAll) {
            DialogHelper.showConfirmDialog(mContext, "所有商品都将被选中", "确认", "取消",
                    () -> {
                        mAdapter.setCheckedAllMode(true);
                        resetSelect(true);
                        setCheckedNum(allGoodsCount);
                    });
        } else {
            resetSelect(false);
            mAdapter.setCheckedAllMode(false);
            setCheckedNum(getCheckedList().size());
        }
    }

    /**
     * Exclusions are cleared with every bulk change, so earlier per-item unchecks are not carried
     * over.
     */
    private void resetSelect(boolean checked) {
        mAdapter.getUnSelectIds().clear();
        mAdapter.checkAll(checked);
    }


    private void commit(String ids, String unSelectIds) {
        HashMap<String, String> param = new HashMap<>();
        // Type "1" sends the exclusions and type "2" sends the explicit ids; an empty string omits
        // its key entirely.
        param.put("type", mAdapter.isCheckedAllMode() ? "1" : "2");
        param.put("supplierId", supplierId);
        if (mAdapter.isCheckedAllMode()) {
            if (!TextUtils.isEmpty(unSelectIds)) {
                param.put("excludeGoodsIds", unSelectIds);
                LogUtil.d("excludeGoodsIds = " + unSelectIds);
            }
        } else {
            if (!TextUtils.isEmpty(ids)) {
                param.put("goodsIds", ids);
                LogUtil.d("goodsIds = " + ids);
            }
        }

        getLifeObservable(ApiUtil.getApi().confirmMoveShopV4(param))
                .subscribe(new BaseObserver<String>(mContext) {
                    @Override
                    public void receiveResult(String result) {
                        // Both dialog choices close this screen. Confirm also opens
                        // NewProductsActivity with the "moveShop" tag and the server's result
                        // string.
                        DialogHelper.showConfirmHorizontalDialog(OneClickAddActivity.this.mContext,
                                "搬店成功\n建议修改价格品牌保质期",
                                "立即前往", "稍后处理",
                                new OnDialogActionListener() {

                                    @Override
                                    public void onConfirm() {
                                        finish();
                                        NewProductsActivity.startMe(OneClickAddActivity.this.mContext, 0, "moveShop", result);
                                    }

                                    @Override
                                    public void onCancel() {
                                        finish();
                                    }
                                });
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in init so that bus events stop reaching a destroyed
        // activity.
        RxBusUtil.unRegister(this);
    }

    /**
     * Only a String otherData is parsed; any other type leaves allGoodsCount unchanged at its
     * previous value, 0 at start.
     */
    protected void getCount(Object obj) {
        if (obj instanceof String) {
            allGoodsCount = Utils.string2Int(obj.toString());
        }
    }

    private void onCheckChange() {
        // In select-all mode the count is the total minus exclusions, for example 50 goods with 3
        // unchecked gives 47. Otherwise it is the number of checked items.
        if (mAdapter.isCheckedAllMode()) {
            setCheckedNum(allGoodsCount - mAdapter.getUnSelectIds().size());
        } else {
            setCheckedNum(getCheckedList().size());
        }
    }

    /**
     * Besides updating the label, this stores selectCount for the save check and lights select-all
     * only on an exact match with allGoodsCount, so 47 of 50 leaves it off.
     */
    private void setCheckedNum(int num) {
        selectCount = num;
        String text = "已选择 " + num + " 件商品";
        tvSelectNum.setText(Html.fromHtml(text));
        tvSelectAll.setSelected(num == allGoodsCount);
    }
}
