// Stand-in for the Baidu AI edge SDK's result model interface.
package com.baidu.ai.edge.core.base;

public interface IBaseResultModel {
    float getConfidence();

    String getLabel();

    int getLabelIndex();

    void setConfidence(float confidence);

    void setLabel(String label);

    void setLabelIndex(int labelIndex);
}
