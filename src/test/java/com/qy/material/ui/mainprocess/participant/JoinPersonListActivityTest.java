package com.qy.material.ui.mainprocess.participant;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.mainprocess.MainProcessActivity;
import com.qy.material.ui.mainprocess.menu.ProcessMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Participants: the staff strip of the process map → the role's holders (current and past) → one participant. */
@RunWith(RobolectricTestRunner.class)
public class JoinPersonListActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("start", "proc2", "proc2-participant");
        StandIn.signIn();
    }

    @Test
    public void holdersWithPermissionThenAParticipant() {
        MainProcessActivity map = ProcessMap.open();
        BaseQuickAdapter<?, ?> staff = (BaseQuickAdapter<?, ?>) ((RecyclerView) map.findViewById(R.id.rv_staff)).getAdapter();
        StandIn.waitFor("the staff", () -> staff.getData().size() == 2);
        staff.getOnItemClickListener().onItemClick(staff, new View(map), 0);

        JoinPersonListActivity list = StandIn.next(JoinPersonListActivity.class);
        StandIn.waitFor("the holders", () -> ((TextView) list.findViewById(R.id.tv1)).getText().toString().equals("当前任职(2)"));
        assertEquals("历史任职(1)", ((TextView) list.findViewById(R.id.tv2)).getText().toString());
        // participantPermissions 200/true: the single-holder role offers 更换
        StandIn.waitFor("the buttons", () -> list.findViewById(R.id.ll_operate).getVisibility() == View.VISIBLE);
        assertEquals("更换", ((TextView) list.findViewById(R.id.bt2)).getText().toString());
        assertEquals(View.GONE, list.findViewById(R.id.bt1).getVisibility());

        BaseQuickAdapter<?, ?> current = (BaseQuickAdapter<?, ?>) ((RecyclerView) list.findViewById(R.id.rv1)).getAdapter();
        current.getOnItemClickListener().onItemClick(current, new View(list), 0);
        ParticipantsInfoActivity info = StandIn.next(ParticipantsInfoActivity.class);
        StandIn.waitFor("the participant", () -> ((TextView) info.findViewById(R.id.tv_user_name)).getText().toString().equals("张三"));
        assertEquals("工程部", ((TextView) info.findViewById(R.id.tv_department)).getText().toString());
    }
}
