// Stand-in for the NewbieGuide library's Controller under its obfuscated name "a", which most callers use.
package com.app.hubert.guide.core;

import android.app.Activity;

import com.app.hubert.guide.model.b;

import java.util.List;

public class a_2 extends Controller {
    public a_2(Activity activity, List<b> pages) {
        super(activity, pages);
    }
}
