/*
 * Drives the publish flows for four kinds of work through the shared multi-step form, then checks
 * the request each one posts. Each test opens a form activity and fills the first step's
 * RecyclerView rows by index with tags, text and a picture. It then moves through the step
 * fragments with tv_next and ends in published(), which checks the success dialog and returns the
 * first logged body for a save path. setUp runs StandIn with a scenario name, signs in and starts
 * ServerLog before every test, and the tests read the logged requests per path. Rows are addressed
 * by position, so when a tag choice removes a row, the indexes of the rows after it drop by one.
 */
package com.qy.material.ui.main.publish.production;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.common.RichEditorActivity;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.mine.StockMenu;
import com.qy.material.ui.main.mine.goods.newproducts.SelectClassificationActivity;
import com.qy.material.ui.main.mine.works.ProductionWorkActivity;
import com.qy.material.ui.main.publish.live.AddVideoActivityTest;
import com.xiaojinzi.component.impl.Router;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Publishing works: a design work (4 steps, ≥1 space design; edited from its page, resubmitted after a confirm), a 3D panorama, a real-scene case and a model project, each to its save request. */
@RunWith(RobolectricTestRunner.class)
public class PublishWorksTest {

    /**
     * Runs before each test. It chooses the scenario, signs in, starts the request log and grants
     * camera and storage permissions on the Robolectric application shadow before any test picks a
     * picture.
     */
    @Before
    public void setUp() throws Exception {
        StandIn.start("pubx-publish");
        StandIn.signIn();
        ServerLog.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Looks a step fragment up by its class's full name, which serves as its fragment tag. The
     * StandIn.waitFor call is labelled with the simple name, and its condition asks for a fragment
     * that exists, has a view and is not hidden, so a step that is present but hidden does not
     * satisfy it.
     */
    private static View step(AppCompatActivity a, Class<? extends Fragment> step) {
        StandIn.waitFor(step.getSimpleName(), () -> {
            Fragment f = a.getSupportFragmentManager().findFragmentByTag(step.getName());
            return f != null && f.getView() != null && !f.isHidden();
        });
        // Looks the fragment up again because the lambda's result is only a boolean. Once the wait
        // has returned, the fragment and its view are there.
        return a.getSupportFragmentManager().findFragmentByTag(step.getName()).getView();
    }

    /** Taps a view of a form row as laid out now (StockMenu.tap would run the looper first, which may rebind the row). */
    private static void tapInRow(RecyclerView form, int row, int id, int child) {
        // Idles the main looper first so pending adapter work is done, and the view found below
        // belongs to the row as it is bound now.
        shadowOf(Looper.getMainLooper()).idle();
        // With a negative child, the row's view is clicked itself. Otherwise the view must be a
        // ViewGroup, such as the tag flow layout, and its child at that index is clicked.
        StandIn.letTapsThrough();
        View v = StockMenu.row(form, row).findViewById(id);
        (child < 0 ? v : ((ViewGroup) v).getChildAt(child)).performClick();
    }

    /**
     * The tag index is zero-based. For example, tag(form, 4, 2) clicks the third tag of row 4,
     * which the design test shows is 全包.
     */
    private static void tag(RecyclerView form, int row, int tag) {
        tapInRow(form, row, R.id.tfl_common, tag);
    }

    /**
     * Sets the text on the row's et_value directly, without a tap and without running the looper.
     */
    private static void type(RecyclerView form, int row, String text) {
        ((EditText) StockMenu.row(form, row).findViewById(R.id.et_value)).setText(text);
    }

    /** A space of step 2 → the rich editor (a picture is required there) → saved back into the step. */
    private static void spaceDesign(View step2, String space) throws Exception {
        // Clicks the space by its label in step 2's rv, which opens the rich editor. The picture
        // button shows a dialog that is dismissed before the picture is picked.
        StockMenu.tap(step2.findViewById(R.id.rv), space);
        RichEditorActivity editor = StandIn.next(RichEditorActivity.class);
        StockMenu.tap(editor.findViewById(R.id.bt_insert_pic));
        ShadowDialog.getLatestDialog().dismiss();
        AddVideoActivityTest.pick(editor, "space.jpg", false);
        // Saving must finish the editor. The wait then asks for exactly one item in rv_show, so
        // this helper only fits the first space design added in a step.
        StockMenu.tap(editor.findViewById(R.id.bt_save));
        assertTrue(editor.isFinishing());
        StandIn.waitFor("the space in the list", () -> ((RecyclerView) step2.findViewById(R.id.rv_show)).getAdapter().getItemCount() == 1);
    }

    /** The fill colour a tag's background shows in the tag's present state. */
    private static int fill(View tag) {
        // getCurrent() takes the drawable for the tag's current state, and the cast needs that
        // drawable to be a GradientDrawable. Its colour list's default colour is the value
        // compared.
        return ((GradientDrawable) tag.getBackground().getCurrent()).getColor().getDefaultColor();
    }

    /**
     * The condition needs a showing dialog that contains bt_cancel, which distinguishes the
     * success dialog from the picture dialogs dismissed earlier.
     */
    private static String published(String path) {
        StandIn.waitFor("the published dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.bt_cancel) != null);
        assertEquals("发布成功", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_tips)).getText().toString());
        // Returns only the first body logged for the path, so a later save to the same path is not
        // looked at here.
        return ServerLog.requests(path).get(0);
    }

