/*
 * Binds each room entry into a row that shows the room name, a quantity counter, a remark block
 * and a measurement section whose layout depends on a type field in the entry's JSON text. convert
 * first hides every optional section. initSize then parses the JSON into one of several bean
 * shapes chosen by type, and reveals only the rows and radio groups that shape fills. The
 * adapter-wide editable flag is read at bind time and decides whether counter changes are written
 * back into the adapter's data list. The measurement text fields are always disabled; only the
 * radio choices of types 2 to 5 record changes, and they record them into the beans parsed during
 * that bind.
 */
package com.qy.material.ui.mainprocess.confirm;

import android.text.InputType;
import android.text.TextUtils;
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
import com.qy.material.widget.CounterView2;
import com.qy.material.widget.MyLinearLayout;

import java.util.List;

public class ConfirmRoomEditAdapter extends BaseQuickAdapter<ConfirmDetailItemBean.DataMsgBean, BaseViewHolder> {

    /**
     * Read inside convert, so changing it affects only rows bound afterwards.
     */
    private boolean editable = true;

    public ConfirmRoomEditAdapter(List<ConfirmDetailItemBean.DataMsgBean> data) {
        // Every row inflates the same layout, and the given list is what getData() returns to the
        // counter listener below.
        super(R.layout.item_confirm_room_edit, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConfirmDetailItemBean.DataMsgBean item) {
        // setGone(id, false) hides a view and true shows it. Rows are recycled, so every optional
        // section is hidden here and initSize reveals only what the current type needs; without
        // this reset a row would keep the sections of the room it showed before. The remark
        // container is shown only when the remark is non-empty.
        helper.setText(R.id.tv_name, item.getRoomName())
                .setGone(R.id.layout1, false).setGone(R.id.ll1, false).setGone(R.id.ll2, false).
                setGone(R.id.ll3, false).setGone(R.id.ll4, false).setGone(R.id.rg, false).setGone(R.id.rg2, false)
                .setGone(R.id.rb3, false)
                .setGone(R.id.ll_remark_container, !TextUtils.isEmpty(item.getRemark()));

        // Measurement display is driven entirely by the JSON in textMsg; the count and remark come
        // from separate fields.
        initSize(helper, item.getTextMsg());


        CounterView2 counterView = helper.getView(R.id.count_view);
        if (editable) {
            counterView.setGoodsNumber(item.getCount());
            // The item is looked up by the holder's layout position when the listener fires, not
            // when it is bound, so the new count goes to whatever entry the row shows at that
            // moment.
            counterView.setUpdateGoodsNumberListener(number -> {
                getData().get(helper.getLayoutPosition()).setCount(number);
            });
        } else {
            // The read-only path uses the overload that takes true and sets no listener of its
            // own.
            counterView.setGoodsNumber(item.getCount(), true);
        }

        MyLinearLayout rlRemark = helper.getView(R.id.ll_remark);
        // Cleared first because addRemark adds views, and a recycled row would otherwise stack
        // remarks from earlier binds. The remark is added even when empty, but in that case the
        // container was hidden above.
        rlRemark.removeAllViews();
        rlRemark.addRemark("测量备注说明: " + item.getRemark(), item.getRemarkImage(), 6);
    }

    /**
     * Existing rows are not redrawn; call this before the list binds, or refresh the adapter
     * afterwards.
     */
    public void setEditable(boolean editable) {
        this.editable = editable;
    }


    /**
     * Fills the measurement section from jsonMsg: the type field picks the bean class and which of
     * layout1, ll1 to ll4, rg, rg2 and rb3 are revealed. The up-to-four fields et1 to et4 map
     * one-to-one onto rows ll1 to ll4.
     */
    private void initSize(BaseViewHolder helper, String jsonMsg) {
        EditText et1 = helper.getView(R.id.et1);
        EditText et2 = helper.getView(R.id.et2);
        EditText et3 = helper.getView(R.id.et3);
        EditText et4 = helper.getView(R.id.et4);
        // Measured values are display-only in every type.
        et1.setEnabled(false);
        et2.setEnabled(false);
        et3.setEnabled(false);
        et4.setEnabled(false);

        RadioGroup rg = helper.getView(R.id.rg);
        RadioGroup rg2 = helper.getView(R.id.rg2);
        RadioButton rb1 = helper.getView(R.id.rb1);
        RadioButton rb2 = helper.getView(R.id.rb2);
        RadioButton rb3 = helper.getView(R.id.rb3);
        RadioButton rb2_1 = helper.getView(R.id.rb2_1);
        RadioButton rb2_2 = helper.getView(R.id.rb2_2);
        // Listeners are removed before the setChecked calls below. Otherwise, checking a button
        // programmatically would fire the listener left by this row's previous bind and overwrite
        // the selection in another entry's beans.
        rg.setOnCheckedChangeListener(null);
        rg2.setOnCheckedChangeListener(null);
        String type = GsonUtil.getFieldValue(jsonMsg, "type");
        // With no type, and with any type value not listed below, every measurement section stays
        // hidden as convert left it.
        if (type == null) return;
        switch (type) {
            case "1": {
                helper.setGone(R.id.layout1, true);
                helper.setGone(R.id.ll1, true);
                // Type 1 shows one label pair and its number.
                CeLiangSizeBean sizeBean = GsonUtil.parseJsonToBean(jsonMsg, CeLiangMsgBean1.class).getData();
                helper.setText(R.id.tv_name_before1, sizeBean.getNameBefor());
                helper.setText(R.id.tv_name_after1, sizeBean.getNameafter());
                et1.setText(sizeBean.getNum());
                break;
            }
            case "2": {
                // Type 2 shows no measurement rows, only two radio groups with two choices each.
                // Both option lists must hold at least two entries, because get(1) throws
                // otherwise; any entries after the second are ignored.
                CeLiangMsgBean2 msgBean = GsonUtil.parseJsonToBean(jsonMsg, CeLiangMsgBean2.class);
                List<CeLiangSizeBean> option1 = msgBean.getData().getOption1();
                List<CeLiangSizeBean> option2 = msgBean.getData().getOption2();

                helper.setGone(R.id.rg, true);
                helper.setGone(R.id.rg2, true);

                rb1.setText(option1.get(0).getName());
                rb2.setText(option1.get(1).getName());
                rb2_1.setText(option2.get(0).getName());
                rb2_2.setText(option2.get(1).getName());

                // An entry counts as selected only when issel is exactly "1"; null or any other
                // value leaves its button unchecked.
                rb1.setChecked("1".equals(option1.get(0).getIssel()));
                rb2.setChecked("1".equals(option1.get(1).getIssel()));
                rb2_1.setChecked("1".equals(option2.get(0).getIssel()));
                rb2_2.setChecked("1".equals(option2.get(1).getIssel()));

                // Keeps one entry of the pair at "1" and the other at "0". For example, choosing
                // rb2 sets option1 entry 0 to "0" and entry 1 to "1".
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
            }
            case "3":
            case "4":
            case "5": {
                // Types 3 to 5 share one shape: one to three measurement rows from option1, plus a
                // single radio group from option2 with two or three choices. rg2 stays hidden.
                helper.setGone(R.id.layout1, true);
                helper.setGone(R.id.rg, true);

                CeLiangMsgBean2 msgBean = GsonUtil.parseJsonToBean(jsonMsg, CeLiangMsgBean2.class);
                List<CeLiangSizeBean> option1 = msgBean.getData().getOption1();
                List<CeLiangSizeBean> option2 = msgBean.getData().getOption2();

                // Each row is shown when the list reaches its index. For example, two entries
                // reveal ll1 and ll2 and leave ll3 hidden.
                helper.setGone(R.id.ll1, option1.size() > 0);
                helper.setGone(R.id.ll2, option1.size() > 1);
                helper.setGone(R.id.ll3, option1.size() > 2);

                if (option1.size() == 1) {
                    helper.setText(R.id.tv_name_before1, option1.get(0).getNameBefor());
                    helper.setText(R.id.tv_name_after1, option1.get(0).getNameafter());
                    et1.setText(option1.get(0).getNum());
                } else if (option1.size() == 2) {
                    helper.setText(R.id.tv_name_before1, option1.get(0).getNameBefor());
                    // Every label except the last gets a trailing full-width comma, so the rows
                    // read as one comma-separated sentence.
                    helper.setText(R.id.tv_name_after1, option1.get(0).getNameafter() + "，");
                    helper.setText(R.id.tv_name_before2, option1.get(1).getNameBefor());
                    helper.setText(R.id.tv_name_after2, option1.get(1).getNameafter());
                    et1.setText(option1.get(0).getNum());
                    et2.setText(option1.get(1).getNum());
                } else if (option1.size() == 3) {
                    helper.setText(R.id.tv_name_before1, option1.get(0).getNameBefor());
                    helper.setText(R.id.tv_name_after1, option1.get(0).getNameafter() + "，");
                    helper.setText(R.id.tv_name_before2, option1.get(1).getNameBefor());
                    helper.setText(R.id.tv_name_after2, option1.get(1).getNameafter() + "，");
                    helper.setText(R.id.tv_name_before3, option1.get(2).getNameBefor());
                    helper.setText(R.id.tv_name_after3, option1.get(2).getNameafter());
                    et1.setText(option1.get(0).getNum());
                    et2.setText(option1.get(1).getNum());
                    et3.setText(option1.get(2).getNum());
                }

                // With two choices, rb3 keeps the hidden state set in convert, and rb1 and rb2 map
                // to option2 entries 0 and 1.
                if (option2.size() == 2) {
                    rb1.setText(option2.get(0).getName());
                    rb2.setText(option2.get(1).getName());

                    rb1.setChecked("1".equals(option2.get(0).getIssel()));
                    rb2.setChecked("1".equals(option2.get(1).getIssel()));

                    rg.setOnCheckedChangeListener((group, checkedId) -> {
                        switch (checkedId) {
                            case R.id.rb1:
                                option2.get(0).setIssel("1");
                                option2.get(1).setIssel("0");
                                break;
                            case R.id.rb2:
                                option2.get(0).setIssel("0");
                                option2.get(1).setIssel("1");
                                break;
                        }
                    });
                } else if (option2.size() == 3) {
                    rb1.setText(option2.get(0).getName());
                    rb2.setText(option2.get(1).getName());
                    rb3.setText(option2.get(2).getName());
                    // rb3 is revealed only here, for a third choice.
                    helper.setGone(R.id.rb3, true);

                    rb1.setChecked("1".equals(option2.get(0).getIssel()));
                    rb2.setChecked("1".equals(option2.get(1).getIssel()));
                    rb3.setChecked("1".equals(option2.get(2).getIssel()));

                    // Each branch sets the chosen entry to "1" and the other two to "0". For
                    // example, rb3 gives "0", "0", "1".
                    rg.setOnCheckedChangeListener((group, checkedId) -> {
                        switch (checkedId) {
                            case R.id.rb1:
                                option2.get(0).setIssel("1");
                                option2.get(1).setIssel("0");
                                option2.get(2).setIssel("0");
                                break;
                            case R.id.rb2:
                                option2.get(0).setIssel("0");
                                option2.get(1).setIssel("1");
                                option2.get(2).setIssel("0");
                                break;
                            case R.id.rb3:
                                option2.get(0).setIssel("0");
                                option2.get(1).setIssel("0");
                                option2.get(2).setIssel("1");
                                break;
                        }
                    });
                }

                break;
            }
            case "6":
            case "7":
            case "9":
            case "10": {
                // Types 6, 7, 9 and 10 carry a flat list of up to four measurements and no radio
                // choices.
                CeLiangMsgBean3 msgBean = GsonUtil.parseJsonToBean(jsonMsg, CeLiangMsgBean3.class);
                List<CeLiangSizeBean> data = msgBean.getData();
                helper.setGone(R.id.layout1, true);
                helper.setGone(R.id.ll1, data.size() > 0);
                helper.setGone(R.id.ll2, data.size() > 1);
                helper.setGone(R.id.ll3, data.size() > 2);
                // For example, three entries reveal ll1 to ll3 and keep ll4 hidden.
                helper.setGone(R.id.ll4, data.size() > 3);

                if (data.size() == 1) {
                    helper.setText(R.id.tv_name_before1, data.get(0).getNameBefor());
                    helper.setText(R.id.tv_name_after1, data.get(0).getNameafter());
                    et1.setText(data.get(0).getNum());
                } else if (data.size() == 2) {
                    helper.setText(R.id.tv_name_before1, data.get(0).getNameBefor());
                    helper.setText(R.id.tv_name_after1, data.get(0).getNameafter() + "，");
                    helper.setText(R.id.tv_name_before2, data.get(1).getNameBefor());
                    helper.setText(R.id.tv_name_after2, data.get(1).getNameafter());
                    et1.setText(data.get(0).getNum());
                    et2.setText(data.get(1).getNum());
                } else if (data.size() == 3) {
                    helper.setText(R.id.tv_name_before1, data.get(0).getNameBefor());
                    helper.setText(R.id.tv_name_after1, data.get(0).getNameafter() + "，");
                    helper.setText(R.id.tv_name_before2, data.get(1).getNameBefor());
                    helper.setText(R.id.tv_name_after2, data.get(1).getNameafter() + "，");
                    helper.setText(R.id.tv_name_before3, data.get(2).getNameBefor());
                    helper.setText(R.id.tv_name_after3, data.get(2).getNameafter());
                    et1.setText(data.get(0).getNum());
                    et2.setText(data.get(1).getNum());
                    et3.setText(data.get(2).getNum());
                } else if (data.size() == 4) {
                    helper.setText(R.id.tv_name_before1, data.get(0).getNameBefor());
                    helper.setText(R.id.tv_name_after1, data.get(0).getNameafter() + "，");
                    helper.setText(R.id.tv_name_before2, data.get(1).getNameBefor());
                    helper.setText(R.id.tv_name_after2, data.get(1).getNameafter() + "，");
                    helper.setText(R.id.tv_name_before3, data.get(2).getNameBefor());
                    helper.setText(R.id.tv_name_after3, data.get(2).getNameafter() + "，");
                    helper.setText(R.id.tv_name_before4, data.get(3).getNameBefor());
                    helper.setText(R.id.tv_name_after4, data.get(3).getNameafter());
                    et1.setText(data.get(0).getNum());
                    et2.setText(data.get(1).getNum());
                    et3.setText(data.get(2).getNum());
                    et4.setText(data.get(3).getNum());
                }
                break;
            }
            case "8": {
                // Type 8 relabels the size title to ask for multiple values separated by a
                // full-width comma.
                helper.setText(R.id.tv_size_title,"尺寸(多个以“，”隔开)");

                CeLiangMsgBean4 msgBean = GsonUtil.parseJsonToBean(jsonMsg, CeLiangMsgBean4.class);
                helper.setGone(R.id.layout1, true);
                helper.setGone(R.id.ll1, true);

                // Plain multi-line text input, so the single field can hold a comma-separated list
                // rather than one number.
                et1.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                et1.setText(msgBean.getData());

                helper.setText(R.id.tv_name_before1, "长");
                // The label pair is fixed text here instead of coming from the JSON.
                helper.setText(R.id.tv_name_after1, "mm");
                break;
            }
        }
    }


}
