/*
 * Shows the SKUs of one goods item in a two-column grid, lets the user tick some or all of them,
 * and submits the ticked ones to a package area. dgoodsId and packageAreaId come from intent
 * extras read in getLayoutId, and dgoodsId drives the SKU list request. Every tick in the adapter
 * calls back into queryAllText, which keeps the select-all toggle and the count label matched to
 * the data. On add, the checked items are serialized with Gson into a jsonStr field and posted
 * with packageAreaId. Success shows a toast and closes the screen.
 */
package com.qy.material.ui.main.shop;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.LogUtil;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.AddBatchAddBean;
import com.qy.material.bean.GoodsBean;
import com.qy.material.bean.GoodsQCodeUrlBean;
import com.qy.material.widget.BackActionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BatchAddActivity extends BackActivity {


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
    @BindView(R.id.bt_add)
    MyTextView btAdd;
    @BindView(R.id.llA)
    LinearLayout llA;
    private BatchAddAdapter mAdapter;
    private String dgoodsId;
    private String packageAreaId;

    /**
     * The extra keys must match the ones read back in getLayoutId.
     */
    public static void startMe(Context context, String id, String packageAreaId) {
        Intent intent = new Intent(context, BatchAddActivity.class);
        intent.putExtra("dgoodsId", id);
        intent.putExtra("packageAreaId", packageAreaId);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        // If an extra is absent, its field stays null and is sent as null in the later requests.
        if (getIntent() != null) {
            dgoodsId = getIntent().getStringExtra("dgoodsId");
            packageAreaId = getIntent().getStringExtra("packageAreaId");
            LogUtil.d("jin-------" + packageAreaId);
        }
        return R.layout.activity_batch_add;
    }

    @Override
    protected void init() {
        super.init();
        backbar.getTvTiTle().setOnClickListener(view -> finish());
        // initRV must run before getData so that mAdapter and its check listener exist when the
        // SKU list arrives.
        initRV();

        getData();
    }


    private void getData() {
        getLifeObservable(ApiUtil.getApi().decGoodsSkuList(dgoodsId)).subscribe(new BaseObserver<List<GoodsBean>>(mContext) {
            @Override
            public void receiveResult(List<GoodsBean> goodsBeans) {
                // setNewData replaces the list and reports any pre-checked items through the
                // listener set in initRV, so the select-all state and the count update on load.
                mAdapter.setNewData(goodsBeans);
            }
        });

    }

    private void initRV() {
        mAdapter = new BatchAddAdapter(new ArrayList<>());
        rv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        rv.setAdapter(mAdapter);
        mAdapter.setOnItemCheckListener((position, isChecked) -> {
            queryAllText();
        });
    }

    /**
     * Select-all is selected only when the list is non-empty and every item is checked. For
     * example, 3 of 3 checked selects it, while 2 of 3, or an empty list, does not.
     */
    private void queryAllText() {
        int checkedSize = getCheckedList().size();
        int count = mAdapter.getData().size();
        tvSelectAll.setSelected(count == 0 ? false : checkedSize == count);
        setCheckedNum();
    }

    private void setCheckedNum() {
        // The count is wrapped in a font tag so that Html.fromHtml renders it in colour.
        String haveStr = "已选择 <font color='#2E99A4'>" + getCheckedList().size() + "</font>个";
        tvSelectNum.setText(Html.fromHtml(haveStr));
    }

    /**
     * Besides building the result, each call writes a Gson QR-code payload into every bean,
     * checked or not. Only checked beans contribute a goodsId and goodsSkuId pair.
     */
    private List<AddBatchAddBean> getCheckedList() {
        List<AddBatchAddBean> checkedList = new ArrayList<>();
        for (GoodsBean bean : mAdapter.getData()) {
            GoodsQCodeUrlBean data = new GoodsQCodeUrlBean(bean.getDgoodsId(), "dgoods",
                    bean.getGoodsSkuId(), "findMe");
            Gson gson = new Gson();
            String json = gson.toJson(data);
            bean.setQrCodeUrl(json);
            if (bean.isChecked()) {
                AddBatchAddBean item = new AddBatchAddBean(bean.getGoodsId(), bean.getGoodsSkuId());
                checkedList.add(item);
            }
        }
        return checkedList;
    }


    @OnClick({R.id.tv_select_all, R.id.bt_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_select_all:
                // Select-all flips its own state, pushes it to every item and redraws all rows.
                // The count is set directly because no per-item callback fires on this path.
                tvSelectAll.setSelected(!tvSelectAll.isSelected());
                for (GoodsBean mallSaleBean : mAdapter.getData()) {
                    mallSaleBean.setChecked(tvSelectAll.isSelected());
                }
                mAdapter.notifyDataSetChanged();
                setCheckedNum();
                break;
            case R.id.bt_add:
                // An empty selection stops here with a toast and sends no request.
                if (getCheckedList().size() == 0) {
                    ToastUtil.showShortToast("请至少选中一个");
                    return;
                }
                HashMap<String, String> map = new HashMap<>();
                Gson gson = new Gson();
                // getCheckedList runs again, so the posted JSON is an array of AddBatchAddBean
                // built from the checked state at the moment of the tap.
                String jsonStr = gson.toJson(getCheckedList());
                map.put("jsonStr", jsonStr);
                map.put("packageAreaId", packageAreaId);
                getLifeObservable(ApiUtil.getApi().addGoodsMultipleSpec(map)).subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object o) {
                        ToastUtil.showShortToast("添加成功");
                        finish();
                    }
                });
                break;
        }
    }
}
