/*
 * Binds each emoji entry to the item_emoji layout, drawing the delete icon for the entry with id 0
 * and the entry's code point as text for every other entry.
 */
package com.qy.material.ui.chat.emoji;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qy.material.R;

import java.util.List;

public class EmojiAdapter extends BaseQuickAdapter<EmojiBean, BaseViewHolder> {

    public EmojiAdapter(List<EmojiBean> data, int columnNum, int rowNum) {
        super(R.layout.item_emoji, data);
    }


    @Override
    protected void convert(final BaseViewHolder helper, final EmojiBean item) {
        // An id of 0 marks the delete key, so it gets a background drawable instead of text.
        if (item.getId() == 0) {
            helper.setBackgroundRes(R.id.et_emoji, R.drawable.rc_icon_emoji_delete);
        } else {
            helper.setText(R.id.et_emoji, item.getUnicodeInt());
        }
    }
}
