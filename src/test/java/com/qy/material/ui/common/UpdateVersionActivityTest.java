package com.qy.material.ui.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qy.material.MainActivity;
import com.qy.material.R;
import com.qy.material.testing.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A newer server version (46 > 45) at the main screen: the update dialog with its notes; updating first asks for the install-unknown-apps permission. */
@RunWith(RobolectricTestRunner.class)
public class UpdateVersionActivityTest {

    @Test
    public void newerVersionOffersTheUpdate() throws Exception {
        StandIn.start("mall2-update");
        StandIn.signIn();
        Robolectric.buildActivity(MainActivity.class).setup();
        UpdateVersionActivity update = StandIn.next(UpdateVersionActivity.class);
        Dialog offer = ShadowDialog.getLatestDialog();
        assertEquals("发现新版本 V46", ((TextView) offer.findViewById(R.id.tv_dialog_title)).getText().toString());
        assertEquals(2, ((RecyclerView) offer.findViewById(R.id.rv)).getAdapter().getItemCount());

        offer.findViewById(R.id.bt_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("安装应用需要打开安装未知来源应用权限，请去设置中开启权限？", ((TextView) ask.findViewById(R.id.tv_dialog_title)).getText().toString());
        ask.findViewById(R.id.bt_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, shadowOf(update).getNextStartedActivityForResult().intent.getAction());
    }
}
