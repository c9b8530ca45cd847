/*
 * Lets the user manage the wifi networks registered as work wifi for clocking in. On start it
 * loads the registered list from the server, then fills a second list from the device's latest
 * wifi scan, leaving out networks that are already registered. The user picks one scanned network
 * and saves it; a delete action on a registered row removes it on the server. Each change reloads
 * the data, and each reload rebuilds the scanned list and clears the selection.
 */
package com.qy.material.ui.main.index.clockin;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qy.common.base.BackActivity;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.ToastUtil;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.WifiBean;
import com.qy.material.widget.BackActionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClockInTypeActivity extends BackActivity {
    @BindView(R.id.action_bar)
    BackActionBar mActionBar;
    @BindView(R.id.rv_work_wifi)
    RecyclerView mRvWorkWifi;
    @BindView(R.id.rv_local_wifi)
    RecyclerView mRvLocalWifi;
    @BindView(R.id.bt_save)
    Button mBtSave;

    /**
     * Backing list for the scanned-network adapter; it is cleared and refilled on every scan pass.
     */
    private List<WifiBean> mLocalList = new ArrayList<>();
    private List<WifiBean> mWorkList = new ArrayList<>();

    private WorkWifiAdapter mWorkAdapter;
    private LocalWifiAdapter mLocalAdapter;
    /**
     * Position of the scanned row picked last, or -1 when none has been picked since the last
     * rebuild.
     */
    private int lastPos = -1;

    public static void startMe(Context context) {
        Intent intent = new Intent(context, ClockInTypeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_clock_in_type;
    }

    @Override
    protected void init() {
        super.init();
        initRv();
    }

    private void initRv() {
        mRvWorkWifi.setNestedScrollingEnabled(false);
        mRvWorkWifi.setLayoutManager(new LinearLayoutManager(mContext));
        mWorkAdapter = new WorkWifiAdapter(mWorkList);
        mRvWorkWifi.setAdapter(mWorkAdapter);
        // Child clicks on a registered row call delete with that row's position and bean.
        mWorkAdapter.setOnItemChildClickListener((adapter, view, position) -> delete(position, (WifiBean) adapter.getData().get(position)));

        mRvLocalWifi.setNestedScrollingEnabled(false);
        mRvLocalWifi.setLayoutManager(new LinearLayoutManager(mContext));
        mLocalAdapter = new LocalWifiAdapter(mLocalList);
        mLocalAdapter.openLoadAnimation();
        mRvLocalWifi.setAdapter(mLocalAdapter);
        // Single selection: uncheck the previously picked item before toggling the new one
        mLocalAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Example: tapping row 2 and then row 5 unchecks row 2, checks row 5 and sets lastPos
            // to 5. Tapping row 5 again only toggles it off.
            if (lastPos != -1 && lastPos != position) {
                mLocalAdapter.getData().get(lastPos).setChecked(false);
                mLocalAdapter.notifyItemChanged(lastPos);
            }
            WifiBean wifiBean = (WifiBean) adapter.getData().get(position);
            wifiBean.setChecked(!wifiBean.isChecked());
            adapter.notifyItemChanged(position);
            lastPos = position;
        });

        // Loading starts here, once both adapters exist, because the result callbacks use both of
        // them.
        getData();
    }

    private void delete(int position, WifiBean wifiBean) {
        // On success the row is removed from the work adapter, and the scan list is rebuilt so the
        // freed network can be offered again.
        getLifeObservable(ApiUtil.getApi().deleteWifi(wifiBean.getId()))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object o) {
                        mWorkAdapter.getData().remove(position);
                        mWorkAdapter.notifyItemRemoved(position);

                        getWifiList();
                    }
                });
    }

    /**
     * Sends the picked network's wifiMac and wifiName as a map; on success getData reloads both
     * lists, which also clears the selection.
     */
    private void addWifi(WifiBean wifiBean) {
        Map<String, String> map = new HashMap<>();
        map.put("wifiMac", wifiBean.getWifiMac());
        map.put("wifiName", wifiBean.getWifiName());
        getLifeObservable(ApiUtil.getApi().addEditWifi(map))
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object o) {
                        getData();
                    }
                });
    }

    /**
     * Replaces the work list with the server's list, then rebuilds the scan list. That order
     * matters, because the scan filter checks against mWorkList.
     */
    private void getData() {
        getLifeObservable(ApiUtil.getApi().selectWifiList())
                .subscribe(new BaseObserver<List<WifiBean>>(mContext) {
                    @Override
                    public void receiveResult(List<WifiBean> list) {
                        mWorkList.clear();
                        mWorkList.addAll(list);
                        mWorkAdapter.setNewData(mWorkList);

                        getWifiList();
                    }
                });
    }

    /**
     * Lists scanned networks that are not yet registered as work wifi.
     */
    public void getWifiList() {
        mLocalList.clear();
        // The rows are rebuilt, so an old index in lastPos would point at the wrong item.
        lastPos = -1;
        mLocalAdapter.setNewData(mLocalList);

        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE);
        // getScanResults returns the results of the last scan the system ran; this method does not
        // start a new scan.
        List<ScanResult> list = wifiManager.getScanResults();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                ScanResult scanResult = list.get(i);
                // Networks with an empty SSID are skipped.
                if (!scanResult.SSID.isEmpty()) {
                    WifiBean wifiBean = new WifiBean(scanResult.SSID, scanResult.BSSID);
                    // contains relies on WifiBean.equals to tell whether a scanned network is
                    // already registered.
                    if (!mWorkList.contains(wifiBean)) {
                        mLocalAdapter.getData().add(wifiBean);
                        // Each row is announced as it is added at the end of the list.
                        mLocalAdapter.notifyItemInserted(mLocalAdapter.getData().size() - 1);
                    }
                }
            }
        }
    }

    @OnClick(R.id.bt_save)
    public void onViewClicked() {
        // A null result means nothing is picked; the user gets a short toast and nothing is saved.
        WifiBean wifiBean = mLocalAdapter.getSelectedItem();
        if (wifiBean == null) {
            ToastUtil.showShortToast("请先选择一个");
        } else {
            addWifi(wifiBean);
        }
    }
}
