// Stands in for FaceConfig of the Baidu face liveness SDK (a device service not rebuilt here): the
// detection settings the app writes; the stand-in only keeps them.
package com.baidu.idl.face.platform;

import java.util.HashMap;
import java.util.Map;

public class FaceConfig {

    /**
     * Each setter only stores its value here under a fixed key, and nothing reads it back; the
     * SDK's FaceConfig keeps each setting in a field with a matching getter that its detector
     * reads.
     */
    private final Map<String, Object> values = new HashMap<>();

    public void setBlurnessValue(float v) { values.put("blurness", v); }

    public void setBrightnessValue(float v) { values.put("brightness", v); }

    public void setBrightnessMaxValue(float v) { values.put("brightnessMax", v); }

    public void setOcclusionLeftEyeValue(float v) { values.put("occlusionLeftEye", v); }

    public void setOcclusionRightEyeValue(float v) { values.put("occlusionRightEye", v); }

    public void setOcclusionNoseValue(float v) { values.put("occlusionNose", v); }

    public void setOcclusionMouthValue(float v) { values.put("occlusionMouth", v); }

    public void setOcclusionLeftContourValue(float v) { values.put("occlusionLeftContour", v); }

    public void setOcclusionRightContourValue(float v) { values.put("occlusionRightContour", v); }

    public void setOcclusionChinValue(float v) { values.put("occlusionChin", v); }

    public void setHeadPitchValue(float v) { values.put("headPitch", v); }

    public void setHeadYawValue(float v) { values.put("headYaw", v); }

    public void setHeadRollValue(float v) { values.put("headRoll", v); }

    public void setMinFaceSize(int v) { values.put("minFaceSize", v); }

    public void setNotFaceValue(float v) { values.put("notFace", v); }

    public void setEyeClosedValue(float v) { values.put("eyeClosed", v); }

    public void setCacheImageNum(int v) { values.put("cacheImageNum", v); }

    public void setLivenessRandom(boolean v) { values.put("livenessRandom", v); }

    public void setSound(boolean v) { values.put("sound", v); }

    public void setScale(float v) { values.put("scale", v); }

    public void setCropHeight(int v) { values.put("cropHeight", v); }

    public void setCropWidth(int v) { values.put("cropWidth", v); }

    public void setEnlargeRatio(float v) { values.put("enlargeRatio", v); }

    public void setTimeDetectModule(long v) { values.put("timeDetectModule", v); }

    public void setFaceFarRatio(float v) { values.put("faceFarRatio", v); }

    public void setFaceClosedRatio(float v) { values.put("faceClosedRatio", v); }
}
