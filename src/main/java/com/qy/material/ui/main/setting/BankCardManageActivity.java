/*
 * Lists the user's bank cards in two fixed slots and opens the add/edit screen for a tapped slot.
 * initRV builds the RecyclerView and its adapter. onResume reloads the cards from the server each
 * time the screen shows. The result replaces the adapter's data with a fresh two-element list.
 */
package com.qy.material.ui.main.setting;

import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.BankCardBean;
import com.qy.material.ui.main.setting.adapter.BankCardAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class BankCardManageActivity extends BackActivity {
    @BindView(R.id.tv_card_num)
    TextView mTvCardNum;
    @BindView(R.id.rv_bank_card)
    RecyclerView mRvBankCard;
    @BindView(R.id.ll_data)
    LinearLayout mLlData;

    private BankCardAdapter mAdapter;
    private List<BankCardBean> mList;

    public static void startMe(Context mContext) {
        mContext.startActivity(new Intent(mContext, BankCardManageActivity.class));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume picks up cards added or changed on the edit screen once it
        // closes.
        getData();
    }

    private void getData() {
        getLifeObservable(ApiUtil.getApi().userBankCardList(0)).subscribe(new BaseObserver<List<BankCardBean>>
                (mContext) {
            @Override
            public void receiveResult(List<BankCardBean> list) {
                // A new list is built on every response, so no leftovers from an earlier result
                // stay in the slots.
                mList = new ArrayList<>();
                // The count is the number of cards the server returned, not the slots shown. For
                // example, one card gives a count of 1 while two rows still appear.
                mTvCardNum.setText("共" + list.size() + "张");
                // Two fixed slots: placeholder cards replaced by the matching card type
                mList.add(0, new BankCardBean(1));
                mList.add(1, new BankCardBean(2));
                // Cards whose familyCard is neither 1 nor 2 are dropped. If two cards share a
                // value, the later one takes the slot.
                for (BankCardBean item : list) {
                    if (item.getFamilyCard() == 1) {
                        mList.set(0, item);
                    } else if (item.getFamilyCard() == 2) {
                        mList.set(1, item);
                    }
                }
                mAdapter.setNewData(mList);
            }
        });
    }

    @Override
    protected void init() {
        super.init();
        initRV();
    }

    private void initRV() {
        // Starts empty, and getData later hands the adapter a new list.
        mList = new ArrayList<>();
        mRvBankCard.setLayoutManager(new LinearLayoutManager(mContext));
        // Turns off nested scrolling for the list, so it does not take part in nested scrolling
        // with an enclosing container.
        mRvBankCard.setNestedScrollingEnabled(false);
        mAdapter = new BankCardAdapter(mList);
        mRvBankCard.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A placeholder slot passes whatever id the BankCardBean(int) constructor leaves,
            // together with its type 1 or 2. The edit screen therefore gets the slot's type
            // whether or not a card exists.
            BankCardAddEditActivity.startMe(mContext, Objects.requireNonNull(mAdapter.getItem(position)).getId(),
                    mAdapter.getItem(position).getFamilyCard());
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bank_card_manage;
    }
}
