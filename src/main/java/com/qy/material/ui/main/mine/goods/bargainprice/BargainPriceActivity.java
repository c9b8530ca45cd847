/*
 * Shows a paged two-column list of goods from groupGoodsList, with sales and price sort tabs, a
 * keyword search, a right-hand filter drawer and a multi-select mode that sends checked goods to
 * RemovePzzleActivity. The field map holds the shared query parameters: the sort, filter and
 * search handlers change it and then call refreshList, and getApi reads it again for every page.
 * getFiltrate runs once from init to fill the brand and style grids in the drawer. The RxBus
 * registration made in getLayoutId is undone in onDestroy, and between the two a ResultEvent of
 * type "remove" reloads the list.
 */
package com.qy.material.ui.main.mine.goods.bargainprice;

import android.graphics.Typeface;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BaseObserver;
import com.qy.common.base.HttpResult;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyEditText;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.BrandBean;
import com.qy.material.bean.MallPutOffBean;
import com.qy.material.bean.MaterialFiltrateBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.common.RefreshLoadMoreActivity2;
import com.qy.material.ui.main.mine.goods.mallmanagement.adapter.MallPutOffAdapter;
import com.qy.material.ui.main.mine.goods.materialshop.adapter.FiltarteBrandAdapter;
import com.qy.material.ui.main.mine.goods.materialshop.adapter.FiltrateStyleAdapter;
import com.qy.material.ui.search.SearchResultActivity;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.rice_mall.util.SoftKeyboardUtils;
import com.qy.material.util.Utils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class BargainPriceActivity extends RefreshLoadMoreActivity2<MallPutOffBean, MallPutOffAdapter> {
    @BindView(R.id.iv_delete)
    ImageButton ivDelete;
    @BindView(R.id.iv_add)
    ImageButton ivAdd;
    @BindView(R.id.tv_filtrate)
    MyTextView tvFiltrate;
    @BindView(R.id.tv_recommend)
    MyTextView tvRecommend;
    @BindView(R.id.tv_sales)
    MyTextView tvSales;
    @BindView(R.id.tv_price)
    MyTextView tvPrice;
    @BindView(R.id.iv_left)
    MyTextView ivLeft;
    @BindView(R.id.et_title_search)
    MyEditText etTitleSearch;
    @BindView(R.id.bt_save2)
    MyTextView btSave2;
    @BindView(R.id.bt_cancel)
    MyTextView btCancel;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.tv_classify)
    MyTextView tvClassify;
    @BindView(R.id.rv_classify)
    RecyclerView rvClassify;
    @BindView(R.id.tv_brand)
    MyTextView tvBrand;
    @BindView(R.id.rv_brand)
    RecyclerView rvBrand;
    @BindView(R.id.tv_style)
    MyTextView tvStyle;
    @BindView(R.id.rv_style)
    RecyclerView rvStyle;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_select_all)
    MyTextView tvSelectAll;
    @BindView(R.id.llA)
    LinearLayout llA;
    @BindView(R.id.ll_class_fy)
    LinearLayout llClassFy;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.ll_multi)
    LinearLayout llMulti;
    @BindView(R.id.tv_select_num)
    TextView tvSelectNum;
    @BindView(R.id.et_high_price)
    EditText etHighPrice;
    @BindView(R.id.et_low)
    EditText etLow;
    /**
     * Holds only the sales and price tabs, which are the views setChecked toggles, so tvRecommend
     * (hidden in initView) is never selected through it.
     */
    List<MyTextView> mViews = new ArrayList<>();

    /**
     * Set only when the IME search action fires, and copied into map or removed from it by getApi
     * on each page request.
     */
    private String keyword;
    /**
     * Cycles through "normal", "asce" and "desce"; "asce" is sent as priceHighLow "2" and "desce"
     * as "1".
     */
    private String mPriceOrderBy = "normal";
    private FiltrateStyleAdapter mStyleAdapter;
    private FiltarteBrandAdapter mBrandAdapter;
    private List<MaterialFiltrateBean.GoodsStyleListBean> mStyleList;
    private List<BrandBean> mBrandList;
    /**
     * Created in getLayoutId with orderNumber "2", which matches the sales tab that initView marks
     * as selected.
     */
    private HashMap<String, Object> map;
    /**
     * Position of the last long-pressed item, or -1 when none is pending; onGetDataSuccess clears
     * it after the next load.
     */
    private int delIndex = -1;

    @Override
    protected int getLayoutId() {
        // Registers this activity as an RxBus subscriber, so setFinish can receive events;
        // onDestroy unregisters it.
        RxBusUtil.register(this);
        map = new HashMap<>();
        map.put("orderNumber", "2");
        return R.layout.activity_bargain_price;
    }

    @Subscribe
    public void setFinish(ResultEvent res) {
        // A null event and any type other than "remove" are ignored.
        if (res != null) {
            if (TextUtils.equals("remove", res.getType())) {
                refreshList();
            }
        }
    }

    @Override
    protected void init() {
        super.init();
        initView();
        getFiltrate();
        // Each check toggle in the adapter refreshes the selected count and the select-all state.
        mAdapter.setOnItemCheckListener((position, isCheck) -> queryAllText());

    }

    /**
     * Select-all shows as selected only when at least one item is checked and every loaded item is
     * checked. For example, 15 loaded and 15 checked gives selected, 15 loaded and 14 checked
     * gives not selected, and an empty list gives not selected because of the size > 0 guard.
     */
    private void queryAllText() {
        setCheckedNum();
        int size = getCheckedList().size();
        int dataSize=mAdapter.getData().size();
        tvSelectAll.setSelected(size > 0 && size == dataSize);
    }

    private void setCheckedNum() {
        // The number counts checked items among the loaded pages only, and Html.fromHtml renders
        // it in the font color.
        String selectedHtml = "已选择 <font color='#2E99A4'>" + getCheckedList().size() + "</font>件商品";
        tvSelectNum.setText(Html.fromHtml(selectedHtml));
    }

    /**
     * Rebuilds the list on every call by scanning all adapter data, so it always matches the
     * current check flags.
     */
    private List<MallPutOffBean> getCheckedList() {
        List<MallPutOffBean> list = new ArrayList<>();

        for (MallPutOffBean manyMaterialBean : mAdapter.getData()) {
            if (manyMaterialBean.isChecked()) {
                list.add(manyMaterialBean);
            }
        }
        return list;
    }


    private void getFiltrate() {
        // This local map shadows the field of the same name, which is why the brand lookup below
        // goes through BargainPriceActivity.this.map.
        Map<String, Object> map = new HashMap<>();
        map.put("type", 5);
        getLifeObservable(ApiUtil.getApi().filterCriteria(map))
                .subscribe(new BaseObserver<MaterialFiltrateBean>(mContext) {
                    @Override
                    public void receiveResult(MaterialFiltrateBean res) {
                        mBrandList = res.getBrandList();
                        mStyleList = res.getGoodsStyleList();
                        rvBrand.setNestedScrollingEnabled(false);
                        // Three columns, and with subList capping each grid at nine entries, at
                        // most three rows.
                        rvBrand.setLayoutManager(new GridLayoutManager(mContext, 3));
                        // brand filter currently applied to the list query
                        if (!Utils.isNUll(BargainPriceActivity.this.map.get("brandId"))) {
                            // The cast relies on filtrate storing brandId as the String returned
                            // by getCheckedItem.
                            String brandId = (String) BargainPriceActivity.this.map.get("brandId");
                            for (BrandBean bean : mBrandList) {
                                if (bean.getBrandId().equals(brandId)) {
                                    bean.setChecked(true);
                                }
                            }
                        }

                        // Both grids get at most the first nine entries; List.subList returns a
                        // view, so the beans checked above are the same objects the adapter shows.
                        mBrandAdapter = new FiltarteBrandAdapter(subList(mBrandList));
                        mBrandAdapter.setMaxTextSize(4);
                        rvBrand.setAdapter(mBrandAdapter);
                        rvStyle.setNestedScrollingEnabled(false);
                        rvStyle.setLayoutManager(new GridLayoutManager(mContext, 3));

                        mStyleAdapter = new FiltrateStyleAdapter(subList(mStyleList));
                        mStyleAdapter.setMaxTextSize(4);
                        rvStyle.setAdapter(mStyleAdapter);
                    }
                });
    }

    private void initView() {
        mViews.add(tvSales);
        mViews.add(tvPrice);
        tvRecommend.setVisibility(View.GONE);
        //拼购
        mAdapter.setSpellingShow(1);
        mAdapter.notifyDataSetChanged();
        // The sales tab is selected directly instead of through setChecked, so no reload starts
        // here; map already carries orderNumber "2".
        tvSales.setSelected(true);
        tvPrice.setText("拼购价");
        etTitleSearch.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Empty text leaves keyword empty, and getApi then removes the keyword parameter,
                // so searching with a blank box clears the search.
                keyword = Objects.requireNonNull(etTitleSearch.getText()).toString();
                // The keyboard is hidden after a 200 ms delay instead of immediately.
                etTitleSearch.postDelayed(() -> SoftKeyboardUtils.hideSoftKeyboard(this),200);
                refreshList();
                return true;
            }
            return false;
        });

        mAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            // Marks the pressed item for deletion and remembers its position, so onGetDataSuccess
            // can clear the flag after a reload.
            delIndex = position;
            mAdapter.getData().get(position).setDelete(true);
            mAdapter.setPosition(position);
            mAdapter.notifyDataSetChanged();
            return false;
        });

    }


    @Override
    protected Observable<HttpResult<List<MallPutOffBean>>> getApi(int pageIndex) {
        // Each page asks for 15 items; every other entry already in map, such as sort and filter
        // values, is sent unchanged.
        map.put("limit", 15);
        map.put("page", pageIndex);
        if (!TextUtils.isEmpty(keyword)) {
            map.put("keyword", keyword);
        } else {
            map.remove("keyword");
        }
        return ApiUtil.getApi().groupGoodsList(map);
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Two columns, staggered vertically.
        return new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    }

    @OnClick({R.id.bt_cancel, R.id.bt_save2, R.id.et_title_search, R.id.iv_add, R.id.iv_delete, R.id.iv_left,
            R.id.tv_confirm, R.id.tv_reset, R.id.tv_sales, R.id.tv_price, R.id.tv_filtrate, R.id.llA})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_cancel://取消
                // Leaves multi-select mode by restoring the delete and add buttons and hiding the
                // checkboxes and the bottom bar.
                ivDelete.setVisibility(View.VISIBLE);
                ivAdd.setVisibility(View.VISIBLE);
                btCancel.setVisibility(View.GONE);
                llA.setVisibility(View.GONE);
                mAdapter.setShowCheck(false);
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.bt_save2:
                // With nothing checked, a toast is shown and no screen opens.
                if (getCheckedList().size() == 0) {
                    ToastUtil.showShortToast("请至少选中一个");
                    return;
                }
                List<MallPutOffBean> list = getCheckedList();
                RemovePzzleActivity.startMe(mContext, list);
                break;
            case R.id.et_title_search://搜索
                SearchResultActivity.startMe(mContext, "拼购低价");
                break;
            case R.id.iv_add://添加
                SelectShoppingGoodsActivity.startMe(mContext);
                break;
            case R.id.iv_delete://删除
                // Enters multi-select mode: the delete and add buttons are hidden, the cancel
                // button and the bottom bar llA are shown, and the adapter draws checkboxes.
                ivDelete.setVisibility(View.GONE);
                ivAdd.setVisibility(View.GONE);
                btCancel.setVisibility(View.VISIBLE);
                llA.setVisibility(View.VISIBLE);
                mAdapter.setShowCheck(true);
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.iv_left://返回
                finish();
                break;
            case R.id.llA://全选
                // An empty list shows a toast and leaves the select-all state unchanged.
                if (mAdapter.getData().size() == 0) {
                    ToastUtil.showShortToast("暂无商品，快去上架吧~");
                    return;
                }
                // Toggles select-all and applies the new state to every loaded item: from
                // unselected all items become checked, and from selected all become unchecked.
                tvSelectAll.setSelected(!tvSelectAll.isSelected());
                for (MallPutOffBean bean : mAdapter.getData()) {
                    bean.setChecked(tvSelectAll.isSelected());
                }
                mAdapter.notifyDataSetChanged();
                setCheckedNum();
                break;
            case R.id.tv_confirm://确定
                drawerLayout.closeDrawer(Gravity.RIGHT);
                filtrate();
                break;
            case R.id.tv_reset://重置
                drawerLayout.closeDrawer(Gravity.RIGHT);
                reset();
                break;
            case R.id.tv_sales://销量
                setChecked(tvSales);
                break;
            case R.id.tv_price://价格排序
                // The first tap on the price tab goes through setChecked, which sets "asce". Each
                // later tap flips the direction: asce becomes desce with priceHighLow "1", and
                // anything else becomes asce with "2". The sequence is tap one asce "2", tap two
                // desce "1", tap three asce "2".
                if (tvPrice.isSelected()) {
                    if (mPriceOrderBy.equals("asce")) {
                        tvPrice.setDrawableRight(R.drawable.icon_filtrate_desce);
                        mPriceOrderBy = "desce";
                    } else {
                        tvPrice.setDrawableRight(R.drawable.icon_filtrate_asce);
                        mPriceOrderBy = "asce";
                    }
                    String highLow = "asce".equals(mPriceOrderBy) ? "2" : "1";
                    map.put("priceHighLow", highLow);
                    refreshList();
                } else {
                    setChecked(tvPrice);
                }
                break;
            case R.id.tv_filtrate://筛选
                drawerLayout.openDrawer(Gravity.RIGHT);
                break;
        }
    }

    /**
     * Each criterion is added when its input is non-empty and removed otherwise, so a value
     * cleared in the drawer stops being sent on the next request.
     */
    private void filtrate() {
        if (mStyleAdapter != null && !TextUtils.isEmpty(mStyleAdapter.getCheckedItem())) {
            map.put("seriesId", mStyleAdapter.getCheckedItem());
        } else {
            map.remove("seriesId");
        }

        if (mBrandAdapter != null && !TextUtils.isEmpty(mBrandAdapter.getCheckedItem())) {
            map.put("brandId", mBrandAdapter.getCheckedItem());
        } else {
            map.remove("brandId");
        }
        if (!TextUtils.isEmpty(etHighPrice.getText().toString())) {
            map.put("priceMax", etHighPrice.getText().toString());
        } else {
            map.remove("priceMax");
        }
        if (!TextUtils.isEmpty(etLow.getText().toString())) {
            map.put("priceMin", etLow.getText().toString());
        } else {
            map.remove("priceMin");
        }
        refreshList();
    }

    private void reset() {
        // Both adapters are created together in receiveResult, so checking mBrandAdapter also
        // covers mStyleAdapter.
        if (mBrandAdapter != null) {
            mBrandAdapter.clearChecked();
            mStyleAdapter.clearChecked();
        }
        // Clears the price inputs and removes the four filter keys while keeping the sort and
        // keyword, then reloads.
        etHighPrice.getText().clear();
        etLow.getText().clear();
        map.remove("seriesId");
        map.remove("brandId");
        map.remove("priceMax");
        map.remove("priceMin");
        refreshList();
    }

    /**
     * Selects and bolds only the given tab. The price tab gets the ascending icon and "asce" when
     * it is chosen, and "normal" when it is not.
     */
    private void setChecked(MyTextView view) {
        for (MyTextView textView : mViews) {
            textView.setSelected(textView == view);
            textView.setTypeface(null, textView == view ? Typeface.BOLD : Typeface.NORMAL);
            if (textView == tvPrice) {
                textView.setDrawableRight(textView == view ? R.drawable.icon_filtrate_asce : R.drawable.icon_filtrate_normal);
                mPriceOrderBy = textView == view ? "asce" : "normal";
            }
        }
        if (view != tvRecommend) {
            // Example: setChecked(tvSales) sends orderNumber "2" and an empty priceHighLow.
            // setChecked(tvPrice) sends an empty orderNumber and priceHighLow "2".
            map.put("orderNumber", tvSales.isSelected() ? "2" : "");
            String priceType = "";
            if ("asce".equals(mPriceOrderBy)) {
                priceType = "2";
            } else if ("desce".equals(mPriceOrderBy)) {
                priceType = "1";
            }
            map.put("priceHighLow", priceType);
            refreshList();
        }
    }

    /**
     * Lists of nine or fewer items and null are returned as they are; longer lists become a view
     * of their first nine elements.
     */
    private <T> List<T> subList(List<T> list) {
        if (list != null && list.size() > 9) {
            return list.subList(0, 9);
        }
        return list;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in getLayoutId, so the destroyed activity stops receiving
        // ResultEvent.
        RxBusUtil.unRegister(this);
    }
    @Override
    protected void onGetDataSuccess (List < MallPutOffBean > dataList) {
        super.onGetDataSuccess(dataList);
        // After any successful load, the delete flag is cleared on whichever item, if any, now sits
        // at the remembered position, and the adapter's highlighted position is reset.
        if(delIndex!=-1){
            // The bounds check covers a reload that returned fewer items than the remembered
            // position.
            if (delIndex < mAdapter.getData().size()) {
                mAdapter.getData().get(delIndex).setDelete(false);
            }
            mAdapter.setPosition(-1);
            delIndex=-1;
        }
    }
}
