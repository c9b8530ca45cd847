/*
 * Robolectric tests of adding and editing a brand: the form refuses a save until the name and then
 * the logo are given, and a logo is checked by its size after it has been uploaded and loaded back
 * through Glide. Each test prepends OssStandIn to Glide's registry so that URLs under its HOST are
 * read from files under StandIn.storage(), and tearDown resets Glide so that registration ends
 * with the test. The logo helper writes a blank PNG of the wanted size and passes its path to the
 * activity's photo callback. The edit path then checks that a saved brand keeps its id and stored
 * logo path.
 */
package com.qy.material.ui.main.mine.goods.mallmanagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.common.CommonFormAdapter;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.material.ui.main.mine.StockMenu;
import com.qy.common.widget.TabActionBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.stream.Stream;

import javax.imageio.ImageIO;

/** 商城管理 → 商品品牌: a new brand needs its name and a square logo of at least 400×400; an edited brand is saved under its id. */
@RunWith(RobolectricTestRunner.class)
public class BrandAddEditActivityTest {
    /**
     * The add and the edit both post to this one path; only the edit carries brandId.
     */
    private static final String SAVE = "/api-goods/supMallManage/addGoodsBrand";

    @Before
    public void setUp() throws Exception {
        StandIn.start("mine", "stock", "stock-goods");
        StandIn.signIn();
        ServerLog.start();
    }

    @After
    public void tearDown() {
        // Glide keeps one instance for the whole process; tearing it down drops the loader
        // prepended in the test so it does not reach the next one.
        Glide.tearDown();
    }

