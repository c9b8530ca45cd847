/*
 * Renders a list of measurement cards, each showing the inputs for one item type from 101 to 114,
 * and registers a layout for each type code. convert first binds the shared remark area. It then
 * wraps each stored dimension string in a display bean for a CeLiangInputView, and that view's
 * change listener writes the entered number back into the item's data bean. The editable and
 * show-total flags that convert reads are set through setMode, so the mode has to be set before
 * rows are bound. The types 101, 103 and 107 keep selection flags as "1"/"0" on the data itself.
 * The list helpers rebuild nested lists in place and use a hasInit flag so their first-bind
 * conversion runs once, and getItemTotalMoney multiplies an item's count or area by the unit
 * price.
 */
package com.qy.material.ui.mainprocess.celiang.adapter;

import android.text.TextUtils;
import android.view.View;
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
 * 报价基础尺寸输入Adapter
 */
public class CeLiangTypeV2Adapter extends BaseMultiItemQuickAdapter<CeLiangInputBean, BaseViewHolder> {

    /**
     * Unit price held as text; getItemTotalMoney parses it with Utils.string2Double and multiplies
     * it into each item's amount.
     */
    private String price;  // 单价

    /**
     * Last value passed to setMode; convertData7 compares it with 0 to choose between starting a
     * fresh length list and converting the lengths already stored.
     */
    private int mMode;

    /**
     * Read on every bind: it decides whether inputs accept edits, whether add buttons and
     * selectors are shown, and whether delete icons appear. A change reaches rows that are already
     * shown only when they are bound again.
     */
    private boolean isEditable;

    /**
     * Read in convert to show or hide the tv_total view of every row; set together with the
     * editable flag by setMode, or alone by setShowTotal.
     */
    private boolean isShowTotal; //是否展示统计

    /**
     * Each itemType code on a CeLiangInputBean selects the layout inflated for that row; convert
     * then switches on the same code to fill the layout's views.
     */
    public CeLiangTypeV2Adapter(List<CeLiangInputBean> data) {
        super(data);
        addItemType(101, R.layout.item_celiang_type101);      //长、数量
        // Codes 102 and 110 share item_celiang_type2, so both cases in convert look up the same
        // input_1 to input_3 view ids, and each hides input_3.
        addItemType(102, R.layout.item_celiang_type2);        //长 宽
        addItemType(103, R.layout.item_celiang_type103);      //选择 长宽高 或 宽高
        addItemType(104, R.layout.item_celiang_type4);        //长 宽 高， 长 、 宽
        addItemType(105, R.layout.item_celiang_type5);        //长 宽 面积
        addItemType(106, R.layout.item_celiang_type6);        //地长 地宽 地面面积
        addItemType(107, R.layout.item_celiang_type7);        //地柜 吊柜 高柜 倒台
        addItemType(108, R.layout.item_celiang_type8);        //长宽 墙厚 面积
        addItemType(109, R.layout.item_celiang_type9);        //总面积  尺寸列表
        addItemType(110, R.layout.item_celiang_type2);        //长、 高
        addItemType(111, R.layout.item_celiang_type11);       //长、高、倍率
        addItemType(112, R.layout.item_celiang_type12);       //长 宽 高度
        addItemType(113, R.layout.item_celiang_type13);       //尺寸列表
        addItemType(114, R.layout.item_celiang_type14);       //尺寸
    }

    /**
     * Runs for each row as it is bound or rebound. Because views are recycled, every visibility
     * the row depends on is set explicitly here rather than left from the previous item. The
     * remark header is bound before the type switch, so an early return on a missing data bean
     * still leaves the title and remark correct.
     */
    @Override
    protected void convert(BaseViewHolder helper, CeLiangInputBean item) {
        // Registers ll_remark for the adapter's item-child click callback, so the host screen, not
        // this adapter, handles opening the remark editor.
        helper.addOnClickListener(R.id.ll_remark);
        // With this library's setGone, true makes the view visible and false makes it GONE; the
        // total view therefore appears only in the modes that enable the total.
        helper.setGone(R.id.tv_total, isShowTotal);
        helper.setText(R.id.tv_title, item.getRoomName());
        TextView tvRemark = helper.getView(R.id.tv_remark);
        // The hint changes with the editable flag, so read-only rows with no remark show a "no
        // description" hint instead of an invitation to type.
        tvRemark.setHint(isEditable ? "备注：请填写尺寸或备注..." : "备注：暂无描述");
        // When the remark is empty, the text is cleared and the hint above covers the empty
        // case.
        if (!TextUtils.isEmpty(item.getRemark())) {
            tvRemark.setText("备注：" + item.getRemark());
        } else {
            tvRemark.setText("");
        }
        RecyclerView rvRemarkImage = helper.getView(R.id.rv_remark_image);
        // Fills the remark media grid from the item's remark image string each bind, replacing
        // what a recycled view showed before.
        RecyclerViewUtil.str2PhotoVideoList(mContext, rvRemarkImage, 6, item.getRemarkImage());

        // Each case builds display beans from the stored strings and binds them to input views.
        // Each input's update listener then writes the new value straight into the model object,
        // so no separate save step is needed.
        switch (item.getItemType()) {
            case 101:
                // 长、数量
                CeLiangInputBean dataBean0 = item.getDataBean();
                // A row without a data bean keeps only its header binding; the type-specific views
                // keep whatever state they had.
                if (dataBean0 == null) return;

                // Only the first title and unit are used below, because this type binds just the
                // length input and hides input_2.
                String[] title0 = {"长", "数量"};
                String[] unit0 = {"mm", ""};

                LinearLayout inputLayout = helper.getView(R.id.input_layout);
                // The length input stays hidden until one of the two options is selected; it is
                // reset to GONE here first so a recycled row does not keep it visible.
                inputLayout.setVisibility(View.GONE);

                // When editable, the radio group lets the user choose; when read-only, only a text
                // label with the chosen option's name is shown.
                helper.setGone(R.id.rg, isEditable);
                helper.setGone(R.id.tv_selected_type, !isEditable);

                // 长
                CeLiangInputBean chang = new CeLiangInputBean(title0[0], unit0[0], dataBean0.getChang());
                CeLiangInputView input1 = helper.getView(R.id.input_1);
                CeLiangInputView input2 = helper.getView(R.id.input_2);
                // INVISIBLE rather than GONE keeps input_2's space, so input_1 keeps its width and
                // position in the row.
                input2.setVisibility(View.INVISIBLE);
                // The display bean chang only seeds the field; edits go to dataBean0 through the
                // listener, which is why the click handlers below clear both.
                input1.setEditable(isEditable).setValue(chang).setUpdateGoodsNumberListener(number -> dataBean0.setChang(String.valueOf(number)));

                // Expects at least two options; index 0 maps to rb1 and index 1 to rb2 throughout
                // this case.
                List<CeLiangInputBean.Options> options = dataBean0.getOptions();
                RadioButton rb1 = helper.getView(R.id.rb1);
                RadioButton rb2 = helper.getView(R.id.rb2);
                rb1.setText(options.get(0).getName());
                rb2.setText(options.get(1).getName());

                // An option counts as selected only when its issel is exactly "1"; null or any
                // other text leaves the button unchecked.
                rb1.setChecked("1".equals(options.get(0).getIssel()));
                rb2.setChecked("1".equals(options.get(1).getIssel()));

                if ("1".equals(options.get(0).getIssel())) {
                    inputLayout.setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_selected_type, options.get(0).getName());
                }

                // If both options carry "1", both buttons end up checked and the label shows the
                // second option's name, because this check runs last.
                if ("1".equals(options.get(1).getIssel())) {
                    inputLayout.setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_selected_type, options.get(1).getName());
                }

