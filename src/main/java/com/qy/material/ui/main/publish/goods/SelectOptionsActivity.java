/*
 * Lists the goods options of one status and lets the user add, edit or delete them. Tapping a name
 * is handled in GoodsOptionsAdapter, which returns the choice and closes this screen. The type
 * label and status come in as intent extras and are reused for the title, the add/edit screen and
 * the list request. The list is fetched again on every onResume, so edits made in
 * AddEditOptionsActivity show up on return, and deletes remove a row locally only after the server
 * call succeeds.
 */
package com.qy.material.ui.main.publish.goods;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.GoodsOptionsBean;
import com.qy.material.listener.OnConfirmListener;
import com.qy.material.util.DialogHelper;
import com.qy.material.widget.BackActionBar;

import java.util.ArrayList;
import java.util.List;

public class SelectOptionsActivity extends BackActivity {
    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.rv)
    RecyclerView mRv;

    private GoodsOptionsAdapter mAdapter;
    /**
     * Display label for the option kind; it is put into the title and forwarded to the add/edit
     * screen.
     */
    private String mType;
    /**
     * Selects which list the server returns; it defaults to 1 when the extra is missing.
     */
    private int status;

    /**
     * Puts type and status into the intent, where getLayoutId reads them back.
     */
    public static void startMe(Context context, String type, int status) {
        Intent intent = new Intent(context, SelectOptionsActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("status", status);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // The extras are read here so that mType and status are already set when initRv builds the
        // title and the button handlers.
        mType = getIntent().getStringExtra("type");
        status = getIntent().getIntExtra("status", 1);
        return R.layout.activity_select_options;
    }

    @Override
    protected void init() {
        super.init();
        initRv();
    }

    private void initRv() {
        setStatusBarColor(R.color.light_gray);
        mActionBar.setTvCenterText("选择" + mType);
        // A null item opens the add/edit screen for a new option, whereas the edit button passes
        // the existing item.
        mActionBar.setIbRight(R.drawable.icon_add_circle, view -> AddEditOptionsActivity.startMe(mContext, mType, status, null));

        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new GoodsOptionsAdapter(new ArrayList<>());
        mRv.setAdapter(mAdapter);
        // Only the delete and edit buttons are handled here; clicks on the name are handled by the
        // adapter's own listener.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            GoodsOptionsBean item = mAdapter.getData().get(position);
            switch (view.getId()) {
                case R.id.ib_delete:
                    // Deletion waits for the user to confirm; the position captured by this click
                    // is used once the dialog returns.
                    DialogHelper.showConfirmDialog(mContext, "确认删除", new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            delete(position);
                        }
                    });
                    break;
                case R.id.ib_edit:
                    AddEditOptionsActivity.startMe(mContext, mType, status, item);
                    break;
            }
        });
    }

    final void delete(int position) {
        // The item is read before the request and later removed by reference, so a reload that
        // shifts positions during the call does not remove the wrong row.
        final GoodsOptionsBean deleted = mAdapter.getData().get(position);
        getLifeObservable(ApiUtil.getApi().goodsDelete(deleted.getId()))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object o) {
                        // The local list changes only in the success callback, so a failed request
                        // leaves the row in place.
                        mAdapter.getData().remove(deleted);
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching again on every resume also covers the first load, since initRv does not request
        // data.
        getData();
    }


    private void getData() {
        getLifeObservable(ApiUtil.getApi().getList(status))
                .subscribe(new BaseObserver<List<GoodsOptionsBean>>(mContext) {
                    @Override
                    public void receiveResult(List<GoodsOptionsBean> list) {
                        // Replaces the adapter's list with the server result for the current
                        // status.
                        mAdapter.setNewData(list);
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }
}
