/*
 * Builds the order screen for starting or joining a group purchase of a single cart entry, then
 * submits it and opens the payment screen. The launch extras are read in getLayoutId, and init
 * then fetches the default address and fills the goods list, price and avatar row. The address can
 * later be replaced by an AddressBean posted on the RxBus, so the activity registers before its
 * views exist and unregisters in onDestroy. On commit, whether a group extra was passed decides
 * between the start and join requests, which both read the adapter's first entry and the current
 * address.
 */
package com.qy.material.ui.main.mine.my.collection;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.GlideUtil;
import com.qy.common.util.SpUtil;
import com.qy.common.util.ToastUtil;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.rice_mall.bean.AddressBean;
import com.qy.material.bean.CrowdGroupBean;
import com.qy.material.bean.MaterialBean;
import com.qy.material.bean.PreOrderBean;
import com.qy.material.bean.ShoppingCarBean;
import com.qy.material.ui.main.mine.my.PayCentreActivity;
import com.qy.material.ui.main.mine.my.collection.adapter.ShoppingCarAdapter;
import com.qy.material.ui.main.setting.AddressManageActivity;
import com.qy.material.util.HtmlUtils;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;
import com.qy.material.widget.PileLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddGroupOrderActivity extends BackActivity {

    @BindView(R.id.tv_add_address)
    TextView mTvAddAddress;
    @BindView(R.id.view_checked)
    View mViewChecked;
    @BindView(R.id.tv_default)
    TextView mTvDefault;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_address_detail)
    TextView mTvAddressDetail;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_tips)
    TextView mTvTips;
    @BindView(R.id.ib_edit)
    ImageButton mIbEdit;
    @BindView(R.id.rl_address)
    RelativeLayout mRlAddress;
    @BindView(R.id.fl_address)
    FrameLayout mFlAddress;

    @BindView(R.id.ll_icons)
    PileLayout mLlIcons;
    @BindView(R.id.rv_goods)
    RecyclerView mRvGoods;
    @BindView(R.id.ll_container)
    LinearLayout mLlContainer;
    @BindView(R.id.tv_total_price)
    TextView mTvTotalPrice;
    @BindView(R.id.bt_commit)
    TextView mBtCommit;
    /**
     * Cart entry being ordered; when it is null, init leaves the goods list, address request and
     * avatars unset.
     */
    private ShoppingCarBean mData;
    /**
     * Group being joined; null means the user is starting a new group instead.
     */
    private CrowdGroupBean mGroupBean;
    /**
     * Address the order ships to: the server's default at first, then any address posted on the
     * bus.
     */
    private AddressBean mDefaultAddress;
    private ShoppingCarAdapter mAdapter;

    public static void startMe (Context mContext, ShoppingCarBean shoppingCarBean) {
        Intent intent = new Intent(mContext,AddGroupOrderActivity.class);
        intent.putExtra("data",shoppingCarBean);
        mContext.startActivity(intent);
    }

    /**
     * Passing a group makes the screen join that group instead of starting one.
     */
    public static void startMe (Context mContext, ShoppingCarBean shoppingCarBean, CrowdGroupBean crowdGroupBean) {
        Intent intent = new Intent(mContext,AddGroupOrderActivity.class);
        intent.putExtra("data",shoppingCarBean);
        intent.putExtra("groupBean",crowdGroupBean);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Extras are read here rather than in init, since init needs them and getLayoutId runs
        // first.
        mData = (ShoppingCarBean) getIntent().getSerializableExtra("data");
        mGroupBean = (CrowdGroupBean) getIntent().getSerializableExtra("groupBean");
        RxBusUtil.register(this);
        return R.layout.activity_add_group_order;
    }

    /**
     * Receives an address picked on another screen, such as the one opened from the address frame.
     */
    @Subscribe
    public void setAddress (AddressBean addressBean) {
        resetAddress(addressBean);
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super ensures a later address event can't reach a destroyed
        // activity's views.
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Override
    protected void init() {
        super.init();
        mIbEdit.setVisibility(View.GONE);
        // Kept invisible rather than gone, so the layout doesn't shift when the address arrives.
        mRlAddress.setVisibility(View.INVISIBLE);
        if (mData != null) {
            getDefaultAddress();
            initView();
        }
    }

    private void initView() {
        mRvGoods.setNestedScrollingEnabled(false);
        mRvGoods.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter only takes a list, so the single entry is wrapped in one.
        List<ShoppingCarBean> data = new ArrayList<ShoppingCarBean>();
        data.add(mData);
        mAdapter = new ShoppingCarAdapter(data)
               .setOptionsEditable(false).setShowChecked(false).setShowLeaveWord(true);
        mRvGoods.setAdapter(mAdapter);
        // Shows the starting total at once; the listener then refreshes it whenever the item count
        // changes.
        mTvTotalPrice.setText(HtmlUtils.getAmountPrimary(mAdapter.getTotal()));
        mAdapter.setOnCountChangeListener(total -> mTvTotalPrice.setText(HtmlUtils.getAmountPrimary(total)));
        ImageView iv = getImageView();
        // The first avatar is always the current user's picture, read from the key "headerimg" in
        // SpUtil.
        GlideUtil.showWithUrl(SpUtil.getValue("headerimg"),iv);
        mLlIcons.addView(iv);
        // With no group the second slot shows a placeholder icon; with a group it shows the
        // group's head image and a tip built from getLackPeopleNum.
        if (mGroupBean == null) {
            iv = getImageView();
            iv.setImageResource(R.drawable.icon_crowd_order_people);
            mLlIcons.addView(iv);
        } else {
            iv = getImageView();
            GlideUtil.showWithUrl(mGroupBean.getHeadImgUrl(),iv);
            mLlIcons.addView(iv);
            mTvTips.setText("为您加入仅差" + mGroupBean.getLackPeopleNum() + "人的团");
        }
    }

    private ImageView getImageView() {
        // Passing the icon row as parent with attachToRoot false gives the image that row's layout
        // params, while callers add it themselves.
        return (ImageView) LayoutInflater.from(mContext).inflate(R.layout.image_icons,mLlIcons,false);
    }

    private void getDefaultAddress() {
        getLifeObservable(ApiUtil.getApi().defaultAddress())
          .subscribe(new BaseObserver<AddressBean>(mContext) {
              @Override
              public void receiveResult(AddressBean data) {
                  // The default address request and the bus subscriber both go through
                  // resetAddress, so whichever ran last decides the shown address.
                  resetAddress(data);
              }
          });
    }

    private void resetAddress(AddressBean addressBean) {
        this.mDefaultAddress = addressBean;
        // With no address the add prompt replaces the address block, and commit is blocked until
        // one is set.
        if (mDefaultAddress == null) {
            mRlAddress.setVisibility(View.INVISIBLE);
            mTvAddAddress.setVisibility(View.VISIBLE);
        } else {
            mRlAddress.setVisibility(View.VISIBLE);
            mTvAddAddress.setVisibility(View.GONE);
            // The default tag shows only when getSetDefault returns exactly 1.
            mTvDefault.setVisibility(mDefaultAddress.getSetDefault() == 1 ? View.VISIBLE : View.GONE);
            // Province, city and district names are joined with no separator.
            mTvAddress.setText(mDefaultAddress.getSheng() + mDefaultAddress.getShi() + mDefaultAddress.getQu());
            mTvAddressDetail.setText(mDefaultAddress.getAddress());
            mTvName.setText(mDefaultAddress.getName());
            mTvPhone.setText(Utils.getFormatPhone(mDefaultAddress.getPhone()));
        }

    }


    @OnClick({R.id.fl_address, R.id.bt_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_address:
                AddressManageActivity.startMe(mContext,
                  mDefaultAddress == null ? "-1" : mDefaultAddress.getId());
                break;
            case R.id.bt_commit:
                // An address is required before either request; without one a short toast appears
                // and nothing is sent.
                if (mDefaultAddress == null) {
                    ToastUtil.showShortToast("请先选择收货地址");
                    return;
                }

                if (mData == null) return;
                if (mGroupBean == null) {
                    start();
                } else {
                    join();
                }
                break;
        }
    }

    /**
     * Joins an existing group with the first goods item of the adapter's first cart entry, so both
     * lists must be non-empty here.
     */
    private void join() {
        Map<String,Object> map = new HashMap<>();
        ShoppingCarBean shoppingCarBean = mAdapter.getData().get(0);
        MaterialBean material = shoppingCarBean.getGoodsList().get(0);
        map.put("count",material.getCount());
        map.put("groupGoodsId",material.getGroupGoodsId());
        map.put("groupId",mGroupBean.getGroupId());
        map.put("groupGoodsSkuId",material.getGoodsSkuId());
        map.put("addressId",mDefaultAddress.getId());
        // The remark is sent only when the user typed one, so empty notes are left out of the
        // request.
        if (!TextUtils.isEmpty(shoppingCarBean.getRemark())) {
            map.put("remark",shoppingCarBean.getRemark());
        }

        getLifeObservable(ApiUtil.getApi().joinGroup(map))
          .subscribe(new BaseObserver<PreOrderBean>(mContext) {
              @Override
              public void receiveResult(PreOrderBean data) {
                  // The returned total price and order number are handed to the payment screen.
                  PayCentreActivity.startMe(mContext,data.getTotalPrice(),data.getTogetherOrderNo());
              }
          });
    }

    /**
     * Same request body as join except for groupId, since this creates a new group.
     */
    private void start() {
        Map<String,Object> map = new HashMap<>();
        ShoppingCarBean shoppingCarBean = mAdapter.getData().get(0);
        MaterialBean material = shoppingCarBean.getGoodsList().get(0);
        map.put("count",material.getCount());
        map.put("groupGoodsId",material.getGroupGoodsId());
        map.put("groupGoodsSkuId",material.getGoodsSkuId());
        map.put("addressId",mDefaultAddress.getId());
        if (!TextUtils.isEmpty(shoppingCarBean.getRemark())) {
            map.put("remark",shoppingCarBean.getRemark());
        }

        getLifeObservable(ApiUtil.getApi().startGroup(map))
          .subscribe(new BaseObserver<PreOrderBean>(mContext) {
              @Override
              public void receiveResult(PreOrderBean data) {
                  PayCentreActivity.startMe(mContext,data.getTotalPrice(),data.getTogetherOrderNo());
              }
          });
    }
}
