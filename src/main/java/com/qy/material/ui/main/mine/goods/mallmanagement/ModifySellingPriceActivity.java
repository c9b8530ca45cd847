/*
 * Edits the prices of every SKU of one goods item, together with two flags toggled by rbOne and
 * rbTwo. The item comes either as a whole MallListDetailBean in the intent or as a goods id, which
 * triggers a detail fetch. A separate request decides whether the original price column is shown
 * and checked. On submit each row is validated and turned into a SubmitModifySellingBean, and the
 * list is sent as JSON. On success the activity broadcasts a refresh and a summary that carries
 * the lowest retail price.
 */
package com.qy.material.ui.main.mine.goods.mallmanagement;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.qy.common.base.BaseActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.GlideUtil;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.EditGoodsPrejudgmentBean;
import com.qy.material.bean.MallListDetailBean;
import com.qy.material.bean.SubmitModifySellingBean;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.material.ui.main.mine.goods.mallmanagement.adapter.ModifySellingAdapter;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.NiceImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ModifySellingPriceActivity extends BaseActivity {

    @BindView(R.id.back)
    BackActionBar back;
    @BindView(R.id.rb_one)
    MyTextView rbOne;
    @BindView(R.id.rb_two)
    MyTextView rbTwo;
    @BindView(R.id.tv_num)
    MyTextView tvNum;
    @BindView(R.id.bt_submit)
    MyTextView btSubmit;
    @BindView(R.id.iv_img)
    NiceImageView ivImg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_attr)
    RecyclerView rvAttr;
    /**
     * data comes from the intent or the detail fetch; goodsId is set only by the goodsId entry
     * point.
     */
    private MallListDetailBean data;
    private String goodsId;
    private ModifySellingAdapter modifySellingAdapter;
    /**
     * Rebuilt on each submit; it also feeds getModifyResult, so it must still hold the rows that
     * were just sent.
     */
    private final List<SubmitModifySellingBean> beanList = new ArrayList<>();
    /**
     * Stays false until the prejudgment response arrives, so an early submit neither checks nor
     * sends the original price.
     */
    private boolean isShowOnePrice;


    /**
     * The extras are read here, not in init, and init depends on data or goodsId already being
     * set.
     */
    @Override
    protected int getLayoutId() {
        if (getIntent() != null) {
            data = (MallListDetailBean) getIntent().getSerializableExtra("data");
            goodsId = getIntent().getStringExtra("goodsId");

        }
        return R.layout.activity_modify_selling_price;
    }

    /**
     * Passes the whole bean, so the screen fills at once without a request; goodsId stays null in
     * this case.
     */
    public static void startMe(Context context, MallListDetailBean data) {
        Intent intent = new Intent(context, ModifySellingPriceActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);


    }


    /**
     * Passes only the id, so init loads the detail from the server before anything is shown.
     */
    public static void startMe(Context context, String goodsId) {
        Intent intent = new Intent(context, ModifySellingPriceActivity.class);
        intent.putExtra("goodsId", goodsId);
        context.startActivity(intent);
    }


    @Override
    protected void init() {

        back.setTitle("修改售价");
        back.getTvTiTle().setOnClickListener(view -> finish());
        initRV();
        initDate();
        isShowMoney();
    }

    /**
     * Whether the original price column appears is decided by the server flag, where 1 means show.
     * The adapter is told and redrawn.
     */
    private void isShowMoney() {
        getLifeObservable(ApiUtil.getApi().addOrEditGoodsPrejudgment())
                .subscribe(new BaseObserver<EditGoodsPrejudgmentBean>(mContext) {
                    @Override
                    public void receiveResult(EditGoodsPrejudgmentBean o) {
                        isShowOnePrice = o.getIsShowOriginalPrice() == 1;
                        modifySellingAdapter.setShowMoney(isShowOnePrice);
                        modifySellingAdapter.notifyDataSetChanged();
                    }
                });
    }

    private void initRV() {
        modifySellingAdapter = new ModifySellingAdapter(new ArrayList<>());
        rvAttr.setNestedScrollingEnabled(false);
        rvAttr.setLayoutManager(new LinearLayoutManager(mContext));
        rvAttr.setAdapter(modifySellingAdapter);
    }

    /**
     * A non-empty goodsId wins over a bean extra and forces a network load.
     */
    private void initDate() {
        if (!TextUtils.isEmpty(goodsId)) {
            getDate();
        } else {
            setDate();
        }
    }

    /**
     * Does nothing when data is null. The flags, title, image and attribute count are copied into
     * the views, with "属性(n)" when multi-spec and "无属性" otherwise.
     */
    private void setDate() {
        if (data == null) {
            return;
        }
        rbOne.setSelected(data.isHot());
        rbTwo.setSelected(data.isBurst());
        if (data.isMultiSpec()) {
            tvNum.setText("属性(" + (data.getSkuList() == null ? 0 : data.getSkuList().size()) + ")");
        } else {
            tvNum.setText("无属性");
        }
        List<String> list = Arrays.asList(data.getImg().split(","));
        GlideUtil.showWithUrl(data.getThumbnail(), ivImg);
        tvTitle.setText(data.getGoodsName());

        rvAttr.setLayoutManager(new LinearLayoutManager(mContext));
        modifySellingAdapter.setMultiSpec(data.isMultiSpec());
        // When there are no SKUs, a single placeholder row built from the multi-spec flag is
        // shown, so there is always one row of prices to edit.
        if (data.getSkuList() == null || data.getSkuList().size() == 0) {
            List<MallListDetailBean.SkuListBean> skuLis2 = new ArrayList<>();
            skuLis2.add(new MallListDetailBean.SkuListBean(data.isMultiSpec()));
            modifySellingAdapter.setNewData(skuLis2);
        } else {
            modifySellingAdapter.setNewData(data.getSkuList());

        }
    }

    private void getDate() {

        getLifeObservable(ApiUtil.getApi().getMallUDDetail(goodsId))
                .subscribe(new BaseObserver<MallListDetailBean>(mContext) {
                    @Override
                    public void receiveResult(MallListDetailBean o) {
                        data = o;
                        setDate();
                    }
                });


    }


    @OnClick({R.id.rb_one, R.id.rb_two, R.id.bt_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rb_one:
                rbOne.setSelected(!rbOne.isSelected());
                break;
            case R.id.rb_two:
                rbTwo.setSelected(!rbTwo.isSelected());
                break;
            case R.id.bt_submit:
                // Rows are checked in order and the first bad row stops the submit with a toast.
                // The list is cleared on every attempt, so a failed pass leaves nothing behind for
                // the next one.
                beanList.clear();
                for (int i = 0; i < modifySellingAdapter.getData().size(); i++) {
                    MallListDetailBean.SkuListBean bean = modifySellingAdapter.getData().get(i);
                    // The original price is sent as an empty string while that column is hidden;
                    // the two flags are copied into every row.
                    SubmitModifySellingBean submitBean = new SubmitModifySellingBean(
                            rbOne.isSelected(), rbTwo.isSelected(), bean.getGoodsSkuId(),
                            isShowOnePrice ? bean.getOriginalPrice() : "",
                            bean.getRetailPrice(),
                            bean.getWholesalePrice(), bean.getPurchasePrice(),
                            bean.getDingzhiDays(), bean.getInstallDays());

                    beanList.add(submitBean);
                    //厂家价允许为空
                    if (isShowOnePrice && (TextUtils.isEmpty(bean.getOriginalPrice()) || Double.parseDouble(bean.getOriginalPrice()) == 0)) {
                        ToastUtil.showShortToast("请输入厂家标价");
                        return;
                    }
                    // Retail, wholesale and purchase prices must each be non-empty and non-zero;
                    // for example, a wholesale price of "0" stops the submit.
                    if (TextUtils.isEmpty(bean.getRetailPrice()) ||
                            Double.parseDouble(bean.getRetailPrice()) == 0 ||
                            TextUtils.isEmpty(bean.getWholesalePrice()) ||
                            Double.parseDouble(bean.getWholesalePrice()) == 0 ||
                            TextUtils.isEmpty(bean.getPurchasePrice()) ||
                            Double.parseDouble(bean.getPurchasePrice()) == 0 ) {
                        ToastUtil.showShortToast("请把价格填写完整");
                        return;
                    }
                }

                // The whole row list goes to the server as a single JSON string.
                String json = new Gson().toJson(beanList);
                getLifeObservable(ApiUtil.getApi().getMallModify(json))
                        .subscribe(new BaseObserver<Object>(mContext) {
                            @Override
                            public void receiveResult(Object o) {


                                // Other screens learn of the change in two ways: a "modify"
                                // RefreshEvent, and a summary posted under the "modify_selling"
                                // tag. The activity closes afterwards.
                                ToastUtil.showShortToast("修改成功");
                                RxBusUtil.postEvent(new RefreshEvent("modify"));
                                RxBusUtil.postEvent("modify_selling", getModifyResult());
                                finish();



                            }
                        });


                break;
            default:
                break;
        }

    }

    /**
     * The summary holds goodsId, which is null when the screen was opened with a bean, plus both
     * flags and the lowest retail price across the rows sent. If string2Double gives 30, 25 and
     * 40, the result holds "25.0".
     */
    private SubmitModifySellingBean getModifyResult() {

        SubmitModifySellingBean result = new SubmitModifySellingBean();
        result.setGoodsId(goodsId);
        result.setHot(rbOne.isSelected());
        result.setBurst(rbTwo.isSelected());

        // 获取最低售价
        if (!Utils.isEmptyList(beanList)) {
            result.setRetailPrice(beanList.get(0).getRetailPrice());
            for (SubmitModifySellingBean bean : beanList) {
                result.setRetailPrice(String.valueOf(Math.min(Utils.string2Double(result.getRetailPrice()), Utils.string2Double(bean.getRetailPrice()))));
            }
        }


        return result;
    }
}
