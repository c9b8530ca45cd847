package com.qy.common.util;

import android.content.Context;
import android.widget.ImageView;

import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Opens pictures full screen.
 */
public class BigImageUtil {

    public static void toBigNetImage(Context context, ImageView srcView, String url) {
        toBigImages(context, srcView, Collections.singletonList(url), 0);
    }

    /**
     * A gallery of urls, opened at position; the tapped view stays the source view.
     */
    public static void toBigImages(Context context, ImageView srcView, List<String> urls, int position) {
        new XPopup.Builder(context)
                .asImageViewer(srcView, position, new ArrayList<Object>(urls),
                        (popupView, pos) -> popupView.updateSrcView(srcView), new ImageLoader())
                .show();
    }
}
