/*
 * Covers the mall home MiCoinMallActivity, reached either through MainActivity's menu tile or
 * opened directly, and the screens its goods grid opens. setUp starts StandIn with the mall seed
 * and signs in before each test. The invalid-goods test then restarts StandIn with mall and
 * mall-invalid. clickMenuTile locates the IndexMenuAdapter with findMenu's breadth-first walk of
 * the decor view and calls its item listener with the matching tile's position. Goods rows are
 * reached through findViewHolderForAdapterPosition once the grid has laid them out, and are tapped
 * with performClick.
 */
package com.qy.rice_mall.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.qy.material.MainActivity;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.index.adapter.IndexMenuAdapter;
import com.qy.rice_mall.R;
import com.qy.rice_mall.ui.adapter.MiCoinMallAdapter;
import com.qy.rice_mall.ui.adapter.PageTableAdapter;
import com.qy.rice_mall.ui.goods.MiCoinMallGoodsDetailsActivity;
import com.qy.rice_mall.ui.goods.MiCoinMallGoodsInvalidActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayDeque;

import javax.imageio.ImageIO;

/** The mall home (捡漏商城): balance, category tabs, the goods grid of the first tab with its pictures; a goods opens its details. */
@RunWith(RobolectricTestRunner.class)
public class MiCoinMallActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("mall");
        StandIn.signIn();
    }

    @Test
    public void mallShowsCategoriesAndGoodsAndOpensDetails() throws Exception {
        // the first goods' picture, by the key the seed names (goods/s1.png), in the object storage stand-in
        Path picture = StandIn.storage().resolve("findme-test/goods/s1.png");
        Files.createDirectories(picture.getParent());
        // A 40 by 30 PNG is written to that key so the grid's image load has a real picture to
        // decode.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", picture.toFile());
        // MainActivity is set up only to reach its menu tile. The tap then starts the mall, which
        // StandIn.next takes.
        clickMenuTile(Robolectric.buildActivity(MainActivity.class).setup().get(), "捡漏商城");
        MiCoinMallActivity mall = StandIn.next(MiCoinMallActivity.class);
        TextView rice = mall.findViewById(R.id.tv_rice);
        RecyclerView tabs = mall.findViewById(R.id.rv_table);
        // contentEquals compares the CharSequence from getText with the balance "120". The same
        // wait also requires three tabs.
        StandIn.waitFor("the balance and the tabs", () -> "120".contentEquals(rice.getText()) && tabs.getAdapter().getItemCount() == 3);
        PageTableAdapter tabAdapter = (PageTableAdapter) tabs.getAdapter();
        assertEquals("精选", tabAdapter.getData().get(0).getText());
        assertEquals("家电", tabAdapter.getData().get(1).getText());
        assertEquals("厨具", tabAdapter.getData().get(2).getText());

        ViewPager pager = mall.findViewById(R.id.viewPager);
        // The pager holds one page per tab, so three.
        assertEquals(3, pager.getAdapter().getCount());
        RecyclerView grid = ((MiCoinMallFragment) pager.getAdapter().instantiateItem(pager, 0)).getView().findViewById(R.id.rv);
        StandIn.waitFor("the goods grid", () -> grid.getAdapter().getItemCount() >= 2);
        MiCoinMallAdapter goods = (MiCoinMallAdapter) grid.getAdapter();
        assertEquals("电饭煲", goods.getData().get(0).getStoreName());
        // Holders exist only after the grid lays out its rows, so the test waits for position 1
        // before reading its views.
        StandIn.waitFor("the grid's rows", () -> grid.findViewHolderForAdapterPosition(1) != null);
        assertEquals("不粘锅", ((TextView) grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("¥129.00", ((TextView) grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_original_price)).getText().toString());
        StandIn.waitFor("the first goods' picture", () -> StandIn.showsLoadedPicture(
                grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_pic)));

        // Tapping row 0 must open the details screen for its goods, s1.
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        MiCoinMallGoodsDetailsActivity details = StandIn.next(MiCoinMallGoodsDetailsActivity.class);
        assertEquals("s1", details.getIntent().getStringExtra("id"));
    }

    /** goodsIsInvalid "1" opens the invalid-goods page instead of the details. */
    @Test
    public void invalidGoodsOpensTheInvalidPage() throws Exception {
        // Restarts StandIn with the mall-invalid seed added. This test does not call signIn again.
        StandIn.start("mall", "mall-invalid");
        MiCoinMallActivity mall = Robolectric.buildActivity(MiCoinMallActivity.class,
                new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), MiCoinMallActivity.class)).setup().get();
        ViewPager pager = mall.findViewById(R.id.viewPager);
        // The pager has no adapter until the screen sets one, so the test waits before calling
        // instantiateItem.
        StandIn.waitFor("the pages", () -> pager.getAdapter() != null);
        RecyclerView grid = ((MiCoinMallFragment) pager.getAdapter().instantiateItem(pager, 0)).getView().findViewById(R.id.rv);
        StandIn.waitFor("the goods grid", () -> grid.findViewHolderForAdapterPosition(0) != null);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The check is that the next started screen is MiCoinMallGoodsInvalidActivity rather than
        // the details screen.
        StandIn.next(MiCoinMallGoodsInvalidActivity.class);
    }

    /**
     * Taps the home menu tile with this title: the index tab's menu banner hands the tap to its page's IndexMenuAdapter
     * listener (the tile's row is not laid out under Robolectric: the index page measures 0 high, so the listener is
     * called with the tile's position).
     */
    static void clickMenuTile(Activity main, String title) {
        // The menu is filled in after the page is set up, so the test polls until findMenu finds
        // it.
        StandIn.waitFor("the menu tile " + title, () -> findMenu(main.getWindow().getDecorView()) != null);
        IndexMenuAdapter menu = findMenu(main.getWindow().getDecorView());
        // Matches tiles by title. The first match wins, and the listener gets its position with a
        // null view.
        for (int i = 0; i < menu.getData().size(); i++) {
            if (title.equals(menu.getData().get(i).getTitle())) {
                menu.getOnItemClickListener().onItemClick(menu, null, i);
                return;
            }
        }
        // Fails the test when no tile carries the title.
        throw new AssertionError("no menu tile " + title);
    }

    /**
     * Walks the view tree breadth-first with an ArrayDeque. Returns the first RecyclerView whose
     * adapter is an IndexMenuAdapter, or null after visiting every view.
     */
    private static IndexMenuAdapter findMenu(View root) {
        ArrayDeque<View> views = new ArrayDeque<>();
        views.add(root);
        while (!views.isEmpty()) {
            View v = views.poll();
            if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof IndexMenuAdapter) {
                return (IndexMenuAdapter) ((RecyclerView) v).getAdapter();
            }
            if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                    views.add(((ViewGroup) v).getChildAt(i));
                }
            }
        }
        return null;
    }
}
