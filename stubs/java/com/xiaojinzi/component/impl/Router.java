// Stands in for Router of the Component router (com.xiaojinzi.component), which the registry does not
// serve. Own code written from the app's calls: Router.register(module) reads a module's route table
// (the app's MyApp registers AppRouterGenerated); Router.with(context).host(h).path(p).putAll(bundle)
// .forward() starts the activity routed under "h/p" with the bundle as its extras. An unknown route is
// logged and nothing starts.
package com.xiaojinzi.component.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.xiaojinzi.component.bean.RouterBean;

import java.util.HashMap;
import java.util.Map;

public class Router {

    private static final String TAG = "Router";
    private static final Map<String, RouterBean> ROUTES = new HashMap<>();

    /** Adds a module's routes (its initMap is run here). A later module replaces equal keys. */
    public static synchronized void register(ModuleRouterImpl module) {
        module.initMap();
        ROUTES.putAll(module.getRouterMap());
    }

    public static Navigator with(Context context) {
        return new Navigator(context);
    }

    static synchronized RouterBean find(String key) {
        return ROUTES.get(key);
    }

    public static class Navigator {
        private final Context context;
        private String host = "";
        private String path = "";
        private final Bundle bundle = new Bundle();

        Navigator(Context context) {
            this.context = context;
        }

        public Navigator host(String host) {
            this.host = host == null ? "" : host;
            return this;
        }

        public Navigator path(String path) {
            String p = path == null ? "" : path;
            while (p.startsWith("/")) {
                p = p.substring(1);
            }
            this.path = p;
            return this;
        }

        public Navigator putAll(Bundle extras) {
            if (extras != null) {
                bundle.putAll(extras);
            }
            return this;
        }

        /** Starts the routed activity; returns without starting anything when no route matches. */
        public void forward() {
            String key = host + "/" + path;
            RouterBean bean = find(key);
            if (bean == null || bean.getTargetClass() == null) {
                Log.e(TAG, "no route for " + key + " (is the module registered with Router.register?)");
                return;
            }
            Intent intent = new Intent(context, bean.getTargetClass());
            intent.putExtras(bundle);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }
}
