/*
 * Shows one decorate-material goods record and the list of process steps for it, and opens the
 * screen that matches each step's current state. startMe passes a home id and a record id, which
 * are read back when the layout is requested. init sets up the list and then starts two
 * independent requests: one fills the goods header through setUiData, the other fills the step
 * adapter. Tapping a step asks the server for its jump type, and getJumpType plus the goDetail
 * methods turn that type into an activity start with a Bundle. The open and close buttons toggle
 * the adapter's open flag and scroll back to the top.
 */
package com.qy.material.ui.mainprocess.decoratematerial;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.GlideUtil;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.DMDetailBean;
import com.qy.material.bean.DMGoodsStatusBean;
import com.qy.material.bean.DMJumpTypeBean;
import com.qy.material.bean.GoodsBean;
import com.qy.material.ui.mainprocess.StopWorkInfoActivity;
import com.qy.material.ui.mainprocess.celiang.CeLiangCompleteActivity;
import com.qy.material.ui.mainprocess.celiang.CeLiangNodeCompleteActivity;
import com.qy.material.ui.mainprocess.celiang.CeLiangNotStartedActivity;
import com.qy.material.ui.mainprocess.celiang.CeLiangReSubmitActivity;
import com.qy.material.ui.mainprocess.celiang.CeLiangSubmitActivity;
import com.qy.material.ui.mainprocess.confirm.ConfirmGoodsSingleActivity;
import com.qy.material.ui.mainprocess.decoratematerial.adapter.DMGoodsStatusAdapter;
import com.qy.material.ui.mainprocess.design.NotPayInfoActivity;
import com.qy.material.ui.mainprocess.fuchi.RulerCompleteActivity;
import com.qy.material.ui.mainprocess.fuchi.RulerNotStartedActivity;
import com.qy.material.ui.mainprocess.fuchi.RulerReSubmitActivity;
import com.qy.material.ui.mainprocess.fuchi.RulerSubmitActivity;
import com.qy.material.ui.mainprocess.install.InstallGoodsSingleActivity;
import com.qy.material.ui.mainprocess.outimage.OutImageCompleteActivity;
import com.qy.material.ui.mainprocess.outimage.OutImageNotStartedActivity;
import com.qy.material.ui.mainprocess.outimage.OutImageReSubmitActivity;
import com.qy.material.ui.mainprocess.outimage.OutImageSubmitNewActivity;
import com.qy.material.ui.mainprocess.outimage.OutImageWaitActivity;
import com.qy.material.ui.mainprocess.placeorder.PlaceOrdersDetail1Activity;
import com.qy.material.ui.mainprocess.placeorder.PlaceOrdersDetail3Activity;
import com.qy.material.ui.mainprocess.songhuo.DeliverActivity;
import com.qy.material.ui.mainprocess.songhuo.DeliverBatchActivity;
import com.qy.material.ui.mainprocess.songhuo.DeliverNotStartedActivity;
import com.qy.material.util.GsonUtil;
import com.qy.material.util.HtmlUtils;
import com.qy.material.util.JumpUtil;
import com.qy.material.util.UiHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 装饰材料详情
 */

public class DecorateMaterialDetailActivity extends BackActivity {

    @BindView(R.id.iv_goods)
    ImageView ivGoodsPhoto;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;

    @BindView(R.id.tv_count)
    TextView tvCount;

    @BindView(R.id.tv_spec)
    TextView tvSpec;
    @BindView(R.id.tv_price)
    TextView tvPrice;

    @BindView(R.id.scrollView)
    NestedScrollView scrollView;

    @BindView(R.id.rv_status)
    RecyclerView rvStatus;

    @BindView(R.id.ll_exchange_detail)
    LinearLayout layoutExChangeDetail;

    /**
     * tvOpen and tvClose act as one toggle; after open or close exactly one of them is visible.
     */
    @BindView(R.id.tv_open)
    TextView tvOpen;
    @BindView(R.id.tv_close)
    TextView tvClose;

    /**
     * mId is the record id sent to dmGoodsDetail and dmSelectGoodsStatus and passed to
     * DMChangeDetailActivity; mHomeId is only forwarded to the step screens. Both come from intent
     * extras and are null if the caller left them out.
     */
    private String mId, mHomeId;
    /**
     * Stays null until dmGoodsDetail answers, which is why onClick and setUiData check it before
     * use.
     */
    private DMDetailBean mData;

    /**
     * Created in initView with an empty list, so it exists before either request returns.
     */
    private DMGoodsStatusAdapter mGoodsStatusAdapter;

