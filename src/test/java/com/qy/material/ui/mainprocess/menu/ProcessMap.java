package com.qy.material.ui.mainprocess.menu;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.MainActivity;
import com.qy.material.R;
import com.qy.material.bean.MainProcessLevel2Bean;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.index.IndexMainProcessCustomerListFragment;
import com.qy.material.ui.mainprocess.MainProcessActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * Test support: the way a signed-in user reaches a project's process screen (home tab, the first row of the customer
 * list, getMainViemJumpType 405) and a node on it (the base decoration view's node row, through JumpUtil).
 * Seeds: "start" (the home list) and "proc2" (the project's map).
 */
public final class ProcessMap {
    private ProcessMap() {
    }

    /** The home tab's customer list (MainActivity's first tab), once its rows are loaded. */
    public static BaseQuickAdapter<?, ?> homeList() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView[] rv = new RecyclerView[1];
        StandIn.waitFor("the home list", () -> {
            rv[0] = find(main.getSupportFragmentManager().getFragments());
            return rv[0] != null && rv[0].getAdapter() != null
                    && ((BaseQuickAdapter<?, ?>) rv[0].getAdapter()).getData().size() > 0;
        });
        return (BaseQuickAdapter<?, ?>) rv[0].getAdapter();
    }

    /** Taps the first project of the home list and brings up the process screen it opens, with its nodes loaded. */
    public static MainProcessActivity open() {
        BaseQuickAdapter<?, ?> list = homeList();
        list.getOnItemClickListener().onItemClick(list, new View(RuntimeEnvironment.getApplication()), 0);
        MainProcessActivity map = StandIn.next(MainProcessActivity.class);
        StandIn.letTapsThrough();
        map.findViewById(R.id.tv_time_countdown2).performClick();
        StandIn.waitFor("the project's nodes", () -> nodes(map).getData().size() > 0);
        return map;
    }

    /** Taps the named node of the base decoration view as its row does (ll_node). */
    public static void tapNode(MainProcessActivity map, String name) {
        BaseQuickAdapter<?, ?> nodes = nodes(map);
        List<?> data = nodes.getData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i) instanceof MainProcessLevel2Bean && name.equals(((MainProcessLevel2Bean) data.get(i)).getName())) {
                View row = new View(map);
                row.setId(R.id.ll_node);
                nodes.getOnItemChildClickListener().onItemChildClick(nodes, row, i);
                return;
            }
        }
        throw new AssertionError("no node " + name);
    }

    /** The texts a view shows (its TextViews, depth first), one a line. */
    public static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }

    private static BaseQuickAdapter<?, ?> nodes(MainProcessActivity map) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) map.findViewById(R.id.rv_main_process)).getAdapter();
    }

    private static RecyclerView find(List<Fragment> fragments) {
        for (Fragment f : fragments) {
            if (f instanceof IndexMainProcessCustomerListFragment && f.getView() != null) {
                return f.getView().findViewById(R.id.rv);
            }
            RecyclerView rv = f.isAdded() ? find(f.getChildFragmentManager().getFragments()) : null;
            if (rv != null) {
                return rv;
            }
        }
        return null;
    }
}
