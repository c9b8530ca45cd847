/*
 * Binds measurement rows to pairs of input views, a read-only budget figure beside an editable
 * actual figure, and works out the money for every row. convert picks the fields to show from the
 * row's item type and fills up to four sections. Each editable view's listener writes the new
 * value back into a bean held by the row, then calls onPriceChange to tell the outside listener.
 * getAllTotalMoney walks getData and asks getItemTotalMoney for each row, which reads the same
 * bean fields convert writes and multiplies them by the shared price string. Unit, editability and
 * price are adapter-wide fields read at bind or total time, so set them before rows are bound or
 * totals are read.
 */
package com.qy.material.ui.mainprocess.outimage.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.qy.common.util.BigDecimalUtil;
import com.qy.common.util.LogUtil;
import com.qy.material.R;
import com.qy.material.bean.CeLiangInputBean;
import com.qy.material.util.GsonUtil;
import com.qy.material.util.Utils;
import com.qy.material.widget.CeLiangInputView;

import java.util.List;

public class OutImageCeLiangTypeV2Adapter extends BaseQuickAdapter<CeLiangInputBean, BaseViewHolder> {
    /**
     * Called through onPriceChange after every edit; while it is null, edits still reach the beans
     * but nobody is told.
     */
    private onPriceChangeListener onPriceChangeListener;
    /**
     * Unit price kept as text and parsed with Utils.string2Double at each multiplication; convert
     * never reads it.
     */
    private String price;
    /**
     * Label for the actual-value field in every type except 104 and 106, which pass the same text
     * as a literal.
     */
    private String mName = "实际数量";
    /**
     * Passed into every input bean convert builds; it stays null until setUnit is called.
     */
    private String mUnit;
    /**
     * False by default, so the actual-value fields stay read-only until setEditable(true) is
     * called before binding.
     */
    private boolean isEditable;

    /**
     * The list becomes the adapter's data, and each row is inflated from item_celiang_v2.
     */
    public OutImageCeLiangTypeV2Adapter(List<CeLiangInputBean> dataSet) {
        super(R.layout.item_celiang_v2, dataSet);

    }

