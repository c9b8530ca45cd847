/*
 * Static Android UI helpers used across the material screens. They build empty-state views, fill
 * amount rows into a MyLinearLayout from a SettlePMEchoBean by its jumpType, and open screens by
 * packing Intents or Bundles. They also build clickable agreement and tip text, share links
 * through the Umeng share SDK, render and validate measurement messages stored as JSON, and
 * download and open CAD files. goodsIsInvalid and getTitMsg send an ApiUtil request and act only
 * inside the observer callback. The only shared state is the static default share listener at the
 * end.
 */
package com.qy.material.util;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.InputType;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qy.common.base.BaseObserver;
import com.qy.common.util.LogUtil;
import com.qy.common.util.RxUtil;
import com.qy.common.util.ToastUtil;
import com.qy.common.util.ToastUtils;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.CeLiangDataMsgBean;
import com.qy.material.bean.CeLiangEchoBean;
import com.qy.material.bean.CeLiangInputBean;
import com.qy.material.bean.CeLiangMsgBean1;
import com.qy.material.bean.CeLiangMsgBean2;
import com.qy.material.bean.CeLiangMsgBean3;
import com.qy.material.bean.CeLiangMsgBean4;
import com.qy.material.bean.CeLiangSizeBean;
import com.qy.material.bean.CollectionDetailsBean;
import com.qy.material.bean.ExtraMoneyBean;
import com.qy.material.bean.ExtraMoneyBean2;
import com.qy.material.bean.MaterialFeeDetailsBean;
import com.qy.material.bean.MsgContentBean;
import com.qy.material.bean.SettlePMEchoBean;
import com.qy.material.bean.TipsBean;
import com.qy.material.bean.TipsParamsBean;
import com.qy.material.listener.OnGetDataListener;
import com.qy.material.ui.auth.recharge.VipTermsServiceActivity;
import com.qy.material.ui.chat.ChatActivity;
import com.qy.material.ui.main.choosecar.GoodsStatusBean;
import com.qy.material.ui.main.mine.my.collection.CompanyDetailActivity;
import com.qy.material.ui.main.mine.pacmanage.MaterialPacDetailActivity;
import com.qy.material.ui.main.publish.production.ProductionActivity;
import com.qy.material.ui.main.publish.production.VrProductionActivity;
import com.qy.material.ui.main.shop.ShopGoodsDetailActivity;
import com.qy.material.ui.mainprocess.menu.settlement.DamagesDetailActivity;
import com.qy.material.ui.mainprocess.menu.settlement.MaterialDetailsAdapter;
import com.qy.material.ui.mainprocess.menu.settlement.SupplierChangeDetail2Activity;
import com.qy.material.ui.mainprocess.menu.settlement.auxiliary.OrderAmountDetailActivity;
import com.qy.material.widget.InterceptClickLinearLayout;
import com.qy.material.widget.MyLinearLayout;
import com.qy.rice_mall.widget.SelfAdaptionImageView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.File;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Every member is static, so callers never create an instance. Most methods need a Context, and
 * the share methods need an Activity. Methods that change views must run on the thread that owns
 * those views, as Android requires.
 */
public class UiHelper {
    /**
     * 通用空列表数据
     */
    public static View getEmptyViewCommon(Context context) {
        // Inflates with a null parent and attachToRoot false, so the caller decides where the view
        // goes, for example as an adapter's empty view. Layout params from the XML root only apply
        // once the view is added to a parent.
        return LayoutInflater.from(context).inflate(R.layout.layout_empty_home, null, false);
    }