    /**
     * Each field is matched as a plain substring, and the whole body is the failure message. For
     * example, "id=w1" would also match a key that merely ends in "id".
     */
    private static void assertSent(String sent, String... fields) {
        for (String field : fields) {
            assertTrue(sent, sent.contains(field));
        }
    }

    /**
     * Design work flow. Step 2 refuses to go on without a space design, and resubmitting the work
     * from its page needs a confirm first.
     */
    @Test
    public void designWorkNeedsASpaceDesignAndIsResubmittedAfterAConfirm() throws Exception {
        // A new form has 7 rows. Choosing tag 1 of row 0 (设计作品) leaves 6, so the title is row 2,
        // the two tag rows are 4 and 5, and there is no VR row.
        AddProductionActivity a = AddVideoActivityTest.publish("发布作品", AddProductionActivity.class);
        RecyclerView form = step(a, ProductionInfoFragment1.class).findViewById(R.id.rv);
        assertEquals(7, form.getAdapter().getItemCount());
        tag(form, 0, 1); // 设计作品: the VR row goes
        assertEquals(6, form.getAdapter().getItemCount());
        // Clicks the row-1 logo itself (child -1) to start the cover picture pick, then dismisses
        // the dialog that opens.
        tapInRow(form, 1, R.id.iv_logo, -1);
        ShadowDialog.getLatestDialog().dismiss();
        AddVideoActivityTest.pick(a, "work.jpg", false);
        type(form, 2, "北欧三居");
        tag(form, 4, 2);
        // the chosen tag (全包) stands apart from the others by its background
        shadowOf(Looper.getMainLooper()).idle();
        // Each tag is a ViewGroup whose first child is the TextView. Tag 0 serves as the unchosen
        // one whose fill is compared.
        ViewGroup tags = StockMenu.row(form, 4).findViewById(R.id.tfl_common);
        TextView chosen = (TextView) ((ViewGroup) tags.getChildAt(2)).getChildAt(0);
        TextView other = (TextView) ((ViewGroup) tags.getChildAt(0)).getChildAt(0);
        assertEquals("全包", chosen.getText().toString());
        assertNotEquals(fill(other), fill(chosen));
        tag(form, 5, 0);
        StockMenu.tap(a.findViewById(R.id.tv_next));

        // Step 2 is ProductionInfoFragment4. Pressing next while it has no space design stays on
        // it and shows the toast.
        View step2 = step(a, ProductionInfoFragment4.class);
        StockMenu.tap(a.findViewById(R.id.tv_next));
        assertEquals("空间设计最少一个", StockMenu.toast());
        // 户型解析 first: each space's editor opens with that space's own content, not 户型解析's
        StockMenu.tap(step2.findViewById(R.id.tv_house_type_analysis));
        RichEditorActivity plan = StandIn.next(RichEditorActivity.class);
        StockMenu.tap(plan.findViewById(R.id.bt_insert_pic));
        ShadowDialog.getLatestDialog().dismiss();
        AddVideoActivityTest.pick(plan, "plan.jpg", false);
        StockMenu.tap(plan.findViewById(R.id.bt_save));
        spaceDesign(step2, "客厅");
        // Reopens 客厅 and serialises the editor adapter's data with Gson. The check is that 客厅's
        // content holds space.jpg and not plan.jpg.
        StockMenu.tap(step2.findViewById(R.id.rv), "客厅");
        RichEditorActivity again = StandIn.next(RichEditorActivity.class);
        String shown = new Gson().toJson(((BaseQuickAdapter<?, ?>) ((RecyclerView) again.findViewById(R.id.rv)).getAdapter()).getData());
        assertTrue(shown, shown.contains("space.jpg") && !shown.contains("plan.jpg"));
        // Finishes the reopened editor without saving, so the single space design stays as it was.
        again.finish();
        // After ProductionInfoFragment4 the steps run through ProductionInfoFragment2 to
        // RelatedSubjectFragment. On that last step the next button reads 完成.
        StockMenu.tap(a.findViewById(R.id.tv_next));
        step(a, ProductionInfoFragment2.class);
        StockMenu.tap(a.findViewById(R.id.tv_next));
        step(a, RelatedSubjectFragment.class);
        assertEquals("完成", ((TextView) a.findViewById(R.id.tv_next)).getText().toString());
        StockMenu.tap(a.findViewById(R.id.tv_next));

        // The design work goes to saveCase with caseType=1. The cover and space pictures are sent
        // under appImages/, and the plan goes under houseTypeAnalysis.
        assertSent(published("/api-multiple/dnewcase/saveCase"), "caseType=1", "thumbnail=appImages/", "work.jpg",
                "title=北欧三居", "type=全包", "seriesName=现代简约风", "hall=[{", "space.jpg", "houseTypeAnalysis=[{", "plan.jpg");
        assertTrue(ServerLog.requests("/api-multiple/dnewcase/savePanoramaCase").isEmpty());

        // 发布成功 on a white panel (the dialog's window is transparent), with its two buttons
        Dialog done = ShadowDialog.getLatestDialog();
        View panel = (View) done.findViewById(R.id.tv_tips).getParent();
        assertEquals(Color.WHITE, ((GradientDrawable) panel.getBackground()).getColor().getDefaultColor());
        assertEquals("查看作品", ((TextView) done.findViewById(R.id.bt_confirm)).getText().toString());
        assertEquals("返回主页", ((TextView) done.findViewById(R.id.bt_cancel)).getText().toString());
        // 查看作品 → the new work (the id saveCase answered) → 编辑: the work's values come back, and resubmitting asks first
        done.findViewById(R.id.bt_confirm).performClick();
        assertTrue(a.isFinishing());
        ProductionWorkActivity work = StandIn.next(ProductionWorkActivity.class);
        StandIn.waitFor("the work", () -> work.findViewById(R.id.tv_edit).getVisibility() == View.VISIBLE);
        StockMenu.tap(work.findViewById(R.id.tv_edit));
        AddProductionActivity edit = StandIn.next(AddProductionActivity.class);
        RecyclerView editForm = step(edit, ProductionInfoFragment1.class).findViewById(R.id.rv);
        StandIn.waitFor("the work's values", () -> "北欧三居".equals(
                ((EditText) StockMenu.row(editForm, 2).findViewById(R.id.et_value)).getText().toString()));
        // The edit form loads the work through editCaseShow with id=w1. Once loaded, it has 6 rows
        // again because the design type is restored.
        assertTrue(ServerLog.requests("/api-multiple/caseManage/editCaseShow").get(0).contains("id=w1"));
        assertEquals(6, editForm.getAdapter().getItemCount());
        // In edit mode the steps run in the same order, but the last step's button reads 提交
        // instead of 完成.
        for (Class<? extends Fragment> next : java.util.Arrays.asList(ProductionInfoFragment4.class, ProductionInfoFragment2.class,
                RelatedSubjectFragment.class)) {
            StockMenu.tap(edit.findViewById(R.id.tv_next));
            step(edit, next);
        }
        assertEquals("提交", ((TextView) edit.findViewById(R.id.tv_next)).getText().toString());
        StockMenu.tap(edit.findViewById(R.id.tv_next));
        assertEquals("提交后将自动下架，进入审核状态",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_title)).getText().toString());
        // Still one saveCase request at this point: pressing 提交 only shows the confirm dialog, and
        // the second request is sent after bt_confirm.
        assertEquals(1, ServerLog.requests("/api-multiple/dnewcase/saveCase").size());
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm).performClick();
        StandIn.waitFor("the resubmit", () -> ServerLog.requests("/api-multiple/dnewcase/saveCase").size() == 2);
        // The resubmitted body carries id=w1 next to the same case type, title and hall design.
        assertSent(ServerLog.requests("/api-multiple/dnewcase/saveCase").get(1), "id=w1", "caseType=1", "title=北欧三居", "hall=[{");
    }

    /**
     * The default work type, 3D全景: the VR link must start with http(s), no space design is needed, and it goes to
     * savePanoramaCase; 返回主页 of 发布成功 ends on the main screen.
     */
    @Test
    public void panoramaNeedsAnHttpVrLink() throws Exception {
        // Row 0 is left at its default (3D全景), so the form keeps 7 rows and the VR link is row 6.
        AddProductionActivity a = AddVideoActivityTest.publish("发布作品", AddProductionActivity.class);
        RecyclerView form = step(a, ProductionInfoFragment1.class).findViewById(R.id.rv);
        tapInRow(form, 1, R.id.iv_logo, -1);
        ShadowDialog.getLatestDialog().dismiss();
        AddVideoActivityTest.pick(a, "vr.jpg", false);
        type(form, 2, "全景样板间");
        tag(form, 4, 0);
        tag(form, 5, 1);
        type(form, 6, "vr.example/1");
        StockMenu.tap(a.findViewById(R.id.tv_next));
        assertEquals("请正确输入VR链接地址，开头必须为\"http:\"或者\"https:\"", StockMenu.toast());
        type(form, 6, "https://vr.example/1");
        StockMenu.tap(a.findViewById(R.id.tv_next));
        // Step 2 lets a panorama pass with no space design.
        step(a, ProductionInfoFragment4.class);
        StockMenu.tap(a.findViewById(R.id.tv_next));
        step(a, ProductionInfoFragment2.class);
        StockMenu.tap(a.findViewById(R.id.tv_next));
        step(a, RelatedSubjectFragment.class);
        StockMenu.tap(a.findViewById(R.id.tv_next));

        // The panorama goes to savePanoramaCase with caseType=7. Tag 0 of row 4 is sent as 半包, and
        // tag 1 of row 5 is sent as 轻奢时尚风.
        assertSent(published("/api-multiple/dnewcase/savePanoramaCase"), "caseType=7", "vrLinks=https://vr.example/1",
                "title=全景样板间", "type=半包", "seriesName=轻奢时尚风", "vr.jpg");
        assertTrue(ServerLog.requests("/api-multiple/dnewcase/saveCase").isEmpty());

        // 返回主页: the form and the publish grid close, the main screen is left, and nothing else opens
        StockMenu.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "返回主页");
        assertTrue(a.isFinishing());
        StandIn.waitFor("the publish grid to close", AddVideoActivityTest.grid::isFinishing);
        assertFalse(AddVideoActivityTest.main.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void realSceneCase() throws Exception {
        // Choosing tag 1 of row 0 (实景案例) leaves 5 rows, so the title is row 1 and the tag rows are
        // 3 and 4.
        AddCaseActivity a = AddVideoActivityTest.publish("实景案例", AddCaseActivity.class);
        RecyclerView form = step(a, ProductionInfoFragment1.class).findViewById(R.id.rv);
        tag(form, 0, 1); // 实景案例: the category row goes
        assertEquals(5, form.getAdapter().getItemCount());
        tag(form, 3, 0);
        tag(form, 4, 1);
        // With the title empty, next stays on step 1 and shows 作品标题未录入!.
        StockMenu.tap(a.findViewById(R.id.tv_next));
        assertEquals("作品标题未录入!", StockMenu.toast());
        type(form, 1, "江景实拍");
        StockMenu.tap(a.findViewById(R.id.tv_next));

        // A real-scene case needs a space design. 厨房 is sent as kitchen=[{.
        spaceDesign(step(a, ProductionInfoFragment4.class), "厨房");
        StockMenu.tap(a.findViewById(R.id.tv_next));
        step(a, ProductionInfoFragment2.class);
        StockMenu.tap(a.findViewById(R.id.tv_next));
        step(a, RelatedSubjectFragment.class);
        StockMenu.tap(a.findViewById(R.id.tv_next));

        // The real-scene case goes to saveEngineeringCase with caseType=2.
        assertSent(published("/api-multiple/dnewcase/saveEngineeringCase"), "caseType=2", "title=江景实拍", "type=半包",
                "seriesName=轻奢时尚风", "kitchen=[{");
    }

    @Test
    public void modelProjectNeedsAMaterialCategory() throws Exception {
        // Opens the model project form through Router at host "app" and path "样板案例".
        Router.with(RuntimeEnvironment.getApplication()).host("app").path("样板案例").forward();
        AddModelProjectActivity a = StandIn.next(AddModelProjectActivity.class);
        RecyclerView form = step(a, ProductionInfoFragment1.class).findViewById(R.id.rv);
        // In this form the title is row 1, the tag rows are 3 and 4, and the category is row 5.
        type(form, 1, "样板工程");
        tag(form, 3, 1);
        tag(form, 4, 2);
        // With no category picked, next shows 材料类目未录入!.
        StockMenu.tap(a.findViewById(R.id.tv_next));
        assertEquals("材料类目未录入!", StockMenu.toast());
        // Clicking row 5's tv_value opens SelectClassificationActivity. There, 地砖 is clicked and
        // confirmed.
        tapInRow(form, 5, R.id.tv_value, -1);
        SelectClassificationActivity categories = StandIn.next(SelectClassificationActivity.class);
        StandIn.waitFor("the categories", () -> ((RecyclerView) categories.findViewById(R.id.rv)).getAdapter().getItemCount() == 1);
        StockMenu.tap(categories.findViewById(R.id.rv), "地砖");
        StockMenu.tap(categories.findViewById(R.id.btn_confirm));
        // Row 5 then reads 主材-地砖, which is the value sent as categoryType.
        StandIn.waitFor("the category", () -> "主材-地砖".equals(StockMenu.text(StockMenu.row(form, 5), R.id.tv_value)));
        StockMenu.tap(a.findViewById(R.id.tv_next));

        step(a, ProductionInfoFragment4.class); // no space design needed here
        StockMenu.tap(a.findViewById(R.id.tv_next));
        step(a, ProductionInfoFragment2.class);
        StockMenu.tap(a.findViewById(R.id.tv_next));
        step(a, RelatedSubjectFragment.class);
        StockMenu.tap(a.findViewById(R.id.tv_next));

        // Model projects share saveEngineeringCase with real-scene cases and are told apart by
        // caseType=3.
        assertSent(published("/api-multiple/dnewcase/saveEngineeringCase"), "caseType=3", "title=样板工程", "type=整包",
                "seriesName=新中典雅风", "categoryType=主材-地砖");
    }
}
