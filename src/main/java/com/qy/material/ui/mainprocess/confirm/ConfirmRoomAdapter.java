/*
 * Shows each room entry of a confirmation detail as a read-only row with its name, count and a
 * measurement block. convert first hides every optional section and restores the size title, then
 * initSize reads a "type" field from the entry's JSON text. That type decides which message bean
 * the text is parsed into and which sections are shown again. The size inputs are disabled on
 * every bind, so their numbers are only shown, but the radio groups write selection changes into
 * the option beans parsed during that bind. Rows are recycled, so the reset in convert has to come
 * before initSize shows anything.
 */
package com.qy.material.ui.mainprocess.confirm;

import android.text.InputType;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.CeLiangMsgBean1;
import com.qy.material.bean.CeLiangMsgBean2;
import com.qy.material.bean.CeLiangMsgBean3;
import com.qy.material.bean.CeLiangMsgBean4;
import com.qy.material.bean.CeLiangSizeBean;
import com.qy.material.bean.ConfirmDetailItemBean;
import com.qy.material.util.GsonUtil;

import java.util.List;

/**
 * Each item is a ConfirmDetailItemBean.DataMsgBean, and all rows share one layout whose sections
 * are shown or hidden per item rather than using separate view types.
 */
public class ConfirmRoomAdapter extends BaseQuickAdapter<ConfirmDetailItemBean.DataMsgBean, BaseViewHolder> {

    /**
     * Every row inflates item_confirm_room, and the given list is passed to BaseQuickAdapter as
     * the adapter's data.
     */
    public ConfirmRoomAdapter(List<ConfirmDetailItemBean.DataMsgBean> data) {
        super(R.layout.item_confirm_room, data);
    }

    /**
     * Called once per bind, including when a holder is reused for a different entry.
     */
    @Override
    protected void convert(BaseViewHolder holder, ConfirmDetailItemBean.DataMsgBean bean) {
        // In these calls false hides a section and true shows it. Hiding every section here clears
        // what the previous entry on this holder showed, so initSize only has to show what the
        // current type needs. The title is reset because type "8" replaces it.
        holder.setText(R.id.tv_name, bean.getRoomName())
                .setText(R.id.tv_count, bean.getCount() + "")
                .setGone(R.id.layout1, false)
                .setGone(R.id.ll1, false)
                .setGone(R.id.ll2, false)
                .setGone(R.id.ll3, false)
                .setGone(R.id.ll4, false)
                .setGone(R.id.rg, false)
                .setGone(R.id.rg2, false)
                .setGone(R.id.rb3, false)
                .setText(R.id.tv_size_title, "尺寸");
        // If the text has no type, initSize returns early and the row keeps only its name and
        // count.
        initSize(holder, bean.getTextMsg());
    }

