/*
 * Robolectric tests of the search screen, reached from the mall page's search bar and from the
 * order list's action-bar icon. Each test opens its entry screen with open, clicks, and uses next
 * to take the started intent, check its target and open the search screen. It then fires the
 * keyboard search action on et_search and checks the logged request and the result adapter's data.
 * Screens built by open are kept in opened, and closeScreens takes them down after the test.
 */
package com.qy.rice_mall.ui.search;

import java.util.List;
import java.util.ArrayList;
import org.robolectric.android.controller.ActivityController;
import org.junit.After;
import android.app.Application;
import android.app.Activity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.ServerLog;
import com.qy.rice_mall.R;
import com.qy.rice_mall.bean.MallGoodsBean;
import com.qy.rice_mall.ui.MiCoinMallActivity;
import com.qy.rice_mall.ui.goods.MiCoinMallGoodsDetailsActivity;
import com.qy.rice_mall.ui.order.MiCoinMallOrderActivity;
import com.qy.rice_mall.widget.BackActionBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The mall's search box: an empty search sends nothing; a keyword lists the goods found; a goods opens its details. */
@RunWith(RobolectricTestRunner.class)
public class SearchResultActivityTest {

    /**
     * JUnit makes a new instance for each test, so this list holds only the current test's
     * controllers.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Closes the screens the test opened, so their search pages leave the bus (a later test's "search" would reach them). */
    @After
    public void closeScreens() {
        for (ActivityController<?> screen : opened) {
            screen.pause().stop().destroy();
        }
    }

    /**
     * setup takes the screen through create, start and resume, and the controller is recorded
     * before returning, so closeScreens reaches it even if a later assertion fails.
     */
    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** The screen the app starts next, opened like StandIn.next but closed after the test. */
    private <T extends Activity> T next(Class<T> screen) {
        Application app = RuntimeEnvironment.getApplication();
        // Polls because the start may come after the click's work has run; peek leaves the intent
        // in place so the next line can take it.
        StandIn.waitFor(screen.getSimpleName() + " to start", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return open(screen, intent);
    }

    @Test
    public void mallSearchListsTheGoodsFound() throws Exception {
        StandIn.start("mall");
        StandIn.signIn();
        MiCoinMallActivity mall = open(MiCoinMallActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MiCoinMallActivity.class));
        mall.findViewById(R.id.layout_search).performClick();
        // Idles the main looper so work queued by the click runs before next looks for the started
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
        SearchResultActivity search = next(SearchResultActivity.class);
        EditText box = search.findViewById(R.id.et_search);
        // The lookup is scoped to fl_container, so only a view with id rv inside that container is
        // taken.
        RecyclerView list = search.findViewById(R.id.fl_container).findViewById(R.id.rv);
        BaseQuickAdapter<?, ?> goods = (BaseQuickAdapter<?, ?>) list.getAdapter();

        ServerLog.start();
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
        // The box is still blank, so after the search action and an idle no goods-list request may
        // be in the log.
        assertEquals(0, ServerLog.requests("/api-yougoods/customer/v2/rice/goods/goodsListV2").size());

        box.setText("锅");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Polled rather than idled once, since the test only goes on when the adapter holds the
        // two expected goods.
        StandIn.waitFor("the goods found", () -> goods.getData().size() == 2);
        // get(0) is the keyword search, because the blank search above logged no request for this
        // path.
        assertTrue(ServerLog.requests("/api-yougoods/customer/v2/rice/goods/goodsListV2").get(0).contains("keyword=锅"));
        assertEquals("不粘锅", ((MallGoodsBean) goods.getData().get(1)).getStoreName());

        // The adapter's click listener is called directly for position 1 with a null view, so the
        // listener must not need the view.
        goods.getOnItemClickListener().onItemClick(goods, null, 1);
        // StandIn.next opens the details screen outside opened, so closeScreens does not take it
        // down.
        assertEquals(((MallGoodsBean) goods.getData().get(1)).getSpuId(),
                StandIn.next(MiCoinMallGoodsDetailsActivity.class).getIntent().getStringExtra("id"));
    }

    /** 我的订单's search icon: the order search sends the keyword with the order list request and shows the orders found. */
    @Test
    public void orderSearchListsTheOrdersFound() throws Exception {
        StandIn.start("mall");
        StandIn.signIn();
        MiCoinMallOrderActivity orders = open(MiCoinMallOrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MiCoinMallOrderActivity.class));
        ((BackActionBar) orders.findViewById(R.id.backbar)).getIbRight().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SearchResultActivity search = next(SearchResultActivity.class);
        assertEquals("搜索订单", ((EditText) search.findViewById(R.id.et_search)).getHint().toString());
        RecyclerView list = search.findViewById(R.id.fl_container).findViewById(R.id.rv);
        BaseQuickAdapter<?, ?> found = (BaseQuickAdapter<?, ?>) list.getAdapter();

        ServerLog.start();
        EditText box = search.findViewById(R.id.et_search);
        box.setText("Y002");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StandIn.waitFor("the orders found", () -> found.getData().size() == 3);
        assertTrue(ServerLog.requests("/api-yougoods/customer/v2/rice/customerYOrders/customerYOrderList").get(0).contains("keyword=Y002"));
    }
}
