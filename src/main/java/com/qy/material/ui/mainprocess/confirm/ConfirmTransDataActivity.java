/*
 * Loads the records for one node from the server, pre-checks any record that matches a given
 * history id, and hands the record the user checks back to the caller. startMe puts the node id
 * and history id into the intent. getLayoutId copies the node id into mNodeId, init sets up the
 * list and calls getData, and the save button posts the checked record through RxBusUtil and
 * closes the screen.
 */
package com.qy.material.ui.mainprocess.confirm;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.ConfirmDetailItemBean;
import com.qy.rice_mall.util.RxBusUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 流转记录选择，选中项通过 RxBus 回传
 */
@Deprecated
public class ConfirmTransDataActivity extends BackActivity {
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.bt_save)
    MyTextView mBtSave;


    /**
     * Node id from the "id" extra; it is the only argument of the selectSwitchData request.
     */
    private String mNodeId;

    private ConfirmTransDataAdapter mAdapter;

    /**
     * Both values travel as string extras, under the keys "id" and "historyId".
     */
    public static void startMe(Context context, String id, String historyId){
        Intent intent = new Intent(context, ConfirmTransDataActivity.class);
        intent.putExtra("id",id);
        intent.putExtra("historyId",historyId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // Read here alongside the layout choice, so the node id is set by the time getData builds
        // its request.
        mNodeId = getIntent().getStringExtra("id");
        return R.layout.activity_confirm_trans_data;
    }

    @Override
    protected void init() {
        super.init();
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new ConfirmTransDataAdapter(new ArrayList<>());
        mRv.setAdapter(mAdapter);

        getData();
    }

    private void getData() {
        getLifeObservable(ApiUtil.getApi().selectSwitchData(mNodeId))
                .subscribe(new BaseObserver<List<ConfirmDetailItemBean>>(mContext) {
                    @Override
                    public void receiveResult(List<ConfirmDetailItemBean> list) {
                        // When the history id is empty or absent, nothing is pre-checked.
                        // Otherwise every record whose history id equals it is marked, so
                        // duplicates are all checked.
                        String historyId = getIntent().getStringExtra("historyId");
                        if (!TextUtils.isEmpty(historyId)){
                            for (ConfirmDetailItemBean item : list){
                                if (historyId.equals(item.getHistoryId())){
                                    item.setChecked(true);
                                }
                            }
                        }
                        // Replaces the adapter's list, so the marks set above appear on first
                        // display.
                        mAdapter.setNewData(list);
                    }
                });
    }


    @OnClick(R.id.bt_save)
    public void onViewClicked() {
        // With a record checked, it is posted as an event for any RxBus subscriber and the screen
        // closes. With none checked, the screen stays open and a toast asks the user to select one
        // first.
        ConfirmDetailItemBean item = mAdapter.getCheckedItem();
        if (item != null) {
            RxBusUtil.postEvent(item);
            finish();
        }else {
            ToastUtil.showLongToast("请先选中一个");
        }
    }
}