    @Override
    protected void convert(BaseViewHolder holder, CeLiangInputBean item) {
        holder.setText(R.id.tv_room_name, item.getRoomName());
        CeLiangInputView input11 = holder.getView(R.id.input_1_1);
        CeLiangInputView input12 = holder.getView(R.id.input_1_2);
        // Hide the four sections and the first title before the switch, because a recycled holder
        // may still show sections from a row of another type; each case then reopens only what it
        // fills.
        holder.setGone(R.id.input_layout1, false);
        holder.setGone(R.id.input_layout2, false);
        holder.setGone(R.id.input_layout3, false);
        holder.setGone(R.id.input_layout4, false);
        holder.setGone(R.id.tv_title1, false);
        // Types with no case leave every section hidden, so only the room name shows;
        // getItemTotalMoney gives such rows zero.
        switch (item.getItemType()) {
            default:
                break;
            case 101:
            case 102:
            case 103:
            case 112:
            case 113:
            case 114: {
                //数量类型
                CeLiangInputBean dataBean = item.getDataBean();
                // Returning here leaves the row showing only its room name, and getItemTotalMoney
                // counts the same row as zero.
                if (dataBean == null) return;
                holder.setGone(R.id.input_layout1, true);
                // The budget figure comes from the row item itself, while the actual figure comes
                // from its data bean.
                CeLiangInputBean input1 = new CeLiangInputBean("预算数量", mUnit, item.getYusuan());
                input11.setEditable(false).setValue(input1);
                CeLiangInputBean input2 = new CeLiangInputBean(mName, mUnit, dataBean.getCount());
                // The lambda captures dataBean, so an edit stores the reported count as text in
                // the same object that getItemTotalMoney later reads, and only then notifies, so a
                // recomputed total already sees the new value.
                input12.setEditable(isEditable).setValue(input2).setUpdateGoodsNumberListener(count -> {
                    dataBean.setCount(String.valueOf(count));
                    onPriceChange(holder);
                });
                break;
            }
            // Floor and wall type: one list entry fills one section, two entries fill two
            // sections, and any other size fills no inputs.
            case 104: {

                holder.setGone(R.id.input_layout1, true);
                holder.setGone(R.id.tv_title1, true);
                CeLiangInputView input21 = holder.getView(R.id.input_2_1);
                CeLiangInputView input22 = holder.getView(R.id.input_2_2);
                // The parsed list is cached on the item so that rebinding reuses the objects the
                // lambdas edit; parsing the JSON again would lose those edits.
                List<CeLiangInputBean> inputList = Utils.isEmptyList(item.getInputList()) ? GsonUtil.parseJsonToList(item.getJsonVal(), new TypeToken<List<CeLiangInputBean>>() {
                }.getType()) : item.getInputList();
                item.setInputList(inputList);
                if (Utils.getListSize(inputList) == 1) {
                    CeLiangInputBean inputBean = inputList.get(0);
                    // Only a non-null floor area decides that the single entry is a floor, so an
                    // empty string still counts as floor and the wall branch is never taken for
                    // it.
                    if (inputBean.getDimianMianJi() != null) {//表示地面
                        holder.setText(R.id.tv_title1, "地面");

                        CeLiangInputBean input1 = new CeLiangInputBean("预算数量", mUnit, item.getYusuanDiMain());
                        CeLiangInputBean input2 = new CeLiangInputBean("实际数量", mUnit, inputBean.getDimianMianJi());

                        input11.setEditable(false).setValue(input1);
                        input12.setEditable(isEditable).setValue(input2).setUpdateGoodsNumberListener(count -> {
                            inputBean.setDimianMianJi(String.valueOf(count));
                            onPriceChange(holder);
                        });
                    } else {
                        holder.setText(R.id.tv_title1, "墙面");

                        CeLiangInputBean input1 = new CeLiangInputBean("预算数量", mUnit, item.getYusuanQianMain());
                        CeLiangInputBean input2 = new CeLiangInputBean("实际数量", mUnit, inputBean.getQiangmainMianJi());

                        input11.setEditable(false).setValue(input1);
                        input12.setEditable(isEditable).setValue(input2).setUpdateGoodsNumberListener(count -> {
                            inputBean.setQiangmainMianJi(String.valueOf(count));
                            onPriceChange(holder);
                        });
                    }
                } else if (Utils.getListSize(inputList) == 2) {
                    holder.setText(R.id.tv_title1, "地面");
                    holder.setText(R.id.tv_title2, "墙面");
                    holder.setGone(R.id.input_layout2, true);

                    CeLiangInputBean inputBean1 = inputList.get(0);
                    CeLiangInputBean input1 = new CeLiangInputBean("预算数量", mUnit, item.getYusuanDiMain());
                    CeLiangInputBean input2 = new CeLiangInputBean("实际数量", mUnit, inputBean1.getDimianMianJi());
                    input11.setEditable(false).setValue(input1);
                    input12.setEditable(isEditable).setValue(input2).setUpdateGoodsNumberListener(count -> {
                        inputBean1.setDimianMianJi(String.valueOf(count));
                        onPriceChange(holder);
                    });

                    CeLiangInputBean inputBean2 = inputList.get(1);
                    CeLiangInputBean input3 = new CeLiangInputBean("预算数量", mUnit, item.getYusuanQianMain());
                    CeLiangInputBean input4 = new CeLiangInputBean("实际数量", mUnit, inputBean2.getQiangmainMianJi());
                    input21.setEditable(false).setValue(input3);
                    input22.setEditable(isEditable).setValue(input4).setUpdateGoodsNumberListener(count -> {
                        inputBean2.setQiangmainMianJi(String.valueOf(count));
                        onPriceChange(holder);
                    });
                }
                break;
            }
            // Area types: the actual field edits mianJi on the data bean.
            case 105:
            case 108:
            case 110: {
                //面积
                CeLiangInputBean dataBean = item.getDataBean();
                if (dataBean == null) return;
                holder.setGone(R.id.input_layout1, true);
                CeLiangInputBean input1 = new CeLiangInputBean("预算数量", mUnit, item.getYusuan());
                input11.setEditable(false).setValue(input1);
                CeLiangInputBean input2 = new CeLiangInputBean(mName, mUnit, dataBean.getMianJi());
                input12.setEditable(isEditable).setValue(input2).setUpdateGoodsNumberListener(count -> {
                    dataBean.setMianJi(String.valueOf(count));
                    onPriceChange(holder);
                });
                break;
            }
            // Floor type: the actual field edits the data bean's floor area, and the budget figure
            // is the generic one.
            case 106: //地面
            {
                //面积
                CeLiangInputBean dataBean = item.getDataBean();
                if (dataBean == null) return;
                holder.setGone(R.id.input_layout1, true);
                CeLiangInputBean input1 = new CeLiangInputBean("预算数量", mUnit, item.getYusuan());
                input11.setEditable(false).setValue(input1);
                CeLiangInputBean input2 = new CeLiangInputBean("实际数量", mUnit, dataBean.getDimianMianJi());
                input12.setEditable(isEditable).setValue(input2).setUpdateGoodsNumberListener(count -> {
                    dataBean.setDimianMianJi(String.valueOf(count));
                    onPriceChange(holder);
                });
                break;
            }
            // Cabinet type: each non-null sub-bean gets its own section, base and wall cabinets
            // edit count, and tall cabinet and countertop edit num. Sections appear whether or not
            // the sub-bean is selected, but only selected ones enter the money total.
            case 107: //橱柜
            {
                CeLiangInputBean dataBean = item.getDataBean();
                if (dataBean == null) return;
                CeLiangInputBean digui = dataBean.getDigui();
                CeLiangInputBean diaogui = dataBean.getDiaogui();
                CeLiangInputBean gaogui = dataBean.getGaogui();
                CeLiangInputBean daotai = dataBean.getDaotai();
                if (digui != null) {
                    holder.setGone(R.id.input_layout1, true);
                    holder.setGone(R.id.tv_title1, true);
                    holder.setText(R.id.tv_title1, "地柜");
                    CeLiangInputBean input1 = new CeLiangInputBean("预算数量", mUnit, item.getYusuanDiGui());
                    input11.setEditable(false).setValue(input1);
                    CeLiangInputBean input2 = new CeLiangInputBean(mName, mUnit, digui.getCount());
                    input12.setEditable(isEditable).setValue(input2).setUpdateGoodsNumberListener(count -> {
                        digui.setCount(String.valueOf(count));
                        onPriceChange(holder);
                    });
                }
                if (diaogui != null) {
                    holder.setGone(R.id.input_layout2, true);
                    holder.setGone(R.id.tv_title2, true);
                    holder.setText(R.id.tv_title2, "吊柜");
                    CeLiangInputView input21 = holder.getView(R.id.input_2_1);
                    CeLiangInputView input22 = holder.getView(R.id.input_2_2);
                    CeLiangInputBean input1 = new CeLiangInputBean("预算数量", mUnit, item.getYusuanDiaoGui());
                    input21.setEditable(false).setValue(input1);
                    CeLiangInputBean input2 = new CeLiangInputBean(mName, mUnit, diaogui.getCount());
                    input22.setEditable(isEditable).setValue(input2).setUpdateGoodsNumberListener(count -> {
                        diaogui.setCount(String.valueOf(count));
                        onPriceChange(holder);
                    });
                }
                if (gaogui != null) {
                    holder.setGone(R.id.input_layout3, true);
                    holder.setGone(R.id.tv_title3, true);
                    holder.setText(R.id.tv_title3, "高柜");
                    CeLiangInputView input31 = holder.getView(R.id.input_3_1);
                    CeLiangInputView input32 = holder.getView(R.id.input_3_2);
                    CeLiangInputBean input1 = new CeLiangInputBean("预算数量", mUnit, item.getYusuanGaoGui());
                    input31.setEditable(false).setValue(input1);
                    CeLiangInputBean input2 = new CeLiangInputBean(mName, mUnit, gaogui.getNum());
                    input32.setEditable(isEditable).setValue(input2).setUpdateGoodsNumberListener(count -> {
                        gaogui.setNum(String.valueOf(count));
                        onPriceChange(holder);
                    });
                }
                if (daotai != null) {
                    holder.setGone(R.id.input_layout4, true);
                    holder.setGone(R.id.tv_title4, true);
                    holder.setText(R.id.tv_title4, "倒台");
                    CeLiangInputView input41 = holder.getView(R.id.input_4_1);
                    CeLiangInputView input42 = holder.getView(R.id.input_4_2);
                    CeLiangInputBean input1 = new CeLiangInputBean("预算数量", mUnit, item.getYusuanDaoTai());
                    input41.setEditable(false).setValue(input1);
                    CeLiangInputBean input2 = new CeLiangInputBean(mName, mUnit, daotai.getNum());
                    input42.setEditable(isEditable).setValue(input2).setUpdateGoodsNumberListener(count -> {
                        daotai.setNum(String.valueOf(count));
                        onPriceChange(holder);
                    });
                }
                break;
            }
            // Total-area type: the actual field edits mianJiTotal.
            case 109: {
                //面积总
                CeLiangInputBean dataBean = item.getDataBean();
                if (dataBean == null) return;
                holder.setGone(R.id.input_layout1, true);
                CeLiangInputBean input1 = new CeLiangInputBean("预算数量", mUnit, item.getYusuan());
                input11.setEditable(false).setValue(input1);
                CeLiangInputBean input2 = new CeLiangInputBean(mName, mUnit, dataBean.getMianJiTotal());
                input12.setEditable(isEditable).setValue(input2).setUpdateGoodsNumberListener(count -> {
                    dataBean.setMianJiTotal(String.valueOf(count));
                    onPriceChange(holder);
                });
                break;
            }
            // Quantity type that edits num rather than count, unlike the 101 to 114 group.
            case 111: {
                //数量
                CeLiangInputBean dataBean = item.getDataBean();
                if (dataBean == null) return;
                holder.setGone(R.id.input_layout1, true);
                CeLiangInputBean input1 = new CeLiangInputBean("预算数量", mUnit, item.getYusuan());
                input11.setEditable(false).setValue(input1);
                CeLiangInputBean input2 = new CeLiangInputBean(mName, mUnit, dataBean.getNum());
                input12.setEditable(isEditable).setValue(input2).setUpdateGoodsNumberListener(count -> {
                    dataBean.setNum(String.valueOf(count));
                    onPriceChange(holder);
                });
                break;
            }
        }
    }

