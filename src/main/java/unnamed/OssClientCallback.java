/*
 * Callback with two hooks: one receives an OSSClient, the other takes no arguments.
 */
package unnamed;

import com.alibaba.sdk.android.oss.OSSClient;

public interface OssClientCallback {
    void onClientReady(OSSClient ossClient);

    void onUploadStart();
}
