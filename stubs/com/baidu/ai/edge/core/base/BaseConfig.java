// Stand-in for the Baidu AI edge SDK's model config: reads the model's JSON config from assets or a file.
package com.baidu.ai.edge.core.base;

import android.content.res.AssetManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public abstract class BaseConfig {
    /** Error code for a config that cannot be read or parsed. */
    public static final int CODE_CONFIG = 1001;

    protected String dataLayout;
    protected float recommendedConfidence;

    /** configPath is the config JSON inside the app's assets, e.g. "infer-ocr/config.json". */
    public BaseConfig(AssetManager assetManager, String configPath) throws CallException {
        try (InputStream in = assetManager.open(configPath)) {
            init(read(in));
        } catch (IOException e) {
            throw new CallException(CODE_CONFIG, "cannot read config " + configPath, e);
        }
    }

    /** configPath is the config JSON on the file system. */
    public BaseConfig(String configPath) throws CallException {
        try (InputStream in = new FileInputStream(configPath)) {
            init(read(in));
        } catch (IOException e) {
            throw new CallException(CODE_CONFIG, "cannot read config " + configPath, e);
        }
    }

    private void init(String text) throws CallException {
        try {
            JSONObject json = new JSONObject(text);
            recommendedConfidence = (float) json.optDouble("recommended_confidence", 0.3);
            parseConfigJson(json);
        } catch (JSONException e) {
            throw new CallException(CODE_CONFIG, "bad config: " + e.getMessage(), e);
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }

    /** Reads the model-specific keys of the config. */
    public abstract void parseConfigJson(JSONObject json) throws JSONException;

    public float getRecommendedConfidence() {
        return recommendedConfidence;
    }
}
