/*
 * A vertical detail panel that builds itself one row at a time. Each add method inflates a row
 * layout with no parent, fills its title, value text, images or grid, wires any tap behaviour, and
 * appends it with addView. Every method returns this, so calls can be chained and rows appear top
 * to bottom in call order. Many methods return early without adding anything when their main input
 * is empty. Rows are added with the LinearLayout default params (full width, wrapped height),
 * because inflating with a null parent discards the row root's own layout params.
 */
package com.qy.material.widget;

import com.qy.rice_mall.widget.NiceImageView;
import com.qy.rice_mall.widget.SelfAdaptionImageView;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.qy.common.util.BigImageUtil;
import com.qy.common.util.GlideUtil;
import com.qy.common.widget.MyTextView;
import com.qy.material.R;
import com.qy.rice_mall.bean.PhotoVideoBean;
import com.qy.material.bean.VrBean;
import com.qy.material.listener.OnGetDataListener;
import com.qy.material.ui.common.PhotoVideoAdapter;
import com.qy.material.ui.mainprocess.outimage.adapter.VrUrlAdapter;
import com.qy.material.ui.mainprocess.projectinfo.design.CADAdapter;
import com.qy.material.util.GsonUtil;
import com.qy.material.util.HtmlUtils;
import com.qy.material.util.MapUtils;
import com.qy.material.util.RecyclerViewUtil;
import com.qy.material.util.Utils;

import java.util.List;

public class MyLinearLayout extends LinearLayout {
    /**
     * Each constructor funnels into the three-argument one, so init runs exactly once whether the
     * view is created in code or inflated from XML (which uses the two-argument form).
     */
    public MyLinearLayout(Context context) {
        this(context, null);
    }

    public MyLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Vertical orientation makes each appended row stack below the previous one; with the
     * LinearLayout default of horizontal, rows would sit side by side.
     */
    private void init() {
        setOrientation(LinearLayout.VERTICAL);
    }

