/*
 * Runs every feature search in SEARCHES through its own SearchResultActivity. Each screen is
 * opened with the entry's searchType and extras, and then the keyword 西 is searched. The last
 * request logged for the entry's path must carry the keyword and every parameter written after the
 * '?'. A failing entry is added to wrong instead of stopping the loop, so one final assertion
 * reports every broken search at once. Each screen is destroyed before the next one is built.
 */
package com.qy.material.ui.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.qy.material.R;
import com.qy.material.testing.StandIn;
import com.qy.material.ui.main.mine.ServerLog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * The feature searches that share one path (a list screen's search icon → SearchResultActivity(searchType) → its
 * page): a keyword is sent to the feature's list call (with what the screen adds, after "?") and the rows
 * found are shown. Each is opened with the extras its list screen hands on.
 */
@RunWith(RobolectricTestRunner.class)
public class FeatureSearchesTest {

    /** searchType, the list call it makes, then the extras its caller puts (name, value). */
    private static final Object[][] SEARCHES = {
            {"应收款项", "/api-multiple/financialManage/finacialCollectPayList"},
            {"应付款项", "/api-multiple/financialManage/finacialCollectPayList"},
            {"呆账列表", "/api-multiple/financialManage/badDebtsList"},
            {"入账列表", "/api-multiple/financialManage/finacialInOutList?objectType=1"},
            {"出账列表", "/api-multiple/financialManage/finacialInOutList?objectType=2"},
            {"工资列表", "/api-multiple/dmine/payrollList?cylcleId=cy1", "cylcleId", "cy1"},
            {"物资回收", "/api-multiple/sdrecovery/getList"},
            {"物资领用", "/api-multiple/sdmate/getList"},
            {"物资损耗", "/api-multiple/sdloss/getList"},
            {"入库历史", "/api-multiple/sdinstock/getList"},
            {"出库历史", "/api-multiple/sdoutstock/getList"},
            {"盘点历史", "/api-multiple/sdcheck/getList"},
            {"盘点商品", "/api-multiple/sdcheck/sdCheckGoodsList"},
            {"采购", "/api-multiple/sdpurch/getList"},
            {"统计-采购明细", "/api-multiple/sdpurch/statisticsDetails?type=1"},
            {"统计-入库明细", "/api-multiple/sdpurch/statisticsDetails?type=2"},
            {"统计-出库明细", "/api-multiple/sdpurch/statisticsDetails?type=3"},
            {"统计-盈亏明细", "/api-multiple/sdpurch/statisticsDetails?type=4"},
            {"商品管理", "/api-multiple/sdGoods/getList"},
            {"商品上下架", "/api-goods/supMallManage/supGoodsList", "isShelves", 1},
            {"拼购低价", "/api-goods/supMallManage/groupGoodsList"},
            {"全部的商品", "/api-goods/supplier/goodsList"},
            {"合作管理", "/api-goods/cooperation/list"},
            {"客户私池", "/api-multiple/dmine/privatePoolList"},
            {"客户动态", "/api-multiple/dmine/customerDynamicsList"},
            {"活动", "/api-multiple/companypackageactivity/firstPageActiveList"},
            {"主材包管理", "/api-multiple/companypackageactivity/mainPackageList"},
            {"师徒关系", "/api-multiple/organization/employeeList"},
            {"选择员工", "/api-multiple/organization/employeeList", "departmentId", "", "isMultiSelect", true},
            {"通讯录", "/api-multiple/dmine/searchAddressBookList"},
            {"离职列表", "/api-multiple/useremployeeleaveoffice/getList", "type", 1},
            {"作品审核", "/api-multiple/caseManage/caseManageAuditList"},
            {"作品上下架", "/api-multiple/dcase/caseManageOnlineOrOfflineList", "auditState", 1},
            {"打卡审批抄送", "/api-performance/attendance/punch/selectApplyLeaveMyApproval"},
            {"打卡抄送", "/api-performance/attendance/punch/selectApplyLeaveCopyRecord"},
            {"装修用材商品", "/api-mainprocess/decorationMaterials/goodsList"},
            {"冲突处理", "/api-mainprocess/dmainprocess/conflictgoods/supConflictGoods", "homeSellId", "h1"},
            {"商品品牌", "/api-goods/supMallManage/brandList", "brandType", 1, "isChoose", false},
            {"事件库", "/api-multiple/company/event/eventList", "isHasPermission", true},
            {"销售统计类目", "/api-goods/supMallManage/decCategoryStatistics?decorationId=d1", "decorationId", "d1"},
            {"销售统计商品", "/api-goods/supMallManage/decGoodsStatistics?decorationId=d1", "decorationId", "d1"},
            {"合作店铺", "/api-goods/supMallManage/cooDecorationStatistics", "cooStatus", "5"},
            {"装修商城", "/api-goods/decoration/searchDecorations", "shi", "", "status", 1},
            {"材料商城店铺", "/api-goods/material/shopList", "isSuper", false, "shi", "杭州市"},
            {"材料商城商品", "/api-goods/material/goodsList", "shi", "杭州市"},
            {"材料店铺", "/api-goods/material/goodsList", "mShopId", "sp1", "fromType", ""},
            {"首页商城商品", "/api-goods/supplier/goodsList", "title", "全部商品", "pageType", "1"},
            {"离职领用历史", "/api-multiple/useremployeeleaveoffice/getMateHistoryList", "getUserId", "1002", "goodsId", "g1"},
            {"变更单", "/api-mainprocess/dmainprocesschangeorder/selectByMyOrderSup?projectName=西"},
            {"权限管理", "/api-multiple/applicationpermission/selectEmployeeById?name=西&id=p1", "id", "p1"},
            {"客户公海", "/api-multiple/dmine/internationalWatersList"},
            {"假期列表", "/api-performance/attendance/punch/holiday/list"},
            {"商品列表", "/api-goods/supMallManage/supGoodsList?brandId=b1", "brandId", "b1", "brandName", "西门"},
            {"采购选择商品搜索", "/api-multiple/sdGoods/getList?flag=1"},
    };