    /** A picked picture of this size, uploaded as the picker's callback does. */
    private static void logo(BrandAddEditActivity add, RecyclerView form, String name, int w, int h) throws Exception {
        // Row 1 of the form is the logo row; tapping its image opens a dialog, which is dismissed
        // because the picture is handed over directly below.
        StockMenu.tap(StockMenu.row(form, 1).findViewById(R.id.iv_logo));
        ShadowDialog.getLatestDialog().dismiss();
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // ImageIO writes a PNG of exactly w×h pixels, so the size check sees these numbers.
        ImageIO.write(new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB), "png", picked);
        // photo takes a list of paths, as the picker's callback does; here it gets a single path.
        add.photo(Collections.singletonList(picked.getPath()));
    }

    /** Answers Glide's loads from the app's fixed OSS host with what the app uploaded to the OSS stand-in. */
    private static final class OssStandIn implements ModelLoader<String, InputStream>, ModelLoaderFactory<String, InputStream> {
        /**
         * Only models starting with this prefix are answered here; for any other string handles
         * returns false and Glide asks its other loaders.
         */
        private static final String HOST = "http://oss.example/";

        @Override
        public boolean handles(@NonNull String model) {
            return model.startsWith(HOST);
        }

        @Override
        public LoadData<InputStream> buildLoadData(@NonNull String model, int width, int height, @NonNull Options options) {
            // The cache key is the URL itself, so uploads under different paths never share a
            // cached image.
            return new LoadData<>(new ObjectKey(model), new DataFetcher<InputStream>() {
                @Override
                public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super InputStream> callback) {
                    // Each directory under storage is a bucket; the object key is the URL after
                    // HOST, and the first bucket that holds that key supplies the stream.
                    try (Stream<Path> buckets = Files.list(StandIn.storage())) {
                        Path file = buckets.map(b -> b.resolve(model.substring(HOST.length()))).filter(Files::exists).findFirst().get();
                        callback.onDataReady(Files.newInputStream(file));
                    } catch (IOException e) {
                        // A failure to list the buckets or open the file is reported to Glide as a
                        // failed load.
                        callback.onLoadFailed(e);
                    }
                }

                @Override
                public void cleanup() {
                }

                @Override
                public void cancel() {
                }

                @NonNull
                @Override
                public Class<InputStream> getDataClass() {
                    return InputStream.class;
                }

                @NonNull
                @Override
                public DataSource getDataSource() {
                    // REMOTE tells Glide the bytes came from a remote source, as an OSS download
                    // would.
                    return DataSource.REMOTE;
                }
            });
        }

        @NonNull
        @Override
        public ModelLoader<String, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
            // One object is both factory and loader, so build hands back itself.
            return this;
        }

        @Override
        public void teardown() {
        }
    }

    @Test
    public void aNewBrandNeedsALogoAndAnEditKeepsItsId() throws Exception {
        // Prepended rather than appended, so this loader is asked before Glide's default loaders
        // for String URLs.
        Glide.get(RuntimeEnvironment.getApplication()).getRegistry().prepend(String.class, InputStream.class, new OssStandIn());
        StockMenu.open("商城管理");
        MallManagementActivity hub = StandIn.next(MallManagementActivity.class);
        StockMenu.tap(hub.findViewById(R.id.rv), "商品品牌");
        BrandsManageActivity a = StandIn.next(BrandsManageActivity.class);
        StockMenu.tap(((TabActionBar) a.findViewById(R.id.action_bar)).getRightIv());
        BrandAddEditActivity add = StandIn.next(BrandAddEditActivity.class);
        RecyclerView form = add.findViewById(R.id.rv);
        // Saves are refused in form order, name first and then logo, each with its own toast and
        // no request sent.
        StockMenu.tap(add.findViewById(R.id.bt_save));
        assertEquals("品牌名称未录入!", StockMenu.toast());
        ((EditText) StockMenu.row(form, 0).findViewById(R.id.et_value)).setText("新宇");
        StockMenu.tap(add.findViewById(R.id.bt_save));
        assertEquals("品牌LOGO未录入!", StockMenu.toast());
        assertTrue(ServerLog.requests(SAVE).isEmpty());

        // the logo from the photo picker, uploaded, then loaded back from OSS for its size: 800×400 is refused, 400×400 taken
        CommonFormAdapter rows = (CommonFormAdapter) form.getAdapter();
        // 800×400 is wider than high; the toast is awaited because the check comes only after the
        // upload and the load back, and the logo row stays empty.
        logo(add, form, "wide.png", 800, 400);
        StandIn.waitFor("the size check", () -> "品牌LOGO尺寸不合格!".equals(StockMenu.toast()));
        assertTrue(TextUtils.isEmpty(rows.getData().get(1).getValue()));
        // A 400×400 square meets the minimum, so the logo row gets a value once it has been
        // uploaded and checked.
        logo(add, form, "square.png", 400, 400);
        StandIn.waitFor("the logo", () -> !TextUtils.isEmpty(rows.getData().get(1).getValue()));
        StockMenu.tap(add.findViewById(R.id.bt_save));
        StandIn.waitFor("the new brand", () -> !ServerLog.requests(SAVE).isEmpty());
        String added = ServerLog.requests(SAVE).get(0);
        // The new brand is sent with its name and the uploaded file's name, and with no brandId.
        assertTrue(added, added.contains("name=新宇") && added.contains("square.png") && !added.contains("brandId"));
        StandIn.waitFor("the form to close", add::isFinishing);

        ViewPager vp = a.findViewById(R.id.vp);
        // Page 1 of the pager holds my library; pages are matched by their header text rather than
        // by child index.
        vp.setCurrentItem(1);
        StandIn.waitFor("my brands", () -> {
            for (int i = 0; i < vp.getChildCount(); i++) {
                View page = vp.getChildAt(i);
                if ("我的品牌库".equals(StockMenu.text(page, R.id.tv_brand_type))) {
                    RecyclerView rv = page.findViewById(R.id.rv);
                    return rv.getAdapter() != null && ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 2;
                }
            }
            return false;
        });
        // The loop keeps the last page whose header reads 我的品牌库.
        View mine = null;
        for (int i = 0; i < vp.getChildCount(); i++) {
            if ("我的品牌库".equals(StockMenu.text(vp.getChildAt(i), R.id.tv_brand_type))) {
                mine = vp.getChildAt(i);
            }
        }
        // The first brand's edit button in my library opens the same form, filled from that brand.
        StockMenu.tap(StockMenu.row(mine.findViewById(R.id.rv), 0).findViewById(R.id.ib_edit));
        BrandAddEditActivity edit = StandIn.next(BrandAddEditActivity.class);
        RecyclerView editForm = edit.findViewById(R.id.rv);
        ((EditText) StockMenu.row(editForm, 0).findViewById(R.id.et_value)).setText("华美瓷砖");
        StockMenu.tap(edit.findViewById(R.id.bt_save));
        StandIn.waitFor("the saved brand", () -> ServerLog.requests(SAVE).size() == 2);
        String sent = ServerLog.requests(SAVE).get(1);
        // The edit keeps id b1 and the stored logo path brand/b1.png although only the name
        // changed.
        assertTrue(sent, sent.contains("brandId=b1") && sent.contains("name=华美瓷砖") && sent.contains("img=brand/b1.png"));
        StandIn.waitFor("the form to close", edit::isFinishing);
    }

    @Test
    public void aLogoWiderThanHighIsRefused() throws Exception {
        // Each test registers the loader itself, since tearDown resets Glide after every test.
        Glide.get(RuntimeEnvironment.getApplication()).getRegistry().prepend(String.class, InputStream.class, new OssStandIn());
        StockMenu.open("商城管理");
        MallManagementActivity hub = StandIn.next(MallManagementActivity.class);
        StockMenu.tap(hub.findViewById(R.id.rv), "商品品牌");
        BrandsManageActivity a = StandIn.next(BrandsManageActivity.class);
        StockMenu.tap(((TabActionBar) a.findViewById(R.id.action_bar)).getRightIv());
        BrandAddEditActivity add = StandIn.next(BrandAddEditActivity.class);
        RecyclerView form = add.findViewById(R.id.rv);
        // 600×400 is wider than high and is refused like 800×400, so the logo row's value stays
        // empty.
        logo(add, form, "wider.png", 600, 400);
        StandIn.waitFor("the size check", () -> "品牌LOGO尺寸不合格!".equals(StockMenu.toast()));
        assertTrue(TextUtils.isEmpty(((CommonFormAdapter) form.getAdapter()).getData().get(1).getValue()));
    }
}
