package com.qy.material.util;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.qy.common.base.BaseObserver;
import com.qy.common.util.RxUtil;
import com.qy.common.util.SpUtil;
import com.qy.common.util.ToastUtil;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.DataMsgBean;
import com.qy.material.bean.TitMsgBean;
import com.qy.material.listener.OnGetDataListener;
import com.qy.material.ui.main.mine.task.TasksTemporaryActivity;
import com.qy.material.ui.mainprocess.beihuo.StockUpActivity;
import com.qy.material.ui.mainprocess.celiang.CeLiangGoodsListActivity;
import com.qy.material.ui.mainprocess.confirm.ConfirmGoodsListActivity;
import com.qy.material.ui.mainprocess.fuchi.RulerGoodsListActivity;
import com.qy.material.ui.mainprocess.goodsback.BackGoodsListActivity;
import com.qy.material.ui.mainprocess.install.InstallGoodsListActivity;
import com.qy.material.ui.mainprocess.outimage.OutImageGoodsListActivity;
import com.qy.material.ui.mainprocess.placeorder.PlaceOrdersActivity;
import com.qy.material.ui.mainprocess.precheck.PreCheckGoodsListActivity;
import com.qy.material.ui.mainprocess.songhuo.DeliverGoodsListActivity;
import com.xiaojinzi.component.impl.AppRouterGenerated;
import com.xiaojinzi.component.impl.Router;

import java.util.Map;

/**
 * Opens the screen that a project node, a task or a message names.
 * <ul>
 * <li>A payload with androidUrl names its activity (relative to com.qy.material or fully
 * qualified); its fields go along as extras (see UiHelper.goToDetailPage).</li>
 * <li>Otherwise the node name and jump type pick a route "app/&lt;node&gt;/&lt;jumpType&gt;" (folded by
 * MainProcessTransHelper), then "app/&lt;node&gt;", and else the node's goods list by the kind of node
 * (测量, 出图, 复尺, 确认, 下单, 备货, 送货/初送, 安装/初装, 预检, 回货).</li>
 * </ul>
 */
public class JumpUtil {

    private static final String APP_PACKAGE = "com.qy.material";
    private static Map<String, ?> sRoutes;

    /**
     * The node gate: asks the server whether the node may be worked on now. When it may, listener
     * runs; when it may not, the reason is shown and nothing opens.
     */
    public static void getTitMsg(Context context, String nodeId, OnGetDataListener<TitMsgBean> listener) {
        ApiUtil.getApi().getTitMsg(nodeId).compose(RxUtil.io_mainWithoutLife())
                .subscribe(new BaseObserver<TitMsgBean>(context) {
                    @Override
                    public void receiveResult(TitMsgBean bean) {
                        if (bean == null || bean.isOk()) {
                            if (listener != null) {
                                listener.onGetData(bean);
                            }
                        } else {
                            DialogHelper.showSingleTipsDialog(context, bean.getMsg(), null);
                        }
                    }
                });
    }

    /** A node row of a material category on the process map: opens that node's goods list. */
    public static void jumpToMaterial(Context context, String homeId, String nodeId, String cateName, String nodeName) {
        if (!openGoodsList(context, homeId, nodeId, nodeName, null)) {
            ToastUtil.showShortToast(TextUtils.isEmpty(cateName) ? "暂不支持查看该节点" : cateName + "：暂不支持查看该节点");
        }
    }