    /**
     * The holder is ignored; the call only forwards the change to the listener, if one is set.
     */
    private void onPriceChange(BaseViewHolder holder) {
        if (onPriceChangeListener != null) onPriceChangeListener.onChanged();
    }

    /**
     * Read by convert, so only rows bound after this call pick up the new state.
     */
    public void setEditable(boolean editable) {
        isEditable = editable;
    }

    /**
     * Returns the text stored by setPrice, or null if it was never set.
     */
    public String getPrice() {
        return price;
    }

    /**
     * Used by getItemTotalMoney at call time, so totals read after this call use the new price
     * without rebinding.
     */
    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Shown by rows bound after this call; rows already on screen keep the old unit.
     */
    public void setUnit(String unit) {
        mUnit = unit;
    }

    /**
     * Replaces any earlier listener; passing null stops notifications.
     */
    public void setOnPriceChangeListener(OutImageCeLiangTypeV2Adapter.onPriceChangeListener onPriceChangeListener) {
        this.onPriceChangeListener = onPriceChangeListener;
    }

    /**
     * Starts at 0 and adds each row's total with BigDecimalUtil.add, so an empty data list returns
     * 0. Call it from the change listener to get the sum after an edit.
     */
    public double getAllTotalMoney() {
        double total = 0;
        List<CeLiangInputBean> data = getData();
        for (CeLiangInputBean item : data) {
            double current = BigDecimalUtil.add(getItemTotalMoney(item), total);
            total = current;
        }
        LogUtil.d("total............ = " + total);
        return total;
    }

