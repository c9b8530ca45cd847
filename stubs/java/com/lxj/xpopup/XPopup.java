// Stands in for XPopup (com.lxj.xpopup), which the registry does not serve. Own code written from the
// app's calls: XPopup.Builder makes an image viewer (asImageViewer) or a list attached to a view
// (asAttachList); show() opens it.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.lxj.xpopup.core.AttachListPopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.util.List;

public class XPopup {

    public static class Builder {
        private final Context context;
        private View atView;
        private PopupPosition popupPosition;
        private boolean darkTheme;

        public Builder(Context context) {
            this.context = context;
        }

        /** The stand-in popups draw no shadow behind them, so the value is only kept for the call. */
        public Builder hasShadowBg(boolean hasShadowBg) {
            return this;
        }

        /** The stand-in popups never let touches through, so the value is only kept for the call. */
        public Builder isClickThrough(boolean isClickThrough) {
            return this;
        }

        public Builder popupPosition(PopupPosition popupPosition) {
            this.popupPosition = popupPosition;
            return this;
        }

        /** The stand-in popups do not animate. */
        public Builder popupAnimation(PopupAnimation popupAnimation) {
            return this;
        }

        public Builder isDarkTheme(boolean isDarkTheme) {
            this.darkTheme = isDarkTheme;
            return this;
        }

        public Builder atView(View atView) {
            this.atView = atView;
            return this;
        }

        public ImageViewerPopupView asImageViewer(ImageView srcView, int currentPosition, List<Object> urls,
                                                  OnSrcViewUpdateListener srcViewUpdateListener,
                                                  XPopupImageLoader imageLoader) {
            return new ImageViewerPopupView(context, srcView, currentPosition, urls, srcViewUpdateListener, imageLoader);
        }

        /** iconIds, contentLayoutId and itemLayoutId are not used: the stand-in list shows plain texts. */
        public AttachListPopupView asAttachList(String[] data, int[] iconIds, OnSelectListener selectListener,
                                                int contentLayoutId, int itemLayoutId) {
            return new AttachListPopupView(context, atView, popupPosition, darkTheme, data, selectListener);
        }
    }
}
