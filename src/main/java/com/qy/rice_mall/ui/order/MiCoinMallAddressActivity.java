package com.qy.rice_mall.ui.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.qy.rice_mall.ui.address.AddressManageActivity;

/**
 * 修改收货地址 from an order: the mall's address book (add, edit, delete). It opens with checkedId
 * "-1", so a tap on an address picks nothing: a placed order keeps the address it was placed with.
 */
public class MiCoinMallAddressActivity extends AddressManageActivity {

    public static void startMe(Context context, Bundle bundle) {
        Intent intent = new Intent(context, MiCoinMallAddressActivity.class);
        intent.putExtras(bundle);
        intent.putExtra("checkedId", "-1");
        intent.putExtra("status", false);
        context.startActivity(intent);
    }
}
