/*
 * Adds or edits an office goods item on top of BaseCommonFormActivity, which takes its rows from
 * getFormData. An id extra switches to edit mode: init then loads the item, replaces the rows and
 * sets the brand, unit and recycle buttons. Brand and unit are picked in SelectOptionsActivity and
 * come back as GoodsOptionsBean events on RxBus, and a ResultEvent of type "商品详情" fills the
 * matching row. commit receives the form's params and adds brand, unit, the recycle flag and, when
 * editing, the id. RxBus registration happens in getLayoutId and is undone in onDestroy.
 */
package com.qy.material.ui.main.publish.goods;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BaseCommonFormActivity;
import com.qy.material.bean.CommonFormBean;
import com.qy.material.bean.GoodsOptionsBean;
import com.qy.material.bean.InvoicingGoodsDetailBean;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.util.CustomDataHelper;
import com.qy.material.util.GsonUtil;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.BackActionBar;

import java.util.HashMap;
import java.util.List;

public class AddGoodsActivity extends BaseCommonFormActivity {
    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.bt_yes)
    MyTextView btYes;
    @BindView(R.id.bt_no)
    MyTextView btNo;
    @BindView(R.id.tv_brand)
    MyTextView mTvBrand;
    @BindView(R.id.tv_unit)
    MyTextView mTvUnit;
    /**
     * Null or empty means add mode; otherwise it holds the id of the item being edited.
     */
    private String mId;

    public static void startMe(Context context, String id) {
        Intent intent = new Intent(context, AddGoodsActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected String getFileType() {
        return "goodsBaseInfo";
    }


    @Override
    protected int getLayoutId() {
        isShowVideo = true;
        mId = getIntent().getStringExtra("id");
        // Registers here so that option selections and detail events reach the @Subscribe methods;
        // onDestroy unregisters.
        RxBusUtil.register(this);
        return R.layout.activity_add_goods;
    }

    @Subscribe
    public void selectOptions(GoodsOptionsBean data) {
        // Status arrives as a string: "1" fills brand and "3" fills unit, matching the numbers
        // passed to SelectOptionsActivity below; any other value is ignored.
        if ("1".equals(data.getStatus())) {
            mTvBrand.setText(data.getName());
        } else if ("3".equals(data.getStatus())) {
            mTvUnit.setText(data.getName());
        }
    }

    @Override
    protected void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @OnClick({R.id.bt_yes, R.id.bt_no, R.id.tv_brand, R.id.tv_unit})
    public void onViewClicked(View view) {
        // bt_yes and bt_no act as an exclusive pair: tapping one clears the other and toggles
        // itself, so tapping yes twice leaves neither selected.
        switch (view.getId()) {
            case R.id.bt_yes:
                btNo.setSelected(false);
                btYes.setSelected(!btYes.isSelected());
                break;
            case R.id.bt_no:
                btYes.setSelected(false);
                btNo.setSelected(!btNo.isSelected());
                break;
            case R.id.tv_brand:
                SelectOptionsActivity.startMe(mContext, "品牌", 1);
                break;
            case R.id.tv_unit:
                SelectOptionsActivity.startMe(mContext, "单位", 3);
                break;
        }
    }


    private void getDetail() {
        getLifeObservable(ApiUtil.getApi().getInvoicingGoodsDetail(mId)).subscribe(new BaseObserver<InvoicingGoodsDetailBean.DataDTO>(mContext) {
            @Override
            public void receiveResult(InvoicingGoodsDetailBean.DataDTO o) {
                // The loaded detail replaces the default rows that came from getFormData.
                mAdapter.setNewData(CustomDataHelper.getAddGoods(o));
                initView(o);
            }
        });
    }

    private void initView(InvoicingGoodsDetailBean.DataDTO data) {
        mTvBrand.setText(data.getBrand());
        mTvUnit.setText(data.getUnit());
        // isRecycle 2 selects yes and any other value selects no, which matches what commit sends.
        if (data.getIsRecycle() == 2) {
            btNo.setSelected(false);
            btYes.setSelected(true);
        } else {
            btYes.setSelected(false);
            btNo.setSelected(true);
        }
    }


    @Override
    protected void init() {
        super.init();
        // Yes is preselected for a new item; in edit mode initView overrides it once the detail
        // loads.
        btYes.setSelected(true);
        if (!TextUtils.isEmpty(mId)) {
            getDetail();
        }
    }


    @Override
    public String getTitles() {
        titleLevel = 1;
        return TextUtils.isEmpty(mId) ? "添加办公商品" : "编辑商品";
    }

    @Override
    public List<CommonFormBean> getFormData() {
        return CustomDataHelper.getAddGoods();
    }


    @Override
    public void commit(HashMap<String, String> params) {
        if (!TextUtils.isEmpty(mId)) {
            params.put("id", mId);
        }
        params.put("brand", mTvBrand.getText().toString());
        params.put("unit", mTvUnit.getText().toString());
        // Yes selected sends "2"; no selected, or neither, sends "1".
        if (btYes.isSelected()) {
            params.put("isRecycle", "2");
        } else {
            params.put("isRecycle", "1");
        }
        getLifeObservable(ApiUtil.getApi().goodsSaveOrUpdate(params))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object data) {
                        // An edit also posts the params as JSON to the "GoodsManageList" refresh.
                        // Both paths show a toast and finish after a 1000 ms delay.
                        if (!TextUtils.isEmpty(mId)) {
                            RxBusUtil.postEvent(new ResultEvent("refreshGoodsDetail"));
                            RxBusUtil.postEvent("GoodsManageList", new RefreshEvent(GsonUtil.toJson(params)));
                            ToastUtil.showShortToast("修改成功");
                            new Handler().postDelayed(() -> finish(), 1000);
                        } else {
                            RxBusUtil.postEvent(new ResultEvent("refreshGoodsDetail"));
                            ToastUtil.showShortToast("添加成功");
                            new Handler().postDelayed(() -> finish(), 1000);
                        }
                    }
                });
    }

    /**
     * Returns the index of the first row titled "商品详情", or -1 when no row matches.
     */
    private int findPos() {
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (mAdapter.getData().get(i).getTitle().equals("商品详情")) {
                return i;
            }
        }
        return -1;
    }

    @Subscribe
    public void setGoods(ResultEvent event) {
        // Events of other types are ignored. A match writes the event data into the row and
        // changes its hint to "点击修改".
        if ("商品详情".equals(event.getType())) {
            int pos = findPos();
            if (pos != -1) {
                mAdapter.getData().get(pos).setValue(event.getData()).setHint("点击修改");
                mAdapter.notifyItemChanged(pos);
            }
        }
    }

    /**
     * Resets the rows to the add-mode defaults, clears both buttons and empties the brand and unit
     * text.
     */
    private void clearAll() {
        mAdapter.setNewData(CustomDataHelper.getAddGoods());
        mRv.setAdapter(mAdapter);
        btNo.setSelected(false);
        btYes.setSelected(false);
        mTvBrand.setText("");
        mTvUnit.setText("");
    }


}
