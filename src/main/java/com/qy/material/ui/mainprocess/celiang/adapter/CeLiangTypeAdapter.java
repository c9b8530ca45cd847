/*
 * Binds each measurement row in a RecyclerView to one of fourteen item types (101 to 114), each
 * mapped to a layout (102 and 110 share one), and keeps the row's data bean in step with what the
 * user types into its CeLiangInputView fields. convert picks a branch by item type, builds display
 * beans from the stored values and installs listeners that write each result back into the bean.
 * For derived fields the listeners call a setResult helper that recomputes an area or a quantity
 * and writes it to both the bean and a read-only field. After a change, getItemTotalMoney prices
 * the row from the shared price string, and getAllTotalMoney's page total is reported through
 * onPriceChangeListener. setMode should run before binding, because it sets the isEditable and
 * isShowTotal flags that the branches read; mMode also decides how type 107 length lists are first
 * built.
 */
package com.qy.material.ui.mainprocess.celiang.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.qy.common.util.BigDecimalUtil;
import com.qy.common.util.LogUtil;
import com.qy.material.R;
import com.qy.material.bean.CeLiangInputBean;
import com.qy.rice_mall.bean.PickerItemBean;
import com.qy.material.ui.common.PickerLabelAdapter;
import com.qy.material.util.GsonUtil;
import com.qy.material.util.RecyclerViewUtil;
import com.qy.material.util.Utils;
import com.qy.material.widget.CeLiangInputView;

import java.util.ArrayList;
import java.util.List;

/**
 * 测量单页面数据显示
 */
public class CeLiangTypeAdapter extends BaseMultiItemQuickAdapter<CeLiangInputBean, BaseViewHolder> {

    /**
     * Unit price for the whole page, kept as text. getItemTotalMoney parses it on every call, so a
     * new value takes effect on the next recalculation without rebinding.
     */
    private String price; //当前页单价

    /**
     * Page mode set through setMode. Besides deriving the two flags below, convertData7 reads it
     * directly: in mode 0 a type 107 list that has not been initialised is replaced by a blank
     * length row and a count row.
     */
    private int mMode; //测量单页面模式

    /**
     * Read on every bind and inside click handlers. It decides whether fields accept input,
     * whether the add buttons and radio groups are shown, and which rows get a delete icon.
     */
    private boolean isEditable; //输入框是否可编辑

    /**
     * Controls whether tv_total is shown. The setResult helpers also skip the money refresh and
     * the page callback when it is false.
     */
    private boolean isShowTotal; //是否显示合计

    /**
     * Receives the row position and the recomputed page total after any change that affects money.
     * Every call site checks it for null first.
     */
    private onPriceChangeListener onPriceChangeListener; //金额变化回调

    /**
     * Registers one layout per item type. BaseMultiItemQuickAdapter uses the bean's getItemType to
     * pick the layout, so a type with no entry here has no layout to inflate.
     */
    public CeLiangTypeAdapter(List<CeLiangInputBean> data) {
        super(data);
        addItemType(101, R.layout.item_celiang_type101);
        addItemType(102, R.layout.item_celiang_type2);
        addItemType(103, R.layout.item_celiang_type103);
        addItemType(104, R.layout.item_celiang_type4);
        addItemType(105, R.layout.item_celiang_type5);
        addItemType(106, R.layout.item_celiang_type6);
        addItemType(107, R.layout.item_celiang_type7);
        addItemType(108, R.layout.item_celiang_type8);
        addItemType(109, R.layout.item_celiang_type9);
        // Type 110 reuses the type 102 layout, so its branch must find the same input_1 to input_3
        // ids that 102 uses.
        addItemType(110, R.layout.item_celiang_type2);
        addItemType(111, R.layout.item_celiang_type11);
        addItemType(112, R.layout.item_celiang_type12);
        addItemType(113, R.layout.item_celiang_type13);
        addItemType(114, R.layout.item_celiang_type14);
    }

