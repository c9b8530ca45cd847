/*
 * Fetches a group-buy goods detail by the id passed through startMe, then fills the page with the
 * banner, labels, prices, parameters, open groups and a rolling buyer list, and loads the first
 * three reviews. A bottom-sheet spec dialog is built on first need. Picking a full spec there
 * fetches a price result into mResultBean, and from then on the page buttons skip the dialog. The
 * isJoinCrowd flag, set before the dialog opens, decides whether its confirm button joins the
 * chosen group (currentBean) or offers both buy-alone and start-group. Solo purchases go to
 * AddOrderActivity and group orders to AddGroupOrderActivity, while a two-second Rx interval
 * auto-scrolls the group and buyer lists.
 */
package com.qy.material.ui.main.mine.my.collection;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.reflect.TypeToken;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.GlideUtil;
import com.qy.common.util.RxUtil;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.CrowdGroupBean;
import com.qy.material.bean.EvaluateBean;
import com.qy.material.bean.GoodsCrowdOrderingDetailBean;
import com.qy.material.bean.GoodsPriceResultBean;
import com.qy.material.bean.GoodsSpecBean;
import com.qy.material.bean.MaterialBean;
import com.qy.material.bean.OptionsBean;
import com.qy.rice_mall.bean.PhotoVideoBean;
import com.qy.material.bean.ShoppingCarBean;
import com.qy.material.bean.ShoppingCarSettleBean;
import com.qy.material.ui.common.RichEditorAdapter;
import com.qy.material.ui.common.ShowBigPhotoVideoActivity;
import com.qy.material.ui.main.choosecar.ChooseCarMineActivity;
import com.qy.material.ui.main.mine.goods.bargainprice.adapter.CrowdTitleAdapter;
import com.qy.material.ui.main.mine.goods.materialshop.GoodsEvaluateActivity;
import com.qy.material.ui.main.mine.goods.materialshop.ShopMainActivity;
import com.qy.material.ui.main.mine.goods.materialshop.VrActivity;
import com.qy.material.ui.main.mine.goods.materialshop.adapter.MyEvaluateAdapter;
import com.qy.material.ui.main.mine.goods.materialshop.adapter.OptionsAdapter;
import com.qy.material.ui.main.mine.goods.materialshop.adapter.SelectOptionsAdapter;
import com.qy.material.ui.main.mine.my.adapter.CrowdGroupAdapter;
import com.qy.material.ui.main.mine.my.collection.adapter.AddOrderActivity;
import com.qy.material.ui.main.mine.my.collection.adapter.CrowdGroupDialogAdapter;
import com.qy.material.util.CountDownUtils;
import com.qy.material.util.DialogHelper;
import com.qy.material.util.GsonUtil;
import com.qy.material.util.HtmlUtils;
import com.qy.material.util.TimeUtils;
import com.qy.material.util.Utils;
import com.qy.material.widget.CounterView;
import com.qy.rice_mall.widget.NiceImageView;
import com.qy.material.widget.banner.BannerPhotoVideoAdapter;
import com.qy.material.widget.banner.BannerPhotoVideoHolder;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class GroupGoodsDetailActivity extends BackActivity {


    /**
     * Shows photos, videos and VR items parsed from the detail's img JSON; its adapter is set in
     * initBanner.
     */
    @BindView(R.id.banner)
    Banner<PhotoVideoBean, BannerPhotoVideoAdapter<PhotoVideoBean>> mBanner;


    /**
     * The id is stored under the "goodsId" extra, which getLayoutId reads back into mGoodId.
     */
    public static void startMe(Context context, String id) {
        Intent intent = new Intent(context, GroupGoodsDetailActivity.class);
        intent.putExtra("goodsId", id);
        context.startActivity(intent);
    }

    @BindView(R.id.ll_evaluate)
    LinearLayout mLlEvaluate;

    @BindView(R.id.rv_evaluate)
    RecyclerView mRvEvaluate;

    @BindView(R.id.tv_all_options)
    MyTextView mTvAllOptions;

    /**
     * Goods id from the launching intent; the detail, review, spec, price and collection requests
     * all send it.
     */
    private String mGoodId;
    /**
     * Set from the detail's actualStock; while false, the spec dialog opens with only the
     * out-of-stock button shown.
     */
    private boolean isHasStock;
    /**
     * Chooses the spec dialog's mode: true makes its add button a plain confirm that joins
     * currentBean's group, and false shows the buy-alone and start-group pair. Each caller sets it
     * before showOptionsDialog.
     */
    private boolean isJoinCrowd;
    /**
     * Becomes true when any banner item has type 3, which reveals the VR/image switch.
     */
    private boolean isVr;
    @BindView(R.id.ib_shop_car)
    ImageView mIbShopCar;
    @BindView(R.id.iv_logo)
    NiceImageView mIvLogo;
    @BindView(R.id.rl_shop)
    RelativeLayout mRlShop;
    @BindView(R.id.tv_collect)
    MyTextView mTvCollect;
    @BindView(R.id.tv_img)
    MyTextView mTvImg;
    @BindView(R.id.tv_vr)
    MyTextView mTvVr;
    @BindView(R.id.layout_vr_img)
    LinearLayout mLayoutVrImg;
    @BindView(R.id.tv_goods_name)
    TextView mTvGoodsName;
    @BindView(R.id.tv_lable1)
    MyTextView mTvLable1;
    @BindView(R.id.tv_lable2)
    MyTextView mTvLable2;
    @BindView(R.id.tv_lable3)
    MyTextView mTvLable3;
    @BindView(R.id.tv_star_level)
    MyTextView mTvStarLevel;
    @BindView(R.id.tv_shop_name)
    TextView mTvShopName;
    @BindView(R.id.tv_shop1)
    MyTextView mTvShop1;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_original_price)
    TextView mTvOriginalPrice;
    @BindView(R.id.tv_follower_num)
    TextView mTvFollowerNum;
    @BindView(R.id.tv_send_msg1)
    MyTextView mTvSendMsg1;
    @BindView(R.id.tv_send_msg2)
    MyTextView mTvSendMsg2;
    @BindView(R.id.tv_shop2)
    MyTextView mTvShop2;
    @BindView(R.id.bt_buy)
    TextView mBtBuy;
    @BindView(R.id.bt_add)
    TextView mBtAdd;
    @BindView(R.id.bt_none)
    TextView mBtNone;
    @BindView(R.id.ll_select_options)
    LinearLayout mLlSelectOptions;
    @BindView(R.id.tv_need_time)
    TextView mTvNeedTime;
    @BindView(R.id.tv_options)
    MyTextView mTvOptions;
    @BindView(R.id.ll_group)
    LinearLayout mLlGroup;
    @BindView(R.id.rv_options)
    RecyclerView mRvOptions;
    @BindView(R.id.tv_all_evaluate1)
    MyTextView mTvAllEvaluate1;
    @BindView(R.id.tv_all_evaluate2)
    MyTextView mTvAllEvaluate2;
    @BindView(R.id.rv_data)
    RecyclerView mRvData;
    @BindView(R.id.rv_title)
    RecyclerView mRvTitle;
    @BindView(R.id.tv_group_num)
    TextView mTvGroupNum;
    @BindView(R.id.tv_crowd_num)
    MyTextView mTvCrowdNum;
    @BindView(R.id.rv_group)
    RecyclerView mRvGroup;
    @BindView(R.id.view_type)
    View mViewType;
    @BindView(R.id.fl_logo)
    FrameLayout mFlLogo;
    @BindView(R.id.tv_position)
    MyTextView tvPosition;
    /**
     * The mBt_* and other unprefixed views belong to the spec dialog, not the page. They stay null
     * until initGoodsOptions inflates it, and showOptionsDialog touches them only once
     * mOptionsDialog exists.
     */
    private TextView mBt_add;
    private TextView mBt_none;
    private TextView mBt_buy;
    private ImageView iv_goods;
    private TextView tv_price;
    private TextView tv_original_price;
    private TextView tv_need_time;
    /**
     * Price and stock result for the selected spec; null until a full selection is made in the
     * dialog. buyNow and startCrowd read it without a check, so each caller first tests it.
     */
    private GoodsPriceResultBean mResultBean;
    //商品参数
    private List<OptionsBean> mParameter;
    /**
     * Shows at most five parameters at first; the tv_all_options toggle swaps in the whole list.
     */
    private OptionsAdapter mOptionsAdapter;

    /**
     * Detail loaded by getDetail; onViewClicked ignores every click while this is still null.
     */
    private GoodsCrowdOrderingDetailBean mData;
    /**
     * Created once by initGoodsOptions and reused, so later openings only reconfigure its buttons.
     */
    private BottomSheetDialog mOptionsDialog;

    @Override
    protected int getLayoutId() {
        // The id is read while the layout is requested, so it is in place before any request below
        // uses it.
        mGoodId = getIntent().getStringExtra("goodsId");
        return R.layout.activity_group_goods_details;
    }

    @Override
    protected void init() {
        super.init();
        getDetail();
    }

    private void getDetail() {
        // getLifeObservable ties the request to this activity; only a delivered result stores the
        // bean and builds the page.
        getLifeObservable(ApiUtil.getApi().groupGoodsDetail(mGoodId)).subscribe(new BaseObserver<GoodsCrowdOrderingDetailBean>(mContext) {
            @Override
            public void receiveResult(GoodsCrowdOrderingDetailBean bean) {
                mData = bean;
                initView();
            }
        });

    }

    /**
     * Runs once per successful detail load and assumes mData, its parameter list and its group
     * info are present.
     */
    private void initView() {
        initBanner(mData.getImg());
        if (!TextUtils.isEmpty(mData.getLabels())) {
            // Labels arrive as a JSON string array and the first three entries fill the three
            // label views.
            List<String> lables = GsonUtil.parseJsonToList(mData.getLabels(), new TypeToken<List<String>>() {
            }.getType());
            mTvLable1.setText(lables.get(0));
            mTvLable2.setText(lables.get(1));
            mTvLable3.setText(lables.get(2));
            // A first label containing "本地" (local) selects one icon set for the first two labels;
            // the third icon is the same in both branches.
            if (lables.get(0).contains("本地")) {
                mTvLable1.setDrawableLeft(R.drawable.ic_goods_detail_1);
                mTvLable2.setDrawableLeft(R.drawable.ic_goods_detail_2);
                mTvLable3.setDrawableLeft(R.drawable.ic_goods_detail_3);
            } else {
                mTvLable1.setDrawableLeft(R.drawable.ic_goods_detail_11);
                mTvLable2.setDrawableLeft(R.drawable.ic_goods_detail_22);
                mTvLable3.setDrawableLeft(R.drawable.ic_goods_detail_3);
            }
        }
        mTvGoodsName.setText(mData.getName());
        // Builds a line such as "定制7天,送货3天,安装2天" from the customization, delivery and install day
        // counts.
        mTvNeedTime.setText("定制" + mData.getDingzhiDays() + "天,"
                + "送货" + mData.getSonghuoDays() + "天,"
                + "安装" + mData.getInstallDays() + "天");
        mTvShopName.setText(mData.getSupplierName());
        mTvStarLevel.setText(mData.getCompositeIndex());
        // Shows the group price, captioned with the group's head-count limit, for example "3人拼单价"
        // for a limit of 3.
        mTvPrice.setText(HtmlUtils.getAmountPrimaryPreText(mData.getRetailPrice(), mData.getGroupPeopleLimit() + "人拼单价"));
        mTvOriginalPrice.setText("单独购买 ¥" + mData.getOriginalPrice()); //划线价
        mTvFollowerNum.setText(Utils.formatBigNum(mData.getFoucuNum()) + "人已关注");
        GlideUtil.showWithUrl(mData.getSupplierLogo(), mIvLogo);
        // The server sends collection as an int, and 1 means collected; the selected state then
        // drives the next request in collect().
        mTvCollect.setSelected(mData.isCollection() == 1);

        mBtAdd.setText(HtmlUtils.getAmountWhiteNextText(mData.getOriginalPrice(), "单独购买"));
        mBtBuy.setText(HtmlUtils.getAmountWhiteNextText(mData.getRetailPrice(), "发起拼单"));

        // With no stock, both purchase buttons give way to the out-of-stock button. getResult can
        // later reverse this for a spec that has stock.
        if (mData.getActualStock() < 1) {
            mBtAdd.setVisibility(View.GONE);
            mBtBuy.setVisibility(View.GONE);
            mBtNone.setVisibility(View.VISIBLE);
            isHasStock = false;
        } else {
            isHasStock = true;
        }

        // Single-spec goods hide the spec row, though the buy buttons still open the dialog while
        // mResultBean is null.
        if (!mData.isMultiSpec()) {
            mLlSelectOptions.setVisibility(View.GONE);
        }

        //详情
        mRvData.setNestedScrollingEnabled(false);
        mRvData.setLayoutManager(new LinearLayoutManager(mContext));
        // Renders the rich-text details read-only inside the scrolling page.
        mRvData.setAdapter(new RichEditorAdapter(new ArrayList<>()).setData(mData.getDetails()).setEditable(false));
        //参数
        mRvOptions.setLayoutManager(new LinearLayoutManager(mContext));
        mRvOptions.setNestedScrollingEnabled(false);
        mParameter = mData.getParameter();
        // For example, 8 parameters show the first 5 with the toggle visible, and 4 parameters
        // show all with the toggle hidden.
        mOptionsAdapter = new OptionsAdapter(mParameter.size() > 5 ? mParameter.subList(0, 5) : mParameter);
        if (mParameter.size() <= 5) {
            mTvAllOptions.setVisibility(View.GONE);
        }
        mRvOptions.setAdapter(mOptionsAdapter);
        //群数据
        GoodsCrowdOrderingDetailBean.GroupInfoBean groupInfo = mData.getGroupInfo();
        mTvGroupNum.setText(groupInfo.getOrderCommingNum() + "人在拼单,可直接参与");
        mTvCrowdNum.setText(groupInfo.getOrderSuccessNum() + "人已拼");
        // The open-group list feeds the inline list, the popup dialog and the auto-scroll in
        // startPlay.
        mGroupNowTenList = groupInfo.getGroupNowTenList();
        // The group dialog and adapter exist only when there is at least one open group; ll_group
        // and startPlay both check for this.
        if (mGroupNowTenList.size() > 0) {
            mGroupAdapter = new CrowdGroupAdapter(mGroupNowTenList);
            initGroupDialog();
            mRvGroup.setNestedScrollingEnabled(false);
            mRvGroup.setLayoutManager(new LinearLayoutManager(mContext));
            mRvGroup.setAdapter(mGroupAdapter);
            // Tapping a head shows the group's countdown popup, while the join button goes
            // straight to joinCrowd.
            mGroupAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                CrowdGroupBean bean = mGroupAdapter.getData().get(position);
                if (view.getId() == R.id.iv_user_head) {
                    showCrowdDialog(bean);
                } else if (view.getId() == R.id.tv_go_to_crowd) {
                    joinCrowd(bean);
                }
            });
        } else {
            mRvGroup.setVisibility(View.GONE);
        }
        // Buyer entries are shown in mRvTitle and scrolled one at a time by startPlay.
        mRollBuyerList = groupInfo.getRollBuyerList();
        // The title list is made non-focusable and non-clickable so it only displays rolling
        // entries.
        mRvTitle.setFocusable(false);
        mRvTitle.setClickable(false);
        initSwitcher();
        // startPlay needs mGroupAdapter and mRollBuyerList assigned first, which is why it runs
        // after both are set above.
        startPlay();
        getEvaluate();
    }

    /**
     * Requests page 1 with a limit of 3 for goods type 3. The review section is hidden when the
     * list is empty and is left alone when the code is not "200".
     */
    private void getEvaluate() {
        Map<String, Object> map = new HashMap<>();
        map.put("limit", 3);
        map.put("page", 1);
        map.put("goodsId", mGoodId);
        map.put("goodsType", 3);
        ApiUtil.getApi().goodsdCustomerComments1(map)
                .compose(RxUtil.observerToMain(lifeSubject))
                .subscribe(new BaseObserver<EvaluateBean>(mContext) {
                    @Override
                    public void receiveResult(EvaluateBean bean) {
                        if ("200".equals(bean.getCode())) {
                            mLlEvaluate.setVisibility(bean.getData().size() == 0 ? View.GONE : View.VISIBLE);
                            mRvEvaluate.setNestedScrollingEnabled(false);
                            mRvEvaluate.setLayoutManager(new LinearLayoutManager(mContext));
                            mRvEvaluate.setAdapter(new MyEvaluateAdapter(bean.getData()).setShowGoods(false));
                        }
                    }
                });
    }

    /**
     * Group picked through joinCrowd; startCrowd(0) passes it on so the order joins that group.
     */
    private CrowdGroupBean currentBean;
    private List<CrowdGroupBean> mGroupNowTenList;
    private CrowdGroupAdapter mGroupAdapter;
    private AlertDialog mGroupDialog;
    private List<GoodsCrowdOrderingDetailBean.GroupInfoBean.RollBuyerListBean> mRollBuyerList;

    //加入拼单
    private void joinCrowd(CrowdGroupBean bean) {
        currentBean = bean;
        if (mResultBean == null) {
            isJoinCrowd = true;
            showOptionsDialog();
        } else {
            startCrowd(0);
        }
    }

    /**
     * Builds a new popup for each tap. The two HTML spans color the organizer's name and the
     * remaining-slot count, for example "仅剩 2个 名额," (only 2 places left).
     */
    private void showCrowdDialog(CrowdGroupBean bean) {
        AlertDialog crowdDialog = new AlertDialog.Builder(mContext).create();
        View view = LayoutInflater.from(mContext).inflate(R.layout.widget_dialog_group_crowd, null, false);
        crowdDialog.setView(view);

        TextView tv1 = view.findViewById(R.id.tv1);
        TextView tv2 = view.findViewById(R.id.tv2);
        tv1.setText(Html.fromHtml(String.format("%s<font color='%s'>%s</font>%s", "参与 ", "#222222", bean.getUsername(), " 的拼单")));
        tv2.setText(Html.fromHtml(String.format("%s<font color='%s'>%s</font>%s", "仅剩 ", "#2E99A4", bean.getLackPeopleNum() + "个", " 名额,")));

        TextView tv_time = view.findViewById(R.id.tv_time);
        // The timer counts down the time left until the group's end time and writes it into
        // tv_time; a null result skips starting it.
        CountDownTimer timer = CountDownUtils.getCountDownTimer(tv_time, TimeUtils.getDistance(bean.getEndTime()), null);
        if (timer != null) {
            timer.start();
        }
        // Both exits cancel the timer before dismissing, so it stops updating a view that is gone;
        // a dismissal by back or an outside tap cancels it too.
        view.findViewById(R.id.ib_exit).setOnClickListener(v -> {
            if (timer != null) {
                timer.cancel();
            }
            crowdDialog.dismiss();
        });
        view.findViewById(R.id.tv_go_to_crowd).setOnClickListener(v -> {
            if (timer != null) {
                timer.cancel();
            }
            crowdDialog.dismiss();
            // joinCrowd runs after dismissal, so the spec dialog, if needed, opens with this popup
            // already closed.
            joinCrowd(bean);
        });
        crowdDialog.setOnDismissListener(d -> {
            if (timer != null) {
                timer.cancel();
            }
        });
        GlideUtil.showWithUrl(bean.getHeadImgUrl(), (ImageView) view.findViewById(R.id.iv_user_head));
        crowdDialog.show();
        DialogHelper.setBg(mContext, crowdDialog);
    }

    /**
     * Adapts the buyer list once; startPlay only scrolls it afterward.
     */
    private void initSwitcher() {
        mRvTitle.setLayoutManager(new LinearLayoutManager(mContext));
        mRvTitle.setAdapter(new CrowdTitleAdapter(mRollBuyerList));
    }

    /**
     * Builds the full-group popup once and reuses it for each ll_group tap. Its rows open the same
     * countdown popup or join action as the inline list.
     */
    private void initGroupDialog() {
        mGroupDialog = new AlertDialog.Builder(mContext).create();
        View view = LayoutInflater.from(mContext).inflate(R.layout.widget_dialog_group, null, false);
        mGroupDialog.setView(view);
        view.findViewById(R.id.ib_exit).setOnClickListener(v -> mGroupDialog.dismiss());
        RecyclerView recyclerView = view.findViewById(R.id.rv_group);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        CrowdGroupDialogAdapter adapter = new CrowdGroupDialogAdapter(mGroupNowTenList);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener((adapter1, view1, position) -> {
            CrowdGroupBean bean = adapter.getData().get(position);
            if (view1.getId() == R.id.iv_user_head) {
                showCrowdDialog(bean);
            } else if (view1.getId() == R.id.tv_go_to_crowd) {
                joinCrowd(bean);
            }
        });
    }

    /**
     * Next inline group row to scroll to; it starts at 2 because the first rows are already
     * visible, and it wraps to 0 past the end.
     */
    private int nextPosition = 2;
    /**
     * Next buyer row to scroll to; it starts at 1 because row 0 shows first.
     */
    private int nextTitlePosition = 1;

    /**
     * Stays idle only when there are fewer than 3 groups and fewer than 2 buyers. If either list
     * is long enough, the timer runs.
     */
    private void startPlay() {
        if (mGroupNowTenList.size() < 3 && mRollBuyerList.size() < 2) {
            return;
        }
        // Emits 1, 2, 3 and so on, the first after 2 seconds and then every 2 seconds, delivered
        // through RxUtil.observerToMain with lifeSubject.
        Observable.intervalRange(1, Integer.MAX_VALUE, 2, 2, TimeUnit.SECONDS)
                .compose(RxUtil.observerToMain(lifeSubject))
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Long data) {

                        // the group list may be empty while the buyer titles still scroll
                        if (mGroupAdapter != null) {
                            // With 4 groups the scroll targets go 2, 3, then wrap to 0, 1, 2 and
                            // so on, one step per tick.
                            if (nextPosition >= mGroupAdapter.getData().size()) {
                                nextPosition = 0;
                            }
                            mRvGroup.smoothScrollToPosition(nextPosition);
                            nextPosition++;
                        }

                        // Only every tenth tick, so once per 20 seconds, advances the buyer list.
                        // With 3 buyers the targets go 1, 2, 0, 1 and so on.
                        if (data % 10 == 0 && mRollBuyerList.size() > 1) {
                            if (nextTitlePosition == mRollBuyerList.size()) {
                                nextTitlePosition = 0;
                            }
                            mRvTitle.smoothScrollToPosition(nextTitlePosition);
                            nextTitlePosition++;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    @OnClick({R.id.tv_collect, R.id.tv_img, R.id.tv_vr, R.id.rl_shop, R.id.tv_shop1, R.id.tv_shop2,
            R.id.bt_buy, R.id.bt_add, R.id.bt_none, R.id.tv_all_evaluate1, R.id.tv_all_evaluate2, R.id.ib_shop_car,
            R.id.tv_all_options, R.id.ll_select_options, R.id.ll_group, R.id.tv_send_msg1, R.id.tv_send_msg2})
    public void onViewClicked(View view) {
        // Before the detail arrives there are no prices or ids to act on, so every click is
        // dropped.
        if (mData == null) return;
        switch (view.getId()) {
            // Without a chosen spec this opens the dialog in non-join mode; once a spec is priced
            // it goes directly to startCrowd(0).
            case R.id.bt_buy:
                if (mResultBean == null) {
                    isJoinCrowd = false;
                    showOptionsDialog();
                } else {
                    startCrowd(0);
                }
                break;
            // Buy-alone follows the same rule: open the dialog first if no spec is priced yet,
            // otherwise build the solo order.
            case R.id.bt_add:
                if (mResultBean == null) {
                    isJoinCrowd = false;
                    showOptionsDialog();
                } else {
                    buyNow();
                }
                break;
            case R.id.ib_shop_car:
                ChooseCarMineActivity.startMe(mContext, "shopAddCar");
                break;
            // The banner is stopped while the item and the tab highlight change, then restarted;
            // the image tab moves to item 2 and the VR tab to item 1.
            case R.id.tv_img:
                mBanner.stop();
                mBanner.setCurrentItem(2);
                mTvVr.setBackground(null);
                mTvImg.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_white_angle15));
                mTvVr.setTextColor(ContextCompat.getColor(mContext, R.color.color_white));
                mTvImg.setTextColor(ContextCompat.getColor(mContext, R.color.color_222));
                mBanner.start();
                break;
            case R.id.tv_vr:
                mBanner.stop();
                mBanner.setCurrentItem(1);
                mTvVr.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_white_angle15));
                mTvImg.setBackground(null);
                mTvVr.setTextColor(ContextCompat.getColor(mContext, R.color.color_222));
                mTvImg.setTextColor(ContextCompat.getColor(mContext, R.color.color_white));
                mBanner.start();
                break;
            case R.id.tv_all_evaluate1:
            case R.id.tv_all_evaluate2:
                GoodsEvaluateActivity.startMe(mContext, mGoodId, "3");
                break;
            case R.id.tv_collect:
                collect();
                break;
            case R.id.tv_all_options:
                // The current label is the state: "展开更多" (show more) expands to every parameter,
                // and any other label collapses back to the first five.
                if (mTvAllOptions.getText().toString().equals("展开更多")) {
                    mTvAllOptions.setText("收起");
                    mOptionsAdapter.setNewData(mParameter);
                } else {
                    mTvAllOptions.setText("展开更多");
                    mOptionsAdapter.setNewData(mParameter.subList(0, 5));
                }
                break;
            case R.id.rl_shop:
            case R.id.tv_shop1:
            case R.id.tv_shop2:
                ShopMainActivity.startMe(mContext,mData.getSupplierId());
                break;
            // Opening the spec row always uses non-join mode, so the dialog offers both solo and
            // group buttons.
            case R.id.ll_select_options:
                isJoinCrowd = false;
                showOptionsDialog();
                break;
            case R.id.ll_group:
                // The dialog exists only when open groups were returned, so with none this tap
                // does nothing.
                if (mGroupDialog != null) {
                    mGroupDialog.show();
                    DialogHelper.setBg(mContext, mGroupDialog);
                }
                break;
        }
    }


    /**
     * The first call only starts the spec request, and the dialog appears once initGoodsOptions
     * builds it. Later calls set the buttons for the current isJoinCrowd and show the same dialog.
     */
    private void showOptionsDialog() {
        if (mOptionsDialog == null) {
            getOptions();
        } else {
            if (isJoinCrowd) {
                mBt_add.setText("确定");
                mBt_buy.setVisibility(View.GONE);
            } else {
                // The start-group button reappears only when the out-of-stock button is hidden, so
                // a stock-less state set by getResult is kept.
                mBt_buy.setVisibility(mBt_none.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                mBt_add.setText(HtmlUtils.getAmountWhiteNextText(mData.getOriginalPrice(), "单独购买"));
            }
            mOptionsDialog.show();
        }
    }

    /**
     * Quantity picker from the spec dialog; it starts at 1 and both order builders read it. It
     * exists whenever mResultBean does, because prices are only fetched from that dialog.
     */
    private CounterView mCounterView;

    private void getOptions() {
        getLifeObservable(ApiUtil.getApi().groupGoodsSpecList(mGoodId)).subscribe(new BaseObserver<List<GoodsSpecBean>>(mContext) {
            @Override
            public void receiveResult(List<GoodsSpecBean> bean) {
                initGoodsOptions(bean);
            }
        });
    }

    /**
     * Inflates the dialog, keeps its views in fields for getResult to update, and fills it with
     * the goods-level price and timing until a spec is chosen.
     */
    private void initGoodsOptions(List<GoodsSpecBean> bean) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_goods_options_crowd, null, false);
        mOptionsDialog = new BottomSheetDialog(mContext, R.style.BottomFullWidthDialog);
        mOptionsDialog.setContentView(view);
        view.findViewById(R.id.ib_exit).setOnClickListener(v -> mOptionsDialog.dismiss());
        iv_goods = view.findViewById(R.id.iv_goods);
        tv_price = view.findViewById(R.id.tv_price);
        tv_original_price = view.findViewById(R.id.tv_original_price);
        tv_need_time = view.findViewById(R.id.tv_need_time);
        mBt_add = view.findViewById(R.id.bt_add);
        mBt_none = view.findViewById(R.id.bt_none);
        mBt_buy = view.findViewById(R.id.bt_buy);
        mBt_none.setOnClickListener(v -> mOptionsDialog.dismiss());
        // The add button confirms a join in join mode or buys alone otherwise. Without a priced
        // spec it only shows a toast asking the user to choose one first.
        mBt_add.setOnClickListener(v -> {
            if (mResultBean != null) {
                if (isJoinCrowd) {
                    startCrowd(0);
                } else {
                    buyNow();
                }
                mOptionsDialog.dismiss();
            } else {
                ToastUtil.showShortToast("请先选择规格");
            }
        });
        // The start-group button always passes flag 1, so no existing group goes with the order.
        mBt_buy.setOnClickListener(v -> {
            if (mResultBean != null) {
                startCrowd(1);
                mOptionsDialog.dismiss();
            } else {
                ToastUtil.showShortToast("请先选择规格");
            }
        });
        mCounterView = view.findViewById(R.id.count_view);
        mCounterView.setGoodsNumber(1);
        RecyclerView recyclerView = view.findViewById(R.id.rv_select_options);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        SelectOptionsAdapter adapter = new SelectOptionsAdapter(bean);
        recyclerView.setAdapter(adapter);
        // Fires with a spec id once every option group has a selection; that id is the key for the
        // price request.
        adapter.setOnSelectedAllListener(new SelectOptionsAdapter.OnSelectedAllListener() {
            @Override
            public void onSelectAll(String id) {
                getResult(id);
            }

            @Override
            public void onCancel() {

            }
        });

        //设置数据
        GlideUtil.showWithUrl(mData.getThumbnail(), iv_goods);
        tv_need_time.setText("定制" + mData.getDingzhiDays() + "天,"
                + "送货" + mData.getSonghuoDays() + "天,"
                + "安装" + mData.getInstallDays() + "天");
        tv_price.setText(HtmlUtils.getAmountPrimary(mData.getRetailPrice()));
        tv_original_price.setText("单独购买 ¥" + mData.getOriginalPrice());

        if (isJoinCrowd) {
            mBt_add.setText("确定");
            mBt_buy.setVisibility(View.GONE);
        } else {
            mBt_buy.setVisibility(View.VISIBLE);
            mBt_add.setText(HtmlUtils.getAmountWhiteNextText(mData.getOriginalPrice(), "单独购买"));
            mBt_buy.setText(HtmlUtils.getAmountWhiteNextText(mData.getRetailPrice(), "发起拼单"));
        }

        // With no stock, only the out-of-stock button remains, and tapping it just closes the
        // dialog.
        if (!isHasStock) {
            mBt_add.setVisibility(View.GONE);
            mBt_none.setVisibility(View.VISIBLE);
            mBt_buy.setVisibility(View.GONE);
        }

        mOptionsDialog.show();
    }

    /**
     * Replaces the dialog's image, timing and prices with the selected spec's values, and mirrors
     * stock and prices onto the page's bottom buttons too.
     */
    private void getResult(String id) {
        getLifeObservable(ApiUtil.getApi().groupGoodsSpecPrice(mGoodId, id)).subscribe(new BaseObserver<GoodsPriceResultBean>(mContext) {
            @Override
            public void receiveResult(GoodsPriceResultBean bean) {
                mResultBean = bean;
                GlideUtil.showWithUrl(mResultBean.getThumbnail(), iv_goods);
                tv_need_time.setText("定制" + mResultBean.getDingzhiDays() + "天,"
                        + "送货" + mResultBean.getSonghuoDays() + "天,"
                        + "安装" + mResultBean.getInstallDays() + "天");
                tv_price.setText(HtmlUtils.getAmountPrimary(mResultBean.getRetailPrice()));
                tv_original_price.setText("单独购买 ¥" + mResultBean.getOriginalPrice());

                // A spec with no stock hides the purchase buttons in both the dialog and the page,
                // leaving only the out-of-stock buttons.
                if (mResultBean.getActualStock() < 1) {
                    mBt_add.setVisibility(View.GONE);
                    mBt_buy.setVisibility(View.GONE);
                    mBt_none.setVisibility(View.VISIBLE);//无货
                    mBtAdd.setVisibility(View.GONE);
                    mBtBuy.setVisibility(View.GONE);
                    mBtNone.setVisibility(View.VISIBLE);
                } else {
                    mBtAdd.setText(HtmlUtils.getAmountWhiteNextText(mResultBean.getOriginalPrice(), "单独购买"));
                    mBtBuy.setText(HtmlUtils.getAmountWhiteNextText(mResultBean.getRetailPrice(), "发起拼单"));
                    // In join mode the add button keeps its "确定" (confirm) label instead of a
                    // price.
                    if (!isJoinCrowd) {
                        mBt_add.setText(HtmlUtils.getAmountWhiteNextText(mResultBean.getOriginalPrice(), "单独购买"));
                    }
                    mBt_buy.setText(HtmlUtils.getAmountWhiteNextText(mResultBean.getRetailPrice(), "发起拼单"));
                    mBt_add.setVisibility(View.VISIBLE);
                    // Join mode keeps start-group hidden, while the page's own buttons are always
                    // both restored here.
                    mBt_buy.setVisibility(isJoinCrowd ? View.GONE : View.VISIBLE);
                    mBt_none.setVisibility(View.GONE);
                    mBtAdd.setVisibility(View.VISIBLE);
                    mBtBuy.setVisibility(View.VISIBLE);
                    mBtNone.setVisibility(View.GONE);
                }
                // The page's spec row now names the chosen spec.
                mTvOptions.setText(mResultBean.getGoodsSpecName());
            }
        });
    }

    /**
     * 立即购买
     */
    private void buyNow() {
        // Wraps the single chosen spec, with goods type 2 and the counter's quantity, into one
        // supplier entry and passes it to order confirmation as a ShoppingCarSettleBean.
        List<ShoppingCarBean> shoppingCarBeanList = new ArrayList<>();
        ShoppingCarBean shoppingCarBean = new ShoppingCarBean();
        List<MaterialBean> materialBeanList = new ArrayList<>();
        MaterialBean material = new MaterialBean();
        material.setGoodsType(2);
        material.setGroupGoodsId(mGoodId);
        material.setGoodsSpecName(mResultBean.getGoodsSpecName());
        material.setCount(mCounterView.getGoodsNumber());
        material.setSkuName(mResultBean.getSkuName());
        material.setGoodsSkuId(mResultBean.getGroupGoodsSkuId());
        material.setRetailPrice(mResultBean.getRetailPrice());
        material.setOriginalPrice(mResultBean.getOriginalPrice());
        material.setName(mData.getName());
        material.setSupportAddress(mData.getSupportAddress());
        materialBeanList.add(material);
        shoppingCarBean.setGoodsList(materialBeanList);
        shoppingCarBean.setSupplierName(mData.getSupplierName());
        shoppingCarBean.setSupplierId(mData.getSupplierId());
        shoppingCarBeanList.add(shoppingCarBean);
        ShoppingCarSettleBean settleBean = new ShoppingCarSettleBean(shoppingCarBeanList, null);
        AddOrderActivity.startMe(mContext, settleBean);
    }

    //开始拼单
    private void startCrowd(int flag) {
        ShoppingCarBean shoppingCarBean = new ShoppingCarBean();
        shoppingCarBean.setSupplierId(mData.getSupplierId());
        shoppingCarBean.setSupplierName(mData.getSupplierName());
        List<MaterialBean> shoppingCar = new ArrayList<>();
        MaterialBean material = new MaterialBean();
        material.setGoodsSpecName(mResultBean.getGoodsSpecName());
        material.setGoodsSkuId(mResultBean.getGroupGoodsSkuId());
        material.setRetailPrice(mResultBean.getRetailPrice());
        material.setName(mData.getName());
        material.setGroupGoodsId(mGoodId);
        material.setThumbnail(mData.getThumbnail());
        material.setCount(mCounterView.getGoodsNumber());
        shoppingCar.add(material);
        shoppingCarBean.setGoodsList(shoppingCar);

        if (flag == 0) {
            AddGroupOrderActivity.startMe(mContext, shoppingCarBean, currentBean);
        } else {
            AddGroupOrderActivity.startMe(mContext, shoppingCarBean);
        }
    }

    /**
     * Sends status 1 to collect when not yet collected and 0 to remove. The star flips only after
     * success, and the success dialog appears only when it became collected.
     */
    private void collect() {
        Map<String, Object> map = new HashMap<>();
        map.put("goodsId", mGoodId);
        map.put("companyType", mData.getCompanyType());
        map.put("goodsType", mData.getGoodsType());
        map.put("status", !mTvCollect.isSelected() ? 1 : 0);
        getLifeObservable(ApiUtil.getApi().customerCollection(map)).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object o) {
                mTvCollect.setSelected(!mTvCollect.isSelected());
                if (mTvCollect.isSelected()) {
                    DialogHelper.showTipsDialog(mContext, "收藏成功", "收藏的内容可以在 \"我的-我的收藏\" 里查看", R.drawable.pic_dialog_success, null);
                }
            }
        });
    }

    /**
     * Parses the media JSON and sets the counter to "1/N". Type 2 items are videos, shown by
     * snapshot URL with a play badge, and type 3 items are VR scenes that open VrActivity.
     */
    private void initBanner(String img) {
        List<PhotoVideoBean> list = GsonUtil.parseJsonToList(img, new TypeToken<List<PhotoVideoBean>>() {
        }.getType());
        tvPosition.setText("1/" + list.size());
        for (PhotoVideoBean bean : list) {
            if (bean.getType() == 3) {
                isVr = true;
            }
        }
        mLayoutVrImg.setVisibility(isVr ? View.VISIBLE : View.GONE);
        mBanner.setAdapter(new BannerPhotoVideoAdapter<PhotoVideoBean>(list) {
            @Override
            public void onBindView(BannerPhotoVideoHolder holder, PhotoVideoBean data, int position, int size) {
                //图片加载自己实现
                GlideUtil.showWithUrl(data.getType() == 2 ? data.getUrl() + "?x-oss-process=video/snapshot,t_0,f_jpg,w_0,h_0,m_fast,ar_auto"
                        : data.getUrl(), holder.imageView);
                holder.viewVideo.setVisibility(data.getType() == 2 || data.getType() == 3 ? View.VISIBLE : View.GONE);
                holder.viewVideo.setBackgroundResource(data.getType() == 3 ? R.drawable.icon_goods_vr : R.drawable.icon_video_play);
                holder.imageView.setOnClickListener(v -> {
                    if (data.getType() == 3) {
                        VrActivity.startMe(mContext, data);
                    } else {
                        // Non-VR taps open the full-screen viewer with the raw JSON and the tapped
                        // position.
                        ShowBigPhotoVideoActivity.startMe(mContext, img, position);
                    }
                });
            }
        })
                .addBannerLifecycleObserver(this)//添加生命周期观察者
                .addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // The counter is 1-based, so position 0 of 4 items reads "1/4".
                        tvPosition.setText(position + 1 + "/" + list.size());
                        // The first page highlights the VR tab and any later page highlights the
                        // image tab, matching the tap handlers in onViewClicked.
                        if (position == 0) {
                            mTvVr.setBackground(mContext.getResources().getDrawable(R.drawable.shape_white_angle15));
                            mTvImg.setBackground(null);
                            mTvVr.setTextColor(mContext.getResources().getColor(R.color.color_222));
                            mTvImg.setTextColor(mContext.getResources().getColor(R.color.color_white));
                        } else {
                            mTvVr.setBackground(null);
                            mTvImg.setBackground(mContext.getResources().getDrawable(R.drawable.shape_white_angle15));
                            mTvVr.setTextColor(mContext.getResources().getColor(R.color.color_white));
                            mTvImg.setTextColor(mContext.getResources().getColor(R.color.color_222));
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
    }
}
