/*
 * Copies plain text to the system clipboard and confirms with a toast, or pastes the first
 * clipboard item's text into a given view.
 */
package com.qy.rice_mall.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import com.qy.common.util.ToastUtils;

public class ClipUtil {

    public static void copy(Context mContext, String text) {
        // The clipboard service is fetched fresh on each call; nothing is cached between calls.
        ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(mContext.CLIPBOARD_SERVICE);
        //创建一个ClipData，并把它放到剪切板中
        ClipData clip = ClipData.newPlainText("text", text);
        clipboard.setPrimaryClip(clip);
        ToastUtils.show("已复制到粘贴板");
    }

    public static void copy(Context mContext, TextView tv) {
        ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(mContext.CLIPBOARD_SERVICE);
        //创建一个ClipData，并把它放到剪切板中
        ClipData clip = ClipData.newPlainText("text", tv.getText().toString());
        clipboard.setPrimaryClip(clip);
        ToastUtils.show("已复制到粘贴板");
    }

    public static void paste(Context mContext, TextView tv) {
        ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(mContext.CLIPBOARD_SERVICE);
        //获取到剪贴板的数据
        android.content.ClipData clip = clipboard.getPrimaryClip();
        // Returns without touching the view when the clipboard is empty or its first item has no
        // text, so the view keeps its current text.
        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) {
            return;
        }
        android.content.ClipData.Item item = clip.getItemAt(0);
        tv.setText(item.getText().toString());
    }
}
