/*
 * Binds measurement rows to a list item layout and writes what the user enters straight back into
 * the row's data objects. The type field read from each row's text message picks one of several
 * layouts: numeric size fields, one or two radio groups, or a free-text size box. Every bind first
 * hides all optional sections and detaches the listeners left by the previous bind of the recycled
 * view, and only then fills the views and attaches new listeners. Size-field watchers are stored
 * in the EditText tag so that the next bind can find and remove them.
 */
package com.qy.material.ui.mainprocess.celiang.adapter;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
import com.qy.material.util.GsonUtil;
import com.qy.material.util.RecyclerViewUtil;
import com.qy.material.util.Utils;
import com.qy.material.widget.CounterView2;
import com.qy.material.widget.InterceptClickLinearLayout;

import java.util.List;

/**
 * Rows are inflated from item_ce_liang_goods3, and the base adapter calls convert once for each
 * row bind.
 */
public class CeLiangRoomAdapter extends BaseQuickAdapter<CeLiangDataMsgBean, BaseViewHolder> {

    /**
     * Receives clicks on the remark text along with the row's layout position at the time of the
     * click; it may stay null, and clicks are then ignored.
     */
    private OnItemViewClickListener onItemViewClickListener;

    public void setOnItemViewClickListener(OnItemViewClickListener onItemViewClickListener) {
        this.onItemViewClickListener = onItemViewClickListener;
    }
    /**
     * Fixed at construction; it decides for every row whether the counts, sizes and radio choices
     * can be changed or are only shown.
     */
    private boolean edit;
    public CeLiangRoomAdapter(List<CeLiangDataMsgBean> data, boolean edit) {
        super(R.layout.item_ce_liang_goods3,data);
        this.edit = edit;
    }

