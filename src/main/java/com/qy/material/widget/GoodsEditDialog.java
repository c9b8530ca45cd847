/*
 * Shows a bubble popup of edit actions for one mall goods item, anchored to the tapped view, but
 * only after the server's permission check for the mall-management permission returns true. Both
 * showPop overloads inflate the same layout. The price row opens ModifySellingPriceActivity, and
 * three SwitchViews are preset from the bean's burst and hot flags, with the shelves switch
 * starting off. Toggling the hot or shelves switch dismisses the bubble and asks for confirmation
 * through DialogHelper. Only on confirm does it call isHot or shelves, which post a HashMap to the
 * API and report the outcome through OnGoodsEditCallBack.
 */
package com.qy.material.widget;

import com.qy.rice_mall.widget.SwitchView;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.qy.common.base.BaseObserver;
import com.qy.common.util.RxUtil;
import com.qy.material.R;
import com.qy.material.api.ApiUtil;
import com.qy.material.bean.GoodsBean;
import com.qy.material.bean.MallPutOffBean;
import com.qy.material.listener.OnGoodsEditCallBack;
import com.qy.material.ui.main.mine.goods.mallmanagement.ModifySellingPriceActivity;
import com.qy.material.util.DialogHelper;
import com.xujiaji.happybubble.BubbleDialog;

import java.util.HashMap;

/**
 * Holds only static methods and keeps no fields, so each showPop call builds its own dialog and
 * listeners and shares nothing with earlier calls.
 */
public class GoodsEditDialog {

    /**
     * Variant for MallPutOffBean, where isShelves decides both the label beside the shelves switch
     * and which shelf state is requested. The value "1" labels it as taking off and sends "0"; any
     * other value, null included, labels it as putting on and sends "1".
     */
    public static void showPop(final Context mContext, final MallPutOffBean goodsBean, final View clickView,
                               final String isShelves, final OnGoodsEditCallBack callBack) {
        // The popup is built inside the subscriber, so it appears only after the permission
        // request completes; when the result is false nothing is shown and no listener is
        // attached.
        ApiUtil.getApi().isHasPermission("商城管理")
                .compose(RxUtil.io_mainWithoutLife())
                .subscribe(new BaseObserver<Boolean>(mContext) {
                    @Override
                    public void receiveResult(Boolean aBoolean) {
                        if (!aBoolean) return;
                        // A new dialog per call; every listener below captures this instance so it
                        // can close it before opening the next screen or confirmation.
                        final BubbleDialog bubbleDialog = new BubbleDialog(mContext);
                        View view = LayoutInflater.from(mContext)
                                .inflate(R.layout.layout_deal_goods, null, false);
                        view.findViewById(R.id.ll_price)
                                .setOnClickListener(v -> {
                                    ModifySellingPriceActivity.startMe(mContext, goodsBean.getGoodsId());
                                    bubbleDialog.dismiss();
                                });
                        TextView tvShelves = view.findViewById(R.id.tv_shelves);
                        SwitchView btnBurst = view.findViewById(R.id.sv1);
                        SwitchView btnHot = view.findViewById(R.id.sv2);
                        SwitchView btnShelves = view.findViewById(R.id.sv3);
                        if (TextUtils.equals(isShelves, "1")) {
                            tvShelves.setText("下架");
                        } else {
                            tvShelves.setText("上架");
                        }
                        // The switches get their starting states before any listener is attached
                        // further down, so these setOpened calls cannot start the confirmation or
                        // request flows.
                        btnBurst.setOpened(goodsBean.isBurst());
                        btnHot.setOpened(goodsBean.isHot());
                        // The shelves switch starts off whatever isShelves says; its position
                        // carries no meaning, and only the label tells which way it acts.
                        btnShelves.setOpened(false);
                        bubbleDialog.setBubbleContentView(view);
                        // Places the bubble below and to the left, relative to clickView set on
                        // the next line.
                        bubbleDialog.setPosition(BubbleDialog.Position.BOTTOM, BubbleDialog.Position.LEFT);
                        bubbleDialog.setClickedView(clickView);
                        bubbleDialog.show();

                        // Either direction of the burst switch opens the price screen for this
                        // goods id and closes the bubble, the same as tapping the price row; no
                        // burst flag is sent.
                        btnBurst.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
                            @Override
                            public void toggleToOn(SwitchView switchView) {
                                ModifySellingPriceActivity.startMe(mContext, goodsBean.getGoodsId());
                                bubbleDialog.dismiss();
                            }

                            @Override
                            public void toggleToOff(SwitchView switchView) {
                                ModifySellingPriceActivity.startMe(mContext, goodsBean.getGoodsId());
                                bubbleDialog.dismiss();
                            }
                        });

                        // Turning hot on leads to isHot 1 and turning it off to isHot 0, each only
                        // after the user confirms; the bubble closes before the confirm dialog
                        // appears, whether or not the user then confirms.
                        btnHot.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
                            @Override
                            public void toggleToOn(SwitchView switchView) {
                                bubbleDialog.dismiss();
                                DialogHelper.showConfirmDialog(mContext, "是否设置为主推?", () -> isHot(mContext, 1, goodsBean.getGoodsId(), callBack));
                            }

                            @Override
                            public void toggleToOff(SwitchView switchView) {
                                bubbleDialog.dismiss();
                                DialogHelper.showConfirmDialog(mContext, "是否取消主推?", () -> isHot(mContext, 0, goodsBean.getGoodsId(), callBack));
                            }
                        });