                // Choosing an option flips the two issel flags, then empties the stored length and
                // count and the displayed copy. Input1 is bound again so the field shows empty
                // rather than the previous option's value.
                rb1.setOnClickListener(v -> {
                    inputLayout.setVisibility(View.VISIBLE);
                    options.get(0).setIssel("1");
                    options.get(1).setIssel("0");
                    dataBean0.setChang("");
                    dataBean0.setCount("");
                    chang.setResult("");
                    input1.setEditable(isEditable).setValue(chang).setUpdateGoodsNumberListener(number -> {
                        dataBean0.setChang(String.valueOf(number));
                    });
                });

                rb2.setOnClickListener(v -> {
                    inputLayout.setVisibility(View.VISIBLE);
                    options.get(0).setIssel("0");
                    options.get(1).setIssel("1");
                    dataBean0.setChang("");
                    dataBean0.setCount("");
                    chang.setResult("");
                    input1.setEditable(isEditable).setValue(chang).setUpdateGoodsNumberListener(number -> {
                        dataBean0.setChang(String.valueOf(number));
                    });
                });

                break;
            // Two inputs (length, width) are bound; the third slot is hidden and the count title
            // is not used.
            case 102:
                // 长、宽、数量
                String[] title = {"长", "宽", "数量"};
                String[] unit = {"mm", "mm", ""};

                CeLiangInputBean dataBean = item.getDataBean();
                if (dataBean == null) return;

                // 长
                CeLiangInputBean chang2 = new CeLiangInputBean(title[0], unit[0], dataBean.getChang());
                // 宽
                CeLiangInputBean width = new CeLiangInputBean(title[1], unit[1], dataBean.getWidth());

                // The view ids are the same as in other cases; the per-case variable names only
                // keep the lambdas apart.
                CeLiangInputView input1_2 = helper.getView(R.id.input_1);
                CeLiangInputView input2_2 = helper.getView(R.id.input_2);
                CeLiangInputView input3 = helper.getView(R.id.input_3);
                input3.setVisibility(View.GONE);
                // Each listener captures dataBean, so an edit updates the model even if the
                // display beans are rebuilt on the next bind.
                input1_2.setEditable(isEditable).setValue(chang2).setUpdateGoodsNumberListener(number -> dataBean.setChang(String.valueOf(number)));
                input2_2.setEditable(isEditable).setValue(width).setUpdateGoodsNumberListener(number -> dataBean.setWidth(String.valueOf(number)));

                break;
            // Option 0 holds length, width and height; option 1 holds width and height. Each
            // option keeps its own stored values, and five inputs map onto them.
            case 103:
                // 长、宽、高 或 宽、高
                String[] title3 = {"长", "宽", "高", "宽", "高", "数量"};
                String[] unit3 = {"mm", "mm", "mm", "mm", "mm", ""};

                // Values are read from options3 entries rather than from the data bean's own
                // fields; both options must be present.
                CeLiangInputBean dataBean3 = item.getDataBean();
                if (dataBean3 == null) return;

                List<CeLiangInputBean.Options> options3 = dataBean3.getOptions();

                // The three display beans for option 0 feed inputs 1 to 3, while the two for
                // option 1 feed inputs 4 and 5 in input_layout2.
                CeLiangInputBean changCopy3 = new CeLiangInputBean(title3[0], unit3[0], options3.get(0).getChang());
                CeLiangInputBean widthCopy3 = new CeLiangInputBean(title3[1], unit3[1], options3.get(0).getWidth());
                CeLiangInputBean gaoCopy3 = new CeLiangInputBean(title3[2], unit3[2], options3.get(0).getGao());

                CeLiangInputBean widthCopy3_ = new CeLiangInputBean(title3[3], unit3[3], options3.get(1).getWidth());
                CeLiangInputBean gaoCopy3_ = new CeLiangInputBean(title3[4], unit3[4], options3.get(1).getGao());

                CeLiangInputView input1_3 = helper.getView(R.id.input_1);
                CeLiangInputView input2_3 = helper.getView(R.id.input_2);
                CeLiangInputView input3_3 = helper.getView(R.id.input_3);
                CeLiangInputView input4_3 = helper.getView(R.id.input_4);
                CeLiangInputView input5_3 = helper.getView(R.id.input_5);

                // Bound once with the current stored values; the click handlers call dealInput6
                // again after clearing them.
                dealInput6(options3, changCopy3, widthCopy3, gaoCopy3, widthCopy3_, gaoCopy3_, input1_3, input2_3, input3_3, input4_3, input5_3);

                LinearLayout inputLayout1 = helper.getView(R.id.input_layout1);
                LinearLayout inputLayout2 = helper.getView(R.id.input_layout2);
                LinearLayout inputLayout3 = helper.getView(R.id.input_layout3);
                // All three groups are reset to GONE; only the group of the selected option is
                // turned back on below, and input_layout3 never is in this case.
                inputLayout1.setVisibility(View.GONE);
                inputLayout2.setVisibility(View.GONE);
                inputLayout3.setVisibility(View.GONE);

                // When editable the user picks through the radio group; read-only rows show
                // tv_selected_type, which this case does not set text for.
                helper.setGone(R.id.rg, isEditable);
                helper.setGone(R.id.tv_selected_type, !isEditable);
                RadioButton rb1_3 = helper.getView(R.id.rb1);
                RadioButton rb2_3 = helper.getView(R.id.rb2);

                rb1_3.setText(options3.get(0).getName());
                rb2_3.setText(options3.get(1).getName());

                rb1_3.setChecked("1".equals(options3.get(0).getIssel()));
                rb2_3.setChecked("1".equals(options3.get(1).getIssel()));

                // Option 0 shows input_layout1 (length, width, height); option 1 shows
                // input_layout2 (width, height).
                if ("1".equals(options3.get(0).getIssel())) {
                    inputLayout1.setVisibility(View.VISIBLE);
                }

                if ("1".equals(options3.get(1).getIssel())) {
                    inputLayout2.setVisibility(View.VISIBLE);
                }

                // Switching options empties the values of both options, not just the one left, so
                // at most one option ever holds measurements after a switch.
                rb1_3.setOnClickListener(v -> {
                    inputLayout1.setVisibility(View.VISIBLE);
                    inputLayout2.setVisibility(View.GONE);
                    options3.get(0).setIssel("1");
                    options3.get(1).setIssel("0");

                    // The values stored in the options and the displayed copies are cleared
                    // before rebinding.
                    options3.get(0).setChang("");
                    options3.get(0).setWidth("");
                    options3.get(0).setGao("");
                    options3.get(1).setWidth("");
                    options3.get(1).setGao("");
                    changCopy3.setResult("");
                    widthCopy3.setResult("");
                    gaoCopy3.setResult("");
                    widthCopy3_.setResult("");
                    gaoCopy3_.setResult("");

                    dealInput6(options3, changCopy3, widthCopy3, gaoCopy3, widthCopy3_, gaoCopy3_, input1_3, input2_3, input3_3, input4_3, input5_3);
                });

                // Mirror of the rb1 handler: shows the width/height group and hides the
                // length/width/height group, with the same full clearing and rebinding.
                rb2_3.setOnClickListener(v -> {
                    inputLayout2.setVisibility(View.VISIBLE);
                    inputLayout1.setVisibility(View.GONE);
                    options3.get(0).setIssel("0");
                    options3.get(1).setIssel("1");
                    options3.get(0).setChang("");
                    options3.get(0).setWidth("");
                    options3.get(0).setGao("");
                    options3.get(1).setWidth("");
                    options3.get(1).setGao("");

                    changCopy3.setResult("");
                    widthCopy3.setResult("");
                    gaoCopy3.setResult("");
                    widthCopy3_.setResult("");
                    gaoCopy3_.setResult("");
                    dealInput6(options3, changCopy3, widthCopy3, gaoCopy3, widthCopy3_, gaoCopy3_, input1_3, input2_3, input3_3, input4_3, input5_3);

                });

