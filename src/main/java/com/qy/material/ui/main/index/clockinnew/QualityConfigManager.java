package com.qy.material.ui.main.index.clockinnew;

import android.content.Context;

import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * Loads the face quality thresholds for a grade (0 normal, 1 loose, 2 strict) from
 * assets/quality_config.json ({"normal": {...}, "loose": {...}, "strict": {...}}). A missing file
 * or grade gives the built-in normal values.
 */
public class QualityConfigManager {

    private static final String FILE = "quality_config.json";
    private static final String[] GRADES = {"normal", "loose", "strict"};
    private static QualityConfigManager sInstance;

    private QualityConfig mConfig;

    private QualityConfigManager() {
    }

    public static synchronized QualityConfigManager getInstance() {
        if (sInstance == null) {
            sInstance = new QualityConfigManager();
        }
        return sInstance;
    }

    public void readQualityFile(Context context, int qualityGrade) {
        JSONObject grade = new JSONObject();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(FILE), "UTF-8"))) {
            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
            String key = GRADES[Math.max(0, Math.min(qualityGrade, GRADES.length - 1))];
            JSONObject json = new JSONObject(sb.toString()).optJSONObject(key);
            if (json != null) {
                grade = json;
            }
        } catch (Exception ignored) {
            // No quality file: the built-in values apply.
        }
        mConfig = QualityConfig.fromJson(grade);
    }

    /** The thresholds of the last read grade; null before readQualityFile. */
    public QualityConfig getConfig() {
        return mConfig;
    }
}
