/*
 * Binds cooperation records to swipeable list rows showing company, shortened contact, score, time
 * and a status label whose color and action buttons depend on cooperation status and company type.
 * Clicks store the row's bean in the shared currentBean field, then call dispatch with the
 * button's label text, which opens another screen, shows a dialog or calls the API. Successful API
 * calls post a "refresh" ResultEvent on the bus and do not change the adapter's list directly.
 * Because currentBean is written on click, every dispatched action uses the row clicked last.
 */
package com.qy.material.ui.main.mine.cooperation;

import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.GlideUtil;
import com.qy.common.util.RxUtil;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.CooperationManageBean;
import com.qy.rice_mall.event.ResultEvent;
import com.qy.material.listener.OnConfirmListener;
import com.qy.material.util.DialogHelper;
import com.qy.rice_mall.util.RxBusUtil;
import com.qy.material.util.Utils;

import java.util.List;

public class CooperationManageAdapter extends BaseQuickAdapter<CooperationManageBean, BaseViewHolder> {
    /**
     * Written by each click handler and by showWarningDialog2 just before dispatch runs; dispatch,
     * cooperationAgain and updateProfit read it. It is null until the first click, and dispatch
     * returns early in that case.
     */
    private CooperationManageBean currentBean;

    public CooperationManageAdapter(List<CooperationManageBean> list) {
        super(R.layout.item_cooperation_manage, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, CooperationManageBean bean) {
        // Stops RecyclerView from reusing this holder for other positions, so listeners and swipe
        // state set here stay with one row.
        holder.setIsRecyclable(false);
        GlideUtil.showWithUrl(bean.getLogo(), (ImageView) holder.getView(R.id.iv_user_head));
        holder.setText(R.id.tv_supplier_name, bean.getCompanyName());
        String contacts = bean.getContacts();
        // Keeps only the first four characters, so a six-character name keeps indexes 0 to 3;
        // null, empty or shorter names are left unchanged.
        if (!TextUtils.isEmpty(contacts) && contacts.length() > 4) {     //截取联系人名称前4个字
            contacts = contacts.substring(0, 4);
        }
        holder.setText(R.id.tv_phone, contacts + " " + bean.getPhone());
        holder.setText(R.id.tv_score, bean.getCompositeIndex());
        // The update time is shown when present; a null or empty update time falls back to the
        // create time.
        holder.setText(R.id.tv_time, TextUtils.isEmpty(bean.getUpdateTime()) ? bean.getCreateTime() : bean.getUpdateTime());
        if (!TextUtils.isEmpty(bean.getCompositeIndex())) {            //小于3.5分显示警告
            // setGone shows the warning when the value is true, so a score of "3.2" shows it and
            // "4.0" hides it; an empty score leaves its visibility unchanged.
            holder.setGone(R.id.view_warning, Utils.string2Double(bean.getCompositeIndex()) < 3.5);      //分数偏低
        }
        TextView bt1 = holder.getView(R.id.bt1);
        TextView bt2 = holder.getView(R.id.bt2);
        TextView bt3 = holder.getView(R.id.bt3);

        //终止合作
        holder.getView(R.id.ib_complete).setOnClickListener(v -> {
            currentBean = bean;
            dispatch("终止合作");
        });

        holder.getView(R.id.tv_phone).setOnClickListener(v -> {
            if (!TextUtils.isEmpty(bean.getPhone())) {
                Utils.toDial(mContext, bean.getPhone());
            }
        });
        //控制是否可以滑动
        ((SwipeMenuLayout) holder.getView(R.id.swipe_reveal_layout)).setSwipeEnable(bean.getCooStatus() == 5);

        // All three buttons start hidden, and the status switch below reveals only the ones it
        // passes to setBt.
        bt1.setVisibility(View.GONE);
        bt2.setVisibility(View.GONE);
        bt3.setVisibility(View.GONE);
        //点击警告图标弹出分数偏低对话框
        holder.getView(R.id.view_warning).setOnClickListener(v -> {
            // For an active cooperation (status 5) the dialog also offers termination; every other
            // status gets the dialog with only a confirm button.
            if (bean.getCooStatus() == 5) {
                showWarningDialog2(bean);
            } else {
                showWarningDialog1(bean);
            }
        });
        TextView statusView = holder.getView(R.id.tv_status);
//        1.待回复2.待审核3.合作拒绝4.合同拒绝5.已合作6.已到期7.已终止
        switch (bean.getCooStatus()) {
            case 1:
                statusView.setText("待回复");
                statusView.setTextColor(Color.parseColor("#2E99A4"));
                // Only company type 3 gets the refuse and contract buttons while awaiting a reply;
                // other types see the label only.
                if (bean.getCompanyType() == 3) {
                    setBt(bt2, "拒绝合作", bean);
                    setBt(bt3, "生成合同", bean);
                }
                break;
            case 2:
                statusView.setText("待审核");
                // Company type 2 gets an amber label and the audit button; all other types get the
                // teal label with no button.
                if (bean.getCompanyType() == 2) {
                    statusView.setTextColor(Color.parseColor("#fdc846"));
                    setBt(bt3, "审核合同", bean);
                } else {
                    statusView.setTextColor(Color.parseColor("#2E99A4"));
                }
                break;
            case 3:
                statusView.setText("合作拒绝");
                statusView.setTextColor(Color.parseColor("#FB9974"));
                if (bean.getCompanyType() == 2) {
                    setBt(bt3, "再次发起合作", bean);
                }
                break;
            case 4:
                statusView.setText("合同拒绝");
                statusView.setTextColor(Color.parseColor("#FB9974"));
                if (bean.getCompanyType() == 3) {
                    setBt(bt3, "重新发起合同", bean);
                }
                break;
            case 5:
                statusView.setText("已合作");
                statusView.setTextColor(Color.parseColor("#999999"));
                // Status 5 is the only case that uses bt1, and the only status where swiping is
                // enabled to reveal ib_complete.
                setBt(bt1, "查看合同", bean);
                break;
            case 6:
                statusView.setText("已到期");
                statusView.setTextColor(Color.parseColor("#D83232"));
                setBt(bt3, "再次发起合作", bean);
                break;
            case 7:
                statusView.setText("已终止");
                statusView.setTextColor(Color.parseColor("#D83232"));
                setBt(bt3, "再次发起合作", bean);
                break;
            // An unknown status leaves the status text and color unchanged and shows no buttons.
            default:
                break;
        }

        //点击条目跳转详情页
        holder.getView(R.id.rl_container).setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // The detail screen receives "type" false and the cooperation id.
            bundle.putBoolean("type", false);
            bundle.putString("id", bean.getCooperationId());
            CooperationManageDetailActivity.startMe(mContext, bundle);
        });
    }

    /**
     * The click passes the same label text to dispatch as its key, so any label given here must
     * exactly match a case string in dispatch.
     */
    private void setBt(TextView view, String s, CooperationManageBean bean) {
        view.setVisibility(View.VISIBLE);
        view.setText(s);
        view.setOnClickListener(v -> {
            currentBean = bean;
            dispatch(s);
        });
    }

    /**
     * Maps a label to its action for currentBean; a label matching no case does nothing.
     */
    private void dispatch(String des) {
        if (currentBean == null) {
            return;
        }
        switch (des) {
            case "拒绝合作":
                RefuseCooperateActivity.startMe(mContext, currentBean.getCooperationId());
                break;
            case "生成合同":
            case "重新发起合同":
                CreateContractActivity.startMe(mContext, currentBean.getCooperationId());
                break;
            case "再次发起合作":
                cooperationAgain();
                break;
            case "查看合同":
            case "审核合同":
                Bundle bundle = new Bundle();
                bundle.putString("id", currentBean.getCooperationId());
                AuditContactActivity.startMe(mContext, bundle);
                break;
            case "利润率":
                CooperationManageAdapter adapter = this;
                // Opens an edit dialog prefilled with the current profit and limited to decimal
                // number input; the entered text is passed to updateProfit.
                DialogHelper.showEditDialog(mContext, "利润率(%)", "请输入利润率", currentBean.getProfit(), InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL, adapter::updateProfit);
                break;
            case "终止合作":
                FinishCooperationActivity.startMe(mContext, currentBean.getCooperationId());
                break;
        }
    }

    //再次发起合作
    private void cooperationAgain() {
        // Sends the request through RxUtil.io_mainWithoutLife; failures are left to BaseObserver.
        // On success a tips dialog opens, and the refresh event is posted only when the user
        // confirms it.
        ApiUtil.getApi().cooperationAgain(currentBean.getCooperationId())
                .compose(RxUtil.io_mainWithoutLife())
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object bean) {
                        DialogHelper.showTipsDialog(CooperationManageAdapter.this.mContext, "发起成功", "请耐心等待TA的回复", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                RxBusUtil.postEvent(new ResultEvent("refresh"));
                            }
                        });
                    }
                });
    }

    private void updateProfit(String profit) {
        // The profit string is sent exactly as entered; on success the refresh event is posted at
        // once, with no dialog.
        ApiUtil.getApi().updateProfit(currentBean.getCooperationId(), profit)
                .compose(RxUtil.io_mainWithoutLife())
                .subscribe(new BaseObserver<Object>(mContext) {
                    @Override
                    public void receiveResult(Object bean) {
                        RxBusUtil.postEvent(new ResultEvent("refresh"));         //刷新列表
                    }
                });
    }

    /**
     * Shows the score warning for a row that is not active; it only displays the company name and
     * leaves currentBean unchanged.
     */
    private void showWarningDialog1(CooperationManageBean bean) {
        AlertDialog dialog = new AlertDialog.Builder(mContext).create();
        View view = LayoutInflater.from(mContext).inflate(R.layout.widget_dialog_score_low1, null, false);
        dialog.setView(view);
        TextView tvShopName = view.findViewById(R.id.tv_shop_name);
        tvShopName.setText(bean.getCompanyName());
        view.findViewById(R.id.bt_confirm).setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.show();
        DialogHelper.setBg(mContext, dialog);
    }

    private void showWarningDialog2(CooperationManageBean currentBean) {
        // The parameter shadows the field; copying it into the field lets the terminate button's
        // dispatch act on this row.
        this.currentBean = currentBean;
        AlertDialog dialog = new AlertDialog.Builder(mContext).create();
        View view = LayoutInflater.from(mContext).inflate(R.layout.widget_dialog_score_low2, null, false);
        dialog.setView(view);
        TextView tvShopName = view.findViewById(R.id.tv_shop_name);
        tvShopName.setText(currentBean.getCompanyName());
        view.findViewById(R.id.bt_confirm).setOnClickListener(v -> {
            dialog.dismiss();
        });
        view.findViewById(R.id.bt_terminate).setOnClickListener(v -> {
            dialog.dismiss();
            // The dialog is dismissed first, then the terminate screen opens for the stored bean.
            dispatch("终止合作");
        });
        dialog.show();
        DialogHelper.setBg(mContext, dialog);
    }

}
