package com.qy.material.ui.mainprocess;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.MainActivity;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.index.IndexMainProcessCustomerListFragment;

import com.qy.rice_mall.util.RxBusUtil;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Set;

/**
 * Test support: the way a signed-in user reaches a project's process map (home tab, 全部客户 list, a project row,
 * getMainViemJumpType 405) and a node of its material card (the node row's ll_node, through JumpUtil).
 * Seeds: "start" (the home list) plus the caller's, which include proc1-map.
 */
public final class ProcessMap {
    private ProcessMap() {
    }

    /** Taps the home list's row (call StandIn.start and signIn first) and returns what the app opened next. */
    public static void tapHomeRow(int position) {
        releaseBus();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StandIn.waitFor("the home list", () -> homeList(main) != null && homeList(main).getData().size() > position);
        BaseQuickAdapter<?, ?> list = homeList(main);
        StandIn.letTapsThrough();
        list.getOnItemClickListener().onItemClick(list, null, position);
    }

    /** The process map of the home list's first row (a 405 project). */
    public static MainProcessActivity open() {
        tapHomeRow(0);
        MainProcessActivity map = StandIn.next(MainProcessActivity.class);
        RecyclerView rv = map.findViewById(R.id.rv_main_process);
        StandIn.waitFor("the material card", () -> rv.getChildCount() > 0
                && ((RecyclerView) rv.getChildAt(0).findViewById(R.id.rv_node)).getAdapter() != null);
        return map;
    }

    /** Taps the node of the material card's current category at that position (its ll_node). */
    public static void tapNode(MainProcessActivity map, int position) {
        RecyclerView nodes = ((RecyclerView) map.findViewById(R.id.rv_main_process)).getChildAt(0).findViewById(R.id.rv_node);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) nodes.getAdapter();
        StandIn.letTapsThrough();
        adapter.getOnItemChildClickListener().onItemChildClick(adapter, new View(map) {
            @Override
            public int getId() {
                return R.id.ll_node;
            }
        }, position);
    }

    /**
     * Screens of earlier tests are never destroyed under Robolectric, so they stay registered on the app's shared RxBus
     * and would take this test's events (a GetRemarkEvent reaching an old measuring screen): they leave the bus first.
     */
    @SuppressWarnings("unchecked")
    private static void releaseBus() {
        try {
            Field registered = RxBusUtil.class.getDeclaredField("registered");
            registered.setAccessible(true);
            for (Object subscriber : new ArrayList<>((Set<Object>) registered.get(null))) {
                RxBusUtil.unRegister(subscriber);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static BaseQuickAdapter<?, ?> homeList(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            for (Fragment child : f.isAdded() ? f.getChildFragmentManager().getFragments() : java.util.List.<Fragment>of()) {
                if (child instanceof IndexMainProcessCustomerListFragment && child.getView() != null) {
                    RecyclerView rv = child.getView().findViewById(R.id.rv);
                    return (BaseQuickAdapter<?, ?>) rv.getAdapter();
                }
            }
        }
        return null;
    }
}
