package com.tordatec.gg;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.tordatec.gg.csj.nativeExpressGGList.GetNativeCSJ;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import ads.feed.FeedAdItem;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** The app's native-ad load as its screens run it (io, then main), waited for in a test. */
public final class AdLoads {

    public static List<FeedAdItem> load(AppCompatActivity activity, int count) throws InterruptedException {
        AtomicReference<List<FeedAdItem>> result = new AtomicReference<>();
        GetNativeCSJ.getInstance(activity).setAdCount(count).bindLifecycle(activity.getLifecycle()).loadAds()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result::set);
        // The subscriber runs on the main thread, which only moves while the looper is idled.
        await(() -> result.get() != null);
        return result.get();
    }

    /** Runs the main looper, its clock standing still, until done (5 s at most). */
    public static void await(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean()) {
            // Fails the test rather than looping forever when done never turns true.
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            // idle runs only what is due now, without moving the clock. The sleep gives the io
            // thread time to finish.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }
}
