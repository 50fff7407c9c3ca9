// Stand-in for the Baidu AI edge SDK's exception from the inference engine.
package com.baidu.ai.edge.core.classify;

import com.baidu.ai.edge.core.base.BaseException;

public class ClassifyException extends BaseException {
    public ClassifyException(int errorCode, String message) {
        super(errorCode, message);
    }
}
