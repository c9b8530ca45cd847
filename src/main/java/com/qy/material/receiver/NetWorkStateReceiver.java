/*
 * On each connectivity broadcast, posts a NetWorkChangedEvent on RxBus carrying whether the device
 * is now on Wi-Fi, with an empty second field.
 */
package com.qy.material.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.qy.common.util.NetworkUtil;
import com.qy.material.event.NetWorkChangedEvent;
import com.qy.rice_mall.util.RxBusUtil;

public class NetWorkStateReceiver extends BroadcastReceiver{
    @Override
    public void onReceive(Context context, Intent intent) {
        RxBusUtil.postEvent(new NetWorkChangedEvent(NetworkUtil.isWifi(context), ""));
    }
}
