/*
 * Drives the app's start-up through Robolectric: the splash screen, the guide pager, the main
 * screen's bottom tabs and the update dialog. Each test builds activities and idles the main
 * looper, then checks which activity started next or which tab fragment is visible. The helpers
 * find the bottom-bar tabs by walking the view tree and clicking them as a user would.
 */
package com.tormezo.shangangjinfu;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.tormezo.shangangjinfu.module.home.ui.activity.GuideAct;
import com.tormezo.shangangjinfu.module.home.ui.activity.SplashAct;
import com.tormezo.shangangjinfu.module.user.ui.activity.LoginAct;
import com.tormezo.shangangjinfu.server.Backend;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import testsupport.AppTest;
import unnamed.UpdateDialog;

/** The start: splash, guide, the main screen with its tabs, the version check. */
public class StartTest extends AppTest {

    @Test
    public void firstStartShowsTheGuideThenTheMainScreen() throws Exception {
        // On a first start, the splash screen should lead to the guide.
        Robolectric.buildActivity(SplashAct.class).setup();
        GuideAct guide = nextActivity();
        ViewPager pager = (ViewPager) guide.findViewById(R.id.guide_viewpager);
        // the page before the last one (the pager makes the last one ready) leads nowhere by itself
        pager.setCurrentItem(pager.getAdapter().getCount() - 2);
        // Idles the looper, sleeps on the real clock, then idles again, so anything scheduled for
        // that delay has had its chance to run. After that, no activity may have been started.
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(3500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // Only moving to the last page leads on. The guide must then finish so that back does not
        // return to it.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        MainAct main = nextActivity();
        assertTrue(guide.isFinishing());
        assertTrue(tab(main, "HomeFragment").isVisible());

        // a later start skips the guide
        Robolectric.buildActivity(SplashAct.class).setup();
        // Advances the looper's clock by two seconds so the splash screen's delay has passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(nextActivity() instanceof MainAct);
    }

    @Test
    public void aNewerVersionOnTheServerShowsTheUpdateDialog() {
        // Puts a version on the server above the installed one.
        Backend.releaseVersion("9.0.0", "1");
        Robolectric.buildActivity(MainAct.class).setup();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        // The update dialog must not be dismissible by back or a tap outside it.
        assertFalse(shadowOf(ShadowDialog.getLatestDialog()).isCancelable());
    }

    @Test
    public void theTabsShowTheirContentAndMineSendsAVisitorToLogin() throws Exception {
        ActivityController<MainAct> controller = Robolectric.buildActivity(MainAct.class).setup();
        MainAct main = controller.get();
        // Tab indices follow the layout's depth-first order: 1 is the P2P list, 3 the mine page
        // and 2 the one that needs a login.
        clickTab(main, 1);
        assertTrue(tab(main, "P2pFragment").isVisible());
        assertFalse(tab(main, "HomeFragment").isVisible());
        clickTab(main, 3);
        assertTrue(tab(main, "MineFragment2").isVisible());
        assertFalse(tab(main, "P2pFragment").isVisible());
        // made anew (the phone turned), the main screen shows home alone
        waitForReplies();
        // After recreation only the home tab is visible, even though the mine tab was selected
        // before.
        controller.recreate();
        main = controller.get();
        assertTrue(tab(main, "HomeFragment").isVisible());
        assertFalse(tab(main, "MineFragment2").isVisible());
        clickTab(main, 2);
        assertTrue(nextActivity() instanceof LoginAct);
    }

    @Test
    public void withNoNoticeTheHomeStillShowsItsProjects() throws Exception {
        // Clearing the notices must not keep the project list from loading.
        Backend.state().notices.clear();
        MainAct main = Robolectric.buildActivity(MainAct.class).setup().get();
        waitForReplies();
        assertTrue(tab(main, "HomeFragment").isVisible());
        waitFor(() -> !withText(main, "港融宝A001").isEmpty());
    }

    /** A tap on the bottom bar's tab (BottomNavigationBar.selectTab(i) would not unselect the old tab). */
    public static void clickTab(MainAct main, int index) {
        // Clicks the real tab view rather than calling selectTab, so the bar updates both the new
        // tab and the old one.
        List<View> tabs = new ArrayList<>();
        collectTabs(main.getWindow().getDecorView(), tabs);
        tabs.get(index).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void collectTabs(View view, List<View> tabs) {
        // Matches by the superclass's simple name, so views of any subclass of BottomNavigationTab
        // count as tabs. A tab's own children are not searched.
        if (view.getClass().getSuperclass().getSimpleName().equals("BottomNavigationTab")) {
            tabs.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTabs(((ViewGroup) view).getChildAt(i), tabs);
            }
        }
    }

    private static Fragment tab(MainAct main, String tag) {
        // Idles first so pending fragment transactions have committed. Returns null when no
        // fragment has the tag.
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentByTag(tag);
    }
}
