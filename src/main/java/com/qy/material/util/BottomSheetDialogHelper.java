/*
 * Builds bottom-sheet dialogs for picking values: wheel pickers over fixed or caller-supplied
 * lists, date and time wheels, province-city-district wheels, and grid or list sheets for filters,
 * bank cards, reward records, contest results and product attributes. Each builder creates its
 * views, wraps them in a BaseBottomSheetDialog and returns it without showing it, so the caller
 * decides when to show it. Results reach the caller only through the listener passed in. In most
 * builders the confirm callback reads the wheel positions at that moment and maps them back to the
 * same list that fed the wheel. Several builders return null instead of a dialog when the input
 * list is empty or when building throws, so callers must check the result. Times travel as
 * strings, which TimeUtils converts to and from Calendar with the pattern each builder passes.
 */
package com.qy.material.util;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qy.common.util.GlideUtil;
import com.qy.common.util.ToastUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.material.base.BaseBottomSheetDialog;
import com.qy.material.bean.AbattoirListBean;
import com.qy.material.bean.AchievementRP;
import com.qy.material.bean.BankCardBean;
import com.qy.material.bean.CellScreeningBean;
import com.qy.material.bean.CheckBean;
import com.qy.material.bean.CommonFormBean;
import com.qy.material.bean.HomeBean;
import com.qy.material.bean.MonthCycleBean;
import com.qy.rice_mall.bean.PickerItemBean;
import com.qy.material.bean.RecipientBean;
import com.qy.material.bean.TwoListBean;
import com.qy.material.listener.OnAreaSelectedListener;
import com.qy.material.listener.OnConfirmListener;
import com.qy.material.listener.OnGetResultListener;
import com.qy.material.listener.OnMonthCycleListener;
import com.qy.material.listener.OnSelectListener;
import com.qy.material.listener.OnSelectMapListener;
import com.qy.material.listener.OnSelectedCycle;
import com.qy.material.listener.OnSelectedHouseTypeListener;
import com.qy.material.listener.OnSelectefStarListener;
import com.qy.material.listener.OnSingleSelectListener;
import com.qy.material.listener.OnYearMonthDayListener;
import com.qy.material.ui.common.PickerLabelAdapter;
import com.qy.material.ui.main.index.achievement.adapter.BankAdapter;
import com.qy.material.ui.main.mine.abattoir.adapter.ImgAdapter;
import com.qy.material.ui.main.mine.abattoir.adapter.SpaceItemDecoration;
import com.qy.material.ui.main.mine.goods.newproducts.adapter.ShowSelectAttrAdapter;
import com.qy.material.ui.main.mine.plan.adapter.SelectClassificationAdapter;
import com.qy.material.ui.main.mine.share.ShareBankCardManageActivity;
import com.qy.material.widget.BackActionBar;
import com.qy.rice_mall.widget.NiceImageView;
import com.qy.rice_mall.widget.picker.DateTimePickerView;
import com.qy.material.widget.picker.Division;
import com.qy.material.widget.picker.DivisionModel;
import com.qy.material.widget.picker.DivisionPickerView;
import com.qy.material.widget.picker.Divisions;
import com.qy.rice_mall.widget.picker.PickerView;
import com.qy.rice_mall.widget.picker.PickerView.PickerItem;
import com.qy.rice_mall.widget.picker.PickerViewGroup;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Holds only static factory methods and keeps no fields, so nothing is shared between calls; each
 * returned dialog owns the views, adapters and lists created for it.
 */
public class BottomSheetDialogHelper {

    /**
     * Wheel over plain strings. It returns null for a null or empty list; otherwise confirm hands
     * back the original string at the wheel's final position.
     */
    public static BaseBottomSheetDialog getSinglePicker(final Context context, final List<String> items, final OnGetResultListener listener) {
        if (items == null || items.size() == 0) {
            return null;
        }
        // Each string is wrapped in order, so a wheel position indexes both the wrapped list and
        // the original items list.
        final List<PickerItemBean> newList = new ArrayList<>();
        for (String item : items) {
            newList.add(new PickerItemBean(item));
        }
        final PickerView pickerView = new PickerView(context);
        pickerView.setAdapter(new PickerView.Adapter<PickerView.PickerItem>() {
            @Override
            public int getItemCount() {
                return newList.size();
            }


            @Override
            public PickerView.PickerItem getItem(int position) {
                return newList.get(position);
            }
        });

        return new BaseBottomSheetDialog(context, true)
                .setView(pickerView)
                .setOnConfirmListener(() -> {
                    // The position is read only when confirm is tapped, so the reported string is
                    // whatever the wheel rests on at that moment.
                    int position = pickerView.getSelectedItemPosition();
                    if (listener != null && items.size() > 0) {
                        listener.onGetSuccess(items.get(position));
                    }
                });
    }

