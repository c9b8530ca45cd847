/*
 * Walks CompanyInfoActivity, the company-profile wizard opened from Settings, whose steps are
 * fragments looked up by their class names as tags. The page helper returns a step only while it
 * is visible with a view, so waiting on it shows which step is current. The tests check that the
 * short-name length rule holds the first step, that 下一步 after a failed profile load leaves the
 * screen open, and that brands and goods types from the loaded profile go out in
 * completeCompanyInfo after all three steps.
 */
package com.qy.material.ui.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.MineTab;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.setting.SettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Settings → 企业信息 (general manager): the company's saved profile, the short-name rule, then the next step. */
@RunWith(RobolectricTestRunner.class)
public class CompanyInfoActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "mine-setting", "pub-company");
        StandIn.signIn();
    }

    /**
     * Calls letTapsThrough before every click, so each tap in a quick sequence is let through.
     */
    private static void tap(View v) {
        StandIn.letTapsThrough();
        v.performClick();
    }

    private static Fragment page(CompanyInfoActivity a, Class<?> kind) {
        Fragment f = a.getSupportFragmentManager().findFragmentByTag(kind.getName());
        // A step fragment that exists but is hidden or has no view counts as absent, so callers
        // get null until it is really the current step.
        return f != null && f.isVisible() && f.getView() != null ? f : null;
    }

    @Test
    public void theShortNameRuleHoldsTheFirstStep() {
        tap(MineTab.open().findViewById(R.id.ib_setting));
        SettingActivity settings = StandIn.next(SettingActivity.class);
        StandIn.waitFor("the company row", () -> settings.findViewById(R.id.tv_info).getVisibility() == View.VISIBLE);
        tap(settings.findViewById(R.id.tv_info));

        CompanyInfoActivity a = StandIn.next(CompanyInfoActivity.class);
        StandIn.waitFor("the first step", () -> page(a, BaseInfoFragment.class) != null);
        RecyclerView form = page(a, BaseInfoFragment.class).getView().findViewById(R.id.rv);
        // Row 2 has to be scrolled into layout first, because findViewHolderForAdapterPosition
        // returns null for rows that are not laid out.
        form.scrollToPosition(2);
        StandIn.waitFor("the short name row", () -> form.findViewHolderForAdapterPosition(2) != null);
        EditText shortName = form.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.et_value);
        // The short-name field comes prefilled from the seeded profile.
        assertEquals("青云建材", shortName.getText().toString());
        assertEquals("下一步", ((TextView) a.findViewById(R.id.tv_next)).getText().toString());
        // The first step has no 上一步 button.
        assertEquals(View.GONE, a.findViewById(R.id.tv_pre).getVisibility());

        // Six characters, one over the five-character limit named in the toast, so 下一步 must be
        // refused.
        shortName.setText("青云建材公司");
        tap(a.findViewById(R.id.tv_next));
        assertEquals("公司简称不能超过5个字",
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString());
        // ServiceInfoFragment is still not visible, which proves the rule held the first step.
        assertEquals(null, page(a, ServiceInfoFragment.class));

        // Four characters pass the rule, so the same tap now advances.
        shortName.setText("青云建材");
        tap(a.findViewById(R.id.tv_next));
        StandIn.waitFor("the service step", () -> page(a, ServiceInfoFragment.class) != null);
        // From the second step on, the previous button is shown.
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_pre).getVisibility());
    }

    @Test
    public void nextAfterTheProfileFailedStaysOnTheScreen() throws Exception {
        // The profile request answers code 500 with a message, so the form opens without data.
        StandIn.answer("api-multiple/scompany/showCompanyInfo.json", "{\"code\": 500, \"msg\": \"服务繁忙\"}");
        CompanyInfoActivity a = Robolectric.buildActivity(CompanyInfoActivity.class).setup().get();
        StandIn.waitFor("the failure", () -> "服务繁忙".equals(((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString()));
        View next = a.findViewById(R.id.tv_next);
        // The button must be shown and have a size, so the tap is a real on-screen one.
        assertTrue(next.isShown() && next.getWidth() > 0 && next.getHeight() > 0);
        tap(next);
        // Drains posted work so any reaction to the tap has run before isFinishing is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(a.isFinishing());
    }

    @Test
    public void theSavedBrandsAndGoodsTypesGoOutWithTheProfile() throws Exception {
        java.nio.file.Path saved = StandIn.TEST_SEEDS.resolve("pub-company/api-multiple/scompany/showCompanyInfo.json");
        // Appends three fields by cutting the last character of the trimmed seed text, so the
        // seed's JSON has to end in its closing brace.
        String profile = new String(java.nio.file.Files.readAllBytes(saved), java.nio.charset.StandardCharsets.UTF_8).trim();
        StandIn.answer("api-multiple/scompany/showCompanyInfo.json", profile.substring(0, profile.length() - 1)
                + ", \"coverImg\": \"appImages/cover.png\", \"companyPhoto\": \"appImages/photo.png\", \"companyDetails\": \"十年老店\"}");
        // Started after the answer is set; this class's setUp does not start ServerLog.
        ServerLog.start();
        CompanyInfoActivity a = Robolectric.buildActivity(CompanyInfoActivity.class).setup().get();
        StandIn.waitFor("the first step", () -> page(a, BaseInfoFragment.class) != null);
        // Three 下一步 taps: the first two move between the three steps, and the one on the last step
        // sends the profile.
        tap(a.findViewById(R.id.tv_next));
        StandIn.waitFor("the service step", () -> page(a, ServiceInfoFragment.class) != null);
        tap(a.findViewById(R.id.tv_next));
        StandIn.waitFor("the last step", () -> page(a, AdInfoFragment.class) != null);
        tap(a.findViewById(R.id.tv_next));
        String path = "/api-multiple/scompany/completeCompanyInfo";
        StandIn.waitFor("the profile sent", () -> !ServerLog.requests(path).isEmpty());
        String sent = ServerLog.requests(path).get(0);
        // The sent profile must still carry the brand 圣象 and the goods type 地板 from the loaded
        // profile.
        assertTrue(sent, sent.contains("圣象") && sent.contains("地板"));
    }
}
