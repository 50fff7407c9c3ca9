package com.baidu.ai.edge.core.infer;

import android.content.res.AssetManager;

import com.baidu.ai.edge.core.base.BaseConfig;
import com.baidu.ai.edge.core.base.CallException;
import com.baidu.ai.edge.core.util.Util;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * InferConfig: infer module config
 */
public class InferConfig extends BaseConfig {
    private boolean optModel;
    private String paramFileAssetPath;
    private String paramFilePath;
    private int thread = 0;

    /**
     * construct InferConfig
     * @param assetManager assetManager
     * @param modelDir
     */
    public InferConfig(AssetManager assetManager, String modelDir) throws CallException {
        super(assetManager, modelDir);
    }

    /**
     * construct InferConfig
     * @param modelDir modelDir
     */
    public InferConfig(String modelDir) throws CallException {
        super(modelDir);
    }

    /**
     * infer module json config
     * @param inferConfigJson config json
     */
    @Override
    public void parseConfigJson(JSONObject inferConfigJson) throws JSONException {
        // Opt models need no param_file_asset_path. For other models the key is required, and
        // getString throws JSONException if it is missing.
        optModel = inferConfigJson.optBoolean("is_opt_model", false);
        if (!optModel) {
            paramFileAssetPath = inferConfigJson.getString("param_file_asset_path");
        }
        // The layout is always CHW, whatever the JSON says.
        this.dataLayout = "CHW";
    }

    /**
     * get the param file path in asset folder
     * 
     * @return param file asset path
     */
    public String getParamFileAssetPath() {
        String result;
        if (paramFileAssetPath == null) {
            result =  paramFilePath;
            if (paramFilePath != null) {
                if (!paramFilePath.startsWith("file://")) {
                    // The prefix is stored back into paramFilePath, so it is added only once and
                    // getParamFilePath returns the prefixed form afterwards.
                    paramFilePath = "file://" + paramFilePath;
                }
                result = paramFilePath;
            }
        } else {
            result = paramFileAssetPath;
        }
        return result;
    }

    /**
     * get the param file path in file path
     * @return paramFilePath
     */
    public String getParamFilePath() {
        return paramFilePath;
    }

    /**
     * get cpu infer thread 
     * @return thread
     */
    public int getThread() {
        // 0 means unset. It is resolved to the core count on first use and cached; other values
        // are returned unchanged.
        if (thread == 0) {
            this.thread = Util.getInferCores();
        }
        return thread;
    }

    /**
     * is opt model
     * @return optModel
     */
    public boolean isOptModel() {
        return optModel;
    }

    /**
     * set param file asset path
     * @param paramFileAssetPath param file asset path
     */
    public void setParamFileAssetPath(String paramFileAssetPath) {
        this.paramFileAssetPath = paramFileAssetPath;
    }

    /**
     * setParamFilePath: set param file path
     * @param paramFilePath param file path
     */
    public void setParamFilePath(String paramFilePath) {
        // The asset path is cleared so getParamFileAssetPath falls through to this file path.
        this.paramFileAssetPath = null;
        this.paramFilePath = paramFilePath;
    }

    /**
     * setThread: setThread
     * @param thread thread
     */
    public void setThread(int thread) {
        this.thread = thread;
    }
}
