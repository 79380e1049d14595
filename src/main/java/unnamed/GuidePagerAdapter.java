/*
 * Pager adapter for the guide screens. It shows a fixed list of views and, once the last one is
 * reached, stores a not-first-launch flag and opens the main route after a delay, then finishes
 * the host activity. The last page can trigger this in two ways. Becoming the primary item starts
 * a 3000 ms wait, and a tap on it starts a 1000 ms wait. Each trigger starts its own thread, and a
 * shared atomic flag lets only the first thread to finish its wait navigate.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class GuidePagerAdapter extends PagerAdapter {

    private ArrayList<View> pages;

    /**
     * -1 matches no page, so the first setPrimaryItem call always counts as a change.
     */
    private int primaryPosition = -1;

    /**
     * Shared by every navigation thread; compareAndSet lets only one of them route to the main
     * screen and finish the activity.
     */
    private final AtomicBoolean mainOpened = new AtomicBoolean(false);

    public GuidePagerAdapter(ArrayList<View> pages) {
        this.pages = pages;
    }

    @Override
    public int getCount() {
        return pages == null ? 0 : pages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(View contain, int position, Object object) {
        ((ViewPager) contain).removeView(pages.get(position));
    }

    @Override
    public Object instantiateItem(View container, final int position) {
        // The listener goes on every page, but openMainOnLast acts only when position is the last
        // index.
        pages.get(position).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openMainOnLast(v, position, 1000L);
            }
        });
        ((ViewPager) container).addView(pages.get(position), 0);
        // The page view itself is the key object, which is what isViewFromObject compares against.
        return pages.get(position);
    }

    @Override
    public void setPrimaryItem(View container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // Runs when a page becomes the current one, so the delayed navigation starts only once the
        // last page is actually shown.
        if (position != primaryPosition) {
            primaryPosition = position;
            openMainOnLast(container, position, 3000L);
        }
    }

    private void openMainOnLast(View container, final int position, final long delayTime) {
        if (position == (pages.size() - 1)) {
            // The activity is resolved from the view on the calling thread, before the worker
            // thread starts.
            final Activity activity = ActivityUtil.getActivity(container);

            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        //将不是第一次打开的标志放入sharedPreferences中
                        SpUtil.put(SpUtil.getPreferences(AppContextHolder.getContext(), "basic_params"), "isFirstIn", false);
                        // The flag is written before the wait, so it is stored even when another
                        // thread has already navigated.
                        Thread.sleep(delayTime);
                        // Example: a primary-item thread started at 0 ms ends its wait at 3000 ms,
                        // while a tap at 500 ms ends at 1500 ms. The tap thread sets the flag
                        // first, so the later one returns here.
                        if (!mainOpened.compareAndSet(false, true)) {
                            return;
                        }
                        ARouter.getInstance().build("/shangangjinfu/main")
                                .withInt("type", 0)
                                .navigation();
                        activity.finish();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        }
    }
}