                        // Both toggle directions run the same branch, so the request comes from
                        // isShelves, not from the switch's new state. Example: with isShelves "1",
                        // flipping the switch either way asks the take-off question and, on
                        // confirm, sends isShelves "0".
                        btnShelves.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
                            @Override
                            public void toggleToOn(SwitchView switchView) {
                                bubbleDialog.dismiss();
                                if (TextUtils.equals(isShelves, "1")) {
                                    DialogHelper.showConfirmDialog(mContext, "确认下架吗?", () -> shelves(mContext, goodsBean.getGoodsId(), "0", callBack));
                                } else {
                                    DialogHelper.showConfirmDialog(mContext, "确认上架吗?", () -> shelves(mContext, goodsBean.getGoodsId(), "1", callBack));
                                }

                            }

                            @Override
                            public void toggleToOff(SwitchView switchView) {
                                bubbleDialog.dismiss();
                                if (TextUtils.equals(isShelves, "1")) {
                                    DialogHelper.showConfirmDialog(mContext, "确认下架吗?", () -> shelves(mContext, goodsBean.getGoodsId(), "0", callBack));
                                } else {
                                    DialogHelper.showConfirmDialog(mContext, "确认上架吗?", () -> shelves(mContext, goodsBean.getGoodsId(), "1", callBack));
                                }
                            }
                        });
                    }
                });
    }

    /**
     * Variant for GoodsBean: no shelf-state label is set, and the shelves switch in either
     * direction asks the take-off question and calls the three-argument shelves, which sends
     * isShelves 0.
     */
    public static void showPop(final Context mContext, final GoodsBean goodsBean, final View clickView, final OnGoodsEditCallBack callBack) {
        ApiUtil.getApi().isHasPermission("商城管理")
                .compose(RxUtil.io_mainWithoutLife())
                .subscribe(new BaseObserver<Boolean>(mContext) {
                    @Override
                    public void receiveResult(Boolean aBoolean) {
                        // As in the other overload, a false permission result leaves the screen
                        // unchanged and attaches nothing.
                        if (!aBoolean) return;
                        final BubbleDialog bubbleDialog = new BubbleDialog(mContext);
                        View view = LayoutInflater.from(mContext)
                                .inflate(R.layout.layout_deal_goods, null, false);
                        view.findViewById(R.id.ll_price)
                                .setOnClickListener(v -> {
                                    ModifySellingPriceActivity.startMe(mContext, goodsBean.getGoodsId());
                                    bubbleDialog.dismiss();
                                });
                        SwitchView btnBurst = view.findViewById(R.id.sv1);
                        SwitchView btnHot = view.findViewById(R.id.sv2);
                        SwitchView btnShelves = view.findViewById(R.id.sv3);
                        btnBurst.setOpened(goodsBean.isBurst());
                        btnHot.setOpened(goodsBean.isHot());
                        btnShelves.setOpened(false);
                        bubbleDialog.setBubbleContentView(view);
                        bubbleDialog.setPosition(BubbleDialog.Position.BOTTOM, BubbleDialog.Position.LEFT);
                        bubbleDialog.setClickedView(clickView);
                        bubbleDialog.show();

                        btnBurst.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
                            @Override
                            public void toggleToOn(SwitchView switchView) {
                                ModifySellingPriceActivity.startMe(mContext, goodsBean.getGoodsId());
                                bubbleDialog.dismiss();
                            }

                            @Override
                            public void toggleToOff(SwitchView switchView) {
                                ModifySellingPriceActivity.startMe(mContext, goodsBean.getGoodsId());
                                bubbleDialog.dismiss();
                            }
                        });

                        btnHot.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
                            @Override
                            public void toggleToOn(SwitchView switchView) {
                                bubbleDialog.dismiss();
                                DialogHelper.showConfirmDialog(mContext, "是否设置为主推?", () -> isHot(mContext, 1, goodsBean.getGoodsId(), callBack));
                            }

                            @Override
                            public void toggleToOff(SwitchView switchView) {
                                bubbleDialog.dismiss();
                                DialogHelper.showConfirmDialog(mContext, "是否取消主推?", () -> isHot(mContext, 0, goodsBean.getGoodsId(), callBack));
                            }
                        });

                        // Unlike the MallPutOffBean variant there is no branch on shelf state
                        // here; both directions lead to the same take-off request.
                        btnShelves.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
                            @Override
                            public void toggleToOn(SwitchView switchView) {
                                bubbleDialog.dismiss();
                                DialogHelper.showConfirmDialog(mContext, "确认下架吗?", () -> shelves(mContext, goodsBean.getGoodsId(), callBack));
                            }

                            @Override
                            public void toggleToOff(SwitchView switchView) {
                                bubbleDialog.dismiss();
                                DialogHelper.showConfirmDialog(mContext, "确认下架吗?", () -> shelves(mContext, goodsBean.getGoodsId(), callBack));
                            }
                        });
                    }
                });
    }

    /**
     * Sends goodsIds and the given isShelves string to setMallUD. When the observer receives the
     * result, callBack.isOff(false) is called whether "0" or "1" was sent.
     */
    private static void shelves(final Context context, String goodsIds, String isShelves, final OnGoodsEditCallBack callBack) {
        HashMap<String, Object> map = new HashMap<>();
        // goodsIds carries the single id that showPop passed from getGoodsId().
        map.put("goodsIds", goodsIds);
        map.put("isShelves", isShelves);
        ApiUtil.getApi().setMallUD(map)
                .compose(RxUtil.io_mainWithoutLife())
                .subscribe(new BaseObserver<Object>(context) {
                    @Override
                    public void receiveResult(Object o) {
                        callBack.isOff(false);
                    }
                });
    }

    /**
     * Same request as the overload above, but isShelves is fixed to the Integer 0 rather than a
     * String; the callback is again isOff(false).
     */
    private static void shelves(final Context context, String goodsIds, final OnGoodsEditCallBack callBack) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("goodsIds", goodsIds);
        map.put("isShelves", 0);
        ApiUtil.getApi().setMallUD(map)
                .compose(RxUtil.io_mainWithoutLife())
                .subscribe(new BaseObserver<Object>(context) {
                    @Override
                    public void receiveResult(Object o) {
                        callBack.isOff(false);
                    }
                });
    }

    /**
     * Posts goodsIds with isHot as an int to goodsIsHot, then reports the state as a boolean: 1
     * gives callBack.isHot(true), and any other value gives false.
     */
    private static void isHot(final Context context, final int isHot, String goodsIds, final OnGoodsEditCallBack callBack) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("goodsIds", goodsIds);
        map.put("isHot", isHot);
        ApiUtil.getApi().goodsIsHot(map)
                .compose(RxUtil.io_mainWithoutLife())
                .subscribe(new BaseObserver<Object>(context) {
                    @Override
                    public void receiveResult(Object o) {
                        callBack.isHot(isHot == 1);
                    }
                });
    }


}
