package com.tordatec.baselibrary.aop.doubleclick1;

import android.os.SystemClock;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;

import java.util.HashMap;
import java.util.Map;

@Aspect
public class SingleClick1Aspect {

    private final Map<String, Long> lastClicks = new HashMap<>();

    @Around("execution(@com.tordatec.baselibrary.aop.doubleclick1.SingleClick1 * *(..)) && @annotation(singleClick)")
    public Object onClick(ProceedingJoinPoint joinPoint, SingleClick1 singleClick) throws Throwable {
        // Keyed by full signature, so all instances share one window per method.
        String key = joinPoint.getSignature().toLongString();
        long now = SystemClock.elapsedRealtime();
        Long last = lastClicks.get(key);
        // A dropped call returns null and does not move the window's start.
        if (last != null && now - last < singleClick.value()) {
            return null;
        }
        lastClicks.put(key, now);
        return joinPoint.proceed();
    }
}
