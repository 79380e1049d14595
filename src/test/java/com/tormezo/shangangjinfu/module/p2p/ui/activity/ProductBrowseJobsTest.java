/*
 * Browses the home and invest tabs of the main screen. A click on a project row must start the
 * detail screen with the expected id and uuid extras. The home tab must also show the notice and
 * banners, and the statistics route must open its screen. Rows are found by their text and clicked
 * by climbing to the RecyclerView's child that holds them, so the click lands on the row, not on
 * the text.
 */
package com.tormezo.shangangjinfu.module.p2p.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.module.account.ui.activity.MineTabTest;
import com.youth.banner.Banner;
import com.tormezo.shangangjinfu.module.mine.ui.activity.StatisticsAct;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Browse the home tab and the invest tab's product lists (a project opens its detail); the statistics screen. */
public class ProductBrowseJobsTest extends AccountLogJobTest {

    /** Clicks the list row that shows this text. */
    static void clickRow(Activity screen, String text) {
        showsText(screen, text);
        List<View> found = withText(screen, text);
        View row = found.get(0);
        for (View v : found) {
            // Keeps the last shown match, falling back to the first when none is shown.
            row = v.isShown() ? v : row;
        }
        clickRowOf(row);
    }

    /** Scrolls the screen, as the app lays it out, to the row that shows this text and clicks it. */
    static void scrollToRowAndClick(Activity screen, String text) {
        clickRowOf(MineTabTest.scrolledTo(screen.getWindow().getDecorView(), text));
    }

    /** Clicks the list row that holds this view. */
    private static void clickRowOf(View inRow) {
        View row = inRow;
        // The view must sit inside a RecyclerView; the loop climbs until its parent is one.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        click(row);
    }

    static void opensDetail(String id, String uuid) {
        Intent next = nextIntent();
        // Only the started intent is checked; the detail screen itself is not run.
        assertEquals(P2pDetailAct.class.getName(), next.getComponent().getClassName());
        assertEquals(id, next.getStringExtra("id"));
        assertEquals(uuid, next.getStringExtra("uuid"));
    }

    @Test
    public void homeTabShowsProjectsNoticeAndBanners() {
        Activity main = open("/shangangjinfu/main");
        scrollToRowAndClick(main, "定向标D01");
        // Home rows pass an empty uuid.
        opensDetail("p4", "");
        showsText(main, "港融宝A001");
        showsText(main, RuntimeEnvironment.getApplication().getString(R.string.home_article, "平台系统升级公告"));
        clickRow(main, "港融宝A002");
        opensDetail("p2", "");
        // The banner's first child holds its pages.
        ViewGroup banners = (ViewGroup) view(main, Banner.class, 0).getChildAt(0);
        // Lays the screen out again before waiting on the pages.
        showsText(main, "港融宝A001");
        waitFor(() -> banners.getChildCount() > 0);
        click(banners.getChildAt(0));
        // The first banner page's target is started with its title as an extra.
        assertEquals("新手福利", nextIntent().getStringExtra("title"));
    }

    @Test
    public void investTabListsProjectsOfATypeAndOpensDetail() {
        Activity main = open("/shangangjinfu/main");
        // tapped as a user does, which hides the home tab (selectTab reports no unselected tab)
        click(((ViewGroup) view(main, BottomNavigationBar.class, 0)
                .findViewById(com.ashokvarma.bottomnavigation.R.id.bottom_navigation_bar_item_container)).getChildAt(1));
        // the list's last row, past the first screenful, as the app lays the tab out
        scrollToRowAndClick(main, "港融宝A000");
        // Rows on the invest tab carry the list's type as the uuid.
        opensDetail("p5", "t-p2p");
    }

    /** Statistics: the screen opens by its route, under its title. */
    @Test
    public void statisticsScreenOpens() {
        Activity screen = open("/shangangjinfu/mine/statistics");
        assertTrue(screen instanceof StatisticsAct);
        showsText(screen, text(R.string.statistics_title));
    }
}