    /**
     * 需求点或复尺
     *
     * @param title
     * @param value
     * @return
     */
    public MyLinearLayout addData(String title, String value, int type) {
        // The int parameter goes straight to setGravity, so callers pass Gravity flags such as
        // Gravity.END, not an arbitrary type code.
        value = Utils.removeNull(value);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_node_detail1, null, false);
        ((TextView) view.findViewById(R.id.tv_title)).setText(title);
        MyTextView tvValue = view.findViewById(R.id.tv_value);
        tvValue.setText(value);
        tvValue.setGravity(type);
        addView(view);
        return this;
    }

    /**
     * 需求点或复尺，带分割线
     *
     * @param title
     * @param value
     * @return
     */
    public MyLinearLayout addDataDivider(String title, String value) {
        value = Utils.removeNull(value);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_node_detail2, null, false);
        ((TextView) view.findViewById(R.id.tv_title)).setText(title);
        MyTextView tvValue = view.findViewById(R.id.tv_value);
        tvValue.setText(value);
        // setDrawableNone clears the value's compound drawable, so this row shows plain text with
        // no tap indicator.
        tvValue.setDrawableNone();
        addView(view);
        return this;
    }


    /**
     * 文字点击事件 title
     */
    public MyLinearLayout addClickData(String title, String value, View.OnClickListener listener) {
        // Defaults the divider flag to true, so the divider below the row is shown.
        return addClickData(title, value, listener, true);
    }

    /*文字点击事件 title  type为true显示分割线*/

    public MyLinearLayout addClickData(String title, String value, View.OnClickListener listener, boolean type) {
        value = Utils.removeNull(value);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_node_detail2, null, false);
        ((TextView) view.findViewById(R.id.tv_title)).setText(title);
        MyTextView tvValue = view.findViewById(R.id.tv_value);
        tvValue.setText(value);
        // Only the value text is clickable; the title part of the row does not receive the
        // listener.
        tvValue.setOnClickListener(listener);
        // true shows the divider under the row, false removes it with GONE, so it takes no space.
        view.findViewById(R.id.view_divider).setVisibility(type ? View.VISIBLE : GONE);
        addView(view);
        return this;
    }

    /**
     * 需求点或复尺 加tips
     *
     * @param title
     * @param value
     * @param tips
     * @return
     */
    public MyLinearLayout addDataWithTips(String title, String value, String tips) {
        value = Utils.removeNull(value);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_node_detail2, null, false);
        ((TextView) view.findViewById(R.id.tv_title)).setText(title);
        MyTextView tvValue = view.findViewById(R.id.tv_value);
        // The tips line is made visible only for non-empty tips; otherwise it keeps whatever
        // visibility the layout gives it. The divider is hidden in both cases.
        if (!TextUtils.isEmpty(tips)) {
            view.findViewById(R.id.tv_tips).setVisibility(View.VISIBLE);
            ((TextView) view.findViewById(R.id.tv_tips)).setText(tips);
        }
        view.findViewById(R.id.view_divider).setVisibility(View.GONE);
        tvValue.setText(value);
        tvValue.setDrawableNone();
        addView(view);
        return this;
    }

    public MyLinearLayout addDataWithOther(String title, String value, String tips) {
        // Passes an empty suffix, so the shown value is just the text from Utils.removeNullToZero.
        return addDataWithOther(title, value, "", tips);
    }

    public MyLinearLayout addDataWithOther(String title, String value, String other, String tips) {
        value = Utils.removeNull(value);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_node_detail202, null, false);
        ((TextView) view.findViewById(R.id.tv_title)).setText(title);
        MyTextView tvValue = view.findViewById(R.id.tv_value);
        TextView tvTips = view.findViewById(R.id.tv_tips);
        // Empty tips remove the tips line entirely; with tips present, later taps on the expand
        // area keep toggling it.
        if (!TextUtils.isEmpty(tips)) {
            tvTips.setText(tips);
        } else {
            tvTips.setVisibility(GONE);
        }

        // With no value there is nothing to expand, so the drawable is cleared and no tap handler
        // is attached.
        if (Utils.isEmpty(value)) {
            tvValue.setDrawableNone();
        } else {
            // Each tap on the expand area flips tvValue's selected state, and the tips visibility
            // then follows it: selected shows tips, unselected hides them.
            view.findViewById(R.id.ll_expand).setOnClickListener(v -> {
                tvValue.setSelected(!tvValue.isSelected());
                tvTips.setVisibility(tvValue.isSelected() ? VISIBLE : GONE);
            });
        }
        // The suffix is appended to the converted value, e.g. value "12" with other "" gives "12".
        tvValue.setText(Utils.removeNullToZero(value) + other);
        addView(view);
        return this;
    }

    /**
     * 需求点或复尺 加tips
     *
     * @param title
     * @param value
     * @param tips
     * @return
     */
    public MyLinearLayout addDataWithListener(String title, String value, String tips, View.OnClickListener listener) {
        value = Utils.removeNull(value);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_node_detail201, null, false);
        ((TextView) view.findViewById(R.id.tv_title)).setText(title);
        MyTextView tvValue = view.findViewById(R.id.tv_value);
        TextView tvTips = view.findViewById(R.id.tv_tips);
        if (!TextUtils.isEmpty(tips)) {
            tvTips.setText(tips);
        } else {
            tvTips.setVisibility(GONE);
        }

        // An empty value hides the whole ll_value group rather than showing a blank value.
        if (TextUtils.isEmpty(value)) {
            view.findViewById(R.id.ll_value).setVisibility(GONE);
        } else {
            tvValue.setText(value);
        }
        // Without a listener the drawable is removed, so the row does not look tappable; with one,
        // only the value text is clickable.
        if (listener == null) {
            tvValue.setDrawableNone();
        } else {
            tvValue.setOnClickListener(listener);
        }
        view.findViewById(R.id.view_divider).setVisibility(View.VISIBLE);
        addView(view);
        return this;
    }

    /**
     * Builds an expandable row whose extra content is the caller's adapter, shown as a vertical
     * list. K is the item type, so a tapped item is passed to the listener already typed. The
     * adapter becomes attached to this row's RecyclerView and gets a new item click listener here.
     */
    public <K, T extends BaseQuickAdapter<K, BaseViewHolder>> MyLinearLayout addDataWithOther(Context context, String title, String value, T adapter, final OnGetDataListener<K> listener) {
        value = Utils.removeNull(value);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_node_detail203, null, false);
        ((TextView) view.findViewById(R.id.tv_title)).setText(title);
        MyTextView tvValue = view.findViewById(R.id.tv_value);
        RecyclerView recyclerView = view.findViewById(R.id.rv_extra);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        // The click position indexes the adapter's current data list, so the listener receives the
        // item displayed at that position at tap time.
        adapter.setOnItemClickListener((adapter1, view1, position) -> {

            K item = adapter.getData().get(position);
            // A null listener is allowed; taps are then ignored.
            if (listener != null) {
                listener.onGetData(item);
            }
        });

        if (TextUtils.isEmpty(value)) {
            view.findViewById(R.id.ll_value).setVisibility(GONE);
        } else {
            tvValue.setText(value);
        }
        // Each tap on the expand area flips the selected state and shows the list only while
        // selected, so visibility always follows the selection flag.
        view.findViewById(R.id.ll_expand).setOnClickListener(v -> {
            tvValue.setSelected(!tvValue.isSelected());
            recyclerView.setVisibility(tvValue.isSelected() ? VISIBLE : GONE);
        });
        addView(view);
        return this;
    }


    /**
     * 添加单行文本
     *
     * @param value
     * @return
     */
    public MyLinearLayout addData(String value) {
        // A single full-width line of text with no title; item_node_detail_single_text2 is the
        // larger variant used by addDataBig and addTitle.
        value = Utils.removeNull(value);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_node_detail_single_text, null, false);
        TextView tvValue = view.findViewById(R.id.tv_text);
        tvValue.setText(value);
        addView(view);
        return this;
    }

    /**
     * 单行文本
     *
     * @param value
     * @return
     */
    public MyLinearLayout addDataBig(String value) {
        value = Utils.removeNull(value);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_node_detail_single_text2, null, false);
        TextView tvValue = view.findViewById(R.id.tv_text);
        tvValue.setText(value);
        addView(view);
        return this;
    }

    /**
     * 默认需求点,右对齐
     *
     * @param title
     * @param value
     * @return
     */
    public MyLinearLayout addData(String title, CharSequence value) {
        // Takes a CharSequence and skips Utils.removeNull, so styled text such as Html.fromHtml
        // output keeps its spans. A plain String argument resolves to the String overload below
        // instead.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_node_detail1, null, false);
        ((TextView) view.findViewById(R.id.tv_title)).setText(title);
        MyTextView tvValue = view.findViewById(R.id.tv_value);
        tvValue.setText(value);
        tvValue.setGravity(Gravity.END);
        addView(view);
        return this;
    }


    /**
     * 默认需求点,右对齐
     *
     * @param title
     * @param value
     * @return
     */
    public MyLinearLayout addData(String title, String value) {
        // Right-aligns the value by passing Gravity.END to the three-argument String version.
        return addData(title, value, Gravity.END);
    }

    /**
     * 需求点，第三个参数控制加粗，第四个参数控制对齐
     *
     * @param title
     * @param value
     * @param bold
     * @param gravity
     * @return
     */
    public MyLinearLayout addData(String title, String value, boolean bold, int gravity) {
        value = Utils.removeNull(value);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_node_detail1, null, false);
        ((TextView) view.findViewById(R.id.tv_title)).setText(title);
        MyTextView tvValue = view.findViewById(R.id.tv_value);
        tvValue.setText(value);
        tvValue.setGravity(gravity);
        addView(view);
        if (bold) {
            // Setting the typeface after addView still takes effect, because the TextView redraws
            // when its typeface changes.
            tvValue.setTypeface(null, Typeface.BOLD);
        }
        return this;
    }

    /**
     * @param title
     * @param value
     * @param resource
     * @param type     1表示正负差值，2天数（正加负减），3原样显示
     * @return
     */
    public MyLinearLayout addData(String title, String value, int resource, int type) {
        // resource is a color resource id applied to both title and value, so the whole row takes
        // that color.
        value = Utils.removeNull(value);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_node_detail10, null, false);
        TextView tv_value = view.findViewById(R.id.tv_value);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setText(title);
        // Resources.getColor(int) resolves the id against the current resources; a non-color id
        // throws Resources.NotFoundException.
        tv_value.setTextColor((getResources().getColor(resource)));
        tvTitle.setTextColor((getResources().getColor(resource)));
        if (type == 1) {
            // Type 1 expects a numeric value. Non-numeric text, including an empty string, is
            // shown as it is. The sign picks the negative or positive amount format.
            try {
                if (Double.parseDouble(value) < 0) {
                    tv_value.setText(HtmlUtils.getAmountNegative(value));
                } else {
                    tv_value.setText(HtmlUtils.getAmountPositive(value));
                }
            } catch (NumberFormatException e) {
                tv_value.setText(value);
            }
        } else if (type == 2) {
            // An empty value leaves the value text unset. A value without a sign gets "+"
            // prepended, e.g. "3" becomes "+3天", while "-2" is kept as "-2天".
            if (!TextUtils.isEmpty(value)) {
                if (!(value.contains("-") || value.contains("+"))) {
                    tv_value.setText("+" + value + "天");
                } else {
                    tv_value.setText(value + "天");
                }
            }
        } else if (type == 3) {
            // Any type other than 1, 2 or 3 sets no value text, so only the colored title shows.
            tv_value.setText(value);
        }

        addView(view);
        return this;
    }

    /**
     * 签名
     *
     * @param title
     * @param value
     * @return
     */
    public MyLinearLayout addSign(String title, String value) {
        // An empty image URL adds no row at all, so callers can pass optional signatures without
        // checking them first.
        if (TextUtils.isEmpty(value)) {
            return this;
        }
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_node_detail_sign, null, false);
        ((TextView) view.findViewById(R.id.tv_title)).setText(title);
        SelfAdaptionImageView imageView = view.findViewById(R.id.iv_sign);
        // Glide loads the URL asynchronously; tapping opens the same URL full size through
        // BigImageUtil, with the thumbnail passed as the source view.
        GlideUtil.showWithUrl(value, imageView);
        imageView.setOnClickListener(view1 -> BigImageUtil.toBigNetImage(getContext(), imageView, value));
        addView(view);
        return this;
    }

    /**
     * 签名，竖向
     *
     * @param title
     * @param value
     * @return
     */
    public MyLinearLayout addSignVertical(String title, String value) {
        if (TextUtils.isEmpty(value)) {
            return this;
        }
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_node_detail_sign2, null, false);
        ((TextView) view.findViewById(R.id.tv_title)).setText(title);
        SelfAdaptionImageView imageView = view.findViewById(R.id.iv_sign);
        GlideUtil.showWithUrl(value, imageView);
        imageView.setOnClickListener(view1 -> BigImageUtil.toBigNetImage(getContext(), imageView, value));
        addView(view);
        return this;
    }

    /**
     * 签名，竖向，标题加粗并指定颜色
     *
     * @param title
     * @param value
     * @return
     */
    public MyLinearLayout addSignVertical(String title, int color, String value) {
        // color is an already resolved color int passed straight to setTextColor, unlike addTitle,
        // which resolves a resource id through ContextCompat.
        if (TextUtils.isEmpty(value)) {
            return this;
        }
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_node_detail_sign2, null, false);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        ((TextView) view.findViewById(R.id.tv_title)).setText(title);
        tvTitle.setTextColor(color);
        // Typeface.defaultFromStyle(BOLD) replaces the title's font with the default bold family,
        // rather than bolding its current typeface.
        tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        SelfAdaptionImageView imageView = view.findViewById(R.id.iv_sign);
        GlideUtil.showWithUrl(value, imageView);
        imageView.setOnClickListener(view1 -> BigImageUtil.toBigNetImage(getContext(), imageView, value));
        addView(view);
        return this;
    }

    /**
     * 带头像的人员信息
     *
     * @param title
     * @param head
     * @param name
     * @param phone
     * @return
     */
    public MyLinearLayout addPersonInfo(String title, String head, String name, String phone, int value) {
        // value is a Gravity flag for the name text, not a data value. The name is parsed as HTML,
        // so markup in it is rendered.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_node_detail_person, null, false);
        ((TextView) view.findViewById(R.id.tv_title)).setText(title);
        NiceImageView niceImageView = view.findViewById(R.id.iv_user_head);
        if (TextUtils.isEmpty(head)) {
            // INVISIBLE rather than GONE keeps the avatar's space, so names stay aligned across
            // rows with and without photos.
            niceImageView.setVisibility(View.INVISIBLE);
        } else {
            niceImageView.setVisibility(View.VISIBLE);
            GlideUtil.showWithUrl(head, niceImageView);
        }
        MyTextView tvValue = view.findViewById(R.id.tv_value);
        tvValue.setText(Html.fromHtml(Utils.removeNull(name)));
        // Without a phone the call drawable is cleared and the name is not tappable; with one,
        // tapping hands the number to Utils.toDial.
        if (TextUtils.isEmpty(phone)) {
            tvValue.setDrawableNone();
        } else {
            tvValue.setOnClickListener(view1 -> Utils.toDial(getContext(), phone));
        }

        tvValue.setGravity(value);
        addView(view);
        return this;
    }

    /**
     * 带头像的人员信息
     *
     * @param title
     * @param head
     * @param name
     * @param phone
     * @return
     */
    public MyLinearLayout addPersonInfo(String title, String head, String name, String role, String phone) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_node_detail_person, null, false);
        ((TextView) view.findViewById(R.id.tv_title)).setText(title);
        NiceImageView niceImageView = view.findViewById(R.id.iv_user_head);
        if (TextUtils.isEmpty(head)) {
            niceImageView.setVisibility(View.INVISIBLE);
        } else {
            niceImageView.setVisibility(View.VISIBLE);
            GlideUtil.showWithUrl(head, niceImageView);
        }
        MyTextView tvValue = view.findViewById(R.id.tv_value);
        // The role is appended in small grey type inside parentheses; e.g. name "A" and role "B"
        // render as "A(B)" with "(B)" smaller and grey. name and role are inserted into the HTML
        // as given.
        tvValue.setText(Html.fromHtml(name + "<font color='#878787'><small>(" + role + ")</small></font>"));
        if (TextUtils.isEmpty(phone)) {
            tvValue.setDrawableNone();
        } else {
            tvValue.setOnClickListener(view1 -> Utils.toDial(getContext(), phone));
        }

        // This overload always aligns to the start, unlike the int-gravity overload.
        tvValue.setGravity(Gravity.START);
        addView(view);
        return this;
    }

    /**
     * 地址信息
     *
     * @param title
     * @param name
     * @return
     */
    public MyLinearLayout addAddress(String title, String name) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_node_detail_address, null, false);
        ((TextView) view.findViewById(R.id.tv_title)).setText(title);
        ((MyTextView) view.findViewById(R.id.tv_value)).setText(name);
        addView(view);
        return this;
    }

    /**
     * 带地图的地址信息
     *
     * @param title
     * @param name
     * @return
     */
    public MyLinearLayout addAddress(String title, String name, String lat, String lng, String address) {
        // Same row as the two-argument addAddress, but tapping the location area opens a map
        // chooser from MapUtils for the given coordinates and address; the dialog is built and
        // shown on each tap.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_node_detail_address, null, false);
        ((TextView) view.findViewById(R.id.tv_title)).setText(title);
        ((MyTextView) view.findViewById(R.id.tv_value)).setText(name);
        view.findViewById(R.id.ll_location).setOnClickListener(v -> {
            MapUtils.getSelectMapPicker(getContext(), lat, lng, address).show();
        });
        addView(view);
        return this;
    }

    /**
     * 带头像的人员信息
     *
     * @param title
     * @param head
     * @param name
     * @param phone
     * @return
     */
    public MyLinearLayout addPersonInfo(String title, String head, String name, String phone) {
        // Defaults the name's alignment to Gravity.START.
        return this.addPersonInfo(title, head, name, phone, Gravity.START);
    }

    /**
     * 需求点，加粗
     *
     * @param title
     * @param value
     * @param bold
     * @return
     */
    public MyLinearLayout addData(String title, String value, boolean bold) {
        // Bold value aligned to the end, via the four-argument overload.
        return addData(title, value, bold, Gravity.END);
    }

    //自己传入水平还是垂直
    public MyLinearLayout addData(int orientation, String title, String value) {

        // orientation is applied to the inner ll_content, so LinearLayout.HORIZONTAL puts title
        // and value side by side and VERTICAL stacks them; this panel's own orientation is
        // unchanged.
        value = Utils.removeNull(value);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_node_detail11, null, false);
        ((TextView) view.findViewById(R.id.tv_title)).setText(title);
        MyTextView tvValue = view.findViewById(R.id.tv_value);
        LinearLayout ll_content = view.findViewById(R.id.ll_content);

        tvValue.setText(value);
        ll_content.setOrientation(orientation);

        addView(view);
        return this;
    }

    public MyLinearLayout addData(String title, String value, OnClickListener listener) {
        value = Utils.removeNull(value);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_node_detail, null, false);
        ((TextView) view.findViewById(R.id.tv_title)).setText(title);

        MyTextView tvValue = view.findViewById(R.id.tv_value);
        tvValue.setText(value);
        tvValue.setGravity(Gravity.END);
        // A listener adds a right-arrow drawable as a tap cue and makes the value clickable; a
        // null listener leaves a plain right-aligned value.
        if (null != listener) {
            tvValue.setDrawableRight(R.drawable.icon_right_black);
            tvValue.setOnClickListener(listener);
        }

        addView(view);
        return this;
    }

    /**
     * 照片视频
     *
     * @param title
     * @param value
     * @param photo
     * @return
     */
    public MyLinearLayout addPhotoVideo(String title, String value, String photo) {
        // Defaults to three media items per grid row.
        return addPhotoVideo(title, value, photo, 3);
    }

    /**
     * 照片视频
     *
     * @param title
     * @param value
     * @param photo
     * @return
     */
    public MyLinearLayout addPhotoVideo(String title, String value, String photo, int spanCount) {
        // The row is skipped only when both the text and the media string are empty, so text alone
        // or media alone still produces a row.
        if (TextUtils.isEmpty(value) && TextUtils.isEmpty(photo)) {
            return this;
        }
        photo = Utils.removeNull(photo);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_node_detail4, null, false);
        ((TextView) view.findViewById(R.id.tv_title)).setText(title);
        ((TextView) view.findViewById(R.id.tv_value)).setText(value);
        RecyclerView rvPhoto = view.findViewById(R.id.rv_image);
        // Parsing the media string and binding the grid are left to
        // RecyclerViewUtil.str2PhotoVideoList, with spanCount as the number of columns.
        RecyclerViewUtil.str2PhotoVideoList(getContext(), rvPhoto, spanCount, photo);
        addView(view);
        return this;
    }

    /**
     * 照片视频，从右向左排列
     *
     * @param title
     * @param value
     * @param photo
     * @return
     */
    public MyLinearLayout addPhotoVideoHorizontalReverse(String title, String value, String photo) {
        return addPhotoVideoHorizontalReverse(title, value, photo, 3);
    }

    /**
     * 照片视频，从右向左排列
     *
     * @param title
     * @param value
     * @param photo
     * @return
     */
    public MyLinearLayout addPhotoVideoHorizontalReverse(String title, String value, String photo, int spanCount) {
        if (TextUtils.isEmpty(value) && TextUtils.isEmpty(photo)) {
            return this;
        }
        photo = Utils.removeNull(photo);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_node_detail402, null, false);
        ((TextView) view.findViewById(R.id.tv_title)).setText(title);
        ((TextView) view.findViewById(R.id.tv_value)).setText(value);
        RecyclerView rvPhoto = view.findViewById(R.id.rv_photo);
        // Overriding isLayoutRTL makes the grid fill from the right, e.g. with spanCount 3 and two
        // items they take the two right-hand cells. This works whatever the device's layout
        // direction is.
        GridLayoutManager gd = new GridLayoutManager(getContext(), spanCount) {
            @Override
            protected boolean isLayoutRTL() {
                return true;
            }
        };

        // The anonymous TypeToken subclass keeps the generic List<PhotoVideoBean> type at runtime
        // so Gson can build typed elements.
        List<PhotoVideoBean> mList = GsonUtil.parseJsonToList(photo,
                new TypeToken<List<PhotoVideoBean>>() {
                }.getType());

        // Disabling nested scrolling makes the grid scroll with the enclosing page instead of
        // intercepting the gesture.
        rvPhoto.setNestedScrollingEnabled(false);
        rvPhoto.setLayoutManager(gd);
        PhotoVideoAdapter adapter = new PhotoVideoAdapter(mList, getContext());
        // setEditable(false) returns the adapter itself, so the grid is bound read-only in one
        // step.
        rvPhoto.setAdapter(adapter.setEditable(false));

        addView(view);
        return this;
    }

    public MyLinearLayout addPhotoVideo(String title, String value) {
        // Here value is the media string, shown three per row under the title.
        return addPhotoVideo(title, value, 3);
    }

    /**
     * A grid with no title row; an empty media string adds nothing.
     */
    public MyLinearLayout addPhotoVideo(String image, int spanCount) {
        if (TextUtils.isEmpty(image)) {
            return this;
        }
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_node_detail3_1, null, false);

        RecyclerView rvPhoto = view.findViewById(R.id.rv_image);
        RecyclerViewUtil.str2PhotoVideoList(getContext(), rvPhoto, spanCount, image);
        addView(view);
        return this;
    }

    public MyLinearLayout addPhotoVideo(String title, String value, int spanCount) {
        if (TextUtils.isEmpty(value)) {
            return this;
        }
        value = Utils.removeNull(value);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_node_detail3, null, false);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        // An empty title collapses its TextView with GONE, so the grid sits at the top of the row.
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(GONE);
        } else {
            tvTitle.setText(title);
        }
        RecyclerView rvPhoto = view.findViewById(R.id.rv_image);
        RecyclerViewUtil.str2PhotoVideoList(getContext(), rvPhoto, spanCount, value);
        addView(view);
        return this;
    }

    public MyLinearLayout addPhotoVideoTips(String title, String value) {
        // Defaults to six items per row, a denser grid than the other photo rows.
        return addPhotoVideoTips(title, value, 6);
    }

    public MyLinearLayout addPhotoVideoTips(String title, String value, int spanCount) {
        if (TextUtils.isEmpty(value)) {
            return this;
        }
        value = Utils.removeNull(value);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_node_detail_tips, null, false);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(GONE);
        } else {
            tvTitle.setText(title);
        }
        RecyclerView rvPhoto = view.findViewById(R.id.rv_image);
        RecyclerViewUtil.str2PhotoVideoList(getContext(), rvPhoto, spanCount, value);
        addView(view);
        return this;
    }

    /**
     * 照片视频 跟需求点颜色相同
     *
     * @param title
     * @param value
     * @param photo
     * @return
     */
    public MyLinearLayout addPhotoVideoAccent(String title, String value, String photo) {
        // Defaults to three items per grid row.
        return addPhotoVideoAccent(title, value, photo, 3);
    }

    /**
     * 照片视频 跟需求点颜色相同
     *
     * @param title
     * @param value
     * @param photo
     * @return
     */
    public MyLinearLayout addPhotoVideoAccent(String title, String value, String photo, int spanCount) {
        // Same skip rule as addPhotoVideo: the row is dropped only when text and media are both
        // empty.
        if (TextUtils.isEmpty(value) && TextUtils.isEmpty(photo)) {
            return this;
        }
        photo = Utils.removeNull(photo);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_node_detail5, null, false);
        ((TextView) view.findViewById(R.id.tv_title)).setText(title);
        ((TextView) view.findViewById(R.id.tv_value)).setText(value);
        RecyclerView rvPhoto = view.findViewById(R.id.rv_image);
        RecyclerViewUtil.str2PhotoVideoList(getContext(), rvPhoto, spanCount, photo);
        addView(view);
        return this;
    }

    /**
     * 照片视频 横向，每行4个
     *
     * @param title
     * @param photo
     * @return
     */
    public MyLinearLayout addPhotoVideoHorizontal(String title, String photo) {
        if (TextUtils.isEmpty(photo)) {
            return this;
        }
        photo = Utils.removeNull(photo);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_node_detail302, null, false);
        ((TextView) view.findViewById(R.id.tv_title)).setText(title);
        RecyclerView rvPhoto = view.findViewById(R.id.rv_photo);
        RecyclerViewUtil.str2PhotoVideoList(getContext(), rvPhoto, 4, photo);

        addView(view);
        return this;
    }

    /**
     * 图片列表
     *
     * @param title
     * @param photo
     * @return
     */
    public MyLinearLayout addPic(String title, String photo) {
        if (TextUtils.isEmpty(photo)) {
            return this;
        }
        photo = Utils.removeNull(photo);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_node_detail3, null, false);
        ((TextView) view.findViewById(R.id.tv_title)).setText(title);
        RecyclerView rvPhoto = view.findViewById(R.id.rv_image);
        RecyclerViewUtil.str2PhotoList(getContext(), rvPhoto, photo);

        addView(view);
        return this;
    }

    public MyLinearLayout addPhotoVideoAccent(String role, String value, String remark, String photo, int POSITION) {
        // The guard checks value and remark, not the media string, so a row with only media is
        // skipped.
        if (TextUtils.isEmpty(value) && TextUtils.isEmpty(remark)) {
            return this;
        }
        photo = Utils.removeNull(photo);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_node_detail_second, null, false);

        // role is a numeric string. "1" to "4" set the title only. "5" also reveals the ll_top
        // block, puts remark in it, and retitles the main block. Any other role keeps the layout's
        // default title text.
        switch (role) {
            case "1":

                ((TextView) view.findViewById(R.id.tv_title)).setText("设计师驳回信息");

                break;
            case "2":
                ((TextView) view.findViewById(R.id.tv_title)).setText("项目经理驳回信息");


                break;
            case "3":
                ((TextView) view.findViewById(R.id.tv_title)).setText("工程经理驳回信息");


                break;
            case "4":
                ((TextView) view.findViewById(R.id.tv_title)).setText("下单员驳回信息");

                break;
            case "5":

                view.findViewById(R.id.ll_top).setVisibility(VISIBLE);
                ((TextView) view.findViewById(R.id.tv_title1)).setText("业主驳回信息");
                ((TextView) view.findViewById(R.id.tv_value1)).setText(remark);
                ((TextView) view.findViewById(R.id.tv_title)).setText("描述说明");
                break;
        }


        ((TextView) view.findViewById(R.id.tv_value)).setText(value);
        RecyclerView rvPhoto = view.findViewById(R.id.rv_image);
        // POSITION is passed as the grid's column count.
        RecyclerViewUtil.str2PhotoVideoList(getContext(), rvPhoto, POSITION, photo);
        addView(view);
        return this;
    }

    /**
     * Like addPhotoVideo(title, value, spanCount) but with no empty check, so the row is always
     * added even with no media.
     */
    public MyLinearLayout addRemark(String title, String value, int spanCount) {
        value = Utils.removeNull(value);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_node_detail3, null, false);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(GONE);
        } else {
            tvTitle.setText(title);
        }
        RecyclerView rvPhoto = view.findViewById(R.id.rv_image);
        RecyclerViewUtil.str2PhotoVideoList(getContext(), rvPhoto, spanCount, value);
        addView(view);
        return this;
    }


    /**
     * setTextSize(int) is read as scaled pixels (sp), e.g. 16 gives 16sp text.
     */
    public MyLinearLayout addTitle(String value, int size, boolean bold) {
        value = Utils.removeNull(value);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_node_detail_single_text2, null, false);
        TextView tvValue = view.findViewById(R.id.tv_text);
        tvValue.setText(value);
        tvValue.setTextSize(size);
        addView(view);
        if (bold) tvValue.setTypeface(null, Typeface.BOLD);
        return this;
    }

    public MyLinearLayout addTitle(String value, int size, int color, boolean bold) {
        value = Utils.removeNull(value);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_node_detail_single_text2, null, false);
        TextView tvValue = view.findViewById(R.id.tv_text);
        tvValue.setText(value);
        tvValue.setTextSize(size);
        // color is a color resource id resolved with ContextCompat.getColor against this view's
        // context.
        tvValue.setTextColor(ContextCompat.getColor(getContext(), color));
        addView(view);
        if (bold) tvValue.setTypeface(null, Typeface.BOLD);
        return this;
    }
    public MyLinearLayout addTitle(String value, int size,  int color) {
        value = Utils.removeNull(value);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_node_detail_single_text2, null, false);
        TextView tvValue = view.findViewById(R.id.tv_text);
        tvValue.setText(value);
        tvValue.setTextSize(size);
        tvValue.setTextColor(ContextCompat.getColor(getContext(), color));
        addView(view);
        return this;
    }

    public MyLinearLayout addVR(String title, String photo) {
        // Delegates with three columns; the inner call already returns this.
        addVR(title, photo, 3);
        return this;
    }

    public MyLinearLayout addVR(String title, String photo, int spanCount) {
        photo = Utils.removeNull(photo);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_node_detail3, null, false);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(GONE);
        } else {
            tvTitle.setText(title);
        }
        RecyclerView rvPhoto = view.findViewById(R.id.rv_image);
        // The string is parsed as a JSON list of VrBean. If it yields an empty list, the row is
        // hidden and never added, so nothing appears.
        List<VrBean> mList = GsonUtil.parseJsonToList(photo,
                new TypeToken<List<VrBean>>() {
                }.getType());
        if (Utils.isEmptyList(mList)) {
            view.setVisibility(GONE);
        } else {
            rvPhoto.setNestedScrollingEnabled(false);
            // A non-empty list gets a fixed-span grid bound to VrUrlAdapter, and the row is added
            // only in this branch.
            rvPhoto.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
            rvPhoto.setAdapter(new VrUrlAdapter(mList));
            addView(view);
        }
        return this;
    }


    public MyLinearLayout addCAD(String title, String photo) {
        addCAD(title, photo, 3);
        return this;
    }

    public MyLinearLayout addCAD(String title, String photo, int spanCount) {
        // Only an empty string is filtered out; the parsed VrBean list goes to CADAdapter without
        // a size check.
        if (TextUtils.isEmpty(photo)) {
            return this;
        }
        photo = Utils.removeNull(photo);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_node_detail3, null, false);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(GONE);
        } else {
            tvTitle.setText(title);
        }
        RecyclerView rvPhoto = view.findViewById(R.id.rv_image);
        List<VrBean> mList = GsonUtil.parseJsonToList(photo,
                new TypeToken<List<VrBean>>() {
                }.getType());
        rvPhoto.setNestedScrollingEnabled(false);
        rvPhoto.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
        rvPhoto.setAdapter(new CADAdapter(mList));
        addView(view);
        return this;
    }

    /**
     * 照片视频，标题带背景
     *
     * @param title
     * @param value
     * @param photo
     * @return
     */
    public MyLinearLayout addPhotoVideoTitleBg(String title, String value, String photo, int spanCount, int bg) {
        // The literal "[]" counts as no photos, so an empty JSON array plus empty text adds
        // nothing.
        if (TextUtils.isEmpty(value) && (TextUtils.isEmpty(photo) || "[]".equals(photo))) {
            return this;
        }
        photo = Utils.removeNull(photo);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_node_detail14, null, false);
        ((TextView) view.findViewById(R.id.tv_title)).setText(title);
        ((TextView) view.findViewById(R.id.tv_value)).setText(value);
        ((TextView) view.findViewById(R.id.tv_title)).setBackgroundResource(bg);
        // Empty title or value parts are removed with GONE, so a photo-only row shows just the
        // grid.
        if (TextUtils.isEmpty(title)) {
            view.findViewById(R.id.tv_title).setVisibility(GONE);
        }
        if (TextUtils.isEmpty(value)) {
            view.findViewById(R.id.tv_value).setVisibility(GONE);
        }
        RecyclerView rvPhoto = view.findViewById(R.id.rv_image);
        RecyclerViewUtil.str2PhotoVideoList(getContext(), rvPhoto, spanCount, photo);
        addView(view);
        return this;
    }

    public MyLinearLayout addSignVerticalTitleBg(String title, String value, int bg) {
        // An empty signature URL adds nothing; otherwise it works like addSignVertical with a
        // background resource behind the title.
        if (TextUtils.isEmpty(value)) {
            return this;
        }
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_node_detail_sign22, null, false);
        ((TextView) view.findViewById(R.id.tv_title)).setText(title);
        ((TextView) view.findViewById(R.id.tv_title)).setBackgroundResource(bg);
        SelfAdaptionImageView imageView = view.findViewById(R.id.iv_sign);
        GlideUtil.showWithUrl(value, imageView);
        imageView.setOnClickListener(view1 -> BigImageUtil.toBigNetImage(getContext(), imageView, value));
        addView(view);
        return this;
    }

    public MyLinearLayout addRefuseWithPersonInfo(String title, String name, String phone, String head, String content, String photo) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_refuse_with_person_info, null, false);
        ((TextView) view.findViewById(R.id.tv_refuse_title)).setText(title);
        RecyclerView recyclerView = view.findViewById(R.id.rv_refuse_image);
        // The grid always uses three columns, and the photo string is passed to RecyclerViewUtil
        // as given.
        RecyclerViewUtil.str2PhotoVideoList(getContext(), recyclerView, 3, photo);
        ((TextView) view.findViewById(R.id.tv_refuse_content)).setText(content);
        NiceImageView niceImageView = view.findViewById(R.id.iv_refuse_user_head);
        if (TextUtils.isEmpty(head)) {
            niceImageView.setVisibility(View.INVISIBLE);
        } else {
            niceImageView.setVisibility(View.VISIBLE);
            GlideUtil.showWithUrl(head, niceImageView);
        }
        MyTextView tvValue = view.findViewById(R.id.tv_refuse_user_name);
        // The name is rendered as HTML after Utils.removeNull; a phone number makes it
        // tap-to-dial, otherwise its drawable is cleared.
        tvValue.setText(Html.fromHtml(Utils.removeNull(name)));
        if (TextUtils.isEmpty(phone)) {
            tvValue.setDrawableNone();
        } else {
            tvValue.setOnClickListener(view1 -> Utils.toDial(getContext(), phone));
        }

        addView(view);
        return this;
    }

    public MyLinearLayout addRightImg(String title,String value,Context context) {
        value = Utils.removeNull(value);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_node_detail13, null, false);
        ((TextView) view.findViewById(R.id.tv_title)).setText(title);

        NiceImageView ivValue = view.findViewById(R.id.iv_value);
        GlideUtil.showWithUrl(value,ivValue);
        // value was reassigned above, so it is not effectively final; this copy lets the anonymous
        // listener capture it.
        String finalValue = value;
        ivValue.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The full-size viewer opens with the caller's context, not this view's
                // getContext().
                BigImageUtil.toBigNetImage(context, ivValue, finalValue);

            }
        });
        addView(view);
        return this;
    }
}
