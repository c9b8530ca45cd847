/*
 * Shows a form for entering a new client in a RecyclerView, first asking the server about the
 * "客户私池" permission and only building the rows from CustomDataHelper once that flag is known. A
 * child click on a row opens a single-choice source picker. Choosing "客户介绍" inserts two referrer
 * rows at positions 1 and 2, any other choice removes them, and row 0 receives the picked source
 * on every pick. The save button validates through the adapter and submits its params. On success
 * the user can rebuild a blank form or return to MainActivity.
 */
package com.qy.material.ui.main.publish.client;

import android.content.Context;
import android.content.Intent;
import android.text.InputType;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.widget.MyTextView;
import com.qy.material.MainActivity;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BaseBottomSheetDialog;
import com.qy.material.bean.CommonFormBean;
import com.qy.material.listener.OnDialogActionListener;
import com.qy.material.ui.common.CommonFormAdapter;
import com.qy.material.util.BottomSheetDialogHelper;
import com.qy.material.util.CustomDataHelper;
import com.qy.material.util.DialogHelper;

public class AddClientActivity extends BackActivity {
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.bt_save)
    MyTextView mBtSave;

    /**
     * Null until the permission request returns, which is why the save handler checks it before
     * use.
     */
    private CommonFormAdapter mAdapter;
    /**
     * Created on first use and then reused; its callback reads the mAdapter field at pick time, so
     * it still works after setAdapter swaps in a new adapter.
     */
    private BaseBottomSheetDialog mSourcePicker;


    public static void startMe(Context context) {
        context.startActivity(new Intent(context, AddClientActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_client;
    }

    @Override
    protected void init() {
        super.init();
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        // The form is not built here; setAdapter runs only after the permission result arrives.
        getPermission();
    }

    /**
     * False until the permission query returns; passed to CustomDataHelper to choose which rows
     * the form gets.
     */
    private boolean isHas;

    private void getPermission() {
        getLifeObservable(ApiUtil.getApi().hasThePermission("客户私池"))
                .subscribe(new BaseObserver<Boolean>(mContext) {
                    @Override
                    public void receiveResult(Boolean data) {
                        isHas = data;
                        setAdapter();
                    }
                });
    }

    private void setAdapter() {
        // Each call builds a fresh adapter from the current flag, which is how the continue-adding
        // choice in commit resets the form.
        mAdapter = new CommonFormAdapter(CustomDataHelper.getAddClient(isHas));
        // Any child click on any row opens the source picker; the position is not inspected.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            showSourcePicker();
        });
        mRv.setAdapter(mAdapter);
    }

    private void showSourcePicker() {
        if (mSourcePicker == null) {
            mSourcePicker = BottomSheetDialogHelper.getSinglePicker(mContext, CustomDataHelper.getSourceList(),
                    (value, showValue) -> {
                        //客户介绍 添加 介绍人姓名 介绍人手机号
                        if ("客户介绍".equals(value)) {
                            // The check stops repeated picks of the referral source from inserting
                            // the pair a second time.
                            if (!containIntroduce()) {
                                mAdapter.getData().add(1, new CommonFormBean(0, "介绍人姓名", "introduceName", true));
                                mAdapter.getData().add(2, new CommonFormBean(0, "介绍人手机号", "introducePhone", true).setInputType(InputType.TYPE_CLASS_PHONE));
                                mAdapter.notifyItemInserted(1);
                                mAdapter.notifyItemInserted(2);
                            }
                        } else {
                            if (containIntroduce()) {
                                // Index 1 is removed twice because the phone row shifts from 2 to
                                // 1 after the first removal; each removal is notified at 1 for the
                                // same reason.
                                mAdapter.getData().remove(1);
                                mAdapter.notifyItemRemoved(1);
                                mAdapter.getData().remove(1);
                                mAdapter.notifyItemRemoved(1);
                            }
                        }

                        // Row 0 is the source field; it keeps the raw value for submission and the
                        // display text separately.
                        mAdapter.getData().get(0).setShowValue(showValue).setValue(value);
                        mAdapter.notifyItemChanged(0);
                    });
        }
        mSourcePicker.show();
    }


    /**
     * Detects the referrer rows by the key at index 1, where the picker inserts them, so the form
     * needs at least two rows.
     */
    private boolean containIntroduce() {
        return mAdapter.getData().get(1).getKey().equals("introduceName");
    }

    @OnClick(R.id.bt_save)
    public void onViewClicked() {
        // mAdapter is still null while the permission request is pending; checkParams decides
        // whether the request is sent at all.
        if (mAdapter != null && mAdapter.checkParams()) {
            commit();
        }
    }

    private void commit() {
        getLifeObservable(ApiUtil.getApi().enterCustomer(
                mAdapter.getParams()))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object data) {
                        // The confirm choice calls setAdapter to show a fresh form with the same
                        // permission flag; the cancel choice opens MainActivity and finishes this
                        // screen.
                        DialogHelper.showConfirmVerticalDialog(mContext, "保存成功", "继续添加客户", "返回首页",
                                new OnDialogActionListener() {
                                    @Override
                                    public void onConfirm() {
                                        setAdapter();
                                    }

                                    @Override
                                    public void onCancel() {
                                        MainActivity.startMe(mContext);
                                        finish();
                                    }
                                });
                    }
                });
    }
}
