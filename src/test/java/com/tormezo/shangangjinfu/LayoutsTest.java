/*
 * Inflates every layout resource of the app twice, once plainly and once through DataBindingUtil,
 * and counts those that are data binding layouts. Failures are collected rather than thrown, so
 * one run reports every broken layout at once.
 */
package com.tormezo.shangangjinfu;

import static org.junit.Assert.assertTrue;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

import testsupport.AppTest;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Every layout of the app inflates, and each one the data binding mapper knows binds to its binding class. */
public class LayoutsTest extends AppTest {

    @Test
    public void everyLayoutInflatesAndBinds() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).get();
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        List<String> failed = new ArrayList<>();
        int bound = 0;
        // The list is read from the module's source folder, relative to the working directory.
        // That way layouts from libraries, which R.layout also lists, are skipped.
        List<String> appLayouts = Arrays.asList(new File("src/main/res/layout").list());
        for (Field field : R.layout.class.getFields()) {
            if (!appLayouts.contains(field.getName() + ".xml")) {
                continue;
            }
            try {
                String tag = String.valueOf(inflater.inflate(field.getInt(null), new FrameLayout(activity), false).getTag());
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, field.getInt(null), new FrameLayout(activity), false);
                // Data binding marks the root of a binding layout with a tag starting with
                // "layout/", so only those layouts must give a binding.
                if (tag.startsWith("layout/")) {
                    assertTrue(field.getName(), binding != null);
                    bound++;
                }
            } catch (Throwable e) {
                failed.add(field.getName() + ": " + e);
            }
        }
        assertTrue(String.join("\n", failed), failed.isEmpty());
        // Keeps the test from passing when almost no layouts were checked.
        assertTrue(bound > 100);
    }
}
