/*
 * Opens two design nodes of the process map by their labels and checks what each deliverable
 * screen shows. Both tests take the launched screen from StandIn.next and wait until the text that
 * ProcessMap.texts gathers from ll_container includes a heading. They then check that text and
 * whether ll_show_customer is visible. The rejection test also writes a .dwg file under the app's
 * external files dir, binds the CAD list's first row by hand and taps it; cadList finds that list
 * in the view tree.
 */
package com.qy.material.ui.mainprocess.projectinfo.design;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.StockMenu;
import com.qy.material.ui.mainprocess.MainProcessActivity;
import com.qy.material.ui.mainprocess.menu.ProcessMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

/** Design deliverables on the process map: effect pictures shown to the owner (6); construction drawings the owner rejected (11), with their CAD file. */
@RunWith(RobolectricTestRunner.class)
public class WorkDrawMake5ActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start("start", "proc2", "proc2-design2");
        StandIn.signIn();
    }

    @Test
    public void effectPicturesShownToTheOwner() {
        MainProcessActivity map = ProcessMap.open();
        ProcessMap.tapNode(map, "效果图设计");
        EffectPicMake5Activity pics = StandIn.next(EffectPicMake5Activity.class);
        View container = pics.findViewById(R.id.ll_container);
        StandIn.waitFor("the pictures", () -> ProcessMap.texts(container).contains("效果图资料："));
        // The collected text is the assertion message, so a failure prints what the screen
        // actually showed.
        assertTrue(ProcessMap.texts(container), ProcessMap.texts(container).contains("VR链接：\n") && ProcessMap.texts(container).contains("按业主意见出图"));
        // showCustomer "2": the read-only switch is on
        assertEquals(View.VISIBLE, pics.findViewById(R.id.ll_show_customer).getVisibility());
        assertTrue(((com.qy.rice_mall.widget.SwitchView) pics.findViewById(R.id.sv)).isOpened());
    }

    @Test
    public void rejectedDrawingsWithTheirCadFile() throws Exception {
        MainProcessActivity map = ProcessMap.open();
        ProcessMap.tapNode(map, "施工图设计");
        WorkDrawMake5Activity drawings = StandIn.next(WorkDrawMake5Activity.class);
        View container = drawings.findViewById(R.id.ll_container);
        StandIn.waitFor("the drawings", () -> ProcessMap.texts(container).contains("CAD文件："));
        String shown = ProcessMap.texts(container);
        assertTrue(shown, shown.startsWith("业主驳回备注信息") && shown.contains("墙面尺寸不对") && shown.contains("施工图资料："));
        assertEquals(View.GONE, drawings.findViewById(R.id.ll_show_customer).getVisibility());

        // a CAD file already downloaded, and no CAD viewer on the phone
        File dwg = new File(drawings.getExternalFilesDir(null) + "/findme/一层.dwg");
        // Files.write does not create directories, so findme must exist first or the write throws.
        dwg.getParentFile().mkdirs();
        Files.write(dwg.toPath(), new byte[]{1});
        CADAdapter cad = (CADAdapter) cadList(container).getAdapter();
        assertEquals("一层.dwg", cad.getData().get(0).getName());
        // The holder is built and bound by hand from the list's own adapter, giving a row whose
        // ll_root can be tapped.
        BaseViewHolder row = cad.createViewHolder(cadList(container), cad.getItemViewType(0));
        cad.bindViewHolder(row, 0);
        StockMenu.tap(row.getView(R.id.ll_root));
        assertEquals("请先下载安装CAD看图应用", StockMenu.toast());
    }

    /**
     * Depth-first search: returns v itself if it is a RecyclerView with a CADAdapter, otherwise
     * the first match among its descendants, otherwise null. The loop condition tests for
     * ViewGroup first, so leaves skip the loop. A RecyclerView holding another adapter is still
     * searched through its children.
     */
    private static RecyclerView cadList(View v) {
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof CADAdapter) {
            return (RecyclerView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            RecyclerView found = cadList(((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
