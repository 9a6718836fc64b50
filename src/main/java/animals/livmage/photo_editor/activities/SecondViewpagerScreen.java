/*
 * Runs the intro pager. onCreate builds three GifPageItems from raw clips for VideoPagerAdapter
 * and wires the start button and a page listener. A Timer thread then fires PageAdvanceTimerTask
 * every 3 s, which posts PageAdvanceRunnable to the main handler. The static viewPager and
 * currentPage are shared with those helpers, and onDestroy cancels the timer.
 */
package animals.livmage.photo_editor.activities;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;

import animals.livmage.photo_editor.R;
import animals.livmage.photo_editor.adapter.VideoPagerAdapter;
import animals.livmage.photo_editor.model.GifPageItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

/**
 * Intro pager: three clips with their titles, advanced by a timer; the start button, shown on the
 * last page, opens LaunchActivity.
 */
public class SecondViewpagerScreen extends Activity {
    /**
     * Static so the helpers can reach them; a static keeps its value across activity instances.
     */
    static ViewPager viewPager;
    static int currentPage;
    View startButton;
    private Timer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.second_viewpager_screen);
        // Reset because a static currentPage would otherwise keep the page of an earlier run.
        currentPage = 0;

        List<GifPageItem> items = new ArrayList<>();
        items.add(new GifPageItem(getString(R.string.intro_title_1), R.raw.intro1));
        items.add(new GifPageItem(getString(R.string.intro_title_2), R.raw.intro2));
        items.add(new GifPageItem(getString(R.string.intro_title_3), R.raw.intro3));

        this.startButton = findViewById(R.id.startButton);
        this.startButton.setOnClickListener(new OpenLaunchClickListener(this));

        viewPager = (ViewPager) findViewById(R.id.viewPager);
        viewPager.setAdapter(new VideoPagerAdapter(this, items));
        viewPager.addOnPageChangeListener(new PageChangeListener(this));

        // The timer task runs on the Timer's thread and posts each page change to the main thread.
        Handler handler = new Handler(Looper.getMainLooper());
        this.timer = new Timer();
        // The first run comes 3000 ms after scheduling and then one every 3000 ms.
        this.timer.schedule(new PageAdvanceTimerTask(this, handler, new PageAdvanceRunnable(this)), 3000, 3000);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops the timer thread, so no page change is posted to a destroyed pager.
        this.timer.cancel();
        super.onDestroy();
    }
}
