/*
 * Lists goods page by page for selection, lets the user tick single items or all of them, and
 * filters by a platform category picked in a right-hand drawer. Ticked items are passed to
 * AddCollageItemActivity with the mode "add". getApi builds each page request for the base class,
 * and the category id stored by the drawer's click callback goes into every request before
 * refreshList reloads. Check state lives on each MallPutOffBean in the adapter's data; the count
 * label and the select-all flag are recomputed from it. The page registers on RxBus in init,
 * unregisters in onDestroy, and closes itself on a "finish" ResultEvent.
 */
package com.qy.material.ui.main.mine.goods.bargainprice;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.qy.common.base.BaseObserver;
import com.qy.common.base.HttpResult;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.MallPutOffBean;
import com.qy.material.bean.ShopMultiClassifyBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.common.RefreshLoadMoreActivity;
import com.qy.material.ui.main.mine.goods.bargainprice.adapter.SelectShoppingGoodsAdapter;
import com.qy.material.ui.main.mine.goods.mallmanagement.adapter.ScreenAdapter;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.BackActionBar;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 拼团 选择商品
 */
public class SelectShoppingGoodsActivity extends RefreshLoadMoreActivity<MallPutOffBean, SelectShoppingGoodsAdapter> {
    @BindView(R.id.backbar)
    BackActionBar backbar;
    @BindView(R.id.tv_num)
    TextView tvNum;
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
    @BindView(R.id.bt_save2)
    MyTextView btSave2;
    @BindView(R.id.llA)
    LinearLayout llA;
    /**-------------------------筛选  start---------------------------*/
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    /**
     * 筛选
     */
    @BindView(R.id.tv_filtrate)
    MyTextView tvFiltrate;


    @BindView(R.id.et_low)
    EditText etLow;
    @BindView(R.id.et_high_price)
    EditText etHighPrice;
    /**-------------------商品分类 start--------------------------*/
    @BindView(R.id.tv_classify)
    MyTextView tvClassify;
    @BindView(R.id.rv_classify)
    RecyclerView rvClassify;
    @BindView(R.id.ll_class_fy)
    LinearLayout llClassFy;
    /**-------------------商品分类 end--------------------------*/

    /**-------------------品牌 start----------------------------*/
    @BindView(R.id.tv_brand)
    MyTextView tvBrand;
    @BindView(R.id.rv_brand)
    RecyclerView rvBrand;
    /**-------------------品牌 end----------------------------*/

    /**-------------------风格 start---------------------------*/
    @BindView(R.id.tv_style)
    MyTextView tvStyle;
    @BindView(R.id.rv_style)
    RecyclerView rvStyle;
    /**-------------------风格 end---------------------------*/

    @BindView(R.id.nsl)
    NestedScrollView nsl;

