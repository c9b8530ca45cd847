/*
 * Drives video publishing and holds two helpers the live test reuses. publish() goes from the main
 * screen's "+" to a named button on the publish grid and returns the screen it opens. pick()
 * writes a file into the cache, passes its path to the screen's photo or video callback, and waits
 * for the upload. publish() overwrites the static main and grid fields, so they always refer to
 * the latest call. The test checks the cover first, then fills cover, video, title and style,
 * links packages, an activity and a design work, and checks saveVideo and the finish of
 * RelatedSubjectActivity.
 */
package com.qy.material.ui.main.publish.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.common.util.SpUtil;
import com.qy.common.widget.LoadingDialog;
import com.qy.material.MainActivity;
import com.qy.material.PublishActivity;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.mine.StockMenu;
import com.qy.material.ui.main.publish.SelectActivityActivity;
import com.qy.material.ui.main.publish.SelectPacActivity;
import com.qy.material.ui.main.publish.SelectProductionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Path;
import java.nio.file.Files;
import java.util.Collections;
import java.util.stream.Stream;

import javax.imageio.ImageIO;

/** "+" → 发布视频: cover (shown back in its tile from the picture host), video, title and style are checked in order; linked packages, an activity and a design work go out with saveVideo. */
// a phone-high screen: the selection lists sit below the action bar and three filter rows
@Config(qualifiers = "h780dp")
@RunWith(RobolectricTestRunner.class)
public class AddVideoActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("pubx-publish");
        StandIn.signIn();
        ServerLog.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** The screens that the last publish() went through: the main screen and the publish grid. */
    public static MainActivity main;
    public static PublishActivity grid;

    /** The bottom bar's "+" and the server's publish button with this title. */
    public static <T extends Activity> T publish(String button, Class<T> screen) {
        // A fresh MainActivity is built and run through setup on each call, so no state is carried
        // over from an earlier publish.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The "+" tap waits until a non-empty user name is stored.
        StandIn.waitFor("the user's name", () -> !SpUtil.getValue("name").isEmpty());
        StockMenu.tap(main.findViewById(R.id.ib_publish));
        PublishActivity publish = StandIn.next(PublishActivity.class);
        grid = publish;
        RecyclerView rv = publish.findViewById(R.id.rv);
        // Exactly three buttons must be present before tapping by title, or a partly filled grid
        // could miss the wanted entry.
        StandIn.waitFor("the publish buttons", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 3);
        StockMenu.tap(rv, button);
        // The caller names the screen the button must lead to, and StandIn.next returns it already
        // typed.
        return StandIn.next(screen);
    }

    /**
     * A file made here (a photo is a small picture, 40×30) handed to the screen as the picker hands it over, then its
     * upload to the storage stand-in.
     */
    public static void pick(Activity a, String name, boolean video) throws Exception {
        // The file name is also what the upload wait below looks for in storage.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        if (video) {
            // A video is three arbitrary bytes, because the screen receives only its path.
            Files.write(file.toPath(), new byte[]{1, 2, 3});
            ((com.qy.common.base.BasePhotoVideoActivity) a).video(Collections.singletonList(file.getPath()));
        } else {
            // The format follows the extension: only a ".png" name gives PNG, so "cover.jpg" and
            // "live.jpg" are written as JPEG.
            ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), name.endsWith(".png") ? "png" : "jpg", file);
            ((com.qy.common.base.BasePhotoVideoActivity) a).photo(Collections.singletonList(file.getPath()));
        }
        // Both conditions must hold: a stored file ending in "_" plus the name (e.g.
        // "_cover.jpg"), and a latest dialog that is a LoadingDialog no longer showing, so the
        // upload's progress dialog has closed.
        StandIn.waitFor("the upload of " + name, () -> {
            // The walk stream is closed by try-with-resources, since Files.walk keeps directory
            // handles open.
            try (Stream<Path> stored = Files.walk(StandIn.storage())) {
                return stored.anyMatch(p -> p.getFileName().toString().endsWith("_" + name))
                        && ShadowDialog.getLatestDialog() instanceof LoadingDialog && !ShadowDialog.getLatestDialog().isShowing();
            } catch (IOException e) {
                // The lambda cannot throw a checked exception, so the IOException is rethrown
                // unchecked.
                throw new UncheckedIOException(e);
            }
        });
    }

    @Test
    public void videoWithLinkedPackageAndDesign() throws Exception {
        AddVideoActivity a = publish("发布视频", AddVideoActivity.class);
        RecyclerView styles = a.findViewById(R.id.rv_style);
        // The style list must have both entries loaded before "北欧" can be tapped by name.
        StandIn.waitFor("the styles", () -> styles.getAdapter().getItemCount() == 2);

        StockMenu.tap(a.findViewById(R.id.bt_next_step));
        assertEquals("封面未录入", StockMenu.toast());

        StockMenu.tap(a.findViewById(R.id.iv_cover));
        // The dialog opened by the cover tap is dismissed; pick supplies the file instead.
        ShadowDialog.getLatestDialog().dismiss();
        pick(a, "cover.jpg", false);
        // the uploaded cover comes back from the app's picture host (answered by the stand-in) into its tile
        ImageView cover = a.findViewById(R.id.iv_cover);
        StandIn.waitFor("the cover in its tile", () -> StandIn.showsLoadedPicture(cover));
        StockMenu.tap(a.findViewById(R.id.iv_video));
        pick(a, "clip.mp4", true);
        // view_video becoming visible is the sign that the picked clip was taken.
        StandIn.waitFor("the video mark", () -> a.findViewById(R.id.view_video).getVisibility() == View.VISIBLE);
        ((EditText) a.findViewById(R.id.et_title)).setText("样板间实拍");
        // The chosen style is sent as seriesName.
        StockMenu.tap(styles, "北欧");
        StockMenu.tap(a.findViewById(R.id.bt_next_step));

        RelatedSubjectActivity related = StandIn.next(RelatedSubjectActivity.class);
        RecyclerView menu = related.findViewById(R.id.rv_menu);
        assertEquals(6, menu.getAdapter().getItemCount());
        StockMenu.tap(menu, "主材包");
        // Choosing 主材包 in the menu shows its section ll1, which holds the fl1 entry used below.
        assertEquals(View.VISIBLE, related.findViewById(R.id.ll1).getVisibility());
        // the same package picked twice stays one row
        for (String[] picks : new String[][]{{"客厅主材包"}, {"客厅主材包", "厨房主材包"}}) {
            StockMenu.tap(related.findViewById(R.id.fl1));
            SelectPacActivity pac = StandIn.next(SelectPacActivity.class);
            RecyclerView list = pac.findViewById(R.id.rv);
            StandIn.waitFor("the packages", () -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 2);
            for (String name : picks) {
                StockMenu.tap(list, name);
            }
            assertEquals("已选" + picks.length + "个主材包", ((TextView) pac.findViewById(R.id.tv_select_num)).getText().toString());
            StockMenu.tap(pac.findViewById(R.id.bt_confirm));
        }
        StandIn.waitFor("two linked packages", () -> ((RecyclerView) related.findViewById(R.id.rv1)).getAdapter().getItemCount() == 2);

        StockMenu.tap(menu, "活动");
        StockMenu.tap(related.findViewById(R.id.fl2));
        SelectActivityActivity activities = StandIn.next(SelectActivityActivity.class);
        RecyclerView actList = activities.findViewById(R.id.rv);
        StandIn.waitFor("the activities", () -> ((BaseQuickAdapter<?, ?>) actList.getAdapter()).getData().size() == 2);
        StockMenu.tap(actList, "618大促");
        StockMenu.tap(activities.findViewById(R.id.bt_confirm));
        StandIn.waitFor("the linked activity", () -> ((RecyclerView) related.findViewById(R.id.rv2)).getAdapter().getItemCount() == 1);

        StockMenu.tap(menu, "设计作品");
        StockMenu.tap(related.findViewById(R.id.fl4));
        SelectProductionActivity works = StandIn.next(SelectProductionActivity.class);
        RecyclerView list = works.findViewById(R.id.rv);
        StandIn.waitFor("the works", () -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 2);
        // The design-work list is requested with caseType=1.
        assertTrue(ServerLog.requests("/api-multiple/dnewcase/getCaseList").get(0).contains("caseType=1"));
        StockMenu.tap(list, "现代两居");
        StockMenu.tap(works.findViewById(R.id.bt_confirm));
        StandIn.waitFor("the linked work", () -> ((RecyclerView) related.findViewById(R.id.rv4)).getAdapter().getItemCount() == 1);

        StockMenu.tap(related.findViewById(R.id.bt_publish));
        StandIn.waitFor("the done dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.bt_i_see) != null);
        assertEquals("好的，我知道了", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_tips)).getText().toString());
        String sent = ServerLog.requests("/api-multiple/dnewcase/saveVideo").get(0);
        // Links carry classify 1 for packages, 2 for activities and 3 for works, and sort follows
        // pick order: pk1 is 0 and pk2 is 1. Thumbnail and content are checked as prefix and file
        // name separately.
        for (String field : new String[]{"type=video", "seriesName=北欧", "title=样板间实拍", "thumbnail=appImages/",
                "cover.jpg", "content=appImages/", "clip.mp4", "packageList=[{\"id\":\"pk1\",\"classify\":1,\"sort\":0},{\"id\":\"pk2\",\"classify\":1,\"sort\":1}]",
                "activityList=[{\"id\":\"ac1\",\"classify\":2,\"sort\":0}]",
                "caseList=[{\"id\":\"cs2\",\"classify\":3,\"sort\":0}]"}) {
            assertTrue(sent, sent.contains(field));
        }
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_i_see).performClick();
        // Tapping bt_i_see in the done dialog finishes the related screen.
        assertTrue(related.isFinishing());
    }
}
