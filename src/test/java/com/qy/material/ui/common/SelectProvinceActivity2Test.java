/*
 * Drives the city picker through Robolectric in three cases: searching and then picking, tapping
 * the shown current city, and tapping search after the city list failed to load. Each test calls
 * StandIn.start and StandIn.signIn, then builds SelectProvinceActivity2 from an intent with no
 * extras. It waits until tv_location or a toast shows that the load has ended before it touches
 * anything. Clicks are followed by idling the main looper, so posted work has run before the
 * assertions, including bus events and activities finishing.
 */
package com.qy.material.ui.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.qy.material.bean.CitysBean;
import com.qy.material.event.TaskRefresh;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.search.SearchResultActivity;
import com.qy.rice_mall.util.RxBusUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Pick a city (SelectProvinceActivity2): the cities of chinaCitys; its search (城市选择) filters them by name; a pick closes both. */
@RunWith(RobolectricTestRunner.class)
public class SelectProvinceActivity2Test {

    /**
     * Each query is typed, submitted with IME_ACTION_SEARCH, and the looper is idled before the
     * adapter's data is read, so every assertion sees that query's result.
     */
    @Test
    public void citySearchFiltersByNameAndAPickClosesBoth() throws Exception {
        StandIn.start("mall2-city");
        StandIn.signIn();
        SelectProvinceActivity2 cities = Robolectric.buildActivity(SelectProvinceActivity2.class,
                new Intent(RuntimeEnvironment.getApplication(), SelectProvinceActivity2.class)).setup().get();
        TextView location = cities.findViewById(R.id.tv_location);
        // The label only reads 杭州市 once the city reply has been handled, so this wait orders the
        // search click after the load; the two spaces are part of the expected text.
        StandIn.waitFor("the cities", () -> location.getText().toString().equals("当前定位城市  杭州市"));
        cities.findViewById(R.id.tv_search).performClick();
        // StandIn.next returns the activity the click started; its list is the rv inside
        // fl_container, and its adapter is read once and reused for both queries.
        SearchResultActivity search = StandIn.next(SearchResultActivity.class);
        EditText box = search.findViewById(R.id.et_search);
        RecyclerView list = search.findViewById(R.id.fl_container).findViewById(R.id.rv);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) list.getAdapter();
        box.setText("京");   // no city matches
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // With 京 the adapter's data must be empty after the search has run.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, rows.getData().size());
        box.setText("州");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
        List<String> found = new ArrayList<>();
        // The adapter's wildcard type forces a cast; each row is a CitysBean, and only names are
        // compared, in adapter order.
        for (Object city : rows.getData()) {
            found.add(((CitysBean) city).getName());
        }
        assertEquals(List.of("杭州市", "湖州市", "苏州市"), found);

        // Calls the listener directly with no row view, so no layout is needed; position 2 is 苏州市
        // in the list asserted above, and the pick must close both the search screen and the
        // picker behind it.
        rows.getOnItemClickListener().onItemClick(rows, null, 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(search.isFinishing());
        assertTrue(cities.isFinishing());
    }

    /** A tap on the shown current city picks it: the screens that opened the picker get its name and place. */
    @Test
    public void tappingTheShownCityPicksIt() throws Exception {
        StandIn.start("mall2-city");
        StandIn.signIn();
        List<Object> picked = new ArrayList<>();
        // An anonymous subscriber plays the screen that opened the picker; the bus routes each
        // event to the @Subscribe method whose parameter type matches, and both append to picked
        // so their order can be asserted.
        Object opener = new Object() {
            @Subscribe
            public void onCity(TaskRefresh city) {
                picked.add(city.getTaskRefresh());
            }

            @Subscribe
            public void onPlace(CitysBean city) {
                picked.add(city.getName() + " " + city.getLatitude() + "," + city.getLongitude());
            }
        };
        // Registered before the picker is built so neither event is missed; the finally block
        // unregisters it so later tests do not receive events into this list.
        RxBusUtil.register(opener);
        try {
            SelectProvinceActivity2 cities = Robolectric.buildActivity(SelectProvinceActivity2.class,
                    new Intent(RuntimeEnvironment.getApplication(), SelectProvinceActivity2.class)).setup().get();
            TextView location = cities.findViewById(R.id.tv_location);
            StandIn.waitFor("the cities", () -> location.getText().toString().equals("当前定位城市  杭州市"));
            // performClick fires even on a hidden view, so this first checks that tv_location is
            // shown and laid out with a real size.
            assertTrue(location.isShown() && location.getWidth() > 0 && location.getHeight() > 0);
            location.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The TaskRefresh gives the bare name and comes first; the CitysBean then gives the
            // name with latitude,longitude, here 30.27 and 120.15.
            assertEquals(List.of("杭州市", "杭州市 30.27,120.15"), picked);
            assertTrue(cities.isFinishing());
        } finally {
            RxBusUtil.unRegister(opener);
        }
    }

    @Test
    public void searchAfterTheCitiesFailedStaysOnThePicker() throws Exception {
        StandIn.start();
        StandIn.signIn();
        // Overrides the chinaCitys reply with code 500, so the load fails with the message 服务繁忙.
        StandIn.answer("api-multiple/china/chinaCitys.json", "{\"code\": 500, \"msg\": \"服务繁忙\"}");
        SelectProvinceActivity2 cities = Robolectric.buildActivity(SelectProvinceActivity2.class,
                new Intent(RuntimeEnvironment.getApplication(), SelectProvinceActivity2.class)).setup().get();
        // The failure only shows as a custom toast whose text sits in tv_toast, so the wait reads
        // that view from the latest toast.
        StandIn.waitFor("the failure", () -> "服务繁忙".equals(((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString()));
        View search = cities.findViewById(R.id.tv_search);
        assertTrue(search.isShown() && search.getWidth() > 0 && search.getHeight() > 0);
        search.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // peek does not consume the queue; with no city list, tapping search must start nothing
        // and leave the picker open.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        assertFalse(cities.isFinishing());
    }
}
