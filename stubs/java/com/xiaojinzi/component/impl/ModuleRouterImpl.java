// Stands in for ModuleRouterImpl of the Component router (not served by the registry): a module's route
// table, "host/path" -> RouterBean, filled by the module's initMap() (the app's AppRouterGenerated).
package com.xiaojinzi.component.impl;

import com.xiaojinzi.component.bean.RouterBean;

import java.util.HashMap;
import java.util.Map;

public abstract class ModuleRouterImpl {

    protected final Map<String, RouterBean> routerBeanMap = new HashMap<>();

    public abstract String getHost();

    /** Fills routerBeanMap; this base adds nothing. */
    public void initMap() {
    }

    public Map<String, RouterBean> getRouterMap() {
        return routerBeanMap;
    }
}
