package com.qy.material.ui.main.index.clockinnew;

import android.content.Context;

import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.listener.IInitCallback;
import com.baidu.idl.face.platform.model.ImageInfo;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.lang.reflect.Field;
import java.util.HashMap;

/**
 * Test support: the Baidu face SDK's answers as the device would give them. The shadow keeps the init callback the
 * screen hands to initialize() (the stand-in would answer initFailure), so a test can answer initSuccess; frames()
 * builds the captured-frame maps the SDK hands to the completion callbacks (keys "name_n_score").
 */
@Implements(FaceSDKManager.class)
public class FaceSdk {
    /** 1×1 and 2×2 PNG pictures, base64 without line breaks, as the SDK's ImageInfo carries them. */
    public static final String SMALL = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR4nGP4z8DwHwAFAAH/iZk9HQAAAABJRU5ErkJggg==";
    public static final String BEST = "iVBORw0KGgoAAAANSUhEUgAAAAIAAAACCAYAAABytg0kAAAAEUlEQVR4nGP4z8DwH4QZYAwAR8oH+WdZbrcAAAAASUVORK5CYII=";

    static IInitCallback callback;

    @Implementation
    protected void initialize(Context context, String licenseId, String licenseFileName, IInitCallback cb) {
        callback = cb;
    }

    /** The SDK reports that it is ready, to the callback the screen gave it last. */
    public static void ready() {
        callback.initSuccess();
    }

    /** Two captured frames: a 0.62 one and the 0.91 one (BEST). */
    public static HashMap<String, ImageInfo> frames() throws Exception {
        HashMap<String, ImageInfo> map = new HashMap<>();
        map.put("frame_1_0.62", image(SMALL));
        map.put("frame_2_0.91", image(BEST));
        return map;
    }

    private static ImageInfo image(String base64) throws Exception {
        ImageInfo info = new ImageInfo();
        Field f = ImageInfo.class.getDeclaredField("base64");
        f.setAccessible(true);
        f.set(info, base64);
        return info;
    }
}
