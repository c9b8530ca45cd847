/*
 * Lets the user add or edit a work wish entry for one cycle: an input count, a sign count, a sign
 * amount, and one level and one star picked from lists the server returns. The two startMe methods
 * open the screen either with a cycle value for a new entry or with a WishListBean to edit.
 * getLayoutId also reads those extras into mData and mCycleTime, which init and commit then use.
 * init sets up the bar, labels and two single-choice grids, prefills the text when editing, and
 * requests both option lists. Saving runs checkParams and then commit, which sends one map and
 * closes the screen on success.
 */
package com.qy.material.ui.main.mine.personalcenter.wish;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.ToastUtil;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.LevelBean;
import com.qy.rice_mall.bean.PickerItemBean;
import com.qy.material.bean.StarLevelBean;
import com.qy.material.bean.WishListBean;
import com.qy.material.ui.common.PickerLabelAdapter;
import com.qy.material.util.GradientBarManager;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.SelfAdaptionImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 添加工作愿望单
 */
public class AddWorkWishActivity extends BackActivity {
    /**
     * Cycle value that is sent as cycleTime and turned into the label text by
     * WorkWishAdapter.getType. It comes from mData when editing, otherwise from the extra, and
     * defaults to 1.
     */
    private int mCycleTime;
    private PickerLabelAdapter mLevelAdapter;
    private PickerLabelAdapter mStarAdapter;
    /**
     * Entry being edited, or null when adding. Whether it is null decides if fields are prefilled,
     * options prechecked and an id sent.
     */
    private WishListBean mData;

    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.iv_bg)
    SelfAdaptionImageView mIvBg;
    @BindView(R.id.sv)
    NestedScrollView mScrollView;
    @BindView(R.id.et_input)
    EditText mEtInput;
    @BindView(R.id.tv_label1)
    TextView mTvLabel1;
    @BindView(R.id.et_sign)
    EditText mEtSign;
    @BindView(R.id.tv_label2)
    TextView mTvLabel2;
    @BindView(R.id.et_sign_money)
    EditText mEtSignMoney;
    @BindView(R.id.tv_label3)
    TextView mTvLabel3;
    @BindView(R.id.rv_level)
    RecyclerView mRvLevel;
    @BindView(R.id.tv_label4)
    TextView mTvLabel4;
    @BindView(R.id.rv_star)
    RecyclerView mRvStar;
    @BindView(R.id.tv_label5)
    TextView mTvLabel5;
    @BindView(R.id.bt_save)
    TextView mBtSave;

    /**
     * Opens the screen for a new entry and sets no data extra, so mData stays null.
     */
    public static void startMe(Context context, int cycleTime) {
        Intent intent = new Intent(context, AddWorkWishActivity.class);
        intent.putExtra("cycleTime", cycleTime);
        context.startActivity(intent);
    }

    /**
     * Opens the screen to edit an entry, passing the bean as a Serializable extra. The bean's own
     * cycle value is used, not a cycleTime extra.
     */
    public static void startMe(Context context, WishListBean data) {
        Intent intent = new Intent(context, AddWorkWishActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // The data extra takes priority: when it is present the cycleTime extra is ignored, and
        // when both are absent the cycle is 1.
        mData = (WishListBean) getIntent().getSerializableExtra("data");
        if (mData != null) {
            mCycleTime = mData.getCycleTime();
        } else {
            mCycleTime = getIntent().getIntExtra("cycleTime", 1);
        }
        return R.layout.activity_add_work_wish;
    }

    @Override
    protected void init() {
        super.init();
        // Once the background image scrolls away the bar shows a black title and status bar; while
        // the image shows, the bar is white, untitled and immersive.
        GradientBarManager gradientBarManager = new GradientBarManager(mScrollView, mIvBg, mActionBar);
        gradientBarManager.setOnScrollChangeListener(new GradientBarManager.OnScrollChangeListener() {
            @Override
            public void onBgHide() {
                mActionBar.setBlackTitle("添加心愿单");
                setStatusBarBlack();
            }

            @Override
            public void onBgShow() {
                mActionBar.setWhiteTitle("");
                setImmersiveStatusBar();
            }
        });

        // All five labels get the same text: the cycle type name plus a fixed suffix.
        String label = WorkWishAdapter.getType(mCycleTime) + "计划";
        mTvLabel1.setText(label);
        mTvLabel2.setText(label);
        mTvLabel3.setText(label);
        mTvLabel4.setText(label);
        mTvLabel5.setText(label);

        // Nested scrolling is off so the grid moves with the outer NestedScrollView. The grid has
        // two columns and single choice, and stays empty until its request returns.
        mRvLevel.setNestedScrollingEnabled(false);
        mRvLevel.setLayoutManager(new GridLayoutManager(mContext, 2));
        mLevelAdapter = new PickerLabelAdapter(R.layout.item_picker_label2, new ArrayList<>()).setSingleChoose(true);
        mRvLevel.setAdapter(mLevelAdapter);

        mRvStar.setNestedScrollingEnabled(false);
        mRvStar.setLayoutManager(new GridLayoutManager(mContext, 2));
        mStarAdapter = new PickerLabelAdapter(R.layout.item_picker_label2, new ArrayList<>()).setSingleChoose(true);
        mRvStar.setAdapter(mStarAdapter);

        // Only the text fields are prefilled here. The level and star picks are restored when
        // their lists arrive.
        if (mData != null) {
            mEtInput.setText(mData.getInputNum());
            mEtSign.setText(mData.getSignNum());
            mEtSignMoney.setText(mData.getSignPrice());
        }

        // The two requests are independent, and each fills its own adapter whenever it returns, in
        // either order.
        getLevel();
        getStar();
    }

    /**
     * Builds picker items from the star list. When editing, an item is checked if its value equals
     * mData's start id, and its index goes to setPrePosition as the current pick. For values [a,
     * b, c] and a stored id b, prePosition is 1. With no match, or when adding, it stays -1. If
     * several values match, each is checked but prePosition keeps the last index.
     */
    private void getStar() {
        getLifeObservable(ApiUtil.getApi().useremployeestar()).subscribe(new BaseObserver<List<StarLevelBean>>(mContext) {
            @Override
            public void receiveResult(List<StarLevelBean> data) {
                List<PickerItemBean> dataList = new ArrayList<>();
                int prePosition = -1;
                for (int i = 0; i < data.size(); i++) {
                    StarLevelBean bean = data.get(i);
                    boolean isChecked = false;
                    if (mData != null) {
                        // equals is called on bean.getValue(), so that value must not be null
                        // here.
                        isChecked = bean.getValue().equals(mData.getStartId());
                    }
                    if (isChecked) {
                        prePosition = i;
                    }
                    dataList.add(new PickerItemBean(bean.getText(), bean.getValue(), isChecked));
                }
                mStarAdapter.setPrePosition(prePosition).setNewData(dataList);
            }
        });
    }

    /**
     * Same flow as getStar, but items are matched against mData's level id.
     */
    private void getLevel() {
        getLifeObservable(ApiUtil.getApi().getLevelSettingList()).subscribe(new BaseObserver<List<LevelBean>>(mContext) {
            @Override
            public void receiveResult(List<LevelBean> data) {
                List<PickerItemBean> dataList = new ArrayList<>();
                int prePosition = -1;
                for (int i = 0; i < data.size(); i++) {
                    LevelBean bean = data.get(i);
                    boolean isChecked = false;
                    if (mData != null) {
                        isChecked = bean.getValue().equals(mData.getLevelId());
                    }
                    if (isChecked) {
                        prePosition = i;
                    }
                    dataList.add(new PickerItemBean(bean.getText(), bean.getValue(), isChecked));
                }
                mLevelAdapter.setPrePosition(prePosition).setNewData(dataList);
            }
        });
    }

    @OnClick(R.id.bt_save)
    public void onViewClicked() {
        // Submits only when validation passes. Taps on the button are debounced by the binding's
        // click listener.
        if (checkParams()) {
            commit();
        }
    }

    /**
     * Checks in form order and stops at the first problem, with one toast for it. The three text
     * fields must be non-empty (whitespace counts as filled), then a level and then a star must be
     * checked.
     */
    private boolean checkParams() {
        if (mEtInput.getText().toString().isEmpty()) {
            ToastUtil.showShortToast("请输入录入量");
            return false;
        }
        if (mEtSign.getText().toString().isEmpty()) {
            ToastUtil.showShortToast("请输入签单量");
            return false;
        }
        if (mEtSignMoney.getText().toString().isEmpty()) {
            ToastUtil.showShortToast("请输入签单金额");
            return false;
        }
        if (mLevelAdapter.getCheckedBean() == null) {
            ToastUtil.showShortToast("请选择级别");
            return false;
        }
        if (mStarAdapter.getCheckedBean() == null) {
            ToastUtil.showShortToast("请选择星级");
            return false;
        }
        return true;
    }

    private void commit() {
        // Field text is sent as raw strings with no number parsing. checkParams has already
        // passed, so both checked beans are non-null below.
        HashMap<String, Object> params = new HashMap<>();
        params.put("cycleTime", mCycleTime);
        params.put("inputNum", mEtInput.getText().toString());
        params.put("signNum", mEtSign.getText().toString());
        params.put("signPrice", mEtSignMoney.getText().toString());
        PickerItemBean levelBean = mLevelAdapter.getCheckedBean();
        PickerItemBean starBean = mStarAdapter.getCheckedBean();
        params.put("levelId", levelBean.getValue());
        params.put("levelName", levelBean.getText());
        params.put("startId", starBean.getValue());
        params.put("startName", starBean.getText());
        // Only edits carry the existing id; a new entry sends none.
        if (mData != null) {
            params.put("id", mData.getId());
        }
        getLifeObservable(ApiUtil.getApi().saveOrUpdateDWishOrderNew(params)).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object data) {
                // The screen closes only here, so after a failed request the form stays open with
                // its input.
                AddWorkWishActivity.this.finish();
            }
        });
    }
}
