package com.qy.material.util;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.qy.material.bean.CommonFormBean;
import com.qy.material.bean.PlanBaseBean;
import com.qy.material.ui.common.CommonFormAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;

/** Forms built here, as their screens send them: the form adapter's params, one entry per row. */
@RunWith(RobolectricTestRunner.class)
public class CustomDataHelperTest {

    /** A filled-in pyramid level is sent with the keys the pyramid screens use for a level. */
    @Test
    public void aPyramidLevelSendsItsNameThresholdAndRatio() {
        List<CommonFormBean> form = CustomDataHelper.addPyramidHierarchy();
        form.get(0).setValue("金牌层");
        form.get(1).setValue("50");
        form.get(2).setValue("10");
        HashMap<String, String> sent = new CommonFormAdapter(form).getParams();
        assertEquals("金牌层", sent.get("levelName"));
        assertEquals("50", sent.get("levelTaskMoney"));
        assertEquals("10", sent.get("levelProportion"));
    }

    /** The edit form of a plan record starts from the record's saved house details. */
    @Test
    public void aPlanRecordsBaseInfoFormHoldsItsSavedHouse() {
        PlanBaseBean plan = new Gson().fromJson("{\"id\": \"p1\", \"projectName\": \"阳光小区\", \"customerHouseDetailDTO\":"
                + " {\"doorModel\": \"3室2厅\", \"coveredArea\": \"120\", \"budgetPrice\": \"200000\", \"seriesName\": \"现代简约风\"}}", PlanBaseBean.class);
        List<CommonFormBean> form = CustomDataHelper.getAddPlanBaseInfo(plan);
        HashMap<String, String> sent = new CommonFormAdapter(form).getParams();
        assertEquals("3室2厅", sent.get("doorModel"));
        assertEquals("3室2厅", form.get(0).getShowValue());
        assertEquals("120", sent.get("coveredArea"));
        assertEquals("200000", sent.get("budgetPrice"));
        assertEquals("现代简约风", sent.get("seriesName"));
    }
}
