/*
 * Shows one package's detail screen. It loads the package by id from the server, then fills the
 * header, price, sale count, validity period, rich-text remark and a two-column goods grid.
 * initView() runs again after every successful load. The status label and action-bar buttons it
 * sets up depend on three things: whether the screen is editable, whether the title marks a
 * material bag, and the package state (0 to 3). The action-bar buttons call upDown() or delete()
 * after a confirm dialog; upDown() reloads the detail, while delete() broadcasts a "refresh" event
 * to listening lists. Clicks on the picture, status label and more-detail frame are ignored until
 * the first load has stored mData.
 */
package com.qy.material.ui.main.mine.pacmanage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.BigImageUtil;
import com.qy.common.util.GlideUtil;
import com.qy.common.util.ToastUtil;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.PackageDetailBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.ui.common.RichEditorAdapter;
import com.qy.material.ui.main.mine.goods.systemnotification.WebViewActivity;
import com.qy.material.ui.main.shop.ShopGoodsAddCarActivity;
import com.qy.material.util.DialogHelper;
import com.qy.material.util.HtmlUtils;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.TimeUtils;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.NiceImageView;

import java.util.ArrayList;

/**
 * Describe: 套系详情
 */
public class MaterialPacDetailActivity extends BackActivity {

    @BindView(R.id.iv_pic)
    NiceImageView mIvPic;
    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_join_num)
    TextView mTvJoinNum;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.rv_content)
    RecyclerView mRvContent;
    @BindView(R.id.fl_more_detail)
    FrameLayout mFlMoreDetail;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.tv_goods_num)
    TextView mTvGoodsNum;
    @BindView(R.id.tv_describe_type)
    TextView mTvDescribeType;
    @BindView(R.id.tv_status)
    TextView mTvStatus;

    /**
     * Set in initView() only when the title passed in equals "材料包详情". It switches the price unit,
     * sold label, description heading, goods-grid item type and the editor opened by the edit
     * button.
     */
    private boolean isMaterialBag;
    private String mId;
    private String mTitle;
    /**
     * The last loaded package; null until the first request succeeds, which onViewClicked() checks
     * before using it.
     */
    private PackageDetailBean mData;
    /**
     * Defaults to true when the launching Intent carries no "editable" extra, so the id-only and
     * id-plus-title launchers open the editable management view.
     */
    private boolean mEditable;

    /**
     * Opens the editable view with no title, so the package is never treated as a material bag.
     */
    public static void startMe(Context mContext, String id) {
        Intent intent = new Intent(mContext, MaterialPacDetailActivity.class);
        intent.putExtra("id", id);
        mContext.startActivity(intent);
    }

    public static void startMe(Context mContext, String id, boolean editable) {
        Intent intent = new Intent(mContext, MaterialPacDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("editable", editable);
        mContext.startActivity(intent);
    }

    /**
     * Editable by default; passing the material-bag title makes isMaterialBag true once the data
     * loads.
     */
    public static void startMe(Context mContext, String id, String title) {
        Intent intent = new Intent(mContext, MaterialPacDetailActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("id", id);
        mContext.startActivity(intent);
    }

    /**
     * Read-only launch. The type is read in initView(), where only 0 (also the default when the
     * extra is absent) lets a material bag show the add-to-cart label.
     */
    public static void startMe(Context mContext, String id, int type, String title) {
        Intent intent = new Intent(mContext, MaterialPacDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        intent.putExtra("editable", false);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Extras are read here together with returning the layout; init() and the load callback
        // rely on mId, mTitle and mEditable already being set.
        mId = getIntent().getStringExtra("id");
        mTitle = getIntent().getStringExtra("title");
        mEditable = getIntent().getBooleanExtra("editable", true);
        return R.layout.activity_material_pac_detail;
    }

    @Override
    protected void init() {
        super.init();
        // The request is asynchronous, so the title below is applied before any data arrives.
        getDetail();
        if (!TextUtils.isEmpty(mTitle))
            mActionBar.setTitle(mTitle);
    }

    private void getDetail() {
        getLifeObservable(ApiUtil.getApi().companyPackageActivityFind(mId))
                .subscribe(new BaseObserver<PackageDetailBean>(mContext) {
                    @Override
                    public void receiveResult(PackageDetailBean data) {
                        // Each successful response replaces mData and rebuilds every view and
                        // adapter from scratch, which is how upDown() refreshes the screen.
                        mData = data;
                        initView();
                    }
                });
    }

    private void initView() {
        isMaterialBag = "材料包详情".equals(mTitle);
        GlideUtil.showWithUrl(mData.getThumbnail(), mIvPic);
        mTvName.setText(mData.getName());
        // Created before the branch because the material-bag case sets its type to 1, which makes
        // each goods cell show its quantity.
        MaterialPacGoodsAdapter adapter = new MaterialPacGoodsAdapter(mData.getGoodsList());
        if (isMaterialBag) {
            // Material bags are priced per square metre; other packages get no unit but a "件"
            // suffix on the sold count.
            mTvPrice.setText(HtmlUtils.getAmountPrimary(mData.getSalePrice(), "/㎡"));
            mTvJoinNum.setText("已售" + mData.getSaleJoinNum());
            mTvDescribeType.setText("材料包描述");
            adapter.setType(1);
        } else {
            mTvPrice.setText(HtmlUtils.getAmountPrimary(mData.getSalePrice()));
            mTvJoinNum.setText("已售" + mData.getSaleJoinNum() + "件");
        }
        // The sold count is hidden for state 0, which the switch below labels as not yet listed.
        mTvJoinNum.setVisibility(mData.getState() != 0? View.VISIBLE : View.GONE);
        mTvTime.setText(TimeUtils.transTimeStr1(mData.getStartTime()) + " ~ " + TimeUtils.transTimeStr1(mData.getEndTime()));
        mRvContent.setNestedScrollingEnabled(false);
        mRvContent.setLayoutManager(new LinearLayoutManager(mContext));
        // The remark is shown in its own list through a non-editable rich-text adapter, with
        // nested scrolling off like the goods grid.
        mRvContent.setAdapter(new RichEditorAdapter(new ArrayList<>()).setEditable(false).setData(mData.getRemark()));
        mTvGoodsNum.setText("套餐商品(" + mData.getGoodsList().size() + ")");
        mRv.setNestedScrollingEnabled(false);
        mRv.setLayoutManager(new GridLayoutManager(mContext, 2));
        mRv.setAdapter(adapter);
        // Both right-side controls start hidden. The state switch below sets up only the actions
        // each state offers, and read-only mode returns before reaching it.
        mActionBar.getTvRight().setVisibility(View.INVISIBLE);
        mActionBar.getIbRight().setVisibility(View.GONE);
        // In read-only mode the status label becomes an add-to-cart button only for a material bag
        // opened with type 0. For example, when opened via startMe(id, 1, title) the label is
        // hidden.
        if (!mEditable) {
            if (!isMaterialBag || getIntent().getIntExtra("type", 0) != 0)
                mTvStatus.setVisibility(View.GONE);
            else {
                mTvStatus.setText("加入选购车");
                mTvStatus.setBackgroundResource(R.drawable.shape_light_gold);
                mTvStatus.setTextColor(Color.WHITE);
            }
            return;
        }
        // State 0 allows delete and edit, and state 1 allows only taking the package down. State 2
        // allows delete and relisting, while state 3 allows only delete and counts buyers instead
        // of participants. Any other value leaves the label and buttons unset.
        switch (mData.getState()) {
            case 0://未上架
                mTvStatus.setBackgroundResource(R.drawable.shape_light_gray_angle);
                mTvStatus.setTextColor(Color.parseColor("#CCCCCC"));
                mTvStatus.setText("未上架");
                mActionBar.setIbRight(R.drawable.icon_delete, view -> {
                    DialogHelper.showConfirmDialog(mContext, "确认删除", () -> delete());
                });
                // Material bags and other packages use different editors; the bag editor gets the
                // launch id, the other gets the id from the loaded data.
                mActionBar.setTvRightIcon(R.drawable.icon_edit, view -> {
                    if (isMaterialBag)
                        MaterialBagEditActivity.startMe(mContext, mId);
                    else
                        MainMaterialAddEditActivity.startMe(mContext, mData.getId());
                });
                break;
            case 1://上架中
                mTvStatus.setBackgroundResource(R.drawable.shape_light_primary_angle);
                mTvStatus.setTextColor(Color.parseColor("#2E99A4"));
                mTvStatus.setText("参与人(" + mData.getSaleJoinNum() + ")");
                mActionBar.setIbRight(R.drawable.icon_pac_down, view -> {
                    DialogHelper.showConfirmDialog(mContext, "该主材包上架中,\n确认下架吗?", () -> upDown());
                });
                break;
            case 2://已下架
                mTvStatus.setBackgroundResource(R.drawable.shape_light_gray_angle);
                mTvStatus.setTextColor(Color.parseColor("#222222"));
                mTvStatus.setText("参与人(" + mData.getSaleJoinNum() + ")");
                mActionBar.setIbRight(R.drawable.icon_delete, view -> {
                    DialogHelper.showConfirmDialog(mContext, "确认删除", () -> delete());
                });
                mActionBar.setTvRightIcon(R.drawable.icon_pac_up, view -> {
                    DialogHelper.showConfirmDialog(mContext, "确认上架吗?", () -> upDown());
                });
                break;
            case 3:
                mTvStatus.setBackgroundResource(R.drawable.shape_light_accent_angel);
                mTvStatus.setTextColor(Color.parseColor("#FB9974"));
                mTvStatus.setText("购买人(" + mData.getSaleJoinNum() + ")");
                mActionBar.setIbRight(R.drawable.icon_delete, view -> {
                    DialogHelper.showConfirmDialog(mContext, "确认删除", () -> delete());
                });
                break;
        }
    }

    /**
     * 上下架
     */
    private void upDown() {
        // Toggles the listing: state 1 sends 2 and any other state sends 1, so state 2 becomes 1.
        // On success the detail is reloaded, so the label and buttons follow the new state.
        getLifeObservable(ApiUtil.getApi().upperAndLowerShelves(mData.getId(), (mData.getState() == 1? 2 : 1)))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object responseBean) {
                        getDetail();
                    }
                });
    }

    /**
     * 删除
     */
    private void delete() {
        // On success a "refresh" ResultEvent is posted over the bus, which MaterialPacListFragment
        // uses to reload its list, and a toast confirms the deletion.
        getLifeObservable(ApiUtil.getApi().companyPackageActivityDelete(mData.getId()))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object responseBean) {
                        RxBusUtil.postEvent(new ResultEvent("refresh"));
                        ToastUtil.showShortToast("删除成功");
                    }
                });
    }

    @OnClick({R.id.fl_more_detail, R.id.tv_status, R.id.iv_pic})
    public void onViewClicked(View view) {
        if (mData == null) return;
        switch (view.getId()) {
            case R.id.iv_pic:
                BigImageUtil.toBigNetImage(mContext, mIvPic, mData.getThumbnail());
                break;
            case R.id.tv_status:
                // The label text decides the action. Read-only material bags get "加入选购车" in
                // initView(), so the tap opens the add-to-cart page with the launch id; otherwise
                // it opens the participant list.
                if (mTvStatus.getText().toString().equals("加入选购车")) {
                    ShopGoodsAddCarActivity.startMe(mContext, mId, "", 2);
                } else {
                    // Unlisted packages have no participant list to open; state 3 titles the list
                    // as buyers, other states as participants.
                    if (mData.getState() == 0) return;
                    JoinPersonPacListActivity.startMe(mContext, mData.getId(), mData.getState() == 3? "购买人" : "参与人");
                }
                break;
            case R.id.fl_more_detail:
                // Opens the package's link URL in the in-app web view.
                WebViewActivity.startMe(mContext, "更多详情", mData.getLinkUrl());
                break;
        }
    }
}