    /**
     * The extra keys "homeId" and "id" must match the getStringExtra calls in getLayoutId.
     */
    public static void startMe(Context context, String homeId, String id) {
        Intent intent = new Intent(context, DecorateMaterialDetailActivity.class);
        intent.putExtra("homeId", homeId);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * The extras are read here, so mId must already be set when init starts getDetail and
     * getGoodsStatus, which send it as their request parameter.
     */
    @Override
    protected int getLayoutId() {
        mHomeId = getIntent().getStringExtra("homeId");
        mId = getIntent().getStringExtra("id");
        return R.layout.activity_decorate_material_detail;
    }

    @Override
    protected void init() {
        super.init();
        // initView must come before getGoodsStatus, because that request's handler calls
        // setNewData on the adapter that initView creates.
        initView();
        getDetail();
        getGoodsStatus();
    }

    private void initView() {
        // With nested scrolling off, the enclosing NestedScrollView scrolls the whole page, step
        // list included, as one piece.
        rvStatus.setNestedScrollingEnabled(false);
        rvStatus.setLayoutManager(new LinearLayoutManager(mContext));
        mGoodsStatusAdapter = new DMGoodsStatusAdapter(new ArrayList<>());
        rvStatus.setAdapter(mGoodsStatusAdapter);
        mGoodsStatusAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The position indexes the adapter's current data, that is, the list last passed to
            // setNewData.
            getJumpType(mGoodsStatusAdapter.getData().get(position));
        });
    }

    /**
     * One handler serves four views; ll_goods does nothing until mData has loaded, while the other
     * three work at any time.
     */
    @OnClick({R.id.ll_goods, R.id.ll_exchange_detail, R.id.tv_close, R.id.tv_open})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_exchange_detail:
                // The exchange-detail screen gets only the record id, not the home id.
                DMChangeDetailActivity.startMe(mContext, mId);
                break;
            case R.id.ll_goods:
                if (mData != null) {
                    UiHelper.toGoodsDetail(mContext, mData.getGoodsId());
                }
                break;
            case R.id.tv_open:
                open();
                break;
            case R.id.tv_close:
                close();
                break;
            default:
                break;
        }
    }


    /**
     * Expands the step list through the adapter flag, shows tvClose instead of tvOpen and scrolls
     * the page to the top; close reverses the labels and clears the flag.
     */
    private void open() {
        mGoodsStatusAdapter.setOpen(true);
        tvOpen.setVisibility(View.GONE);
        tvClose.setVisibility(View.VISIBLE);
        scrollView.scrollTo(0, 0);
    }

    private void close() {
        tvOpen.setVisibility(View.VISIBLE);
        tvClose.setVisibility(View.GONE);
        mGoodsStatusAdapter.setOpen(false);
        scrollView.scrollTo(0, 0);
    }

    /**
     * The detail request and the status request are independent, so their answers can arrive in
     * either order; each handler updates only its own views.
     */
    private void getDetail() {
        getLifeObservable(ApiUtil.getApi().dmGoodsDetail(mId))
                .subscribe(new BaseObserver<DMDetailBean>(mContext) {
                    @Override
                    public void receiveResult(DMDetailBean dmDetailBean) {
                        mData = dmDetailBean;
                        setUiData();
                    }
                });
    }

    private void getGoodsStatus() {
        getLifeObservable(ApiUtil.getApi().dmSelectGoodsStatus(mId))
                .subscribe(new BaseObserver<List<DMGoodsStatusBean>>(mContext) {
                    @Override
                    public void receiveResult(List<DMGoodsStatusBean> dmGoodsStatusBeans) {
                        // setNewData replaces the adapter's whole list, so only the latest
                        // response is shown.
                        mGoodsStatusAdapter.setNewData(dmGoodsStatusBeans);
                    }
                });
    }


    /**
     * Returns early on a null response. The count is shown as "x" plus the count, so a count of 3
     * becomes x3.
     */
    private void setUiData() {
        if (mData == null) {
            return;
        }
        tvCount.setText("x" + mData.getGoodsCount());
        // attributeMsg is a JSON string inside the detail; if parsing yields null, name, spec,
        // price and image keep their layout defaults and only the count changes.
        GoodsBean bean = GsonUtil.parseJsonToBean(mData.getAttributeMsg(), GoodsBean.class);
        if (bean != null) {
            tvGoodsName.setText(bean.getName());
            tvSpec.setText("品牌：" + bean.getBrandName() + "  属性：" + bean.getGoodsSpecName());
            // Retail price and unit are joined before formatting, so a price of 25 and a unit of
            // m² give 25/m².
            tvPrice.setText(HtmlUtils.getAmountBlack(bean.getRetailPrice() + "/" + bean.getSkuUnits()));
            GlideUtil.showWithUrl(bean.getThumbnail(), ivGoodsPhoto);
        }
    }


    /**
     * Requests the jump type for the tapped step by its id, then routes on two levels: first the
     * jump type, then the step's name.
     */
    public void getJumpType(DMGoodsStatusBean bean) {
        // Like getDetail and getGoodsStatus, this request is wrapped with getLifeObservable.
        getLifeObservable(ApiUtil.getApi().getJumpTypeByMainGoodsId(bean.getId()))
                .subscribe(new BaseObserver<DMJumpTypeBean>(mContext) {
                    @Override
                    public void receiveResult(DMJumpTypeBean dmJumpTypeBean) {
                        //获取的状态
                        String type = dmJumpTypeBean.getJumpType();

                        // type must be a numeric string: parseInt throws NumberFormatException for
                        // null or non-digit text before any screen opens. Codes 404 and 408 take
                        // precedence over the step name and open NotPayInfoActivity or
                        // StopWorkInfoActivity with the home id.
                        if (Integer.parseInt(type) == 404) {
                            NotPayInfoActivity.startMe(mContext, mHomeId);
                            return;
                        }

                        if (Integer.parseInt(type) == 408) {
                            StopWorkInfoActivity.startMe(mContext, mHomeId);
                            return;
                        }

                        // Each goDetail method gets the step id as node id, the jump type string,
                        // and the category name as title. 送货 and 初送 share goDetail5, 安装 and 初装
                        // share goDetail6, and any other name opens nothing.
                        switch (bean.getName()) {
                            case "测量":
                                goDetail1(bean.getId(), type, bean.getCateName());
                                break;
                            case "出图":
                                goDetail2(bean.getId(), type, bean.getCateName());
                                break;
                            case "复尺":
                                goDetail3(bean.getId(), type, bean.getCateName());
                                break;
                            case "下单":
                                goDetail4(bean.getId(), type, bean.getCateName());
                                break;
                            case "送货":
                            case "初送":
                                goDetail5(bean.getId(), type, bean.getCateName());
                                break;
                            case "安装":
                            case "初装":
                                goDetail6(bean.getId(), type, bean.getCateName());
                                break;
                            case "确认":
                                goDetail7(bean.getId(), type, bean.getCateName());
                                break;
                            default:
                                break;
                        }
                    }
                });
    }

    /**
     * @param id    流程ID
     * @param type  进度状态
     * @param title 标题
     */
    private void goDetail1(String id, String type, String title) {
        // Type "1" opens CeLiangNotStartedActivity at once; every other type first waits for
        // JumpUtil.getTitMsg on the node id and builds the bundle in its callback.
        if (TextUtils.equals(type, "1")) {
            Bundle bundle = new Bundle();
            bundle.putString("homeId", mHomeId);
            bundle.putString("nodeId", id);
            bundle.putString("jumpType", type);
            bundle.putString("title", title);
            CeLiangNotStartedActivity.startMe(mContext, bundle);
        } else {
            // The callback runs later, so the bundle is built from the captured id, type and title
            // and from mHomeId as it is at that moment.
            JumpUtil.getTitMsg(mContext, id, msg -> {
                Bundle bundle = new Bundle();
                bundle.putString("homeId", mHomeId);
                bundle.putString("nodeId", id);
                bundle.putString("jumpType", type);
                bundle.putString("title", title);

                // -1 means no match: a type outside "1" to "5" leaves it at -1 and the second
                // switch starts nothing. For example, "3" maps to 2 and opens
                // CeLiangReSubmitActivity.
                int typeInt = -1;

                switch (type) {
                    case "1":
                        typeInt = 0;
                        break;
                    case "2":
                        typeInt = 1;
                        break;
                    case "3":
                        typeInt = 2;
                        break;
                    case "4":
                        typeInt = 3;
                        break;
                    case "5":
                        typeInt = 4;
                        break;
                    default:
                        break;

                }

                switch (typeInt) {
                    case 0:
                        CeLiangNotStartedActivity.startMe(mContext, bundle);
                        break;
                    case 1:
                        CeLiangSubmitActivity.startMe(mContext, bundle);
                        break;
                    case 2:
                        CeLiangReSubmitActivity.startMe(mContext, bundle);
                        break;
                    case 3:
                        CeLiangCompleteActivity.startMe(mContext, bundle);
                        break;
                    case 4:
                        CeLiangNodeCompleteActivity.startMe(mContext, bundle);
                        break;
                    default:
                        break;
                }
            });
        }
    }

    /**
     * Same pattern as goDetail1 for the 出图 step, except that the type string goes into the bundle
     * under "type" rather than "jumpType".
     */
    private void goDetail2(String id, String type, String title) {
        if (TextUtils.equals(type, "1")) {
            Bundle bundle = new Bundle();
            bundle.putString("homeId", mHomeId);
            bundle.putString("nodeId", id);
            bundle.putString("type", type);
            bundle.putString("title", title);
            OutImageNotStartedActivity.startMe(mContext, bundle);
        } else {

            JumpUtil.getTitMsg(mContext, id, msg -> {
                Bundle bundle = new Bundle();
                bundle.putString("homeId", mHomeId);
                bundle.putString("nodeId", id);
                bundle.putString("type", type);
                bundle.putString("title", title);

                // For example, "2" maps to 1 and opens OutImageSubmitNewActivity, while "5" and
                // "6" map to 4 and 5 and both open OutImageWaitActivity. Any other value stays -1
                // and opens nothing.
                int typeInt = -1;

                switch (type) {
                    case "1":
                        typeInt = 0;
                        break;
                    case "2":
                        typeInt = 1;
                        break;
                    case "3":
                        typeInt = 2;
                        break;
                    case "4":
                        typeInt = 3;
                        break;
                    case "5":
                        typeInt = 4;
                        break;
                    case "6":
                        typeInt = 5;
                        break;
                    default:
                        break;

                }

                switch (typeInt) {
                    case 0:
                        OutImageNotStartedActivity.startMe(mContext, bundle);
                        break;
                    case 1:
                        OutImageSubmitNewActivity.startMe(mContext, bundle);
                        break;
                    case 2:
                        OutImageReSubmitActivity.startMe(mContext, bundle);
                        break;
                    case 3:
                        OutImageCompleteActivity.startMe(mContext, bundle);
                        break;
                    case 4:
                    case 5:
                        OutImageWaitActivity.startMe(mContext, bundle);
                        break;
                    default:
                        break;
                }
            });
        }
    }

    /**
     * There is no shortcut for type "1" here: every type, "1" included, waits for
     * JumpUtil.getTitMsg first. Types "4" and "5" both open RulerCompleteActivity.
     */
    private void goDetail3(String id, String type, String title) {
        JumpUtil.getTitMsg(mContext, id, msg -> {
            Bundle bundle = new Bundle();
            bundle.putString("homeId", mHomeId);
            bundle.putString("nodeId", id);
            bundle.putString("jumpType", type);
            bundle.putString("title", title);

            int typeInt = -1;

            switch (type) {
                case "1":
                    typeInt = 0;
                    break;
                case "2":
                    typeInt = 1;
                    break;
                case "3":
                    typeInt = 2;
                    break;
                case "4":
                    typeInt = 3;
                    break;
                case "5":
                    typeInt = 4;
                    break;
                default:
                    break;
            }
            switch (typeInt) {
                case 0:
                    RulerNotStartedActivity.startMe(mContext, bundle);
                    break;
                case 1:
                    RulerSubmitActivity.startMe(mContext, bundle);
                    break;
                case 2:
                    RulerReSubmitActivity.startMe(mContext, bundle);
                    break;
                case 3:
                    RulerCompleteActivity.startMe(mContext, bundle);
                    break;
                case 4:
                    RulerCompleteActivity.startMe(mContext, bundle);
                    break;
                default:
                    break;

            }
        });
    }

    /**
     * The type is stored as an int under "type", so it passes through parseInt and must be
     * numeric. Type "1" opens PlaceOrdersDetail3Activity without waiting for getTitMsg.
     */
    private void goDetail4(String id, String type, String title) {

        if (TextUtils.equals(type, "1")) {
            Bundle bundle = new Bundle();
            bundle.putString("title", title);
            bundle.putString("nodeId", id);
            bundle.putString("homeId", mHomeId);
            // parseInt("1") is 1, so this branch always stores 1.
            bundle.putInt("type", Integer.parseInt(type));
            PlaceOrdersDetail3Activity.startMe(mContext, bundle);
        } else {
            JumpUtil.getTitMsg(mContext, id, msg -> {
                Bundle bundle = new Bundle();
                bundle.putString("title", title);
                bundle.putString("nodeId", id);
                bundle.putString("homeId", mHomeId);
                bundle.putInt("type", Integer.parseInt(type));
                int typeInt = -1;

                // The mapping is out of order: "2" becomes 0 and opens PlaceOrdersDetail1Activity,
                // while "3" and "4" become 2 and 3 and open PlaceOrdersDetail3Activity.
                switch (type) {
                    case "1":
                        typeInt = 1;
                        break;
                    case "2":
                        typeInt = 0;
                        break;
                    case "3":
                        typeInt = 2;
                        break;
                    case "4":
                        typeInt = 3;
                        break;
                    default:
                        break;

                }

                switch (typeInt) {
                    case 0:
                        PlaceOrdersDetail1Activity.startMe(mContext, bundle);
                        break;
                    case 1:
                    case 2:
                    case 3:
                        PlaceOrdersDetail3Activity.startMe(mContext, bundle);
                        break;
                    default:
                        break;
                }
            });
        }

    }

    /**
     * The type string goes into the bundle under "status". Type "1" opens
     * DeliverNotStartedActivity without waiting for getTitMsg.
     */
    private void goDetail5(String id, String type, String title) {

        if (TextUtils.equals(type, "1")) {
            Bundle bundle = new Bundle();
            bundle.putString("homeId", mHomeId);
            bundle.putString("nodeId", id);
            bundle.putString("status", type);
            bundle.putString("title", title);

            DeliverNotStartedActivity.startMe(mContext, bundle);
        } else {
            JumpUtil.getTitMsg(mContext, id, msg -> {
                Bundle bundle = new Bundle();
                bundle.putString("homeId", mHomeId);
                bundle.putString("nodeId", id);
                bundle.putString("status", type);
                bundle.putString("title", title);

                int typeInt = -1;

                // The server codes are not contiguous, so they are first packed into 0 to 9. "4",
                // "6" and "10" become 1 to 3 and open DeliverActivity; "3", "5", "9", "13", "16"
                // and "17" become 4 to 9 and open DeliverBatchActivity. A code such as "2" stays
                // -1 and opens nothing.
                switch (type) {
                    case "1":
                        typeInt = 0;
                        break;
                    case "3":
                        typeInt = 4;
                        break;
                    case "4":
                        typeInt = 1;
                        break;
                    case "6":
                        typeInt = 2;
                        break;
                    case "10":
                        typeInt = 3;
                        break;
                    case "9":
                        typeInt = 6;
                        break;
                    case "13":
                        typeInt = 7;
                        break;
                    case "16":
                        typeInt = 8;
                        break;
                    case "17":
                        typeInt = 9;
                        break;
                    case "5":
                        typeInt = 5;
                        break;
                    default:
                        break;
                }

                switch (typeInt) {
                    case 0:
                        DeliverNotStartedActivity.startMe(mContext, bundle);
                        break;
                    case 1:
                    case 2:
                    case 3:
                        DeliverActivity.startMe(mContext, bundle);
                        break;
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                        DeliverBatchActivity.startMe(mContext, bundle);
                        break;
                    default:
                        break;
                }

            });

        }

    }

    /**
     * Always ends in InstallGoodsSingleActivity; the type only decides whether getTitMsg is
     * awaited first. The type is stored as an int under "jumpType", so it must be numeric.
     */
    private void goDetail6(String id, String type, String title) {
        if (TextUtils.equals(type, "1")) {
            Bundle bundle = new Bundle();
            bundle.putString("title", title);
            bundle.putString("nodeId", id);
            bundle.putString("homeId", mHomeId);
            bundle.putInt("jumpType", Integer.parseInt(type));
            InstallGoodsSingleActivity.startMe(mContext, bundle);
        } else {
            JumpUtil.getTitMsg(mContext, id, msg -> {
                Bundle bundle = new Bundle();
                bundle.putString("title", title);
                bundle.putString("nodeId", id);
                bundle.putString("homeId", mHomeId);
                bundle.putInt("jumpType", Integer.parseInt(type));
                InstallGoodsSingleActivity.startMe(mContext, bundle);
            });
        }
    }

    /**
     * Same shape as goDetail6, but it opens ConfirmGoodsSingleActivity; type "1" skips getTitMsg
     * and any other numeric type waits for it.
     */
    private void goDetail7(String id, String type, String title) {
        if (TextUtils.equals(type, "1")) {
            Bundle bundle = new Bundle();
            bundle.putString("title", title);
            bundle.putString("nodeId", id);
            bundle.putString("homeId", mHomeId);
            bundle.putInt("jumpType", Integer.parseInt(type));
            ConfirmGoodsSingleActivity.startMe(mContext, bundle);
        } else {
            JumpUtil.getTitMsg(mContext, id, msg -> {
                Bundle bundle = new Bundle();
                bundle.putString("title", title);
                bundle.putString("nodeId", id);
                bundle.putString("homeId", mHomeId);
                bundle.putInt("jumpType", Integer.parseInt(type));
                ConfirmGoodsSingleActivity.startMe(mContext, bundle);
            });
        }
    }
}
