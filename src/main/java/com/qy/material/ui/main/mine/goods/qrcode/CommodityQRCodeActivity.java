/*
 * Lists goods in a two-column staggered grid, paged through the base refresh/load-more screen,
 * with keyword search and a classification drawer whose options come from the server. Tapping an
 * item's picture switches to a detail mode that turns paging off and fills the same adapter with
 * that goods' SKU list. Tapping the title in detail mode goes back to the paged list; otherwise it
 * closes the screen. A select mode shows checkboxes and blocks item taps through isOnclick, while
 * the select-all state and selected count follow every check change. showDetails, keyword and
 * goodsPlatformTypeId are shared between the click handlers and getApi.
 */
package com.qy.material.ui.main.mine.goods.qrcode;

import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.qy.common.base.BaseObserver;
import com.qy.common.base.HttpResult;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyEditText;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.MallPutOffBean;
import com.qy.material.bean.ShopMultiClassifyBean;
import com.qy.material.ui.common.RefreshLoadMoreActivity;
import com.qy.material.ui.main.mine.goods.mallmanagement.adapter.MallPutOffAdapter;
import com.qy.material.ui.main.mine.goods.mallmanagement.adapter.ScreenAdapter;
import com.qy.material.util.DialogHelper;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.NiceImageView;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class CommodityQRCodeActivity extends RefreshLoadMoreActivity<MallPutOffBean, MallPutOffAdapter> {


    @BindView(R.id.backbar)
    BackActionBar backbar;
    @BindView(R.id.tv_cancel)
    MyTextView tvCancel;
    @BindView(R.id.iv_selected)
    NiceImageView ivSelected;
    @BindView(R.id.et_search)
    MyEditText etTitleSearch;
    @BindView(R.id.tv_classification)
    MyTextView tvClassification;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.tv_select_all)
    MyTextView tvSelectAll;
    @BindView(R.id.tv_select_num)
    TextView tvSelectNum;
    @BindView(R.id.ll_multi)
    LinearLayout llMulti;
    @BindView(R.id.bt_printing)
    MyTextView btPrinting;
    @BindView(R.id.bt_save)
    MyTextView btSave;
    @BindView(R.id.llA)
    LinearLayout llA;
    @BindView(R.id.et_low)
    EditText etLow;
    @BindView(R.id.et_high_price)
    EditText etHighPrice;
    @BindView(R.id.tv_brand)
    MyTextView tvBrand;
    @BindView(R.id.rv_brand)
    RecyclerView rvBrand;
    @BindView(R.id.tv_style)
    MyTextView tvStyle;
    @BindView(R.id.rv_style)
    RecyclerView rvStyle;
    @BindView(R.id.sv_filtrate)
    NestedScrollView svFiltrate;
    @BindView(R.id.tv_filtrate_title)
    TextView tvFiltrateTitle;
    @BindView(R.id.rv_filtrate)
    RecyclerView rvFiltrate;
    @BindView(R.id.ll_filtrate)
    LinearLayout llFiltrate;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.ll_btn)
    LinearLayout llBtn;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    /**
     * Null until the platFromTypeList request succeeds in getClassify; showClassify treats null as
     * a signal to request it again.
     */
    private ScreenAdapter mClassifyAdapter;
    /**
     * Set from the drawer selection and set to "" when that selection is cleared; it is read by
     * getApi on the next page load.
     */
    private String goodsPlatformTypeId;
    private String keyword;
    /**
     * True while the paged list is shown and false while one item's SKU list is shown; getApi
     * builds a request only when this is true.
     */
    private boolean showDetails = true;
    /**
     * False while select mode is active, so taps on an item's picture or QR icon are ignored.
     */
    private boolean isOnclick = true;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_commodity_q_r_code;
    }

    @Override
    protected Observable<HttpResult<List<MallPutOffBean>>> getApi(int page) {
        // In detail mode the list is filled by getAttrDate instead
        if (showDetails) {
            // Page size is fixed at 15 and page comes from the base class. For example, page 2
            // with no filter and no search sends {limit=15, page=2, goodsPlatformTypeId=""}. An
            // empty keyword is left out entirely.
            Map<String, Object> map = new HashMap<>();
            map.put("limit", 15);
            map.put("page", page);
            map.put("goodsPlatformTypeId", TextUtils.isEmpty(goodsPlatformTypeId) ? "" : goodsPlatformTypeId);
            if (!TextUtils.isEmpty(keyword)) {
                map.put("keyword", keyword);
            }
            return ApiUtil.getApi().supGoodsList(map);
        }
        return null;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // Two spans; orientation 1 is StaggeredGridLayoutManager.VERTICAL.
        return new StaggeredGridLayoutManager(2, 1);
    }

    @Override
    protected void init() {
        // Base setup runs first; then the views and search listener are wired, and the
        // classification request starts last.
        super.init();
        initV();
        initSearch();
        getClassify();
    }

    private void initV() {
        backbar.setTitle("商品二维码");
        // In detail mode the title acts as back: it turns paging on again and calls refreshList,
        // which reaches getApi now that showDetails is true.
        backbar.getTvTiTle().setOnClickListener(v -> {
            if (!showDetails) {
                backbar.setTitle("商品二维码");
                showDetails = true;
                refreshLayout.setEnableLoadmore(true);
                refreshLayout.setEnableRefresh(true);
                refreshList();
            } else {
                finish();
            }
        });
        mAdapter.setSpellingShow(2);
        mAdapter.notifyDataSetChanged();
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (isOnclick) {
                switch (view.getId()) {
                    case R.id.iv_pic:
                        // Refresh and load-more are turned off so that paging gestures cannot
                        // replace the SKU rows while detail mode is shown.
                        showDetails = false;
                        backbar.setTitle("商品二维码详情");
                        refreshLayout.setEnableRefresh(false);
                        refreshLayout.setEnableLoadmore(false);
                        showDetails = false;
                        getAttrDate(mAdapter.getData().get(position).getGoodsId());
                        break;
                    case R.id.iv_code:
                        // The dialog callback reports a type string; only "1" gives feedback (a
                        // toast), and any other value is ignored.
                        DialogHelper.setCode(mContext, mAdapter.getData().get(position), type -> {
                            if (type.equals("1")) {
                                ToastUtil.showShortToast("保存");
                            }
                        });
                        break;
                }
            }
        });

        // Any check change recomputes both the select-all state and the selected count.
        mAdapter.setOnItemCheckListener((positions, check) -> queryAllText());

    }

    private void initSearch() {
        // Only the keyboard's search action is handled and consumed (returns true). Other actions
        // return false so default handling continues. Searching with an empty box clears the
        // keyword filter, because getApi omits an empty keyword.
        etTitleSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                keyword = Objects.requireNonNull(etTitleSearch.getText()).toString();
                refreshList();
                return true;
            }
            return false;
        });
    }


    /**
     * On success the drawer list and its adapter are built, and showClassify then switches the
     * drawer to the list view. Choosing an entry stores its id and shows its name; clearing it
     * resets the id to "" and restores the placeholder label. The choice takes effect on the next
     * page load.
     */
    private void getClassify() {
        getLifeObservable(ApiUtil.getApi().platFromTypeList()).subscribe(new BaseObserver<List<ShopMultiClassifyBean>>(mContext) {
            @Override
            public void receiveResult(List<ShopMultiClassifyBean> list) {
                rvFiltrate.setLayoutManager(new LinearLayoutManager(mContext));
                mClassifyAdapter = new ScreenAdapter(list);
                rvFiltrate.setAdapter(mClassifyAdapter);
                showClassify();
                mClassifyAdapter.setItemOnClickInterface((id, name, isFlg) -> {
                    if (isFlg) {
                        tvClassification.setText(name);
                        goodsPlatformTypeId = id;
                    } else {
                        goodsPlatformTypeId = "";
                        tvClassification.setText("选择分类");
                    }
                });
            }
        });
    }

    /**
     * Calls getClassify again when no list has arrived yet; otherwise hides the scroll panel and
     * shows the classification list.
     */
    private void showClassify() {
        if (null == mClassifyAdapter) {
            getClassify();
        } else {
            svFiltrate.setVisibility(View.GONE);
            llFiltrate.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Replaces the whole adapter content with the SKU rows of one goods item; paging is already
     * off at this point.
     */
    private void getAttrDate(String goodsId) {
        getLifeObservable(ApiUtil.getApi().supGoodsSkuList(goodsId))
                .subscribe(new BaseObserver<List<MallPutOffBean>>(mContext) {
                    @Override
                    public void receiveResult(List<MallPutOffBean> list) {
                        mAdapter.setNewData(list);
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Select-all is marked only when the list has items and every one is checked. With 0 items, 0
     * == 0 would match, so the size check keeps it unmarked.
     */
    private void queryAllText() {
        int checkedSize = getCheckedList().size();
        int size = mAdapter.getData().size();
        tvSelectAll.setSelected(size != 0 && checkedSize == size);
        setCheckedNum();
    }

    private void setCheckedNum() {
        // The count is built as HTML so the number shows in its own color, e.g. 3 checked rows
        // render "已选择 3人" with the 3 highlighted.
        String html = "已选择 <font color='#2E99A4'>" + getCheckedList().size() + "</font>人";
        tvSelectNum.setText(Html.fromHtml(html));
    }

    /**
     * Builds a fresh list on each call by scanning every row's checked flag, so callers always see
     * the current state.
     */
    private List<MallPutOffBean> getCheckedList() {
        List<MallPutOffBean> checkedList = new ArrayList<>();
        for (MallPutOffBean model : mAdapter.getData()) {
            if (model.isChecked()) {
                checkedList.add(model);
            }
        }
        return checkedList;
    }


    @OnClick({R.id.tv_cancel, R.id.iv_selected, R.id.tv_classification, R.id.bt_printing, R.id.bt_save, R.id.tv_reset, R.id.tv_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            // Leaving select mode re-enables item taps, hides the bottom bar, swaps the icons back
            // and hides the checkboxes.
            case R.id.tv_cancel:
                isOnclick = true;
                llA.setVisibility(View.GONE);
                ivSelected.setVisibility(View.VISIBLE);
                tvCancel.setVisibility(View.GONE);
                mAdapter.setShowCheck(false);
                mAdapter.notifyDataSetChanged();
                break;
            // Entering select mode is the mirror image: item taps are blocked, and the bottom bar
            // and checkboxes are shown.
            case R.id.iv_selected:
                isOnclick = false;
                llA.setVisibility(View.VISIBLE);
                ivSelected.setVisibility(View.GONE);
                tvCancel.setVisibility(View.VISIBLE);
                mAdapter.setShowCheck(true);
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_classification:
                // The classification list lives in the right-hand drawer.
                drawerLayout.openDrawer(Gravity.RIGHT);
                break;
            case R.id.tv_reset:
                mClassifyAdapter.clearChecked();
                break;
            case R.id.tv_confirm:
                drawerLayout.closeDrawer(Gravity.RIGHT);
                break;
        }
    }
}
