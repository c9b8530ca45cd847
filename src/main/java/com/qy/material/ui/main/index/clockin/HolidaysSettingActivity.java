/*
 * Shows the holidays fetched from the server and lets the user switch each one on or off or change
 * its start and end time. Every change is sent to the server, and then the whole list is fetched
 * again. init calls getData, and each successful fetch builds a fresh adapter in initRv. Item
 * child clicks go either to changeState, which confirms and then toggles, or to
 * showSelectTimeDialog, which picks a period. Both paths end in updateStatus, which runs getData
 * again on success.
 */
package com.qy.material.ui.main.index.clockin;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.base.BaseBottomSheetDialog;
import com.qy.material.bean.HolidayBean;
import com.qy.material.util.BottomSheetDialogHelper;
import com.qy.material.util.DialogHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HolidaysSettingActivity extends BackActivity {

    /**
     * Opens the screen; no extras are needed because the list comes from the server.
     */
    public static void startMe(Context context) {
        Intent intent = new Intent(context, HolidaysSettingActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.rv)
    RecyclerView mRv;
    /**
     * Replaced by a new instance after every successful fetch, so click positions always index the
     * latest list.
     */
    private HolidayAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_holidays_setting;
    }

    @Override
    protected void init() {
        super.init();

        getData();
    }

    /**
     * 获取假期列表
     */
    private void getData() {
        // On success the received list rebuilds the adapter rather than updating the existing one.
        getLifeObservable(ApiUtil.getApi().zHolidayList())
                .subscribe(new BaseObserver<List<HolidayBean>>(mContext) {
                    @Override
                    public void receiveResult(List<HolidayBean> bean) {
                        initRv(bean);
                    }
                });
    }

    /**
     * Sets a new layout manager and adapter on each call, and attaches the click listener to the
     * new adapter.
     */
    private void initRv(List<HolidayBean> list) {
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new HolidayAdapter(list);
        mRv.setAdapter(mAdapter);
        // The two id checks are independent; clicks on any other child view are ignored.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_edit) {
                showSelectTimeDialog(position);
            }
            if (view.getId() == R.id.iv_selected) {
                changeState(position);
            }
        });
    }

    /**
     * 操作状态
     */
    private void changeState(int position) {
        HolidayBean bean = mAdapter.getData().get(position);
        // The prompt depends on the current state: an enabled holiday asks to cancel it, and a
        // disabled one states its name and day count.
        String content = bean.isEnabled() ? "取消" + bean.getFestivalName() + "放假?"
                : bean.getFestivalName() + "将放假 " + bean.getDays() + " 天";
        DialogHelper.showConfirmDialog(mContext, content, () -> {
            Map<String, String> map = new HashMap<>();
            // Sends the opposite of the current state: an enabled holiday sends "0", a disabled
            // one sends "1".
            map.put("isEnabled", bean.isEnabled() ? "0" : "1");
            map.put("festivalId", bean.getFestivalId());
            map.put("id", bean.getHolId());
            updateStatus(map);
        });
    }

    /**
     * 修改状态
     */
    private void updateStatus(Map<String, String> map) {
        // Toggling and time editing use the same save endpoint; the keys each caller puts in the
        // map decide what changes.
        getLifeObservable(ApiUtil.getApi().zHolidayEditSave(map))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object bean) {
                        //刷新列表
                        getData();
                    }
                });
    }

    /**
     * 编辑时间
     */
    private void showSelectTimeDialog(int position) {
        HolidayBean bean = mAdapter.getData().get(position);
        // The picker opens with the holiday's current start and end, and its callback receives the
        // chosen values as strings.
        BaseBottomSheetDialog dialog = BottomSheetDialogHelper.getPeriodTimePicker(mContext, (start1, end1) -> {
            Map<String, String> map = new HashMap<>();
            map.put("startTime", start1);
            // No isEnabled key is added, so a time edit sends only the period and the two ids.
            map.put("endTime", end1);

            map.put("festivalId", bean.getFestivalId());
            map.put("id", bean.getHolId());
            updateStatus(map);
        }, bean.getStartTime(), bean.getEndTime());
        // The helper may return null, and then nothing is shown.
        if (dialog != null) {
            dialog.show();
        }
    }

}