    @BindView(R.id.tv_class)
    MyTextView tvClass;
    @BindView(R.id.rv_class_sl)
    RecyclerView rvClassSl;
    @BindView(R.id.ll_class)
    LinearLayout llClass;

    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.ll_btn)
    LinearLayout llBtn;
    /**-------------------------筛选  end---------------------------*/
    private ScreenAdapter mClassifyAdapter;//分类list

    /*商品分类id*/
    private String  goodsPlatformTypeId;

    public static void startMe(Context context) {
        Intent intent = new Intent(context, SelectShoppingGoodsActivity.class);
        context.startActivity(intent);
    }

    /**
     * Any ResultEvent whose type is "finish" closes this page; other types are ignored.
     */
    @Subscribe
    public void setFinsh(ResultEvent data) {
        if (data.getType().equals("finish")) {
            finish();
        }
    }

    /**
     * Requests 15 goods per page. After a category is deselected in the drawer, the id is "" and
     * the request goes out without a category.
     */
    @Override
    protected Observable<HttpResult<List<MallPutOffBean>>> getApi(int page) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("limit",15);
        map.put("page", page);
        map.put("goodsPlatformTypeId", !TextUtils.isEmpty(goodsPlatformTypeId)?goodsPlatformTypeId:"");

        return ApiUtil.getApi().selectGoods(map);
    }
   // 获取分类
    private void getClassify(){
        // The category list and its adapter are built only when the response arrives, so the
        // drawer list stays empty until then.
        getLifeObservable(ApiUtil.getApi().platFromTypeList())
                .subscribe(new BaseObserver<List<ShopMultiClassifyBean>>(mContext) {
                    @Override
                    public void receiveResult(List<ShopMultiClassifyBean> baseBean) {
                        rvClassSl.setLayoutManager(new LinearLayoutManager(mContext));
                        mClassifyAdapter = new ScreenAdapter(baseBean);
                        rvClassSl.setAdapter(mClassifyAdapter);
                        // isSelect false means the tapped category was deselected, so the filter
                        // id is cleared and the button label restored.
                        mClassifyAdapter.setItemOnClickInterface((id, name, isSelect) -> {
                            if (isSelect){
                                tvFiltrate.setText(name);
                                goodsPlatformTypeId=id;
                            }else {
                                goodsPlatformTypeId="";
                                tvFiltrate.setText("选择分类");
                            }
                            // The id is stored before refreshList, so the reload uses the new
                            // filter; the drawer closes afterwards.
                            refreshList();
                            drawerLayout.closeDrawer(Gravity.RIGHT);
                        });
                    }

                });
    }
    @Override
    protected void init() {
        // initRV uses mAdapter, so it runs only after the base init.
        super.init();
        RxBusUtil.register(this);
        initRV();
        getClassify();
    }

    private void initRV() {
        backbar.setTvCenterText("选择商品");
        backbar.getTvTiTle().setOnClickListener(v -> finish());
        // Each item check toggle recomputes the count and the select-all state.
        mAdapter.setOnItemCheckListener((position, isChecked) -> queryAllText());
    }

    //设置全选文字
    private void queryAllText() {
        setCheckedNum();
        int checkedListSize = getCheckedList().size();
        int dataSize = mAdapter.getData().size();
        // Select-all shows as selected only when at least one item is checked and every loaded
        // item is; for example 3 of 3 gives selected, 2 of 3 or 0 of 0 gives not selected.
        tvSelectAll.setSelected(checkedListSize > 0 && checkedListSize == dataSize);
    }
    //设置选择数量
    private void setCheckedNum() {
        // Shows the count in colour through HTML; with two items ticked, the 2 is drawn in the
        // given colour.
        String selectedHtml = "已选择 <font color='#2E99A4'>" + getCheckedList().size()+ "</font>个";
        tvSelectNum.setText(Html.fromHtml(selectedHtml));
    }


    /**
     * Built fresh from the adapter's current data on each call, so it covers only loaded pages, in
     * list order.
     */
    private List<MallPutOffBean> getCheckedList() {
        List<MallPutOffBean> mallPutOffBeans = new ArrayList<>();
        for (MallPutOffBean mallPutOffBean : mAdapter.getData()) {
            if (mallPutOffBean.isChecked()) {
                mallPutOffBeans.add(mallPutOffBean);
            }
        }
        return mallPutOffBeans;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_selectshoppinggoods;
    }

    @OnClick({R.id.bt_save2, R.id.tv_filtrate, R.id.tv_select_all})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_save2:
                List<MallPutOffBean> checkedList = getCheckedList();
                // An empty selection only shows a toast and does not navigate.
                if (checkedList.size() == 0) {
                    ToastUtil.showShortToast("请至少选中一个");
                } else {
                    AddCollageItemActivity.startMe(mContext, checkedList, "add");
                }
                break;
            case R.id.tv_filtrate://筛选
                // Hides the scroll area and the button row so that only the category list shows,
                // then opens the drawer from the right.
                nsl.setVisibility(View.GONE);
                llBtn.setVisibility(View.GONE);
                llClass.setVisibility(View.VISIBLE);
                drawerLayout.openDrawer(Gravity.RIGHT);
                break;
            case R.id.tv_select_all://全选
                // Returns early when no goods are loaded, so the select-all flag never turns on
                // for an empty list.
                if(mAdapter.getData().size()==0){//无商品
                    ToastUtil.showShortToast("暂无商品，快去上架吧~");
                    return;
                }
                // The flag is flipped first and then copied onto every item, so all items match
                // it; with 5 items and the flag off, one tap checks all 5.
                tvSelectAll.setSelected(!tvSelectAll.isSelected());
                for (MallPutOffBean mallPutOffBean : mAdapter.getData()) {
                    mallPutOffBean.setChecked(tvSelectAll.isSelected());
                }
                // notifyDataSetChanged redraws every row's check state. setCheckedNum is called
                // rather than queryAllText, so the flag just set is not recomputed.
                mAdapter.notifyDataSetChanged();
                setCheckedNum();

                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in init, so the bus drops this activity once it is
        // destroyed.
        RxBusUtil.unRegister(this);
    }
}
