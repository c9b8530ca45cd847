// Stands in for FaceStatusNewEnum of the Baidu face liveness SDK (com.baidu.idl.face), a device service
// that is not rebuilt here: the result of a detection.
package com.baidu.idl.face.platform;

public enum FaceStatusNewEnum {
    OK, DetectRemindCodeTimeout
}
