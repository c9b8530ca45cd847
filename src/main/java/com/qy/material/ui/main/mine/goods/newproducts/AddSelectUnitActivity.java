/*
 * Screen for adding, renaming or deleting a unit. startMe passes an id and an optional name: a
 * non-empty name fills the field and shows a delete action, and the title depends only on whether
 * id is present. Commit sends the name, plus unitId when editing, to addUnit; commit and delete
 * both post RefreshEvent(true) on success and close the screen.
 */
package com.qy.material.ui.main.mine.goods.newproducts;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyEditText;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.rice_mall.event.RefreshEvent;
import com.qy.material.util.DialogHelper;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.BackActionBar;

import java.util.HashMap;
import java.util.Objects;

/**
 * 编辑单位
 */
public class AddSelectUnitActivity extends BackActivity {

    @BindView(R.id.backbar)
    BackActionBar backbar;
    @BindView(R.id.et_salt)
    MyEditText etSalt;
    @BindView(R.id.btn_commit)
    MyTextView btnCommit;

    /**
     * Without a name there is no prefilled text and no delete icon.
     */
    public static void startMe(Context mContext, String id) {
        Intent intent = new Intent(mContext, AddSelectUnitActivity.class);
        intent.putExtra("id", id);
        mContext.startActivity(intent);
    }

    public static void startMe(Context mContext, String id, String name) {
        Intent intent = new Intent(mContext, AddSelectUnitActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("name", name);
        mContext.startActivity(intent);
    }

    private String id;
    private String name;

    @Override
    protected void init() {
        super.init();
        if (getIntent() != null) {
            id = getIntent().getStringExtra("id");
            name = getIntent().getStringExtra("name");
            // Delete is offered only when a name was passed, whatever the id.
            if (!TextUtils.isEmpty(name)) {
                etSalt.setText(name);
                backbar.setIbRight(R.drawable.icon_delete, v -> DialogHelper.showConfirmDialog(mContext, "确认删除",
                        this::delete));
            }
            if (TextUtils.isEmpty(id)) {
                backbar.setTitle("新增单位");
            } else {
                backbar.setTitle("修改单位");
            }
        }
    }

    /***
     * 单位删除
     */
    private void delete() {
        // Runs only from the confirm dialog's callback and sends id exactly as received.
        getLifeObservable(ApiUtil.getApi().delUnit(id))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object o) {
                        RxBusUtil.postEvent(new RefreshEvent(true));
                        finish();
                    }
                });
    }

    @OnClick({R.id.btn_commit})
    public void onClick() {
        // requireNonNull throws if getText returns null; whitespace-only text passes, since only
        // emptiness is checked.
        if (!TextUtils.isEmpty(Objects.requireNonNull(etSalt.getText()).toString())) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("name", etSalt.getText().toString());
            // Without an id the request carries only the name, matching the "新增单位" title; with
            // one, unitId is added for the edit case.
            if (!TextUtils.isEmpty(id)) {
                params.put("unitId", id);
            }
            getLifeObservable(ApiUtil.getApi().addUnit(params))
                    .subscribe(new BaseObserver<Object>(mContext) {
                        @Override
                        public void receiveResult(Object o) {
                            RxBusUtil.postEvent(new RefreshEvent(true));
                            finish();
                        }
                    });
        } else {
            ToastUtil.showShortToast("请填写完整的信息");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_select_unit;
    }
}
