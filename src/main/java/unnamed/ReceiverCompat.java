/*
 * Registers a broadcast receiver. On Android T and later it picks the registerReceiver overload
 * that takes a flag, and on older versions the two-argument overload.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import androidx.annotation.Nullable;

/**
 * BroadCast相关能力的兼容类
 */
public final class ReceiverCompat extends ContextCompatBase {

    /**
     * 注册广播
     */
    @Deprecated
    @Nullable
    public static Intent registerReceiver(Context context, @Nullable BroadcastReceiver receiver, IntentFilter filter) {
        // The inner isAtLeastT check repeats the outer one, so this branch always passes flag 2.
        return DeviceVersion.isAtLeastT() ?
                context.registerReceiver(receiver, filter, DeviceVersion.isAtLeastT() ? 2 : 0)
                : context.registerReceiver(receiver, filter);
    }

}
