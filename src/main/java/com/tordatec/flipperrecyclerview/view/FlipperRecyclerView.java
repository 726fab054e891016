package com.tordatec.flipperrecyclerview.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Auto-scrolls itself while attached to a window: a background thread posts a message every 10 ms
 * and the handler scrolls by one pixel on each axis.
 */
public class FlipperRecyclerView extends RecyclerView {

    public Handler handler;
    public AtomicBoolean running = new AtomicBoolean(false);
    public Thread thread = null;

    public final void setupFlipper(){
        // The handler is built on the thread calling this method, so scrollBy runs there; called
        // from onAttachedToWindow that is the UI thread.
        handler = new Handler(msg -> {
            if(msg.what == 1){
                scrollBy(1, 1);
            }
            return false;
        });
        // A thread is only built when none is held, and stopFlipping clears it, so each start
        // creates a fresh thread; a Thread object cannot be started twice.
        if(thread==null){
            // Each thread keeps the flag and handler of its own start, so a thread still ending
            // after a quick stop and start neither runs on nor loses the new thread's handler.
            final AtomicBoolean threadRunning = running;
            final Handler threadHandler = handler;
            thread = new Thread(){
                @Override
                public void run() {
                    // The loop ends only when running turns false; stopFlipping does not interrupt
                    // the thread, so at most one more message follows.
                    while (threadRunning.get()){
                        try {
                            Thread.sleep(10);//sleep
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        Message msg = threadHandler.obtainMessage();
                        msg.what = 1;
                        msg.sendToTarget();//send message to handler
                    }
                    // The handler field is nulled when the loop ends, and setupFlipper creates a
                    // new one on the next start.
                    handler = null;
                }
            };
        }
    }

    public void startFlipping(){
        // running must be true before the thread starts, otherwise its loop exits at once; a new
        // flag per start leaves an older thread's flag false.
        running = new AtomicBoolean(true);
        setupFlipper();
        thread.start();
    }

    public void stopFlipping() {
        running.set(false);
        // Dropping the reference lets the next startFlipping build a new thread while the old one
        // finishes its last pass.
        thread = null;
    }

    public FlipperRecyclerView(@NonNull Context context) {
        super(context);
    }

    public FlipperRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FlipperRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        startFlipping();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopFlipping();
    }
}
