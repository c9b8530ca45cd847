package com.qy.material.widget.picker;

import com.qy.rice_mall.widget.picker.PickerView;

import java.util.List;

/**
 * An administrative division (province, city or district) in a tree: its name, the division it
 * belongs to and the divisions under it. As a picker entry it shows its name.
 */
public interface Division extends PickerView.PickerItem {

    String getName();

    Division getParent();

    List<? extends Division> getChildren();
}
