/*
 * Loads the user's bank cards from the API each time the screen resumes, then shows either a count
 * label and a list or an empty placeholder. The add frame, the placeholder and a tap on a list
 * item all open BankCardAddEditActivity. Coming back from that screen fires onResume again, so the
 * list is reloaded. The adapter is built on the first non-empty load and only given new data after
 * that.
 */
package com.qy.material.ui.main.mine.share;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.BankCardBean;
import com.qy.material.ui.main.mine.share.adapter.ShareBankCardAdapter;
import com.qy.material.ui.main.setting.BankCardAddEditActivity;
import com.qy.material.util.UiHelper;
import com.qy.material.widget.BackActionBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ShareBankCardManageActivity extends BackActivity {
    @BindView(R.id.tv_card_num)
    TextView mTvCardNum;
    @BindView(R.id.rv_bank_card)
    RecyclerView mRvBankCard;
    @BindView(R.id.ll_data)
    LinearLayout mLlData;
    @BindView(R.id.ll_container)
    LinearLayout mLlContainer;
    @BindView(R.id.backbar)
    BackActionBar backbar;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.fl_add)
    FrameLayout flAdd;
    /**
     * Stays null until initRv first runs with a non-empty list; its null state is what tells
     * initRv to do the one-time RecyclerView setup.
     */
    private ShareBankCardAdapter mAdapter;
    /**
     * Each API response replaces this reference rather than filling the existing list, so an
     * adapter that already exists must be handed the new list through setNewData.
     */
    private List<BankCardBean> mList = new ArrayList<>();

    public static void startMe(Context context){
        Intent intent = new Intent(context, ShareBankCardManageActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_bank_card_manage;
    }

    @Override
    protected void init() {
        super.init();
        // Tapping the title view closes this screen.
        backbar.getTvTiTle().setOnClickListener(v -> ShareBankCardManageActivity.this.finish());
        backbar.getTvTiTle().setText("银行卡管理");
        tv.setText("我的银行卡");
        flAdd.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.fl_add)
    public void onViewClicked() {
        BankCardAddEditActivity.startMe(mContext,"",-1);
    }

    @Override
    public void onResume() {
        super.onResume();
        getData();
    }

    private void getData(){
        // When the response arrives, receiveResult stores the list and redraws the screen from it.
        getLifeObservable(ApiUtil.getApi().userBankCardList(1))
                .subscribe(new BaseObserver<List<BankCardBean>>(mContext) {
                    @Override
                    public void receiveResult(List<BankCardBean> list) {
                        mList = list;
                        refreshView();
                    }
                });
    }

    private void refreshView() {
        // With no cards, the data section is hidden and the placeholder container is shown
        // instead.
        if(mList.size() == 0){
            mLlData.setVisibility(View.GONE);
            mLlContainer.setVisibility(View.VISIBLE);
            // The child-count check adds the placeholder only once, so repeated empty loads on
            // each resume do not stack duplicate empty views.
            if(mLlContainer.getChildCount() == 0){
                View emptyView = UiHelper.getEmptyView(mContext, R.drawable.pic_empty_bank_card, v -> BankCardAddEditActivity.startMe(mContext,"",-1));
                mLlContainer.addView(emptyView);
            }
        }else{
            mLlData.setVisibility(View.VISIBLE);
            // For example, three cards give the label 共3张.
            mTvCardNum.setText("共" + mList.size() + "张");
            mLlContainer.setVisibility(View.GONE);
            initRv();
        }
    }

    private void initRv() {
        // The layout manager, adapter and click listener are set up only on the first call; later
        // calls just swap the data.
        if(mAdapter == null) {
            mRvBankCard.setLayoutManager(new LinearLayoutManager(mContext));
            mRvBankCard.setNestedScrollingEnabled(false);
            mAdapter = new ShareBankCardAdapter(mList);
            mRvBankCard.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener((adapter, view, position) -> {
                BankCardBean item = mAdapter.getItem(position);
                // The tapped card's id is passed to the edit screen; requireNonNull throws if
                // getItem returns null for that position.
                BankCardAddEditActivity.startMe(mContext, Objects.requireNonNull(item).getId(),-2);
            });
        }else{
            mAdapter.setNewData(mList);
        }
    }
}
