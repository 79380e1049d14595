package com.tormezo.shangangjinfu.module.p2p.ui.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.tormezo.shangangjinfu.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** Browse the home tab and the invest tab's product lists; a project opens its detail. */
public class ProductBrowseJobsTest extends AccountLogJobTest {

    /** Clicks the list row that shows this text. */
    static void clickRow(Activity screen, String text) {
        showsText(screen, text);
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        View row = found.get(0);
        for (View v : found) {
            row = v.isShown() ? v : row;
        }
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        click(row);
    }

    static void opensDetail(String id, String uuid) {
        Intent next = ProjectDetailJobsTest.started();
        assertEquals(P2pDetailAct.class.getName(), next.getComponent().getClassName());
        assertEquals(id, next.getStringExtra("id"));
        assertEquals(uuid, next.getStringExtra("uuid"));
    }

    @Test
    public void homeTabShowsProjectsAndNoticeAndOpensDetail() {
        Activity main = open("/shangangjinfu/main");
        showsText(main, "港融宝A001");
        showsText(main, RuntimeEnvironment.getApplication().getString(R.string.home_article, "平台系统升级公告"));
        clickRow(main, "港融宝A002");
        opensDetail("p2", "");
    }

    @Test
    public void investTabListsProjectsOfATypeAndOpensDetail() {
        Activity main = open("/shangangjinfu/main");
        view(main, BottomNavigationBar.class, 0).selectTab(1);
        showsText(main, "散标");
        clickRow(main, "定向标D01");
        opensDetail("p4", "t-p2p");
    }
}
