/*
 * Reaches a followed decoration company's page through 我的关注 and checks it end to end. The open
 * helper grants location permission, taps the first followed company and posts an AreaBean on
 * RxBusUtil, so the page requests its details with that longitude and latitude. The first test
 * checks the find request and the appointment sheet's phone rules: empty and malformed numbers are
 * refused without a request. The second test adds section data and an installed map app, then
 * checks the section tabs, a video opening the feed, the chat extras and the navigation intent.
 */
package com.qy.material.ui.main.mine.my.collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.qy.material.R;
import com.qy.material.bean.AreaBean;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.chat.ChatActivity;
import com.qy.material.ui.main.mine.LeftoverScreens;
import com.qy.material.ui.main.mine.MineTab;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.mine.my.MyAttentionActivity2;
import com.qy.material.ui.main.mine.video.VideoDetailsActivity2;
import com.qy.rice_mall.util.RxBusUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 我的关注 → a followed decoration company's page: an appointment needs a valid phone number. */
@RunWith(RobolectricTestRunner.class)
public class CompanyDetailActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "mine2-follow", "mine2-company");
        StandIn.signIn();
        LeftoverScreens.unregister();
        ServerLog.start();
    }

    /**
     * Toasts use a custom view, so their text is read from tv_toast.
     */
    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString();
    }

    /** 我的关注 → the first company; the page asks for location, the user grants it and the phone reports where it is. */
    private static CompanyDetailActivity open() {
        MineTab.open().findViewById(R.id.tv_attention).performClick();
        MyAttentionActivity2 follows = StandIn.next(MyAttentionActivity2.class);
        BaseQuickAdapter<?, ?> companies = (BaseQuickAdapter<?, ?>) ((RecyclerView) follows.findViewById(R.id.rv)).getAdapter();
        StandIn.waitFor("the companies", () -> companies.getData().size() == 2);
        // Permissions are granted before the page opens, since it asks for location as it starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Position 0 is company 301, as the find request shows.
        companies.getOnItemClickListener().onItemClick(companies, null, 0);
        CompanyDetailActivity page = StandIn.next(CompanyDetailActivity.class);
        // Posted after the page exists so it can receive the event. The coordinates 120.1 and 30.2
        // reappear as longitude and latitude in the find request.
        RxBusUtil.postEvent(new AreaBean("120.1", "30.2"));
        // Waiting for the name shows the find reply has been applied.
        StandIn.waitFor("the company", () -> "美家装饰".equals(((TextView) page.findViewById(R.id.tv_company_name)).getText().toString()));
        return page;
    }

    @Test
    public void anAppointmentNeedsAValidPhone() {
        CompanyDetailActivity page = open();
        TextView book = page.findViewById(R.id.bt_save);
        String asked = ServerLog.requests("/api-multiple/dcompany/find").get(0);
        assertTrue(asked, asked.contains("id=301") && asked.contains("longitude=120.1") && asked.contains("latitude=30.2"));
        assertEquals("建立合作", book.getText().toString());
        assertEquals("超过85%装修公司", ((TextView) page.findViewById(R.id.tv_exceed)).getText().toString());

        StandIn.letTapsThrough();
        book.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        EditText phone = sheet.findViewById(R.id.et_phone);
        // Trace: an empty field gives 请输入预约手机号, then 12345 gives 手机号格式不正确, with no request sent in
        // either case.
        phone.setText("");
        sheet.findViewById(R.id.tv_subscribe).performClick();
        assertEquals("请输入预约手机号", toast());
        phone.setText("12345");
        sheet.findViewById(R.id.tv_subscribe).performClick();
        assertEquals("手机号格式不正确", toast());
        assertTrue(ServerLog.requests("/api-goods/cooperation/cooperationDecoration").isEmpty());
        // A valid 11-digit number is accepted and sends exactly one appointment request.
        phone.setText("13900000002");
        sheet.findViewById(R.id.tv_subscribe).performClick();
        StandIn.waitFor("the appointment", () -> ServerLog.requests("/api-goods/cooperation/cooperationDecoration").size() == 1);
        String sent = ServerLog.requests("/api-goods/cooperation/cooperationDecoration").get(0);
        // contacts carries a number from the company data, not the phone typed in.
        assertTrue(sent, sent.contains("decorationId=301") && sent.contains("phone=13900000002") && sent.contains("contacts=057188880000"));
    }
    /** The page's sections (tabs of the non-empty ones), a video opening the company's video feed, chat and navigation. */
    @Test
    public void sectionsAVideoChatAndNavigation() throws Exception {
        // Restarts StandIn with a fourth data set, replacing the three setUp passed, so the page
        // has sections.
        StandIn.start("mine", "mine2-follow", "mine2-company", "mine2-company-sections");
        // 高德地图 is installed, so the navigation sheet offers it
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(amap);
        CompanyDetailActivity page = open();
        TabLayout tabs = page.findViewById(R.id.tl);
        // Only three sections appear as tabs in this data.
        StandIn.waitFor("the sections", () -> tabs.getTabCount() == 3);
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < 3; i++) {
            // Tab titles live in custom views, so each tab's text is read from there.
            titles.append(((TextView) tabs.getTabAt(i).getCustomView()).getText()).append(' ');
        }
        assertEquals("设计团队 设计作品 装修视频 ", titles.toString());
        assertEquals("共2位", ((TextView) page.findViewById(R.id.tv_all2)).getText().toString());
        // The rl4 block stays hidden with this data.
        assertEquals(View.GONE, page.findViewById(R.id.rl4).getVisibility());
        // Each of the three section lists is requested with companyId 301.
        for (String path : new String[]{"customerNew/list", "customerNew/moreCaseList", "customerNew/videoList"}) {
            assertTrue(path, ServerLog.requests("/api-multiple/" + path).get(0).contains("companyId=301"));
        }

        // a video of the section → the company's video feed at that video
        BaseQuickAdapter<?, ?> videos = (BaseQuickAdapter<?, ?>) ((RecyclerView) page.findViewById(R.id.rv6)).getAdapter();
        // Position 0 is video v1.
        videos.getOnItemClickListener().onItemClick(videos, null, 0);
        StandIn.next(VideoDetailsActivity2.class);
        StandIn.waitFor("the feed", () -> !ServerLog.requests("/api-multiple/customerNew/newVideoList").isEmpty());
        String feed = ServerLog.requests("/api-multiple/customerNew/newVideoList").get(0);
        // The feed is asked for with the company, the tapped video and type 3.
        assertTrue(feed, feed.contains("companyId=301") && feed.contains("id=v1") && feed.contains("type=3"));

        // chat with the company (cooperating: fromType 113)
        StandIn.letTapsThrough();
        page.findViewById(R.id.tv_send_msg).performClick();
        // Read without any wait, so the chat start must happen within the click.
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("美家装饰", chat.getStringExtra("name"));
        assertEquals(113, chat.getIntExtra("fromType", 0));
        assertEquals(301, chat.getIntExtra("companyId", 0));

        // navigation: the sheet lists 高德地图 only; it hands the company's place to that app
        StandIn.letTapsThrough();
        page.findViewById(R.id.tv_distance).performClick();
        Dialog maps = ShadowDialog.getLatestDialog();
        // Only the installed app's row is shown, so the second map option is hidden.
        assertEquals(View.GONE, maps.findViewById(R.id.ll_map2).getVisibility());
        maps.findViewById(R.id.ll_map1).performClick();
        Intent navi = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, navi.getAction());
        // The destination 30.27, 120.15 differs from the posted 30.2, 120.1, so it comes from the
        // company's place and not from the phone's location.
        assertEquals("amapuri://route/plan/?dlat=30.27&dlon=120.15&dname=美家装饰&dev=0&t=0", navi.getDataString());
    }
}
