/*
 * Shows a form for adding or editing a payment collection account. The state extra picks the mode.
 * "add" builds an empty bank card form. Any other value fills the form from a passed account and
 * shows the delete button. Tapping the bank row opens a single-choice picker that writes the
 * choice into that row and records the bank code. Saving or deleting calls the API, then posts a
 * refresh event and closes.
 */
package com.qy.material.ui.main.mine.financial;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BaseBottomSheetDialog;
import com.qy.material.bean.CollectionSettingsBean;
import com.qy.material.bean.CommonFormBean;
import com.qy.material.event.CollectionRefreshEvent;
import com.qy.material.ui.common.CommonFormAdapter;
import com.qy.material.util.BottomSheetDialogHelper;
import com.qy.material.util.CustomDataHelper;
import com.qy.material.util.DialogHelper;
import com.qy.rice_mall.util.RxBusUtil;

import java.util.HashMap;
import java.util.List;

/**
 * 类描述：编辑收款账户
 */
public class EditCollectionAccountActivity extends BackActivity
{

    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.text)
    MyTextView mText;
    @BindView(R.id.tv1)
    TextView mTv1;
    @BindView(R.id.tv2)
    TextView mTv2;

    private List<CommonFormBean> mList;
    private CommonFormAdapter mAdapter;
    /**
     * "add" means create mode. Any other value means edit mode, which reads the banksBean extra;
     * only the three-argument startMe supplies it.
     */
    private String state;
    private BaseBottomSheetDialog mPicker;

    /**
     * The bank code sent as bankIcon. In edit mode it starts from the account's bank icon; in both
     * modes a picker choice replaces it.
     */
    private String mBankCode;

    /**
     * The row tapped last. The cached picker's callback writes into this row, so it must be set
     * before the picker shows.
     */
    private int currentPosition;//当前选中

    private String mId;



    public static void startMe(Context context, String state,  CollectionSettingsBean.BanksBean banksBean)
    {
        Intent intent = new Intent(context, EditCollectionAccountActivity.class);
        intent.putExtra("banksBean",banksBean);
        intent.putExtra("state", state);
        context.startActivity(intent);
    }

    public static void startMe(Context context, String state)
    {
        Intent intent = new Intent(context, EditCollectionAccountActivity.class);
        intent.putExtra("state", state);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_collection_account;
    }

    @Override
    protected void init() {
        super.init();
        if (getIntent() != null) {
            state = getIntent().getStringExtra("state");
            if (state.equals("add")){
                mText.setText("添加收款账户");
                // Create mode hides tv1, the delete button, so unBind, which needs mId, is reached
                // only in edit mode.
                mTv1.setVisibility(View.GONE);
                mTv2.setText("立即添加");
                mList = CustomDataHelper.getAddBankCard();
                initRv();
            }else {
                CollectionSettingsBean.BanksBean banksBean = (CollectionSettingsBean.BanksBean) getIntent().getSerializableExtra("banksBean");
                mId = banksBean.getId();
                mList = CustomDataHelper.getCollectionAddBankCard(banksBean);
                mBankCode = banksBean.getBankIcon();
                initRv();
                mText.setText("编辑收款账户");
            }
        }
    }

    private void initRv()
    {
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new CommonFormAdapter(mList);
        mRv.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            currentPosition = position;
            CommonFormBean bean = mAdapter.getData().get(position);
            // The bank row is recognised by its title text, not its position.
            if(bean.getTitle().equals("所属银行"))
            {
                showBankPicker(bean.getValue());
            }
        });
    }

    private void showBankPicker(String value) {
        // The picker is built once and reused. The value passed on later calls has no effect on
        // its initial selection.
        if(mPicker==null)
        {
            mPicker = BottomSheetDialogHelper.getSinglePicker(mContext, "所属银行", value, (code,data) -> {
                // Both the stored value and the displayed value take the bank name.
                // notifyItemChanged redraws just that row.
                mAdapter.getData().get(currentPosition).setValue(data).setShowValue(data);
                mAdapter.notifyItemChanged(currentPosition);
                mBankCode = code;

            });
        }
        if(mPicker!=null)
        {
            mPicker.show();
        }
    }

    @OnClick({R.id.tv1, R.id.tv2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv1:
                DialogHelper.showConfirmDialog(mContext,"确认删除该收款账户吗?",()->{
                    unBind();
                });
                break;
            case R.id.tv2:
                // commit runs only when the adapter's checkParams accepts the form.
                if(mAdapter.checkParams())
                {
                    commit();
                }
                break;
        }
    }

    private void commit(){
        HashMap<String, String> params = mAdapter.getParams();
        // Both modes use the same endpoint. Only edit sends the id, so the server can tell an
        // update from a create.
        if(!state.equals("add")){
            params.put("id",mId);
        }
        params.put("bankIcon", mBankCode);
        getLifeObservable(ApiUtil.getApi().editCollectionAccount(params)).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object o) {
                // Other screens listening for CollectionRefreshEvent reload before this one
                // closes. A failed request leaves the screen open.
                RxBusUtil.postEvent(new CollectionRefreshEvent(true));
                finish();
            }
        });
    }

    private void unBind(){
        // Deletes the account whose id was read from banksBean in edit mode.
        getLifeObservable(ApiUtil.getApi().deleteCollectionAccount(mId)).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object o) {
                RxBusUtil.postEvent(new CollectionRefreshEvent(true));
                finish();
            }
        });
    }
}