    @Test
    public void eachFeatureSearchSendsTheKeywordAndShowsWhatIsFound() throws Exception {
        // StandIn is started and signed in once for all entries. ServerLog.start is called again
        // for each entry just before its screen is built.
        StandIn.start("mall2-searches");
        StandIn.signIn();
        List<String> wrong = new ArrayList<>();
        for (Object[] search : SEARCHES) {
            String type = (String) search[0];
            // path is the entry's path without its query. also is the text after '?', or empty
            // when there is none. For example, 入账列表 gives path
            // /api-multiple/financialManage/finacialInOutList and also objectType=1.
            String path = ((String) search[1]).split("\\?")[0];
            String also = ((String) search[1]).contains("?") ? ((String) search[1]).split("\\?")[1] : "";
            // said is the text the request must hold. It is keyword=西 unless the query itself
            // carries 西, in which case the query's first parameter is used: 权限管理 gives name=西, and
            // 变更单 gives projectName=西.
            String said = also.contains("西") ? also.split("&")[0] : "keyword=西";   // a few send the keyword by another name
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchResultActivity.class).putExtra("searchType", type);
            // Extras follow as name/value pairs from index 2, so each row needs an even number of
            // cells after its first two, or search[i + 1] runs past the end. For 选择员工, this adds
            // departmentId, then isMultiSelect.
            for (int i = 2; i < search.length; i += 2) {
                Object value = search[i + 1];
                // The value's runtime class picks the putExtra overload. 1 goes as an int, true or
                // false as a boolean, and every other value is cast to String, including "5" and
                // "1", which the screens receive as strings.
                if (value instanceof Integer) {
                    intent.putExtra((String) search[i], (int) value);
                } else if (value instanceof Boolean) {
                    intent.putExtra((String) search[i], (boolean) value);
                } else {
                    intent.putExtra((String) search[i], (String) value);
                }
            }
            ServerLog.start();
            // The try/finally destroys the screen whatever happens in the checks, so no screen
            // from this entry is still running when the next entry's screen is built.
            ActivityController<SearchResultActivity> screen = Robolectric.buildActivity(SearchResultActivity.class, intent).setup();
            try {
                EditText box = screen.get().findViewById(R.id.et_search);
                if (search == SEARCHES[0]) {   // an empty search is not sent
                    box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
                    shadowOf(Looper.getMainLooper()).idle();
                    // Only the first entry runs this check, right after an empty search action.
                    // Zero requests at its path means nothing was sent.
                    assertEquals(0, ServerLog.requests(path).size());
                }
                box.setText("西");
                box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
                RecyclerView list = screen.get().findViewById(R.id.fl_container).findViewById(R.id.rv);
                // There are two waits: first for a request at the path that carries said, then for
                // at least two rows in the list inside fl_container.
                StandIn.waitFor(type + " search", () -> ServerLog.requests(path).stream().anyMatch(r -> r.contains(said)));
                StandIn.waitFor(type + " rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 2);
                List<String> sent = ServerLog.requests(path);
                String last = sent.get(sent.size() - 1);
                // Only the newest request is judged. It must hold said and every '&'-separated
                // part of also, so the fixed parameters are checked along with the keyword. On a
                // mismatch, every request sent to the path is recorded.
                if (!last.contains(said) || !java.util.Arrays.stream(also.split("&")).allMatch(last::contains)) {
                    wrong.add(type + ": " + sent);
                }
                RecyclerView.Adapter<RecyclerView.ViewHolder> rows = (RecyclerView.Adapter) list.getAdapter();
                // Binding row 0 through a fresh holder runs the adapter's binding code on a real
                // result row. A throw here is caught and recorded like any other failure.
                rows.bindViewHolder(rows.createViewHolder(list, rows.getItemViewType(0)), 0);
            } catch (Throwable e) {
                // Throwable is caught, so both assertion errors and crashes in one entry become
                // one line in wrong, and the loop goes on.
                wrong.add(type + ": " + e);
            } finally {
                screen.pause().stop().destroy();
                // Idling after destroy runs anything the teardown queued on the main looper before
                // the next entry's screen is built.
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        // Comparing with an empty list makes a failure print every collected line in its message.
        assertEquals(new ArrayList<>(), wrong);
    }
}