    /**
     * Filter sheet with three multi-choice grids, built from the bean's room counts, series names
     * and decoration form names. Confirm passes each grid's checked items to the listener and then
     * dismisses. The cancel button, relabelled "重置", clears all three grids and reports three
     * empty strings.
     */
    public static BaseBottomSheetDialog getCellScreeningPicker(final Context context, CellScreeningBean cellScreeningBean, final OnYearMonthDayListener listener) {
        List<CheckBean> roomNums= new ArrayList<>();
        List<CheckBean> seriesNames= new ArrayList<>();
        List<CheckBean> decorationForms= new ArrayList<>();
        // Every string becomes a fresh CheckBean; the adapters track which ones the user checks.
        // These loops run before the try block, so a failure here is not caught by it.
        for (String s : cellScreeningBean.getRoomNums()) {
            roomNums.add(new CheckBean(s));
        }
        for (String s : cellScreeningBean.getSeriesNames()) {
            seriesNames.add(new CheckBean(s));
        }
        for (String s : cellScreeningBean.getDecorationFormName()) {
            decorationForms.add(new CheckBean(s));
        }
        try {
            View content = LayoutInflater.from(context).inflate(R.layout.widget_dialog_cell_screening, null, false);
            RecyclerView rv1 = content.findViewById(R.id.rv1);
            RecyclerView rv2 = content.findViewById(R.id.rv2);
            RecyclerView rv3 = content.findViewById(R.id.rv3);

            SelectClassificationAdapter adapter1=new SelectClassificationAdapter(roomNums);
            // Turning single choice off lets several entries in the same grid be checked at once.
            adapter1.setSingleChoose(false);
            SelectClassificationAdapter adapter2=new SelectClassificationAdapter(seriesNames);
            adapter2.setSingleChoose(false);
            SelectClassificationAdapter adapter3=new SelectClassificationAdapter(decorationForms);
            adapter3.setSingleChoose(false);

            // Nested scrolling is off on each grid so that it scrolls with the sheet instead of
            // separately; each grid lays entries out in three columns.
            rv1.setNestedScrollingEnabled(false);
            rv1.setLayoutManager(new GridLayoutManager(context, 3));
            rv1.setAdapter(adapter1);

            rv2.setNestedScrollingEnabled(false);
            rv2.setLayoutManager(new GridLayoutManager(context, 3));
            rv2.setAdapter(adapter2);

            rv3.setNestedScrollingEnabled(false);
            rv3.setLayoutManager(new GridLayoutManager(context, 3));
            rv3.setAdapter(adapter3);

            BaseBottomSheetDialog dialog = new BaseBottomSheetDialog(context, true);
            dialog.setView(content);
            dialog.setCancelText("重置");
            // The dismiss call sits inside the callback after the listener runs, so closing
            // happens only once the checked items have been reported.
            dialog.setOnConfirmListener(() -> {
                if (listener != null){
                    listener.onSelect(adapter1.getCheckedItem(),adapter2.getCheckedItem(),adapter3.getCheckedItem());
                }
                dialog.dismiss();
            },false);
            // The grids are cleared only when a listener exists. Reporting three empty strings
            // tells the caller that no filter is active.
            dialog.setCancelListener(() -> {
                if (listener != null) {
                    adapter1.clearChecked();
                    adapter2.clearChecked();
                    adapter3.clearChecked();
                    listener.onSelect("","","");
                }
            });
            return dialog;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Bank card list with the dialog's own buttons hidden. Returns null if inflation or wiring
     * throws.
     */
    public static BaseBottomSheetDialog getBankList(final Context context,List<BankCardBean> lists,final OnYearMonthDayListener listener) {
        BaseBottomSheetDialog dialog = null;
        try {
            View content = LayoutInflater.from(context).inflate(R.layout.widget_dialog_bank_list, null, false);
            RecyclerView rv = content.findViewById(R.id.rv);
            BackActionBar backbar = content.findViewById(R.id.backbar);
            LinearLayout lL = content.findViewById(R.id.ll_btn);
            BankAdapter bankAdapter = new BankAdapter(lists);
            rv.setLayoutManager(new LinearLayoutManager(context));
            rv.setAdapter(bankAdapter);
            dialog = new BaseBottomSheetDialog(context, false);
            // hideBt removes the built-in buttons, so the sheet closes only through the back bar
            // title, the manage button or a card tap.
            dialog.setView(content).hideBt();
            BaseBottomSheetDialog finalDialog = dialog;
            // A single-element copy is not needed here: finalDialog exists only because the
            // lambdas need an effectively final reference to the dialog assigned above.
            backbar.getTvTiTle().setOnClickListener(v -> finalDialog.dismiss());
            // The manage row opens ShareBankCardManageActivity and closes this sheet.
            lL.setOnClickListener(v -> {
                ShareBankCardManageActivity.startMe(context);
                finalDialog.dismiss();
            });
            // A card tap reports that card's icon, bank name and card number, read from the
            // adapter's data by position at click time. The sheet is dismissed only when a
            // listener is set; without one, a tap does nothing.
            bankAdapter.setOnItemClickListener((adapter, view, position) -> {
                if (listener != null){
                    listener.onSelect(bankAdapter.getData().get(position).getBankIcon(),bankAdapter.getData().get(position).getBankName(),bankAdapter.getData().get(position).getBankCardNumber());
                    finalDialog.dismiss();
                }
            });
            return dialog;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Read-only detail sheet for one reward or punishment record. The built-in buttons are hidden,
     * so the cancel view in the layout is the only close action wired here.
     */
    public static BaseBottomSheetDialog getRewardPunishments(final Context context,AchievementRP.UserRewardPunishmentRecordListBean bean) {
        View content = LayoutInflater.from(context).inflate(R.layout.widget_dialog_reward_punishments, null, false);
        MyTextView title=content.findViewById(R.id.tv_title);
        MyTextView state=content.findViewById(R.id.tv_state);
        TextView reason=content.findViewById(R.id.tv_reason);
        TextView riceCoin=content.findViewById(R.id.tv_rice_coin);
        TextView integral=content.findViewById(R.id.tv_integral);
        TextView rmb=content.findViewById(R.id.tv_rmb);
        NiceImageView head=content.findViewById(R.id.iv_head);
        TextView name=content.findViewById(R.id.tv_name);
        TextView time=content.findViewById(R.id.tv_time);
        TextView cancel=content.findViewById(R.id.btn_cancel);
        BaseBottomSheetDialog dialog = new BaseBottomSheetDialog(context,true);
        dialog.hideBt();
        dialog.setView(content);
        cancel.setOnClickListener(v -> dialog.dismiss());
        title.setText(bean.getEventName());
        // Type 1 is treated as a reward: the state view is selected and labelled "奖励". Every other
        // type value is shown as "惩罚" with the view unselected.
        state.setSelected(bean.getType()==1);
        state.setText(bean.getType()==1?"奖励" : "惩罚");
        reason.setText("原因：" + bean.getRemark());
        // Html.fromHtml renders each amount in a fixed font colour after its plain label. The text
        // "+amount" is built the same way for rice coins, points and money.
        riceCoin.setText(Html.fromHtml("米币" + "<font color='#2E99A4'>+" + bean.getRiceCoin() + "</font>"));
        integral.setText(Html.fromHtml("积分" + "<font color='#2E99A4'>+" + bean.getIntegration() + "</font>"));
        rmb.setText(Html.fromHtml("人民币" + "<font color='#2E99A4'>+" + bean.getMoney() + "</font>"));
        // The receiver's avatar is loaded into the rounded image view through GlideUtil as a
        // circle.
        GlideUtil.showCircleImg(bean.getReceiverHead(),head);
        name.setText("接收人：" + bean.getReceiverName());
        time.setText(bean.getCreateTime());
        return dialog;
    }
    /**
     * Date wheel down to minutes (type 2) with one-minute steps and an end bound ten years ahead.
     * The same "yyyy-MM-dd HH:mm" pattern is used to parse the preselected time and to format the
     * result, so values round-trip unchanged. When no time is given, the wheel starts at the
     * current moment.
     */
    public static BaseBottomSheetDialog getTimePickerWithOutSec(final Context context, final OnGetResultListener listener,String selectedTime) {
        try {
            final DateTimePickerView timePickerView = new DateTimePickerView(context);
            timePickerView.setType(2);
            Calendar max = Calendar.getInstance();
            // The end bound is the current moment with its year raised by ten. If the dialog is
            // opened in year N, the latest selectable value is the same month, day and time in
            // year N+10.
            max.set(Calendar.YEAR, max.get(Calendar.YEAR) + 10);
            timePickerView.setEndDate(max);
            timePickerView.setMinutesInterval(1);
            if (!TextUtils.isEmpty(selectedTime)){
                timePickerView.setSelectedDate(TimeUtils.getCalendarFromString(selectedTime,"yyyy-MM-dd HH:mm"));
            }else {
                timePickerView.setSelectedDate(Calendar.getInstance());
            }

            return new BaseBottomSheetDialog(context, true)
                    .setView(timePickerView)
                    .setOnConfirmListener(() -> {
                        Calendar date = timePickerView.getSelectedDate();
                        if (listener != null) {
                            listener.onGetSuccess(TimeUtils.getStringFromTime(date, "yyyy-MM-dd HH:mm"));
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same as the previous builder, but the start bound is the current moment, so earlier times
     * cannot be selected. When selectedTime is empty, no date is preselected and the picker keeps
     * its own starting position.
     */
    public static BaseBottomSheetDialog getTimePickerWithOutSec2(final Context context, final OnGetResultListener listener,String selectedTime) {
        try {
            final DateTimePickerView timePickerView = new DateTimePickerView(context);
            timePickerView.setType(2);
            Calendar max = Calendar.getInstance();
            max.set(Calendar.YEAR, max.get(Calendar.YEAR) + 10);
            timePickerView.setEndDate(max);
            timePickerView.setStartDate(Calendar.getInstance());
            timePickerView.setMinutesInterval(1);
            timePickerView.setMinutesInterval(1);
            if (!TextUtils.isEmpty(selectedTime)){
                timePickerView.setSelectedDate(TimeUtils.getCalendarFromString(selectedTime,"yyyy-MM-dd HH:mm"));
            }

            return new BaseBottomSheetDialog(context, true)
                    .setView(timePickerView)
                    .setOnConfirmListener(() -> {
                        Calendar date = timePickerView.getSelectedDate();
                        if (listener != null) {
                            listener.onGetSuccess(TimeUtils.getStringFromTime(date, "yyyy-MM-dd HH:mm"));
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Generic wheel over any PickerItem list. Returns null for a null or empty list; confirm
     * reports the selected item's value and text.
     */
    public static <T extends PickerItem> BaseBottomSheetDialog getSinglePicker(final Context context, final List<T> list, final OnSingleSelectListener listener) {
        if (list == null || list.size() == 0) {
            return null;
        }
        final PickerView pickerView = new PickerView(context);
        pickerView.setAdapter(new PickerView.Adapter<PickerItem>() {
            @Override
            public int getItemCount() {
                return list.size();
            }

            @Override
            public PickerItem getItem(int position) {
                return list.get(position);
            }
        });

        return new BaseBottomSheetDialog(context, true)
                .setView(pickerView)
                .setOnConfirmListener(() -> {
                    int position = pickerView.getSelectedItemPosition();
                    if (listener != null && list.size() > 0) {
                        listener.onSelect(list.get(position).getValue(), list.get(position).getText());
                    }
                });
    }
    /**
     * Same as the overload above, but OnSelectListener also receives the selected position as a
     * third argument.
     */
    public static <T extends PickerItem> BaseBottomSheetDialog getSinglePicker(final Context context, final List<T> list, final OnSelectListener listener) {
        if (list == null || list.size() == 0) {
            return null;
        }
        final PickerView pickerView = new PickerView(context);
        pickerView.setAdapter(new PickerView.Adapter<PickerItem>() {
            @Override
            public int getItemCount() {
                return list.size();
            }

            @Override
            public PickerItem getItem(int position) {
                return list.get(position);
            }
        });

        return new BaseBottomSheetDialog(context, true)
                .setView(pickerView)
                .setOnConfirmListener(() -> {
                    int position = pickerView.getSelectedItemPosition();
                    if (listener != null && list.size() > 0) {
                        listener.onSelect(list.get(position).getValue(), list.get(position).getText(),position);
                    }
                });
    }

    /**
     * Wheel over a preset list chosen by label through getItemList. Returns null when the label is
     * empty or unknown, because getItemList then gives null. If slectedText matches an item's
     * display text, that item is preselected; a non-matching text selects position 0.
     */
    public static BaseBottomSheetDialog getSinglePicker(final Context context, String itemType, String slectedText, final OnSingleSelectListener listener) {
        PickerView pickerView = new PickerView(context);
        final List<? extends PickerItem> items = getItemList(itemType);

        if (items == null || items.size() == 0) {
            return null;
        }

        // The items are handed to the wheel with a callback that does nothing. The adapter set
        // right after serves the same list, and it is that adapter the confirm callback indexes
        // against.
        pickerView.setItems(items, pickerItem -> {

        });

        pickerView.setAdapter(new PickerView.Adapter<PickerItem>() {
            @Override
            public int getItemCount() {
                return items.size();
            }

            @Override
            public PickerItem getItem(int position) {
                return items.get(position);
            }
        });
        if (!TextUtils.isEmpty(slectedText)){
            // findPosition matches on display text, not value, and falls back to the first entry.
            pickerView.setSelectedItemPosition(findPosition(items,slectedText));
        }
        return new BaseBottomSheetDialog(context, true)
                .setView(pickerView)
                .setOnConfirmListener(() -> {
                    int position = pickerView.getSelectedItemPosition();
                    if (listener != null && items.size() > 0) {
                        listener.onSelect(items.get(position).getValue(), items.get(position).getText());
                    }
                });
    }

    /**
     * Generic wheel that preselects by item value rather than text. The year builders below route
     * through this overload, so their selectedYear must be the bare number used as the value.
     */
    public static <T extends PickerItem> BaseBottomSheetDialog getSinglePicker(final Context context, final List<T> list, String selectedValue, final OnSingleSelectListener listener) {
        if (list == null || list.size() == 0) {
            return null;
        }
        final PickerView pickerView = new PickerView(context);
        pickerView.setAdapter(new PickerView.Adapter<PickerItem>() {
            @Override
            public int getItemCount() {
                return list.size();
            }

            @Override
            public PickerItem getItem(int position) {
                return list.get(position);
            }
        });
        if (!TextUtils.isEmpty(selectedValue)){
            pickerView.setSelectedItemPosition(findPositionByValue(list, selectedValue));
        }

        return new BaseBottomSheetDialog(context, true)
                .setView(pickerView)
                .setOnConfirmListener(() -> {
                    int position = pickerView.getSelectedItemPosition();
                    if (listener != null && list.size() > 0) {
                        listener.onSelect(list.get(position).getValue(), list.get(position).getText());
                    }
                });
    }

    /**
     * Linear scan that returns the first index whose value equals the given string; duplicate
     * values resolve to the earliest one. A missing value gives 0, so the wheel shows the first
     * entry. Example: values "N", "N-1", "N-2" searched for "N-1" return 1.
     */
    private static int findPositionByValue(List<? extends PickerItem> list, String value) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getValue().equals(value)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Opens the house-type wheels with nothing preselected.
     */
    public static BaseBottomSheetDialog getHouseTypePicker(Context context, final OnSelectedHouseTypeListener listener) {
        return getHouseTypePicker(context, listener, null);
    }


    /**
     * Six side-by-side wheels for a house layout: rooms 1 to 9, and 0 to 9 for halls, kitchens,
     * bathrooms, terraces and balconies. Confirm reports each count as a digit string, plus a
     * summary text built by getDoorModel from the six labels.
     */
    public static BaseBottomSheetDialog getHouseTypePicker(final Context context, final OnSelectedHouseTypeListener listener, HomeBean houseBean) {
        List<PickerItemBean> roomNumList = new ArrayList<>();
        List<PickerItemBean> parlorNumList = new ArrayList<>();
        List<PickerItemBean> kitchenNumList = new ArrayList<>();
        List<PickerItemBean> toiletNumList = new ArrayList<>();
        List<PickerItemBean> houseModelList = new ArrayList<>();
        List<PickerItemBean> floorList = new ArrayList<>();

        // The loop runs i from 0 to 9, giving ten entries per list except rooms, which skips 0 and
        // has nine.
        for (int i = 0; i < 10; i++) {

            // 室的数量从1开始，其余从0开始
            if (i != 0) {
                roomNumList.add(new PickerItemBean(i + "室", "" + i));
            }
            parlorNumList.add(new PickerItemBean(i + "厅", "" + i));
            kitchenNumList.add(new PickerItemBean(i + "厨", "" + i));
            toiletNumList.add(new PickerItemBean(i + "卫", "" + i));
            houseModelList.add(new PickerItemBean(i + "露台", "" + i));
            floorList.add(new PickerItemBean(i + "阳台", "" + i));
        }

        final PickerView pickerView = new PickerView(context);
        pickerView.setItems(roomNumList, null);
        final PickerView pickerView2 = new PickerView(context);
        pickerView2.setItems(parlorNumList, null);
        final PickerView pickerView3 = new PickerView(context);
        pickerView3.setItems(kitchenNumList, null);
        final PickerView pickerView4 = new PickerView(context);
        pickerView4.setItems(toiletNumList, null);
        final PickerView pickerView5 = new PickerView(context);
        pickerView5.setItems(houseModelList, null);
        final PickerView pickerView6 = new PickerView(context);
        pickerView6.setItems(floorList, null);

        if (houseBean != null) {
            // Rooms start at 1, so the wheel position is the count minus one: roomNum 3 gives
            // position 2, showing "3室". The other lists start at 0, so their counts are used as
            // positions directly.
            pickerView.setSelectedItemPosition(houseBean.getRoomNum() - 1);
            pickerView2.setSelectedItemPosition(houseBean.getHallNum());
            pickerView3.setSelectedItemPosition(houseBean.getKitchenNum());
            pickerView4.setSelectedItemPosition(houseBean.getBathroomNum());
            pickerView5.setSelectedItemPosition(houseBean.getTerraceNum());
            pickerView6.setSelectedItemPosition(houseBean.getBalconyNum());

        }

        // The group places the wheels in the order they are settled, which fixes the column order
        // to match the listener's argument order.
        PickerViewGroup mPickerGroup = new PickerViewGroup(context);

        mPickerGroup.settlePickerView(pickerView, true);
        mPickerGroup.settlePickerView(pickerView2, true);
        mPickerGroup.settlePickerView(pickerView3, true);
        mPickerGroup.settlePickerView(pickerView4, true);
        mPickerGroup.settlePickerView(pickerView5, true);
        mPickerGroup.settlePickerView(pickerView6, true);

        return new BaseBottomSheetDialog(context, true)
                .setView(mPickerGroup)
                .setOnConfirmListener(() -> {
                    if (listener != null) {

                        listener.onSelected(
                                roomNumList.get(pickerView.getSelectedItemPosition()).getValue(),
                                parlorNumList.get(pickerView2.getSelectedItemPosition()).getValue(),
                                kitchenNumList.get(pickerView3.getSelectedItemPosition()).getValue(),
                                toiletNumList.get(pickerView4.getSelectedItemPosition()).getValue(),
                                houseModelList.get(pickerView5.getSelectedItemPosition()).getValue(),
                                floorList.get(pickerView6.getSelectedItemPosition()).getValue(),
                                getDoorModel(
                                        roomNumList.get(pickerView.getSelectedItemPosition()).getText(),
                                        parlorNumList.get(pickerView2.getSelectedItemPosition()).getText(),
                                        kitchenNumList.get(pickerView3.getSelectedItemPosition()).getText(),
                                        toiletNumList.get(pickerView4.getSelectedItemPosition()).getText(),
                                        houseModelList.get(pickerView5.getSelectedItemPosition()).getText(),
                                        floorList.get(pickerView6.getSelectedItemPosition()).getText()
                                ));
                    }
                });
    }

    /**
     * Concatenates the labels, dropping any that contain the digit 0. Example:
     * "3室","2厅","1厨","1卫","0露台","1阳台" give "3室2厅1厨1卫1阳台". The labels passed here only go up to 9,
     * so only zero counts are dropped.
     */
    private static String getDoorModel(String... args) {

        StringBuilder stringBuilder = new StringBuilder();
        for (String part : args) {
            if (!part.contains("0")) {
                stringBuilder.append(part);
            }
        }

        return stringBuilder.toString();
    }


    /**
     * Single wheel over a copy of the caller's list. Confirm reports text first and value second,
     * the reverse of the other pickers' order. Because the copy is made here, later changes to the
     * caller's list do not move items under the wheel's positions.
     */
    public static BaseBottomSheetDialog getStartPicker(final Context context, final List<PickerItemBean> houseModelList, final OnSelectefStarListener listener) {
        final List<PickerItemBean> list = new ArrayList<>(houseModelList);

        final PickerView pickerView = new PickerView(context);
        pickerView.setItems(list, null);

        PickerViewGroup mPickerGroup = new PickerViewGroup(context);
        mPickerGroup.settlePickerView(pickerView, true);

        return new BaseBottomSheetDialog(context)
                .setView(mPickerGroup)
                .setOnConfirmListener(() -> {
                    if (listener != null) {

                        listener.onSelected(
                                list.get(pickerView.getSelectedItemPosition()).getText(),
                                list.get(pickerView.getSelectedItemPosition()).getValue());
                    }
                });
    }


    /**
     * Same fallback rules as findPositionByValue, but compares each item's display text.
     */
    private static int findPosition(List<? extends PickerItem> list, String value) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getText().equals(value)) {
                return i;
            }
        }
        return 0;
    }


    /**
     * Three-level area wheel loaded from Divisions.get. Confirm walks two parents up from the
     * selected division to report the province, city and district names, in that order.
     */
    public static BaseBottomSheetDialog getAreaPicker(final Context context, final OnAreaSelectedListener listener) {
        final List<DivisionModel> divisions = Divisions.get(context);
        DivisionPickerView pickerView = new DivisionPickerView(context);
        pickerView.setDivisions(divisions);

        return new BaseBottomSheetDialog(context)
                .setView(pickerView)
                .setOnConfirmListener(() -> {
                    final Division selectedDivision = pickerView.getSelectedDivision();

                    if (listener != null) {
                        listener.onSelect(selectedDivision.getParent().getParent().getName(),
                                selectedDivision.getParent().getName(),
                                selectedDivision.getName());
                    }
                });
    }

    /**
     * Area wheel variant with 50 dp rows on all three levels and an optional preselection by the
     * bean's province, city and area names. Unlike the overload above, it reports from the dismiss
     * listener and not from confirm.
     */
    public static BaseBottomSheetDialog getAreaPicker(final Context context, final OnAreaSelectedListener listener, CommonFormBean.AreaBean areaBean) {
        final List<DivisionModel> divisions = Divisions.get(context);
        DivisionPickerView pickerView = new DivisionPickerView(context);
        pickerView.setDivisions(divisions);
        // Utils.dp2px converts the 50 dp row height to pixels for this context's screen density.
        pickerView.getProvincePicker().setItemHeight(Utils.dp2px(context, 50));
        pickerView.getCityPicker().setItemHeight(Utils.dp2px(context, 50));
        pickerView.getDivisionPicker().setItemHeight(Utils.dp2px(context, 50));
        if (areaBean != null){
            pickerView.setAreas(areaBean.getProvince(),areaBean.getCity(),areaBean.getArea());
        }

        BaseBottomSheetDialog dialog = new BaseBottomSheetDialog(context, true)
                .setView(pickerView);
        // Because reporting happens on dismiss, every way the sheet closes delivers the current
        // selection to the listener, whether through confirm, cancel or back.
        dialog.setOnDismissListener((dialogInterface) -> {
            final Division selectedDivision = pickerView.getSelectedDivision();
            if (listener != null) {
                listener.onSelect(selectedDivision.getParent().getParent().getName(),
                        selectedDivision.getParent().getName(),
                        selectedDivision.getName());
            }
        });
        return dialog;
    }
    /**
     * Date-time wheel of the default type with an end bound ten years ahead. It passes null as the
     * pattern both when parsing selectedTime and when formatting the result, leaving the pattern
     * choice to TimeUtils.
     */
    public static BaseBottomSheetDialog getTimePicker(final Context context, final OnGetResultListener listener,String selectedTime) {
        try {
            final DateTimePickerView timePickerView = new DateTimePickerView(context);
            Calendar max = Calendar.getInstance();
            max.set(Calendar.YEAR, max.get(Calendar.YEAR) + 10);
            timePickerView.setEndDate(max);
            if (!TextUtils.isEmpty(selectedTime)){
                timePickerView.setSelectedDate(TimeUtils.getCalendarFromString(selectedTime,null));
            }

            return new BaseBottomSheetDialog(context, true)
                    .setView(timePickerView)
                    .setOnConfirmListener(() -> {
                        Calendar date = timePickerView.getSelectedDate();
                        if (listener != null) {
                            listener.onGetSuccess(TimeUtils.getStringFromTime(date, null));
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Date-time wheel limited to the range from now to ten years ahead, with no preselection. It
     * uses the dialog constructor without the boolean flag that most other builders pass.
     */
    public static BaseBottomSheetDialog getTimePicker(final Context context, final OnGetResultListener listener) {
        try {
            final DateTimePickerView timePickerView = new DateTimePickerView(context);
            Calendar max = Calendar.getInstance();
            max.set(Calendar.YEAR, max.get(Calendar.YEAR) + 10);
            timePickerView.setEndDate(max);
            timePickerView.setStartDate(Calendar.getInstance());


            return new BaseBottomSheetDialog(context)
                    .setView(timePickerView)
                    .setOnConfirmListener(() -> {
                        Calendar date = timePickerView.getSelectedDate();
                        if (listener != null) {
                            listener.onGetSuccess(TimeUtils.getStringFromTime(date, null));
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Start/end sheet in which two text fields share one date-time wheel. The field marked
     * selected is the one the wheel edits, and confirm checks the pair before reporting. Returns
     * null if anything in building throws.
     */
    public static BaseBottomSheetDialog getPeriodTimePicker(final Context context, final OnSingleSelectListener listener, final String startTime, final String endTime) {
        try {
            View content = LayoutInflater.from(context).inflate(R.layout.widget_dialog_period_time, null, false);
            TextView tvStartTime = content.findViewById(R.id.tv_start_time);
            TextView tvEndTime = content.findViewById(R.id.tv_end_time);
            FrameLayout fl = content.findViewById(R.id.fl_picker_container);

            // The start field begins as the active one, and the wheel is positioned on startTime
            // to match it.
            tvStartTime.setSelected(true);
            tvEndTime.setSelected(false);

            tvStartTime.setText(startTime);
            tvEndTime.setText(endTime);

            final DateTimePickerView timePickerView = new DateTimePickerView(context);

            Calendar max = Calendar.getInstance();
            max.set(Calendar.YEAR, max.get(Calendar.YEAR) + 10);
            timePickerView.setEndDate(max);
            if (!TextUtils.isEmpty(startTime)){
                timePickerView.setSelectedDate(TimeUtils.getCalendarFromString(startTime,null));
            }
            // Tapping the already active field does nothing. Otherwise the active field switches
            // and the wheel jumps to that field's current text, so the wheel always shows the
            // value of the field it edits.
            tvStartTime.setOnClickListener(v -> {
                if (tvStartTime.isSelected()) {
                    return;
                }
                tvStartTime.setSelected(true);
                tvEndTime.setSelected(false);
                if (!TextUtils.isEmpty(tvStartTime.getText().toString())) {
                    timePickerView.setSelectedDate(TimeUtils.getCalendarFromString(tvStartTime.getText().toString(),null));
                }
            });

            tvEndTime.setOnClickListener(v -> {
                if (tvEndTime.isSelected()) {
                    return;
                }
                tvStartTime.setSelected(false);
                tvEndTime.setSelected(true);
                if (!TextUtils.isEmpty(tvEndTime.getText().toString())) {
                    timePickerView.setSelectedDate(TimeUtils.getCalendarFromString(tvEndTime.getText().toString(),null));
                }
            });

            // Every wheel change rewrites only the active field, formatted with the same null
            // pattern used for parsing.
            timePickerView.setOnSelectedDateChangedListener(calendar -> {

                TextView selectedTextView = tvStartTime.isSelected() ? tvStartTime : tvEndTime;

                selectedTextView.setText(TimeUtils.getStringFromTime(calendar,null));

            });

            // The wheel is created in code and placed into the layout's container, below the two
            // fields.
            fl.addView(timePickerView);

            BaseBottomSheetDialog dialog= new BaseBottomSheetDialog(context, true);
            dialog.setView(content);
            // Confirm refuses an empty start or end, and a start later than the end (compareDate
            // returning 1), showing a toast in each case. Dismiss is called only after a valid
            // pair has been reported, so the sheet stays open while the input is rejected.
            dialog.setOnConfirmListener(() -> {
                if (tvStartTime.getText().toString().isEmpty()||tvEndTime.getText().toString().isEmpty()){
                    ToastUtil.showShortToast("请先选择开始时间与结束时间");
                    return;
                }
                if (TimeUtils.compareDate(tvStartTime.getText().toString(),tvEndTime.getText().toString())==1){
                    ToastUtil.showShortToast("开始时间不能大于结束时间");
                    return;
                }

                if (listener!=null){
                    listener.onSelect(tvStartTime.getText().toString(),tvEndTime.getText().toString());
                }
                dialog.dismiss();
            },false);
            return dialog;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same two-field range sheet, limited to hours and minutes: type 1, date columns hidden, and
     * every parse and format uses "HH:mm".
     */
    public static BaseBottomSheetDialog getPeriodDatePicker(final Context context, final OnSingleSelectListener listener, final String startTime, final String endTime) {
        try {
            View content = LayoutInflater.from(context).inflate(R.layout.widget_dialog_period_time, null, false);
            TextView tvStartTime = content.findViewById(R.id.tv_start_time);
            TextView tvEndTime = content.findViewById(R.id.tv_end_time);
            FrameLayout fl = content.findViewById(R.id.fl_picker_container);

            tvStartTime.setSelected(true);
            tvEndTime.setSelected(false);

            tvStartTime.setText(startTime);
            tvEndTime.setText(endTime);

            final DateTimePickerView timePickerView = new DateTimePickerView(context);
            timePickerView.setType(1);
            // Hiding the date part leaves only the hour and minute columns visible. The ten-year
            // end bound below still applies to the hidden date.
            timePickerView.getDatePickerView().setVisibility(View.GONE);

            Calendar max = Calendar.getInstance();
            max.set(Calendar.YEAR, max.get(Calendar.YEAR) + 10);
            timePickerView.setEndDate(max);
            if (!TextUtils.isEmpty(startTime)){
                timePickerView.setSelectedDate(TimeUtils.getCalendarFromString(startTime,"HH:mm"));
            }
            tvStartTime.setOnClickListener(v -> {
                if (tvStartTime.isSelected()) {
                    return;
                }
                tvStartTime.setSelected(true);
                tvEndTime.setSelected(false);
                if (!TextUtils.isEmpty(tvStartTime.getText().toString())) {
                    timePickerView.setSelectedDate(TimeUtils.getCalendarFromString(tvStartTime.getText().toString(),"HH:mm"));
                }
            });

            tvEndTime.setOnClickListener(v -> {
                if (tvEndTime.isSelected()) {
                    return;
                }
                tvStartTime.setSelected(false);
                tvEndTime.setSelected(true);
                if (!TextUtils.isEmpty(tvEndTime.getText().toString())) {
                    timePickerView.setSelectedDate(TimeUtils.getCalendarFromString(tvEndTime.getText().toString(),"HH:mm"));
                }
            });

            // As in the date-time version, each wheel change goes only to the active field, here
            // as an "HH:mm" string.
            timePickerView.setOnSelectedDateChangedListener(calendar -> {

                TextView selectedTextView = tvStartTime.isSelected() ? tvStartTime : tvEndTime;

                selectedTextView.setText(TimeUtils.getStringFromTime(calendar,"HH:mm"));

            });

            fl.addView(timePickerView);

            BaseBottomSheetDialog dialog= new BaseBottomSheetDialog(context, true);
            dialog.setView(content);
            dialog.setOnConfirmListener(() -> {
                if (tvStartTime.getText().toString().isEmpty()||tvEndTime.getText().toString().isEmpty()){
                    ToastUtil.showShortToast("请先选择开始时间与结束时间");
                    return;
                }
                // compareDate receives two "HH:mm" strings; a result of 1 means the start is later
                // than the end, and confirm is blocked. Example: start "18:00", end "09:00".
                if (TimeUtils.compareDate(tvStartTime.getText().toString(),tvEndTime.getText().toString())==1){
                    ToastUtil.showShortToast("开始时间不能大于结束时间");
                    return;
                }

                if (listener!=null){
                    listener.onSelect(tvStartTime.getText().toString(),tvEndTime.getText().toString());
                }
                dialog.dismiss();
            },false);
            return dialog;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Date-time wheel down to minutes with one-minute steps, using "yyyy-MM-dd HH:mm:ss" for
     * parsing and output, so the string carries seconds. With no selectedTime, the picker keeps
     * its default position.
     */
    public static BaseBottomSheetDialog getTimePickerAll(final Context context, final OnGetResultListener listener,String selectedTime) {
        try {
            final DateTimePickerView timePickerView = new DateTimePickerView(context);
            timePickerView.setType(2);
            Calendar max = Calendar.getInstance();
            max.set(Calendar.YEAR, max.get(Calendar.YEAR) + 10);
            timePickerView.setEndDate(max);
            timePickerView.setMinutesInterval(1);
            if (!TextUtils.isEmpty(selectedTime)){
                timePickerView.setSelectedDate(TimeUtils.getCalendarFromString(selectedTime,"yyyy-MM-dd HH:mm:ss"));
            }

            return new BaseBottomSheetDialog(context, true)
                    .setView(timePickerView)
                    .setOnConfirmListener(() -> {
                        Calendar date = timePickerView.getSelectedDate();
                        if (listener != null) {
                            listener.onGetSuccess(TimeUtils.getStringFromTime(date, "yyyy-MM-dd HH:mm:ss"));
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Year list from the current year back fifty years, newest first: 51 entries, each with text
     * "N年" and value "N". selectedYear is matched against the value, so it must be the bare
     * number.
     */
    public static BaseBottomSheetDialog getYearPicker(final Context context, final OnSingleSelectListener listener, String selectedYear) {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        List<PickerItemBean> yearList = new ArrayList<>();
        // The loop bound is inclusive: i from 0 to 50 gives years N down to N-50.
        for (int i = 0; i <= 50; i++) {
            int timeYear = year - i;
            yearList.add(new PickerItemBean(timeYear + "年", "" + timeYear));
        }
        return getSinglePicker(context, yearList, selectedYear, listener);
    }

    /**
     * Twenty years in ascending order, from ten years before the current year up to nine years
     * after it. The upper bound is exclusive, so year N+10 is not included.
     */
    public static BaseBottomSheetDialog getYearTenPicker(final Context context, final OnSingleSelectListener listener, String selectedYear) {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        List<PickerItemBean> yearList = new ArrayList<>();
        for (int i = year - 10; i < year + 10; i++) {
            yearList.add(new PickerItemBean(i + "年", "" + i));
        }
        return getSinglePicker(context, yearList, selectedYear, listener);
    }
    /**
     * Wraps each given year string as text "value年" with the raw string as value, then preselects
     * by value. An empty list makes getSinglePicker return null.
     */
    public static BaseBottomSheetDialog getYearDataicker(final Context context, final  List<String> years , final OnSingleSelectListener listener, String selectedYear) {
        List<PickerItemBean> yearList = new ArrayList<>();
        for (int i = 0; i < (years.size()); i++) {
            yearList.add(new PickerItemBean(years.get(i) + "年", "" + years.get(i)));
        }
        return getSinglePicker(context, yearList, selectedYear, listener);
    }


    /**
     * Year and month wheel whose latest selectable month is the current one, with the day column
     * hidden. It parses and formats with "yyyy-MM", and preselects the current month when no time
     * is given.
     */
    public static BaseBottomSheetDialog getYearMouthPicker(final Context context, final OnGetResultListener listener,String selectedTime) {
        try {
            final DateTimePickerView timePickerView = new DateTimePickerView(context);
            timePickerView.setEndDate(Calendar.getInstance());
            timePickerView.getDayPickerView().setVisibility(View.GONE);
            if (!TextUtils.isEmpty(selectedTime)){
                timePickerView.setSelectedDate(TimeUtils.getCalendarFromString(selectedTime,"yyyy-MM"));
            }else {
                timePickerView.setSelectedDate(Calendar.getInstance());
            }

            return new BaseBottomSheetDialog(context, true)
                    .setView(timePickerView)
                    .setOnConfirmListener(() -> {
                        Calendar date = timePickerView.getSelectedDate();
                        if (listener != null) {
                            listener.onGetSuccess(TimeUtils.getStringFromTime(date, "yyyy-MM"));
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Hour and minute wheel (type 1) with the date part hidden and one-minute steps. No start or
     * end bound is set. It parses and formats with "HH:mm" and defaults to the current time.
     */
    public static BaseBottomSheetDialog getHourMinutePicker(final Context context, final OnGetResultListener listener,String selectedTime) {
        try {
            final DateTimePickerView timePickerView = new DateTimePickerView(context);
            timePickerView.setType(1);
            timePickerView.getDatePickerView().setVisibility(View.GONE);
            timePickerView.setMinutesInterval(1);
            if (!TextUtils.isEmpty(selectedTime)){
                timePickerView.setSelectedDate(TimeUtils.getCalendarFromString(selectedTime,"HH:mm"));
            }else {
                timePickerView.setSelectedDate(Calendar.getInstance());
            }

            return new BaseBottomSheetDialog(context, true)
                    .setView(timePickerView)
                    .setOnConfirmListener(() -> {
                        Calendar date = timePickerView.getSelectedDate();
                        if (listener != null) {
                            listener.onGetSuccess(TimeUtils.getStringFromTime(date, "HH:mm"));
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Type 2 wheel whose end bound comes from the caller. It parses selectedTime with the null
     * pattern but always formats the result with "yyyy-MM-dd HH:mm:ss". This is the only time
     * builder in the list that has no try/catch.
     */
    public static BaseBottomSheetDialog getTimePicker(final Context context, final OnGetResultListener listener,String selectedTime, Calendar max) {
        final DateTimePickerView timePickerView = new DateTimePickerView(context);
        timePickerView.setType(2);
        timePickerView.setEndDate(max);

        if (!TextUtils.isEmpty(selectedTime)){
            timePickerView.setSelectedDate(TimeUtils.getCalendarFromString(selectedTime,null));
        }

        return new BaseBottomSheetDialog(context, true)
                .setView(timePickerView)
                .setOnConfirmListener(() -> {
                    Calendar date = timePickerView.getSelectedDate();
                    if (listener != null) {
                        listener.onGetSuccess(TimeUtils.getStringFromTime(date, "yyyy-MM-dd HH:mm:ss"));
                    }
                });
    }

    /**
     * Maps a label to a preset list from CustomDataHelper. Labels are checked in order and the
     * first matching branch wins. An empty or unrecognised label yields null, which makes
     * getSinglePicker return null.
     */
    private static List<? extends PickerItem> getItemList(final String itemType) {
        List<? extends PickerItem> temp = null;

        if (TextUtils.isEmpty(itemType)) {
            return temp;
        }

        if ("所属银行".equals(itemType)) {
            temp = CustomDataHelper.getBankList();
        } else if ("装修风格".equals(itemType)) {
            temp = CustomDataHelper.getStyleList();
        } else if ("公司类别".equals(itemType)) {
            temp = CustomDataHelper.getCompanyClassify();
        } else if (itemType.contains("性别")) {
            temp = CustomDataHelper.getSex();
        } else if ("是否可回收".equals(itemType)) {
            temp = CustomDataHelper.getIsRecycle();
        } else if ("事件类型".equals(itemType)) {
            temp = CustomDataHelper.getEventTypeList();
        } else if ("任务领取人".equals(itemType)) {
            temp = CustomDataHelper.getRecipientList();
        } else if ("关系".equals(itemType)) {
            temp = CustomDataHelper.getRelationList();
        } else if ("师徒周期".equals(itemType)) {
            temp = CustomDataHelper.getScycleList();
        } else if ("未收到货原因".equals(itemType)) {
            temp = CustomDataHelper.getNotReceivedReason();
        } else if ("问题描述".equals(itemType)) {
            temp = CustomDataHelper.getInstallAbnormalReason();
        }else if (TextUtils.equals(itemType, "货源来源")) {
            temp = CustomDataHelper.getGoodsSource();
        }
        return temp;
    }

    /**
     * Builds a new two-entry list on every call, so callers may change it freely.
     */
    public static List<RecipientBean> getRecipientList() {
        List<RecipientBean> list = new ArrayList<>();

        list.add(new RecipientBean("内部员工"));
        list.add(new RecipientBean("共享员工"));

        return list;
    }

    /**
     * Builds a new list of thirteen source labels on every call. Each entry is created with text
     * only, through the one-argument PickerItemBean constructor.
     */
    public static List<PickerItemBean> getSourceList() {
        List<PickerItemBean> list = new ArrayList<>();

        list.add(new PickerItemBean("客户介绍"));
        list.add(new PickerItemBean("朋友介绍"));
        list.add(new PickerItemBean("上门拜访"));
        list.add(new PickerItemBean("小区营销"));
        list.add(new PickerItemBean("电话咨询"));
        list.add(new PickerItemBean("电销客户"));
        list.add(new PickerItemBean("网销客户"));
        list.add(new PickerItemBean("展会活动"));
        list.add(new PickerItemBean("微信推广"));
        list.add(new PickerItemBean("快手推广"));
        list.add(new PickerItemBean("百度推广"));
        list.add(new PickerItemBean("今日头条"));
        list.add(new PickerItemBean("抖音推广"));

        return list;
    }
    /**
     * Monthly schedule wheels: day of month 1 to 31, hour 0 to 23, and minute and second 0 to 59.
     * Confirm reports the four numeric values and a combined label.
     */
    public static BaseBottomSheetDialog getCycle(final Context context, final OnSelectedCycle listener){

        List<PickerItemBean> dayList= new ArrayList<>();
        List<PickerItemBean> hourList= new ArrayList<>();
        List<PickerItemBean> minuteList= new ArrayList<>();
        List<PickerItemBean> secondList= new ArrayList<>();
        // The upper bound 32 is exclusive, giving exactly 31 days labelled "每月i号". All 31 days are
        // offered whatever the month.
        for (int i = 1; i < 32; i++) {
            dayList.add(new PickerItemBean("每月"+i+"号",""+i));
        }
        for (int i = 0; i < 24; i++) {
            String val = "";
            // Only the label is zero-padded below 10; the value stays unpadded. Hour 8 gives label
            // "08点" and value "8". Minutes and seconds below follow the same rule.
            if (i<10) {
                val = "0" + i + "点";
            }else {
                val = i + "点";
            }
            hourList.add(new PickerItemBean(val,""+i));
        }
        for (int i = 0; i < 60; i++) {
            String val = "";
            if (i<10) {
                val = "0" + i + "分";
            }else {
                val = i + "分";
            }
            minuteList.add(new PickerItemBean(val,""+i));
        }
        for (int i = 0; i < 60; i++) {
            String val = "";
            if (i<10) {
                val = "0" + i + "秒";
            }else {
                val = i + "秒";
            }
            secondList.add(new PickerItemBean(val,""+i));
        }
        final PickerView day = new PickerView(context);
        day.setItems(dayList, null);

        final PickerView hour= new PickerView(context);
        hour.setItems(hourList, null);

        final PickerView minute= new PickerView(context);
        minute.setItems(minuteList, null);

        final PickerView second= new PickerView(context);
        second.setItems(secondList, null);

        PickerViewGroup mPickerGroup = new PickerViewGroup(context);

        mPickerGroup.settlePickerView(day, true);
        mPickerGroup.settlePickerView(hour, true);
        mPickerGroup.settlePickerView(minute, true);
        mPickerGroup.settlePickerView(second, true);

        return new BaseBottomSheetDialog(context, true)
                .setView(mPickerGroup)
                .setOnConfirmListener(() -> {
                    if (listener != null) {
                        // Example: day 5, hour 8, minute 30, second 0 give the values "5", "8",
                        // "30", "0" and the label "每月5号08点30分00秒".
                        listener.onSelected(
                                dayList.get(day.getSelectedItemPosition()).getValue(),
                                hourList.get(hour.getSelectedItemPosition()).getValue(),
                                minuteList.get(minute.getSelectedItemPosition()).getValue(),
                                secondList.get(second.getSelectedItemPosition()).getValue(),
                                dayList.get(day.getSelectedItemPosition()).getText()+
                                        hourList.get(hour.getSelectedItemPosition()).getText()+
                                        minuteList.get(minute.getSelectedItemPosition()).getText()+
                                        secondList.get(second.getSelectedItemPosition()).getText());
                    }
                });

    }

    /**
     * Year and month wheels in which the month options depend on the chosen year; each entry in
     * data carries its own month list. data must hold at least one entry, because the first entry
     * seeds the month list.
     */
    public static BaseBottomSheetDialog getMonthCycle(final Context context, List<MonthCycleBean> data, final OnSingleSelectListener listener) {
        List<PickerItemBean> yearList= new ArrayList<>();
        List<PickerItemBean> monthList= new ArrayList<>();
        for (int i = 0; i <data.size(); i++) {
            yearList.add(new PickerItemBean(data.get(i).getYears()));
        }
        // The initial months come from the first year's entries, giving the month wheel content
        // before any scrolling.
        if (data.get(0).getNextList() != null){
            List<MonthCycleBean.NextListBean> nextList = data.get(0).getNextList();
            for (int i = 0; i < nextList.size(); i++) {
                monthList.add(new PickerItemBean(nextList.get(i).getName(),nextList.get(i).getId()));
            }
        }
        final PickerView year = new PickerView(context);
        year.setItems(yearList, null);

        final PickerView month= new PickerView(context);
        month.setItems(monthList, null);

        PickerViewGroup mPickerGroup = new PickerViewGroup(context);

        mPickerGroup.settlePickerView(year, true);
        mPickerGroup.settlePickerView(month, true);

        // On every year change, the shared monthList is cleared and refilled from the newly
        // selected year, and the month wheel is removed from the group, given the list again and
        // re-added. The confirm callback reads the same monthList object, so its positions stay
        // aligned with what the wheel shows.
        year.setOnSelectedItemChangedListener(new PickerView.OnSelectedItemChangedListener() {
            @Override
            public void onSelectedItemChanged(PickerView pickerView, int position, int currentPosition) {
                monthList.clear();
                mPickerGroup.removeView(month);
                for (int i = 0; i < data.get(currentPosition).getNextList().size(); i++) {
                    MonthCycleBean.NextListBean nextListBean = data.get(currentPosition).getNextList().get(i);
                    monthList.add(new PickerItemBean(nextListBean.getName(),nextListBean.getId()));
                }
                month.setItems(monthList, null);
                mPickerGroup.settlePickerView(month, true);
            }
        });


        return new BaseBottomSheetDialog(context, true)
                .setView(mPickerGroup)
                .setOnConfirmListener(() -> {
                    if (listener != null) {
                        // Reports the month entry's id as the value, and the year text joined with
                        // the month name as the label.
                        listener.onSelect(
                                monthList.get(month.getSelectedItemPosition()).getValue(),
                                yearList.get(year.getSelectedItemPosition()).getText() + monthList.get(month.getSelectedItemPosition()).getText());
                    }
                });
    }

    /**
     * Two independent wheels over caller-supplied year and month lists, with no link between them.
     * Confirm reports both values and the joined label.
     */
    public static BaseBottomSheetDialog getMonthCycle(final Context context, List<PickerItemBean> yearList, List<PickerItemBean> monthList, final OnMonthCycleListener listener) {

        final PickerView year = new PickerView(context);
        year.setItems(yearList, null);

        final PickerView month= new PickerView(context);
        month.setItems(monthList, null);

        PickerViewGroup mPickerGroup = new PickerViewGroup(context);

        mPickerGroup.settlePickerView(year, true);
        mPickerGroup.settlePickerView(month, true);

        return new BaseBottomSheetDialog(context, true)
                .setView(mPickerGroup)
                .setOnConfirmListener(() -> {
                    if (listener != null) {
                        listener.onSelected(
                                yearList.get(year.getSelectedItemPosition()).getValue(),
                                monthList.get(month.getSelectedItemPosition()).getValue(),
                                yearList.get(year.getSelectedItemPosition()).getText() + monthList.get(month.getSelectedItemPosition()).getText());
                    }
                });
    }

    /**
     * One wheel inside a group, reporting the selected value, text and position. There is no null
     * or empty check on list here.
     */
    public static BaseBottomSheetDialog getSLContent(final Context context, final List<PickerItemBean> list, final OnSelectListener listener){

        final PickerView item= new PickerView(context);
        item.setItems(list, null);

        PickerViewGroup mPickerGroup = new PickerViewGroup(context);

        mPickerGroup.settlePickerView(item, true);

        return new BaseBottomSheetDialog(context, true)
                .setView(mPickerGroup)
                .setOnConfirmListener(() -> {
                    if (listener != null) {
                        listener.onSelect(
                                list.get(item.getSelectedItemPosition()).getValue(),
                                list.get(item.getSelectedItemPosition()).getText(),
                                item.getSelectedItemPosition()
                        );
                    }
                });

    }

    /**
     * Year, month and day fields that share a single wheel, which is reloaded with the years,
     * months or days list depending on which row is tapped. Confirm reports the three field texts;
     * the cancel button, relabelled "重置", goes back to the year view and reports three empty
     * strings. Returns null if building throws.
     */
    public static BaseBottomSheetDialog getYearMonthDayPicker(final Context context, final OnYearMonthDayListener listener,String year,String mouth,String day) {
        List<PickerItemBean> yearList= new ArrayList<>();
        List<PickerItemBean> monthList= new ArrayList<>();
        List<PickerItemBean> dayList= new ArrayList<>();
        try {
            View content = LayoutInflater.from(context).inflate(R.layout.widget_dialog_ymd_time, null, false);
            TextView tvYear=content.findViewById(R.id.tv_year);
            TextView tvMonth=content.findViewById(R.id.tv_month);
            TextView tvDay=content.findViewById(R.id.tv_day);
            LinearLayout llYear=content.findViewById(R.id.ll_year);
            LinearLayout llMonth=content.findViewById(R.id.ll_month);
            LinearLayout llDay=content.findViewById(R.id.ll_day);
            FrameLayout fl = content.findViewById(R.id.fl_picker_container);

            tvYear.setSelected(true);
            tvMonth.setSelected(false);
            tvDay.setSelected(false);

            tvYear.setText(year);
            tvMonth.setText(mouth);
            tvDay.setText(day);

            // The wheel first receives yearList while it is still empty; the list is filled below
            // and set again, and only that second call fills the wheel.
            final PickerView picker = new PickerView(context);
            picker.setItems(yearList, null);
            int tYear = Calendar.getInstance().get(Calendar.YEAR);
            // Years run from ten before the current year to nine after it. Months 1 to 12 and days
            // 1 to 31 are fixed, whatever the month chosen.
            for (int i = tYear - 10; i < tYear + 10; i++) {
                yearList.add(new PickerItemBean(i + "年", "" + i));
            }
            for (int i = 1; i <= 12; i++) {
                monthList.add(new PickerItemBean(i + "月", "" + i));
            }
            for (int i = 1; i <= 31; i++) {
                dayList.add(new PickerItemBean(i + "日", "" + i));
            }
            picker.setItems(yearList, null);
            fl.addView(picker);

            // The year field takes the wheel's current value at once, so confirming without
            // scrolling still returns a year.
            tvYear.setText(yearList.get(picker.getSelectedItemPosition()).getValue());
            // The first listener routes the change by whichever field is selected. Each row tap
            // below replaces it with a listener that writes only that row's field.
            picker.setOnSelectedItemChangedListener((pickerView, position, currentPosition) -> {
                if (tvYear.isSelected()){
                    tvYear.setText(yearList.get(currentPosition).getValue());
                }else if (tvMonth.isSelected()){
                    tvMonth.setText(monthList.get(currentPosition).getValue());
                }else if (tvDay.isSelected()){
                    tvDay.setText(dayList.get(currentPosition).getValue());
                }
            });
            // Switching to years clears the month and day, so an earlier month or day is never
            // reported with a newly picked year.
            llYear.setOnClickListener(view -> {
                tvYear.setSelected(true);
                tvMonth.setSelected(false);
                tvDay.setSelected(false);
                fl.removeAllViews();
                picker.setItems(yearList, null);
                fl.addView(picker);
                tvYear.setText(yearList.get(picker.getSelectedItemPosition()).getValue());
                tvMonth.setText("");
                tvDay.setText("");
                picker.setOnSelectedItemChangedListener((pickerView, position, currentPosition) -> tvYear.setText(yearList.get(currentPosition).getValue()));

            });
            // Switching to months clears only the day, and the month field takes the wheel's
            // current month right away.
            llMonth.setOnClickListener(view -> {
                tvYear.setSelected(false);
                tvMonth.setSelected(true);
                tvDay.setSelected(false);
                fl.removeAllViews();
                picker.setItems(monthList, null);
                fl.addView(picker);
                tvMonth.setText(monthList.get(picker.getSelectedItemPosition()).getValue());
                tvDay.setText("");
                picker.setOnSelectedItemChangedListener((pickerView, position, currentPosition) -> tvMonth.setText(monthList.get(currentPosition).getValue()));
            });
            // The day view requires a month first; otherwise a toast is shown and the wheel stays
            // unchanged.
            llDay.setOnClickListener(view -> {
                if (TextUtils.isEmpty(tvMonth.getText().toString())){
                    ToastUtil.showShortToast("请先选择月份");
                    return;
                }
                tvYear.setSelected(false);
                tvMonth.setSelected(false);
                tvDay.setSelected(true);
                fl.removeAllViews();
                picker.setItems(dayList, null);
                fl.addView(picker);
                tvDay.setText(dayList.get(picker.getSelectedItemPosition()).getValue());
                picker.setOnSelectedItemChangedListener((pickerView, position, currentPosition) -> tvDay.setText(dayList.get(currentPosition).getValue()));

            });
            BaseBottomSheetDialog dialog= new BaseBottomSheetDialog(context, true);
            dialog.setView(content);
            dialog.setCancelText("重置");
            dialog.setOnConfirmListener(() -> {
                if (listener != null){
                    listener.onSelect(tvYear.getText().toString(),tvMonth.getText().toString(),tvDay.getText().toString());
                }
                dialog.dismiss();
            },false);
            // Reset runs only when a listener exists. It returns the wheel to the year list and
            // empties month and day, leaves the year text as it was, then reports three empty
            // strings.
            dialog.setCancelListener(() -> {
                if (listener != null) {
                    tvYear.setSelected(true);
                    tvMonth.setSelected(false);
                    tvDay.setSelected(false);
                    fl.removeAllViews();
                    picker.setItems(yearList, null);
                    fl.addView(picker);
                    picker.setOnSelectedItemChangedListener((pickerView, position, currentPosition) -> tvYear.setText(yearList.get(currentPosition).getValue()));
                    tvMonth.setText("");
                    tvDay.setText("");
                    listener.onSelect("","","");
                }
            });
            return dialog;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * Map app chooser. Each of the three rows is shown only if MapUtils reports its package as
     * installed. Tapping a row reports index 0, 1 or 2 in layout order; the sheet does not close
     * itself on a tap.
     */
    public static BaseBottomSheetDialog getSelectMapPicker(final Context context, final OnSelectMapListener listener){
        BaseBottomSheetDialog dialog = new BaseBottomSheetDialog(context, true);
        View content = View.inflate(context, R.layout.layout_pop_select_map, null);
        LinearLayout goAutonaviMap = content.findViewById(R.id.ll_map1);
        goAutonaviMap.setVisibility(MapUtils.isInstalled(context,"com.autonavi.minimap")?View.VISIBLE:View.GONE);
        LinearLayout goTencentMap = content.findViewById(R.id.ll_map2);
        goTencentMap.setVisibility(MapUtils.isInstalled(context,"com.tencent.map")?View.VISIBLE:View.GONE);
        LinearLayout goBaiduMap = content.findViewById(R.id.ll_map3);
        goBaiduMap.setVisibility(MapUtils.isInstalled(context,"com.baidu.BaiduMap")?View.VISIBLE:View.GONE);
        goAutonaviMap.setOnClickListener(v -> {
            if (listener != null){
                listener.onSelect(0);
            }
        });
        goTencentMap.setOnClickListener(v -> {
            if (listener != null){
                listener.onSelect(1);
            }
        });
        goBaiduMap.setOnClickListener(v -> {
            if (listener != null){
                listener.onSelect(2);
            }
        });
        dialog.setContentView(content);
        return dialog;
    }

    /**
     * @param isLimit 是否具备 限制只能选择未来时间的操作
     */
    public static BaseBottomSheetDialog getTimePicker(final Context context, String selectedTime, String format,boolean isLimit, final OnGetResultListener listener) {
        // Fixes the picker type to 2 and passes everything else through unchanged.
        return getTimePicker(context, 2,selectedTime, format, isLimit, listener);
    }

    /**
     * @param isLimit 是否具备 限制只能选择未来时间的操作
     */
    public static BaseBottomSheetDialog getTimePicker(final Context context,int type, String selectedTime, String format, boolean isLimit, final OnGetResultListener listener) {
        // When isLimit is set, the start bound is the current moment, so only present or later
        // times can be chosen; the end bound is ten years ahead either way. The caller's format is
        // used both for parsing the preselection and for the result.
        try {
            final DateTimePickerView picker = new DateTimePickerView(context);
            picker.setType(type);
            Calendar max = Calendar.getInstance();
            max.set(Calendar.YEAR, max.get(Calendar.YEAR) + 10);
            picker.setEndDate(max);
            if (isLimit){
                picker.setStartDate(Calendar.getInstance());
            }
            picker.setMinutesInterval(1);
            if (!TextUtils.isEmpty(selectedTime)){
                picker.setSelectedDate(TimeUtils.getCalendarFromString(selectedTime,format));
            }

            return new BaseBottomSheetDialog(context, true)
                    .setView(picker)
                    .setOnConfirmListener(() -> {
                        Calendar date = picker.getSelectedDate();
                        if (listener != null) {
                            listener.onGetSuccess(TimeUtils.getStringFromTime(date, format));
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Past-only picker: the range runs from eighty years before now up to now.
     */
    public static BaseBottomSheetDialog getTimePicker(final Context context,int type, String selectedTime, String format, final OnGetResultListener listener) {
        try {
            final DateTimePickerView picker = new DateTimePickerView(context);
            picker.setType(type);
            Calendar min = Calendar.getInstance();
            // If the dialog is opened in year N, the earliest selectable date is the same day in
            // year N-80.
            min.set(Calendar.YEAR, min.get(Calendar.YEAR) - 80);
            picker.setStartDate(min);
            picker.setEndDate(Calendar.getInstance());
            picker.setMinutesInterval(1);
            if (!TextUtils.isEmpty(selectedTime)){
                picker.setSelectedDate(TimeUtils.getCalendarFromString(selectedTime,format));
            }

            return new BaseBottomSheetDialog(context, true)
                    .setView(picker)
                    .setOnConfirmListener(() -> {
                        Calendar date = picker.getSelectedDate();
                        if (listener != null) {
                            listener.onGetSuccess(TimeUtils.getStringFromTime(date, format));
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Date-and-hour wheel: type 2 with the minute column hidden, using "yyyy-MM-dd HH". It first
     * selects now, then overrides that when selectedTime is given.
     */
    public static BaseBottomSheetDialog getYearMouthDayHourPicker(final Context context, final OnGetResultListener listener,String selectedTime) {
        try {
            final DateTimePickerView timePickerView = new DateTimePickerView(context);
            timePickerView.setType(2);
            timePickerView.getMinutePickerView().setVisibility(View.GONE);
            Calendar max = Calendar.getInstance();
            max.set(Calendar.YEAR, max.get(Calendar.YEAR) + 10);
            timePickerView.setEndDate(max);
            timePickerView.setMinutesInterval(1);
            timePickerView.setSelectedDate(Calendar.getInstance());
            if (!TextUtils.isEmpty(selectedTime)){
                timePickerView.setSelectedDate(TimeUtils.getCalendarFromString(selectedTime,"yyyy-MM-dd HH"));
            }

            return new BaseBottomSheetDialog(context, true)
                    .setView(timePickerView)
                    .setOnConfirmListener(() -> {
                        Calendar date = timePickerView.getSelectedDate();
                        if (listener != null) {
                            listener.onGetSuccess(TimeUtils.getStringFromTime(date, "yyyy-MM-dd HH"));
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }






    /**
     * Single-choice label grid with three columns under the title "选择分类". Confirm reports the last
     * checked item's text and value with a fixed position of 0; the cancel button, relabelled
     * "重置", reports empty strings.
     */
    public static BaseBottomSheetDialog getClassification(final Context context, List<PickerItemBean> lists, final OnSelectListener listener){

        View content = LayoutInflater.from(context).inflate(R.layout.widget_dialog_classification, null, false);
        TextView textView = content.findViewById(R.id.tv_title);
        RecyclerView rv = content.findViewById(R.id.rv);
        textView.setText("选择分类");
        rv.setNestedScrollingEnabled(false);
        rv.setLayoutManager(new GridLayoutManager(context, 3));
        PickerLabelAdapter laberAdapter = new PickerLabelAdapter(lists);
        laberAdapter.setRadio();
        rv.setAdapter(laberAdapter);
        // Single-element arrays hold the latest pick, because the lambdas can only capture
        // effectively final locals. They remain null until an item is checked, so confirming with
        // nothing checked passes null text and value.
        String[] txt = new String[1];
        String[] value = new String[1];
        // The check callback overwrites the held pick each time an item's state changes, including
        // when it becomes unchecked.
        laberAdapter.setOnItemCheckListener((position, checked) -> {
            txt[0] = laberAdapter.getData().get(position).getText();
            value[0] = laberAdapter.getData().get(position).getValue();
        });
        BaseBottomSheetDialog dialog= new BaseBottomSheetDialog(context, true);
        dialog.setView(content);
        dialog.setCancelText("重置");
        dialog.setOnConfirmListener(() -> {
            if (listener != null){
                listener.onSelect(txt[0], value[0],0);
            }
            dialog.dismiss();
        },false);
        dialog.setCancelListener(() -> {
            if (listener != null) {
                listener.onSelect("", "",0);
            }
        });
        return dialog;
    }




    /**
     * Contest result sheet. It shows each side's member count and avatar grid and highlights one
     * side based on like counts. The ok button forwards to the listener without closing the sheet.
     */
    public static BaseBottomSheetDialog getChooseWinner(final Context context, AbattoirListBean bean, final OnConfirmListener listener){

        View content = LayoutInflater.from(context).inflate(R.layout.widget_dialog_choose_winner, null, false);

        TextView tvComfirm = content.findViewById(R.id.tv_ok);
        FrameLayout leftLayout = content.findViewById(R.id.fl_left);
        FrameLayout rightLayout = content.findViewById(R.id.fl_right);
        MyTextView leftWinner = content.findViewById(R.id.winner_lift);
        MyTextView rightWinner = content.findViewById(R.id.winner_right);
        TextView tvBeChallengeCount = content.findViewById(R.id.tv_be_challenge_party);
        TextView tvChallengeCount = content.findViewById(R.id.tv_challenge_party);
        RecyclerView rvLeft = content.findViewById(R.id.rv_left);
        RecyclerView rvRight = content.findViewById(R.id.rv_right);

        // The count field named for the challenging side shows the initiating users, and the other
        // count field shows the accepting users.
        tvChallengeCount.setText(bean.getCreateInviteUserList().size()+"");
        tvBeChallengeCount.setText(bean.getAcceptInviteUserList().size() + "");

        // The initiating (left) side is highlighted only when its like count is strictly greater.
        // Otherwise the right side gets the highlight colours and icon, and that includes a tie.
        if (bean.getCreateLikeCount() > bean.getAcceptLikeCount()){
            //发起挑战成功
            leftLayout.setBackgroundResource(R.drawable.shape_light_primary_angle10);
            leftWinner.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            leftWinner.setDrawableLeft(R.drawable.icon_abattoir_left);

            rightLayout.setBackgroundResource(R.drawable.shape_light_gray_angle10);
            rightWinner.setTextColor(context.getResources().getColor(R.color.color_999));
            rightWinner.setDrawableLeft(R.drawable.icon_abattoir_crown);

        }else {
            rightLayout.setBackgroundResource(R.drawable.shape_light_primary_angle10);
            rightWinner.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            rightWinner.setDrawableLeft(R.drawable.icon_abattoir_left);

            leftLayout.setBackgroundResource(R.drawable.shape_light_gray_angle10);
            leftWinner.setTextColor(context.getResources().getColor(R.color.color_999));
            leftWinner.setDrawableLeft(R.drawable.icon_abattoir_crown);
        }
        // The left grid shows avatar URLs of the initiating users, and the right grid those of the
        // accepting users; both use three columns with 10-unit spacing.
        List<String> createInviteAvatars= new ArrayList<>();
        for (AbattoirListBean.AcceptInviteUserListBean user : bean.getCreateInviteUserList()) {
            createInviteAvatars.add(user.getHeadImgUrl());
        }
        rvLeft.setLayoutManager(new GridLayoutManager(context, 3));
        rvLeft.addItemDecoration(new SpaceItemDecoration(10));
        rvLeft.setAdapter(new ImgAdapter(createInviteAvatars));

        List<String> acceptInviteAvatars= new ArrayList<>();
        for (AbattoirListBean.AcceptInviteUserListBean user : bean.getAcceptInviteUserList()) {
            acceptInviteAvatars.add(user.getHeadImgUrl());
        }
        rvRight.setLayoutManager(new GridLayoutManager(context, 3));
        rvRight.addItemDecoration(new SpaceItemDecoration(10));
        rvRight.setAdapter(new ImgAdapter(acceptInviteAvatars));
        // The right grid asks its parents not to intercept touches, so gestures on it stay with
        // the grid instead of moving the sheet. Returning false keeps normal item handling.
        rvRight.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                // 保证当前RecyclerView及其父控件不拦截事件
                // rv是指触发事件的RecyclerView
                rv.requestDisallowInterceptTouchEvent(true);
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
        tvComfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null){
                    listener.onConfirm();
                }
            }
        });

        BaseBottomSheetDialog dialog= new BaseBottomSheetDialog(context, true);
        dialog.setView(content);
        dialog.setTitle("选择胜者");


        return dialog;
    }


    /**
     * Read-only attribute list with the buttons hidden; returns null if inflation or adapter setup
     * throws.
     */
    public static BaseBottomSheetDialog getSelectAttr(final Context context, List<TwoListBean> list){

        try {
            View content = LayoutInflater.from(context).inflate(R.layout.widget_dialog_select_attr, null, false);
            RecyclerView rv = content.findViewById(R.id.rv);
            ShowSelectAttrAdapter adapter = new ShowSelectAttrAdapter(list);
            rv.setLayoutManager(new LinearLayoutManager(context));
            rv.setAdapter(adapter);

            BaseBottomSheetDialog dialog= new BaseBottomSheetDialog(context, true);
            dialog.hideBt();
            dialog.setView(content);

            return dialog;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }


}