                break;
            // Dimensions come from a parsed list, not from a data bean; the first entry supplies
            // length and width, and height when present.
            case 104:
                // 长、宽、高
                String[] title4 = {"长", "宽", "高"};
                String[] unit4 = {"mm", "mm", "mm"};

                // 隐藏墙面输入
                helper.setGone(R.id.ll_group_qiang_mian, false);

                // The list is parsed from the JSON text only when the item has none cached, then
                // stored on the item. Later binds reuse it, so edits written by the listeners into
                // it are kept.
                List<CeLiangInputBean> inputList;
                if (Utils.isEmptyList(item.getInputList())) {
                    inputList = GsonUtil.parseJsonToList(item.getJsonVal(), new TypeToken<List<CeLiangInputBean>>() {
                    }.getType());
                    item.setInputList(inputList);
                } else {
                    inputList = item.getInputList();
                }
                // If nothing could be parsed, the input views keep their previous binding.
                if (Utils.isEmptyList(inputList)) return;

                // 尺寸-长 宽 高
                CeLiangInputBean firstInputBean4 = inputList.get(0);

                // Both display beans read from the first parsed entry; firstInputBean4 is the same
                // object as inputList.get(0).
                CeLiangInputBean chang4 = new CeLiangInputBean(title4[0], unit4[0], inputList.get(0).getChang());
                CeLiangInputBean width4 = new CeLiangInputBean(title4[1], unit4[1], inputList.get(0).getWidth());
                // A null height means a two-dimension entry; an empty string still counts as
                // present and shows the height field.
                if (firstInputBean4.getGao() != null) {
                    CeLiangInputBean gao = new CeLiangInputBean(title4[2], unit4[2], inputList.get(0).getGao());
                    CeLiangInputView input1_4 = helper.getView(R.id.input_1);
                    CeLiangInputView input2_4 = helper.getView(R.id.input_2);
                    CeLiangInputView input3_4 = helper.getView(R.id.input_3);
                    // Set explicitly because the else branch hides input_3 on this same layout,
                    // and a recycled view may come from that branch.
                    input3_4.setVisibility(View.VISIBLE);
                    input1_4.setEditable(isEditable).setValue(chang4).setUpdateGoodsNumberListener(number -> inputList.get(0).setChang(String.valueOf(number)));
                    input2_4.setEditable(isEditable).setValue(width4).setUpdateGoodsNumberListener(number -> inputList.get(0).setWidth(String.valueOf(number)));
                    input3_4.setEditable(isEditable).setValue(gao).setUpdateGoodsNumberListener(number -> inputList.get(0).setGao(String.valueOf(number)));

                } else {
                    //长、宽
                    CeLiangInputView input1_4 = helper.getView(R.id.input_1);
                    CeLiangInputView input2_4 = helper.getView(R.id.input_2);
                    CeLiangInputView input3_4 = helper.getView(R.id.input_3);
                    // Hiding input_3 with GONE lets the length and width inputs take the freed
                    // space.
                    input3_4.setVisibility(View.GONE);
                    input1_4.setEditable(isEditable).setValue(chang4).setUpdateGoodsNumberListener(number -> inputList.get(0).setChang(String.valueOf(number)));
                    input2_4.setEditable(isEditable).setValue(width4).setUpdateGoodsNumberListener(number -> inputList.get(0).setWidth(String.valueOf(number)));
                }

                break;
            // Length and width are bound; the area title and the ㎡ unit are defined but not bound
            // to a view here.
            case 105:
                // 长、宽、面积
                String[] title5 = {"长", "宽", "面积"};
                String[] unit5 = {"mm", "mm", "㎡"};

                // Area is not edited in this case; getItemTotalMoney reads the area from the data
                // bean's getMianJi.
                CeLiangInputBean dataBean5 = item.getDataBean();
                if (dataBean5 == null) return;
                // 尺寸-长 宽
                CeLiangInputBean chang5 = new CeLiangInputBean(title5[0], unit5[0], dataBean5.getChang());
                CeLiangInputBean width5 = new CeLiangInputBean(title5[1], unit5[1], dataBean5.getWidth());

                CeLiangInputView input1_5 = helper.getView(R.id.input_1);
                CeLiangInputView input2_5 = helper.getView(R.id.input_2);
                CeLiangInputView input3_5 = helper.getView(R.id.input_3);
                input3_5.setVisibility(View.GONE);
                // The two listeners write to chang and width of dataBean5; the third view is GONE.
                input1_5.setEditable(isEditable).setValue(chang5).setUpdateGoodsNumberListener(number -> dataBean5.setChang(String.valueOf(number)));
                input2_5.setEditable(isEditable).setValue(width5).setUpdateGoodsNumberListener(number -> dataBean5.setWidth(String.valueOf(number)));
                break;
            // Same pattern as 105, but with floor labels; the floor area the total uses is read
            // from getDimianMianJi.
            case 106:
                // 地长、地宽、面积
                String[] title6 = {"地面长", "地面宽", "地面面积"};
                String[] unit6 = {"mm", "mm", "㎡"};

                CeLiangInputBean dataBean6 = item.getDataBean();
                if (dataBean6 == null) return;
                // 尺寸-地面长 地面宽
                CeLiangInputBean dimianChang = new CeLiangInputBean(title6[0], unit6[0], dataBean6.getChang());
                CeLiangInputBean dimianKuan = new CeLiangInputBean(title6[1], unit6[1], dataBean6.getWidth());

                CeLiangInputView input1_6 = helper.getView(R.id.input_1);
                CeLiangInputView input2_6 = helper.getView(R.id.input_2);
                CeLiangInputView input3_6 = helper.getView(R.id.input_3);
                // Only the two floor dimensions are editable; input_3 is removed from the layout.
                input3_6.setVisibility(View.GONE);
                input1_6.setEditable(isEditable).setValue(dimianChang).setUpdateGoodsNumberListener(number -> dataBean6.setChang(String.valueOf(number)));
                input2_6.setEditable(isEditable).setValue(dimianKuan).setUpdateGoodsNumberListener(number -> dataBean6.setWidth(String.valueOf(number)));
                break;
            // Four optional sections (floor, wall, tall and island cabinets) are each bound only
            // when present on the data bean. A label selector toggles their isSelect flags, and
            // the ll_group views follow those flags.
            case 107:
                // 地柜、吊柜、高柜、倒台
                CeLiangInputBean dataBean7 = item.getDataBean();
                if (dataBean7 == null) return;
                // Any of the four may be null; a null section adds no label and keeps its group
                // hidden.
                CeLiangInputBean digui = dataBean7.getDigui();
                CeLiangInputBean diaogui = dataBean7.getDiaogui();
                CeLiangInputBean gaogui = dataBean7.getGaogui();
                CeLiangInputBean daotai = dataBean7.getDaotai();

                // Filled in the fixed order floor, wall, tall, island; the label listener finds
                // the section from the label text, not from this position.
                List<PickerItemBean> typeList = new ArrayList<>();

                //地柜
                CeLiangInput7Adapter diGuiAdapter = new CeLiangInput7Adapter(null);
                //吊柜
                CeLiangInput7Adapter diaoGuiAdapter = new CeLiangInput7Adapter(null);

