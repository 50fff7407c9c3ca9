// Stand-in for the Baidu AI edge SDK's OCR result: a label (the text) and its confidence.
package com.baidu.ai.edge.core.ocr;

import com.baidu.ai.edge.core.base.BaseResultModel;

public class OcrResultModel extends BaseResultModel {
    public OcrResultModel(String label, float confidence) {
        super(label, confidence);
    }
}
