/*
 * Walks through the app's start the way a user sees it and records each screen. run launches
 * SplashAct with a launcher intent and follows the activities it starts to the guide. It moves the
 * guide's pager to its last page and follows on to the main screen. Each show call prints the
 * activity's class, title and visible texts, plus those of a dialog it owns, and draws the window
 * into a PNG. The shown counter numbers the screens in the order they appear, which also orders
 * the files.
 */
package com.tormezo.shangangjinfu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tormezo.shangangjinfu.module.home.ui.activity.SplashAct;
import com.tormezo.shangangjinfu.server.Backend;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import testsupport.AppTest;

/**
 * README's start command ({@code mvn -B test -Dtest=StartRun}): the app as a user starts it, against
 * the backend stand-in. It launches SplashAct, lets the app go where it goes (on the first start the
 * guide, swiped to its last page, then the main screen), prints each screen's title and visible texts
 * and saves a picture of it in target/screens/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRun extends AppTest {
    private int shown;

    @Test
    public void run() throws IOException {
        System.out.println("backend stand-in: " + Backend.baseUrl());
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        show(Robolectric.buildActivity(SplashAct.class, launch).setup().get());
        Activity guide = nextActivity();
        show(guide);
        ViewPager pager = (ViewPager) guide.findViewById(R.id.guide_viewpager);
        // Going to the last guide page is what makes the app move on to the main screen.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        show(guide);
        Activity main = nextActivity();
        // Waits for replies and timers before showing the main screen, so texts that arrive with
        // replies are printed too.
        settle();
        show(main);
    }

    /** Lets replies arrive and timers run for a moment, as a user would wait. */
    private static void settle() {
        // 20 rounds of 100 ms, about 2 s in all. idleFor advances the paused main looper's clock,
        // and the real sleep gives background threads time to deliver replies.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private void show(Activity activity) throws IOException {
        String name = String.format("%02d-%s", ++shown, activity.getClass().getSimpleName());
        System.out.println("\n== " + name + ": \"" + activity.getTitle() + "\"");
        print(activity.getWindow().getDecorView(), name);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only a showing dialog whose owner is this activity is printed, so a dialog left from an
        // earlier screen is not.
        if (dialog != null && dialog.isShowing() && dialog.getOwnerActivity() == activity) {
            System.out.println("   dialog " + dialog.getClass().getSimpleName() + ":");
            print(dialog.getWindow().getDecorView(), name + "-dialog");
        }
    }

    private static void print(View root, String name) throws IOException {
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        for (String text : texts) {
            System.out.println("   " + text.replace('\n', ' '));
        }
        // A view that is not laid out yet has zero size, and Bitmap.createBitmap throws on a zero
        // width or height, so no picture is made then.
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File file = new File("target/screens/" + name + ".png");
            file.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("   picture: " + file);
        }
    }

    private static void collectTexts(View view, List<String> texts) {
        // An invisible or gone view hides its whole subtree, so its texts are left out.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text.length() == 0) {
                // An empty field contributes its hint instead.
                text = ((TextView) view).getHint();
            }
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