                // Shared by the tall cabinet (length, width, thickness) and the island (length,
                // width); the count title is not bound.
                String[] title7 = {"长", "宽", "厚", "数量"};
                String[] unit7 = {"mm", "mm", "mm", ""};

                //高柜
                CeLiangInputView input1_7 = helper.getView(R.id.input_3_1);
                CeLiangInputView input2_7 = helper.getView(R.id.input_3_2);
                CeLiangInputView input3_7 = helper.getView(R.id.input_3_3);
                // Empty holders created before the null checks so the label listener can capture
                // them even when the section is missing.
                CeLiangInputBean gaoGuiChang = new CeLiangInputBean();
                CeLiangInputBean gaoGuiWidth = new CeLiangInputBean();
                CeLiangInputBean gaoGuiHou = new CeLiangInputBean();

                //岛台
                CeLiangInputBean daoTai7 = new CeLiangInputBean();
                CeLiangInputBean daoTai82 = new CeLiangInputBean();
                CeLiangInputView input1_7_ = helper.getView(R.id.input_4_1);
                CeLiangInputView input2_7_ = helper.getView(R.id.input_4_2);

                // The floor cabinet's lengths are edited in a two-column grid backed by the
                // section's own changList.
                if (digui != null) {
                    typeList.add(new PickerItemBean("地柜", "diGui").setChecked("1".equals(digui.getIsSelect())));
                    RecyclerView rv1 = helper.getView(R.id.rv_1);
                    rv1.setLayoutManager(new GridLayoutManager(mContext, 2));
                    diGuiAdapter.setEditable(isEditable);
                    rv1.setAdapter(diGuiAdapter);

                    //地柜
                    if ("1".equals(digui.getIsSelect())) {
                        // A selected section keeps or converts its stored lengths; an unselected
                        // one is reset to a single empty "长度1" entry, and its changList is emptied
                        // on each bind.
                        diGuiAdapter.setNewData(convertData7(digui));
                    } else {
                        diGuiAdapter.setNewData(resetData7(digui));
                    }
                    // The add button is shown only in editable modes.
                    helper.setGone(R.id.tv_add1, isEditable);
                    helper.getView(R.id.tv_add1).setOnClickListener(v -> {
                        // The new label number is the current count plus one: with 2 entries the
                        // new one is "长度3". setShowDelete lets the user remove any added entry.
                        CeLiangInputBean bean = new CeLiangInputBean("长度" + (diGuiAdapter.getData().size() + 1), "mm", "");
                        bean.setShowDelete(true);
                        diGuiAdapter.addData(bean);
                    });
                }

                if (diaogui != null) {
                    // Same layout and rules as the floor cabinet, using rv_2 and tv_add2.
                    typeList.add(new PickerItemBean("吊柜", "diaogui").setChecked("1".equals(diaogui.getIsSelect())));
                    RecyclerView rv2 = helper.getView(R.id.rv_2);
                    rv2.setLayoutManager(new GridLayoutManager(mContext, 2));
                    diaoGuiAdapter.setEditable(isEditable);
                    rv2.setAdapter(diaoGuiAdapter);
                    diaoGuiAdapter.setNewData(convertData7(diaogui));
                    //吊柜
                    if ("1".equals(diaogui.getIsSelect())) {
                        diaoGuiAdapter.setNewData(convertData7(diaogui));
                    } else {
                        diaoGuiAdapter.setNewData(resetData7(diaogui));
                    }
                    // Uses its own add button so wall and floor lengths grow independently.
                    helper.setGone(R.id.tv_add2, isEditable);
                    helper.getView(R.id.tv_add2).setOnClickListener(v -> {
                        CeLiangInputBean bean = new CeLiangInputBean("长度" + (diaoGuiAdapter.getData().size() + 1), "mm", "");
                        bean.setShowDelete(true);
                        diaoGuiAdapter.addData(bean);
                    });
                }

                // The tall cabinet uses three fixed inputs (length, width, thickness) instead of a
                // list.
                if (gaogui != null) {
                    typeList.add(new PickerItemBean("高柜", "gaogui").setChecked("1".equals(gaogui.getIsSelect())));
                    // Setters are used because the holder was created empty above; the result
                    // starts as the stored value.
                    gaoGuiChang.setName(title7[0]);
                    gaoGuiChang.setUnit(unit7[0]);
                    gaoGuiChang.setResult(gaogui.getChang());

                    gaoGuiWidth.setName(title7[1]);
                    gaoGuiWidth.setUnit(unit7[1]);
                    gaoGuiWidth.setResult(gaogui.getWidth());

                    gaoGuiHou.setName(title7[2]);
                    gaoGuiHou.setUnit(unit7[2]);
                    gaoGuiHou.setResult(gaogui.getHou());

                    CeLiangInputView input3_7_ = helper.getView(R.id.input_3_4);
                    // The fourth slot is kept INVISIBLE so the three inputs keep the same widths
                    // as in a four-input row.
                    input3_7_.setVisibility(View.INVISIBLE);

                    //高柜
                    input1_7.setEditable(isEditable).setValue(gaoGuiChang).setUpdateGoodsNumberListener(number -> gaogui.setChang(String.valueOf(number)));
                    // Each listener writes back into gaogui, so the section's own bean holds the
                    // latest values.
                    input2_7.setEditable(isEditable).setValue(gaoGuiWidth).setUpdateGoodsNumberListener(number -> gaogui.setWidth(String.valueOf(number)));
                    input3_7.setEditable(isEditable).setValue(gaoGuiHou).setUpdateGoodsNumberListener(number -> gaogui.setHou(String.valueOf(number)));

                }

                // The island uses two inputs; the third slot is GONE.
                if (daotai != null) {
                    typeList.add(new PickerItemBean("倒台", "daotai").setChecked("1".equals(daotai.getIsSelect())));
                    daoTai7.setName(title7[0]);
                    daoTai7.setUnit(unit7[0]);
                    daoTai7.setResult(daotai.getChang());

                    daoTai82.setName(title7[1]);
                    daoTai82.setUnit(unit7[1]);
                    daoTai82.setResult(daotai.getWidth());
                    CeLiangInputView input3_8 = helper.getView(R.id.input_4_3);
                    // The third input is removed, so only length and width remain in this row.
                    input3_8.setVisibility(View.GONE);

                    input1_7_.setEditable(isEditable).setValue(daoTai7).setUpdateGoodsNumberListener(number -> daotai.setChang(String.valueOf(number)));
                    input2_7_.setEditable(isEditable).setValue(daoTai82).setUpdateGoodsNumberListener(number -> daotai.setWidth(String.valueOf(number)));
                }

                // The label selector is shown only in editable modes; read-only rows show just the
                // already selected groups.
                helper.setGone(R.id.rv_type, isEditable);
                RecyclerView rv = helper.getView(R.id.rv_type);
                RecyclerViewUtil.setHorizontalManager(mContext, rv);
                // A new label adapter is created per bind from typeList, so the checked states
                // reflect the current isSelect values.
                PickerLabelAdapter pickerLabelAdapter = new PickerLabelAdapter(R.layout.item_picker_label_no_border, typeList);
                rv.setAdapter(pickerLabelAdapter);

