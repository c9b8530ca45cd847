/*
 * Adds or edits one named goods option whose kind is given by the type text, and sends the status
 * number along with the save. The intent extras are read in getLayoutId, and init relies on mData
 * and type being set. No data means add mode. Data means edit mode, which also fills the name
 * field and adds a delete button behind a confirm dialog. Saving requires a non-empty name, and
 * both save and delete close the screen on success.
 */
package com.qy.material.ui.main.publish.goods;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.GoodsOptionsBean;
import com.qy.material.listener.OnConfirmListener;
import com.qy.material.util.DialogHelper;
import com.qy.material.widget.BackActionBar;

import java.util.HashMap;

public class AddEditOptionsActivity extends BackActivity {
    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.et_value)
    EditText mEtValue;
    @BindView(R.id.bt_save)
    MyTextView mBtSave;

    /**
     * Null when adding; set when editing, and its id is then sent with the save.
     */
    private GoodsOptionsBean mData;
    private String type;
    /**
     * Falls back to 1 when the caller passes no status extra.
     */
    private int status;

    public static void startMe(Context context, String type, int status, GoodsOptionsBean data) {
        Intent intent = new Intent(context, AddEditOptionsActivity.class);
        intent.putExtra("data", data);
        intent.putExtra("type", type);
        intent.putExtra("status", status);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        mData = (GoodsOptionsBean) getIntent().getSerializableExtra("data");
        type = getIntent().getStringExtra("type");
        status = getIntent().getIntExtra("status", 1);
        return R.layout.activity_add_edit_options;
    }

    @Override
    protected void init() {
        super.init();
        if (mData == null) {
            mActionBar.setTitle("新增" + type);
        } else {
            mActionBar.setTitle("修改" + type);
            mEtValue.setText(mData.getName());
            // Only edit mode gets a delete action, because delete needs mData's id.
            mActionBar.setIbRight(R.drawable.icon_delete, v -> {
                DialogHelper.showConfirmDialog(mContext, "确认删除", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        delete();
                    }
                });
            });
        }
        mTvName.setText(type + "名称");
    }

    /**
     * Reached only from the confirm dialog shown in edit mode, so mData is non-null here.
     */
    final void delete() {
        getLifeObservable(ApiUtil.getApi().goodsDelete(mData.getId())).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object data) {
                finish();
            }
        });
    }

    @OnClick(R.id.bt_save)
    public void onViewClicked() {
        // Rejects an empty name; the toast reuses the label text set in init, so it names the same
        // field the user sees.
        if (mEtValue.getText().toString().isEmpty()) {
            ToastUtil.showShortToast("请先输入" + mTvName.getText().toString());
            return;
        }
        commit();
    }

    private void commit() {
        HashMap<String, Object> params = new HashMap<>();
        // id is included only when editing; name and status are sent in both modes.
        if (mData != null) {
            params.put("id", mData.getId());
        }
        params.put("name", mEtValue.getText().toString());
        params.put("status", status);
        getLifeObservable(ApiUtil.getApi().saveOrUpdate(params)).subscribe(new BaseObserver<Object>(mContext) {
            @Override
            public void receiveResult(Object data) {
                finish();
            }
        });

    }
}
