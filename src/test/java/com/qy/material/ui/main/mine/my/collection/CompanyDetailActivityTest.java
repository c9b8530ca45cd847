package com.qy.material.ui.main.mine.my.collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.bean.AreaBean;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.LeftoverScreens;
import com.qy.material.ui.main.mine.MineTab;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.mine.my.MyAttentionActivity2;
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

    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString();
    }

    @Test
    public void anAppointmentNeedsAValidPhone() {
        MineTab.open().findViewById(R.id.tv_attention).performClick();
        MyAttentionActivity2 follows = StandIn.next(MyAttentionActivity2.class);
        BaseQuickAdapter<?, ?> companies = (BaseQuickAdapter<?, ?>) ((RecyclerView) follows.findViewById(R.id.rv)).getAdapter();
        StandIn.waitFor("the companies", () -> companies.getData().size() == 2);
        // the page asks for location first; the user grants it and the phone reports where it is
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        companies.getOnItemClickListener().onItemClick(companies, null, 0);
        CompanyDetailActivity page = StandIn.next(CompanyDetailActivity.class);
        RxBusUtil.postEvent(new AreaBean("120.1", "30.2"));
        TextView book = page.findViewById(R.id.bt_save);
        StandIn.waitFor("the company", () -> "美家装饰".equals(((TextView) page.findViewById(R.id.tv_company_name)).getText().toString()));
        String asked = ServerLog.requests("/api-multiple/dcompany/find").get(0);
        assertTrue(asked, asked.contains("id=301") && asked.contains("longitude=120.1") && asked.contains("latitude=30.2"));
        assertEquals("建立合作", book.getText().toString());
        assertEquals("超过85%装修公司", ((TextView) page.findViewById(R.id.tv_exceed)).getText().toString());

        StandIn.letTapsThrough();
        book.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        EditText phone = sheet.findViewById(R.id.et_phone);
        phone.setText("");
        sheet.findViewById(R.id.tv_subscribe).performClick();
        assertEquals("请输入预约手机号", toast());
        phone.setText("12345");
        sheet.findViewById(R.id.tv_subscribe).performClick();
        assertEquals("手机号格式不正确", toast());
        assertTrue(ServerLog.requests("/api-goods/cooperation/cooperationDecoration").isEmpty());
        phone.setText("13900000002");
        sheet.findViewById(R.id.tv_subscribe).performClick();
        StandIn.waitFor("the appointment", () -> ServerLog.requests("/api-goods/cooperation/cooperationDecoration").size() == 1);
        String sent = ServerLog.requests("/api-goods/cooperation/cooperationDecoration").get(0);
        assertTrue(sent, sent.contains("decorationId=301") && sent.contains("phone=13900000002") && sent.contains("contacts=057188880000"));
    }
}