    /**
     * Fills one row, and runs again whenever a recycled view is reused for another item, so each
     * branch must set or reset every view it uses.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, CeLiangDataMsgBean dataMsgBean) {
        // Resets all optional sections to hidden and the size title to its default, because a
        // recycled view may still show the sections or the title text of another type.
        helper.setGone(R.id.layout1,false)
                .setGone(R.id.ll1, false)
                .setGone(R.id.ll2, false)
                .setGone(R.id.ll3, false)
                .setGone(R.id.ll4, false)
                .setGone(R.id.rg, false)
                .setGone(R.id.rg2, false)
                .setGone(R.id.rb3, false)
                .setText(R.id.tv_name, dataMsgBean.getRoomName())
                .setText(R.id.tv_size_title, "尺寸");







        TextView tvRemark = helper.getView(R.id.tv_remark);
        // Clearing the text first matters on a recycled view, because a hint is only visible while
        // the text is empty.
        tvRemark.setText("");
        // Three cases: no remark text and no images gives a prompt to add one, images without text
        // gives a "no description" hint, and any text is shown with a prefix.
        if (TextUtils.isEmpty(dataMsgBean.getRemark()) && TextUtils.isEmpty(dataMsgBean.getRemarkImage())) {
            tvRemark.setHint("备注：点击添加备注信息");
        } else if (TextUtils.isEmpty(dataMsgBean.getRemark())) {
            tvRemark.setHint("备注：暂无描述");
        } else {
            tvRemark.setText("备注：" + dataMsgBean.getRemark());
        }
        RecyclerView rvRemarkImage = helper.getView(R.id.rv_remark_image);
        RecyclerViewUtil.str2PhotoVideoList(mContext, rvRemarkImage, 6, dataMsgBean.getRemarkImage());
        // The position is read when the click happens rather than at bind time, so it stays
        // correct after items above have moved.
        helper.getView(R.id.tv_remark).setOnClickListener(v -> {
            if (onItemViewClickListener != null) {
                onItemViewClickListener.onClick(v, helper.getLayoutPosition());
            }
        });


        InterceptClickLinearLayout llIntercept = helper.getView(R.id.ll_intercept);

                    // In edit mode the counter widget replaces the plain count text, and the
                    // intercept flag on the surrounding layout is turned off; in read-only mode
                    // the flag is turned on.
                    if (edit) {
                        llIntercept.setIntercept(false);
                        helper.setGone(R.id.count_view, true);
                        helper.setGone(R.id.tv_count, false);
                        CounterView2 counterView = helper.getView(R.id.count_view);
                        counterView.showEditText(true);
                        // The count is held as a string and is converted to a double for the
                        // counter widget.
                        counterView.setGoodsNumber(Utils.string2Double(dataMsgBean.getCount()));

                        // Writes the new count to the item at the row's current layout position,
                        // not to the bean captured at bind time, and stores it as String.valueOf
                        // of the double (3 becomes "3.0").
                        counterView.setUpdateGoodsNumberListener(number -> {
                            getData().get(helper.getLayoutPosition()).setCount(String.valueOf(number));

                        });

                    } else {
                        llIntercept.setIntercept(true);
                        helper.setGone(R.id.tv_count, true);
                        helper.setGone(R.id.count_view, false);
                        // The raw count string is shown unchanged.
                        helper.setText(R.id.tv_count, dataMsgBean.getCount());
                    }


        EditText et1, et2, et3, et4;
        et1 = helper.getView(R.id.et1);
        et2 = helper.getView(R.id.et2);
        et3 = helper.getView(R.id.et3);
        et4 = helper.getView(R.id.et4);
        // Watchers must come off before any setText below, or filling a recycled field would run
        // the old watcher and overwrite the size of the item it was bound to before.
        clearWatcher(et1);
        clearWatcher(et2);
        clearWatcher(et3);
        clearWatcher(et4);


        // Resets et1 to decimal input on every bind, because the free-text type switches it to
        // multi-line text.
        et1.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL|InputType.TYPE_CLASS_NUMBER);
        et1.setEnabled(edit);
        et2.setEnabled(edit);
        et3.setEnabled(edit);
        et4.setEnabled(edit);
        // Dropping focus keeps a recycled field from carrying focus, and the keyboard with it,
        // into a different row.
        et1.clearFocus();
        et2.clearFocus();
        et3.clearFocus();
        et4.clearFocus();

        RadioGroup rg1 = helper.getView(R.id.rg);
        RadioGroup rg2 = helper.getView(R.id.rg2);
        // Listeners are removed before the setChecked calls below so that restoring the saved
        // choice does not write selection flags into the previous item's data.
        rg1.setOnCheckedChangeListener(null);
        rg2.setOnCheckedChangeListener(null);

        RadioButton rb1 = helper.getView(R.id.rb1);
        RadioButton rb2 = helper.getView(R.id.rb2);
        RadioButton rb3 = helper.getView(R.id.rb3);

        RadioButton rb2_1 = helper.getView(R.id.rb2_1);
        RadioButton rb2_2 = helper.getView(R.id.rb2_2);

        // Reads the layout type as a string from the row's text message; with no type the row
        // keeps only the name, count and remark set above.
        String type = GsonUtil.getFieldValue(dataMsgBean.getTextMsg(), "type");
        if (type == null) {
            return;
        }


        switch (type){
                    // Type 1 shows a single size field whose labels and number come from one size
                    // bean.
                    case "1":
                        helper.setGone(R.id.layout1,true);
                        helper.setGone(R.id.ll1, true);
                        CeLiangMsgBean1 msgBean = (CeLiangMsgBean1) dataMsgBean.getMsgObj();
                        CeLiangSizeBean data = msgBean.getData();
                        helper.setText(R.id.tv_name_before1, data.getNameBefor());
                        helper.setText(R.id.tv_name_after1, data.getNameafter());
                        et1.setText(data.getNum());
                        // Attached after setText so that filling the field does not count as a
                        // user edit.
                        addWatcher(et1,data);
                        break;
                    // Type 2 shows two radio groups with two options each, so both option lists
                    // must hold at least two entries.
                    case "2":
                        CeLiangMsgBean2 msgBean2 = (CeLiangMsgBean2) dataMsgBean.getMsgObj();
                        List<CeLiangSizeBean> mDataList1 = msgBean2.getData().getOption1();
                        List<CeLiangSizeBean> mDataList2 = msgBean2.getData().getOption2();

                        helper.setGone(R.id.rg, true);
                        helper.setGone(R.id.rg2, true);
                        rb1.setText(mDataList1.get(0).getName());
                        rb2.setText(mDataList1.get(1).getName());

                        rb2_1.setText(mDataList2.get(0).getName());
                        rb2_2.setText(mDataList2.get(1).getName());

                        // A choice counts as selected when its issel flag is the string "1".
                        rb1.setChecked("1".equals(mDataList1.get(0).getIssel()));
                        rb2.setChecked("1".equals(mDataList1.get(1).getIssel()));

                        rb2_1.setChecked("1".equals(mDataList2.get(0).getIssel()));
                        rb2_2.setChecked("1".equals(mDataList2.get(1).getIssel()));

                        // Keeps the pair exclusive in the data: the checked option gets "1" and
                        // the other gets "0", so after picking rb2 the list holds ["0","1"].
                        rg1.setOnCheckedChangeListener((group, checkedId) -> {
                            switch (checkedId){
                                case R.id.rb1:
                                    mDataList1.get(0).setIssel("1");
                                    mDataList1.get(1).setIssel("0");
                                    break;
                                case R.id.rb2:
                                    mDataList1.get(0).setIssel("0");
                                    mDataList1.get(1).setIssel("1");
                                    break;
                            }
                        });


                        // Same exclusive flag update for the second option list, driven by the
                        // second group.
                        rg2.setOnCheckedChangeListener((group, checkedId) -> {
                            switch (checkedId){
                                case R.id.rb2_1:
                                    mDataList2.get(0).setIssel("1");
                                    mDataList2.get(1).setIssel("0");
                                    break;
                                case R.id.rb2_2:
                                    mDataList2.get(0).setIssel("0");
                                    mDataList2.get(1).setIssel("1");
                                    break;
                            }
                        });


                        break;

                    // Types 3, 4 and 5 share one layout: option1 gives up to three size fields and
                    // option2 gives a single radio group of two or three choices.
                    case "3":
                    case "4":
                    case "5":

                        helper.setGone(R.id.layout1,true);

                        // The first radio group is shown for these types whatever the size of
                        // option2.
                        helper.setGone(R.id.rg, true);
                        CeLiangMsgBean2 msgBean3 = (CeLiangMsgBean2) dataMsgBean.getMsgObj();
                         List<CeLiangSizeBean> size1 = msgBean3.getData().getOption1();
                         List<CeLiangSizeBean> size2 = msgBean3.getData().getOption2();



                        // One size row is shown per entry: with two entries ll1 and ll2 are
                        // visible and ll3 stays hidden.
                        helper.setGone(R.id.ll1, size1.size() > 0);
                        helper.setGone(R.id.ll2, size1.size() > 1);
                        helper.setGone(R.id.ll3, size1.size() > 2);


                           // Labels and fields are filled only when there are one to three
                           // entries.
                           if (size1.size() == 1) {
                                helper.setText(R.id.tv_name_before1, size1.get(0).getNameBefor());
                                helper.setText(R.id.tv_name_after1, size1.get(0).getNameafter());

                               et1.setText(size1.get(0).getNum());
                               addWatcher(et1,size1.get(0));
                            } else if (size1.size() == 2) {
                                helper.setText(R.id.tv_name_before1, size1.get(0).getNameBefor());
                                // Every label except the last gets a trailing comma, so with two
                                // entries the labels read "before1 field after1, before2 field
                                // after2".
                                helper.setText(R.id.tv_name_after1, size1.get(0).getNameafter()+"，");

                                helper.setText(R.id.tv_name_before2, size1.get(1).getNameBefor());
                                helper.setText(R.id.tv_name_after2, size1.get(1).getNameafter());

                                et1.setText(size1.get(0).getNum());
                                et2.setText(size1.get(1).getNum());


                                addWatcher(et1,size1.get(0));
                                addWatcher(et2,size1.get(1));

                            } else if (size1.size() == 3) {
                                helper.setText(R.id.tv_name_before1, size1.get(0).getNameBefor());
                                helper.setText(R.id.tv_name_after1, size1.get(0).getNameafter()+"，");

                                helper.setText(R.id.tv_name_before2, size1.get(1).getNameBefor());
                                helper.setText(R.id.tv_name_after2, size1.get(1).getNameafter()+"，");

                                helper.setText(R.id.tv_name_before3, size1.get(2).getNameBefor());
                                helper.setText(R.id.tv_name_after3, size1.get(2).getNameafter());

                                et1.setText(size1.get(0).getNum());
                                et2.setText(size1.get(1).getNum());
                                et3.setText(size1.get(2).getNum());

                                addWatcher(et1,size1.get(0));
                                addWatcher(et2,size1.get(1));
                                addWatcher(et3,size1.get(2));
                            }




                        // With two choices rb3 stays hidden, as set at the start of convert.
                        if (size2.size() == 2) {
                            rb1.setText(size2.get(0).getName());
                            rb2.setText(size2.get(1).getName());

                            rb1.setChecked("1".equals(size2.get(0).getIssel()));
                            rb2.setChecked("1".equals(size2.get(1).getIssel()));

                              // Sets the picked choice to "1" and the other to "0".
                              rg1.setOnCheckedChangeListener((group, checkedId) -> {
                                    switch (checkedId){
                                        case R.id.rb1:
                                            size2.get(0).setIssel("1");
                                            size2.get(1).setIssel("0");
                                            break;
                                        case R.id.rb2:
                                            size2.get(0).setIssel("0");
                                            size2.get(1).setIssel("1");
                                            break;
                                    }
                                });


                        }else if (size2.size() == 3) {
                            rb1.setText(size2.get(0).getName());
                            rb2.setText(size2.get(1).getName());
                            rb3.setText(size2.get(2).getName());

                            // The third button is shown only when option2 has exactly three
                            // entries.
                            helper.setGone(R.id.rb3, true);

                            rb1.setChecked("1".equals(size2.get(0).getIssel()));
                            rb2.setChecked("1".equals(size2.get(1).getIssel()));
                            rb3.setChecked("1".equals(size2.get(2).getIssel()));

                            // Sets the picked choice to "1" and the other two to "0", so picking
                            // rb3 leaves the flags as ["0","0","1"].
                            rg1.setOnCheckedChangeListener((group, checkedId) -> {
                                switch (checkedId){
                                    case R.id.rb1:
                                        size2.get(0).setIssel("1");
                                        size2.get(1).setIssel("0");
                                        size2.get(2).setIssel("0");
                                        break;
                                    case R.id.rb2:
                                        size2.get(0).setIssel("0");
                                        size2.get(1).setIssel("1");
                                        size2.get(2).setIssel("0");
                                        break;
                                    case R.id.rb3:
                                        size2.get(0).setIssel("0");
                                        size2.get(1).setIssel("0");
                                        size2.get(2).setIssel("1");
                                        break;
                                }
                            });
                        }


                        break;

            // Types 6, 7, 9 and 10 take their size list straight from the message data and can
            // show up to four fields.
            case "6":
            case "7":
            case "9":
            case "10":
                helper.setGone(R.id.layout1, true);
                CeLiangMsgBean3 msgBean5 = (CeLiangMsgBean3) dataMsgBean.getMsgObj();
                List<CeLiangSizeBean> strings = msgBean5.getData();


                // Row visibility follows the count, so with three entries ll1 to ll3 are shown and
                // ll4 stays hidden.
                helper.setGone(R.id.ll1, strings.size() > 0);
                helper.setGone(R.id.ll2, strings.size() > 1);
                helper.setGone(R.id.ll3, strings.size() > 2);
                helper.setGone(R.id.ll4, strings.size() > 3);
                // Fields are filled for one to four entries, and every label but the last ends in
                // a comma.
                if (strings.size() == 1) {

                    helper.setText(R.id.tv_name_before1, strings.get(0).getNameBefor());
                    helper.setText(R.id.tv_name_after1, strings.get(0).getNameafter());
                    et1.setText(strings.get(0).getNum());

                    addWatcher(et1,strings.get(0));


                } else if (strings.size() == 2) {

                    helper.setText(R.id.tv_name_before1, strings.get(0).getNameBefor());
                    helper.setText(R.id.tv_name_after1, strings.get(0).getNameafter()+"，");

                    helper.setText(R.id.tv_name_before2, strings.get(1).getNameBefor());
                    helper.setText(R.id.tv_name_after2, strings.get(1).getNameafter());

                    et1.setText(strings.get(0).getNum());
                    et2.setText(strings.get(1).getNum());

                    addWatcher(et1,strings.get(0));
                    addWatcher(et2,strings.get(1));
                } else if (strings.size() == 3) {

                    helper.setText(R.id.tv_name_before1, strings.get(0).getNameBefor());
                    helper.setText(R.id.tv_name_after1, strings.get(0).getNameafter()+"，");

                    helper.setText(R.id.tv_name_before2, strings.get(1).getNameBefor());
                    helper.setText(R.id.tv_name_after2, strings.get(1).getNameafter()+"，");

                    helper.setText(R.id.tv_name_before3, strings.get(2).getNameBefor());
                    helper.setText(R.id.tv_name_after3, strings.get(2).getNameafter());

                    et1.setText(strings.get(0).getNum());
                    et2.setText(strings.get(1).getNum());
                    et3.setText(strings.get(2).getNum());
                    addWatcher(et1,strings.get(0));
                    addWatcher(et2,strings.get(1));
                    addWatcher(et3,strings.get(2));

                } else if (strings.size() == 4) {
                    helper.setText(R.id.tv_name_before1, strings.get(0).getNameBefor());
                    helper.setText(R.id.tv_name_after1, strings.get(0).getNameafter()+"，");

                    helper.setText(R.id.tv_name_before2, strings.get(1).getNameBefor());
                    helper.setText(R.id.tv_name_after2, strings.get(1).getNameafter()+"，");

                    helper.setText(R.id.tv_name_before3, strings.get(2).getNameBefor());
                    helper.setText(R.id.tv_name_after3, strings.get(2).getNameafter()+"，");

                    helper.setText(R.id.tv_name_before4, strings.get(3).getNameBefor());
                    helper.setText(R.id.tv_name_after4, strings.get(3).getNameafter());

                    et1.setText(strings.get(0).getNum());
                    et2.setText(strings.get(1).getNum());
                    et3.setText(strings.get(2).getNum());
                    et4.setText(strings.get(3).getNum());


                    addWatcher(et1,strings.get(0));
                    addWatcher(et2,strings.get(1));
                    addWatcher(et3,strings.get(2));
                    addWatcher(et4,strings.get(3));
                }
                break;

            // Type 8 stores its size as one free-text string, not as numeric fields.
            case "8":
                // In edit mode the title tells the user to separate several sizes with commas.
                helper.setText(R.id.tv_size_title, edit ? "尺寸(多个以“,”隔开)" : "尺寸");
                CeLiangMsgBean4 msgBean4 = (CeLiangMsgBean4) dataMsgBean.getMsgObj();
                helper.setGone(R.id.layout1, true);
                helper.setGone(R.id.ll1, true);
                // The width limits widen et1 to fit free text.
                et1.setMinWidth(Utils.dp2px(150.0F));
                et1.setMaxWidth(Utils.dp2px(200.0F));
                // This replaces the decimal input type set earlier in convert, so the two-decimal
                // watcher does not apply to this type.
                et1.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                et1.setHint("请填写尺寸");
                // The text is set before the watcher is added, so only user edits reach the bean.
                et1.setText(msgBean4.getData());
                TextWatcher textWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Copies the whole current text into the message on every change, without
                        // any formatting.
                        msgBean4.setData(s.toString());
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                };
                et1.addTextChangedListener(textWatcher);
                // Tagging the watcher lets clearWatcher detach it on the next bind, the same way
                // as for the size watchers.
                et1.setTag(textWatcher);
                break;
        }



    }


    /**
     * Attaches a watcher that cleans up numeric input and keeps the size bean's num in step with
     * the field's text.
     */
    private void addWatcher(EditText editText, CeLiangSizeBean size){
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //最多保留两位小数
                if(s.toString().contains(".")) {
                    // Counts the characters after the dot: "1.234" has length 5 and its dot at
                    // index 1, so 5-1-1 = 3 > 2 and the text is cut.
                    if(s.length() - 1 - s.toString().indexOf(".") > 2) {
                        // Keeps everything up to two places after the dot, so "1.234" becomes
                        // "1.23".
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 3);
                        // setText runs this watcher again on the shorter text before the outer
                        // call goes on, so the nested call also updates the bean.
                        editText.setText(s);
                        // Puts the cursor at the end, because setText would otherwise leave it at
                        // the start.
                        editText.setSelection(editText.getText().length());
                    }
                }
                // A lone "." becomes "0.", with the cursor placed after the dot at index 2.
                if(s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    editText.setText(s);
                    editText.setSelection(2);
                }

                // Drops a leading zero unless a dot follows it, so "05" becomes "5" while "0.5"
                // stays as it is.
                if(s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if(!s.toString().substring(1, 2).equals(".")) {
                        editText.setText(s.subSequence(1, s.length()));
                        // The nested pass may have cut a further zero ("007" ends as "7"), so the
                        // cursor is put at the end of the text the field now holds.
                        editText.setSelection(editText.getText().length());
                    }
                }
                // Reads the field itself rather than s, so the bean gets the text as it stands
                // after any rewrite above.
                size.setNum(editText.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        editText.addTextChangedListener(watcher);
        // The tag keeps the watcher for clearWatcher, because an EditText does not return its
        // attached watchers.
        editText.setTag(watcher);
    }

    /**
     * Detaches the watcher stored in the tag by an earlier bind; when the tag holds no
     * TextWatcher, it does nothing.
     */
    private void clearWatcher(EditText editText) {
        Object tag = editText.getTag();
        if (tag instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) tag);
            // Clearing the tag stops the same watcher from being removed a second time if the view
            // is rebound before a new one is attached.
            editText.setTag(null);
        }
    }
}
