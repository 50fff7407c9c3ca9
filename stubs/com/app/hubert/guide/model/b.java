// Stand-in for the NewbieGuide library's guide page (obfuscated class "b"): the tip view shown over the screen and the view it points at.
package com.app.hubert.guide.model;

import android.view.View;

public class b {
    public final View tipView;
    public final View highlight;

    /** highlight may be null for a page that points at nothing. */
    public b(View tipView, View highlight) {
        this.tipView = tipView;
        this.highlight = highlight;
    }
}
