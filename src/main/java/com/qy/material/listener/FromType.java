/*
 * Constant origin strings: the first six are written as fully qualified activity class names, and
 * the rest are plain tags whose values equal their own constant names.
 */
package com.qy.material.listener;

public interface FromType {

    //主页
    String MAIN = "com.qy.material.MainActivity";
    //新梯梯
    String MAIN_PROCESS = "com.qy.material.ui.mainprocess.MainProcessActivity";
    //新梯梯扫码完接单的界面
    String MAIN_PROCESS_TASK_LIST = "com.qy.material.ui.mainprocess.menu.task.MainProcessTaskList2Activity";

    //新梯梯扫码完接单的界面回退到新任务界面
    String NEW_TASK = "com.qy.material.ui.main.index.TaskMainActivity";
    //系统通知（问题，方案）
    String SYSTEM_NOTIFICATION = "com.qy.material.ui.main.mine.msg.SystemNotificationActivity";
    //接收任务列表（根据状态）
    String TASK_RECEIVING = "com.qy.material.ui.main.mine.task.TaskReceivingActivity";

    //案例首页
    String ADD_GOODS = "ADD_GOODS";
    /**
     * This constant has no description; its value is its own name, so a match needs exactly that
     * text.
     */
    String SUPPLIER_GOODS = "SUPPLIER_GOODS";
    //首页更多搜索
    String HOME_PAGEE_SEARCH = "HOME_PAGEE_SEARCH";
    //案例里面的好货精选页面
    String HOME_GOODS = "HOME_GOODS";
    String COST_EFFECTIVE = "COST_EFFECTIVE";
}
