// Stands in for ImageInfo of the Baidu face liveness SDK (not rebuilt here): one captured face frame.
package com.baidu.idl.face.platform.model;

public class ImageInfo {

    private String base64;

    public String getBase64() {
        return base64;
    }
}
