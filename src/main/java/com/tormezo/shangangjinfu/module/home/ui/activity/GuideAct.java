/*
 * Shows a swipeable guide in which each entry of the guideImages resource array becomes a
 * full-screen image page in a ViewPager, with a matching row of indicator dots below. Page changes
 * move the highlighted dot through selectPoint. On the last page only, a tap on the pager routes
 * to the main screen with type 0 and closes the guide. currentPosition ties the dots to the pager;
 * it starts at 0, which matches the dot highlighted at creation. Back closes every activity
 * instead of returning.
 */
package com.tormezo.shangangjinfu.module.home.ui.activity;

import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tormezo.shangangjinfu.R;
import com.tormezo.shangangjinfu.common.ui.BaseActivity;

import java.util.ArrayList;

import unnamed.ActivityStack;
import unnamed.BitmapUtil;
import unnamed.GuidePagerAdapter;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/shangangjinfu/common/guide", extras = 1)
public class GuideAct extends BaseActivity implements ViewPager.OnPageChangeListener, View.OnClickListener {

    private ViewPager viewPager;
    private LinearLayout pointContainer;
    private ArrayList<View> pageViews;
    private ArrayList<View> pointViews;
    private TypedArray guideImages;
    private int currentPosition;

    private GuidePagerAdapter pagerAdapter;

    // set on the pager only while the last page is shown
    private View.OnClickListener skipClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            ARouter.getInstance().build("/shangangjinfu/main")
                    .withInt("type", 0).navigation();
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.guide_layout);

        guideImages = getResources().obtainTypedArray(R.array.guideImages);
        viewPager = (ViewPager) findViewById(R.id.guide_viewpager);
        pointContainer = (LinearLayout) findViewById(R.id.guide_bottom_point);

        // The lists and the adapter must exist before initPages fills pageViews and attaches the
        // adapter to the pager.
        initPageLists();
        initPages();
    }

    private void initPageLists() {
        pageViews = new ArrayList<>();
        pointViews = new ArrayList<>();
        pagerAdapter = new GuidePagerAdapter(pageViews);
    }

    private void initPages() {
        ViewGroup.LayoutParams viewParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        for (int i = 0; i < guideImages.length(); i++) {
            ImageView imageView = new ImageView(this);
            imageView.setLayoutParams(viewParams);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // An array entry that is not a resource falls back to R.drawable.icon.
            Bitmap bmp = BitmapUtil.loadBitmap(this, guideImages.getResourceId(i, R.drawable.icon));
            imageView.setImageBitmap(bmp);
            pageViews.add(imageView);
        }
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOnPageChangeListener(this);
        // Dots are created after the pages, one per image, so index i of pointViews matches page
        // i.
        initPoints();
    }

    private void initPoints() {
        for (int i = 0; i < guideImages.length(); i++) {
            View pointView = new View(this);
            // The size is in raw pixels, 36 by 36, and is not scaled for screen density.
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(36, 36);
            pointView.setPadding(5, 5, 5, 5);
            pointView.setLayoutParams(params);
            if (i == 0) {
                pointView.setBackgroundResource(R.drawable.guide_point_cur);
            } else {
                pointView.setBackgroundResource(R.drawable.guide_point);
            }
            pointContainer.addView(pointView);
            pointViews.add(pointView);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        selectPoint(position);
        // With 3 images, only position 2 gets the skip listener; moving to any other page clears
        // the listener, so earlier pages ignore taps.
        if (position == guideImages.length() - 1) {
            viewPager.setOnClickListener(skipClickListener);
        } else {
            viewPager.setOnClickListener(null);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onClick(View v) {
        // Expects the clicked view to carry its page index as an Integer tag; goToPage ignores
        // indexes outside the image range.
        int position = (Integer) v.getTag();
        goToPage(position);
        selectPoint(position);
    }

    private void goToPage(int position) {
        if (position >= 0 && position < guideImages.length())
            viewPager.setCurrentItem(position);
    }

    private void selectPoint(int position) {
        // Skips out-of-range indexes and a repeat of the current page. Moving from 0 to 1 resets
        // dot 0, highlights dot 1 and stores 1.
        if (position >= 0 && position <= guideImages.length() - 1 && currentPosition != position) {
            pointViews.get(currentPosition).setBackgroundResource(R.drawable.guide_point);
            pointViews.get(position).setBackgroundResource(R.drawable.guide_point_cur);
            currentPosition = position;
        }
    }

    @Override
    public void onBackPressed() {
        ActivityStack.finishAll();
    }
}
