/*
 * Lists shifts fetched from the API in one of two modes, chosen by an Intent extra: picking a
 * shift or managing shifts. In pick mode, tapping a row toggles a single checked bean, and the
 * commit button posts the chosen ShiftsBean over RxBus and closes the screen. In manage mode the
 * same button opens AddShiftsActivity to create a new shift. In both modes the edit icons open
 * AddShiftsActivity with that row's bean. A successful ResultEvent on the bus reloads the list, so
 * the activity stays registered from getLayoutId until onDestroy.
 */
package com.qy.material.ui.main.index.clockin;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.ToastUtil;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.ShiftsBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.widget.BackActionBar;

import java.util.ArrayList;
import java.util.List;

public class ShiftsListActivity extends BackActivity {

    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.rv)
    RecyclerView mRv;
    @BindView(R.id.bt_commit)
    Button mBtCommit;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    private ShiftsAdapter mAdapter;
    private boolean isSelect;//是跳转来选择班次的还是班次管理
    /**
     * Backing list handed to the adapter; getData clears and refills it in place.
     */
    private List<ShiftsBean> mList = new ArrayList<>();
    /**
     * Index of the last tapped row in pick mode, or -1 when no row has been tapped; reset on each
     * non-empty reload because positions may change.
     */
    private int lastPos = -1;

    /**
     * @param isSelect true跳转来选择班次的
     */
    public static void startMe(Context context, boolean isSelect) {
        Intent intent = new Intent(context, ShiftsListActivity.class);
        intent.putExtra("isSelect", isSelect);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // The mode and the bus registration are both set up here, and onDestroy undoes the
        // registration.
        isSelect = getIntent().getBooleanExtra("isSelect", false);
        RxBusUtil.register(this);
        return R.layout.activity_shifts_list;
    }

    @Override
    protected void onDestroy() {
        RxBusUtil.unRegister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onDataChanged(ResultEvent event) {
        if (event.isSuccess()) {
            getData();
        }
    }

    @Override
    protected void init() {
        super.init();
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new ShiftsAdapter(mList);
        mRv.setAdapter(mAdapter);

        // The edit icon is wired in both modes, and a null bean is passed only for new shifts.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_edit) {
                AddShiftsActivity.startMe(mContext, mAdapter.getItem(position));
            }
        });

        if (isSelect) {//是选择班次
            mActionBar.setTvRightIcon(R.drawable.icon_add_circle, v -> AddShiftsActivity.startMe(mContext, null));
            mActionBar.setTitle("选择班次");
            mBtCommit.setVisibility(View.VISIBLE);
            mAdapter.setOnItemClickListener((adapter, view, position) -> {
                // Single choice: the previously tapped row is unchecked first. Tap row 0 then row
                // 3: row 0 unchecked, row 3 checked, lastPos 3. Tapping row 3 again only toggles
                // it, so it is unchecked.
                if (lastPos != -1 && lastPos != position) {
                    mAdapter.getData().get(lastPos).setChecked(false);
                    mAdapter.notifyItemChanged(lastPos);
                }
                ShiftsBean item = mAdapter.getData().get(position);
                item.setChecked(!item.isChecked());
                mAdapter.notifyItemChanged(position);
                lastPos = position;
            });
        } else {
            mActionBar.setTitle("班次管理");
            mBtCommit.setText("+ 新建班次");
        }
        // The mode goes to the adapter before getData fills the rows, so rows bound by the first
        // load already use it.
        mAdapter.setSelect(isSelect);

        getData();
    }

    private void getData() {
        getLifeObservable(ApiUtil.getApi().selectShiftsList())
                .subscribe(new BaseObserver<List<ShiftsBean>>(mContext) {
                    @Override
                    public void receiveResult(List<ShiftsBean> result) {
                        // A null or empty result only swaps visibility and leaves mList, the
                        // adapter and lastPos as they were.
                        if (result == null || result.size() == 0) {
                            llEmpty.setVisibility(View.VISIBLE);
                            mRv.setVisibility(View.GONE);
                        } else {
                            llEmpty.setVisibility(View.GONE);
                            mRv.setVisibility(View.VISIBLE);
                            mList.clear();
                            mList.addAll(result);
                            // Cleared before the new data is shown, so the next tap cannot uncheck
                            // a row index from the old list.
                            lastPos = -1;
                            mAdapter.setNewData(mList);
                        }
                    }
                });
    }

    @OnClick(R.id.bt_commit)
    public void onViewClicked() {
        // The branch is chosen by the button label, not isSelect; only manage mode sets this
        // label, so it must match the text set in init exactly.
        if (mBtCommit.getText().toString().equals("+ 新建班次")) {
            AddShiftsActivity.startMe(mContext, null);
        } else {//提交班次
            // Tapping the chosen row again unchecks it, so no bean may be checked even after a
            // tap.
            ShiftsBean selectedItem = mAdapter.getSelectedItem();
            if (selectedItem == null) {
                ToastUtil.showShortToast("请先选择班次");
                return;
            }
            // The bean itself is the event, so any subscriber that takes ShiftsBean receives it
            // before this screen closes.
            RxBusUtil.postEvent(selectedItem);
            finish();
        }
    }
}
