/*
 * Renders a goods-detail rich-text list whose rows are text, photo or video, each with its own
 * layout. setData turns a JSON string into rows, and the rows are bound by item type. In editable
 * mode, text edits are written back into the bean at the row's current position, and photos and
 * videos can be deleted. In read-only mode, photos open a viewer over all photo rows. editable and
 * hint are read during binding, so they apply to rows bound after they are set.
 */
package com.qy.rice_mall.ui.goods.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.qy.common.util.BigImageUtil;
import com.qy.rice_mall.R;
import com.qy.rice_mall.bean.RichTextBean;
import com.qy.rice_mall.common.WatchVideoActivity;
import com.qy.rice_mall.util.GlideUtil;
import com.qy.rice_mall.util.GsonUtil;
import com.qy.rice_mall.util.Utils;
import com.qy.rice_mall.widget.SelfAdaptionImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 描述: 富文本编辑适配器
 */
public class RichGoodsDetailsAdapter extends BaseMultiItemQuickAdapter<RichTextBean, BaseViewHolder> {

    private boolean editable = true;
    /**
     * Shown only on the row at layout position 0; when null or empty, a default prompt is used
     * instead.
     */
    private String hint;

    public RichGoodsDetailsAdapter(List<RichTextBean> data) {
        super(data);
        // 0 文本, 1 图片, 2 视频
        addItemType(0, R.layout.item_rich_text_goods);
        addItemType(1, R.layout.item_rich_photo_goods);
        addItemType(2, R.layout.item_rich_video_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, RichTextBean item) {
        switch (item.getItemType()) {
            case 0:

                EditText editText = helper.getView(R.id.et_rich_editor);
                // A recycled EditText still carries the previous row's watcher in its tag.
                // Removing it before setText stops the new text from being written into another
                // row's bean.
                Object oldWatcher = editText.getTag(R.id.et_rich_editor);
                if (oldWatcher instanceof TextWatcher) {
                    editText.removeTextChangedListener((TextWatcher) oldWatcher);
                    editText.setTag(R.id.et_rich_editor, null);
                }
                editText.setText(item.getContent());

                if (helper.getLayoutPosition() == 0) {
                    editText.setHint(TextUtils.isEmpty(hint) ? "请输入..." : hint);
                }

                editText.setEnabled(editable);
                if (editable) {
                    TextWatcher watcher = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            // Uses the layout position read at typing time, so after deletions the
                            // edit still lands on the bean now shown by this row.
                            getData().get(helper.getLayoutPosition()).setContent(s.toString());
                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    };
                    editText.addTextChangedListener(watcher);
                    // Kept in the tag so the next bind of this recycled view can find and detach
                    // it.
                    editText.setTag(R.id.et_rich_editor, watcher);
                }
                break;
            case 1:
                SelfAdaptionImageView photoIv = helper.getView(R.id.iv_pic);

                // A single-row list rounds all corners. Otherwise the first row rounds its top
                // corners and the last row its bottom ones, and middle rows are left unchanged.
                if (getData().size() == 1) {
                    photoIv.setCornerRadius(10);
                } else {
                    if (helper.getLayoutPosition() == 0) {
                        photoIv.setCornerTopLeftRadius(10);
                        photoIv.setCornerTopRightRadius(10);
                    } else if (helper.getLayoutPosition() == getData().size() - 1) {
                        photoIv.setCornerBottomLeftRadius(10);
                        photoIv.setCornerBottomRightRadius(10);
                    }
                }

                GlideUtil.showWithUrl3(item.getContent(), photoIv);

                helper.setGone(R.id.ib_delete, editable);
                if (editable) {
                    helper.getView(R.id.ib_delete).setOnClickListener(v -> {
                        // The position is read when the button is tapped, so earlier removals are
                        // accounted for; the row is removed from the data before the view is
                        // notified.
                        getData().remove(helper.getLayoutPosition());
                        notifyItemRemoved(helper.getLayoutPosition());
                    });
                } else {
                    helper.getView(R.id.iv_pic).setOnClickListener(v -> {
                        // Built at tap time from photo rows only. The index from findPos therefore
                        // counts only photo rows before this one.
                        List<String> urlList = new ArrayList<>();
                        for (RichTextBean bean : getData()) {
                            if (bean.getItemType() == 1) {
                                urlList.add(bean.getContent());
                            }
                        }
                        BigImageUtil.toBigImages(mContext, helper.getView(R.id.iv_pic), urlList, findPos(urlList, item));
                    });
                }

                break;
            case 2:

                SelfAdaptionImageView videoIv = helper.getView(R.id.iv_pic);

                // Same edge rounding as photo rows, without the single-row case.
                if (helper.getLayoutPosition() == 0) {
                    videoIv.setCornerTopLeftRadius(10);
                    videoIv.setCornerTopRightRadius(10);
                } else if (helper.getLayoutPosition() == getData().size() - 1) {
                    videoIv.setCornerBottomLeftRadius(10);
                    videoIv.setCornerBottomRightRadius(10);
                }

                //获取视频的第一帧作为封面
                Utils.createVideoThumbnail("http://media.example/" + item.getContent(), videoIv::setImageBitmap);

                // Tapping the video opens the player in both modes, not only read-only.
                helper.getView(R.id.fl_container).setOnClickListener(v ->
                        WatchVideoActivity.startMe(mContext, "http://media.example/" + item.getContent()));

                helper.setGone(R.id.ib_delete, editable);

                if (editable) {
                    helper.getView(R.id.ib_delete).setOnClickListener(v -> {
                        getData().remove(helper.getLayoutPosition());
                        notifyItemRemoved(helper.getLayoutPosition());
                    });
                }

                break;
            default:
                break;
        }
    }

    /**
     * Returns the first photo URL equal to the item's content; duplicates resolve to the first
     * match, and no match gives 0.
     */
    private int findPos(List<String> urlList, RichTextBean item) {
        for (int i = 0; i < urlList.size(); i++) {
            if (TextUtils.equals(urlList.get(i), item.getContent())) {
                return i;
            }
        }
        return 0;
    }

    public RichGoodsDetailsAdapter setEditable(boolean editable) {
        this.editable = editable;
        return this;
    }

    public RichGoodsDetailsAdapter setHint(String hint) {
        this.hint = hint;
        return this;
    }

    /**
     * A null or empty string yields an empty list. If parsing yields beans, they become the rows.
     * If it yields an empty list, the whole string becomes one text row, so "plain text" shows as
     * a single type 0 row.
     */
    public RichGoodsDetailsAdapter setData(String goodsDetails) {

        List<RichTextBean> list = new ArrayList<>();

        if (!TextUtils.isEmpty(goodsDetails)) {
            List<RichTextBean> richTextBeans = GsonUtil.parseJsonToList(goodsDetails, new TypeToken<List<RichTextBean>>() {
            }.getType());
            if (richTextBeans.size() != 0) {
                list.addAll(richTextBeans);
            } else {
                list.add(new RichTextBean(0, goodsDetails));
            }
        }

        // Replaces the adapter data with the new list, so rows are rebound with the current
        // editable and hint values.
        setNewData(list);
        return this;
    }

}