    /**
     * Mirrors convert's switch: each type group reads the same fields convert writes, and unknown
     * types give 0, so a new type must be added to both switches.
     */
    private double getItemTotalMoney(CeLiangInputBean item) {
        double itemTotal = 0;
        // A row without a data bean counts as zero, matching convert, which skips such rows; 104
        // reads its input list instead.
        if (item.getItemType() != 104 && item.getDataBean() == null) return itemTotal;
        switch (item.getItemType()) {
            default:
                break;
            case 101:
            case 102:
            case 103:
            case 112:
            case 113:
            case 114: {
                itemTotal = BigDecimalUtil.mul(Utils.string2Double(item.getDataBean().getCount()), Utils.string2Double(price));
                break;
            }
            case 104:
            {

                // Reads the list cached on the item by convert so it sees the edited values; a row
                // not bound yet has its JSON parsed and cached here the same way.
                List<CeLiangInputBean> inputList = Utils.isEmptyList(item.getInputList()) ? GsonUtil.parseJsonToList(item.getJsonVal(), new TypeToken<List<CeLiangInputBean>>() {
                }.getType()) : item.getInputList();
                item.setInputList(inputList);
                // A single entry uses its floor area if that is non-null, otherwise its wall area,
                // the same rule convert uses; other list sizes leave 0, so the row costs nothing.
                if (Utils.getListSize(inputList) == 1) {
                    itemTotal = inputList.get(0).getDimianMianJi() != null ? Utils.string2Double(inputList.get(0).getDimianMianJi()) : Utils.string2Double(inputList.get(0).getQiangmainMianJi());
                } else if (Utils.getListSize(inputList) == 2) {
                    itemTotal = BigDecimalUtil.add(Utils.string2Double(inputList.get(0).getDimianMianJi()), Utils.string2Double(inputList.get(1).getQiangmainMianJi()));
                }
                // Price applies once to the summed area, covering both the one-entry and the
                // two-entry layout.
                itemTotal = BigDecimalUtil.mul(itemTotal, Utils.string2Double(price));
                break;
            }
            case 105:
            case 108:
            case 110: {
                itemTotal = BigDecimalUtil.mul(Utils.string2Double(item.getDataBean().getMianJi()), Utils.string2Double(price));
                break;
            }
            case 106: //地面
            {
                itemTotal = BigDecimalUtil.mul(Utils.string2Double(item.getDataBean().getDimianMianJi()), Utils.string2Double(price));
                break;
            }
            case 107: //橱柜
            {
                // Dereferencing the data bean is safe here because the guard above has already
                // returned zero when it is null.
                CeLiangInputBean itemBean = item.getDataBean();
                CeLiangInputBean digui = itemBean.getDigui();
                CeLiangInputBean diaogui = itemBean.getDiaogui();
                CeLiangInputBean gaogui = itemBean.getGaogui();
                CeLiangInputBean daotai = itemBean.getDaotai();
                double total = 0;
                // A sub-bean counts only when isSelect is exactly "1"; TextUtils.equals treats
                // null as unequal, so a missing flag means unselected. For example, a selected
                // base cabinet with count 2, an unselected wall cabinet with count 3 and a
                // selected countertop with num 1.5 put only 2 and 1.5 into the sum.
                if (digui != null && TextUtils.equals("1", digui.getIsSelect())) {
                    total = BigDecimalUtil.add(Utils.string2Double(digui.getCount()), total);
                }
                if (diaogui != null && TextUtils.equals("1", diaogui.getIsSelect())) {
                    total = BigDecimalUtil.add(Utils.string2Double(diaogui.getCount()), total);
                }
                if (gaogui != null && TextUtils.equals("1", gaogui.getIsSelect())) {
                    total = BigDecimalUtil.add(Utils.string2Double(gaogui.getNum()), total);
                }
                if (daotai != null && TextUtils.equals("1", daotai.getIsSelect())) {
                    total = BigDecimalUtil.add(Utils.string2Double(daotai.getNum()), total);
                }
                // The summed cabinet amounts are multiplied by the single adapter price.
                itemTotal = BigDecimalUtil.mul(total, Utils.string2Double(price));
                break;
            }
            case 109: {
                itemTotal = BigDecimalUtil.mul(Utils.string2Double(item.getDataBean().getMianJiTotal()), Utils.string2Double(price));
                break;
            }
            case 111: {
                itemTotal = BigDecimalUtil.mul(Utils.string2Double(item.getDataBean().getNum()), Utils.string2Double(price));
                break;
            }
        }
        // Logs every row's result, including the zero from unknown types.
        LogUtil.d("ItemTotal = " + itemTotal);
        return itemTotal;
    }


    /**
     * The callback carries no value; the receiver calls getAllTotalMoney to get the new sum.
     */
    public interface onPriceChangeListener {
        void onChanged();
    }

}