                // Called with the label's position and its new checked state; the label's text
                // picks which section to update.
                pickerLabelAdapter.setOnItemCheckListener((pos, check) -> {
                    String typeStr = pickerLabelAdapter.getData().get(pos).getText();
                    switch (typeStr) {
                        case "地柜":
                            if (digui != null) {
                                // The flag is stored as "1"/"0" so the visibility rules below and
                                // getItemTotalMoney read the same representation.
                                digui.setIsSelect(check ? "1" : "0");
                                helper.setGone(R.id.ll_group1, check);
                                if (!check) {
                                    // Clearing hasInit and the lengths means a later check starts
                                    // from a fresh single-entry list, through resetData7 now and
                                    // convertData7 on the next bind.
                                    digui.setHasInit(false);
                                    digui.setCount("");
                                    digui.getChangList().clear();
                                    diGuiAdapter.setNewData(resetData7(digui));
                                }
                            }
                            break;
                        case "吊柜":
                            if (diaogui != null) {
                                diaogui.setIsSelect(check ? "1" : "0");
                                helper.setGone(R.id.ll_group2, check);
                                if (!check) {
                                    diaogui.setHasInit(false);
                                    diaogui.setCount("");
                                    diaogui.getChangList().clear();
                                    diaoGuiAdapter.setNewData(resetData7(diaogui));
                                }
                            }
                            break;
                        case "高柜":
                            if (gaogui != null) {
                                gaogui.setIsSelect(check ? "1" : "0");
                                helper.setGone(R.id.ll_group3, check);
                                // Clears the three stored and displayed values and binds them again
                                // with fresh listeners, so the inputs show empty fields.
                                if (!check) {
                                    gaogui.setChang("");
                                    gaogui.setWidth("");
                                    gaogui.setHou("");
                                    gaoGuiChang.setResult("");
                                    input1_7.setEditable(isEditable).setValue(gaoGuiChang).setUpdateGoodsNumberListener(number -> gaogui.setChang(String.valueOf(number)));
                                    gaoGuiWidth.setResult("");
                                    input2_7.setEditable(isEditable).setValue(gaoGuiWidth).setUpdateGoodsNumberListener(number -> gaogui.setWidth(String.valueOf(number)));
                                    gaoGuiHou.setResult("");
                                    input3_7.setEditable(isEditable).setValue(gaoGuiHou).setUpdateGoodsNumberListener(number -> gaogui.setHou(String.valueOf(number)));
                                }
                            }
                            break;
                        case "倒台":
                            if (daotai != null) {
                                // Unchecking the island clears the two displayed copies and binds
                                // the inputs again so they show empty.
                                daotai.setIsSelect(check ? "1" : "0");
                                helper.setGone(R.id.ll_group4, check);
                                if (!check) {
                                    daoTai7.setResult("");
                                    input1_7_.setEditable(isEditable).setValue(daoTai7).setUpdateGoodsNumberListener(number -> daotai.setChang(String.valueOf(number)));
                                    daoTai82.setResult("");
                                    input2_7_.setEditable(isEditable).setValue(daoTai82).setUpdateGoodsNumberListener(number -> daotai.setWidth(String.valueOf(number)));
                                }
                            }
                            break;
                    }

                });
                // Each group is shown only when its section exists and is selected; the setGone
                // calls keep recycled rows from showing a section this item lacks.
                if (digui != null) {
                    helper.setGone(R.id.ll_group1, "1".equals(digui.getIsSelect()));
                } else {
                    helper.setGone(R.id.ll_group1, false);
                }

                if (diaogui != null) {
                    helper.setGone(R.id.ll_group2, "1".equals(diaogui.getIsSelect()));
                } else {
                    helper.setGone(R.id.ll_group2, false);
                }

                if (gaogui != null) {
                    helper.setGone(R.id.ll_group3, "1".equals(gaogui.getIsSelect()));
                } else {
                    helper.setGone(R.id.ll_group3, false);
                }

                if (daotai != null) {
                    helper.setGone(R.id.ll_group4, "1".equals(daotai.getIsSelect()));
                } else {
                    helper.setGone(R.id.ll_group4, false);
                }


                break;
            // Length, width and wall thickness are editable; the fourth slot stays in the layout,
            // invisible.
            case 108:
                // 长、宽、墙厚、面积
                String[] title8 = {"长", "宽", "墙厚", "面积"};
                String[] unit8 = {"mm", "mm", "mm", "㎡"};

                CeLiangInputBean dataBean8 = item.getDataBean();
                if (dataBean8 == null) return;
                // 尺寸-长 宽 墙厚
                CeLiangInputBean chang8 = new CeLiangInputBean(title8[0], unit8[0], dataBean8.getChang());
                CeLiangInputBean width8 = new CeLiangInputBean(title8[1], unit8[1], dataBean8.getWidth());
                CeLiangInputBean qiangHou8 = new CeLiangInputBean(title8[2], unit8[2], dataBean8.getQianghou());

                CeLiangInputView input1_8 = helper.getView(R.id.input_1);
                CeLiangInputView input2_8 = helper.getView(R.id.input_2);
                CeLiangInputView input3_8 = helper.getView(R.id.input_3);
                CeLiangInputView input4_8 = helper.getView(R.id.input_4);

                // INVISIBLE holds the space of the area cell so the three inputs keep their
                // widths.
                input4_8.setVisibility(View.INVISIBLE);
                input1_8.setEditable(isEditable).setValue(chang8).setUpdateGoodsNumberListener(number -> dataBean8.setChang(String.valueOf(number)));
                input2_8.setEditable(isEditable).setValue(width8).setUpdateGoodsNumberListener(number -> dataBean8.setWidth(String.valueOf(number)));
                input3_8.setEditable(isEditable).setValue(qiangHou8).setUpdateGoodsNumberListener(number -> dataBean8.setQianghou(String.valueOf(number)));
                break;

            case 109:
                //尺寸列表
                helper.setGone(R.id.layout_total, false);
                // The totals layout is hidden before the null check, so it stays hidden even when
                // there is no data bean.
                CeLiangInputBean dataBean9 = item.getDataBean();
                if (dataBean9 == null) return;
                // The size entries are listed vertically, one per row.
                RecyclerView rvInput = helper.getView(R.id.rv_input);
                rvInput.setLayoutManager(new LinearLayoutManager(mContext));

                // The first size entry can never be deleted; later ones can only in editable
                // modes. With three entries and editing on, the flags are false, true, true.
                for (int i = 0; i < dataBean9.getChiCunList().size(); i++) {
                    dataBean9.getChiCunList().get(i).setShowDelete(i != 0 && isEditable);
                }

                // The adapter is given the bean's chiCunList directly, and adapter9 is built again
                // on every bind.
                CeLiangInput9Adapter adapter9 = new CeLiangInput9Adapter(dataBean9.getChiCunList());
                adapter9.setEditable(isEditable);
                rvInput.setAdapter(adapter9);
                helper.setGone(R.id.tv_add, isEditable);
                // Adds a row and notifies only the inserted position instead of resetting the
                // whole list.
                helper.getView(R.id.tv_add).setOnClickListener(v -> {
                    // Numbering follows the current size: with 2 rows the new one is "尺寸3".
                    CeLiangInputBean bean = new CeLiangInputBean("尺寸" + (adapter9.getData().size() + 1), "mm", "");
                    bean.setShowDelete(true);
                    adapter9.getData().add(bean);
                    adapter9.notifyItemInserted(adapter9.getData().size() - 1);
                });

                break;
            // Length and height only; the area title is not bound to a view here.
            case 110:
                // 长、高、面积
                String[] title10 = {"长", "高", "面积"};
                String[] unit10 = {"mm", "mm", "㎡"};

                CeLiangInputBean dataBean10 = item.getDataBean();
                if (dataBean10 == null) return;
                // 尺寸-长 高
                CeLiangInputBean chang10 = new CeLiangInputBean(title10[0], unit10[0], dataBean10.getChang());
                CeLiangInputBean height10 = new CeLiangInputBean(title10[1], unit10[1], dataBean10.getGao());

