package com.qy.material.widget.picker;

import com.qy.rice_mall.widget.picker.PickerView;
import com.qy.rice_mall.widget.picker.PickerViewGroup;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Province, city and district wheels: moving a wheel refills the wheels to its right with the
 * children of the new choice.
 */
public class DivisionPickerView extends PickerViewGroup {

    private final PickerView provincePicker;
    private final PickerView cityPicker;
    private final PickerView divisionPicker;

    private List<? extends Division> provinces = new ArrayList<>();

    public DivisionPickerView(Context context) {
        this(context, null);
    }

    public DivisionPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        provincePicker = new PickerView(context);
        cityPicker = new PickerView(context);
        divisionPicker = new PickerView(context);
        settlePickerView(provincePicker, true);
        settlePickerView(cityPicker, true);
        settlePickerView(divisionPicker, true);
        provincePicker.setOnSelectedItemChangedListener((p, old, pos) -> fillCities(0));
        cityPicker.setOnSelectedItemChangedListener((p, old, pos) -> fillDivisions(0));
    }

    public void setDivisions(List<? extends Division> divisions) {
        provinces = divisions == null ? new ArrayList<>() : divisions;
        provincePicker.setItems(provinces, null);
        provincePicker.setSelectedItemPosition(0);
        fillCities(0);
    }

    /** Selects the wheels by name; a name that matches nothing leaves that wheel at its first item. */
    public void setAreas(String province, String city, String area) {
        provincePicker.setSelectedItemPosition(indexOf(provinces, province));
        fillCities(indexOf(children(selected(provinces, provincePicker)), city));
        Division c = selected(children(selected(provinces, provincePicker)), cityPicker);
        fillDivisions(indexOf(children(c), area));
    }

    public PickerView getProvincePicker() {
        return provincePicker;
    }

    public PickerView getCityPicker() {
        return cityPicker;
    }

    public PickerView getDivisionPicker() {
        return divisionPicker;
    }

    /** The district chosen, or the city or province when the choice has no children. */
    public Division getSelectedDivision() {
        Division province = selected(provinces, provincePicker);
        Division city = selected(children(province), cityPicker);
        Division district = selected(children(city), divisionPicker);
        if (district != null) {
            return district;
        }
        return city != null ? city : province;
    }

    private void fillCities(int position) {
        List<? extends Division> cities = children(selected(provinces, provincePicker));
        cityPicker.setItems(cities, null);
        cityPicker.setSelectedItemPosition(position);
        fillDivisions(0);
    }

    private void fillDivisions(int position) {
        Division city = selected(children(selected(provinces, provincePicker)), cityPicker);
        divisionPicker.setItems(children(city), null);
        divisionPicker.setSelectedItemPosition(position);
    }

    private static Division selected(List<? extends Division> list, PickerView picker) {
        if (list == null || list.isEmpty()) {
            return null;
        }
        int pos = Math.min(picker.getSelectedItemPosition(), list.size() - 1);
        return list.get(pos);
    }

    private static List<? extends Division> children(Division division) {
        if (division == null || division.getChildren() == null) {
            return new ArrayList<Division>();
        }
        return division.getChildren();
    }

    private static int indexOf(List<? extends Division> list, String name) {
        if (list == null || TextUtils.isEmpty(name)) {
            return 0;
        }
        for (int i = 0; i < list.size(); i++) {
            if (TextUtils.equals(list.get(i).getName(), name)) {
                return i;
            }
        }
        return 0;
    }
}
