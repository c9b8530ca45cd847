/*
 * Shows one fan's profile and houses, and lets the user move that fan into the private pool.
 * startMe passes the fan id and user type as extras, and getLayoutId reads them into mId and
 * mType. init requests the detail, and initView fills the views from the reply. Tapping tv_add
 * calls the join API, posts RefreshEvent(true) for the list screens and closes the activity.
 */
package com.qy.material.ui.main.mine.my.fans;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.GlideUtil;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.MyFansBean;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.material.ui.main.mine.client.adapter.HomeAdapter;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.UiHelper;
import com.qy.material.util.Utils;
import com.qy.rice_mall.widget.NiceImageView;

/**
 * 私池详情
 */
public class PrivatePoolDetailsActivity extends BackActivity {


    @BindView(R.id.iv_owner_head)
    NiceImageView mIvOwnerHead;
    @BindView(R.id.tv_owner_name)
    TextView mTvOwnerName;
    @BindView(R.id.tv_owner_sex)
    TextView mTvOwnerSex;
    @BindView(R.id.tv_owner_phone)
    TextView mTvOwnerPhone;
    @BindView(R.id.rv_house)
    RecyclerView mRvHouse;
    @BindView(R.id.bt_joined)
    MyTextView mBtJoined;
    @BindView(R.id.tv_add)
    MyTextView mTvAdd;
    @BindView(R.id.layout_add)
    LinearLayout layoutAdd;
    @BindView(R.id.layout_userInfo)
    LinearLayout layoutUserInfo;

    /**
     * The last detail reply; it stays null until getDetail succeeds.
     */
    private MyFansBean mData;
    private String mId;
    /**
     * User type taken from the extra, or 0 when the caller gave none; it is sent with mId in the
     * detail request.
     */
    private int mType;

    public static void startMe(Context context, String id, int type) {
        Intent intent = new Intent(context, PrivatePoolDetailsActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        mId = getIntent().getStringExtra("id");
        mType = getIntent().getIntExtra("type", 0);
        return R.layout.activity_private_pool_details;
    }

    @Override
    protected void init() {
        super.init();
        setStatusBarBlack();
        getDetail();
    }

    private void getDetail() {
        getLifeObservable(ApiUtil.getApi().fansDetail(mId, mType)).subscribe(new BaseObserver<MyFansBean>(mContext) {
            @Override
            public void receiveResult(MyFansBean bean) {
                mData = bean;
                // A null body skips initView, which reads mData, and leaves both sections at the
                // visibility set by the layout.
                if (mData != null) {
                    layoutAdd.setVisibility(View.VISIBLE);
                    layoutUserInfo.setVisibility(View.VISIBLE);
                    initView();
                }
            }
        });
    }

    private void initView() {
        GlideUtil.showWithUrl(mData.getHeadImgUrl(), mIvOwnerHead);
        mTvOwnerName.setText(mData.getUsername());
        // Sex values 0 and 1 map to the two labels; any other value shows the third, undisclosed
        // label.
        switch (mData.getSex()) {
            case 0:
                mTvOwnerSex.setText("女");
                break;
            case 1:
                mTvOwnerSex.setText("男");
                break;
            default:
                mTvOwnerSex.setText("保密");
                break;
        }
        mTvOwnerPhone.setText(Utils.getFormatPhone(mData.getPhone()));
        mRvHouse.setLayoutManager(new LinearLayoutManager(mContext));
        // Nested scrolling is turned off so the list hands scroll gestures to its parent instead
        // of scrolling by itself.
        mRvHouse.setNestedScrollingEnabled(false);
        // An empty house list shows the common empty view instead of rows.
        HomeAdapter adapter = new HomeAdapter(mData.getHouseList());
        adapter.setEmptyView(UiHelper.getEmptyViewCommon(mContext));
        mRvHouse.setAdapter(adapter);
        // isJoined equal to 1 shows the joined badge and hides the add button; any other value
        // does the reverse, so only one of the two is visible.
        mBtJoined.setVisibility(mData.getIsJoined() == 1 ? View.VISIBLE : View.GONE);
        mTvAdd.setVisibility(mData.getIsJoined() == 1 ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.tv_add)
    public void onViewClicked() {
        // On success the posted event lets the list screens reload and then the activity closes;
        // if the request fails, none of this runs and the screen stays open.
        getLifeObservable(ApiUtil.getApi().fansJoinPrivatePool(mId)).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object result) {
                ToastUtil.showShortToast("成功转入私池");
                RxBusUtil.postEvent(new RefreshEvent(true));
                finish();
            }
        });
    }
}
