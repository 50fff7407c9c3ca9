// Stand-in for the CMCC SSO SDK's click callback for a registered auth-page view.
package com.cmic.sso.sdk.utils.rglistener;

import android.content.Context;

public interface CustomInterface {
    void onClick(Context context);
}
