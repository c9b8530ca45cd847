/*
 * Walks the face enrolment path from the clock-in settings tab and checks what each screen does
 * given the SDK's state and the user's choices. The FaceSdk shadow registered through @Config
 * keeps the init callback, so a test decides when the SDK reports ready by calling
 * FaceSdk.ready(); before that, 保存 on the face screen only shows a waiting toast. The first test
 * goes through the agreement, feeds the liveness result built by FaceSdk.frames() and checks the
 * upload request and the success screen's way back. The second makes the face-state load fail
 * first and checks that 保存 loads the state again.
 */
package com.qy.material.ui.main.index.clockinnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.index.HomeTab;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.mine.StockMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * E10: 打卡 → 设置 → 我的设置 → 人脸管理 (not enrolled) → FaceAuthorizationActivity → FaceLivenessExpActivity →
 * CollectionSuccessActivity. The SDK not ready → "人脸识别初始化中，请稍候..."; the biometric rules unticked → the
 * agreement message; the SDK's liveness result → the best frame uploaded under face/ → saveOrEditEmpFaceInfo(image).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FaceSdk.class)
public class FaceLivenessExpActivityTest {

    @Test
    public void enrolsTheFaceAfterTheAgreement() throws Exception {
        StandIn.start("idx-clockin", "dev2-face-enrol");
        StandIn.signIn();
        ClockInNewActivityTest.allowClockIn();
        ServerLog.start();
        HomeTab.tapMenu(HomeTab.open(), "打卡");
        ClockInNewActivity clock = StandIn.next(ClockInNewActivity.class);
        StandIn.waitFor("the tabs", () -> clock.getSupportFragmentManager().findFragmentByTag(
                com.qy.material.ui.main.index.clockin.ClockInFragment.class.getName()) != null);
        // rb_4 is the settings tab.
        clock.findViewById(R.id.rb_4).performClick();
        StandIn.waitFor("the settings", () -> clock.getSupportFragmentManager().findFragmentByTag(ClockInSettingFragment.class.getName()) != null
                && clock.getSupportFragmentManager().findFragmentByTag(ClockInSettingFragment.class.getName()).getView() != null);
        ViewPager vp = clock.getSupportFragmentManager().findFragmentByTag(ClockInSettingFragment.class.getName()).getView().findViewById(R.id.vp);
        // Page 0 of the settings pager is 我的设置, taken from the adapter without swiping.
        MySettingFragment mine = (MySettingFragment) vp.getAdapter().instantiateItem(vp, 0);
        StandIn.waitFor("我的设置", () -> mine.getView() != null);
        BaseQuickAdapter<?, ?> menu = (BaseQuickAdapter<?, ?>) ((RecyclerView) mine.getView().findViewById(R.id.rv)).getAdapter();
        menu.getOnItemClickListener().onItemClick(menu, null, 0);   // 人脸管理

        FaceManageActivity manage = StandIn.next(FaceManageActivity.class);
        // A shown layout_empty means the face state has loaded as not enrolled.
        StandIn.waitFor("the face state", () -> manage.findViewById(R.id.layout_empty).isShown());
        // The first 保存 comes before the SDK reports ready, so it only gives the toast and opens no
        // screen.
        StockMenu.tap(manage.findViewById(R.id.bt_save));
        assertEquals("人脸识别初始化中，请稍候...", StockMenu.toast());
        // ready() calls initSuccess on the callback the screen passed to initialize, so the screen
        // must have called initialize by this point.
        FaceSdk.ready();
        StandIn.letTapsThrough();
        StockMenu.tap(manage.findViewById(R.id.bt_save));
        FaceAuthorizationActivity auth = StandIn.next(FaceAuthorizationActivity.class);

        // With the rules not ticked, 保存 only gives the agreement toast.
        StockMenu.tap(auth.findViewById(R.id.bt_save));
        assertEquals("请阅读并同意《装修密码生物识别服务规则》", StockMenu.toast());
        StandIn.letTapsThrough();
        // Tapping ll_agreement ticks the rules, so the next 保存 goes on.
        StockMenu.tap(auth.findViewById(R.id.ll_agreement));
        StandIn.letTapsThrough();
        StockMenu.tap(auth.findViewById(R.id.bt_save));
        FaceLivenessExpActivity live = StandIn.next(FaceLivenessExpActivity.class);
        // The authorization screen finishes as the liveness screen opens, so going back from
        // liveness does not return to it.
        assertTrue(auth.isFinishing());

        // The test calls the SDK's completion callback itself with status OK, passing the same
        // two-frame map for both map arguments.
        live.onLivenessCompletion(FaceStatusNewEnum.OK, "ok", FaceSdk.frames(), FaceSdk.frames(), 1);
        // This is the intent that started CollectionSuccessActivity; it is reused below to build
        // that screen with the same extras.
        Intent done = HomeTab.started(CollectionSuccessActivity.class);
        String sent = ServerLog.requests("/api-performance/facemanager/saveOrEditEmpFaceInfo").get(0);
        // The image value has to be a key under face/: digits followed by face.jpg.
        assertTrue(sent, sent.matches(".*image=face/\\d+face\\.jpg.*"));
        // The success screen is built from the captured intent so that it receives what the
        // liveness screen passed on.
        CollectionSuccessActivity success = org.robolectric.Robolectric.buildActivity(CollectionSuccessActivity.class, done).setup().get();
        assertNotNull(((ImageView) success.findViewById(R.id.circle_head)).getDrawable());   // the enrolled face
        success.findViewById(R.id.bt2).performClick();
        Intent back = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FaceManageActivity.class.getName(), back.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TOP brings back the existing face-management screen and drops the
        // screens above it, rather than stacking a new one.
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    /** The face state failed to load: 保存 loads it again instead of crashing, and the next 保存 goes on. */
    @Test
    public void saveAfterAFailedLoadLoadsTheStateAgain() throws Exception {
        StandIn.start("idx-clockin", "dev2-face-enrol");
        StandIn.signIn();
        ClockInNewActivityTest.allowClockIn();
        ServerLog.start();
        String state = "api-performance/facemanager/checkUserFaceState.json";
        // The face state first answers code 500, so the load when the screen opens fails.
        StandIn.answer(state, "{\"code\": 500, \"msg\": \"服务器繁忙\"}");
        HomeTab.tapMenu(HomeTab.open(), "打卡");
        ClockInNewActivity clock = StandIn.next(ClockInNewActivity.class);
        StandIn.waitFor("the tabs", () -> clock.getSupportFragmentManager().findFragmentByTag(
                com.qy.material.ui.main.index.clockin.ClockInFragment.class.getName()) != null);
        clock.findViewById(R.id.rb_4).performClick();
        StandIn.waitFor("the settings", () -> clock.getSupportFragmentManager().findFragmentByTag(ClockInSettingFragment.class.getName()) != null
                && clock.getSupportFragmentManager().findFragmentByTag(ClockInSettingFragment.class.getName()).getView() != null);
        ViewPager vp = clock.getSupportFragmentManager().findFragmentByTag(ClockInSettingFragment.class.getName()).getView().findViewById(R.id.vp);
        MySettingFragment mine = (MySettingFragment) vp.getAdapter().instantiateItem(vp, 0);
        StandIn.waitFor("我的设置", () -> mine.getView() != null);
        BaseQuickAdapter<?, ?> menu = (BaseQuickAdapter<?, ?>) ((RecyclerView) mine.getView().findViewById(R.id.rv)).getAdapter();
        menu.getOnItemClickListener().onItemClick(menu, null, 0);   // 人脸管理

        FaceManageActivity manage = StandIn.next(FaceManageActivity.class);
        // Exactly one state request so far: the failed one, made before any retry.
        StandIn.waitFor("the failed load", () -> ServerLog.requests("/api-performance/facemanager/checkUserFaceState").size() == 1);
        FaceSdk.ready();
        // Before the retry, the answer is changed to a not-enrolled state (isEnter "0") so that
        // the reload succeeds.
        StandIn.answer(state, "{\"isEnter\": \"0\", \"empName\": \"王小明\", \"historyList\": []}");
        StandIn.letTapsThrough();
        // 保存 with no state loaded sends the state request again instead of moving on.
        StockMenu.tap(manage.findViewById(R.id.bt_save));
        StandIn.waitFor("the face state", () -> manage.findViewById(R.id.layout_empty).isShown());
        StandIn.letTapsThrough();
        // With the state loaded and the SDK ready, this 保存 opens the authorization screen.
        StockMenu.tap(manage.findViewById(R.id.bt_save));
        StandIn.next(FaceAuthorizationActivity.class);
    }
}
