// Stand-in for the Baidu AI edge SDK's exception for a call with bad input.
package com.baidu.ai.edge.core.base;

public class CallException extends BaseException {
    public CallException(int errorCode, String message) {
        super(errorCode, message);
    }

    public CallException(int errorCode, String message, Throwable cause) {
        super(errorCode, message, cause);
    }
}