    /**
     * Picks a layout branch from the "type" field and parses the same text into the bean class for
     * that branch. For example, a type of "6" is read as CeLiangMsgBean3, whose data is a plain
     * list of size beans. A type that matches no case leaves every section hidden.
     */
    private void initSize(BaseViewHolder holder, String textMsg) {
        EditText et1 = holder.getView(R.id.et1);
        EditText et2 = holder.getView(R.id.et2);
        EditText et3 = holder.getView(R.id.et3);
        EditText et4 = holder.getView(R.id.et4);
        // The fields are disabled before any branch runs, so every type shows its values without
        // letting the user edit them.
        et1.setEnabled(false);
        et2.setEnabled(false);
        et3.setEnabled(false);
        et4.setEnabled(false);
        // Type "8" switches et1 to multi-line text; a recycled row would otherwise keep that.
        et1.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        RadioGroup rg = holder.getView(R.id.rg);
        RadioGroup rg2 = holder.getView(R.id.rg2);
        RadioButton rb1 = holder.getView(R.id.rb1);
        RadioButton rb2 = holder.getView(R.id.rb2);
        RadioButton rb3 = holder.getView(R.id.rb3);
        RadioButton rb2_1 = holder.getView(R.id.rb2_1);
        RadioButton rb2_2 = holder.getView(R.id.rb2_2);

        // A null result returns before the switch, which also keeps the switch from receiving a
        // null string.
        String type = GsonUtil.getFieldValue(textMsg, "type");
        if (type == null) {
            return;
        }
        switch (type) {
            // CeLiangMsgBean1 holds a single size bean. Its before and after labels go around the
            // one number in et1.
            case "1":
                holder.setGone(R.id.layout1, true);
                holder.setGone(R.id.ll1,  true);
                CeLiangSizeBean sizeBean1 = GsonUtil.parseJsonToBean(textMsg, CeLiangMsgBean1.class).getData();
                holder.setText(R.id.tv_name_before1, sizeBean1.getNameBefor());
                holder.setText(R.id.tv_name_after1, sizeBean1.getNameafter());
                et1.setText(sizeBean1.getNum());

                break;
            // Two radio groups with two choices each. Both option lists must hold at least two
            // entries, or get(1) throws IndexOutOfBoundsException.
            case "2":
                CeLiangMsgBean2 sizeMsgBean2 = GsonUtil.parseJsonToBean(textMsg, CeLiangMsgBean2.class);
                List<CeLiangSizeBean> optionList1 = sizeMsgBean2.getData().getOption1();
                List<CeLiangSizeBean> optionList2 = sizeMsgBean2.getData().getOption2();
                holder.setGone(R.id.rg, true);
                holder.setGone(R.id.rg2, true);
                rb1.setText(optionList1.get(0).getName());
                rb2.setText(optionList1.get(1).getName());
                rb2_1.setText(optionList2.get(0).getName());
                rb2_2.setText(optionList2.get(1).getName());
                // A button starts checked only when its issel is exactly "1". For example, option1
                // [{issel "0"}, {issel "1"}] checks rb2. A null issel leaves the button unchecked.
                rb1.setChecked("1".equals(optionList1.get(0).getIssel()));
                rb2.setChecked("1".equals(optionList1.get(1).getIssel()));
                rb2_1.setChecked("1".equals(optionList2.get(0).getIssel()));
                rb2_2.setChecked("1".equals(optionList2.get(1).getIssel()));
                // Keeps the pair exclusive in the data. Choosing rb1 sets the first entry to "1"
                // and the second to "0", and rb2 does the reverse.
                rg.setOnCheckedChangeListener((group, checkedId) -> {
                    switch (checkedId) {
                        case R.id.rb1:
                            optionList1.get(0).setIssel("1");
                            optionList1.get(1).setIssel("0");
                            break;
                        case R.id.rb2:
                            optionList1.get(0).setIssel("0");
                            optionList1.get(1).setIssel("1");
                            break;
                    }
                });
                // Same two-way rule as rg, applied to option2 through rb2_1 and rb2_2.
                rg2.setOnCheckedChangeListener((group, checkedId) -> {
                    switch (checkedId) {
                        case R.id.rb2_1:
                            optionList2.get(0).setIssel("1");
                            optionList2.get(1).setIssel("0");
                            break;
                        case R.id.rb2_2:
                            optionList2.get(0).setIssel("0");
                            optionList2.get(1).setIssel("1");
                            break;
                    }
                });
                break;
            // These types share CeLiangMsgBean2. option1 fills up to three number rows, and
            // option2 fills the rg choices. rg2 stays hidden from convert.
            case "3":
            case "4":
            case "5":
                holder.setGone(R.id.layout1, true);
                holder.setGone(R.id.rg, true);
                CeLiangMsgBean2 sizeMsgBean3 = GsonUtil.parseJsonToBean(textMsg, CeLiangMsgBean2.class);
                List<CeLiangSizeBean> optionList3 = sizeMsgBean3.getData().getOption1();
                List<CeLiangSizeBean> optionList4 = sizeMsgBean3.getData().getOption2();
                // Row visibility follows the list length. For example, with two entries ll1 and
                // ll2 are shown and ll3 is hidden.
                holder.setGone(R.id.ll1, optionList3.size() > 0);
                holder.setGone(R.id.ll2, optionList3.size() > 1);
                holder.setGone(R.id.ll3, optionList3.size() > 2);
                // Every label except the last gets a full-width comma after it, so the rows read
                // as one list. With one entry there is no comma. With three entries, rows one and
                // two end in a comma and row three does not.
                if (optionList3.size() == 1) {
                    holder.setText(R.id.tv_name_before1, optionList3.get(0).getNameBefor());
                    holder.setText(R.id.tv_name_after1, optionList3.get(0).getNameafter());
                    et1.setText(optionList3.get(0).getNum());
                } else if (optionList3.size() == 2) {
                    holder.setText(R.id.tv_name_before1, optionList3.get(0).getNameBefor());
                    holder.setText(R.id.tv_name_after1, optionList3.get(0).getNameafter() + "，");
                    holder.setText(R.id.tv_name_before2, optionList3.get(1).getNameBefor());
                    holder.setText(R.id.tv_name_after2, optionList3.get(1).getNameafter());
                    et1.setText(optionList3.get(0).getNum());
                    et2.setText(optionList3.get(1).getNum());
                } else if (optionList3.size() == 3) {
                    holder.setText(R.id.tv_name_before1, optionList3.get(0).getNameBefor());
                    holder.setText(R.id.tv_name_after1, optionList3.get(0).getNameafter() + "，");
                    holder.setText(R.id.tv_name_before2, optionList3.get(1).getNameBefor());
                    holder.setText(R.id.tv_name_after2, optionList3.get(1).getNameafter() + "，");
                    holder.setText(R.id.tv_name_before3, optionList3.get(2).getNameBefor());
                    holder.setText(R.id.tv_name_after3, optionList3.get(2).getNameafter());
                    et1.setText(optionList3.get(0).getNum());
                    et2.setText(optionList3.get(1).getNum());
                    et3.setText(optionList3.get(2).getNum());
                }

                // With two options, rb3 stays hidden from convert. Only a three-option list shows
                // it.
                if (optionList4.size() == 2) {
                    rb1.setText(optionList4.get(0).getName());
                    rb2.setText(optionList4.get(1).getName());
                    rb1.setChecked("1".equals(optionList4.get(0).getIssel()));
                    rb2.setChecked("1".equals(optionList4.get(1).getIssel()));
                    // Selecting either button writes "1" to its entry and "0" to the other, so at
                    // most one entry is marked.
                    rg.setOnCheckedChangeListener((group, checkedId) -> {
                        switch (checkedId) {
                            case R.id.rb1:
                                optionList4.get(0).setIssel("1");
                                optionList4.get(1).setIssel("0");
                                break;
                            case R.id.rb2:
                                optionList4.get(0).setIssel("0");
                                optionList4.get(1).setIssel("1");
                                break;
                        }
                    });
                }else if (optionList4.size() == 3){
                    rb1.setText(optionList4.get(0).getName());
                    rb2.setText(optionList4.get(1).getName());
                    rb3.setText(optionList4.get(2).getName());
                    holder.setGone(R.id.rb3, true);
                    rb1.setChecked("1".equals(optionList4.get(0).getIssel()));
                    rb2.setChecked("1".equals(optionList4.get(1).getIssel()));
                    rb3.setChecked("1".equals(optionList4.get(2).getIssel()));
                    // Each case writes all three entries, so exactly one issel is "1" after any
                    // selection, whatever the earlier values were.
                    rg.setOnCheckedChangeListener((group, checkedId) -> {
                        switch (checkedId) {
                            case R.id.rb1:
                                optionList4.get(0).setIssel("1");
                                optionList4.get(1).setIssel("0");
                                optionList4.get(2).setIssel("0");
                                break;
                            case R.id.rb2:
                                optionList4.get(0).setIssel("0");
                                optionList4.get(1).setIssel("1");
                                optionList4.get(2).setIssel("0");
                                break;
                            case R.id.rb3:
                                optionList4.get(0).setIssel("0");
                                optionList4.get(1).setIssel("0");
                                optionList4.get(2).setIssel("1");
                                break;
                        }
                    });
                }

                break;
            // CeLiangMsgBean3 data is the option list itself. These types show up to four number
            // rows and no radio groups.
            case "6":
            case "7":
            case "9":
            case "10":
                CeLiangMsgBean3 sizeMsgBean4 = GsonUtil.parseJsonToBean(textMsg, CeLiangMsgBean3.class);
                List<CeLiangSizeBean> optionList = sizeMsgBean4.getData();
                holder.setGone(R.id.layout1, true);
                // The fourth row, ll4, is used only by this branch. Three entries show ll1 to ll3
                // and keep ll4 hidden.
                holder.setGone(R.id.ll1, optionList.size() > 0);
                holder.setGone(R.id.ll2, optionList.size() > 1);
                holder.setGone(R.id.ll3, optionList.size() > 2);
                holder.setGone(R.id.ll4, optionList.size() > 3);
                // Same comma rule as types 3 to 5, extended to four entries. In a four-entry list,
                // only row four ends without a comma.
                if (optionList.size() == 1) {
                    holder.setText(R.id.tv_name_before1, optionList.get(0).getNameBefor());
                    holder.setText(R.id.tv_name_after1, optionList.get(0).getNameafter());
                    et1.setText(optionList.get(0).getNum());
                } else if (optionList.size() == 2) {
                    holder.setText(R.id.tv_name_before1, optionList.get(0).getNameBefor());
                    holder.setText(R.id.tv_name_after1, optionList.get(0).getNameafter() + "，");
                    holder.setText(R.id.tv_name_before2, optionList.get(1).getNameBefor());
                    holder.setText(R.id.tv_name_after2, optionList.get(1).getNameafter());
                    et1.setText(optionList.get(0).getNum());
                    et2.setText(optionList.get(1).getNum());
                } else if (optionList.size() == 3) {
                    holder.setText(R.id.tv_name_before1, optionList.get(0).getNameBefor());
                    holder.setText(R.id.tv_name_after1, optionList.get(0).getNameafter() + "，");
                    holder.setText(R.id.tv_name_before2, optionList.get(1).getNameBefor());
                    holder.setText(R.id.tv_name_after2, optionList.get(1).getNameafter() + "，");
                    holder.setText(R.id.tv_name_before3, optionList.get(2).getNameBefor());
                    holder.setText(R.id.tv_name_after3, optionList.get(2).getNameafter());
                    et1.setText(optionList.get(0).getNum());
                    et2.setText(optionList.get(1).getNum());
                    et3.setText(optionList.get(2).getNum());
                } else if (optionList.size() == 4) {
                    holder.setText(R.id.tv_name_before1, optionList.get(0).getNameBefor());
                    holder.setText(R.id.tv_name_after1, optionList.get(0).getNameafter() + "，");
                    holder.setText(R.id.tv_name_before2, optionList.get(1).getNameBefor());
                    holder.setText(R.id.tv_name_after2, optionList.get(1).getNameafter() + "，");
                    holder.setText(R.id.tv_name_before3, optionList.get(2).getNameBefor());
                    holder.setText(R.id.tv_name_after3, optionList.get(2).getNameafter() + "，");
                    holder.setText(R.id.tv_name_before4, optionList.get(3).getNameBefor());
                    holder.setText(R.id.tv_name_after4, optionList.get(3).getNameafter());
                    et1.setText(optionList.get(0).getNum());
                    et2.setText(optionList.get(1).getNum());
                    et3.setText(optionList.get(2).getNum());
                    et4.setText(optionList.get(3).getNum());
                }
                break;
            // The title is replaced for this type only. convert puts the default back on the next
            // bind.
            case "8":
                holder.setText(R.id.tv_size_title,  "尺寸(多个以“，”隔开)");
                // CeLiangMsgBean4 carries its data as one string rather than size beans, so the
                // row gets a single field and no per-value labels from the data.
                CeLiangMsgBean4 sizeMsgBean1 = GsonUtil.parseJsonToBean(textMsg, CeLiangMsgBean4.class);
                holder.setGone(R.id.layout1, true);
                holder.setGone(R.id.ll1,  true);
                // Text input with multiple lines lets a string holding several separated values
                // show as it is, instead of being limited to numeric input.
                et1.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                et1.setText(sizeMsgBean1.getData());
                // The labels are fixed here because this bean has no before or after names to
                // supply them.
                holder.setText(R.id.tv_name_before1, "长");
                holder.setText(R.id.tv_name_after1, "mm");
                break;
        }
    }
}
