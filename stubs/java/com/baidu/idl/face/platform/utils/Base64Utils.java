// Stands in for Base64Utils of the Baidu face liveness SDK (not rebuilt here): Android's Base64.
package com.baidu.idl.face.platform.utils;

import android.util.Base64;

public class Base64Utils {

    public static byte[] decode(String str, int flags) {
        return Base64.decode(str, flags);
    }
}
