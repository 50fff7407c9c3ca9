// Stand-in for the Getui one-key login SDK's GyConfig.
package com.g.gysdk;

import android.content.Context;

public class GyConfig {
    public final Context context;

    private GyConfig(Context context) {
        this.context = context;
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;

        Builder(Context context) {
            this.context = context;
        }

        public GyConfig build() {
            return new GyConfig(context);
        }
    }
}
