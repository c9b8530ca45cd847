/*
 * Binds each measurement row of a list into one shared item layout, showing its room name, its
 * count and a measurement form chosen by the "type" field read from the row's JSON text. convert
 * first hides every optional block and resets recycled state. It then reveals only the blocks the
 * type needs, fills them from the bean returned by getMsgObj, and wires listeners that write user
 * input straight back into those beans, so the adapter's data list holds the edits. Text input
 * goes back through TextWatchers kept as a tag on each EditText, and clearWatcher must run before
 * any setText on a rebound view. Radio groups follow the same order: their listeners are cleared
 * before checks are applied.
 */
package com.qy.material.ui.mainprocess.outimage.adapter;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;
import com.qy.material.bean.CeLiangDataMsgBean;
import com.qy.material.bean.CeLiangMsgBean1;
import com.qy.material.bean.CeLiangMsgBean2;
import com.qy.material.bean.CeLiangMsgBean3;
import com.qy.material.bean.CeLiangMsgBean4;
import com.qy.material.bean.CeLiangSizeBean;
import com.qy.material.listener.OnItemViewClickListener;
import com.qy.material.util.EditTextDoubleNumWatchUtil;
import com.qy.material.util.GsonUtil;
import com.qy.material.widget.CounterView;

import java.util.List;

/**
 * No row is added or removed here. Edits change the CeLiangDataMsgBean objects and their nested
 * size beans in place, so the results are found in the list passed to the constructor.
 */
public class OutImageExchangeChildAdapter extends BaseQuickAdapter<CeLiangDataMsgBean, BaseViewHolder> {

    /**
     * Set once in the constructor with no setter. When false, every input in the row is disabled
     * and the count is shown as plain text instead of the counter, so the rows become a read-only
     * view.
     */
    private boolean edit;

    public void setOnItemViewClickListener(OnItemViewClickListener onItemViewClickListener) {
        this.onItemViewClickListener = onItemViewClickListener;
    }

    private OnItemViewClickListener onItemViewClickListener;


    /**
     * The same edit flag governs every row; the layout item_ce_liang_goods3 must contain every
     * view id looked up in convert, even those a given type keeps hidden.
     */
    public OutImageExchangeChildAdapter(List<CeLiangDataMsgBean> data, boolean edit) {
        super(R.layout.item_ce_liang_goods3, data);
        this.edit = edit;
    }

