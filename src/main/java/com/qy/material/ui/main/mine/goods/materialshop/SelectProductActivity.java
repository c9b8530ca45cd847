/*
 * Lets the user check goods from one supplier's category-filtered list and submit their ids
 * together in one confirmMoveShop request. init registers the activity on the RxBus, sets up the
 * goods list and loads the supplier's categories, and the first category's goods are then loaded.
 * Later RxBus events open or close the drawer, step the category list, or replace the category id
 * or search keyword and reload. Checked state lives on each GoodsBean inside the adapter's groups,
 * and the count label, the select-all state and the submitted ids are all recomputed from it.
 * After a successful submit, a dialog either opens NewProductsActivity with the server's result or
 * closes this screen.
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
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.GoodsBean;
import com.qy.material.bean.ShopClassifyBeans;
import com.qy.material.event.FinishEvent;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.listener.OnDialogActionListener;
import com.qy.material.ui.common.SearchActivity;
import com.qy.material.ui.main.mine.goods.materialshop.adapter.ShopClassifyAdapter;
import com.qy.material.ui.main.mine.goods.materialshop.adapter.ShopClassifyGoodsAdapter;
import com.qy.material.ui.main.mine.goods.newproducts.NewProductsActivity;
import com.qy.material.util.DialogHelper;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.BackActionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Deprecated
public class SelectProductActivity extends BackActivity {

    @BindView(R.id.backbar)
    BackActionBar backbar;

    @BindView(R.id.rv)
    RecyclerView rv;

    @BindView(R.id.tv_select_all)
    MyTextView tvSelectAll;
    @BindView(R.id.tv_select_num)
    TextView tvSelectNum;
    @BindView(R.id.ll_multi)
    LinearLayout llMulti;

    @BindView(R.id.bt_save2)
    MyTextView btSave2;
    private ShopClassifyGoodsAdapter mAdapter;
    private String supplierId;
    @BindView(R.id.llA)
    LinearLayout llA;
    @BindView(R.id.btn_screen)
    ImageButton btnScreen;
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
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    private ShopClassifyAdapter mClassifyAdapter;
    private List<ShopClassifyBeans> mClassifyList;
    private String goodsTypeId;
    private String keyword;

    /**
     * supplierId comes from the extra that startMe puts. It is sent by both getClassify and
     * getTypeDate, and it stays null if the activity is started without that extra.
     */
    @Override
    protected int getLayoutId() {
        if (getIntent() != null) {
            supplierId = getIntent().getStringExtra("supplierId");
        }
        return R.layout.activity_select_product;
    }

    public static void startMe(Context context, String supplierId) {
        Intent intent = new Intent(context, SelectProductActivity.class);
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
     * Events are matched by type string. "openDrawer" has its own if, and the other types form one
     * chain. A "goodsType" event replaces the category id and a "search" event replaces the
     * keyword, and either reloads using both current values, so a keyword keeps filtering after
     * the category changes.
     */
    @Subscribe
    public void onOpen(ResultEvent event) {
        if (event != null) {
            if ("openDrawer".equals(event.getType())) {
                drawerLayout.openDrawer(Gravity.RIGHT);
            }
            if ("closeDrawer".equals(event.getType())) {
                drawerLayout.closeDrawer(Gravity.RIGHT);
            } else if ("getNext".equals(event.getType())) {
                // mClassifyAdapter exists only after the category request has returned, so a
                // "getNext" event before that does nothing.
                if (mClassifyAdapter != null) {
                    mClassifyAdapter.toNext();
                }
            } else if ("goodsType".equals(event.getType())) {
                goodsTypeId = event.getData();
                getTypeDate();

            } else if ("search".equals(event.getType())) {
                keyword = event.getData();
                getTypeDate();
            }
        }
    }

    @Override
    protected void init() {
        super.init();
        // Paired with unRegister in onDestroy. Without this call the @Subscribe methods receive no
        // events.
        RxBusUtil.register(this);
        initRV();
        getClassify();

    }

    private void initRV() {

        backbar.getTvTiTle().setOnClickListener(v -> finish());
        backbar.setIbRight(R.drawable.icon_search_black, v -> {
            SearchActivity.startMe(mContext);
        });
        mAdapter = new ShopClassifyGoodsAdapter(new ArrayList<>());
        rv.setNestedScrollingEnabled(false);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setShowCheck(true);
        rv.setAdapter(mAdapter);
        // Every single check toggle recounts the whole selection, so the count label and the
        // select-all state follow individual changes.
        mAdapter.setOnItemCheckListener((item, check) -> {
            queryAllText();
        });
    }

    /**
     * Total number of goods across all groups in the adapter. getCheckedList rewrites it as a side
     * effect, and queryAllText reads it afterwards.
     */
    private int size;

    /**
     * setCheckedNum must run first, because its getCheckedList call refreshes size. With 3 groups
     * of 2 goods and all 6 checked, size is 6 and the checked list has 6 entries, so select-all
     * turns on. Uncheck one and it turns off. If the adapter holds no goods, size is 0 and
     * select-all is left as it was.
     */
    private void queryAllText() {
        setCheckedNum();
        if (size > 0) {
            tvSelectAll.setSelected(getCheckedList().size() == size);
        }
    }

    private void setCheckedNum() {
        // The count is wrapped in a font color tag, so Html.fromHtml shows the number in a
        // different color from the text around it.
        String hs = "已选择 <font color='#2E99A4'>" + getCheckedList().size() + "</font>个";
        tvSelectNum.setText(Html.fromHtml(hs));
    }

    /**
     * Walks the goods of every group twice: once to collect the checked goods in group order, and
     * once to count all goods into size. Each call builds a new list by rescanning the whole
     * adapter.
     */
    private List<GoodsBean> getCheckedList() {
        size = 0;
        List<GoodsBean> list = new ArrayList<>();
        mAdapter.getData();
        for (ShopClassifyBeans bean : mAdapter.getData()) {
            for (GoodsBean goodsBean : bean.getGoodsList()) {
                if (goodsBean.isChecked()) {
                    list.add(goodsBean);
                }
            }
        }

        for (int i = 0; i < mAdapter.getData().size(); i++) {
            ShopClassifyBeans bean = mAdapter.getData().get(i);
            for (int j = 0; j < bean.getGoodsList().size(); j++) {
                size++;
            }
        }
        return list;
    }

    private void getClassify() {
        // Requests categories with a fixed "0" first argument and supplierId. On success it fills
        // the drawer, then selects the first category and loads its goods. A null or empty result
        // leaves goodsTypeId null and no goods loaded.
        getLifeObservable(ApiUtil.getApi().shopGoodsTypes("0", supplierId)).subscribe(new BaseObserver<List<ShopClassifyBeans>>(mContext) {
            @Override
            public void receiveResult(List<ShopClassifyBeans> list) {
                mClassifyList = list;
                initClassify();
                if (mClassifyList != null && mClassifyList.size() > 0) {
                    goodsTypeId = mClassifyList.get(0).getGoodsTypeId();
                    getTypeDate();
                }
            }
        });
    }

    /**
     * The keyword is sent only when non-empty, while goodsTypeId and supplierId are always put,
     * even as null. The result replaces every group in the adapter and with it all previous
     * checks, which is why select-all is cleared and the count redrawn.
     */
    private void getTypeDate() {
        HashMap<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(keyword)) {
            map.put("keyword", keyword);
        }
        map.put("goodsTypeId", goodsTypeId);
        map.put("supplierId", supplierId);
        getLifeObservable(ApiUtil.getApi().twoTypeList(map)).subscribe(new BaseObserver<List<ShopClassifyBeans>>(mContext) {
            @Override
            public void receiveResult(List<ShopClassifyBeans> list) {
                mAdapter.setNewData(list);
                tvSelectAll.setSelected(false);
                setCheckedNum();
            }
        });
    }

    /**
     * The drawer shows only the category list here: the button row and the scroll section are
     * hidden, and the category panel and its title are shown.
     */
    private void initClassify() {
        llBtn.setVisibility(View.GONE);
        svFiltrate.setVisibility(View.GONE);
        llFiltrate.setVisibility(View.VISIBLE);

        tvFiltrateTitle.setText("选择分类");
        tvFiltrateTitle.setVisibility(View.VISIBLE);
        rvFiltrate.setLayoutManager(new LinearLayoutManager(mContext));
        mClassifyAdapter = new ShopClassifyAdapter(mClassifyList);
        rvFiltrate.setAdapter(mClassifyAdapter);
        // A click in the category list while select-all is on unchecks every item through
        // clearClick. When select-all is off, existing checks are kept.
        mClassifyAdapter.setOnClickListene(() -> {
            if (tvSelectAll.isSelected()) {
                clearClick();
            }
        });
    }

    /**
     * Changes only the GoodsBean flags, the select-all state and the count label.
     */
    private void clearClick() {
        tvSelectAll.setSelected(false);
        for (ShopClassifyBeans bean : mAdapter.getData()) {
            for (GoodsBean goodsBean : bean.getGoodsList()) {
                goodsBean.setChecked(false);
            }
        }
        setCheckedNum();
    }

    @OnClick({R.id.bt_save2, R.id.btn_screen, R.id.tv_select_all})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_save2:

                // With nothing checked, a toast is shown and no request is made.
                if (getCheckedList().size() == 0) {
                    ToastUtil.showShortToast("请至少选中一个");
                    return;
                }
                // Checked ids are joined with commas and the trailing comma is removed. For
                // example, goods "12" and "34" give "12,34," and then "12,34".
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < getCheckedList().size(); i++) {
                    stringBuilder.append(getCheckedList().get(i).getGoodsId());
                    stringBuilder.append(",");
                }
                if (stringBuilder.length() > 1) {
                    stringBuilder.deleteCharAt(stringBuilder.length() - 1);
                }
                moveShop(stringBuilder.toString());
                break;
            case R.id.btn_screen:
                drawerLayout.openDrawer(Gravity.RIGHT);

                break;
            case R.id.tv_select_all:
                // Returns before toggling when the adapter has no groups, so select-all cannot
                // turn on for an empty list.
                if (mAdapter.getData().size() == 0) {
                    ToastUtil.showShortToast("暂无商品~");
                    return;
                }

                // The new select-all state is copied onto every goods item, then the whole list is
                // redrawn and the count refreshed.
                tvSelectAll.setSelected(!tvSelectAll.isSelected());
                for (ShopClassifyBeans bean : mAdapter.getData()) {
                    for (GoodsBean goodsBean : bean.getGoodsList()) {
                        goodsBean.setChecked(tvSelectAll.isSelected());
                    }
                }
                mAdapter.notifyDataSetChanged();
                setCheckedNum();
                break;
        }
    }

    private void moveShop(String ids) {

        // The server's result string is passed to NewProductsActivity together with the "moveShop"
        // source. Choosing confirm leaves this screen open, and a later FinishEvent with the
        // "moveShop" tag is what closes it through isFinish.
        getLifeObservable(ApiUtil.getApi().confirmMoveShop(ids)).subscribe(new BaseObserver<String>(mContext) {
            @Override
            public void receiveResult(final String result) {
                DialogHelper.showConfirmHorizontalDialog(mContext, "搬店成功\n建议修改价格品牌保质期", "立即前往", "稍后处理", new OnDialogActionListener() {
                    @Override
                    public void onConfirm() {
                        NewProductsActivity.startMe(mContext, 0, "moveShop", result);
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
        RxBusUtil.unRegister(this);
    }

}
