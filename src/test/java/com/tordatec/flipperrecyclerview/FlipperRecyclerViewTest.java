/*
 * Tests MyAdapter's endless repetition and FlipperRecyclerView's self-scrolling thread. The
 * adapter test binds a row past the list's end and expects it to wrap, with a count above the list
 * size. The scroll test attaches the view and runs the main looper in 10 ms steps until the first
 * child has moved above the top. It then detaches the view and checks that running has been
 * cleared. The last test detaches and reattaches at once, and checks that the old thread ends
 * while a new one keeps going.
 */
package com.tordatec.flipperrecyclerview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tordatec.flipperrecyclerview.adapter.MyAdapter;
import com.tordatec.flipperrecyclerview.view.FlipperRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class FlipperRecyclerViewTest {

    @Test
    public void myAdapterRowsRepeatTheListWithoutEnd() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MyAdapter adapter = new MyAdapter(activity, Arrays.asList("一", "二", "三"));
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // The holder is created and bound through the adapter directly, with no layout pass.
        MyAdapter.TextViewHolder holder = adapter.createViewHolder(list, 0);
        // Position 4 of a three-item list wraps to index 4 mod 3 = 1, which is "二".
        adapter.bindViewHolder(holder, 4);
        assertEquals("二", holder.textView.getText().toString());
        // More rows than items, so positions past the list must wrap as above.
        assertTrue(adapter.getItemCount() > 3);
    }

    @Test
    public void scrollsItselfWhileAttachedAndStopsWhenDetached() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FlipperRecyclerView flipper = new FlipperRecyclerView(activity);
        flipper.setLayoutManager(new LinearLayoutManager(activity));
        flipper.setAdapter(new MyAdapter(activity, Arrays.asList("一", "二", "三")));
        activity.setContentView(flipper);
        long deadline = System.currentTimeMillis() + 5000;
        // Loops until a first child exists with its top above 0, meaning the content has scrolled
        // up. The looper clock moves 10 ms per step, with 5 s of wall time as the limit.
        while ((flipper.getChildCount() == 0 || flipper.getChildAt(0).getTop() >= 0) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        assertTrue(flipper.getChildAt(0).getTop() < 0);

        ((ViewGroup) flipper.getParent()).removeView(flipper);
        // Detaching clears running at once, before the thread next looks.
        assertFalse(flipper.running.get());
    }

    @Test
    public void aQuickDetachAndReattachLeavesOneThreadFlipping() throws InterruptedException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FlipperRecyclerView flipper = new FlipperRecyclerView(activity);
        activity.setContentView(flipper);
        ViewGroup parent = (ViewGroup) flipper.getParent();
        // The thread started when setContentView attached the view.
        Thread first = flipper.thread;
        parent.removeView(flipper);
        // Detached and attached back to back; afterwards flipper.thread refers to a different
        // thread.
        parent.addView(flipper);

        // the first thread ends on its next pass, and the second one goes on flipping
        first.join(1000);
        // Waits up to 1 s, after which the first thread must be gone.
        assertFalse(first.isAlive());
        // Gives the new thread time to run before checking it is still alive.
        Thread.sleep(50);
        assertTrue(flipper.thread.isAlive());
        // Detached at the end so the remaining thread stops after the test.
        parent.removeView(flipper);
    }
}