                CeLiangInputView input1_10 = helper.getView(R.id.input_1);
                CeLiangInputView input2_10 = helper.getView(R.id.input_2);
                CeLiangInputView input3_10 = helper.getView(R.id.input_3);
                // The third input is GONE because this type shares the two-input layout with 102.
                input3_10.setVisibility(View.GONE);

                input1_10.setEditable(isEditable).setValue(chang10).setUpdateGoodsNumberListener(number -> dataBean10.setChang(String.valueOf(number)));
                input2_10.setEditable(isEditable).setValue(height10).setUpdateGoodsNumberListener(number -> dataBean10.setGao(String.valueOf(number)));

                break;
            // Length, height and multiplier are editable; the fourth slot is kept invisible.
            case 111:
                // 长、高、倍率
                String[] title11 = {"长", "高", "倍率", "数量"};
                String[] unit11 = {"mm", "mm", "", "m"};

                CeLiangInputBean dataBean11 = item.getDataBean();
                if (dataBean11 == null) return;
                // 尺寸-长 高 倍率
                CeLiangInputBean chang11 = new CeLiangInputBean(title11[0], unit11[0], dataBean11.getChang());
                CeLiangInputBean height11 = new CeLiangInputBean(title11[1], unit11[1], dataBean11.getGao());
                CeLiangInputBean beiLv10 = new CeLiangInputBean(title11[2], unit11[2], dataBean11.getBeilu());

                CeLiangInputView input1_11 = helper.getView(R.id.input_1);
                CeLiangInputView input2_11 = helper.getView(R.id.input_2);
                CeLiangInputView input3_11 = helper.getView(R.id.input_3);
                CeLiangInputView input4_11 = helper.getView(R.id.input_4);
                // Keeping input_4 INVISIBLE holds its space so the three inputs keep a four-column
                // layout.
                input4_11.setVisibility(View.INVISIBLE);

                input1_11.setEditable(isEditable).setValue(chang11).setUpdateGoodsNumberListener(number -> dataBean11.setChang(String.valueOf(number)));
                input2_11.setEditable(isEditable).setValue(height11).setUpdateGoodsNumberListener(number -> dataBean11.setGao(String.valueOf(number)));
                // The multiplier is stored through setBeilu as the text of the entered number.
                input3_11.setEditable(isEditable).setValue(beiLv10).setUpdateGoodsNumberListener(number -> dataBean11.setBeilu(String.valueOf(number)));
                break;
            // Length and width come from a nested object returned by getDoukong, which must be
            // non-null; height is stored on the data bean itself.
            case 112:
                // 长、宽、高度
                String[] title12 = {"长", "宽", "高度", "数量"};
                String[] unit12 = {"mm", "mm", "mm", ""};

                CeLiangInputBean dataBean12 = item.getDataBean();
                if (dataBean12 == null) return;
                // 尺寸-长 宽 高度

                CeLiangInputBean chang12 = new CeLiangInputBean(title12[0], unit12[0], dataBean12.getDoukong().getChang());
                CeLiangInputBean widthBean12 = new CeLiangInputBean(title12[1], unit12[1], dataBean12.getDoukong().getWidth());
                // The height value is the data bean's own judiGaoDu field, not a field of the
                // nested object.
                CeLiangInputBean height12 = new CeLiangInputBean(title12[2], unit12[2], dataBean12.getJudiGaoDu());

                CeLiangInputView input1_12 = helper.getView(R.id.input_1);
                CeLiangInputView input2_12 = helper.getView(R.id.input_2);
                CeLiangInputView input3_12 = helper.getView(R.id.input_3);

                // The count area is hidden; all three inputs stay visible.
                helper.setGone(R.id.layout_count, false);
                input1_12.setEditable(isEditable).setValue(chang12).setUpdateGoodsNumberListener(number -> dataBean12.getDoukong().setChang(String.valueOf(number)));
                input2_12.setEditable(isEditable).setValue(widthBean12).setUpdateGoodsNumberListener(number -> dataBean12.getDoukong().setWidth(String.valueOf(number)));
                input3_12.setEditable(isEditable).setValue(height12).setUpdateGoodsNumberListener(number -> dataBean12.setJudiGaoDu(String.valueOf(number)));
                break;
            // The lengths are shown in a two-column grid whose first cell is a height entry added
            // by convertData13.
            case 113:
                //尺寸列表，首项为高度
                CeLiangInputBean dataBean13 = item.getDataBean();
                if (dataBean13 == null) return;
                RecyclerView rvInput13 = helper.getView(R.id.rv_input);
                // Two columns, like the cabinet sections of type 107.
                rvInput13.setLayoutManager(new GridLayoutManager(mContext, 2));
                CeLiangInput13Adapter adapter13 = new CeLiangInput13Adapter(null);
                adapter13.setEditable(isEditable);
                rvInput13.setAdapter(adapter13);
                // convertData13 adds the height row only on the first bind, so later binds reuse
                // the same list without adding another.
                adapter13.setNewData(convertData13(dataBean13));
                helper.setGone(R.id.tv_add, isEditable);
                helper.getView(R.id.tv_add).setOnClickListener(v -> {
                    // No plus one here, because the height row takes index 0: with the height and
                    // two lengths present the size is 3, so the new label is "长度3".
                    CeLiangInputBean bean = new CeLiangInputBean("长度" + (adapter13.getData().size()), "mm", "");
                    bean.setShowDelete(true);
                    adapter13.addData(bean);
                });

                break;
            // A single free-form size field; the quantity input is removed.
            case 114:

                // 尺寸
                String[] title14 = {"尺寸", "数量"};

