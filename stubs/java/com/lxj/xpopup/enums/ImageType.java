// Stands in for ImageType of XPopup (not served by the registry): the kind of picture a file header
// shows, as the app's DownLoadUtils picks a file extension from it.
package com.lxj.xpopup.enums;

public enum ImageType {
    GIF, JPEG, PNG, PNG_A, WEBP, WEBP_A, UNKNOWN
}
