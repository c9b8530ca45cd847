package com.qy.material.ui.main.mine;

import com.qy.rice_mall.util.RxBusUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Set;

/**
 * Test support: screens of earlier tests are never destroyed under Robolectric, so they stay registered with the
 * app's RxBus (one bus per JVM) and would receive this test's events (e.g. a RefreshEvent without a type, which
 * PyramidFragment's handler does not expect). Call after StandIn.start to unregister them.
 */
public final class LeftoverScreens {
    private LeftoverScreens() {
    }

    @SuppressWarnings("unchecked")
    public static void unregister() {
        try {
            Field registered = RxBusUtil.class.getDeclaredField("registered");
            registered.setAccessible(true);
            for (Object screen : new ArrayList<>((Set<Object>) registered.get(null))) {
                RxBusUtil.unRegister(screen);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
