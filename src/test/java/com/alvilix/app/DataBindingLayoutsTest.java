package com.alvilix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Every app layout inflates; a layout whose root carries a "layout/..._0" tag comes back bound by the
 * binding class that DataBinderMapperImpl names for it (every tagged view found and cast).
 */
@RunWith(RobolectricTestRunner.class)
public class DataBindingLayoutsTest {

    @Test
    public void everyLayoutInflatesThroughItsBinding() throws Exception {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        List<String> failures = new ArrayList<>();
        for (Field field : R.layout.class.getFields()) {
            String name = field.getName();
            if (!new File("src/main/res/layout/" + name + ".xml").exists()) {
                continue; // a library's layout
            }
            int layoutId = field.getInt(null);
            try {
                boolean bound = mapper.getLayoutId("layout/" + name + "_0") != 0;
                if (bound) {
                    ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, new FrameLayout(context), false);
                    assertNotNull(name, binding);
                } else {
                    View view = inflater.inflate(layoutId, new FrameLayout(context), false);
                    assertNotNull(name, view);
                }
            } catch (Throwable t) {
                failures.add(name + ": " + t);
            }
        }
        assertEquals(String.join("\n", failures), 0, failures.size());
    }
}
