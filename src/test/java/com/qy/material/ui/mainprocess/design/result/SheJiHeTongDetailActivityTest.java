package com.qy.material.ui.mainprocess.design.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.qy.material.R;
import com.qy.material.bean.ContractTemplateItemBean;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.mainprocess.MainProcessActivity;
import com.qy.material.ui.mainprocess.menu.ProcessMap;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** 设计合同 on the process map (route 设计合同/1): the contract text built from the signed terms. */
@RunWith(RobolectricTestRunner.class)
public class SheJiHeTongDetailActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("start", "proc2", "proc2-design2");
        StandIn.signIn();
    }

    @Test
    public void contractTextFromItsTerms() {
        MainProcessActivity map = ProcessMap.open();
        ProcessMap.tapNode(map, "设计合同");
        SheJiHeTongDetailActivity contract = StandIn.next(SheJiHeTongDetailActivity.class);
        RecyclerView rv = contract.findViewById(R.id.rv);
        StandIn.waitFor("the contract", () -> rv.getAdapter() != null);
        // jump type 1: the status label, no reject/reissue bar
        assertEquals(View.VISIBLE, contract.findViewById(R.id.tv_status).getVisibility());
        assertEquals(View.GONE, contract.findViewById(R.id.ll_operate).getVisibility());

        List<?> items = ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData();
        // the built head, the clause from the server, then the two parties' signature rows (each with a spacer)
        assertEquals(6, items.size());
        assertEquals("七.其他约定", ((ContractTemplateItemBean) items.get(1)).getInfo());
        String text = ((ContractTemplateItemBean) items.get(0)).getInfo();
        // an estimate takes clause 2, so the requirements, content and notes move to 3, 4 and 5
        assertTrue(text, text.contains("2.装修预算") && text.contains("3.设计要求:") && text.contains("4.设计内容\n       局部设计(客厅,主卧)")
                && text.contains("5.备注"));
        // the plan: a floor plan's copies; effect pictures per room and VR points
        assertTrue(text, text.contains("出平面图2份") && text.contains("乙方提交平面效果图2张(客厅2张,主卧1张)和VR3D效果图1个点位(客厅)"));
        // payments numbered in order, the fixed sentence after them; the invoice clause with its rate
        assertTrue(text, text.contains("1.第一次付款,平面图节点完成,甲方支付总合同价款的30%\n2.第二次付款,效果图节点完成,甲方支付总合同价款的70%\n3.乙方应在收到")
                && text.contains("（税率  6  %）"));
    }
}