                CeLiangInputBean dataBean14 = item.getDataBean();
                if (dataBean14 == null) return;
                // This display bean is built with a title and the stored value only, without a
                // unit.
                CeLiangInputBean chang14 = new CeLiangInputBean(title14[0], dataBean14.getChicun());
                CeLiangInputView input1_14 = helper.getView(R.id.input_1);
                CeLiangInputView input2_14 = helper.getView(R.id.input_2);
                // GONE lets the single size input take the whole row.
                input2_14.setVisibility(View.GONE);
                input1_14.setEditable(isEditable).setValue(chang14).setUpdateGoodsNumberListener(number -> dataBean14.setChicun(String.valueOf(number)));
                break;
            default:
                break;
        }
    }

    /**
     * Binds the five inputs of type 103: inputs 1 to 3 write length, width and height of option 0,
     * and inputs 4 and 5 write width and height of option 1. It is called on first bind and after
     * every option switch, so each call replaces the previous listeners.
     */
    private void dealInput6(List<CeLiangInputBean.Options> options3, CeLiangInputBean changCopy3, CeLiangInputBean widthCopy3, CeLiangInputBean gaoCopy3, CeLiangInputBean widthCopy3_, CeLiangInputBean gaoCopy3_, CeLiangInputView input1_3, CeLiangInputView input2_3, CeLiangInputView input3_3, CeLiangInputView input4_3, CeLiangInputView input5_3) {
        input1_3.setEditable(isEditable).setValue(changCopy3).setUpdateGoodsNumberListener(number -> options3.get(0).setChang(String.valueOf(number)));
        input2_3.setEditable(isEditable).setValue(widthCopy3).setUpdateGoodsNumberListener(number -> options3.get(0).setWidth(String.valueOf(number)));
        input3_3.setEditable(isEditable).setValue(gaoCopy3).setUpdateGoodsNumberListener(number -> options3.get(0).setGao(String.valueOf(number)));
        input4_3.setEditable(isEditable).setValue(widthCopy3_).setUpdateGoodsNumberListener(number -> options3.get(1).setWidth(String.valueOf(number)));
        input5_3.setEditable(isEditable).setValue(gaoCopy3_).setUpdateGoodsNumberListener(number -> options3.get(1).setGao(String.valueOf(number)));
    }

    /**
     * V2ConvertClickListener5: type 103, option 0 (rb1) chosen. Same as the rb1 click bound in
     * convert: shows input_layout1, hides input_layout2, clears the stored values and the displayed
     * copies and binds the inputs again.
     */
    void onConvertClick5(LinearLayout inputLayout1, LinearLayout inputLayout2, List options3, CeLiangInputBean changCopy3
            , CeLiangInputBean widthCopy3, CeLiangInputBean gaoCopy3, CeLiangInputBean widthCopy3_, CeLiangInputBean gaoCopy3_
            , CeLiangInputView input1_3, CeLiangInputView input2_3, CeLiangInputView input3_3, CeLiangInputView input4_3
            , CeLiangInputView input5_3, View v) {
        // Unchecked conversion from the raw list: the elements must be Options objects, or the
        // first setIssel call fails with a ClassCastException.
        List<CeLiangInputBean.Options> options = options3;
        inputLayout1.setVisibility(View.VISIBLE);
        inputLayout2.setVisibility(View.GONE);
        // Indices 0 and 1 must both exist; the list is treated as exactly the two choices of type
        // 103.
        options.get(0).setIssel("1");
        options.get(1).setIssel("0");
        options.get(0).setChang("");
        options.get(0).setWidth("");
        options.get(0).setGao("");
        options.get(1).setWidth("");
        options.get(1).setGao("");

        // The display copies are cleared as well as the stored fields, because the inputs show the
        // copies' results.
        changCopy3.setResult("");
        widthCopy3.setResult("");
        gaoCopy3.setResult("");
        widthCopy3_.setResult("");
        gaoCopy3_.setResult("");

        dealInput6(options, changCopy3, widthCopy3, gaoCopy3, widthCopy3_, gaoCopy3_, input1_3, input2_3, input3_3, input4_3, input5_3);
    }

    /**
     * V2ConvertCheckListener19: type 107, a section label (地柜/吊柜/高柜/倒台) checked or unchecked.
     * Same as the picker listener bound in convert: the branch is chosen by the label text, the
     * section's isSelect and group visibility follow the check, and unchecking clears the section.
     */
    void onConvertCheckChange19(PickerLabelAdapter pickerLabelAdapter, CeLiangInputBean digui, BaseViewHolder helper
            , CeLiangInput7Adapter diGuiAdapter, CeLiangInputBean diaogui, CeLiangInput7Adapter diaoGuiAdapter
            , CeLiangInputBean gaogui, CeLiangInputBean gaoGuiChang, CeLiangInputView input1_7, CeLiangInputBean gaoGuiWidth
            , CeLiangInputView input2_7, CeLiangInputBean gaoGuiHou, CeLiangInputView input3_7, CeLiangInputBean daotai
            , CeLiangInputBean daoTai7, CeLiangInputView input1_7_, CeLiangInputBean daoTai82, CeLiangInputView input2_7_
            , int pos, boolean check) {
        // pos indexes the label adapter's current data, so it must come from the same adapter that
        // is passed in.
        String typeStr = pickerLabelAdapter.getData().get(pos).getText();
        switch (typeStr) {
            case "地柜":
                if (digui != null) {
                    digui.setIsSelect(check ? "1" : "0");
                    helper.setGone(R.id.ll_group1, check);
                    // Unchecking a list section resets its init flag, its count and its lengths,
                    // then gives the grid a single empty entry.
                    if (!check) {
                        digui.setHasInit(false);
                        digui.setCount("");
                        digui.getChangList().clear();
                        diGuiAdapter.setNewData(resetData7(digui));
                    }
                }
                break;
            case "吊柜":
                if (diaogui != null) {
                    diaogui.setIsSelect(check ? "1" : "0");
                    helper.setGone(R.id.ll_group2, check);
                    if (!check) {
                        diaogui.setHasInit(false);
                        diaogui.setCount("");
                        diaogui.getChangList().clear();
                        diaoGuiAdapter.setNewData(resetData7(diaogui));
                    }
                }
                break;
            case "高柜":
                if (gaogui != null) {
                    gaogui.setIsSelect(check ? "1" : "0");
                    helper.setGone(R.id.ll_group3, check);
                    // The stored tall-cabinet dimensions are emptied, and each input is bound
                    // again with a fresh listener tied to gaogui.
                    if (!check) {
                        gaogui.setChang("");
                        gaogui.setWidth("");
                        gaogui.setHou("");
                        gaoGuiChang.setResult("");
                        input1_7.setEditable(isEditable).setValue(gaoGuiChang).setUpdateGoodsNumberListener(number -> gaogui.setChang(String.valueOf(number)));
                        gaoGuiWidth.setResult("");
                        input2_7.setEditable(isEditable).setValue(gaoGuiWidth).setUpdateGoodsNumberListener(number -> gaogui.setWidth(String.valueOf(number)));
                        gaoGuiHou.setResult("");
                        input3_7.setEditable(isEditable).setValue(gaoGuiHou).setUpdateGoodsNumberListener(number -> gaogui.setHou(String.valueOf(number)));
                    }
                }
                break;
            case "倒台":
                if (daotai != null) {
                    daotai.setIsSelect(check ? "1" : "0");
                    helper.setGone(R.id.ll_group4, check);
                    // Only the display copies are cleared here before the two island inputs are
                    // bound again.
                    if (!check) {
                        daoTai7.setResult("");
                        input1_7_.setEditable(isEditable).setValue(daoTai7).setUpdateGoodsNumberListener(number -> daotai.setChang(String.valueOf(number)));
                        daoTai82.setResult("");
                        input2_7_.setEditable(isEditable).setValue(daoTai82).setUpdateGoodsNumberListener(number -> daotai.setWidth(String.valueOf(number)));
                    }
                }
                break;
        }
    }

    /**
     * Prepares a cabinet section's length list in place and returns the same list object for the
     * grid adapter.
     */
    private List<CeLiangInputBean> convertData7(CeLiangInputBean digui) {
        List<CeLiangInputBean> inputBeans = digui.getChangList();

        // Mode 0 starts new entry: existing lengths are discarded on first use. Other modes show
        // saved data, so each entry's num is copied into result and its unit set to "mm".
        if (mMode == 0) {
            // Guarded by hasInit so entries typed after the first bind survive rebinding; without
            // the flag every bind in mode 0 would wipe them.
            if (!digui.isHasInit()) {
                inputBeans.clear();
                inputBeans.add(new CeLiangInputBean("长度1", "mm", "", false));
            }
        } else {
            if (!digui.isHasInit()) {
                // Example: entries with num "1200" and "800" get results "1200" and "800" and unit
                // "mm", so the inputs show the saved lengths.
                for (int i = 0; i < inputBeans.size(); i++) {
                    CeLiangInputBean inputBean = inputBeans.get(i);
                    inputBean.setUnit("mm");
                    inputBean.setResult(inputBean.getNum());
                }
            }
        }
        // Set in both branches so the conversion above runs at most once until something clears
        // the flag again.
        digui.setHasInit(true);
        // The first length is never deletable; in editable modes every later one is, so three
        // entries give false, true, true.
        for (int i = 0; i < inputBeans.size(); i++) {
            inputBeans.get(i).setShowDelete(i != 0 && isEditable);
        }
        return inputBeans;
    }

    /**
     * Always leaves exactly one empty, non-deletable "长度1" entry in the section's own list,
     * whatever it held before.
     */
    private List<CeLiangInputBean> resetData7(CeLiangInputBean digui) {
        List<CeLiangInputBean> inputBeans = digui.getChangList();
        inputBeans.clear();
        inputBeans.add(new CeLiangInputBean("长度1", "mm", "", false));
        // Marked initialized so a later convertData7 keeps this single entry instead of converting
        // or replacing it.
        digui.setHasInit(true);
        for (int i = 0; i < inputBeans.size(); i++) {
            inputBeans.get(i).setShowDelete(false);
        }
        return inputBeans;
    }


    /**
     * Prepares the type-113 list in place: copies each saved num into result and puts a height row
     * from the item's gao at the front.
     */
    private List<CeLiangInputBean> convertData13(CeLiangInputBean item) {
        List<CeLiangInputBean> data = item.getChangList();
        // The conversion and the height insertion happen only once per item; without the flag each
        // rebind would add another height row at index 0.
        if (!item.isHasInit()) {
            for (int i = 0; i < data.size(); i++) {
                CeLiangInputBean inputBean = data.get(i);
                inputBean.setResult(inputBean.getNum());
            }
            // Inserted after the loop, so the height row's result comes from gao and not from a
            // num copy.
            data.add(0, new CeLiangInputBean("高度", "mm", item.getGao()));
        }
        // Rows 0 (height) and 1 (first length) are never deletable; later rows are only when
        // editing. Three rows give false, false, true.
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setShowDelete(i > 1 && isEditable);
        }
        item.setHasInit(true);
        return data;
    }

    /**
     * Callback contract for reporting an item's amount together with its adapter position.
     */
    public interface onPriceChangeListener {
        void onChanged(int position, double itemMoney);
    }

    private onPriceChangeListener onPriceChangeListener;

    /**
     * Replaces any earlier listener; passing null removes it.
     */
    public void setOnPriceChangeListener(CeLiangTypeV2Adapter.onPriceChangeListener onPriceChangeListener) {
        this.onPriceChangeListener = onPriceChangeListener;
    }

    public int getMode() {
        return mMode;
    }

    /**
     * Mode to flags: 0 and 4 editable with no total, 1 read-only with no total, 2 editable with
     * total, 3 read-only with total. Any other value updates mMode but leaves both flags as they
     * were.
     */
    public void setMode(int mode) {
        mMode = mode;
        // 按模式决定是否可编辑、是否展示统计
        if (mode == 0) {
            isEditable = true;
            isShowTotal = false;
        } else if (mode == 1) {
            isEditable = false;
            isShowTotal = false;
        } else if (mode == 2) {
            isEditable = true;
            isShowTotal = true;
        } else if (mode == 3) {
            isEditable = false;
            isShowTotal = true;
        } else if (mode == 4) {
            isEditable = true;
            isShowTotal = false;
        }
    }

    /**
     * Overrides the editable flag set by setMode until the next setMode call, so call it after
     * setMode when both are used.
     */
    public void setEditable(boolean editable) {
        isEditable = editable;
    }

    public String getPrice() {
        return price;
    }

    /**
     * The price is kept as text and parsed only when a total is computed.
     */
    public void setPrice(String price) {
        this.price = price;
    }

    public boolean isShowTotal() {
        return isShowTotal;
    }

    /**
     * Changes only the total flag; rows already bound update on their next bind.
     */
    public void setShowTotal(boolean showTotal) {
        isShowTotal = showTotal;
    }

    /**
     * Turns one item's stored quantity or area into an amount by multiplying it with the unit
     * price; types not listed give 0.
     */
    private double getItemTotalMoney(CeLiangInputBean item) {
        double total = 0;
        switch (item.getItemType()) {
            case 101:
            case 102:
            case 103:
            case 112:
            case 113:
            case 114:
                // Count-based types: the amount is count times price. For example, count "4" and
                // price "12.5" give 50.0. The data bean is expected to be non-null.
                CeLiangInputBean dataBean = item.getDataBean();
                total = BigDecimalUtil.mul(Utils.string2Double(dataBean.getCount()), Utils.string2Double(price));
                break;
            // Area comes from the parsed input list: floor area of the first entry plus wall area
            // of the second entry, if present.
            case 104:
                List<CeLiangInputBean> inputList = item.getInputList();
                // The size checks let a list of one entry contribute only its floor area. For
                // example, 12.5 plus 20.0 gives 32.5, and a price of "80" gives 2600.0.
                if (inputList.size() > 0) {
                    total = Utils.string2Double(inputList.get(0).getDimianMianJi());
                }
                if (inputList.size() > 1) {
                    total = BigDecimalUtil.add(total, Utils.string2Double(inputList.get(1).getQiangmainMianJi()));
                }
                total = BigDecimalUtil.mul(total, Utils.string2Double(price));
                break;

            // These types store a single area on the data bean, which is multiplied by the price.
            case 105:
            case 108:
            case 110:
                CeLiangInputBean dataBean5 = item.getDataBean();
                total = BigDecimalUtil.mul(Utils.string2Double(dataBean5.getMianJi()), Utils.string2Double(price));
                break;

            // Uses the floor area field, matching the floor dimensions edited in case 106.
            case 106:
                CeLiangInputBean dataBean6 = item.getDataBean();
                total = BigDecimalUtil.mul(Utils.string2Double(dataBean6.getDimianMianJi()), Utils.string2Double(price));
                break;

            // Only sections whose isSelect is "1" add to the quantity. The floor and wall cabinets
            // add their count, and the tall cabinet and island add their num.
            case 107:
                CeLiangInputBean dataBean7 = item.getDataBean();
                CeLiangInputBean digui = dataBean7.getDigui();
                CeLiangInputBean diaogui = dataBean7.getDiaogui();
                CeLiangInputBean gaogui = dataBean7.getGaogui();
                CeLiangInputBean daotai = dataBean7.getDaotai();

                // Starts at 0, so with no section selected the amount is 0 whatever the price.
                double temp = 0;
                if (digui != null && "1".equals(digui.getIsSelect())) {
                    temp = BigDecimalUtil.add(temp, Utils.string2Double(digui.getCount()));
                }
                if (diaogui != null && "1".equals(diaogui.getIsSelect())) {
                    temp = BigDecimalUtil.add(temp, Utils.string2Double(diaogui.getCount()));
                }
                if (gaogui != null && "1".equals(gaogui.getIsSelect())) {
                    temp = BigDecimalUtil.add(temp, Utils.string2Double(gaogui.getNum()));
                }
                if (daotai != null && "1".equals(daotai.getIsSelect())) {
                    temp = BigDecimalUtil.add(temp, Utils.string2Double(daotai.getNum()));
                }
                // The summed quantity of all selected sections is priced once, rather than pricing
                // each section separately.
                total = BigDecimalUtil.mul(temp, Utils.string2Double(price));
                break;

            // The total area of the size list is priced, not the individual entries.
            case 109:
                CeLiangInputBean dataBean9 = item.getDataBean();
                total = BigDecimalUtil.mul(Utils.string2Double(dataBean9.getMianJiTotal()), Utils.string2Double(price));
                break;

            // Priced by num, the value stored alongside length, height and multiplier.
            case 111:
                CeLiangInputBean dataBean11 = item.getDataBean();
                total = BigDecimalUtil.mul(Utils.string2Double(dataBean11.getNum()), Utils.string2Double(price));
                break;

        }
        // Logs every computed amount, including 0 for unlisted types.
        LogUtil.d("ItemTotal = " + total);
        return total;
    }
}
