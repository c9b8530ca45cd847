/*
 * Thresholds are set only by fromJson, which reads each key with optDouble and a built-in default,
 * so an empty object yields the full default grade. Getters expose the values, and there are no
 * setters.
 */
package com.qy.material.ui.main.index.clockinnew;

import org.json.JSONObject;

/**
 * Face quality thresholds for one strictness grade: blur, light range, occlusion of each face
 * part and the head angles the liveness check accepts.
 */
public class QualityConfig {
    private float blur;
    private float minIllum;
    private float maxIllum;
    private float leftEyeOcclusion;
    private float rightEyeOcclusion;
    private float noseOcclusion;
    /**
     * mouseOcclusion is also the JSON key read below; renaming one without the other drops the
     * file's value.
     */
    private float mouseOcclusion;
    private float leftContourOcclusion;
    private float rightContourOcclusion;
    private float chinOcclusion;
    private float pitch;
    private float yaw;
    private float roll;

    /** Reads one grade's object of the quality file. */
    static QualityConfig fromJson(JSONObject json) {
        // Package-private, so only code in this package builds configs.
        QualityConfig c = new QualityConfig();
        // Example: {"blur": 0.3} sets blur to 0.3 and every other threshold to its default, such
        // as minIllum 40 and maxIllum 220.
        c.blur = (float) json.optDouble("blur", 0.5);
        // optDouble returns the default for a missing key or a value that cannot be read as a
        // number.
        c.minIllum = (float) json.optDouble("minIllum", 40);
        c.maxIllum = (float) json.optDouble("maxIllum", 220);
        // All seven occlusion limits share the default 0.6.
        c.leftEyeOcclusion = (float) json.optDouble("leftEyeOcclusion", 0.6);
        c.rightEyeOcclusion = (float) json.optDouble("rightEyeOcclusion", 0.6);
        c.noseOcclusion = (float) json.optDouble("noseOcclusion", 0.6);
        c.mouseOcclusion = (float) json.optDouble("mouseOcclusion", 0.6);
        c.leftContourOcclusion = (float) json.optDouble("leftContourOcclusion", 0.6);
        c.rightContourOcclusion = (float) json.optDouble("rightContourOcclusion", 0.6);
        c.chinOcclusion = (float) json.optDouble("chinOcclusion", 0.6);
        // Head angle limits default to 20 for pitch and roll and 18 for yaw.
        c.pitch = (float) json.optDouble("pitch", 20);
        c.yaw = (float) json.optDouble("yaw", 18);
        c.roll = (float) json.optDouble("roll", 20);
        // Each value is narrowed from double to float, so digits beyond float precision are lost.
        return c;
    }

    public float getBlur() {
        return blur;
    }

    public float getMinIllum() {
        return minIllum;
    }

    public float getMaxIllum() {
        return maxIllum;
    }

    public float getLeftEyeOcclusion() {
        return leftEyeOcclusion;
    }

    public float getRightEyeOcclusion() {
        return rightEyeOcclusion;
    }

    public float getNoseOcclusion() {
        return noseOcclusion;
    }

    public float getMouseOcclusion() {
        return mouseOcclusion;
    }

    public float getLeftContourOcclusion() {
        return leftContourOcclusion;
    }

    public float getRightContourOcclusion() {
        return rightContourOcclusion;
    }

    public float getChinOcclusion() {
        return chinOcclusion;
    }

    public float getPitch() {
        return pitch;
    }

    public float getYaw() {
        return yaw;
    }

    public float getRoll() {
        return roll;
    }
}
