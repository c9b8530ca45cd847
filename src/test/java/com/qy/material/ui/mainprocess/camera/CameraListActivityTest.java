package com.qy.material.ui.mainprocess.camera;

import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.qy.material.R;
import com.qy.material.testing.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** 摄像头分组列表: one page of cameras per room. */
@RunWith(RobolectricTestRunner.class)
public class CameraListActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("start");
        StandIn.signIn();
        StandIn.answer("api-multiple/projectMonitoring/queryRoomsDeviceList.json", "["
                + "{\"doorModelName\": \"客厅\", \"deviceList\": []},"
                + "{\"doorModelName\": \"卧室\", \"deviceList\": []},"
                + "{\"doorModelName\": \"厨房\", \"deviceList\": []}]");
    }

    /**
     * The third room's page makes the pager let the first room's view go; back on the first room, leaving the screen
     * stops it cleanly. (The pages are turned where a tab tap's scroll ends.)
     */
    @Test
    public void aRoomShownAgainAfterAFarRoomLetsTheScreenClose() {
        ActivityController<CameraListActivity> c = Robolectric.buildActivity(CameraListActivity.class).setup();
        ViewPager vp = c.get().findViewById(R.id.vp);
        StandIn.waitFor("the rooms", () -> vp.getAdapter() != null && vp.getAdapter().getCount() == 3);
        vp.setCurrentItem(2, false);
        StandIn.waitFor("the kitchen", () -> vp.getCurrentItem() == 2);
        vp.setCurrentItem(0, false);
        StandIn.waitFor("the living room", () -> vp.getCurrentItem() == 0);
        c.pause().stop().destroy();
        assertTrue(c.get().isDestroyed());
    }

    /** A room with a camera shows its player in the camera's row. */
    @Test
    public void aRoomWithACameraShowsItsPlayer() throws Exception {
        StandIn.answer("api-multiple/projectMonitoring/queryRoomsDeviceList.json", "[{\"doorModelName\": \"客厅\", "
                + "\"deviceList\": [{\"deviceId\": \"D1\", \"deviceName\": \"客厅摄像头\", \"deviceSerial\": \"S1\"}]}]");
        CameraListActivity a = Robolectric.buildActivity(CameraListActivity.class).setup().get();
        StandIn.waitFor("the camera's player", () -> {
            ViewGroup root = a.findViewById(R.id.layout_root);
            return root != null && root.getChildCount() == 1;
        });
    }
}
