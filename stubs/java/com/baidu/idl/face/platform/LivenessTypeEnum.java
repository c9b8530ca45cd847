// Stands in for LivenessTypeEnum of the Baidu face liveness SDK (not rebuilt here): the actions a
// liveness check asks for.
package com.baidu.idl.face.platform;

public enum LivenessTypeEnum {
    Eye, Mouth, HeadLeft, HeadRight, HeadUp, HeadDown
}
