/*
 * Builds, for the router host "app", a fixed table that maps hand-written path-style string keys
 * to Activity classes, so a caller holding a key can find which screen it opens. getHost supplies
 * the host name, and initMap fills the inherited routerBeanMap after the superclass has run its
 * own setup. Every entry follows one pattern: a new RouterBean with an empty description, one
 * target class and its own empty page-interceptor list, stored under a key made of the host, a
 * slash and a label. The class holds no state of its own; everything it builds lands in the map it
 * inherits. Nothing is registered until initMap is called.
 */
package com.xiaojinzi.component.impl;

import com.xiaojinzi.component.bean.RouterBean;

/**
 * Final, and adds no lookup logic of its own: it only supplies the host name and the entries,
 * while the map field and whatever reads it come from ModuleRouterImpl.
 */
public final class AppRouterGenerated extends com.xiaojinzi.component.impl.ModuleRouterImpl {
    
    /**
     * Every key put in initMap begins with this same "app" followed by a slash, so renaming the
     * host means rewriting each key literal below as well, or the two drift apart.
     */
    @Override
    public String getHost() {
        return "app";
    }
    
    /**
     * Runs every registration block in order, top to bottom; because each block uses a distinct
     * key, the order of blocks does not change the final contents of the map.
     */
    @Override
    public void initMap() {
        // Called first so whatever the superclass puts into routerBeanMap is already there; a
        // later put here with an equal key would then replace the parent's entry rather than be
        // replaced by it.
        super.initMap();
                {
            // Each entry sits in its own brace block so the local name routerBean can be declared
            // again in the next block; no RouterBean instance is ever shared between two keys.
            RouterBean routerBean = new RouterBean();
            // The description is set to a literal and plays no part in choosing the target; only
            // the key and the class decide the mapping.
            routerBean.setDesc("");
            // A class literal rather than a name string, so moving or renaming this Activity
            // breaks compilation here instead of failing when the key is looked up.
            routerBean.setTargetClass(com.qy.material.ui.main.mine.financial.CollectionSettingsActivity.class);
            // A new list with initial capacity zero is built for this bean alone, so no two
            // entries receive the same list object from this method.
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // The key is written by hand, not derived from the class name, so renaming
            // CollectionSettingsActivity leaves every caller's key unchanged.
            routerBeanMap.put("app/收款设置", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.main.mine.invoicingmanage.PurchHistoryActivity.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // PurchHistoryActivity is the first of many invoicingmanage classes registered here;
            // each one gets its own key, with no grouping by package in the map.
            routerBeanMap.put("app/采购历史", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.main.mine.performance.StarLevelTemplateActivity.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // StarLevelTemplateActivity, StarLevelSettingActivity and StarActivity use three
            // separate keys that share a leading part; each is its own entry and points at its own
            // class.
            routerBeanMap.put("app/星级模板", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.main.mine.invoicingmanage.PurchActivity.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // This key is shorter than the purchase-history key above and the purchase-detail key
            // further down; keys sharing a leading part are still independent entries.
            routerBeanMap.put("app/采购", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.mainprocess.projectinfo.ProjectInfoMenuActivity.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // ProjectInfoMenuActivity comes from the mainprocess package rather than ui.main; the
            // map accepts classes from any package, so only the key decides which one is returned.
            routerBeanMap.put("app/工程资料", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.main.mine.personalcenter.wish.WishListActivity.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // WishListActivity lies several packages deeper than most targets; package depth has
            // no effect on how the entry is registered or keyed.
            routerBeanMap.put("app/心愿单", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.mainprocess.projectinfo.design.EffectPicMake5Activity.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // The trailing "/6" is part of the literal key string; no path segment is split or
            // parsed here, so the full text including the suffix is what gets stored and what a
            // caller must supply.
            routerBeanMap.put("app/效果图设计/6", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.main.mine.financial.Income.IncomeActivity.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // IncomeActivity pairs with OutcomeActivity, registered near the end under its own
            // key; both come from the same financial package.
            routerBeanMap.put("app/进账列表", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.main.mine.comprehensive.ApprovalProcessActivity.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // One of the longest keys here, with no further slash after the host; key length and
            // the characters used make no difference to how the entry is stored.
            routerBeanMap.put("app/变更客户指定参与人审批流程", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.main.mine.financial.wages.PayrollListActivity.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // PayrollListActivity comes from financial.wages; a class from a sub-package of wages
            // is registered separately further down.
            routerBeanMap.put("app/工资列表", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.main.mine.goods.mallmanagement.CommodityClassificationActivity.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // The mallmanagement package also supplies MallListIndexActivity,
            // MallManagementActivity and BrandsManageActivity below, each stored under its own
            // key.
            routerBeanMap.put("app/商品分类", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.main.setting.dimission.DimissionPayCalculationActivity.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // DimissionPayCalculationActivity is the first of several setting.dimission classes;
            // the others are registered in their own blocks, not through a shared entry.
            routerBeanMap.put("app/结算工资", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.main.mine.permission.PermissionManageActivity.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // Like the other entries here, PermissionManageActivity is registered with an empty
            // interceptor list, so nothing extra is attached to this page by this method.
            routerBeanMap.put("app/权限管理", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.main.mine.goods.mallmanagement.MallListIndexActivity.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // MallListIndexActivity and CommodityClassificationActivity come from the same package
            // yet sit under unrelated keys; the key text does not follow the package layout.
            routerBeanMap.put("app/商品列表", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.main.mine.financial.collection.adapter.AccountPayActivity.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // AccountPayActivity and AccountReceiveActivity, registered later, come from the same
            // collection.adapter package and use keys that differ only in one character.
            routerBeanMap.put("app/应付款项", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.main.mine.my.MyLikeActivity3.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // MyLikeActivity3 is registered under its exact class literal; similarly numbered
            // classes appear for the collection, attention and fans keys later in the table.
            routerBeanMap.put("app/我的喜欢", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.main.mine.performance.StarLevelSettingActivity.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // Second of the three star-related keys; its target is StarLevelSettingActivity in the
            // performance package, not the managementlevel class used by the bare star key.
            routerBeanMap.put("app/星级设置", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.main.mine.rewardpunishment.RewardPunishmentActivity.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // RewardPunishmentActivity is the only class registered here from the rewardpunishment
            // package.
            routerBeanMap.put("app/奖惩列表", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.main.mine.invoicingmanage.MaterialsUseHistoryActivity.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // MaterialsUseHistoryActivity joins the invoicingmanage group; the loss, recycle and
            // count classes from that package follow in later blocks.
            routerBeanMap.put("app/物资领用", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.main.mine.goods.source.GoodsSourceActivity.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // GoodsSourceActivity comes from goods.source; like every target it must be an
            // existing class at compile time because the reference is a class literal.
            routerBeanMap.put("app/货源管理", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.main.mine.comprehensive.PositionSalaryActivity.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // PositionSalaryActivity is one of several comprehensive classes registered here,
            // alongside the approval, level and commission screens.
            routerBeanMap.put("app/职位工资", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.main.mine.financial.CompanyMeterCoinActivity.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // CompanyMeterCoinActivity shares a trailing part of its key with the coin-center and
            // plain coin keys below, yet each of the three maps to a different class.
            routerBeanMap.put("app/公司米币", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.main.mine.goods.mallmanagement.MallManagementActivity.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // MallManagementActivity uses a key distinct from the product-list key above, even
            // though both classes share a package.
            routerBeanMap.put("app/商城管理", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.main.mine.performance.PeriodSettingActivity.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // PeriodSettingActivity belongs to the performance group whose appraisal, index and
            // department-task screens appear later.
            routerBeanMap.put("app/周期设置", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.main.mine.change.MineChangeOrdersActivity.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // MineChangeOrdersActivity is the sole target from the mine.change package.
            routerBeanMap.put("app/变更单", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.main.mine.financial.CashBalanceActivity.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // CashBalanceActivity is another financial-package target, placed among unrelated
            // entries; block order here does not reflect any grouping.
            routerBeanMap.put("app/现金流结余", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.main.mine.complainmanage.ComplainManageActivity.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // ComplainManageActivity and MyComplaintActivity, registered later, come from two
            // different packages and use separate keys.
            routerBeanMap.put("app/投诉管理", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.main.mine.cooperation.CooperationManageActivity.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // CooperationManageActivity, from mine.cooperation, is a different class from
            // CooperationActivity in goods.cooperation registered a few blocks below.
            routerBeanMap.put("app/合作管理", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.main.publish.production.AddModelProjectActivity.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // AddModelProjectActivity and AddCaseActivity both come from publish.production and
            // are stored under two separate keys.
            routerBeanMap.put("app/样板案例", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.main.mine.invoicingmanage.MaterialsLossActivity.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // MaterialsLossActivity sits under a key ending in a form-style suffix; the value
            // stored is still just this class plus an empty list.
            routerBeanMap.put("app/物资损耗单", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.main.publish.goods.AddGoodsActivity.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // AddGoodsActivity comes from publish.goods, while NewProductsActivity from
            // goods.newproducts is registered separately later under a different key.
            routerBeanMap.put("app/添加商品", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.main.organization.OrganizationActivity.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // OrganizationActivity is registered directly under ui.main.organization; no other
            // entry uses that package.
            routerBeanMap.put("app/组织架构", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.main.publish.production.AddCaseActivity.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // Second of the publish.production targets; a third one, AddProductionActivity,
            // appears further down.
            routerBeanMap.put("app/实景案例", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.main.mine.goods.cooperation.CooperationActivity.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // CooperationActivity is the goods.cooperation class; keep it apart from
            // CooperationManageActivity when editing, since the two keys are different.
            routerBeanMap.put("app/合作情况", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.main.index.achievement.AchievementActivity.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // AchievementActivity is one of several ui.main.index targets, together with discover,
            // activity, package and clock-in screens.
            routerBeanMap.put("app/成就", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.main.mine.comprehensive.CountingPeriodActivity.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // CountingPeriodActivity comes from comprehensive, while the count form and count
            // history below come from invoicingmanage; three packages-worth of counting screens
            // share similar keys.
            routerBeanMap.put("app/盘点设置", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.main.mine.goods.materialshop.GoodsListActivity.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // GoodsListActivity comes from goods.materialshop and is the only target from that
            // package.
            routerBeanMap.put("app/材料商城", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.main.mine.works.ExamineActivity.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // ExamineActivity comes from mine.works, whose work-management and work-review classes
            // are registered further down.
            routerBeanMap.put("app/备注上架", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.main.mine.pacmanage.MaterialBagActivity.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // MaterialBagActivity and MaterialPacActivity, next, are both pacmanage classes under
            // keys that share a trailing part.
            routerBeanMap.put("app/材料包管理", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.main.mine.pacmanage.MaterialPacActivity.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // This key contains the bare package key further down as a leading part; the two are
            // separate entries with different targets.
            routerBeanMap.put("app/主材包管理", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.main.index.discover.DiscoverActivity.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // DiscoverActivity is registered from the index.discover sub-package.
            routerBeanMap.put("app/发现", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.main.mine.my.MyCollectionActivity3.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // MyCollectionActivity3 is referenced by its exact literal, in the same way as the
            // other numbered my-screens.
            routerBeanMap.put("app/我的收藏", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.mainprocess.projectinfo.design.WorkDrawMake5Activity.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // Carries the same "/6" suffix as the effect-picture key above and the floor-plan key
            // below; each of the three points at its own design Activity.
            routerBeanMap.put("app/施工图设计/6", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.main.mine.invoicingmanage.PurchStatisticsActivity.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // PurchStatisticsActivity completes the purchase trio begun by the purchase and
            // purchase-history keys.
            routerBeanMap.put("app/采购明细", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.main.setting.dimission.DimissionWorksActivity.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // DimissionWorksActivity is the second setting.dimission target; supplies, project and
            // temporary-task handovers follow separately.
            routerBeanMap.put("app/作品交接", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.mainprocess.placeorder.PlaceOrdersDetail1Activity.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // The "/2" suffix makes this key differ from the bare order key and the "/3" key; the
            // suffix is literal text and selects PlaceOrdersDetail1Activity.
            routerBeanMap.put("app/下单/2", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.main.mine.pyramid.PyramindActivity.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // PyramindActivity is referenced with that exact spelling; the history screen from the
            // same package is registered later under a longer key.
            routerBeanMap.put("app/金字塔", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.main.mine.abattoir.AbattoirActivity.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // AbattoirActivity and AbattoirChallengeActivity, below, are the two abattoir targets,
            // each under its own key.
            routerBeanMap.put("app/角斗场", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.main.mine.invoicingmanage.OutStockStatisticsActivity.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // OutStockStatisticsActivity pairs with OutStockHistoryActivity, registered later in
            // the table.
            routerBeanMap.put("app/出库明细", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.main.mine.invoicingmanage.InvoicingManageActivity.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // InvoicingManageActivity is one of the invoicingmanage classes; the goods-management
            // class from the same package is near the end.
            routerBeanMap.put("app/进销存", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.mainprocess.placeorder.PlaceOrdersDetail3Activity.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // The "/3" suffix resolves to PlaceOrdersDetail3Activity, distinct from the "/2" and
            // bare order entries.
            routerBeanMap.put("app/下单/3", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.main.mine.goods.qrcode.CommodityQRCodeActivity.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // CommodityQRCodeActivity comes from goods.qrcode, the only entry from that package.
            routerBeanMap.put("app/商品二维码", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.main.mine.integrate.IntegrateNewActivity.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // IntegrateNewActivity and IntegrateCenterActivity, near the end, share a package but
            // not a key.
            routerBeanMap.put("app/积分", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.mainprocess.xunjian.CompletionAuditActivity.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // The "/51" suffix is literal key text; CompletionAuditActivity is the only target
            // from the xunjian package.
            routerBeanMap.put("app/竣工验收/51", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.mainprocess.projectinfo.design.FloorPlanMake5Activity.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // Third "/6" key; FloorPlanMake5Activity shares its package with the other two design
            // classes.
            routerBeanMap.put("app/平面图设计/6", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.main.mine.contractmanage.ContractListActivity.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // ContractListActivity begins the contractmanage group; the management and template
            // screens follow in their own blocks.
            routerBeanMap.put("app/合同列表", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.main.mine.invoicingmanage.GainOrLossStatisticsActivity.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // GainOrLossStatisticsActivity completes the statistics classes from invoicingmanage
            // together with the in-stock, out-stock and purchase detail screens.
            routerBeanMap.put("app/盈亏明细", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.main.mine.managementlevel.ManagementLevelActivity.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // ManagementLevelActivity shares managementlevel with StarActivity registered later.
            routerBeanMap.put("app/管理级别", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.main.mine.abattoir.AbattoirChallengeActivity.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // AbattoirChallengeActivity is the second abattoir target.
            routerBeanMap.put("app/发起挑战", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.main.mine.invoicingmanage.MaterialsRecycleActivity.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // MaterialsRecycleActivity, like the loss and use-history screens, is an
            // invoicingmanage class.
            routerBeanMap.put("app/物资回收", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.main.mine.performance.SalaryManageActivity.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // SalaryManageActivity lives in performance, separate from the wages package used by
            // the payroll list.
            routerBeanMap.put("app/工资管理", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.main.work.RejectActivity.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // RejectActivity comes from ui.main.work, the only target from that package.
            routerBeanMap.put("app/驳回上架", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.main.mine.client.ClientPoolActivity2.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // ClientPoolActivity2 and ClientSeaActivity, below, are the two client targets, each
            // reached by its own key.
            routerBeanMap.put("app/客户私池", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.main.mine.ricecoin.MyRiceCoinActivity.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // MyRiceCoinActivity sits under the coin-center key; the bare coin key two blocks down
            // maps to RiceCoinActivity instead.
            routerBeanMap.put("app/米币中心", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.main.setting.dimission.DimissionSuppliesHandoverActivity.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // DimissionSuppliesHandoverActivity adds one more dimission handover screen under a
            // separate key.
            routerBeanMap.put("app/办公用品交接", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.main.mine.ricecoin.RiceCoinActivity.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // The bare coin key and the coin-center key differ only by a suffix but resolve to
            // different classes.
            routerBeanMap.put("app/米币", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.main.mine.withdraw.WithdrawManageActivity.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // WithdrawManageActivity is the only withdraw-package target.
            routerBeanMap.put("app/提现管理", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.main.publish.live.AddLiveActivity.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // AddLiveActivity and AddVideoActivity, later, both come from publish.live with
            // separate keys.
            routerBeanMap.put("app/发布直播", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.main.mine.works.NewWorkManagementActivity.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // NewWorkManagementActivity is the mine.works management screen.
            routerBeanMap.put("app/作品管理", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.main.mine.performance.PerformanceAppraisalActivity.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // PerformanceAppraisalActivity is part of the performance group.
            routerBeanMap.put("app/绩效考核", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.main.mine.invoicingmanage.OutStockHistoryActivity.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // OutStockHistoryActivity pairs with the out-stock detail entry above.
            routerBeanMap.put("app/出库历史", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.main.mine.herolist.HeroListActivity.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // HeroListActivity comes from mine.herolist.
            routerBeanMap.put("app/英雄榜", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.main.mine.financial.collection.adapter.AccountReceiveActivity.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // AccountReceiveActivity mirrors the payable entry above; both keys must stay distinct
            // or one would overwrite the other.
            routerBeanMap.put("app/应收款项", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.main.mine.invoicingmanage.CheckHistoryActivity.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // CheckHistoryActivity pairs with CheckActivity, registered later under the count-form
            // key.
            routerBeanMap.put("app/盘点历史", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.main.mineengineeringsetting.VacationActivity.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // VacationActivity comes from mineengineeringsetting, as do the engineering,
            // common-words and prompt settings below.
            routerBeanMap.put("app/假期设置", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.main.mine.goods.newproducts.NewProductsActivity.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // NewProductsActivity is the goods.newproducts target.
            routerBeanMap.put("app/新增商品", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.main.mine.invoicingmanage.InStockHistoryActivity.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // InStockHistoryActivity pairs with InStockStatisticsActivity, registered later.
            routerBeanMap.put("app/入库历史", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.main.mine.contractmanage.ContractManageActivity.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // ContractManageActivity is the second contractmanage target.
            routerBeanMap.put("app/合同管理", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.main.index.IndexActActivity.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // IndexActActivity comes straight from ui.main.index.
            routerBeanMap.put("app/活动", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.main.mine.comprehensive.ApprenticeshipCommissionActivity.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // ApprenticeshipCommissionActivity and TeamCommissionActivity, later, are both
            // comprehensive classes under separate keys.
            routerBeanMap.put("app/师徒提成", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.main.mine.contractmanage.ContractTemplateActivity.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // ContractTemplateActivity completes the three contractmanage entries.
            routerBeanMap.put("app/合同模板", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.main.index.IndexPacActivity.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // IndexPacActivity is reached by the bare package key, not by the longer
            // package-management key above.
            routerBeanMap.put("app/主材包", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.main.index.TestActivity.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            routerBeanMap.put("app/上门历史", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.main.mine.my.fans.MyFansActivity2.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // MyFansActivity2 comes from a deeper my.fans package than the other numbered
            // my-screens.
            routerBeanMap.put("app/我的粉丝", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.main.mine.works.WorkReviewActivity.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // WorkReviewActivity is the third mine.works target.
            routerBeanMap.put("app/作品审核", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.main.mine.goods.mallmanagement.BrandsManageActivity.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // BrandsManageActivity rounds out the mallmanagement classes.
            routerBeanMap.put("app/商品品牌", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.main.mine.comprehensive.LevelActivity.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // LevelActivity and LevelSettingActivity, later, are different comprehensive classes
            // under different keys.
            routerBeanMap.put("app/级别设置", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.main.mine.financial.FinancialManagementActivity.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // FinancialManagementActivity is the financial package's management screen.
            routerBeanMap.put("app/财务管理", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.main.mine.share.UserShareActivity.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // UserShareActivity is the only share-package target.
            routerBeanMap.put("app/用户分享", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.main.publish.production.AddProductionActivity.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // AddProductionActivity is the third publish.production class.
            routerBeanMap.put("app/发布作品", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.main.mine.tasklist.TaskListActivity.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // TaskListActivity comes from mine.tasklist.
            routerBeanMap.put("app/任务榜", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.main.mine.pacmanage.PacManageActivity.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // PacManageActivity is the third pacmanage target.
            routerBeanMap.put("app/套餐管理", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.main.mine.pyramid.PyramidHistoryActivity.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // PyramidHistoryActivity pairs with the pyramid entry above.
            routerBeanMap.put("app/金字塔历史", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.main.mine.client.ClientSeaActivity.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // ClientSeaActivity is the second client target.
            routerBeanMap.put("app/客户公海", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.main.mineengineeringsetting.EngineeringSettingActivity.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // EngineeringSettingActivity is another mineengineeringsetting class.
            routerBeanMap.put("app/工程设置", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.main.mine.goods.salesstatistics.SalesStatisticsActivity.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // SalesStatisticsActivity comes from goods.salesstatistics.
            routerBeanMap.put("app/销售统计", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.mainprocess.placeorder.PlaceOrdersActivity.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // The bare order key resolves to PlaceOrdersActivity; the "/2" and "/3" keys above are
            // separate entries.
            routerBeanMap.put("app/下单", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.main.setting.dimission.DimissionProjectHandoverActivity.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // DimissionProjectHandoverActivity is another dimission handover screen.
            routerBeanMap.put("app/工程交接", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.main.setting.dimission.DimissionTemporaryTaskActivity.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // DimissionTemporaryTaskActivity is the last dimission target in the table.
            routerBeanMap.put("app/临时任务交接", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.main.mine.invoicingmanage.CheckActivity.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // CheckActivity is the count-form screen, paired with the count-history entry above.
            routerBeanMap.put("app/盘点单", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.main.mine.invoicingmanage.InStockStatisticsActivity.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // InStockStatisticsActivity pairs with the in-stock history entry.
            routerBeanMap.put("app/入库明细", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.mainprocess.design.result.SheJiHeTongDetailActivity.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // The "/1" suffix is literal key text; SheJiHeTongDetailActivity comes from
            // mainprocess.design.result.
            routerBeanMap.put("app/设计合同/1", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.main.publish.live.AddVideoActivity.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // AddVideoActivity is the second publish.live target.
            routerBeanMap.put("app/发布视频", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.main.mineengineeringsetting.CommonWordsActivity.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // CommonWordsActivity is a mineengineeringsetting class.
            routerBeanMap.put("app/常用语设置", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.main.mine.my.MyAttentionActivity2.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // MyAttentionActivity2 is referenced by its exact numbered name.
            routerBeanMap.put("app/我的关注", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.main.mine.complaint.MyComplaintActivity.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // MyComplaintActivity comes from mine.complaint, a different package from
            // complainmanage above.
            routerBeanMap.put("app/我的投诉", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.main.mine.performance.PerformanceIndexActivity.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // PerformanceIndexActivity belongs to the performance group.
            routerBeanMap.put("app/绩效系统", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.main.mine.comprehensive.GoldCoinRatioActivity.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // GoldCoinRatioActivity is another comprehensive class.
            routerBeanMap.put("app/金币比例", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.main.mine.masterapprentice.MasterApprenticeActivity.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // MasterApprenticeActivity comes from mine.masterapprentice.
            routerBeanMap.put("app/师徒关系", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.main.mine.financial.wages.daizhang.BadDebtListActivity.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // BadDebtListActivity sits in a sub-package below financial.wages.
            routerBeanMap.put("app/呆账列表", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.main.mine.goods.bargainprice.BargainPriceActivity.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // BargainPriceActivity comes from goods.bargainprice.
            routerBeanMap.put("app/拼购低价", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.main.mine.comprehensive.TeamCommissionActivity.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // TeamCommissionActivity pairs with the apprenticeship-commission entry.
            routerBeanMap.put("app/团队提成", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.main.mine.profitmanage.ProFitManageActivity.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // ProFitManageActivity is referenced with that exact casing.
            routerBeanMap.put("app/利润管理", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.main.mine.goods.systemnotification.RenovationActivity.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // RenovationActivity is taken from goods.systemnotification.
            routerBeanMap.put("app/装修商城", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.main.publish.client.AddClientActivity.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // AddClientActivity comes from publish.client.
            routerBeanMap.put("app/录入客户", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.main.mine.managementlevel.StarActivity.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // The bare star key resolves to StarActivity in managementlevel, not to either
            // performance star class.
            routerBeanMap.put("app/星级", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.main.mine.performance.PerformanceDepartmentTaskActivity.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // PerformanceDepartmentTaskActivity is the last performance target.
            routerBeanMap.put("app/部门任务", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.main.mine.financial.Income.OutcomeActivity.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // OutcomeActivity pairs with IncomeActivity near the top.
            routerBeanMap.put("app/出账列表", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.main.index.clockinnew.ClockInNewActivity.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // ClockInNewActivity comes from index.clockinnew.
            routerBeanMap.put("app/打卡", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.main.mineengineeringsetting.PromptInformationActivity.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // PromptInformationActivity is the last mineengineeringsetting entry.
            routerBeanMap.put("app/提示信息设置", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.main.mine.comprehensive.LevelSettingActivity.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // LevelSettingActivity is a different class from the LevelActivity entry above.
            routerBeanMap.put("app/综合设置", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.main.mine.pacmanage.ActivityManageActivity.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // ActivityManageActivity is a pacmanage class despite its name.
            routerBeanMap.put("app/活动管理", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.main.mine.event.IncidentActivity.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // IncidentActivity comes from mine.event.
            routerBeanMap.put("app/事件库", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.main.mine.integrate.IntegrateCenterActivity.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // IntegrateCenterActivity pairs with IntegrateNewActivity above.
            routerBeanMap.put("app/积分中心", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.main.mine.addressbook.AddressBookActivity.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // AddressBookActivity comes from mine.addressbook.
            routerBeanMap.put("app/通讯录", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.main.mine.goods.commodityattribute.CommodityAttributeActivity.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // CommodityAttributeActivity comes from goods.commodityattribute.
            routerBeanMap.put("app/商品属性", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.main.mine.invoicingmanage.InvoicingGoodsManageActivity.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // InvoicingGoodsManageActivity is the last invoicingmanage target.
            routerBeanMap.put("app/办公商品", routerBean);
        }
        
                {
            RouterBean routerBean = new RouterBean();
            routerBean.setDesc("");
            routerBean.setTargetClass(com.qy.material.ui.main.mine.sitdown.SitDownDetailsActivity.class);
            routerBean.setPageInterceptors(new java.util.ArrayList<>(0));
            // Last entry; once this put returns, initMap has finished, and everything it
            // registered is in routerBeanMap.
            routerBeanMap.put("app/连坐详情", routerBean);
        }
                     }

}
