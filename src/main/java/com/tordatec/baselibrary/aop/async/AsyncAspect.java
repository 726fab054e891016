package com.tordatec.baselibrary.aop.async;

import android.util.Log;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@Aspect
public class AsyncAspect {

    public static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    /**
     * Only void methods match, since the caller gets nothing back.
     */
    @Around("execution(@com.tordatec.baselibrary.aop.async.Async void *(..))")
    public void runAsync(ProceedingJoinPoint joinPoint) {
        EXECUTOR.execute(() -> {
            try {
                joinPoint.proceed();
            } catch (Throwable throwable) {
                // Errors are logged, not rethrown; the caller has already returned.
                Log.e("AsyncAspect", joinPoint.getSignature().toShortString(), throwable);
            }
        });
    }
}