    /** A project node with the server's jump type (project documents, tasks, messages). */
    public static void disPatch(Context context, DataMsgBean dataMsg, String jumpType) {
        if (dataMsg == null) {
            return;
        }
        String nodeName = dataMsg.getNodeName();
        String homeId = dataMsg.getHomeId();
        if (!TextUtils.isEmpty(homeId)) {
            SpUtil.putValue(SpUtil.HOME_ID, homeId);
        }
        if (TextUtils.isEmpty(nodeName)) {
            ToastUtil.showShortToast("暂无可查看的内容");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("homeId", homeId);
        bundle.putString("nodeId", dataMsg.getNodeId());
        bundle.putString("id", TextUtils.isEmpty(dataMsg.getId()) ? dataMsg.getNodeId() : dataMsg.getId());
        bundle.putString("title", nodeName);
        bundle.putString("jumpType", jumpType);
        bundle.putString("type", jumpType);
        if (!TextUtils.isEmpty(jumpType)) {
            String key = MainProcessTransHelper.transName(nodeName + "/" + jumpType);
            if (hasRoute(key)) {
                // the screens behind "name/N" routes read their jump type as an int
                if (TextUtils.isDigitsOnly(jumpType)) {
                    bundle.putInt("type", Integer.parseInt(jumpType));
                }
                Router.with(context).host("app").path(key).putAll(bundle).forward();
                return;
            }
        }
        if (hasRoute(nodeName)) {
            Router.with(context).host("app").path(nodeName).putAll(bundle).forward();
            return;
        }
        if (!openGoodsList(context, homeId, dataMsg.getNodeId(), nodeName, jumpType)) {
            ToastUtil.showShortToast("暂不支持查看该节点");
        }
    }

    /** A task's or message's payload (JSON of DataMsgBean). */
    public static void jumpActivity(Context context, String dataMsg) {
        if (TextUtils.isEmpty(dataMsg)) {
            ToastUtil.showShortToast("暂无可查看的内容");
            return;
        }
        DataMsgBean bean = GsonUtil.parseJsonToBean(dataMsg, DataMsgBean.class);
        if (bean == null) {
            ToastUtil.showShortToast("暂无可查看的内容");
            return;
        }
        if (!TextUtils.isEmpty(bean.getAndroidUrl())) {
            if (!TextUtils.isEmpty(bean.getHomeId())) {
                SpUtil.putValue(SpUtil.HOME_ID, bean.getHomeId());
            }
            Map<String, Object> map = GsonUtil.parseJsonToMap(dataMsg);
            String url = bean.getAndroidUrl();
            map.put("androidUrl", url.startsWith(APP_PACKAGE + ".") ? url : APP_PACKAGE + "." + (url.startsWith(".") ? url.substring(1) : url));
            if (!TextUtils.isEmpty(bean.getId())) {
                map.put("id", bean.getId());
            }
            UiHelper.goToDetailPage(context, GsonUtil.toJson(map), bean.getId());
            return;
        }
        disPatch(context, bean, bean.getType());
    }

    /**
     * A task of the task lists. Temporary tasks (eventType 3) open their own detail; project and
     * daily tasks open what their dataMsg names.
     */
    public static void jumpByTask(Context context, int eventType, int status, String taskId, String dataMsg) {
        if (eventType == 3) {
            TasksTemporaryActivity.startMe(context, taskId);
            return;
        }
        jumpActivity(context, dataMsg);
    }

    private static boolean hasRoute(String path) {
        if (sRoutes == null) {
            AppRouterGenerated generated = new AppRouterGenerated();
            generated.initMap();
            sRoutes = generated.getRouterMap();
        }
        return sRoutes.containsKey("app/" + path);
    }

    /** The goods list of a node, by the kind of node its name tells. */
    private static boolean openGoodsList(Context context, String homeId, String nodeId, String nodeName, String jumpType) {
        if (TextUtils.isEmpty(nodeName)) {
            return false;
        }
        if (!TextUtils.isEmpty(homeId)) {
            SpUtil.putValue(SpUtil.HOME_ID, homeId);
        }
        if (nodeName.contains("测量")) {
            CeLiangGoodsListActivity.startMe(context, homeId, nodeId);
        } else if (nodeName.contains("出图")) {
            OutImageGoodsListActivity.startMe(context, homeId, nodeId);
        } else if (nodeName.contains("复尺")) {
            RulerGoodsListActivity.startMe(context, homeId, nodeId);
        } else if (nodeName.contains("确认")) {
            ConfirmGoodsListActivity.startMe(context, homeId, nodeId);
        } else if (nodeName.contains("下单")) {
            PlaceOrdersActivity.startMe(context, homeId, nodeId, nodeName);
        } else if (nodeName.contains("备货")) {
            StockUpActivity.startMe(context, nodeId, nodeName, TextUtils.isEmpty(jumpType) ? 2 : Utils.string2Int(jumpType));
        } else if (nodeName.contains("送货") || nodeName.contains("初送")) {
            DeliverGoodsListActivity.startMe(context, homeId, nodeId);
        } else if (nodeName.contains("安装") || nodeName.contains("初装")) {
            InstallGoodsListActivity.startMe(context, nodeId, homeId);
        } else if (nodeName.contains("预检")) {
            PreCheckGoodsListActivity.startMe(context, nodeId, homeId);
        } else if (nodeName.contains("回货")) {
            BackGoodsListActivity.startMe(context, nodeId, homeId);
        } else {
            return false;
        }
        return true;
    }
}
