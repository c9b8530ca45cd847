/*
 * Builds a form of bank card fields through CommonFormAdapter: defaults when no id is given, or
 * the card fetched by userBankCardFind when one is. The bank row opens a single-choice picker
 * whose code is kept in mBankCode. The save button validates the form and posts its params, plus
 * id, bankIcon and either isShare or familyCard, to userBankCardSave. The delete text appears only
 * in edit mode and deletes after a confirm dialog. The mode comes from the id and type extras read
 * in getLayoutId.
 */
package com.qy.material.ui.main.setting;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BaseBottomSheetDialog;
import com.qy.material.bean.BankCardBean;
import com.qy.material.bean.CommonFormBean;
import com.qy.material.ui.common.CommonFormAdapter;
import com.qy.material.util.BottomSheetDialogHelper;
import com.qy.material.util.CustomDataHelper;
import com.qy.material.util.DialogHelper;

import java.util.HashMap;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Adds or edits one bank card: account name, card number, bank (picked from the list) and
 * branch. type 1 is the user's own card and 2 a relative's card (one each); -1 adds and -2 edits a
 * card for share earnings. An existing card (id given) can also be removed.
 */
public class BankCardAddEditActivity extends BackActivity {

    @BindView(R.id.text)
    MyTextView mText;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.tv1)
    TextView mTv1;
    @BindView(R.id.tv2)
    TextView mTv2;
    @BindView(R.id.tv_tip)
    MyTextView tvTip;

    /**
     * Empty or null means add mode; it decides the title, the button texts, whether delete shows
     * and whether an id is sent.
     */
    private String mId;
    /**
     * Defaults to 1 when the extra is missing; any negative value makes isShare() true.
     */
    private int mType;
    /**
     * Sent as bankIcon. It comes from the loaded card or from the picker, and stays null when
     * adding without picking a bank.
     */
    private String mBankCode;
    /**
     * Row of the bank field, stored on tap so the picker callback knows which row to rewrite.
     */
    private int currentPosition;
    private CommonFormAdapter mAdapter;
    /**
     * Built once and reused, so the value passed to showBankPicker only matters on the first call.
     */
    private BaseBottomSheetDialog mPicker;

    public static void startMe(Context context, String id, int type) {
        Intent intent = new Intent(context, BankCardAddEditActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        mId = getIntent().getStringExtra("id");
        mType = getIntent().getIntExtra("type", 1);
        return R.layout.activity_bank_card_add_edit;
    }

    private boolean isShare() {
        return mType < 0;
    }

    @Override
    protected void init() {
        super.init();
        boolean isAdd = TextUtils.isEmpty(mId);
        // For example, type 2 with no id gives 添加亲属银行卡, and any negative type gives 收款银行卡 whatever
        // the mode.
        mText.setText((isAdd ? "添加" : "编辑") + (isShare() ? "收款银行卡" : mType == 2 ? "亲属银行卡" : "本人银行卡"));
        // Only type 2 gets the relative-card tip; own and share cards both get the own-card tip.
        tvTip.setText(mType == 2 ? "提示：亲属卡需为本人直系亲属的银行卡" : "提示：请填写本人真实有效的银行卡信息");
        mTv1.setVisibility(isAdd ? View.GONE : View.VISIBLE);
        mTv2.setText(isAdd ? "立即添加" : "保存");
        if (isAdd) {
            initRv(CustomDataHelper.getAddBankCard());
        } else {
            getLifeObservable(ApiUtil.getApi().userBankCardFind(mId)).subscribe(new BaseObserver<BankCardBean>(mContext) {
                @Override
                public void receiveResult(BankCardBean bean) {
                    mBankCode = bean.getBankIcon();
                    initRv(CustomDataHelper.getAddBankCard(bean));
                }
            });
        }
    }

    private void initRv(List<CommonFormBean> list) {
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new CommonFormAdapter(list);
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            currentPosition = position;
            CommonFormBean bean = mAdapter.getData().get(position);
            // The bank row is recognised by its title text, so changing that title in
            // CustomDataHelper would stop the picker from opening.
            if ("所属银行".equals(bean.getTitle())) {
                showBankPicker(bean.getValue());
            }
        });
    }

    private void showBankPicker(String value) {
        if (mPicker == null) {
            mPicker = BottomSheetDialogHelper.getSinglePicker(mContext, "所属银行", value, (code, data) -> {
                // The picked name becomes both the value and the shown text, and only that row is
                // redrawn.
                mAdapter.getData().get(currentPosition).setValue(data).setShowValue(data);
                mAdapter.notifyItemChanged(currentPosition);
                mBankCode = code;
            });
        }
        // Shows the dialog only if the helper returned one.
        if (mPicker != null) {
            mPicker.show();
        }
    }

    @OnClick({R.id.tv1, R.id.tv2})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv1) {
            DialogHelper.showConfirmDialog(mContext, "确认删除该银行卡吗?", this::delete);
        } else if (view.getId() == R.id.tv2) {
            // Saves only once the form exists and checkParams accepts it.
            if (mAdapter != null && mAdapter.checkParams()) {
                commit();
            }
        }
    }

    private void commit() {
        // Copies the form values so that the keys added below go into this map rather than the
        // adapter's.
        HashMap<String, Object> params = new HashMap<>(mAdapter.getParams());
        if (!TextUtils.isEmpty(mId)) {
            params.put("id", mId);
        }
        params.put("bankIcon", mBankCode);
        // Share cards send isShare=1 and no familyCard; other cards send their type (1 or 2) as
        // familyCard.
        if (isShare()) {
            params.put("isShare", 1);
        } else {
            params.put("familyCard", mType);
        }
        getLifeObservable(ApiUtil.getApi().userBankCardSave(params)).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object o) {
                ToastUtil.showShortToast("保存成功");
                finish();
            }
        });
    }

    private void delete() {
        // Sends the card id with the share flag; on success a toast shows and the screen closes.
        getLifeObservable(ApiUtil.getApi().userBankCardDelete(mId, isShare())).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object o) {
                ToastUtil.showShortToast("删除成功");
                finish();
            }
        });
    }
}