    /**
     * Runs on every bind, including rebinds of recycled holders. Each branch therefore sets every
     * view state it depends on, such as visibility, text and listeners, instead of relying on what
     * an earlier bind left there.
     */
    @Override
    protected void convert(BaseViewHolder helper, CeLiangInputBean item) {

        // Registers ll_remark as a child click target, so the remark tap reaches the adapter's
        // child-click callback set by the page rather than being handled here.
        helper.addOnClickListener(R.id.ll_remark);

        // BaseViewHolder.setGone shows the view when the flag is true and hides it when false, so
        // the total line appears only in modes that show totals.
        helper.setGone(R.id.tv_total, isShowTotal);

        helper.setText(R.id.tv_title, item.getRoomName());

        // The hint differs by edit state. An empty remark is set to "" rather than left alone, so
        // a recycled holder never shows the previous row's remark.
        TextView tvRemark = helper.getView(R.id.tv_remark);
        tvRemark.setHint(isEditable ? "备注：请填写尺寸或备注..." : "备注：暂无描述");
        if (!TextUtils.isEmpty(item.getRemark())) {
            tvRemark.setText("备注：" + item.getRemark());
        } else {
            tvRemark.setText("");
        }

        RecyclerView rvRemarkImage = helper.getView(R.id.rv_remark_image);
        // Rebuilds the remark media strip from the stored string on every bind; the 6 is passed
        // straight through to RecyclerViewUtil.
        RecyclerViewUtil.str2PhotoVideoList(mContext, rvRemarkImage, 6, item.getRemarkImage());

        // Item types with no case here fall to default and only get the common title, remark and
        // media bound above.
        switch (item.getItemType()) {
            case 101: {
                CeLiangInputBean dataBean = item.getDataBean();
                // Every branch that needs a data bean returns early when it is null. That skips
                // the rest of convert, including the final total text, so the holder keeps
                // whatever the total view held before.
                if (dataBean == null) {
                    return;
                }
                String[] labels1 = new String[]{"长", "数量"};
                String[] units1 = new String[]{"mm", ""};

                LinearLayout inputLayout1 = helper.getView(R.id.input_layout);
                // The input area starts hidden and is shown only if one of the two options is
                // already marked "1" below, so a row with no choice made shows just the radio
                // buttons.
                inputLayout1.setVisibility(View.GONE);

                // Edit mode shows the radio group; read-only mode shows only the chosen option's
                // name in tv_selected_type.
                helper.setGone(R.id.rg, isEditable);
                helper.setGone(R.id.tv_selected_type, !isEditable);

                // Display beans are new objects seeded from the stored strings. Edits reach
                // dataBean only through the listeners below, never through these beans.
                CeLiangInputBean inputBean1 = new CeLiangInputBean(labels1[0], units1[0], dataBean.getChang());
                CeLiangInputBean inputBean2 = new CeLiangInputBean(labels1[1], units1[1], dataBean.getCount());

                CeLiangInputView input1 = helper.getView(R.id.input_1);
                CeLiangInputView input2 = helper.getView(R.id.input_2);

                // Length changes only update the stored value; money for type 101 depends on count
                // alone, so no total refresh is needed here.
                input1.setEditable(isEditable).setValue(inputBean1).setUpdateGoodsNumberListener(result ->
                        dataBean.setChang(String.valueOf(result)));

                // The count drives money: it is stored, the row total is rewritten, and the page
                // total is pushed to the listener with this holder's current layout position.
                input2.setEditable(isEditable).setValue(inputBean2).setUpdateGoodsNumberListener(result -> {
                    dataBean.setCount(String.valueOf(result));
                    helper.setText(R.id.tv_total, "共 " + getItemTotalMoney(item) + " 元");

                    if (onPriceChangeListener != null) {
                        onPriceChangeListener.onChanged(helper.getLayoutPosition(), getAllTotalMoney());
                    }
                });

                // Type 101 requires at least two options; indexes 0 and 1 are read unguarded and
                // map to rb1 and rb2.
                List<CeLiangInputBean.Options> group1 = dataBean.getOptions();

                RadioButton rb1 = helper.getView(R.id.rb1);
                RadioButton rb2 = helper.getView(R.id.rb2);

                rb1.setText(group1.get(0).getName());
                rb2.setText(group1.get(1).getName());

                rb1.setChecked("1".equals(group1.get(0).getIssel()));
                rb2.setChecked("1".equals(group1.get(1).getIssel()));

                // Both checks run in order. If both options were marked "1", the second name would
                // win in tv_selected_type.
                if ("1".equals(group1.get(0).getIssel())) {
                    inputLayout1.setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_selected_type, group1.get(0).getName());
                }

                if ("1".equals(group1.get(1).getIssel())) {
                    inputLayout1.setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_selected_type, group1.get(1).getName());
                }

                // Choosing either option clears the stored length and count and reloads both
                // fields empty, so switching types starts from a blank measurement.
                rb1.setOnClickListener(v -> onTypeOneSelected(inputLayout1, group1, dataBean, inputBean1, input1
                        , inputBean2, input2));
                // Mirrors onTypeOneSelected with the selection flags swapped: option 1 becomes "1"
                // and option 0 becomes "0".
                rb2.setOnClickListener(v -> {
                    inputLayout1.setVisibility(View.VISIBLE);
                    group1.get(0).setIssel("0");
                    group1.get(1).setIssel("1");
                    dataBean.setChang("");
                    dataBean.setCount("");

                    inputBean1.setResult("");
                    input1.setEditable(isEditable).setValue(inputBean1).setUpdateGoodsNumberListener(result ->
                            dataBean.setChang(String.valueOf(result)));

                    inputBean2.setResult("");
                    input2.setEditable(isEditable).setValue(inputBean2);
                });


                // Initial total from the stored count and price, so the line is correct before any
                // edit.
                helper.setText(R.id.tv_total, "共 " + getItemTotalMoney(item) + " 元");
                break;
            }
            case 102: {
                String[] labels2 = new String[]{"长", "宽", "数量"};
                String[] units2 = new String[]{"mm", "mm", ""};

                CeLiangInputBean dataBean2 = item.getDataBean();
                // Type 102 stores length, width and count on the data bean; only the count affects
                // money.
                if (dataBean2 == null) {
                    return;
                }
                CeLiangInputBean inputBean3 = new CeLiangInputBean(labels2[0], units2[0], dataBean2.getChang());
                CeLiangInputBean inputBean4 = new CeLiangInputBean(labels2[1], units2[1], dataBean2.getWidth());
                CeLiangInputBean inputBean5 = new CeLiangInputBean(labels2[2], units2[2], dataBean2.getCount());

                CeLiangInputView input3 = helper.getView(R.id.input_1);
                CeLiangInputView input4 = helper.getView(R.id.input_2);
                CeLiangInputView input5 = helper.getView(R.id.input_3);

                input3.setEditable(isEditable).setValue(inputBean3).setUpdateGoodsNumberListener(result -> {
                    dataBean2.setChang(String.valueOf(result));
                });

                input4.setEditable(isEditable).setValue(inputBean4).setUpdateGoodsNumberListener(result ->
                        dataBean2.setWidth(String.valueOf(result)));

                // setResult2 looks the row up again by layout position and refreshes money only
                // when totals are shown.
                input5.setEditable(isEditable).setValue(inputBean5).setUpdateGoodsNumberListener(result -> {
                    dataBean2.setCount(String.valueOf(result));
                    setResult2(helper);
                });

                helper.setText(R.id.tv_total, "共 " + getItemTotalMoney(item) + " 元");
                break;
            }
            // Type 110 derives an area from length and height; the area field is read-only and
            // both measured fields feed setResult10.
            case 110: {
                String[] labels10 = new String[]{"长", "高", "面积"};
                String[] units10 = new String[]{"mm", "mm", "㎡"};

                CeLiangInputBean dataBean10 = item.getDataBean();
                if (dataBean10 == null) {
                    return;
                }
                CeLiangInputBean inputBean1 = new CeLiangInputBean(labels10[0], units10[0], dataBean10.getChang());
                CeLiangInputBean inputBean2 = new CeLiangInputBean(labels10[1], units10[1], dataBean10.getGao());
                CeLiangInputBean inputBean3 = new CeLiangInputBean(labels10[2], units10[2], dataBean10.getMianJi());

                CeLiangInputView input1 = helper.getView(R.id.input_1);
                CeLiangInputView input2 = helper.getView(R.id.input_2);
                CeLiangInputView input3 = helper.getView(R.id.input_3);

                // The length listener stores the value and recomputes the area together with the
                // current height text from input2.
                input1.setEditable(isEditable).setValue(inputBean1).setUpdateGoodsNumberListener(result ->
                        onType110LengthChanged(dataBean10, helper, input2, input3, result));

                // Stores height, then recomputes area using the length read back from input1, so
                // the area always uses the latest pair.
                input2.setEditable(isEditable).setValue(inputBean2).setUpdateGoodsNumberListener(result -> {
                    dataBean10.setGao(String.valueOf(result));
                    setResult10(helper, input1.getResult(), result, input3);
                });

                // The area field is never editable, whatever the mode; it only changes through
                // setResult10.
                input3.setEditable(false).setValue(inputBean3);

                helper.setText(R.id.tv_total, "共 " + getItemTotalMoney(item) + " 元");
                break;
            }
            // Type 112 keeps length and width on a nested doukong bean, which must be non-null,
            // while height and count sit on the data bean itself.
            case 112: {
                String[] labels12 = new String[]{"长", "宽", "高度", "数量"};
                String[] units12 = new String[]{"mm", "mm", "mm", ""};

                CeLiangInputBean dataBean12 = item.getDataBean();
                if (dataBean12 == null) {
                    return;
                }
                CeLiangInputBean inputBean16 = new CeLiangInputBean(labels12[0], units12[0], dataBean12.getDoukong().getChang());
                CeLiangInputBean inputBean17 = new CeLiangInputBean(labels12[1], units12[1], dataBean12.getDoukong().getWidth());
                CeLiangInputBean inputBean18 = new CeLiangInputBean(labels12[2], units12[2], dataBean12.getJudiGaoDu());
                CeLiangInputBean inputBean19 = new CeLiangInputBean(labels12[3], units12[3], dataBean12.getCount());

                CeLiangInputView input16 = helper.getView(R.id.input_1);
                CeLiangInputView input17 = helper.getView(R.id.input_2);
                CeLiangInputView input18 = helper.getView(R.id.input_3);
                CeLiangInputView input19 = helper.getView(R.id.input_4);

                input16.setEditable(isEditable).setValue(inputBean16).setUpdateGoodsNumberListener(result -> {
                    dataBean12.getDoukong().setChang(String.valueOf(result));
                });

                input17.setEditable(isEditable).setValue(inputBean17).setUpdateGoodsNumberListener(result -> {
                    dataBean12.getDoukong().setWidth(String.valueOf(result));
                });

                input18.setEditable(isEditable).setValue(inputBean18).setUpdateGoodsNumberListener(result -> {
                    dataBean12.setJudiGaoDu(String.valueOf(result));
                });

                // Only the count changes money for this type, so it alone refreshes the row and
                // page totals.
                input19.setEditable(isEditable).setValue(inputBean19).setUpdateGoodsNumberListener(result -> {
                    dataBean12.setCount(String.valueOf(result));

                    helper.setText(R.id.tv_total, "共 " + getItemTotalMoney(item) + " 元");

                    if (onPriceChangeListener != null) {
                        onPriceChangeListener.onChanged(helper.getLayoutPosition(), getAllTotalMoney());
                    }
                });

                helper.setText(R.id.tv_total, "共 " + getItemTotalMoney(item) + " 元");
                break;
            }
            // Type 103 has two options; option 0 carries length, width and height and option 1
            // carries width and height. Both share one count on dataBean3, and options 0 and 1
            // must exist.
            case 103: {
                String[] labels3 = new String[]{"长", "宽", "高", "宽", "高", "数量"};
                String[] units3 = new String[]{"mm", "mm", "mm", "mm", "mm", ""};

                CeLiangInputBean dataBean3 = item.getDataBean();
                if (dataBean3 == null) {
                    return;
                }
                List<CeLiangInputBean.Options> group2 = dataBean3.getOptions();
                CeLiangInputBean inputBean6 = new CeLiangInputBean(labels3[0], units3[0], group2.get(0).getChang());
                CeLiangInputBean inputBean7 = new CeLiangInputBean(labels3[1], units3[1], group2.get(0).getWidth());
                CeLiangInputBean inputBean8 = new CeLiangInputBean(labels3[2], units3[2], group2.get(0).getGao());

                CeLiangInputBean inputBean9 = new CeLiangInputBean(labels3[3], units3[3], group2.get(1).getWidth());
                CeLiangInputBean inputBean10 = new CeLiangInputBean(labels3[4], units3[4], group2.get(1).getGao());

                CeLiangInputBean inputBean11 = new CeLiangInputBean(labels3[5], units3[5], dataBean3.getCount());


                CeLiangInputView input = helper.getView(R.id.input_1);
                CeLiangInputView input2 = helper.getView(R.id.input_2);
                CeLiangInputView input3 = helper.getView(R.id.input_3);
                CeLiangInputView input4 = helper.getView(R.id.input_4);
                CeLiangInputView input5 = helper.getView(R.id.input_5);
                CeLiangInputView input6 = helper.getView(R.id.input_6);

                // All six fields are bound through dealInput6 so that the first bind and the
                // option-switch handlers install identical listeners.
                dealInput6(helper, item, dataBean3, group2, inputBean6, inputBean7, inputBean8, inputBean9, inputBean10, inputBean11
                        , input, input2, input3, input4, input5, input6);

                LinearLayout inputLayout2 = helper.getView(R.id.input_layout1);
                LinearLayout inputLayout3 = helper.getView(R.id.input_layout2);
                LinearLayout inputLayout4 = helper.getView(R.id.input_layout3);
                // All three sections start hidden and are shown below from the stored selection,
                // so a recycled holder never keeps a previous row's layout.
                inputLayout2.setVisibility(View.GONE);
                inputLayout3.setVisibility(View.GONE);
                inputLayout4.setVisibility(View.GONE);

                helper.setGone(R.id.rg, isEditable);
                helper.setGone(R.id.tv_selected_type, !isEditable);

                // In read-only mode input_layout3 is forced hidden here, but the option checks
                // below can make it visible again when an option is marked "1".
                helper.setGone(R.id.input_layout3, !isEditable);


                RadioButton rb3 = helper.getView(R.id.rb1);
                RadioButton rb4 = helper.getView(R.id.rb2);

                rb3.setText(group2.get(0).getName());
                rb4.setText(group2.get(1).getName());

                rb3.setChecked("1".equals(group2.get(0).getIssel()));
                rb4.setChecked("1".equals(group2.get(1).getIssel()));

                // Option 0 reveals its own inputs (input_layout1) plus the shared section
                // input_layout3; option 1 reveals input_layout2 plus the same shared section.
                if ("1".equals(group2.get(0).getIssel())) {
                    inputLayout2.setVisibility(View.VISIBLE);
                    inputLayout4.setVisibility(View.VISIBLE);
                }

                if ("1".equals(group2.get(1).getIssel())) {
                    inputLayout3.setVisibility(View.VISIBLE);
                    inputLayout4.setVisibility(View.VISIBLE);
                }

                // Switching option clears every value of both options and the count, then rebinds
                // all six fields; see onType103FirstSelected and onType103SecondSelected.
                rb3.setOnClickListener(v -> onType103FirstSelected(inputLayout2, inputLayout3, inputLayout4,
                        group2, inputBean6, inputBean7, inputBean8, inputBean9, inputBean10, inputBean11,
                        helper, item, dataBean3, input, input2, input3, input4, input5, input6));
                rb4.setOnClickListener(v -> onType103SecondSelected(inputLayout2, inputLayout3, inputLayout4,
                        group2, inputBean6, inputBean7, inputBean8, inputBean9, inputBean10, inputBean11,
                        helper, item, dataBean3, input, input2, input3, input4, input5, input6));

                helper.setText(R.id.tv_total, "共 " + getItemTotalMoney(item) + " 元");
                break;
            }
            // Type 104 can show a floor group, a wall group, or both, depending on how many
            // entries its parsed list holds.
            case 104: {
                String[] labels4 = new String[]{"地面长", "地面宽", "地面面积", "墙面长", "墙面宽", "墙面面积"};
                String[] units4 = new String[]{"mm", "mm", "㎡", "mm", "mm", "㎡"};

                // setGone with false hides both groups first, so a rebind starts from a known
                // state before the list size decides what to show.
                helper.setGone(R.id.ll_group_dimian, false);
                helper.setGone(R.id.ll_group_qiang_mian, false);
                List<CeLiangInputBean> inputList = null;
                // The list is parsed from the JSON value only while the item has no list, then
                // cached on the item. Later binds reuse the cached beans, so typed values survive
                // recycling.
                if (Utils.isEmptyList(item.getInputList())) {
                    inputList = GsonUtil.parseJsonToList(item.getJsonVal()
                            , new TypeToken<List<CeLiangInputBean>>() {
                            }.getType());
                    item.setInputList(inputList);
                } else {
                    inputList = item.getInputList();
                }

                // Size 1 shows only the floor group and size 2 shows both. Any other size,
                // including an empty or unparsed list, leaves both groups hidden.
                if (Utils.getListSize(inputList) == 1) {
                    helper.setGone(R.id.ll_group_dimian, true);
                    setDiMianMianJi(helper, inputList, labels4, units4, 0);
                } else if (Utils.getListSize(inputList) == 2) {
                    helper.setGone(R.id.ll_group_dimian, true);
                    helper.setGone(R.id.ll_group_qiang_mian, true);
                    setDiMianMianJi(helper, inputList, labels4, units4, 0);
                    setQiangMianMianJi(helper, inputList, labels4, units4, 1);
                }

                helper.setText(R.id.tv_total, "共 " + getItemTotalMoney(item) + " 元");
                break;
            }
            // Type 105 computes an area from length and width through setResult5; the area field
            // is read-only.
            case 105: {
                String[] labels5 = new String[]{"长", "宽", "面积"};
                String[] units5 = new String[]{"mm", "mm", "㎡"};

                CeLiangInputBean dataBean5 = item.getDataBean();
                if (dataBean5 == null) {
                    return;
                }
                CeLiangInputBean inputBean12 = new CeLiangInputBean(labels5[0], units5[0], dataBean5.getChang());
                CeLiangInputBean inputBean13 = new CeLiangInputBean(labels5[1], units5[1], dataBean5.getWidth());
                CeLiangInputBean inputBean14 = new CeLiangInputBean(labels5[2], units5[2], dataBean5.getMianJi());

                CeLiangInputView input7 = helper.getView(R.id.input_1);
                CeLiangInputView input8 = helper.getView(R.id.input_2);
                CeLiangInputView input9 = helper.getView(R.id.input_3);

                // onType105LengthChanged stores the length and recomputes using the width
                // currently shown in input8.
                input7.setEditable(isEditable).setValue(inputBean12).setUpdateGoodsNumberListener(result ->
                        onType105LengthChanged(dataBean5, helper, input8, input9, result));

                input8.setEditable(isEditable).setValue(inputBean13).setUpdateGoodsNumberListener(result -> {
                    dataBean5.setWidth(String.valueOf(result));

                    setResult5(helper, input7.getResult(), result, input9);
                });

                // This field is set read-only, so in practice its value arrives through setResult5
                // rather than this listener.
                input9.setEditable(false).setValue(inputBean14).setUpdateGoodsNumberListener(result ->
                        dataBean5.setMianJi(String.valueOf(result)));

                helper.setText(R.id.tv_total, "共 " + getItemTotalMoney(item) + " 元");
                break;
            }
            // Type 113 shows a two-column grid whose first row is height, then any number of
            // length rows, and whose last row is the count; see convertData13.
            case 113: {

                CeLiangInputBean dataBean13 = item.getDataBean();
                if (dataBean13 == null) {
                    return;
                }

                RecyclerView rvInput = helper.getView(R.id.rv_input);

                // A fresh layout manager and child adapter are created on every bind, so the
                // nested grid always reflects this row's bean.
                rvInput.setLayoutManager(new GridLayoutManager(mContext, 2));

                CeLiangInput13Adapter inputAdapter13 = new CeLiangInput13Adapter(null);
                inputAdapter13.setEditable(isEditable);

                rvInput.setAdapter(inputAdapter13);
                // convertData13 returns the bean's own list, so rows the child adapter adds are
                // added straight into dataBean13.
                inputAdapter13.setNewData(convertData13(dataBean13));

                // Whatever position reports a change, the result is treated as the new count. It
                // is written to the bean and to the last row, which holds the count.
                inputAdapter13.setOnDataChangeListener((position, result) -> {
                    CeLiangInputBean oldBean13 = inputAdapter13.getData().get(inputAdapter13.getData().size() - 1);
                    dataBean13.setCount(String.valueOf(result));
                    oldBean13.setResult(String.valueOf(result));

                    // The count row's EditText is updated directly only if its holder is on
                    // screen. When it is not, the value is already stored on the bean for the next
                    // bind.
                    RecyclerView.ViewHolder viewHolder = rvInput.findViewHolderForAdapterPosition(inputAdapter13.getData().size() - 1);
                    if (viewHolder != null) {
                        EditText etInput = viewHolder.itemView.findViewById(R.id.et_input);
                        etInput.setText(String.valueOf(result));
                    }

                    helper.setText(R.id.tv_total, "共 " + getItemTotalMoney(item) + " 元");
                    if (onPriceChangeListener != null) {
                        onPriceChangeListener.onChanged(helper.getLayoutPosition(), getAllTotalMoney());
                    }
                });

                helper.setGone(R.id.tv_add, isEditable);
                // New length rows are inserted just before the count row. With rows [高度, 长度1, 数量]
                // the size is 3, so the new row is named 长度2 and goes in at index 2.
                helper.getView(R.id.tv_add).setOnClickListener(v -> {
                    CeLiangInputBean newBean = new CeLiangInputBean("长度" + (inputAdapter13.getData().size() - 1)
                            , "mm", "");
                    newBean.setShowDelete(true);
                    inputAdapter13.addData(inputAdapter13.getData().size() - 1, newBean);
                });


                helper.setText(R.id.tv_total, "共 " + getItemTotalMoney(item) + " 元");
                break;
            }
            // Type 106 derives its floor area from length and width through setResult6, which
            // receives both values on every edit.
            case 106: {
                String[] labels6 = new String[]{"地面长", "地面宽", "地面面积"};
                String[] units6 = new String[]{"mm", "mm", "㎡"};

                CeLiangInputBean dataBean6 = item.getDataBean();
                if (dataBean6 == null) {
                    return;
                }
                CeLiangInputBean inputBean15 = new CeLiangInputBean(labels6[0], units6[0], dataBean6.getChang());
                CeLiangInputBean inputBean16 = new CeLiangInputBean(labels6[1], units6[1], dataBean6.getWidth());
                CeLiangInputBean inputBean17 = new CeLiangInputBean(labels6[2], units6[2], dataBean6.getDimianMianJi());

                CeLiangInputView input10 = helper.getView(R.id.input_1);
                CeLiangInputView input11 = helper.getView(R.id.input_2);
                CeLiangInputView input12 = helper.getView(R.id.input_3);
                // Each listener passes the length and the width in the same order, taking the
                // other value from the sibling field, so editing either one recomputes the same
                // area.
                input10.setEditable(isEditable).setValue(inputBean15).setUpdateGoodsNumberListener(result -> {
                    dataBean6.setChang(String.valueOf(result));

                    setResult6(helper, result, input11.getResult(), input12);
                });

                input11.setEditable(isEditable).setValue(inputBean16).setUpdateGoodsNumberListener(result -> {
                    dataBean6.setWidth(String.valueOf(result));

                    setResult6(helper, input10.getResult(), result, input12);
                });

                // The area field is read-only; setResult6 writes to it and to the bean's
                // floor-area value.
                input12.setEditable(false).setValue(inputBean17);
                helper.setText(R.id.tv_total, "共 " + getItemTotalMoney(item) + " 元");
                break;
            }
            // Type 108 uses length and width for the area, while the wall thickness is stored but
            // plays no part in the calculation or the money.
            case 108: {
                String[] labels8 = new String[]{"长", "宽", "墙厚", "面积"};
                String[] units8 = new String[]{"mm", "mm", "mm", "㎡"};

                CeLiangInputBean dataBean8 = item.getDataBean();
                if (dataBean8 == null) {
                    return;
                }
                CeLiangInputBean inputBean22 = new CeLiangInputBean(labels8[0], units8[0], dataBean8.getChang());
                CeLiangInputBean inputBean23 = new CeLiangInputBean(labels8[1], units8[1], dataBean8.getWidth());
                CeLiangInputBean inputBean24 = new CeLiangInputBean(labels8[2], units8[2], dataBean8.getQianghou());
                CeLiangInputBean inputBean25 = new CeLiangInputBean(labels8[3], units8[3], dataBean8.getMianJi());

                CeLiangInputView input16 = helper.getView(R.id.input_1);
                CeLiangInputView input17 = helper.getView(R.id.input_2);
                CeLiangInputView input18 = helper.getView(R.id.input_3);
                CeLiangInputView input19 = helper.getView(R.id.input_4);

                // onType108LengthChanged stores the length and recomputes with the width shown in
                // input17, writing the area to input19.
                input16.setEditable(isEditable).setValue(inputBean22).setUpdateGoodsNumberListener(result ->
                        onType108LengthChanged(dataBean8, helper, input17, input19, result));

                input17.setEditable(isEditable).setValue(inputBean23).setUpdateGoodsNumberListener(result -> {
                    dataBean8.setWidth(String.valueOf(result));

                    setResult8(helper, input16.getResult(), result, input19);
                });

                // Thickness updates only the bean; no total refresh follows, since money for 108
                // uses the area alone.
                input18.setEditable(isEditable).setValue(inputBean24).setUpdateGoodsNumberListener(result ->
                        dataBean8.setQianghou(String.valueOf(result)));

                input19.setEditable(false).setValue(inputBean25);
                helper.setText(R.id.tv_total, "共 " + getItemTotalMoney(item) + " 元");
                break;
            }
            // Type 109 lists any number of size rows in a vertical child list, and the child
            // adapter reports a combined area back through its data-changed callback.
            case 109: {
                CeLiangInputBean dataBean9 = item.getDataBean();
                if (dataBean9 == null) {
                    return;
                }

                RecyclerView rvInput9 = helper.getView(R.id.rv_input);
                rvInput9.setLayoutManager(new LinearLayoutManager(mContext));

                List<CeLiangInputBean> collect = dataBean9.getChiCunList();
                // Every row except the first gets a delete icon when editable, so at least the
                // first size row always remains.
                for (int i = 0; i < dataBean9.getChiCunList().size(); i++) {
                    dataBean9.getChiCunList().get(i).setShowDelete(i != 0 && isEditable);
                }

                CeLiangInput9Adapter inputAdapter = new CeLiangInput9Adapter(collect);
                inputAdapter.setEditable(isEditable);
                rvInput9.setAdapter(inputAdapter);

                helper.setGone(R.id.tv_add, isEditable);
                // Appends at the end, unlike types 107 and 113, because this list has no trailing
                // count row. With two rows the new label is 尺寸3.
                helper.getView(R.id.tv_add).setOnClickListener(v -> {
                    CeLiangInputBean newBean = new CeLiangInputBean("尺寸" + (inputAdapter.getData().size() + 1)
                            , "mm", "");
                    newBean.setShowDelete(true);
                    inputAdapter.getData().add(newBean);
                    inputAdapter.notifyItemInserted(inputAdapter.getData().size() - 1);
                });

                CeLiangInputView input9 = helper.getView(R.id.input_1);

                CeLiangInputBean inputBean19 = new CeLiangInputBean("总面积", "㎡", dataBean9.getMianJiTotal());
                input9.setEditable(false).setValue(inputBean19);
                // The child adapter's total becomes the stored area. The read-only field is
                // reloaded through setValue, and then money is refreshed for the row and the page.
                inputAdapter.setOnDataChangedListener(totalMianJi -> {
                    inputBean19.setResult(totalMianJi);
                    dataBean9.setMianJiTotal(totalMianJi);
                    input9.setEditable(false).setValue(inputBean19);

                    if (onPriceChangeListener != null) {
                        onPriceChangeListener.onChanged(helper.getLayoutPosition(), getAllTotalMoney());
                    }
                    helper.setText(R.id.tv_total, "共 " + getItemTotalMoney(item) + " 元");
                });

                helper.setText(R.id.tv_total, "共 " + getItemTotalMoney(item) + " 元");
                break;
            }
            // Type 107 has four optional cabinet groups: 地柜, 吊柜, 高柜 and 倒台. The order they are
            // added to chooseItems must match the positions handled by the picker listener below.
            case 107: {
                CeLiangInputBean dataBean7 = item.getDataBean();
                if (dataBean7 == null) {
                    return;
                }

                CeLiangInputBean digui = dataBean7.getDigui();
                CeLiangInputBean diaogui = dataBean7.getDiaogui();
                CeLiangInputBean gaogui = dataBean7.getGaogui();
                CeLiangInputBean daotai = dataBean7.getDaotai();

                // Each picker label starts checked when its group's isSelect is "1", so the label
                // row reflects the stored selection.
                List<PickerItemBean> chooseItems = new ArrayList<>();
                chooseItems.add(new PickerItemBean("地柜", "diGui").setChecked("1".equals(digui.getIsSelect())));

                RecyclerView rvInput01 = helper.getView(R.id.rv_1);
                rvInput01.setLayoutManager(new GridLayoutManager(mContext, 2));
                CeLiangInput7Adapter inputAdapter1 = new CeLiangInput7Adapter(null);
                inputAdapter1.setEditable(isEditable);
                rvInput01.setAdapter(inputAdapter1);

                // A selected group keeps its stored lengths through convertData7. An unselected
                // one gets a blank length row and count row through resetData7, which also clears
                // the bean's list.
                if ("1".equals(digui.getIsSelect())) {
                    inputAdapter1.setNewData(convertData7(digui));
                } else {
                    inputAdapter1.setNewData(resetData7(digui));
                }

                // Changes in the length grid arrive as a new count for 地柜; see
                // onDiGuiCountChanged.
                inputAdapter1.setOnDataChangeListener((pos, result) ->
                        onDiGuiCountChanged(rvInput01, inputAdapter1, digui, helper, item, pos, result)
                );

                helper.setGone(R.id.tv_add1, isEditable);
                // Inserts before the trailing count row. With [长度1, 数量] the size is 2, so 长度2 goes
                // in at index 1.
                helper.getView(R.id.tv_add1).setOnClickListener(v -> {
                    CeLiangInputBean newBean = new CeLiangInputBean("长度" + inputAdapter1.getData().size()
                            , "mm", "");
                    newBean.setShowDelete(true);
                    inputAdapter1.addData(inputAdapter1.getData().size() - 1, newBean);
                });


                chooseItems.add(new PickerItemBean("吊柜", "diaogui").setChecked("1".equals(diaogui.getIsSelect())));

                RecyclerView rvInput02 = helper.getView(R.id.rv_2);
                rvInput02.setLayoutManager(new GridLayoutManager(mContext, 2));
                CeLiangInput7Adapter inputAdapter2 = new CeLiangInput7Adapter(null);
                inputAdapter2.setEditable(isEditable);

                rvInput02.setAdapter(inputAdapter2);
                // The list is first loaded through convertData7 unconditionally, and the selection
                // check below then decides the final content. For an unselected group, resetData7
                // replaces what was loaded.
                inputAdapter2.setNewData(convertData7(diaogui));

                if ("1".equals(diaogui.getIsSelect())) {
                    inputAdapter2.setNewData(convertData7(diaogui));
                } else {
                    inputAdapter2.setNewData(resetData7(diaogui));
                }

                inputAdapter2.setOnDataChangeListener((pos, result) ->
                        onDiaoGuiCountChanged(rvInput02, inputAdapter2, diaogui, helper, item, pos, result)
                );

                helper.setGone(R.id.tv_add2, isEditable);
                helper.getView(R.id.tv_add2).setOnClickListener(v -> {
                    CeLiangInputBean newBean = new CeLiangInputBean("长度" + inputAdapter2.getData().size()
                            , "mm", "");
                    newBean.setShowDelete(true);
                    inputAdapter2.addData(inputAdapter2.getData().size() - 1, newBean);
                });


                // 高柜 uses fixed fields whose fourth value is a read-only quantity derived from
                // length and width by setResultGaoGui; thickness is stored only.
                chooseItems.add(new PickerItemBean("高柜", "gaogui").setChecked("1".equals(gaogui.getIsSelect())));
                String[] labels71 = new String[]{"长", "宽", "厚", "数量"};
                String[] units71 = new String[]{"mm", "mm", "mm", ""};

                CeLiangInputBean inputBean37 = new CeLiangInputBean(labels71[0], units71[0], dataBean7.getGaogui().getChang());
                CeLiangInputBean inputBean38 = new CeLiangInputBean(labels71[1], units71[1], dataBean7.getGaogui().getWidth());
                CeLiangInputBean inputBean310 = new CeLiangInputBean(labels71[2], units71[2], dataBean7.getGaogui().getHou());
                CeLiangInputBean inputBean311 = new CeLiangInputBean(labels71[3], units71[3], dataBean7.getGaogui().getNum());


                CeLiangInputView input31 = helper.getView(R.id.input_3_1);
                CeLiangInputView input32 = helper.getView(R.id.input_3_2);
                CeLiangInputView input33 = helper.getView(R.id.input_3_3);
                CeLiangInputView input34 = helper.getView(R.id.input_3_4);

                // The length and width listeners each pass length first and width second, reading
                // the other value from its sibling field.
                input31.setEditable(isEditable).setValue(inputBean37).setUpdateGoodsNumberListener(result -> {
                    dataBean7.getGaogui().setChang(String.valueOf(result));
                    setResultGaoGui(helper, result, input32.getResult(), input34);
                });

                input32.setEditable(isEditable).setValue(inputBean38).setUpdateGoodsNumberListener(result -> {
                    dataBean7.getGaogui().setWidth(String.valueOf(result));
                    setResultGaoGui(helper, input31.getResult(), result, input34);
                });

                input33.setEditable(isEditable).setValue(inputBean310).setUpdateGoodsNumberListener(result ->
                        dataBean7.getGaogui().setHou(String.valueOf(result)));

                // The quantity is never editable here; it only changes through setResultGaoGui.
                input34.setEditable(false).setValue(inputBean311);


                // 倒台 works like 高柜 but without thickness. Its quantity comes from setResultDaoTai,
                // which scales the length by a width-dependent factor.
                chooseItems.add(new PickerItemBean("倒台", "daotai").setChecked("1".equals(daotai.getIsSelect())));
                String[] labels72 = new String[]{"长", "宽", "数量"};
                String[] units72 = new String[]{"mm", "mm", ""};

                CeLiangInputBean inputBean39 = new CeLiangInputBean(labels72[0], units72[0], daotai.getChang());
                CeLiangInputBean inputBean40 = new CeLiangInputBean(labels72[1], units72[1], daotai.getWidth());
                CeLiangInputBean inputBean41 = new CeLiangInputBean(labels72[2], units72[2], daotai.getNum());

                CeLiangInputView input41 = helper.getView(R.id.input_4_1);
                CeLiangInputView input42 = helper.getView(R.id.input_4_2);
                CeLiangInputView input43 = helper.getView(R.id.input_4_3);

                // onDaoTaiLengthChanged stores the length and recomputes with the width currently
                // shown in input42.
                input41.setEditable(isEditable).setValue(inputBean39).setUpdateGoodsNumberListener(result ->
                        onDaoTaiLengthChanged(daotai, helper, input42, input43, result));

                input42.setEditable(isEditable).setValue(inputBean40).setUpdateGoodsNumberListener(result -> {
                    daotai.setWidth(String.valueOf(result));

                    setResultDaoTai(helper, input41.getResult(), result, input43);
                });

                input43.setEditable(false).setValue(inputBean41);

                // The picker is shown only when editable; in read-only mode only the selected
                // groups' sections are visible, through the setGone calls after the listener.
                helper.setGone(R.id.rv_type, isEditable);
                RecyclerView rvType = helper.getView(R.id.rv_type);
                RecyclerViewUtil.setHorizontalManager(mContext, rvType);
                PickerLabelAdapter pickerLabelAdapter = new PickerLabelAdapter(R.layout.item_picker_label_no_border, chooseItems);
                rvType.setAdapter(pickerLabelAdapter);

                // Toggling a label flips that group's isSelect and its section. Deselecting also
                // wipes that group's values, so a deselected cabinet contributes nothing when it
                // is selected again later.
                pickerLabelAdapter.setOnItemCheckListener((position, selected) -> {
                    if (position == 0) {
                        digui.setIsSelect(selected ? "1" : "0");
                        helper.setGone(R.id.ll_group1, selected);
                        if (!selected) {
                            digui.setHasInit(false);
                            digui.setCount("");
                            // Clearing the list and marking it not initialised, followed by
                            // resetData7, leaves two blank rows and marks the group initialised
                            // again.
                            digui.getChangList().clear();
                            inputAdapter1.setNewData(resetData7(digui));
                        }
                    } else if (position == 1) {
                        diaogui.setIsSelect(selected ? "1" : "0");
                        helper.setGone(R.id.ll_group2, selected);
                        if (!selected) {
                            diaogui.setHasInit(false);
                            diaogui.setCount("");
                            diaogui.getChangList().clear();
                            inputAdapter2.setNewData(resetData7(diaogui));
                        }
                    } else if (position == 2) {
                        gaogui.setIsSelect(selected ? "1" : "0");
                        helper.setGone(R.id.ll_group3, selected);
                        // Clearing gaogui blanks its stored values and all four fields and
                        // reinstalls the same listeners as the first bind.
                        if (!selected) {
                            gaogui.setChang("");
                            gaogui.setWidth("");
                            gaogui.setHou("");
                            gaogui.setNum("");
                            inputBean37.setResult("");
                            input31.setEditable(isEditable).setValue(inputBean37).setUpdateGoodsNumberListener(result -> {
                                dataBean7.getGaogui().setChang(String.valueOf(result));
                                setResultGaoGui(helper, result, input32.getResult(), input34);
                            });

                            inputBean38.setResult("");
                            input32.setEditable(isEditable).setValue(inputBean38).setUpdateGoodsNumberListener(result -> {
                                dataBean7.getGaogui().setWidth(String.valueOf(result));
                                setResultGaoGui(helper, input31.getResult(), result, input34);
                            });

                            inputBean310.setResult("");
                            input33.setEditable(isEditable).setValue(inputBean310).setUpdateGoodsNumberListener(result ->
                                    dataBean7.getGaogui().setHou(String.valueOf(result)));

                            inputBean311.setResult("");
                            input34.setEditable(false).setValue(inputBean311);
                        }
                    } else if (position == 3) {
                        // Deselecting 倒台 blanks its three display fields and rebinds the same
                        // listeners as the first bind; unlike 高柜, the values stored on daotai are
                        // not cleared here.
                        daotai.setIsSelect(selected ? "1" : "0");
                        helper.setGone(R.id.ll_group4, selected);
                        if (!selected) {
                            inputBean39.setResult("");
                            input41.setEditable(isEditable).setValue(inputBean39).setUpdateGoodsNumberListener(result ->
                                    onDaoTaiLengthChanged(daotai, helper, input42, input43, result));

                            inputBean40.setResult("");
                            input42.setEditable(isEditable).setValue(inputBean40).setUpdateGoodsNumberListener(result -> {
                                daotai.setWidth(String.valueOf(result));

                                setResultDaoTai(helper, input41.getResult(), result, input43);
                            });

                            inputBean41.setResult("");
                            input43.setEditable(false).setValue(inputBean41);
                        }
                    }
                    // Money is refreshed after every toggle because getItemTotalMoney counts only
                    // groups whose isSelect is "1".
                    helper.setText(R.id.tv_total, "共 " + getItemTotalMoney(item) + " 元");

                    if (onPriceChangeListener != null) {
                        onPriceChangeListener.onChanged(helper.getLayoutPosition(), getAllTotalMoney());
                    }
                });

                // Section visibility follows the stored selection on every bind, so a recycled
                // holder cannot keep another row's open sections.
                helper.setGone(R.id.ll_group1, "1".equals(digui.getIsSelect()));
                helper.setGone(R.id.ll_group2, "1".equals(diaogui.getIsSelect()));
                helper.setGone(R.id.ll_group3, "1".equals(gaogui.getIsSelect()));
                helper.setGone(R.id.ll_group4, "1".equals(daotai.getIsSelect()));

                helper.setText(R.id.tv_total, "共 " + getItemTotalMoney(item) + " 元");
                break;
            }
            // Type 111 derives a quantity from length and the multiplier through setResult11.
            // Height is stored but plays no part in the calculation.
            case 111: {
                String[] labels111 = new String[]{"长", "高", "倍率", "数量"};
                String[] units111 = new String[]{"mm", "mm", "", "m"};

                CeLiangInputBean dataBean111 = item.getDataBean();
                if (dataBean111 == null) {
                    return;
                }
                CeLiangInputBean inputBean111 = new CeLiangInputBean(labels111[0], units111[0], dataBean111.getChang());
                CeLiangInputBean inputBean112 = new CeLiangInputBean(labels111[1], units111[1], dataBean111.getGao());
                CeLiangInputBean inputBean113 = new CeLiangInputBean(labels111[2], units111[2], dataBean111.getBeilu());

                CeLiangInputBean inputBean114 = new CeLiangInputBean(labels111[3], units111[3], dataBean111.getNum());

                CeLiangInputView input111 = helper.getView(R.id.input_1);
                CeLiangInputView input112 = helper.getView(R.id.input_2);
                CeLiangInputView input113 = helper.getView(R.id.input_3);
                CeLiangInputView input114 = helper.getView(R.id.input_4);

                // Length and multiplier listeners each recompute, passing length first and
                // multiplier second.
                input111.setEditable(isEditable).setValue(inputBean111).setUpdateGoodsNumberListener(result -> {
                    dataBean111.setChang(String.valueOf(result));

                    setResult11(helper, result, input113.getResult(), input114);
                });

                // Height changes update only the bean and trigger no recalculation.
                input112.setEditable(isEditable).setValue(inputBean112).setUpdateGoodsNumberListener(result ->
                        dataBean111.setGao(String.valueOf(result)));

                input113.setEditable(isEditable).setValue(inputBean113).setUpdateGoodsNumberListener(result -> {
                    dataBean111.setBeilu(String.valueOf(result));

                    setResult11(helper, input111.getResult(), result, input114);
                });

                // The quantity field is read-only; setResult11 writes it and stores it as num,
                // which getItemTotalMoney prices for type 111.
                input114.setEditable(false).setValue(inputBean114);
                helper.setText(R.id.tv_total, "共 " + getItemTotalMoney(item) + " 元");
                break;
            }
            // Type 114 uses the two-argument CeLiangInputBean constructor, so no unit is given for
            // either field.
            case 114: {
                String[] labels9 = new String[]{"尺寸", "数量"};

                CeLiangInputBean dataBean14 = item.getDataBean();
                if (dataBean14 == null) {
                    return;
                }
                CeLiangInputBean inputBean30 = new CeLiangInputBean(labels9[0], dataBean14.getChicun());
                CeLiangInputBean inputBean31 = new CeLiangInputBean(labels9[1], dataBean14.getCount());

                CeLiangInputView input29 = helper.getView(R.id.input_1);
                CeLiangInputView input30 = helper.getView(R.id.input_2);

                // The size is stored only; the count alone drives the row and page totals.
                input29.setEditable(isEditable).setValue(inputBean30).setUpdateGoodsNumberListener(result ->
                        dataBean14.setChicun(String.valueOf(result)));

                input30.setEditable(isEditable).setValue(inputBean31).setUpdateGoodsNumberListener(result -> {
                    dataBean14.setCount(String.valueOf(result));

                    helper.setText(R.id.tv_total, "共 " + getItemTotalMoney(item) + " 元");

                    if (onPriceChangeListener != null) {
                        onPriceChangeListener.onChanged(helper.getLayoutPosition(), getAllTotalMoney());
                    }
                });

                helper.setText(R.id.tv_total, "共 " + getItemTotalMoney(item) + " 元");
                break;
            }
            // Unknown types get no measurement fields and no total text; getItemTotalMoney also
            // returns 0 for them.
            default:
                break;
        }
    }

    /**
     * Handles choosing option 0 for type 101: marks it selected, clears the stored length and
     * count and reloads both fields empty.
     */
    private void onTypeOneSelected(LinearLayout inputLayout1, List<CeLiangInputBean.Options> group1, CeLiangInputBean dataBean
            , CeLiangInputBean inputBean1, CeLiangInputView input1, CeLiangInputBean inputBean2, CeLiangInputView input2) {
        inputLayout1.setVisibility(View.VISIBLE);
        group1.get(0).setIssel("1");
        group1.get(1).setIssel("0");
        dataBean.setChang("");
        dataBean.setCount("");

        inputBean1.setResult("");
        input1.setEditable(isEditable).setValue(inputBean1).setUpdateGoodsNumberListener(result ->
                dataBean.setChang(String.valueOf(result)));

        inputBean2.setResult("");
        input2.setEditable(isEditable).setValue(inputBean2);
    }

    /**
     * Shows option 0's inputs and the shared section and hides option 1's section, then clears and
     * rebinds all six fields through dealInput6.
     */
    private void onType103FirstSelected(LinearLayout inputLayout2, LinearLayout inputLayout3, LinearLayout inputLayout4
            , List<CeLiangInputBean.Options> group2, CeLiangInputBean inputBean6, CeLiangInputBean inputBean7
            , CeLiangInputBean inputBean8, CeLiangInputBean inputBean9, CeLiangInputBean inputBean10
            , CeLiangInputBean inputBean11, BaseViewHolder helper, CeLiangInputBean item, CeLiangInputBean dataBean3
            , CeLiangInputView input, CeLiangInputView input2, CeLiangInputView input3, CeLiangInputView input4
            , CeLiangInputView input5, CeLiangInputView input6) {
        // All six inputs, including the count, are cleared before rebinding, so values typed for
        // the other option do not carry over. The values stored on group2 and the count on
        // dataBean3 are cleared too.
        inputLayout4.setVisibility(View.VISIBLE);
        inputLayout2.setVisibility(View.VISIBLE);
        inputLayout3.setVisibility(View.GONE);
        group2.get(0).setIssel("1");
        group2.get(1).setIssel("0");
        group2.get(0).setChang("");
        group2.get(0).setWidth("");
        group2.get(0).setGao("");
        group2.get(1).setWidth("");
        group2.get(1).setGao("");
        dataBean3.setCount("");

        inputBean6.setResult("");
        inputBean7.setResult("");
        inputBean8.setResult("");
        inputBean9.setResult("");
        inputBean10.setResult("");
        inputBean11.setResult("");

        dealInput6(helper, item, dataBean3, group2, inputBean6, inputBean7, inputBean8, inputBean9
                , inputBean10, inputBean11, input, input2, input3, input4, input5, input6);
    }

    /**
     * Same as onType103FirstSelected with the roles swapped: option 1 is marked "1", input_layout2
     * is shown and input_layout1 is hidden. Every value of both options and the count are cleared
     * as well.
     */
    private void onType103SecondSelected(LinearLayout inputLayout2, LinearLayout inputLayout3, LinearLayout inputLayout4
            , List<CeLiangInputBean.Options> group2, CeLiangInputBean inputBean6, CeLiangInputBean inputBean7
            , CeLiangInputBean inputBean8, CeLiangInputBean inputBean9, CeLiangInputBean inputBean10
            , CeLiangInputBean inputBean11, BaseViewHolder helper, CeLiangInputBean item, CeLiangInputBean dataBean3
            , CeLiangInputView input, CeLiangInputView input2, CeLiangInputView input3, CeLiangInputView input4
            , CeLiangInputView input5, CeLiangInputView input6) {
        inputLayout4.setVisibility(View.VISIBLE);
        inputLayout3.setVisibility(View.VISIBLE);
        inputLayout2.setVisibility(View.GONE);
        group2.get(0).setIssel("0");
        group2.get(1).setIssel("1");
        group2.get(0).setChang("");
        group2.get(0).setWidth("");
        group2.get(0).setGao("");
        group2.get(1).setWidth("");
        group2.get(1).setGao("");
        // The count is cleared along with the dimensions, so the row total becomes 0 until a new
        // count is entered.
        dataBean3.setCount("");

        inputBean6.setResult("");
        inputBean7.setResult("");
        inputBean8.setResult("");
        inputBean9.setResult("");
        inputBean10.setResult("");
        inputBean11.setResult("");

        // Rebinding through dealInput6 reloads the cleared display beans into the views and keeps
        // the same write-back listeners as the first bind.
        dealInput6(helper, item, dataBean3, group2, inputBean6, inputBean7, inputBean8, inputBean9
                , inputBean10, inputBean11, input, input2, input3, input4, input5, input6);
    }

    /**
     * Called when the 地柜 length grid reports a new count. The trailing row of inputAdapter1 holds
     * the count, so its EditText is updated if its holder is laid out.
     */
    private void onDiGuiCountChanged(RecyclerView rvInput01, CeLiangInput7Adapter inputAdapter1, CeLiangInputBean digui
            , BaseViewHolder helper, CeLiangInputBean item, int position, double result) {
        RecyclerView.ViewHolder viewHolder = rvInput01.findViewHolderForAdapterPosition(inputAdapter1.getData().size() - 1);
        if (viewHolder != null) {
            EditText etInput = viewHolder.itemView.findViewById(R.id.et_input);
            etInput.setText(String.valueOf(result));
        }
        // The bean is updated whether or not the view was found, so an off-screen count row shows
        // the right value on its next bind.
        digui.setCount(String.valueOf(result));

        // The row text is refreshed unconditionally, even when isShowTotal is false, although in
        // that case tv_total is hidden.
        helper.setText(R.id.tv_total, "共 " + getItemTotalMoney(item) + " 元");

        if (onPriceChangeListener != null) {
            onPriceChangeListener.onChanged(helper.getLayoutPosition(), getAllTotalMoney());
        }
    }

    /**
     * Same flow as onDiGuiCountChanged for the 吊柜 grid: update the trailing count row's EditText
     * if visible, store the count, then refresh the row and page totals.
     */
    private void onDiaoGuiCountChanged(RecyclerView rvInput02, CeLiangInput7Adapter inputAdapter2, CeLiangInputBean diaogui
            , BaseViewHolder helper, CeLiangInputBean item, int position, double result) {
        RecyclerView.ViewHolder viewHolder = rvInput02.findViewHolderForAdapterPosition(inputAdapter2.getData().size() - 1);
        if (viewHolder != null) {
            EditText etInput = viewHolder.itemView.findViewById(R.id.et_input);
            etInput.setText(String.valueOf(result));
        }
        diaogui.setCount(String.valueOf(result));

        helper.setText(R.id.tv_total, "共 " + getItemTotalMoney(item) + " 元");

        if (onPriceChangeListener != null) {
            onPriceChangeListener.onChanged(helper.getLayoutPosition(), getAllTotalMoney());
        }
    }

    /**
     * Stores the new 倒台 length and recomputes its quantity with the current width. The
     * width-dependent scaling happens inside setResultDaoTai.
     */
    private void onDaoTaiLengthChanged(CeLiangInputBean daotai, BaseViewHolder helper, CeLiangInputView input42
            , CeLiangInputView input43, double result) {
        daotai.setChang(String.valueOf(result));

        setResultDaoTai(helper, result, input42.getResult(), input43);
    }

    /**
     * Stores the new type 105 length and recomputes the area with the width in input8, writing the
     * result to input9 and the bean.
     */
    private void onType105LengthChanged(CeLiangInputBean dataBean5, BaseViewHolder helper
            , CeLiangInputView input8, CeLiangInputView input9, double result) {
        dataBean5.setChang(String.valueOf(result));

        setResult5(helper, result, input8.getResult(), input9);
    }

    /**
     * Stores the new type 108 length and recomputes the area with the width from input17, writing
     * the result to input19.
     */
    private void onType108LengthChanged(CeLiangInputBean dataBean8, BaseViewHolder helper
            , CeLiangInputView input17, CeLiangInputView input19, double result) {
        dataBean8.setChang(String.valueOf(result));

        setResult8(helper, result, input17.getResult(), input19);
    }

    /**
     * Stores the new type 110 length and recomputes the area with the height from input2, writing
     * the result to input3.
     */
    private void onType110LengthChanged(CeLiangInputBean dataBean10, BaseViewHolder helper
            , CeLiangInputView input2, CeLiangInputView input3, double result) {
        dataBean10.setChang(String.valueOf(result));

        setResult10(helper, result, input2.getResult(), input3);
    }

    /**
     * ConvertClickListener4: type 101, option 0 (rb1) chosen.
     */
    void onConvertClick4(LinearLayout inputLayout1, List group1, CeLiangInputBean dataBean, CeLiangInputBean inputBean1
            , CeLiangInputView input1, CeLiangInputBean inputBean2, CeLiangInputView input2, View v) {
        // Takes a raw List and forwards it unchanged to onTypeOneSelected; the View argument is
        // not used.
        onTypeOneSelected(inputLayout1, group1, dataBean, inputBean1, input1, inputBean2, input2);
    }

    /**
     * ConvertClickListener8: type 103, option 0 (rb1) chosen.
     */
    void onConvertClick8(LinearLayout inputLayout2, LinearLayout inputLayout3, LinearLayout inputLayout4
            , List group2, CeLiangInputBean inputBean6, CeLiangInputBean inputBean7
            , CeLiangInputBean inputBean8, CeLiangInputBean inputBean9, CeLiangInputBean inputBean10
            , CeLiangInputBean inputBean11, BaseViewHolder helper, CeLiangInputBean item, CeLiangInputBean dataBean3
            , CeLiangInputView input, CeLiangInputView input2, CeLiangInputView input3, CeLiangInputView input4
            , CeLiangInputView input5, CeLiangInputView input6, View v) {
        // Forwards every argument except the View to onType103FirstSelected, so both paths share
        // one clearing-and-rebinding routine.
        onType103FirstSelected(inputLayout2, inputLayout3, inputLayout4, group2, inputBean6, inputBean7, inputBean8
                , inputBean9, inputBean10, inputBean11, helper, item, dataBean3, input, input2, input3, input4, input5, input6);
    }

    /**
     * ConvertClickListener9: type 103, option 1 (rb2) chosen.
     */
    void onConvertClick9(LinearLayout inputLayout2, LinearLayout inputLayout3, LinearLayout inputLayout4
            , List group2, CeLiangInputBean inputBean6, CeLiangInputBean inputBean7
            , CeLiangInputBean inputBean8, CeLiangInputBean inputBean9, CeLiangInputBean inputBean10
            , CeLiangInputBean inputBean11, BaseViewHolder helper, CeLiangInputBean item, CeLiangInputBean dataBean3
            , CeLiangInputView input, CeLiangInputView input2, CeLiangInputView input3, CeLiangInputView input4
            , CeLiangInputView input5, CeLiangInputView input6, View v) {
        // Forwards to onType103SecondSelected, dropping the View argument.
        onType103SecondSelected(inputLayout2, inputLayout3, inputLayout4, group2, inputBean6, inputBean7, inputBean8
                , inputBean9, inputBean10, inputBean11, helper, item, dataBean3, input, input2, input3, input4, input5, input6);
    }

    /**
     * ConvertDataChangeListener10: type 107, 地柜 count changed.
     */
    void onConvertDataChanged10(RecyclerView rvInput01, CeLiangInput7Adapter inputAdapter1, CeLiangInputBean digui
            , BaseViewHolder helper, CeLiangInputBean item, int position, double result) {
        // Delegates to onDiGuiCountChanged; position is passed on but not used there.
        onDiGuiCountChanged(rvInput01, inputAdapter1, digui, helper, item, position, result);
    }

    /**
     * ConvertDataChangeListener12: type 107, 吊柜 count changed.
     */
    void onConvertDataChanged12(RecyclerView rvInput02, CeLiangInput7Adapter inputAdapter2, CeLiangInputBean diaogui
            , BaseViewHolder helper, CeLiangInputBean item, int position, double result) {
        // Delegates to onDiaoGuiCountChanged with the same arguments.
        onDiaoGuiCountChanged(rvInput02, inputAdapter2, diaogui, helper, item, position, result);
    }

    /**
     * ConvertGoodsNumberListener17: type 107, 倒台 length changed.
     */
    void onConvertGoodsNumberChanged17(CeLiangInputBean daotai, BaseViewHolder helper, CeLiangInputView input42
            , CeLiangInputView input43, double result) {
        // Delegates to onDaoTaiLengthChanged, which stores the length and recomputes the 倒台
        // quantity.
        onDaoTaiLengthChanged(daotai, helper, input42, input43, result);
    }

    /**
     * ConvertGoodsNumberListener30: type 105 length changed.
     */
    void onConvertGoodsNumberChanged30(CeLiangInputBean dataBean5, BaseViewHolder helper, CeLiangInputView input8
            , CeLiangInputView input9, double result) {
        // Delegates to onType105LengthChanged.
        onType105LengthChanged(dataBean5, helper, input8, input9, result);
    }

    /**
     * ConvertGoodsNumberListener33: type 108 length changed.
     */
    void onConvertGoodsNumberChanged33(CeLiangInputBean dataBean8, BaseViewHolder helper, CeLiangInputView input17
            , CeLiangInputView input19, double result) {
        // Delegates to onType108LengthChanged.
        onType108LengthChanged(dataBean8, helper, input17, input19, result);
    }

    /**
     * ConvertGoodsNumberListener36: type 110 length changed.
     */
    void onConvertGoodsNumberChanged36(CeLiangInputBean dataBean10, BaseViewHolder helper, CeLiangInputView input2
            , CeLiangInputView input3, double result) {
        // Delegates to onType110LengthChanged.
        onType110LengthChanged(dataBean10, helper, input2, input3, result);
    }

    /**
     * SetDiMianMianJiGoodsNumberListener: type 104, floor length changed.
     */
    void onDiMianMianJiNumberChanged(List inputList, BaseViewHolder helper, CeLiangInputView input14
            , CeLiangInputView input15, double result) {
        // Delegates to onDiMianLengthChanged, which always writes to the first entry of the list.
        onDiMianLengthChanged(inputList, helper, input14, input15, result);
    }

    /**
     * Binds the six type 103 fields. The five dimension listeners write straight into the option
     * beans, and only the count, the sixth field, triggers the money refresh. It is called on
     * first bind and after each option switch so the listeners stay identical.
     */
    private void dealInput6(BaseViewHolder helper, CeLiangInputBean item, CeLiangInputBean dataBean3, List<CeLiangInputBean.Options> group2
            , CeLiangInputBean inputBean6, CeLiangInputBean inputBean7, CeLiangInputBean inputBean8, CeLiangInputBean inputBean9
            , CeLiangInputBean inputBean10, CeLiangInputBean inputBean11
            , CeLiangInputView input, CeLiangInputView input2, CeLiangInputView input3, CeLiangInputView input4
            , CeLiangInputView input5, CeLiangInputView input6) {
        input.setEditable(isEditable).setValue(inputBean6).setUpdateGoodsNumberListener(result ->
                group2.get(0).setChang(String.valueOf(result)));

        input2.setEditable(isEditable).setValue(inputBean7).setUpdateGoodsNumberListener(result ->
                group2.get(0).setWidth(String.valueOf(result)));

        input3.setEditable(isEditable).setValue(inputBean8).setUpdateGoodsNumberListener(result ->
                group2.get(0).setGao(String.valueOf(result)));

        input4.setEditable(isEditable).setValue(inputBean9).setUpdateGoodsNumberListener(result ->
                group2.get(1).setWidth(String.valueOf(result)));

        input5.setEditable(isEditable).setValue(inputBean10).setUpdateGoodsNumberListener(result ->
                group2.get(1).setGao(String.valueOf(result)));

        // Count edits store the value, rewrite the row total from the live item and push the page
        // total with the current layout position.
        input6.setEditable(isEditable).setValue(inputBean11).setUpdateGoodsNumberListener(result -> {
            dataBean3.setCount(String.valueOf(result));

            helper.setText(R.id.tv_total, "共 " + getItemTotalMoney(item) + " 元");

            if (onPriceChangeListener != null) {
                onPriceChangeListener.onChanged(helper.getLayoutPosition(), getAllTotalMoney());
            }
        });
    }

    /**
     * Prepares a 107 group's length list for the grid, always ending with a count row. The hasInit
     * flag makes the preparation run once per bean, so rebinds do not append a second count row.
     */
    private List<CeLiangInputBean> convertData7(CeLiangInputBean dataBean) {
        List<CeLiangInputBean> changList = dataBean.getChangList();
        // In mode 0 an uninitialised group starts over with one blank length row and a blank count
        // row, discarding anything already in the list.
        if (mMode == 0) {
            if (!dataBean.isHasInit()) {
                changList.clear();
                changList.add(new CeLiangInputBean("长度1", "mm", "", false));
                changList.add(new CeLiangInputBean("数量", "", "", true));
            }
        } else if (!dataBean.isHasInit()) {
            for (int i = 0; i < changList.size(); i++) {
                CeLiangInputBean ceLiangInputBean = changList.get(i);
                ceLiangInputBean.setUnit("mm");
                ceLiangInputBean.setResult(ceLiangInputBean.getNum());
            }
            changList.add(new CeLiangInputBean("数量", "", dataBean.getCount(), true));
        }

        // Set after either path, so the next bind skips straight to refreshing the delete flags.
        dataBean.setHasInit(true);

        // Only middle rows can be deleted. With four rows and editing on, indexes 1 and 2 show the
        // icon, while the first length and the count row never do.
        for (int i = 0; i < changList.size(); i++) {
            changList.get(i).setShowDelete(i != 0 && i != changList.size() - 1 && isEditable);
        }
        return changList;
    }

    /**
     * Replaces a 107 group's length list with one blank length row and a blank count row, marks it
     * initialised and hides every delete icon. The same list object is returned, so the bean and
     * the adapter share it.
     */
    private List<CeLiangInputBean> resetData7(CeLiangInputBean dataBean) {
        List<CeLiangInputBean> changList = dataBean.getChangList();
        changList.clear();
        changList.add(new CeLiangInputBean("长度1", "mm", "", false));
        changList.add(new CeLiangInputBean("数量", "", "", true));

        dataBean.setHasInit(true);

        for (int i = 0; i < changList.size(); i++) {
            changList.get(i).setShowDelete(false);
        }
        return changList;
    }

    /**
     * Prepares the type 113 grid once per bean. Stored lengths get their num copied into result,
     * height goes first and count goes last, giving for one stored length the rows [高度, 长度1, 数量].
     */
    private List<CeLiangInputBean> convertData13(CeLiangInputBean dataBean) {
        List<CeLiangInputBean> changList = dataBean.getChangList();
        if (!dataBean.isHasInit()) {
            for (int i = 0; i < changList.size(); i++) {
                CeLiangInputBean ceLiangInputBean = changList.get(i);
                ceLiangInputBean.setResult(ceLiangInputBean.getNum());
            }
            // Inserting height at index 0 shifts every stored length down one place; the delete
            // rule below relies on height being first and count last.
            changList.add(0, new CeLiangInputBean("高度", "mm", dataBean.getGao()));
            changList.add(new CeLiangInputBean("数量", "m", dataBean.getCount(), true));
        }
        // Delete flags are refreshed on every call, so switching edit mode updates the icons even
        // after initialisation.
        for (int i = 0; i < changList.size(); i++) {
            changList.get(i).setShowDelete(i != 0 && i != changList.size() - 1 && isEditable);
        }
        dataBean.setHasInit(true);
        return changList;
    }

    /**
     * Looks the bound item up by layout position rather than capturing it, so the refresh uses the
     * bean at the row's current position.
     */
    private void setResult2(BaseViewHolder helper) {
        CeLiangInputBean inputBean = getData().get(helper.getLayoutPosition());
        // Nothing happens when totals are hidden: no text update and no page callback.
        if (isShowTotal) {
            helper.setText(R.id.tv_total, "共 " + getItemTotalMoney(inputBean) + " 元");

            if (onPriceChangeListener != null) {
                onPriceChangeListener.onChanged(helper.getLayoutPosition(), getAllTotalMoney());
            }
        }
    }

    /**
     * Sums the two lengths, multiplies by 4.8 and passes that with 1000 to BigDecimalUtil.div. For
     * a length of 1200 and a width of 800 the product handed to div is 9600.
     */
    private void setResult6(BaseViewHolder helper, double result, double second, CeLiangInputView input12) {
        double result2 = BigDecimalUtil.div(1000, BigDecimalUtil.mul(BigDecimalUtil.add(result, second), 4.8));
        LogUtil.d("面积 = " + result2);

        input12.setResult(String.valueOf(result2));


        // The derived value is stored as the floor area on the row's data bean and shown in the
        // read-only field; money is refreshed only when totals are shown.
        CeLiangInputBean inputBean = getData().get(helper.getLayoutPosition());
        inputBean.getDataBean().setDimianMianJi(String.valueOf(result2));
        input12.setResult(String.valueOf(result2));
        if (isShowTotal) {
            helper.setText(R.id.tv_total, "共 " + getItemTotalMoney(inputBean) + " 元");

            if (onPriceChangeListener != null) {
                onPriceChangeListener.onChanged(helper.getLayoutPosition(), getAllTotalMoney());
            }
        }

    }

    /**
     * Shared by both type 104 groups. The caller passes the floor field or the wall field and null
     * for the other, and the non-null one decides which list entry gets the computed value.
     */
    private void setResult4(BaseViewHolder helper, double result, double second, CeLiangInputView input1, CeLiangInputView input2) {
        double result2 = BigDecimalUtil.div(1000, BigDecimalUtil.mul(BigDecimalUtil.add(result, second), 4.8));
        LogUtil.d("面积 = " + result2);
        CeLiangInputBean inputBean = getData().get(helper.getLayoutPosition());
        List<CeLiangInputBean> inputList = inputBean.getInputList();

        // The floor result goes to entry 0's floor area, guarded by the list size, so an empty
        // list updates only the view.
        if (input1 != null) {
            input1.setResult(String.valueOf(result2));
            if (inputList.size() > 0) {
                inputList.get(0).setDimianMianJi(String.valueOf(result2));
            }
        }

        // The wall result goes to entry 1's wall-area value, which getItemTotalMoney adds to the
        // floor area for type 104.
        if (input2 != null) {
            input2.setResult(String.valueOf(result2));
            if (inputList.size() > 1) {
                inputList.get(1).setQiangmainMianJi(String.valueOf(result2));
            }
        }
        if (isShowTotal) {
            helper.setText(R.id.tv_total, "共 " + getItemTotalMoney(inputBean) + " 元");

            if (onPriceChangeListener != null) {
                onPriceChangeListener.onChanged(helper.getLayoutPosition(), getAllTotalMoney());
            }
        }

    }

    /**
     * Multiplies length by width and passes the product with 1000000 to BigDecimalUtil.div. The
     * result is stored as the area and shown in the read-only field.
     */
    private void setResult5(BaseViewHolder helper, double result, double second, CeLiangInputView input9) {
        double result2 = BigDecimalUtil.div(1000000, BigDecimalUtil.mul(result, second));
        LogUtil.d("面积 = " + result2);

        input9.setResult(String.valueOf(result2));

        CeLiangInputBean inputBean = getData().get(helper.getLayoutPosition());
        inputBean.getDataBean().setMianJi(String.valueOf(result2));
        input9.setResult(String.valueOf(result2));
        if (isShowTotal) {
            helper.setText(R.id.tv_total, "共 " + getItemTotalMoney(inputBean) + " 元");

            if (onPriceChangeListener != null) {
                onPriceChangeListener.onChanged(helper.getLayoutPosition(), getAllTotalMoney());
            }
        }
    }

    /**
     * Same calculation as setResult5 for type 108: the length-times-width product and 1000000 go
     * to BigDecimalUtil.div, and the result becomes the area priced by getItemTotalMoney.
     */
    private void setResult8(BaseViewHolder helper, double result, double second, CeLiangInputView input19) {
        double result2 = BigDecimalUtil.div(1000000, BigDecimalUtil.mul(result, second));

        LogUtil.d("面积 = " + result2);

        input19.setResult(String.valueOf(result2));

        CeLiangInputBean inputBean = getData().get(helper.getLayoutPosition());
        inputBean.getDataBean().setMianJi(String.valueOf(result2));
        input19.setResult(String.valueOf(result2));
        if (isShowTotal) {
            helper.setText(R.id.tv_total, "共 " + getItemTotalMoney(inputBean) + " 元");

            if (onPriceChangeListener != null) {
                onPriceChangeListener.onChanged(helper.getLayoutPosition(), getAllTotalMoney());
            }
        }
    }

    /**
     * Type 110 version: the product of length and height and 1000000 go to BigDecimalUtil.div, and
     * the result is stored as the area and shown in input5.
     */
    private void setResult10(BaseViewHolder helper, double result, double second, CeLiangInputView input5) {
        double result2 = BigDecimalUtil.div(1000000, BigDecimalUtil.mul(result, second));
        LogUtil.d("面积 = " + result2);

        CeLiangInputBean inputBean = getData().get(helper.getLayoutPosition());
        inputBean.getDataBean().setMianJi(String.valueOf(result2));
        input5.setResult(String.valueOf(result2));
        if (isShowTotal) {
            helper.setText(R.id.tv_total, "共 " + getItemTotalMoney(inputBean) + " 元");

            if (onPriceChangeListener != null) {
                onPriceChangeListener.onChanged(helper.getLayoutPosition(), getAllTotalMoney());
            }
        }

    }

    /**
     * Multiplies length by the multiplier and passes the product with 1000 to BigDecimalUtil.div.
     * The result is stored as num, which is what type 111 prices.
     */
    private void setResult11(BaseViewHolder helper, double result, double second, CeLiangInputView input114) {
        double result2 = BigDecimalUtil.div(1000, BigDecimalUtil.mul(result, second));
        LogUtil.d("数量 = " + result2);

        CeLiangInputBean inputBean = getData().get(helper.getLayoutPosition());
        inputBean.getDataBean().setNum(String.valueOf(result2));
        input114.setResult(String.valueOf(result2));
        if (isShowTotal) {
            helper.setText(R.id.tv_total, "共 " + getItemTotalMoney(inputBean) + " 元");

            if (onPriceChangeListener != null) {
                onPriceChangeListener.onChanged(helper.getLayoutPosition(), getAllTotalMoney());
            }
        }
    }

    /**
     * The length-times-width product and 1000000 go to BigDecimalUtil.div, and the result is
     * stored as the 高柜 num, which is counted toward money only while 高柜 is selected.
     */
    private void setResultGaoGui(BaseViewHolder helper, double result, double second, CeLiangInputView input34) {
        double result2 = BigDecimalUtil.div(1000000, BigDecimalUtil.mul(result, second));
        LogUtil.d("面积 = " + result2);

        CeLiangInputBean inputBean = getData().get(helper.getLayoutPosition());
        inputBean.getDataBean().getGaogui().setNum(String.valueOf(result2));
        input34.setResult(String.valueOf(result2));
        if (isShowTotal) {
            helper.setText(R.id.tv_total, "共 " + getItemTotalMoney(inputBean) + " 元");

            if (onPriceChangeListener != null) {
                onPriceChangeListener.onChanged(helper.getLayoutPosition(), getAllTotalMoney());
            }
        }

    }

    /**
     * Scales the length by the width band before dividing. For width 800 a length of 3000 becomes
     * 4500, while a width of exactly 700, or any width up to 700, leaves the length unchanged.
     */
    private void setResultDaoTai(BaseViewHolder helper, double result, double second, CeLiangInputView input43) {
        // Band edges: above 700 up to 900 uses 1.5, above 900 up to 1200 uses 2, and above 1200
        // uses 2.5. So 900 falls in the 1.5 band and 1200 in the 2 band.
        if (second > 700 && second <= 900) {
            result = BigDecimalUtil.mul(result, 1.5);
        } else if (second > 900 && second <= 1200) {
            result = BigDecimalUtil.mul(result, 2);
        } else if (second > 1200) {
            result = BigDecimalUtil.mul(result, 2.5);
        }

        // The scaled length and 1000 go to BigDecimalUtil.div; the result is stored as 倒台's num
        // and shown in input43.
        double result2 = BigDecimalUtil.div(1000, result);
        LogUtil.d("数量 = " + result2);

        CeLiangInputBean inputBean = getData().get(helper.getLayoutPosition());
        inputBean.getDataBean().getDaotai().setNum(String.valueOf(result2));
        input43.setResult(String.valueOf(result2));
        if (isShowTotal) {
            helper.setText(R.id.tv_total, "共 " + getItemTotalMoney(inputBean) + " 元");

            if (onPriceChangeListener != null) {
                onPriceChangeListener.onChanged(helper.getLayoutPosition(), getAllTotalMoney());
            }
        }

    }

    /**
     * Only one listener is held, so each call replaces the previous one; passing null silences the
     * updates.
     */
    public void setOnPriceChangeListener(CeLiangTypeAdapter.onPriceChangeListener onPriceChangeListener) {
        this.onPriceChangeListener = onPriceChangeListener;
    }

    public int getMode() {
        return mMode;
    }

    /**
     * 根据页面模式设置输入框可编辑状态以及合计是否显示
     *
     * @param mode
     */
    public void setMode(int mode) {
        mMode = mode;
        // Modes 0 and 4 give the same flags here but differ for convertData7, which rebuilds
        // uninitialised type 107 lists only in mode 0. Modes outside 0 to 4 change mMode but leave
        // both flags as they were.
        if (mMode == 0) {
            isEditable = true;
            isShowTotal = false;
        } else if (mMode == 1) {
            isEditable = false;
            isShowTotal = false;
        } else if (mMode == 2) {
            isEditable = true;
            isShowTotal = true;
        } else if (mMode == 3) {
            isEditable = false;
            isShowTotal = true;
        } else if (mMode == 4) {
            isEditable = true;
            isShowTotal = false;
        }
    }

    /**
     * Overrides the edit flag without changing mMode; it takes effect on the next bind, since
     * already bound views keep their state.
     */
    public void setEditable(boolean editable) {
        isEditable = editable;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public boolean isShowTotal() {
        return isShowTotal;
    }

    /**
     * Overrides the total flag independently of the mode; bound rows change visibility only when
     * rebound.
     */
    public void setShowTotal(boolean showTotal) {
        isShowTotal = showTotal;
    }

    /**
     * Returns one row's money as a value times the page price, where the value depends on the item
     * type. Types without a case give 0.
     */
    private double getItemTotalMoney(CeLiangInputBean item) {
        double result = 0;

        // The price is parsed afresh on every call, so setPrice takes effect on the next
        // recalculation.
        double itemPrice = Utils.string2Double(price);

        // Count-priced types share one branch. Area types price the area, type 111 prices num and
        // type 107 sums its selected groups.
        switch (item.getItemType()) {
            case 101:
            case 103:
            case 114:
            case 112:
            case 102:
            case 113:
                double doubleCount = Utils.string2Double(item.getDataBean().getCount());
                result = BigDecimalUtil.mul(doubleCount, itemPrice);
                break;
            // Only selected groups count. 地柜 and 吊柜 contribute their count and 高柜 and 倒台 their
            // num, so with 地柜 count 3, 高柜 num 2 and a price of 100 the total handed to mul is 5.
            case 107:
                CeLiangInputBean dataBean7 = item.getDataBean();
                CeLiangInputBean digui = dataBean7.getDigui();
                CeLiangInputBean diaogui = dataBean7.getDiaogui();
                CeLiangInputBean gaogui = dataBean7.getGaogui();
                CeLiangInputBean daotai = dataBean7.getDaotai();

                double total = 0;

                // The first group starts the total from 0 rather than adding to it, which is
                // equivalent because total is still 0 at this point.
                if (digui != null && "1".equals(digui.getIsSelect())) {
                    double result1 = Utils.string2Double(digui.getCount());
                    total = BigDecimalUtil.add(0, result1);
                }
                if (diaogui != null && "1".equals(diaogui.getIsSelect())) {
                    double result1 = Utils.string2Double(diaogui.getCount());
                    total = BigDecimalUtil.add(total, result1);
                }
                if (gaogui != null && "1".equals(gaogui.getIsSelect())) {
                    double result1 = Utils.string2Double(gaogui.getNum());
                    total = BigDecimalUtil.add(total, result1);
                }
                if (daotai != null && "1".equals(daotai.getIsSelect())) {
                    double result1 = Utils.string2Double(daotai.getNum());
                    total = BigDecimalUtil.add(total, result1);
                }
                result = BigDecimalUtil.mul(total, itemPrice);
                break;
            case 109:
                double result9 = Utils.string2Double(item.getDataBean().getMianJiTotal());
                result = BigDecimalUtil.mul(result9, itemPrice);
                break;
            case 105:
            case 108:
            case 110:
                double mianJi = Utils.string2Double(item.getDataBean().getMianJi());
                result = BigDecimalUtil.mul(mianJi, itemPrice);
                break;
            case 106:
                double dimianMianJi = Utils.string2Double(item.getDataBean().getDimianMianJi());
                result = BigDecimalUtil.mul(dimianMianJi, itemPrice);
                break;
            // The floor area of entry 0 plus, when present, the wall area of entry 1. This reads
            // the item's cached input list, so that list must not be null.
            case 104:
                double groupResult = 0;
                List<CeLiangInputBean> inputList = item.getInputList();

                if (inputList.size() > 0) {
                    groupResult = Utils.string2Double(inputList.get(0).getDimianMianJi());
                }

                if (inputList.size() > 1) {
                    double result1 = Utils.string2Double(inputList.get(1).getQiangmainMianJi());
                    groupResult = BigDecimalUtil.add(groupResult, result1);
                }

                result = BigDecimalUtil.mul(groupResult, itemPrice);
                break;
            case 111:
                result = BigDecimalUtil.mul(Utils.string2Double(item.getDataBean().getNum()), itemPrice);
                break;
            default:
                break;
        }

        LogUtil.d("ItemTotal = " + result);
        return result;
    }

    /**
     * Sums getItemTotalMoney over every item in the adapter, bound or not, which is why it can be
     * called from any row's listener.
     */
    public double getAllTotalMoney() {
        double total = 0;
        for (CeLiangInputBean bean : getData()) {
            total = BigDecimalUtil.add(getItemTotalMoney(bean), total);
        }
        LogUtil.d("total............ = " + total);
        return total;
    }

    /**
     * Delivers the position of the row that changed and the new page total.
     */
    public interface onPriceChangeListener {
        void onChanged(int position, double total);
    }

    /**
     * Binds the floor group of type 104 from the list entry at index. The area field is read-only
     * and is filled by setResult4.
     */
    private void setDiMianMianJi(BaseViewHolder helper, List<CeLiangInputBean> inputList, String[] labels4
            , String[] units4, int index) {
        CeLiangInputBean inputBean18 = new CeLiangInputBean(labels4[0], units4[0], inputList.get(index).getChang());
        CeLiangInputBean inputBean19 = new CeLiangInputBean(labels4[1], units4[1], inputList.get(index).getWidth());
        CeLiangInputBean inputBean20 = new CeLiangInputBean(labels4[2], units4[2], inputList.get(index).getDimianMianJi());

        CeLiangInputView input13 = helper.getView(R.id.input_1);
        CeLiangInputView input14 = helper.getView(R.id.input_2);
        CeLiangInputView input15 = helper.getView(R.id.input_3);


        // Length edits go through onDiMianLengthChanged, which writes to entry 0 and recomputes
        // with the width currently shown.
        input13.setEditable(isEditable).setValue(inputBean18).setUpdateGoodsNumberListener(result ->
                onDiMianLengthChanged(inputList, helper, input14, input15, result));

        // Width edits store the value on entry 0 and recompute the floor area, passing input15 as
        // the floor target and null for the wall.
        input14.setEditable(isEditable).setValue(inputBean19).setUpdateGoodsNumberListener(result -> {
            inputList.get(0).setWidth(String.valueOf(result));

            setResult4(helper, input13.getResult(), result, input15, null);
        });

        input15.setEditable(false).setValue(inputBean20);
    }

    /**
     * Stores the new floor length on entry 0 and recomputes the floor area through setResult4 with
     * the width from input14.
     */
    private void onDiMianLengthChanged(List<CeLiangInputBean> inputList, BaseViewHolder helper, CeLiangInputView input14
            , CeLiangInputView input15, double result) {
        CeLiangInputBean inputBean = inputList.get(0);
        inputBean.setChang(String.valueOf(result));

        setResult4(helper, result, input14.getResult(), input15, null);
    }

    /**
     * Binds the wall group from the list entry at index. Both listeners write into entry 1 and
     * recompute through setResult4 with only the wall target set.
     */
    private void setQiangMianMianJi(BaseViewHolder helper, List<CeLiangInputBean> inputList, String[] labels4, String[] units4, int index) {
        CeLiangInputBean inputBean21 = new CeLiangInputBean(labels4[3], units4[3], inputList.get(index).getChang());
        CeLiangInputBean inputBean22 = new CeLiangInputBean(labels4[4], units4[4], inputList.get(index).getWidth());
        CeLiangInputBean inputBean23 = new CeLiangInputBean(labels4[5], units4[5], inputList.get(index).getQiangmainMianJi());

        CeLiangInputView input16 = helper.getView(R.id.input_4);
        CeLiangInputView input17 = helper.getView(R.id.input_5);
        CeLiangInputView input18 = helper.getView(R.id.input_6);

        // Length edits store the value on entry 1 and recompute the wall area from this length and
        // the width shown in input17.
        input16.setEditable(isEditable).setValue(inputBean21).setUpdateGoodsNumberListener(result -> {
            inputList.get(1).setChang(String.valueOf(result));

            setResult4(helper, result, input17.getResult(), null, input18);
        });

        input17.setEditable(isEditable).setValue(inputBean22).setUpdateGoodsNumberListener(result -> {
            inputList.get(1).setWidth(String.valueOf(result));

            setResult4(helper, result, input16.getResult(), null, input18);
        });

        // The wall-area field is read-only; its value comes from setResult4 and is summed into the
        // type 104 money.
        input18.setEditable(false).setValue(inputBean23);
    }
}
