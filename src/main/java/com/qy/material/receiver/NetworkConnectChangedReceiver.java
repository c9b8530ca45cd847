package com.qy.material.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.qy.common.util.NetworkUtil;
import com.qy.material.event.NetWorkChangedEvent;
import com.qy.material.event.NoNetworkEvent;
import com.qy.rice_mall.util.RxBusUtil;

/**
 * Registered by MainActivity for connectivity and Wi-Fi changes. Tells the tabs whether the
 * network went away ("no_network") or came back ("connect_network"), and the clock-in page
 * whether the connection is Wi-Fi. A repeat of the same state is not posted again.
 */
public class NetworkConnectChangedReceiver extends BroadcastReceiver {

    private Boolean lastAvailable;

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean available = NetworkUtil.isNetworkAvailable(context);
        if (lastAvailable == null || lastAvailable != available) {
            lastAvailable = available;
            RxBusUtil.postEvent(new NoNetworkEvent(available ? "connect_network" : "no_network"));
        }
        RxBusUtil.postEvent(new NetWorkChangedEvent(NetworkUtil.isWifi(context), ""));
    }
}