    /**
     * Builds the standard empty view: the image from res, a tip text chosen from res, and an
     * optional action button. The view is returned unattached.
     */
    public static View getEmptyView(Context context, int res, View.OnClickListener onClickListener) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_empty, null, false);
        SelfAdaptionImageView ivEmpty = view.findViewById(R.id.iv_empty);
        ivEmpty.setImageResource(res);
        TextView tvTips = view.findViewById(R.id.tv_tips);
        MyTextView tvAdd = view.findViewById(R.id.tv_add);
        // This default survives only for pic_empty_evaluate and pic_empty_charge, whose cases
        // leave text untouched. The default branch replaces it with an empty string for any
        // resource not listed.
        String text = "这里空空如也~";
        switch (res) {
            case R.drawable.pic_empty_shopping_car:
                text = "您的购物车空空如也~";
                // The icon is removed only for the shopping-cart case. Every other case keeps
                // whatever icon tv_add has from the layout.
                tvAdd.setText("去选购");
                tvAdd.setDrawableNone();
                break;
            case R.drawable.pic_empty_message:
                text = "暂无消息~";
                break;
            case R.drawable.pic_empty_address:
                text = "您还没有收货地址哦~";
                tvAdd.setText("新建地址");
                break;
            case R.drawable.pic_empty_order:
            case R.drawable.pic_empty_order_together:
                text = "暂无订单,快去逛逛吧~";
                break;
            case R.drawable.pic_empty_bank_card:
                text = "您还没有绑定银行卡哦~";
                tvAdd.setText("添加银行卡");
                break;
            case R.drawable.pic_empty_project:
                text = "暂无客户,快去寻找客户吧~";
                break;
            case R.drawable.pic_empty_evaluate:
                break;
            case R.drawable.pic_empty_sofa:
            case R.drawable.pic_empty_sofa_black:
                text = "暂无评论,来抢沙发";
                break;
            case R.drawable.pic_empty_collocation:
                text = "您还没有收藏,快去逛逛吧~";
                break;
            case R.drawable.pic_pinpai_empty:
                text = "空空如也~";
                tvAdd.setText("添加品牌");
                break;
            case R.drawable.pic_empty_diary:
                text = "记录家的历程,交流装修经验~";
                tvAdd.setText("开始记录");
                break;
            case R.drawable.pic_empty_charge:
                tvAdd.setText("创建账本");
                break;
            case R.drawable.pic_empty_bill:
                text = "风生水起靠自己,我在等你记一笔~";
                break;
            case R.drawable.pic_empty_likes_video:
                text = "您还没有点赞过视频哦~";
                break;
            case R.drawable.pic_empty_search:
                text = "无搜索结果,换个词试试吧~";
                break;
            case R.drawable.pic_empty_subscribe:
                text = "您目前没有预约装修公司~";
                break;
            case R.drawable.empty_ma:
                text = "暂无徒弟~";
                break;
            default:
                text = "";
        }
        tvTips.setText(text);
        // Without a listener, fl_bt keeps its layout visibility. With one, it is shown and wired,
        // then hidden again for the apprentice tip, so the empty_ma image never gets a button even
        // when a listener is passed.
        if (onClickListener != null) {
            View flBt = view.findViewById(R.id.fl_bt);
            flBt.setVisibility(View.VISIBLE);
            flBt.setOnClickListener(onClickListener);
            // The match is on the exact tip string rather than on res. Changing the wording in the
            // empty_ma case therefore also needs a change here, or the button appears.
            if ("暂无徒弟~".equals(text)) {
                flBt.setVisibility(View.GONE);
            }
        }
        return view;
    }

    /**
     * Same mapping as getEmptyView but inflates the white layout. The case list differs: it adds
     * pic_empty_task and pic_commom_empty (with a settings label) and has no pic_pinpai_empty
     * case, so that image falls to the empty default here.
     */
    public static View getEmptyViewWhite(Context context, int res, View.OnClickListener onClickListener) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_empty_white, null, false);
        SelfAdaptionImageView ivEmpty = view.findViewById(R.id.iv_empty);
        ivEmpty.setImageResource(res);
        TextView tvTips = view.findViewById(R.id.tv_tips);
        MyTextView tvAdd = view.findViewById(R.id.tv_add);
        String text = "这里空空如也~";
        switch (res) {
            case R.drawable.pic_empty_shopping_car:
                text = "您的购物车空空如也~";
                tvAdd.setText("去选购");
                tvAdd.setDrawableNone();
                break;
            case R.drawable.pic_empty_message:
                text = "暂无消息~";
                break;
            case R.drawable.pic_empty_address:
                text = "您还没有收货地址哦~";
                tvAdd.setText("新建地址");
                break;
            case R.drawable.pic_empty_order:
                text = "暂无订单,快去逛逛吧~";
                break;
            case R.drawable.pic_empty_bank_card:
                text = "您还没有绑定银行卡哦~";
                tvAdd.setText("添加银行卡");
                break;
            case R.drawable.pic_empty_project:
                text = "暂无客户,快去寻找客户吧~";
                break;
            case R.drawable.pic_empty_evaluate:
                break;
            case R.drawable.pic_empty_sofa:
            case R.drawable.pic_empty_sofa_black:
                text = "暂无评论,来抢沙发";
                break;
            case R.drawable.pic_empty_collocation:
                text = "您还没有收藏,快去逛逛吧~";
                break;
            case R.drawable.pic_empty_diary:
                text = "记录家的历程,交流装修经验~";
                tvAdd.setText("开始记录");
                break;
            case R.drawable.pic_empty_charge:
                tvAdd.setText("创建账本");
                break;
            case R.drawable.pic_empty_bill:
                text = "风生水起靠自己,我在等你记一笔~";
                break;
            case R.drawable.pic_empty_likes_video:
                text = "您还没有点赞过视频哦~";
                break;
            case R.drawable.pic_empty_search:
                text = "无搜索结果,换个词试试吧~";
                break;
            case R.drawable.empty_ma:
                text = "暂无徒弟~";
                break;
            case R.drawable.pic_empty_order_together:
                text = "暂无订单,快去逛逛吧~";
                break;
            case R.drawable.pic_empty_subscribe:
                text = "您目前没有预约装修公司~";
                break;
            case R.drawable.pic_empty_task:
                text = "您当前没有任务哦~";
                break;
            case R.drawable.pic_commom_empty:
                text = "空空如也~";
                tvAdd.setText("点击设置");
                break;
            default:
                text = "";
        }
        tvTips.setText(text);
        if (onClickListener != null) {
            View flBt = view.findViewById(R.id.fl_bt);
            flBt.setVisibility(View.VISIBLE);
            flBt.setOnClickListener(onClickListener);
            // Same string check as in getEmptyView. Keep both in step with the empty_ma text.
            if ("暂无徒弟~".equals(text)) {
                flBt.setVisibility(View.GONE);
            }
        }
        return view;
    }

    /**
     * The caller supplies both texts directly, so there is no resource-to-text mapping. res only
     * sets the image.
     */
    public static View getEmptyView(Context context, int res, String text, String textBt, View.OnClickListener onClickListener) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_empty, null, false);
        SelfAdaptionImageView ivEmpty = view.findViewById(R.id.iv_empty);
        ivEmpty.setImageResource(res);
        TextView tvTips = view.findViewById(R.id.tv_tips);
        MyTextView tvAdd = view.findViewById(R.id.tv_add);
        tvAdd.setText(textBt);
        tvTips.setText(text);
        if (onClickListener != null) {
            View flBt = view.findViewById(R.id.fl_bt);
            flBt.setVisibility(View.VISIBLE);
            flBt.setOnClickListener(onClickListener);
            // An empty or null button label hides the button even when a listener is passed. The
            // listener is still set, but nothing visible can trigger it.
            if (TextUtils.isEmpty(textBt)) {
                flBt.setVisibility(View.GONE);
            }
        }
        return view;
    }

    /**
     * Always uses the common empty image and clears the button's left icon by setting bg_null.
     * Unlike the other variants, a listener always makes the button visible, even when textBt is
     * empty.
     */
    public static View getEmptyView2(Context context, String text, String textBt, View.OnClickListener onClickListener) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_empty, null, false);
        SelfAdaptionImageView ivEmpty = view.findViewById(R.id.iv_empty);
        ivEmpty.setImageResource(R.drawable.pic_commom_empty);
        TextView tvTips = view.findViewById(R.id.tv_tips);
        MyTextView tvAdd = view.findViewById(R.id.tv_add);
        tvAdd.setText(textBt);
        tvAdd.setDrawableLeft(R.drawable.bg_null);
        tvTips.setText(text);
        if (onClickListener != null) {
            View flBt = view.findViewById(R.id.fl_bt);
            flBt.setVisibility(View.VISIBLE);
            flBt.setOnClickListener(onClickListener);
        }
        return view;
    }


    /**
     * A null or empty androidUrl does nothing. Otherwise it must be a JSON object whose androidUrl
     * field holds the activity class to open inside the com.qy.material package; without that
     * field nothing starts either.
     */
    public static void goToDetailPage(Context context, String androidUrl, String detailsID) {
        if (!TextUtils.isEmpty(androidUrl)) {
            // The JSON is flattened into a map. Each value's runtime type then decides which
            // putExtra overload is used in the loop below.
            HashMap<String, Object> map = GsonUtil.parseJsonToMap(androidUrl);
            String param = (String) map.get("androidUrl");
            // jumpType goes through getIdStr, so a numeric 12.0 becomes the string "12". homeId,
            // nodeId and id are cast to String, so in the JSON they must be strings or absent, or
            // the cast throws ClassCastException.
            String jumpType = getIdStr(map.get("jumpType"));
            String homeId = (String) map.get("homeId");
            String nodeId = (String) map.get("nodeId");
            String id = (String) map.get("id");
            if (!TextUtils.isEmpty(param)) {
                Intent intent = new Intent();
                Set<String> set = map.keySet();
                Iterator<String> iterator = set.iterator();
                // Copies every top-level entry into the intent. Strings are stored as String
                // extras, with nodeName renamed to title. Numbers whose key contains Id become
                // integer strings, other numbers are stored as Serializable Number extras, and
                // booleans as booleans. Nested objects, arrays and nulls are skipped.
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    Object o = map.get(key);
                    if (o instanceof String) {
                        if ("nodeName".equals(key)) {
                            intent.putExtra("title", (String) o);
                        } else {
                            intent.putExtra(key, (String) o);
                        }
                    } else if (o instanceof Number) {
                        // The test is a case-sensitive substring match. homeId and userId match,
                        // but id and ID do not, so userId 305.0 is stored as "305" while a numeric
                        // id keeps its Number form.
                        if (key.contains("Id")) {
                            intent.putExtra(key, getIdStr(o));
                        } else {
                            intent.putExtra(key, (Number) o);
                        }
                    } else if (o instanceof Boolean) {
                        intent.putExtra(key, (Boolean) o);
                    }
                }

                // The component and the explicit extras below are set after the loop, so they
                // overwrite any same-named values the loop copied. For example, a type key in the
                // JSON is replaced by jumpType.
                intent.setComponent(new ComponentName("com.qy.material", param));
                intent.putExtra("homeId", homeId);
                intent.putExtra("nodeId", nodeId);
                intent.putExtra("id", id);
                intent.putExtra("detailsID", detailsID);
                // jumpType is stored under both jumpType and type, so the target screen can read
                // either key. When the JSON has no jumpType, both hold an empty string.
                intent.putExtra("jumpType", jumpType);

                intent.putExtra("type", jumpType);

                context.startActivity(intent);
            }
        }
    }

    /**
     * Converts any object through its String form into a BigDecimal and truncates toward zero with
     * intValue: 12.0 gives "12", 7.9 gives "7", -3.5 gives "-3". Non-numeric text throws
     * NumberFormatException, values beyond int range keep only their low 32 bits, and null gives
     * an empty string.
     */
    public static String getIdStr(Object object) {
        if (object != null) {
            String s = String.valueOf(object);
            return String.valueOf(new BigDecimal(s).intValue());
        } else {
            return "";
        }
    }


    //额外费用（可申请金额）
    public static String getCanApplyAmountDetail(String s) {
        // Parses s as a JSON list of name and money entries and joins them as "name：money元" lines,
        // with no newline after the last one. Entries A/100 and B/50 give "A：100元\nB：50元". An
        // empty list gives an empty string.
        StringBuilder canApplyAmountDetail = new StringBuilder();
        List<ExtraMoneyBean> canApplyAmountDetailBeans = GsonUtil.parseJsonToList(s, new TypeToken<List<ExtraMoneyBean>>() {
        }.getType());
        if (!Utils.isEmptyList(canApplyAmountDetailBeans)) {
            for (int i = 0; i < canApplyAmountDetailBeans.size(); i++) {
                ExtraMoneyBean bean = canApplyAmountDetailBeans.get(i);
                // The last element is found by index so no trailing newline is written.
                // getExtraAmountList reaches the same shape by deleting the final character
                // instead.
                if (i == canApplyAmountDetailBeans.size() - 1) {
                    canApplyAmountDetail.append(bean.getName()).append("：").append(bean.getMoney()).append("元");
                } else {
                    canApplyAmountDetail.append(bean.getName()).append("：").append(bean.getMoney()).append("元").append("\n");
                }
            }
        }

        return canApplyAmountDetail.toString();
    }

    //附加费金额
    public static String getExtraAmount(String s) {
        // Sums each entry's value through Utils.string2Double and returns the double as text. No
        // entries gives "0.0"; values 10 and 2.5 give "12.5". Callers append the 元 unit
        // themselves.
        double amount = 0.0;
        List<ExtraMoneyBean2> canApplyAmountDetailBeans = GsonUtil.parseJsonToList(s, new TypeToken<List<ExtraMoneyBean2>>() {
        }.getType());
        if (!Utils.isEmptyList(canApplyAmountDetailBeans)) {
            for (ExtraMoneyBean2 bean : canApplyAmountDetailBeans) {
                amount += Utils.string2Double(bean.getValue());
            }
        }
        return amount + "";
    }

    //付加费
    private static String getExtraAmountList(String s) {
        // Writes one "name：value元" line per entry, each ending in a newline, then drops the final
        // character so the text has no trailing newline. Entries X/30 and Y/20 give
        // "X：30元\nY：20元".
        StringBuilder canApplyAmountDetail = new StringBuilder();
        List<ExtraMoneyBean2> canApplyAmountDetailBeans = GsonUtil.parseJsonToList(s, new TypeToken<List<ExtraMoneyBean2>>() {
        }.getType());
        if (!Utils.isEmptyList(canApplyAmountDetailBeans)) {
            for (ExtraMoneyBean2 bean : canApplyAmountDetailBeans) {
                canApplyAmountDetail.append(bean.getName()).append("：").append(bean.getValue()).append("元").append("\n");
            }
            // Guards deleteCharAt, which would throw StringIndexOutOfBoundsException on an empty
            // builder.
            if (canApplyAmountDetail.length() > 0) {
                canApplyAmountDetail.deleteCharAt(canApplyAmountDetail.length() - 1);
            }
        }

        return canApplyAmountDetail.toString();
    }

    /**
     * Breakdown text shown under the order-amount row for several jumpType groups.
     */
    private static String getApplyDetails(SettlePMEchoBean mData) {
        // One "node：实收amount元" line per apply detail, then the unpaid-amount line. Even with no
        // details the result is "未收金额: X元", so the breakdown is never empty.
        StringBuilder stringBuilder = new StringBuilder();
        if (!Utils.isEmptyList(mData.getApplyDetails())) {
            for (CollectionDetailsBean bean : mData.getApplyDetails()) {
                stringBuilder.append(bean.getNodeName()).append("：").append("实收").append(bean.getPaidInAmount()).append("元").append("\n");
            }
        }
        return stringBuilder.append("未收金额: ").append(mData.getNoPaidInAmount()).append("元").toString();
    }

    /**
     * Builds the amount rows for one settlement record; which rows appear depends only on
     * jumpType.
     */
    public static void setMaterialAmountList(Context context, SettlePMEchoBean mData, MyLinearLayout myLinearLayout) {
        // Rows are cleared first, so calling this again after the data changes does not duplicate
        // them. A jumpType not listed below leaves the layout empty.
        myLinearLayout.removeAllViews();
        switch (mData.getJumpType()) {
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
            case 36:
                // Types 26 through 36 show five rows. The first three are the available, applied
                // and total order amounts. The fourth is the available order total with its
                // per-item breakdown from getCanApplyAmountDetail. The last is a change-amount row
                // that opens the change detail screen for homeSellId. Rows appear in the order of
                // the chained calls.
                myLinearLayout.addData("可申请金额:", mData.getCanApplyAmount() + "元", true, Gravity.START)
                        .addData("已申请金额:", mData.getAppliedAmount() + "元", true, Gravity.START)
                        .addData("总订货款:", mData.getOrderAmount() + "元", true, Gravity.START)
                        .addDataWithOther("可申请订货款:", mData.getCanApplyAmountTotal(), "元", getCanApplyAmountDetail(mData.getCanApplyAmountDetail()))
                        .addClickData("变更金额:", mData.getChangeAmount() + "元", (v) -> {
                            SupplierChangeDetail2Activity.startMe(context, mData.getHomeSellId());
                        }, true)
                ;
                break;
            case 37:
            case 39:
                // Types 37 and 39 show the receivable amount, the order amount with the
                // collected/unpaid breakdown from getApplyDetails, and clickable change and
                // penalty rows. The penalty row opens the damages screen for homeId rather than
                // homeSellId.
                myLinearLayout.addData("应结金额:", mData.getReceivableAmount() + "元", true, Gravity.START)
                        .addDataWithOther("订货款:", mData.getOrderAmount(), "元", getApplyDetails(mData))
                        .addClickData("变更金额:", mData.getChangeAmount() + "元", (v) -> {
                            SupplierChangeDetail2Activity.startMe(context, mData.getHomeSellId());
                        }, false)
                        .addClickData("违约金:", mData.getPenaltyAmount() + "元", (v) -> {
                            DamagesDetailActivity.startMe(context, mData.getHomeId());
                        }, true)
                ;
                break;
            case 38:
                // Type 38 shows the rows of 37 and 39 without the receivable-amount row.
                myLinearLayout.addDataWithOther("订货款:", mData.getOrderAmount(), "元", getApplyDetails(mData))
                        .addClickData("变更金额:", mData.getChangeAmount() + "元", (v) -> {
                            SupplierChangeDetail2Activity.startMe(context, mData.getHomeSellId());
                        }, false)
                        .addClickData("违约金:", mData.getPenaltyAmount() + "元", (v) -> {
                            DamagesDetailActivity.startMe(context, mData.getHomeId());
                        }, true)
                ;
                break;

            case 40:
            case 41:
            case 42:
            case 43:
            case 44:
            case 45:
            case 46:
                // Types 40 through 46 add an additional-cost row to the 37/39 rows. Its total
                // comes from getExtraAmount and its breakdown from getExtraAmountList, both
                // parsing the same additionalCost JSON.
                myLinearLayout.addData("应结金额:", mData.getReceivableAmount() + "元", true, Gravity.START)
                        .addDataWithOther("订货款:", mData.getOrderAmount(), "元", getApplyDetails(mData))
                        .addClickData("变更金额:", mData.getChangeAmount() + "元", (v) -> {
                            SupplierChangeDetail2Activity.startMe(context, mData.getHomeSellId());
                        }, false)
                        .addClickData("违约金:", mData.getPenaltyAmount() + "元", (v) -> {
                            DamagesDetailActivity.startMe(context, mData.getHomeId());
                        }, false)
                        .addDataWithOther("附加费用:", getExtraAmount(mData.getAdditionalCost()), "元", getExtraAmountList(mData.getAdditionalCost()))
                ;
                break;
            default:
                break;
        }
    }

    /**
     * Same clear-and-rebuild pattern as setMaterialAmountList for another range of jumpType
     * values. Here the order amount is a plain row without a breakdown.
     */
    public static void setMaterialMainAmountList(Context context, SettlePMEchoBean mData, MyLinearLayout myLinearLayout) {
        myLinearLayout.removeAllViews();
        switch (mData.getJumpType()) {
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
                // Types 17 through 24 show the receivable, order, change and penalty rows, plus
                // the additional-cost total and its breakdown.
                myLinearLayout.addData("应结金额:", mData.getReceivableAmount() + "元", true, Gravity.START)
                        .addData("订货款:", mData.getOrderAmount() + "元", true, Gravity.START)
                        .addClickData("变更金额:", mData.getChangeAmount() + "元", (v) -> {
                            SupplierChangeDetail2Activity.startMe(context, mData.getHomeSellId());
                        }, false)
                        .addClickData("违约金:", mData.getPenaltyAmount() + "元", (v) -> {
                            DamagesDetailActivity.startMe(context, mData.getHomeId());
                        }, false)
                        .addDataWithOther("附加费用:", getExtraAmount(mData.getAdditionalCost()), "元", getExtraAmountList(mData.getAdditionalCost()))

                ;
                break;
            case 15:
                // Type 15 has no receivable row, types 14 and 16 include it, and neither group has
                // the additional-cost row.
                myLinearLayout.addData("订货款:", mData.getOrderAmount() + "元", true, Gravity.START)
                        .addClickData("变更金额:", mData.getChangeAmount() + "元", (v) -> {
                            SupplierChangeDetail2Activity.startMe(context, mData.getHomeSellId());
                        }, false)
                        .addClickData("违约金:", mData.getPenaltyAmount() + "元", (v) -> {
                            DamagesDetailActivity.startMe(context, mData.getHomeId());
                        }, true)
                ;
                break;
            case 14:
            case 16:
                myLinearLayout.addData("应结金额:", mData.getReceivableAmount() + "元", true, Gravity.START)
                        .addData("订货款:", mData.getOrderAmount() + "元", true, Gravity.START)
                        .addClickData("变更金额:", mData.getChangeAmount() + "元", (v) -> {
                            SupplierChangeDetail2Activity.startMe(context, mData.getHomeSellId());
                        }, false)
                        .addClickData("违约金:", mData.getPenaltyAmount() + "元", (v) -> {
                            DamagesDetailActivity.startMe(context, mData.getHomeId());
                        }, true)
                ;
                break;
            default:
                break;
        }
    }

    /**
     * Another clear-and-rebuild variant. The order-amount row embeds a MaterialDetailsAdapter over
     * getMaterialDetails, and there is no change-amount row.
     */
    public static void setAMaterialAmountList(Context context, SettlePMEchoBean mData, MyLinearLayout myLinearLayout) {
        myLinearLayout.removeAllViews();
        switch (mData.getJumpType()) {
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
                myLinearLayout.addData("应结金额:", mData.getReceivableAmount() + "元", true, Gravity.START)
                        .addDataWithOther(context, "订货款:", mData.getOrderAmount() + "元",
                                new MaterialDetailsAdapter(mData.getMaterialDetails()),
                                new OnGetDataListener<MaterialFeeDetailsBean>() {
                                    @Override
                                    public void onGetData(MaterialFeeDetailsBean bean) {
                                        // Tapping an entry in that list opens the order amount
                                        // detail for the same homeId and the tapped entry's
                                        // nodeId.
                                        OrderAmountDetailActivity.startMe(context, mData.getHomeId(), bean.getNodeId());
                                    }
                                })
                        .addClickData("违约金:", mData.getPenaltyAmount() + "元", (v) -> {
                            DamagesDetailActivity.startMe(context, mData.getHomeId());
                        }, false)
                        .addDataWithOther("附加费用:", getExtraAmount(mData.getAdditionalCost()), "元", getExtraAmountList(mData.getAdditionalCost()))

                ;
                break;
            // Types 14 to 16 get the same rows as 17 to 24 but stop after the penalty row, with no
            // additional-cost row.
            case 14:
            case 15:
            case 16:
                myLinearLayout.addData("应结金额:", mData.getReceivableAmount() + "元", true, Gravity.START)
                        .addDataWithOther(context, "订货款:", mData.getOrderAmount() + "元",
                                new MaterialDetailsAdapter(mData.getMaterialDetails()),
                                new OnGetDataListener<MaterialFeeDetailsBean>() {
                                    @Override
                                    public void onGetData(MaterialFeeDetailsBean bean) {
                                        OrderAmountDetailActivity.startMe(context, mData.getHomeId(), bean.getNodeId());
                                    }
                                })
                        .addClickData("违约金:", mData.getPenaltyAmount() + "元", (v) -> {
                            DamagesDetailActivity.startMe(context, mData.getHomeId());
                        }, false)
                ;
                break;
            default:
                break;
        }
    }

    /**
     * Adds up each entry's money via Utils.string2Double. An empty list gives 0.0; entries 120 and
     * 30.5 give 150.5.
     */
    public static double getMaterialAmount(List<MaterialFeeDetailsBean> beans) {
        double amount = 0.0;
        if (!Utils.isEmptyList(beans)) {
            for (MaterialFeeDetailsBean bean : beans) {
                amount += Utils.string2Double(bean.getMoney());
            }
        }
        return amount;
    }

    public static void setAgreement(Context context, TextView mTvAgreement) {
        // The text is built from four pieces so that only the two bracketed titles carry click
        // spans; the prefix and the connector stay plain.
        SpannableString hasRedAndRule = new SpannableString("已阅读并同意");
        SpannableString agreement = new SpannableString("《用户协议》");
        SpannableString and = new SpannableString("和");
        SpannableString privacy = new SpannableString("《隐私政策》");
        // Each span covers the whole of its own SpannableString, and it moves with that piece when
        // the piece is appended to the builder below.
        agreement.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Passes a key and a title to VipTermsServiceActivity.startMe; the two links
                // differ only in these two arguments.
                VipTermsServiceActivity.startMe(context, "18", "用户协议");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Calling super first applies the default link style. The underline is then
                // removed and the colour replaced with color_666, so the link is set apart only by
                // colour.
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(ContextCompat.getColor(context, R.color.color_666));
            }
        }, 0, agreement.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        privacy.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                VipTermsServiceActivity.startMe(context, "20", "隐私政策");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(ContextCompat.getColor(context, R.color.color_666));
            }
        }, 0, privacy.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(hasRedAndRule);
        ssb.append(agreement);
        ssb.append(and);
        ssb.append(privacy);
        // A ClickableSpan only receives taps when the TextView uses LinkMovementMethod. The
        // transparent highlight colour stops a tapped span from being painted with the default
        // selection highlight.
        mTvAgreement.setHighlightColor(ContextCompat.getColor(context, R.color.color_transparent));
        mTvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        mTvAgreement.setText(ssb);
    }

    /**
     * Same pattern as setAgreement, but with a single clickable title after the prefix.
     */
    public static void setFaceAgreement(Context context, TextView mTvAgreement) {
        SpannableString hasRedAndRule = new SpannableString("我已阅读并同意");
        SpannableString agreement = new SpannableString("《装修密码生物识别服务规则》");
        agreement.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                VipTermsServiceActivity.startMe(context, "14", "装修密码生物识别服务规则");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(ContextCompat.getColor(context, R.color.color_666));
            }
        }, 0, agreement.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(hasRedAndRule);
        ssb.append(agreement);
        mTvAgreement.setHighlightColor(ContextCompat.getColor(context, R.color.color_transparent));
        mTvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        mTvAgreement.setText(ssb);
    }

    /**
     * 前往商品详情
     */
    public static void toGoodsDetail(Context context, String userGoodsId) {
        // Defaults to jumpType 3, no company id, action shopAddCar and an empty flag, so it always
        // opens the shop goods detail screen.
        toGoodsDetail(context, 3, userGoodsId, "", "shopAddCar", "");
    }

    public static void toGoodsDetail(Context context, int jumpType, String userGoodsId, String companyId, String type) {
        toGoodsDetail(context, jumpType, userGoodsId, companyId, type, "");
    }

    /**
     * Every overload ends here.
     */
    public static void toGoodsDetail(Context context, int jumpType, String userGoodsId, String companyId, String type, String activityType) {
        // The bundle is built for every type, but only type 3 uses it. Type 5 opens the material
        // package detail with the goods id alone, and any other type does nothing. Key mapping:
        // companyId goes to goods_sku_id, type to action, activityType to flag.
        Bundle bundle = new Bundle();
        bundle.putInt("type", jumpType);
        bundle.putString("id", userGoodsId);
        bundle.putString("goods_sku_id", companyId);
        bundle.putString("action", type);
        bundle.putString("flag", activityType);
        switch (jumpType) {
            case 3:
                ShopGoodsDetailActivity.startMe(context, bundle);
                break;
            case 5:
                MaterialPacDetailActivity.startMe(context, userGoodsId, false);
                break;
            default:
                break;
        }
    }

    /**
     * 前往案例详情
     */
    public static void toWorkDetail(Context context, String productionId, String action) {
        // The overloads fill in defaults step by step: userId 1, origin -1, an empty keyword and
        // isToComment false.
        toWorkDetail(context, productionId, 1, -1, action);
    }

    public static void toWorkDetail(Context context, String productionId, int userId, int origin, String action) {
        toWorkDetail(context, productionId, userId, origin, "", action);
    }

    public static void toWorkDetail(Context context, String productionId, int userId, int origin, String keyWord, String action) {
        toWorkDetail(context, productionId, userId, origin, keyWord, false, action);
    }

    /**
     * Every toWorkDetail overload ends here.
     */
    public static void toWorkDetail(Context context, String productionId, int userId, int origin, String keyWord, boolean isToComment, String action) {
        // Action "7" takes the VR route with only id and action. Any other action, including null,
        // opens the production screen, and the action parameter itself is not put in that bundle.
        if (TextUtils.equals(action, "7")) {
            Bundle bundle = new Bundle();
            bundle.putString("id", productionId);
            bundle.putString("action", action);
            VrProductionActivity.startMe(context, bundle);
        } else {
            Bundle bundle = new Bundle();
            // Empty values are left out rather than stored as empty strings, so the target sees a
            // missing key. keyWord is stored under action, userId under type, and origin under
            // companyType.
            if (!TextUtils.isEmpty(productionId)) {
                bundle.putString("productionId", productionId);
            }
            if (!TextUtils.isEmpty(keyWord)) {
                bundle.putString("action", keyWord);
            }
            bundle.putInt("companyType", origin);
            bundle.putInt("type", userId);
            // isToComment travels under the key status; the shorter overloads always pass false.
            bundle.putBoolean("status", isToComment);
            Intent intent = new Intent(context, ProductionActivity.class);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }

    //校验商品是否失效
    public static void goodsIsInvalid(final Context context, final int jumpType, final String userGoodsId, final String companyId, final String expireRecommendKeyword, String flag) {
        // The request is asynchronous, so this method returns at once. Navigation, if any, happens
        // later in receiveResult.
        HashMap<String, Object> map = new HashMap<>();
        // The parameter named companyId is sent as goodsSkuId and jumpType as goodsType.
        map.put("goodsId", userGoodsId);
        map.put("goodsSkuId", companyId);
        map.put("goodsType", jumpType);
        ApiUtil.getApi().goodsIsInvalid(map).compose(RxUtil.io_mainWithoutLife())
                .subscribe(new BaseObserver<GoodsStatusBean>(context) {
                    @Override
                    public void receiveResult(GoodsStatusBean mBean) {
                        // Navigation is skipped only when the goods are invalid and whyInvalid
                        // equals 1. Valid goods, or invalid goods with any other reason, still
                        // open the detail screen, with the reason stored in the bundle as
                        // whyInvalid.
                        if (!mBean.isInvalid() || mBean.getWhyInvalid() != 1) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", jumpType);
                            bundle.putString("id", userGoodsId);
                            bundle.putString("goods_sku_id", companyId);
                            bundle.putString("action", expireRecommendKeyword);
                            bundle.putString("flag", flag);
                            bundle.putInt("whyInvalid", mBean.getWhyInvalid());
                            // Same routing as toGoodsDetail: type 3 gets the full bundle, type 5
                            // only the goods id, and other types do nothing.
                            switch (jumpType) {
                                case 3:
                                    ShopGoodsDetailActivity.startMe(context, bundle);
                                    break;
                                case 5:
                                    MaterialPacDetailActivity.startMe(context, userGoodsId, false);
                                    break;
                            }
                        }
                    }
                });
    }

    /**
     * 前往商家主页
     */
    public static void toCompanyDetail(Context context, String userId, String searchKeyVal, String origin, String from) {
        // Parameter names and bundle keys differ: userId goes to companyId, searchKeyVal to
        // companyType, from to action, and origin to fromType. Callers must pass the arguments in
        // this order.
        Bundle bundle = new Bundle();
        bundle.putString("companyId", userId);
        bundle.putString("companyType", searchKeyVal);
        bundle.putString("action", from);
        bundle.putString("fromType", origin);
        CompanyDetailActivity.startMe(context, bundle);
    }

    public static void shareWithBoard(Activity context, String shareUrl, String shareTitle, String shareContent, String shareImage) {
        // Uses the shared logging listener at the bottom of the class. Callers that need their own
        // result callback must use the overload that takes a UMShareListener.
        shareWithBoard(context, shareUrl, shareTitle, shareContent, shareImage, umShareListener);
    }

    /**
     * Full form of the share-board call.
     */
    public static void shareWithBoard(Activity context, String shareUrl, String shareTitle, String shareContent, String shareImage, UMShareListener umShareListener) {
        // The thumbnail path is appended to a fixed host prefix, so shareImage must be a relative
        // object path, not a full URL.
        UMImage image = new UMImage(context, "http://oss.example/" + shareImage);
        UMWeb web = new UMWeb(shareUrl);
        web.setTitle(shareTitle);
        web.setThumb(image);
        web.setDescription(shareContent);
        // Opens the Umeng share board limited to the two listed platforms. The user picks one, and
        // the callback reports the outcome.
        new ShareAction(context).withMedia(web)
                .setDisplayList(SHARE_MEDIA.WEIXIN,SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(umShareListener).open();
    }

    public static void shareWithOutBoard(Activity context, int type, String shareUrl, String shareTitle, String shareContent, String shareImage) {
        shareWithOutBoard(context, type, shareUrl, shareTitle, shareContent, shareImage, umShareListener);
    }

    /**
     * Shares straight to one platform without showing the board.
     */
    public static void shareWithOutBoard(Activity context, int type, String shareUrl, String shareTitle, String shareContent, String shareImage, UMShareListener umShareListener) {
        UMImage image = new UMImage(context, "http://oss.example/" + shareImage);
        UMWeb web = new UMWeb(shareUrl);
        web.setTitle(shareTitle);
        web.setThumb(image);
        web.setDescription(shareContent);
        // type 1 selects WEIXIN_CIRCLE; every other value, including 0, selects WEIXIN.
        new ShareAction(context).withMedia(web)
                .setPlatform(type == 1 ? SHARE_MEDIA.WEIXIN_CIRCLE : SHARE_MEDIA.WEIXIN)
                .setCallback(umShareListener).share();
    }

    /**
     * Renders one stored measurement message, a JSON object with a type and a data field, into the
     * fixed views of a list item.
     */
    public static void setMeasureData(BaseViewHolder baseViewHolder, String msgJson) {
        // Every optional part is hidden first because the view holder may be reused for another
        // message; each case then shows only what it fills. setGone(id, false) hides a view and
        // setGone(id, true) shows it.
        baseViewHolder.setGone(R.id.layout1, false)
                .setGone(R.id.ll1, false)
                .setGone(R.id.ll2, false)
                .setGone(R.id.ll3, false)
                .setGone(R.id.ll4, false)
                .setGone(R.id.rg, false)
                .setGone(R.id.rg2, false)
                .setGone(R.id.rb3, false)
                .setGone(R.id.tv_content, false)
        ;
        EditText et1 = baseViewHolder.getView(R.id.et1);
        EditText et2 = baseViewHolder.getView(R.id.et2);
        EditText et3 = baseViewHolder.getView(R.id.et3);
        EditText et4 = baseViewHolder.getView(R.id.et4);
        // With the fields disabled and ll_intercept intercepting clicks, the item shows the values
        // without letting them be changed.
        et1.setEnabled(false);
        et2.setEnabled(false);
        et3.setEnabled(false);
        et4.setEnabled(false);

        InterceptClickLinearLayout llIntercept = baseViewHolder.getView(R.id.ll_intercept);
        llIntercept.setIntercept(true);

        RadioButton rb1 = baseViewHolder.getView(R.id.rb1);
        RadioButton rb2 = baseViewHolder.getView(R.id.rb2);
        RadioButton rb3 = baseViewHolder.getView(R.id.rb3);
        RadioButton rb2_1 = baseViewHolder.getView(R.id.rb2_1);
        RadioButton rb2_2 = baseViewHolder.getView(R.id.rb2_2);
        // The type field picks the layout. A null type leaves everything hidden. Types 1 to 10
        // reuse the fixed rows and radio groups, while 101 to 114 write one sentence into
        // tv_content.
        String mData = GsonUtil.getFieldValue(msgJson, "type");
        if (mData != null) {
            switch (mData) {
                case "1": {
                    baseViewHolder.setGone(R.id.layout1, true);
                    baseViewHolder.setGone(R.id.ll1, true);
                    // Type 1 is a single labelled number: text before the field, the value in et1,
                    // and text after it.
                    CeLiangSizeBean bean = GsonUtil.parseJsonToBean(msgJson, CeLiangMsgBean1.class).getData();
                    baseViewHolder.setText(R.id.tv_name_before1, bean.getNameBefor())
                            .setText(R.id.tv_name_after1, bean.getNameafter());
                    et1.setText(bean.getNum());
                    break;
                }
                case "2":
                    // Type 2 fills two radio groups of two options each. Both option lists
                    // therefore need at least two entries, or get throws
                    // IndexOutOfBoundsException.
                    CeLiangMsgBean2 msgBean2 = GsonUtil.parseJsonToBean(msgJson, CeLiangMsgBean2.class);
                    List<CeLiangSizeBean> option1 = msgBean2.getData().getOption1();
                    List<CeLiangSizeBean> option2 = msgBean2.getData().getOption2();
                    baseViewHolder.setGone(R.id.rg, true);
                    baseViewHolder.setGone(R.id.rg2, true);
                    rb1.setText(option1.get(0).getName());
                    rb2.setText(option1.get(1).getName());
                    rb2_1.setText(option2.get(0).getName());
                    rb2_2.setText(option2.get(1).getName());
                    // Checked state follows issel equal to "1"; any other value, including null,
                    // leaves the button unchecked.
                    rb1.setChecked("1".equals(option1.get(0).getIssel()));
                    rb2.setChecked("1".equals(option1.get(1).getIssel()));
                    rb2_1.setChecked("1".equals(option2.get(0).getIssel()));
                    rb2_2.setChecked("1".equals(option2.get(1).getIssel()));
                    break;
                case "8":
                    // Type 8 holds free text, so et1 is widened to between 150 and 200 dp and
                    // switched to multi-line text input before the text is set.
                    baseViewHolder.setText(R.id.tv_size_title, "尺寸");
                    CeLiangMsgBean4 msgBean4 = GsonUtil.parseJsonToBean(msgJson, CeLiangMsgBean4.class);
                    baseViewHolder.setGone(R.id.layout1, true)
                            .setGone(R.id.ll1, true);
                    et1.setMinWidth(Utils.dp2px(150));
                    et1.setMaxWidth(Utils.dp2px(200));
                    et1.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                    et1.setText(msgBean4.getData());
                    break;
                case "3":
                case "4":
                case "5":
                    // Types 3 to 5 combine up to three labelled numbers from option1 with the
                    // first radio group, filled from option2. Rows ll1 to ll3 are shown according
                    // to option1's size.
                    CeLiangMsgBean2 msgBean23 = GsonUtil.parseJsonToBean(msgJson, CeLiangMsgBean2.class);
                    List<CeLiangSizeBean> option11 = msgBean23.getData().getOption1();
                    List<CeLiangSizeBean> option21 = msgBean23.getData().getOption2();
                    baseViewHolder.setGone(R.id.layout1, true)
                            .setGone(R.id.rg, true)
                            .setGone(R.id.ll1, option11.size() > 0)
                            .setGone(R.id.ll2, option11.size() > 1)
                            .setGone(R.id.ll3, option11.size() > 2);
                    // Every row but the last gets a full-width comma after its after-label. With
                    // two entries, the first reads as its label plus "，" and the second is left
                    // unchanged.
                    if (option11.size() == 1) {
                        baseViewHolder.setText(R.id.tv_name_before1, option11.get(0).getNameBefor())
                                .setText(R.id.tv_name_after1, option11.get(0).getNameafter());
                        et1.setText(option11.get(0).getNum());
                    } else if (option11.size() == 2) {
                        baseViewHolder.setText(R.id.tv_name_before1, option11.get(0).getNameBefor())
                                .setText(R.id.tv_name_after1, option11.get(0).getNameafter() + "，");
                        baseViewHolder.setText(R.id.tv_name_before2, option11.get(1).getNameBefor())
                                .setText(R.id.tv_name_after2, option11.get(1).getNameafter());
                        et1.setText(option11.get(0).getNum());
                        et2.setText(option11.get(1).getNum());
                    } else if (option11.size() == 3) {
                        baseViewHolder.setText(R.id.tv_name_before1, option11.get(0).getNameBefor())
                                .setText(R.id.tv_name_after1, option11.get(0).getNameafter() + "，");
                        baseViewHolder.setText(R.id.tv_name_before2, option11.get(1).getNameBefor())
                                .setText(R.id.tv_name_after2, option11.get(1).getNameafter() + "，");
                        baseViewHolder.setText(R.id.tv_name_before3, option11.get(2).getNameBefor())
                                .setText(R.id.tv_name_after3, option11.get(2).getNameafter());
                        et1.setText(option11.get(0).getNum());
                        et2.setText(option11.get(1).getNum());
                        et3.setText(option11.get(2).getNum());
                    }

                    // Two option2 entries fill rb1 and rb2. Three also fill rb3 and show it, since
                    // it was hidden at the top. Other sizes set no radio text.
                    if (option21.size() == 2) {
                        rb1.setText(option21.get(0).getName());
                        rb2.setText(option21.get(1).getName());
                        rb1.setChecked("1".equals(option21.get(0).getIssel()));
                        rb2.setChecked("1".equals(option21.get(1).getIssel()));
                    } else if (option21.size() == 3) {
                        rb1.setText(option21.get(0).getName());
                        rb2.setText(option21.get(1).getName());
                        rb3.setText(option21.get(2).getName());
                        baseViewHolder.setGone(R.id.rb3, true);
                        rb1.setChecked("1".equals(option21.get(0).getIssel()));
                        rb2.setChecked("1".equals(option21.get(1).getIssel()));
                        rb3.setChecked("1".equals(option21.get(2).getIssel()));
                    }
                    break;
                case "6":
                case "7":
                case "9":
                case "10":
                    // Types 6, 7, 9 and 10 use the same labelled-number rows without radio
                    // buttons, up to four of them from data. Every row but the last again gets a
                    // comma.
                    CeLiangMsgBean3 msgBean3 = GsonUtil.parseJsonToBean(msgJson, CeLiangMsgBean3.class);
                    List<CeLiangSizeBean> data = msgBean3.getData();
                    baseViewHolder.setGone(R.id.layout1, true)
                            .setGone(R.id.ll1, data.size() > 0)
                            .setGone(R.id.ll2, data.size() > 1)
                            .setGone(R.id.ll3, data.size() > 2)
                            .setGone(R.id.ll4, data.size() > 3);
                    if (data.size() == 1) {
                        baseViewHolder.setText(R.id.tv_name_before1, data.get(0).getNameBefor())
                                .setText(R.id.tv_name_after1, data.get(0).getNameafter());
                        et1.setText(data.get(0).getNum());
                    } else if (data.size() == 2) {
                        baseViewHolder.setText(R.id.tv_name_before1, data.get(0).getNameBefor())
                                .setText(R.id.tv_name_after1, data.get(0).getNameafter() + "，");
                        baseViewHolder.setText(R.id.tv_name_before2, data.get(1).getNameBefor())
                                .setText(R.id.tv_name_after2, data.get(1).getNameafter());
                        et1.setText(data.get(0).getNum());
                        et2.setText(data.get(1).getNum());
                    } else if (data.size() == 3) {
                        baseViewHolder.setText(R.id.tv_name_before1, data.get(0).getNameBefor())
                                .setText(R.id.tv_name_after1, data.get(0).getNameafter() + "，");
                        baseViewHolder.setText(R.id.tv_name_before2, data.get(1).getNameBefor())
                                .setText(R.id.tv_name_after2, data.get(1).getNameafter() + "，");
                        baseViewHolder.setText(R.id.tv_name_before3, data.get(2).getNameBefor())
                                .setText(R.id.tv_name_after3, data.get(2).getNameafter());
                        et1.setText(data.get(0).getNum());
                        et2.setText(data.get(1).getNum());
                        et3.setText(data.get(2).getNum());
                    } else if (data.size() == 4) {
                        baseViewHolder.setText(R.id.tv_name_before1, data.get(0).getNameBefor())
                                .setText(R.id.tv_name_after1, data.get(0).getNameafter() + "，");
                        baseViewHolder.setText(R.id.tv_name_before2, data.get(1).getNameBefor())
                                .setText(R.id.tv_name_after2, data.get(1).getNameafter() + "，");
                        baseViewHolder.setText(R.id.tv_name_before3, data.get(2).getNameBefor())
                                .setText(R.id.tv_name_after3, data.get(2).getNameafter() + "，");
                        baseViewHolder.setText(R.id.tv_name_before4, data.get(3).getNameBefor())
                                .setText(R.id.tv_name_after4, data.get(3).getNameafter());
                        et1.setText(data.get(0).getNum());
                        et2.setText(data.get(1).getNum());
                        et3.setText(data.get(2).getNum());
                        et4.setText(data.get(3).getNum());
                    }
                    break;
                case "101": {
                    // Types 101 and up parse the data field again as its own JSON and build one
                    // sentence. If that parse yields null, the method returns with tv_content
                    // still hidden.
                    String data1 = GsonUtil.getFieldValue(msgJson, "data");
                    StringBuilder sbData = new StringBuilder();
                    CeLiangInputBean bean1 = GsonUtil.parseJsonToBean(data1, CeLiangInputBean.class);
                    if (bean1 == null) {
                        return;
                    }
                    sbData.append("长  ")
                            .append(bean1.getChang());
                    // The first option decides the basin side: issel "1" means left, anything else
                    // right. With length 800, count 2 and the first option selected, the text
                    // reads "长  800mm，左盆，数量  2；". The options list needs at least one entry.
                    if ("1".equals(bean1.getOptions().get(0).getIssel())) {
                        sbData.append("mm，左盆，");
                    } else {
                        sbData.append("mm，右盆，");
                    }
                    sbData.append("数量  ")
                            .append(bean1.getCount())
                            .append("；");
                    baseViewHolder.setGone(R.id.tv_content, true);
                    // tv_content is shown just before its text is set, because the top of the
                    // method hid it.
                    baseViewHolder.setText(R.id.tv_content, sbData.toString());
                }
                break;
                case "102": {
                    String data1 = GsonUtil.getFieldValue(msgJson, "data");
                    StringBuilder sbData = new StringBuilder();
                    CeLiangInputBean bean1 = GsonUtil.parseJsonToBean(data1, CeLiangInputBean.class);
                    if (bean1 == null) {
                        return;
                    }
                    sbData.append("长  ")
                            .append(bean1.getChang())
                            .append("mm，宽  ")
                            .append(bean1.getWidth())
                            .append("mm，数量  ")
                            .append(bean1.getCount())
                            .append("；");
                    baseViewHolder.setGone(R.id.tv_content, true);
                    baseViewHolder.setText(R.id.tv_content, sbData.toString());
                }
                break;
                case "103": {
                    String data1 = GsonUtil.getFieldValue(msgJson, "data");
                    StringBuilder sbData = new StringBuilder();
                    CeLiangInputBean bean1 = GsonUtil.parseJsonToBean(data1, CeLiangInputBean.class);
                    if (bean1 == null) {
                        return;
                    }
                    // An empty or null option list returns early, leaving tv_content hidden.
                    List<CeLiangInputBean.Options> options = bean1.getOptions();
                    if (Utils.isEmptyList(options)) {
                        return;
                    }
                    CeLiangInputBean.Options options0;
                    CeLiangInputBean.Options options1;
                    // The option named 钻石房 is found among the first two entries in either order,
                    // and the other entry is treated as the shower screen, so at least two entries
                    // are needed.
                    if ("钻石房".equals(options.get(0).getName())) {
                        options0 = options.get(0);
                        options1 = options.get(1);
                    } else {
                        options0 = options.get(1);
                        options1 = options.get(0);
                    }
                    // Only one option is described: the 钻石房 option with length, width and height
                    // when its issel is "1"; otherwise the other option with width and height
                    // only.
                    if ("1".equals(options0.getIssel())) {
                        sbData.append("钻石房：长  ")
                                .append(options0.getChang())
                                .append("mm，宽  ")
                                .append(options0.getWidth())
                                .append("mm，高  ")
                                .append(options0.getGao())
                                .append("mm，数量  ")
                                .append(bean1.getCount())
                                .append("；");
                    } else {
                        sbData.append("淋浴屏：宽  ")
                                .append(options1.getWidth())
                                .append("mm，高  ")
                                .append(options1.getGao())
                                .append("mm，数量  ")
                                .append(bean1.getCount())
                                .append("；");
                    }
                    baseViewHolder.setGone(R.id.tv_content, true);
                    baseViewHolder.setText(R.id.tv_content, sbData.toString());
                }
                break;
                case "104": {
                    String data1 = GsonUtil.getFieldValue(msgJson, "data");
                    StringBuilder sbData = new StringBuilder();
                    // Type 104 holds a list rather than an object. One entry gives the floor-area
                    // line; two give floor then wall. Any other size shows tv_content with empty
                    // text, because visibility is set whatever the list holds.
                    List<CeLiangInputBean> beans = GsonUtil.parseJsonToList(data1, new TypeToken<List<CeLiangInputBean>>(){}.getType());
                    if (Utils.getListSize(beans) == 1) {
                        CeLiangInputBean bean = beans.get(0);
                        sbData.append("地面面积：")
                                .append(bean.getDimianMianJi())
                                .append("㎡")
                                .append("  长  ")
                                .append(bean.getChang())
                                .append("mm，宽  ")
                                .append(bean.getWidth())
                                .append("mm ；");
                    }else if (Utils.getListSize(beans) == 2) {
                        CeLiangInputBean bean = beans.get(0);
                        CeLiangInputBean bean2 = beans.get(1);
                        sbData.append("地面面积：")
                                .append(bean.getDimianMianJi())
                                .append("㎡")
                                .append("  长  ")
                                .append(bean.getChang())
                                .append("mm，宽  ")
                                .append(bean.getWidth())
                                .append("mm ；");

                        sbData.append("墙面面积：")
                                .append(bean2.getDimianMianJi())
                                .append("㎡")
                                .append("  长  ")
                                .append(bean2.getChang())
                                .append("mm，宽  ")
                                .append(bean2.getWidth())
                                .append("mm ；");
                    }
                    baseViewHolder.setGone(R.id.tv_content, true);
                    baseViewHolder.setText(R.id.tv_content, sbData.toString());
                }
                break;
                case "105": {
                    String data1 = GsonUtil.getFieldValue(msgJson, "data");
                    StringBuilder sbData = new StringBuilder();
                    CeLiangInputBean bean1 = GsonUtil.parseJsonToBean(data1, CeLiangInputBean.class);
                    if (bean1 == null) {
                        return;
                    }
                    // Length, width and area. The area is printed as sent, not computed from the
                    // two lengths.
                    sbData.append("长  ")
                            .append(bean1.getChang())
                            .append("mm，宽  ")
                            .append(bean1.getWidth())
                            .append("mm，面积  ")
                            .append(bean1.getMianJi())
                            .append("㎡")
                            .append(" ；");
                    baseViewHolder.setGone(R.id.tv_content, true);
                    baseViewHolder.setText(R.id.tv_content, sbData.toString());
                }
                break;
                case "106": {
                    String data1 = GsonUtil.getFieldValue(msgJson, "data");
                    StringBuilder sbData = new StringBuilder();
                    CeLiangInputBean bean1 = GsonUtil.parseJsonToBean(data1, CeLiangInputBean.class);
                    if (bean1 == null) {
                        return;
                    }
                    // Length and width only, with no count and no closing separator.
                    sbData.append("长  ")
                            .append(bean1.getChang())
                            .append("mm，宽  ")
                            .append(bean1.getWidth())
                            .append("mm");
                    baseViewHolder.setGone(R.id.tv_content, true);
                    baseViewHolder.setText(R.id.tv_content, sbData.toString());
                    break;
                }
                /*
                柜体尺寸
                 */
                case "107": {
                    String data1 = GsonUtil.getFieldValue(msgJson, "data");
                    StringBuilder sbData = new StringBuilder();
                    CeLiangInputBean bean1 = GsonUtil.parseJsonToBean(data1, CeLiangInputBean.class);
                    if (bean1 == null) {
                        return;
                    }
                    // Type 107 carries four sub-objects, and each is written only when its
                    // isSelect is "1", so the text is empty when none is selected. All four must
                    // be present in the JSON, because each is dereferenced for the check.
                    CeLiangInputBean digui = bean1.getDigui();
                    CeLiangInputBean diaogui = bean1.getDiaogui();
                    CeLiangInputBean gaogui = bean1.getGaogui();
                    CeLiangInputBean daotai = bean1.getDaotai();
                    if ("1".equals(digui.getIsSelect())) {
                        sbData.append("地柜：");
                        // Base and wall cabinets list every named length from changList, then the
                        // count. Entries 宽 600 and 深 550 with count 2 give "地柜：宽  600mm，深
                        // 550mm，数量  2；".
                        for (CeLiangInputBean changBean : digui.getChangList()) {
                            sbData.append(changBean.getName())
                                    .append("  ")
                                    .append(changBean.getNum())
                                    .append("mm，");
                        }
                        sbData.append("数量  ")
                                .append(digui.getCount())
                                .append("；");
                    }

                    if ("1".equals(diaogui.getIsSelect())) {
                        sbData.append("吊柜：");
                        for (CeLiangInputBean changBean : diaogui.getChangList()) {
                            sbData.append(changBean.getName())
                                    .append("  ")
                                    .append(changBean.getNum())
                                    .append("mm，");
                        }
                        sbData.append("数量  ")
                                .append(diaogui.getCount())
                                .append("；");
                    }

                    // The tall cabinet and 倒台 sections use fixed length and width fields, and
                    // their quantity comes from getNum rather than getCount.
                    if ("1".equals(gaogui.getIsSelect())) {
                        sbData.append("高柜：");
                        sbData.append("长  ")
                                .append(gaogui.getChang())
                                .append("mm，宽  ")
                                .append(gaogui.getWidth())
                                .append("mm，厚  ")
                                .append(gaogui.getHou())
                                .append("，数量  ")
                                .append(gaogui.getNum())
                                .append("；");
                    }

                    if ("1".equals(daotai.getIsSelect())) {
                        sbData.append("倒台：");
                        sbData.append("长  ")
                                .append(daotai.getChang())
                                .append("mm，宽  ")
                                .append(daotai.getWidth())
                                .append("mm，数量  ")
                                .append(daotai.getNum())
                                .append("；");
                    }

                    baseViewHolder.setGone(R.id.tv_content, true);
                    baseViewHolder.setText(R.id.tv_content, sbData.toString());
                }
                break;
                /*
                 放样尺寸
                 */
                case "108": {
                    String data1 = GsonUtil.getFieldValue(msgJson, "data");
                    StringBuilder sbData = new StringBuilder();
                    CeLiangInputBean bean1 = GsonUtil.parseJsonToBean(data1, CeLiangInputBean.class);
                    if (bean1 == null) {
                        return;
                    }
                    // Like type 105 but with the wall thickness between the width and the area.
                    sbData.append("长  ")
                            .append(bean1.getChang())
                            .append("mm，宽  ")
                            .append(bean1.getWidth())
                            .append("mm，墙厚  ")
                            .append(bean1.getQianghou())
                            .append("mm，面积  ")
                            .append(bean1.getMianJi())
                            .append("㎡")
                            .append(" ；");
                    baseViewHolder.setGone(R.id.tv_content, true);
                    baseViewHolder.setText(R.id.tv_content, sbData.toString());
                }
                break;
                /*
                 尺寸明细
                 */
                case "109": {
                    String data1 = GsonUtil.getFieldValue(msgJson, "data");
                    StringBuilder sbData = new StringBuilder();
                    CeLiangInputBean bean1 = GsonUtil.parseJsonToBean(data1, CeLiangInputBean.class);
                    if (bean1 == null) {
                        return;
                    }
                    // Starts with the total area, then adds one segment per chiCunList item with
                    // its name, two dimensions and area, each ended by " ；".
                    sbData.append("总面积  ")
                            .append(bean1.getMianJiTotal())
                            .append("㎡")
                            .append(" ；");
                    for (CeLiangInputBean changBean : bean1.getChiCunList()) {
                        sbData.append(changBean.getName())
                                .append("  ")
                                .append("长  ")
                                .append(changBean.getChang())
                                .append("mm，高  ")
                                .append(changBean.getWidth())
                                .append("mm，面积  ")
                                .append(changBean.getMianJi())
                                .append("㎡")
                                .append(" ；");
                    }
                    baseViewHolder.setGone(R.id.tv_content, true);
                    baseViewHolder.setText(R.id.tv_content, sbData.toString());
                }
                break;
                /*
                 背景墙尺寸
                 */
                case "110": {
                    String data1 = GsonUtil.getFieldValue(msgJson, "data");
                    StringBuilder sbData = new StringBuilder();
                    CeLiangInputBean bean1 = GsonUtil.parseJsonToBean(data1, CeLiangInputBean.class);
                    if (bean1 == null) {
                        return;
                    }
                    // Length, height and area, each printed as sent.
                    sbData.append("长  ")
                            .append(bean1.getChang())
                            .append("mm，高  ")
                            .append(bean1.getGao())
                            .append("mm，面积  ")
                            .append(bean1.getMianJi())
                            .append("㎡")
                            .append(" ；");
                    baseViewHolder.setGone(R.id.tv_content, true);
                    baseViewHolder.setText(R.id.tv_content, sbData.toString());
                }
                break;
                /*
                 装饰画尺寸
                 */
                case "111": {
                    String data1 = GsonUtil.getFieldValue(msgJson, "data");
                    StringBuilder sbData = new StringBuilder();
                    CeLiangInputBean bean1 = GsonUtil.parseJsonToBean(data1, CeLiangInputBean.class);
                    if (bean1 == null) {
                        return;
                    }
                    // Length, height, a multiplier value and a count; the multiplier is printed
                    // without a unit.
                    sbData.append("长  ")
                            .append(bean1.getChang())
                            .append("mm，高  ")
                            .append(bean1.getGao())
                            .append("mm，倍率  ")
                            .append(bean1.getBeilu())
                            .append("，数量  ")
                            .append(bean1.getNum())
                            .append("；");
                    baseViewHolder.setGone(R.id.tv_content, true);
                    baseViewHolder.setText(R.id.tv_content, sbData.toString());
                }
                break;
                /*
                 窗户尺寸
                 */
                case "112": {
                    String data1 = GsonUtil.getFieldValue(msgJson, "data");
                    StringBuilder sbData = new StringBuilder();
                    CeLiangInputBean bean1 = GsonUtil.parseJsonToBean(data1, CeLiangInputBean.class);
                    if (bean1 == null) {
                        return;
                    }
                    // The opening size comes from the doukong sub-object, which must be present.
                    // The height above the floor and the count follow.
                    sbData.append("洞口尺寸：")
                            .append("长  ").append(bean1.getDoukong().getChang())
                            .append("mm，宽  ").append(bean1.getDoukong().getWidth()).append("mm；")
                            .append("距地高度  ").append(bean1.getJudiGaoDu()).append("mm；")
                            .append("数量  ").append(bean1.getCount()).append("；");
                    baseViewHolder.setGone(R.id.tv_content, true);
                    baseViewHolder.setText(R.id.tv_content, sbData.toString());
                }
                break;
                /*
                 线材尺寸
                 */
                case "113": {
                    String data1 = GsonUtil.getFieldValue(msgJson, "data");
                    StringBuilder sbData = new StringBuilder();
                    CeLiangInputBean bean1 = GsonUtil.parseJsonToBean(data1, CeLiangInputBean.class);
                    if (bean1 == null) {
                        return;
                    }
                    // Each named length in changList becomes "name  Nmm，", and the count closes
                    // the sentence.
                    for (CeLiangInputBean changBean : bean1.getChangList()) {
                        sbData.append(changBean.getName())
                                .append("  ")
                                .append(changBean.getNum())
                                .append("mm，");
                    }
                    sbData.append("数量  ").append(bean1.getCount()).append("；");
                    baseViewHolder.setGone(R.id.tv_content, true);
                    baseViewHolder.setText(R.id.tv_content, sbData.toString());
                }
                break;
                case "114": {
                    String data1 = GsonUtil.getFieldValue(msgJson, "data");
                    StringBuilder sbData = new StringBuilder();
                    CeLiangInputBean bean1 = GsonUtil.parseJsonToBean(data1, CeLiangInputBean.class);
                    if (bean1 == null) {
                        return;
                    }
                    // A single size value and a count.
                    sbData.append("尺寸  ")
                            .append(bean1.getChicun())
                            .append("mm，数量  ")
                            .append(bean1.getCount())
                            .append("；");
                    baseViewHolder.setGone(R.id.tv_content, true);
                    baseViewHolder.setText(R.id.tv_content, sbData.toString());
                }
                break;
            }
        }
    }

    /**
     * Validates every measurement item in data and reports the first problem to the user.
     */
    public static boolean checkMeasureData(CeLiangEchoBean data) {
        // Items are checked in order and the method stops at the first problem with one toast and
        // false; an empty list returns true. A missing quantity is checked first, so it wins over
        // a missing size on the same item.
        for (CeLiangDataMsgBean bean : data.getDataMsg()) {
            if (Utils.isEmptyNumber(bean.getCount())) {
                ToastUtils.show("请填写数量");
                return false;
            }
            // Items without a type only need a count; types 2 and 101 and up get no size check
            // here.
            String mData = GsonUtil.getFieldValue(bean.getTextMsg(), "type");
            if (mData == null) {
                continue;
            }
            switch (mData) {
                case "1":
                    // Types 1, 3–5 and 6/7/9/10 cast getMsgObj to the bean class, so msgObj must
                    // already hold that parsed object. Type 8 instead parses msgObj through
                    // GsonUtil.
                    CeLiangMsgBean1 msgBean1 = (CeLiangMsgBean1) bean.getMsgObj();
                    CeLiangSizeBean sizeBean = msgBean1.getData();
                    if (Utils.isEmptyNumber(sizeBean.getNum())) {
                        ToastUtils.show("请填写尺寸");
                        return false;
                    }
                    break;
                case "3":
                case "4":
                case "5":
                    CeLiangMsgBean2 msgBean2 = (CeLiangMsgBean2) bean.getMsgObj();
                    List<CeLiangSizeBean> option1 = msgBean2.getData().getOption1();
                    // Every option1 entry needs a number; option2 radio choices are not checked.
                    for (CeLiangSizeBean b : option1) {
                        if (Utils.isEmptyNumber(b.getNum())) {
                            ToastUtils.show("请填写尺寸");
                            return false;
                        }
                    }
                    break;
                case "8":
                    CeLiangMsgBean4 msgBean4 = GsonUtil.parseJsonToBean(bean.getMsgObj(), CeLiangMsgBean4.class);
                    String data1 = msgBean4.getData();
                    if (TextUtils.isEmpty(data1)) {
                        ToastUtils.show("请填写尺寸");
                        return false;
                    }
                    break;
                case "6":
                case "7":
                case "9":
                case "10":
                    CeLiangMsgBean3 msgBean3 = (CeLiangMsgBean3) bean.getMsgObj();
                    // A null bean for these types moves on to the next item instead of failing
                    // validation.
                    if (msgBean3 == null) {
                        continue;
                    }
                    List<CeLiangSizeBean> data2 = msgBean3.getData();
                    for (CeLiangSizeBean b : data2) {
                        if (Utils.isEmptyNumber(b.getNum())) {
                            ToastUtils.show("请填写尺寸");
                            return false;
                        }
                    }
                    break;
            }
        }
        return true;
    }

    /**
     * Four outcomes: both parts joined by two spaces, either part alone, or an empty string when
     * both are empty or null.
     */
    public static void setBrandAndSpec(TextView mTV, String brandName, String customStr) {
        if (!TextUtils.isEmpty(brandName) && !TextUtils.isEmpty(customStr)) {
            mTV.setText("品牌：" + brandName + "  " + "属性：" + customStr);
        } else if (!TextUtils.isEmpty(brandName) && TextUtils.isEmpty(customStr)) {
            mTV.setText("品牌：" + brandName);
        } else if (TextUtils.isEmpty(brandName) && !TextUtils.isEmpty(customStr)) {
            mTV.setText("属性：" + customStr);
        } else {
            mTV.setText("");
        }
    }

    /**
     * 跳转聊天视图
     */
    public static void jumpToChatActivity(Context context, String userId, String chatTitle, int type, MsgContentBean msgData) {
        // userId is stored twice, as the id string and as the int companyId. It must be a decimal
        // integer, or Integer.parseInt throws NumberFormatException before any screen opens.
        Bundle bundle = new Bundle();
        bundle.putString("id", userId);
        bundle.putString("name", chatTitle);
        bundle.putInt("fromType", type);
        bundle.putInt("companyId", Integer.parseInt(userId));
        // Both branches open the same screen; they differ only in whether the message is attached
        // under data.
        if (msgData != null) {
            bundle.putSerializable("data", msgData);
            ChatActivity.startMe(context, bundle);
        } else {
            ChatActivity.startMe(context, bundle);
        }
    }

    public static void setText(TextView view, String text) {
        // Single-view form: the text view itself is hidden when the text is empty.
        setText(view, view, text);
    }

    /**
     * Visibility is applied to backGroundView, which may be a parent container, while the text
     * always goes to textView. An empty text therefore hides the whole block and also clears the
     * label.
     */
    public static void setText(View backGroundView, TextView textView, String text) {
        if (TextUtils.isEmpty(text)) {
            backGroundView.setVisibility(View.GONE);
        } else {
            backGroundView.setVisibility(View.VISIBLE);
        }
        textView.setText(text);
    }

    public static void setTips(Context context, TextView mTvTips, TipsBean bean) {
        // Defaults the phone link colour to colorPrimary.
        setTips(context, mTvTips, bean, R.color.colorPrimary);
    }

    public static void setTips(Context context, TextView mTvTips, TipsBean bean, int colorId) {
        // A null bean hides the tip. Otherwise the tip is shown and built from the before text
        // plus a space, an optional phone number in parentheses, and an optional after text with a
        // leading space. Before 请致电, phone 123 and after 咨询 give "请致电 (123) 咨询".
        if (bean == null) {
            mTvTips.setVisibility(View.GONE);
            return;
        }
        mTvTips.setVisibility(View.VISIBLE);
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        SpannableString before = new SpannableString(bean.getStrBefore() + " ");
        ssb.append(before);
        if (!TextUtils.isEmpty(bean.getPhone())) {
            SpannableString phone = new SpannableString("(" + bean.getPhone() + ")");
            // The bracketed number is a link that dials bean.getPhone() through Utils.toDial and
            // is drawn underlined in colorId.
            phone.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Utils.toDial(context, bean.getPhone());
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(true);
                    ds.setColor(ContextCompat.getColor(context, colorId));
                }
            }, 0, phone.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            ssb.append(phone);
        }

        if (!TextUtils.isEmpty(bean.getStrAtfer())) {
            SpannableString after = new SpannableString(" " + bean.getStrAtfer());
            ssb.append(after);
        }
        // As in setAgreement, the movement method makes the span tappable and the transparent
        // highlight hides the press colour.
        mTvTips.setHighlightColor(ContextCompat.getColor(context, R.color.color_transparent));
        mTvTips.setMovementMethod(LinkMovementMethod.getInstance());
        mTvTips.setText(ssb);
    }

    public static void getTitMsg(Context context, TextView mTvTips, String purpose, String id, int sourceKey) {
        // Same request with the link colour defaulting to colorPrimary.
        getTitMsg(context, mTvTips, purpose, id, sourceKey, R.color.colorPrimary);
    }

    public static void getTitMsg(final Context context, final TextView mTvTips, String purpose, String id, int sourceKey, final int colorId) {
        // purpose travels as fromType, id as id, and sourceKey as a string jumpType; Gson
        // serializes the bean into a JSON request body.
        TipsParamsBean pram = new TipsParamsBean();
        pram.setFromType(purpose);
        pram.setId(id);
        pram.setJumpType(String.valueOf(sourceKey));
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(pram));
        // The tip is set only when the response arrives; until then mTvTips keeps its current text
        // and visibility.
        ApiUtil.getApi().getTitMsg(requestBody)
                .compose(RxUtil.io_mainWithoutLife())
                .subscribe(new BaseObserver<TipsBean>(context) {
                    @Override
                    public void receiveResult(TipsBean bean) {
                        setTips(context, mTvTips, bean, colorId);
                    }
                });
    }

    /**
     * Downloads a CAD file and opens it with an installed viewer app.
     */
    public static void downLoadCAD(Context context, String fileName, String fileUrl) {
        // The whole of fileUrl is URL-encoded before the fixed host prefix is added, so slashes
        // are encoded too: a/b.dwg becomes a%2Fb.dwg. The one-argument encode uses the platform
        // default charset. The callback receives the local save path.
        FileUtils.downLoadFile(context, "http://oss.example/" + URLEncoder.encode(fileUrl), fileName, savePath -> {
            Intent CADIntent = OpenFileUtil.getCADFileIntent(new File(savePath));
            // The resolve check comes first. When no app handles the CAD intent, the user sees a
            // toast asking to install a CAD viewer, and startActivity, which would throw
            // ActivityNotFoundException, is never called.
            if (context.getPackageManager().resolveActivity(CADIntent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                context.startActivity(CADIntent);
            } else {
                ToastUtil.showShortToast("请先下载安装CAD看图应用");
            }
        });
    }

    /**
     * Default listener shared by both share overloads that take no listener; it only logs each
     * stage through LogUtil. It is declared last, but as a static field it is set during class
     * initialization, before any method can run.
     */
    private static UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            LogUtil.d("onStart platform = " + platform);
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            LogUtil.d("onSuccess platform = " + platform);
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable throwable) {
            LogUtil.d("onError  platform = " + platform + "   Throwable = " + throwable);
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            LogUtil.d("onCancel  platform = " + platform);
        }
    };
}
