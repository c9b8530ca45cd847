package com.qy.material.ui.main.mine;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.bean.PermissionBean;
import com.qy.material.ui.main.mine.adapter.MinePermissionAdapter;
import com.qy.material.testing.StandIn;

import java.util.List;

/** Test support: taps an entry of the menu the server hands out on the 我的 tab (seed "coop"), as the grid's click does. */
public final class MineMenu {
    private MineMenu() {
    }

    /** Opens the 我的 tab and taps the menu entry with this name (through its group's grid adapter). */
    public static void tap(String name) {
        RecyclerView menu = MineTab.open().findViewById(R.id.rv_mine_menu);
        StandIn.waitFor("the menu", () -> menu.getAdapter() != null && menu.getAdapter().getItemCount() > 0);
        List<PermissionBean> groups = ((MinePermissionAdapter) menu.getAdapter()).getData();
        for (int g = 0; g < groups.size(); g++) {
            List<PermissionBean> entries = groups.get(g).getChildrenLists();
            for (int i = 0; i < entries.size(); i++) {
                if (name.equals(entries.get(i).getName())) {
                    int group = g;
                    int entry = i;
                    menu.scrollToPosition(group);
                    StandIn.waitFor("the group " + group, () -> menu.findViewHolderForAdapterPosition(group) != null);
                    RecyclerView grid = menu.findViewHolderForAdapterPosition(group).itemView.findViewById(R.id.rv_mine_menu);
                    BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) grid.getAdapter();
                    adapter.getOnItemClickListener().onItemClick(adapter, null, entry);
                    return;
                }
            }
        }
        throw new AssertionError("no menu entry " + name);
    }
}
