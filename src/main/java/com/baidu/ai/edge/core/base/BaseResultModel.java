package com.baidu.ai.edge.core.base;

import org.json.JSONException;
import org.json.JSONObject;
import androidx.annotation.NonNull;


/**
 * BaseResultModel implements IBaseResultModel
 */
public class BaseResultModel implements Comparable<BaseResultModel>, IBaseResultModel {
    protected String label;
    protected int labelIndex;
    protected float confidence;

    public BaseResultModel() {
    }

    /**
     * Only the label is set; labelIndex stays 0.
     */
    public BaseResultModel(String label, float confidence) {
        this.label = label;
        this.confidence = confidence;
    }

    /**
     * Only labelIndex is set; label stays null.
     */
    public BaseResultModel(int labelIndex, float confidence) {
        this.labelIndex = labelIndex;
        this.confidence = confidence;
    }

    /**
     * confidence
     * @return float
     */
    @Override
    public float getConfidence() {
        return confidence;
    }

    /**
     * label
     * @return String
     */
    @Override
    public String getLabel() {
        return label;
    }

    /**
     * labelIndex
     * @return int
     */
    @Override
    public int getLabelIndex() {
        return labelIndex;
    }

    /**
     * setConfidence
     * @param confidence confidence
     */
    @Override
    public void setConfidence(float confidence) {
        this.confidence = confidence;
    }

    /**
     * setLabel
     * @param label label
     */
    @Override
    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * setLabelIndex
     * @param labelIndex labelIndex
     */
    @Override
    public void setLabelIndex(int labelIndex) {
        this.labelIndex = labelIndex;
    }

    @Override
    public int compareTo(@NonNull BaseResultModel o) {
        // Compares the other model's confidence to this one, so sorting puts the highest
        // confidence first.
        return Float.valueOf(o.getConfidence()).compareTo(this.confidence);
    }

    /**
     * toJsonObject: make BaseResultModel object to jsonObject
     * 
     * @return JSONObject
     */
    public JSONObject toJsonObject() {
        // Only label and confidence are written; labelIndex is left out, and a null label leaves
        // out the "label" key.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("label", label);
            jsonObject.put("confidence", confidence);
        } catch (JSONException e) {
        }
        return jsonObject;
    }
}
