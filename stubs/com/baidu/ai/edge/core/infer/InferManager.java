// Stand-in for the Baidu AI edge SDK's on-device inference engine: the native engine is not part of this build, so it finds no text.
package com.baidu.ai.edge.core.infer;

import android.content.Context;
import android.graphics.Bitmap;

import com.baidu.ai.edge.core.base.BaseException;
import com.baidu.ai.edge.core.base.CallException;
import com.baidu.ai.edge.core.ocr.OcrResultModel;

import java.util.ArrayList;
import java.util.List;

public class InferManager {
    /** Error code for a call after destroy(). */
    public static final int CODE_DESTROYED = 2001;

    private boolean destroyed;

    public InferManager(Context context, InferConfig config, String serialNum) throws BaseException {
    }

    public List<OcrResultModel> ocr(Bitmap bitmap, float confidence) throws BaseException {
        if (destroyed) {
            throw new CallException(CODE_DESTROYED, "InferManager is destroyed");
        }
        return new ArrayList<>();
    }

    public void destroy() throws BaseException {
        destroyed = true;
    }
}