    /**
     * A holder may arrive still showing a row of a different type, so everything any branch
     * changes is reset before the switch. A branch that alters a view needs a matching reset up
     * here, or the change leaks into later rows bound to the same holder.
     */
    @Override
    protected void convert(BaseViewHolder helper, CeLiangDataMsgBean item) {

        // 初始化显示
        helper.setGone(R.id.layout1, false)
                .setGone(R.id.ll1, false)
                .setGone(R.id.ll2, false)
                .setGone(R.id.ll3, false)
                .setGone(R.id.ll4, false)
                .setGone(R.id.rg, false)
                .setGone(R.id.rg2, false)
                .setGone(R.id.rb3, false)
                .setGone(R.id.ll_remark, false)
                .setText(R.id.tv_name, item.getRoomName())
                .setText(R.id.tv_size_title, "尺寸");

        // et1 is reset to decimal numeric input below on every bind because type "8" switches it
        // to multi-line text; a recycled view would otherwise keep accepting text in a numeric
        // row.
        EditText et1 = helper.getView(R.id.et1);

        // 配置EditText的数字输入
        EditTextDoubleNumWatchUtil.watchEditView((EditText) helper.getView(R.id.et1));
        EditTextDoubleNumWatchUtil.watchEditView((EditText) helper.getView(R.id.et2));
        EditTextDoubleNumWatchUtil.watchEditView((EditText) helper.getView(R.id.et3));
        EditTextDoubleNumWatchUtil.watchEditView((EditText) helper.getView(R.id.et4));

        if (edit) {
            helper.setGone(R.id.count_view, true);
            helper.setGone(R.id.tv_count, false);
            CounterView countView = helper.getView(R.id.count_view);
            countView.showEditText(true);
            // Integer.parseInt needs the count to be a plain integer string such as "3"; a value
            // like "2.5", an empty string or null throws and the bind fails.
            countView.setGoodsNumber(Integer.parseInt(item.getCount()));
            // The position is read when the counter changes, not captured at bind time, so the new
            // count goes to whichever row the holder shows at that moment.
            countView.setUpdateGoodsNumberListener(count ->
                    getData().get(helper.getLayoutPosition()).setCount(String.valueOf(count)));
        } else {
            helper.setGone(R.id.tv_count, true);
            helper.setGone(R.id.count_view, false);
            helper.setText(R.id.tv_count, item.getCount());
        }


        EditText et2 = helper.getView(R.id.et2);
        EditText et3 = helper.getView(R.id.et3);
        EditText et4 = helper.getView(R.id.et4);
        // Old watchers must be removed before the setText calls in the switch. Otherwise writing
        // this row's value would fire a watcher still tied to the size bean of the row the view
        // last showed and overwrite that bean's num. Fields that get no new watcher, for example
        // et2 to et4 under type "1", end up with none.
        clearWatcher(et1);
        clearWatcher(et2);
        clearWatcher(et3);
        clearWatcher(et4);

        // et1 默认为小数输入
        et1.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // 数量为可编辑状态的 都可以编辑
        et1.setEnabled(edit);
        et2.setEnabled(edit);
        et3.setEnabled(edit);
        et4.setEnabled(edit);

        RadioGroup rg = helper.getView(R.id.rg);
        RadioGroup rg2 = helper.getView(R.id.rg2);
        RadioButton rb1 = helper.getView(R.id.rb1);
        RadioButton rb2 = helper.getView(R.id.rb2);
        RadioButton rb3 = helper.getView(R.id.rb3);
        RadioButton rb2_1 = helper.getView(R.id.rb2_1);
        RadioButton rb2_2 = helper.getView(R.id.rb2_2);
        // Clearing both radio listeners first keeps the setChecked calls below from firing a
        // listener that still holds the option lists of a previously bound row and rewriting its
        // issel flags.
        rg.setOnCheckedChangeListener(null);
        rg2.setOnCheckedChangeListener(null);
        rb1.setEnabled(edit);
        rb2.setEnabled(edit);
        rb3.setEnabled(edit);
        rb2_1.setEnabled(edit);
        rb2_2.setEnabled(edit);

        // 测量类型
        String type = GsonUtil.getFieldValue(item.getTextMsg(), "type");

        // A null type, or any value not matched below, leaves only the name and count visible,
        // since every optional block was hidden above.
        if (type != null) {
            switch (type) {
                case "1":
                    helper.setGone(R.id.layout1, true)
                            .setGone(R.id.ll1, true);
                    // The cast assumes getMsgObj was built to match the type string; type "1"
                    // carries a single size bean shown as one number field.
                    CeLiangMsgBean1 type1 = (CeLiangMsgBean1) item.getMsgObj();
                    CeLiangSizeBean size1 = type1.getData();
                    helper.setText(R.id.tv_name_before1, size1.getNameBefor());
                    helper.setText(R.id.tv_name_after1, size1.getNameafter());
                    et1.setText(size1.getNum());
                    addWatcher(et1, size1);
                    break;
                case "2":
                    // Type "2" is two independent two-way choices with no number fields. Each
                    // option list must hold at least two entries, since indexes 0 and 1 are read
                    // directly.
                    CeLiangMsgBean2 type2 = (CeLiangMsgBean2) item.getMsgObj();
                    List<CeLiangSizeBean> option1 = type2.getData().getOption1();
                    List<CeLiangSizeBean> option2 = type2.getData().getOption2();
                    helper.setGone(R.id.rg, true)
                            .setGone(R.id.rg2, true);
                    rb1.setText(option1.get(0).getName());
                    rb2.setText(option1.get(1).getName());
                    rb2_1.setText(option2.get(0).getName());
                    rb2_2.setText(option2.get(1).getName());
                    rb1.setChecked("1".equals(option1.get(0).getIssel()));
                    rb2.setChecked("1".equals(option1.get(1).getIssel()));
                    rb2_1.setChecked("1".equals(option2.get(0).getIssel()));
                    rb2_2.setChecked("1".equals(option2.get(1).getIssel()));
                    // Tapping a button marks its option "1" and its sibling "0". For example,
                    // tapping rb2 leaves option1 with flags "0" then "1".
                    rg.setOnCheckedChangeListener((group, checkedId) -> {
                        switch (checkedId) {
                            case R.id.rb1:
                                option1.get(0).setIssel("1");
                                option1.get(1).setIssel("0");
                                break;
                            case R.id.rb2:
                                option1.get(0).setIssel("0");
                                option1.get(1).setIssel("1");
                                break;
                        }
                    });
                    rg2.setOnCheckedChangeListener((group, checkedId) -> {
                        switch (checkedId) {
                            case R.id.rb2_1:
                                option2.get(0).setIssel("1");
                                option2.get(1).setIssel("0");
                                break;
                            case R.id.rb2_2:
                                option2.get(0).setIssel("0");
                                option2.get(1).setIssel("1");
                                break;
                        }
                    });
                    break;
                // Types "3" to "5" combine up to three number fields from the first option list
                // with one radio choice from the second.
                case "3":
                case "4":
                case "5":
                    helper.setGone(R.id.layout1, true)
                            .setGone(R.id.rg, true);
                    CeLiangMsgBean2 type345 = (CeLiangMsgBean2) item.getMsgObj();
                    List<CeLiangSizeBean> option3 = type345.getData().getOption1();
                    List<CeLiangSizeBean> option4 = type345.getData().getOption2();
                    // Each row shows only if the list reaches it. With two entries, ll1 and ll2
                    // show and ll3 stays gone. With four or more entries, three rows show but none
                    // is filled, because no branch below matches that size.
                    helper.setGone(R.id.ll1, option3.size() > 0)
                            .setGone(R.id.ll2, option3.size() > 1)
                            .setGone(R.id.ll3, option3.size() > 2);
                    if (option3.size() == 1) {
                        helper.setText(R.id.tv_name_before1, option3.get(0).getNameBefor());
                        helper.setText(R.id.tv_name_after1, option3.get(0).getNameafter());
                        et1.setText(option3.get(0).getNum());
                        addWatcher(et1, option3.get(0));
                    } else if (option3.size() == 2) {
                        helper.setText(R.id.tv_name_before1, option3.get(0).getNameBefor());
                        // Every label except the last gets "，" appended as a separator between
                        // fields.
                        helper.setText(R.id.tv_name_after1, option3.get(0).getNameafter() + "，");
                        helper.setText(R.id.tv_name_before2, option3.get(1).getNameBefor());
                        helper.setText(R.id.tv_name_after2, option3.get(1).getNameafter());
                        et1.setText(option3.get(0).getNum());
                        et2.setText(option3.get(1).getNum());
                        addWatcher(et1, option3.get(0));
                        addWatcher(et2, option3.get(1));
                    } else if (option3.size() == 3) {
                        helper.setText(R.id.tv_name_before1, option3.get(0).getNameBefor());
                        helper.setText(R.id.tv_name_after1, option3.get(0).getNameafter() + "，");
                        helper.setText(R.id.tv_name_before2, option3.get(1).getNameBefor());
                        helper.setText(R.id.tv_name_after2, option3.get(1).getNameafter() + "，");
                        helper.setText(R.id.tv_name_before3, option3.get(2).getNameBefor());
                        helper.setText(R.id.tv_name_after3, option3.get(2).getNameafter());
                        et1.setText(option3.get(0).getNum());
                        et2.setText(option3.get(1).getNum());
                        et3.setText(option3.get(2).getNum());
                        addWatcher(et1, option3.get(0));
                        addWatcher(et2, option3.get(1));
                        addWatcher(et3, option3.get(2));
                    }
                    // With two choices, rb3 stays hidden from the reset above; with three it is
                    // revealed. Any other size sets no text, check or listener on the buttons for
                    // this row.
                    if (option4.size() == 2) {
                        rb1.setText(option4.get(0).getName());
                        rb2.setText(option4.get(1).getName());
                        rb1.setChecked("1".equals(option4.get(0).getIssel()));
                        rb2.setChecked("1".equals(option4.get(1).getIssel()));
                        rg.setOnCheckedChangeListener((group, checkedId) -> {
                            switch (checkedId) {
                                case R.id.rb1:
                                    option4.get(0).setIssel("1");
                                    option4.get(1).setIssel("0");
                                    break;
                                case R.id.rb2:
                                    option4.get(0).setIssel("0");
                                    option4.get(1).setIssel("1");
                                    break;
                            }
                        });
                    } else if (option4.size() == 3) {
                        rb1.setText(option4.get(0).getName());
                        rb2.setText(option4.get(1).getName());
                        rb3.setText(option4.get(2).getName());
                        helper.setGone(R.id.rb3, true);
                        rb1.setChecked("1".equals(option4.get(0).getIssel()));
                        rb2.setChecked("1".equals(option4.get(1).getIssel()));
                        rb3.setChecked("1".equals(option4.get(2).getIssel()));
                        // Same rule with three choices: the tapped option gets "1" and the other
                        // two get "0".
                        rg.setOnCheckedChangeListener((group, checkedId) -> {
                            switch (checkedId) {
                                case R.id.rb1:
                                    option4.get(0).setIssel("1");
                                    option4.get(1).setIssel("0");
                                    option4.get(2).setIssel("0");
                                    break;
                                case R.id.rb2:
                                    option4.get(0).setIssel("0");
                                    option4.get(1).setIssel("1");
                                    option4.get(2).setIssel("0");
                                    break;
                                case R.id.rb3:
                                    option4.get(0).setIssel("0");
                                    option4.get(1).setIssel("0");
                                    option4.get(2).setIssel("1");
                                    break;
                            }
                        });
                    }
                    break;
                case "8":
                    // Type "8" replaces the number fields with one free-text field whose whole
                    // content becomes the CeLiangMsgBean4 data string. The title asks for several
                    // sizes separated by "，".
                    helper.setText(R.id.tv_size_title, "尺寸(多个以“，”隔开)");
                    CeLiangMsgBean4 type6 = (CeLiangMsgBean4) item.getMsgObj();
                    helper.setGone(R.id.layout1, true)
                            .setGone(R.id.ll1, true);
                    // EditText可以输入文字，不限制数字
                    et1.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                    // setText runs before the watcher is attached, so loading the stored text does
                    // not write it back into type6.
                    et1.setText(type6.getData());
                    // The free text is written back whole, as addWatcher does for numbers; the tag
                    // lets clearWatcher remove it when the row is bound again.
                    TextWatcher textWatcher = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            type6.setData(s.toString());
                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    };
                    et1.setTag(R.id.et1, textWatcher);
                    et1.addTextChangedListener(textWatcher);
                    // The labels are fixed here because a type "8" bean carries only the text,
                    // with no per-field names.
                    helper.setText(R.id.tv_name_before1, "长");
                    helper.setText(R.id.tv_name_after1, "mm");
                    break;
                case "6":
                case "7":
                case "9":
                case "10":
                    // Types "6", "7", "9" and "10" read a flat list of up to four size beans from
                    // CeLiangMsgBean3. They have no radio choice and fill the fields in list
                    // order, with the same separator rule as types 3 to 5.
                    CeLiangMsgBean3 type678 = (CeLiangMsgBean3) item.getMsgObj();
                    List<CeLiangSizeBean> option5 = type678.getData();
                    helper.setGone(R.id.layout1, true)
                            .setGone(R.id.ll1, option5.size() > 0)
                            .setGone(R.id.ll2, option5.size() > 1)
                            .setGone(R.id.ll3, option5.size() > 2)
                            .setGone(R.id.ll4, option5.size() > 3);
                    // The number of visible rows and filled rows both come from the list size, so
                    // a list of three shows and fills ll1 to ll3 and leaves et4 with no watcher.
                    if (option5.size() == 1) {
                        helper.setText(R.id.tv_name_before1, option5.get(0).getNameBefor());
                        helper.setText(R.id.tv_name_after1, option5.get(0).getNameafter());
                        et1.setText(option5.get(0).getNum());
                        addWatcher(et1, option5.get(0));
                    } else if (option5.size() == 2) {
                        helper.setText(R.id.tv_name_before1, option5.get(0).getNameBefor());
                        helper.setText(R.id.tv_name_after1, option5.get(0).getNameafter() + "，");
                        helper.setText(R.id.tv_name_before2, option5.get(1).getNameBefor());
                        helper.setText(R.id.tv_name_after2, option5.get(1).getNameafter());
                        et1.setText(option5.get(0).getNum());
                        et2.setText(option5.get(1).getNum());
                        addWatcher(et1, option5.get(0));
                        addWatcher(et2, option5.get(1));
                    } else if (option5.size() == 3) {
                        helper.setText(R.id.tv_name_before1, option5.get(0).getNameBefor());
                        helper.setText(R.id.tv_name_after1, option5.get(0).getNameafter() + "，");
                        helper.setText(R.id.tv_name_before2, option5.get(1).getNameBefor());
                        helper.setText(R.id.tv_name_after2, option5.get(1).getNameafter() + "，");
                        helper.setText(R.id.tv_name_before3, option5.get(2).getNameBefor());
                        helper.setText(R.id.tv_name_after3, option5.get(2).getNameafter());
                        et1.setText(option5.get(0).getNum());
                        et2.setText(option5.get(1).getNum());
                        et3.setText(option5.get(2).getNum());
                        addWatcher(et1, option5.get(0));
                        addWatcher(et2, option5.get(1));
                        addWatcher(et3, option5.get(2));
                    } else if (option5.size() == 4) {
                        helper.setText(R.id.tv_name_before1, option5.get(0).getNameBefor());
                        helper.setText(R.id.tv_name_after1, option5.get(0).getNameafter() + "，");
                        helper.setText(R.id.tv_name_before2, option5.get(1).getNameBefor());
                        helper.setText(R.id.tv_name_after2, option5.get(1).getNameafter() + "，");
                        helper.setText(R.id.tv_name_before3, option5.get(2).getNameBefor());
                        helper.setText(R.id.tv_name_after3, option5.get(2).getNameafter() + "，");
                        helper.setText(R.id.tv_name_before4, option5.get(3).getNameBefor());
                        helper.setText(R.id.tv_name_after4, option5.get(3).getNameafter());
                        et1.setText(option5.get(0).getNum());
                        et2.setText(option5.get(1).getNum());
                        et3.setText(option5.get(2).getNum());
                        et4.setText(option5.get(3).getNum());
                        addWatcher(et1, option5.get(0));
                        addWatcher(et2, option5.get(1));
                        addWatcher(et3, option5.get(2));
                        addWatcher(et4, option5.get(3));
                    }
                    break;
            }
        }
    }

    /**
     * 给EditText添加TextWatcher，输入内容同步到bean的num
     */
    private void addWatcher(EditText et, CeLiangSizeBean bean) {
        // The watcher holds the bean itself, not a row position, so it keeps writing to that bean
        // until clearWatcher removes it on the next bind.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The raw text is stored on every change, including an empty string when the field
                // is cleared. Nothing is parsed here, so num always holds exactly what the field
                // shows.
                String value = s.toString();
                bean.setNum(value);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        // R.id.et1 serves only as the tag key; each EditText stores its own watcher under it, so
        // the four fields keep separate entries. Only one watcher per field is remembered, so a
        // second addWatcher without clearWatcher in between would leave the first one attached and
        // no longer reachable.
        et.setTag(R.id.et1, watcher);
        et.addTextChangedListener(watcher);
    }

    private void clearWatcher(EditText et) {
        // Only the watcher recorded in the tag is removed. A field with no tagged TextWatcher,
        // such as one on a freshly created view, is left as it is.
        Object old = et.getTag(R.id.et1);
        if (old instanceof TextWatcher) {
            et.removeTextChangedListener((TextWatcher) old);
            // Clearing the tag means a second call finds nothing and does not try to remove the
            // same watcher again.
            et.setTag(R.id.et1, null);
        }
    }
}
