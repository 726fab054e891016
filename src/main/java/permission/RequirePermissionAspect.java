/*
 * Wraps each void method annotated @RequirePermission. When every listed permission is already
 * held, the body runs straight away on the caller's thread. Otherwise a request starts on the main
 * thread, and the body runs only from the granted callback. Companion methods are looked up by
 * reflection on the advised method's declaring class and invoked on the advised object. Exceptions
 * from the body or a companion reach the caller, or the callback, as unchecked exceptions.
 */
package permission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.tordatec.baselibrary.applications.BaseApplication;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.reflect.MethodSignature;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

import app.permission.PermissionCallback;
import app.permission.PermissionUtil;
import stack.ActivityStackManager;
import x6.NextActivityMarker;

/**
 * Runs a @RequirePermission method once its permissions are granted, asking through PermissionUtil
 * for those that are not. On denial runs the class's @PermissionDenied on_<method> and, in a route
 * interceptor, interrupts the route. Once answered, runs the class's @NextActivityMarker on_<method>.
 */
@Aspect
public class RequirePermissionAspect {

    /**
     * Only void methods match, because the advice returns nothing and drops whatever proceed gives
     * back.
     */
    @Around("execution(@permission.RequirePermission void *(..)) && @annotation(requirePermission)")
    public void requirePermission(ProceedingJoinPoint joinPoint, RequirePermission requirePermission) {
        Object target = joinPoint.getThis();
        // An interceptor is no Context: ask from the screen on top, else from the application.
        Context context = target instanceof Context ? (Context) target : ActivityStackManager.getCurrentActivity();
        if (context == null) {
            context = BaseApplication.getContext();
        }
        String[] permissions = requirePermission.value();
        if (isGranted(context, permissions)) {
            proceed(joinPoint);
            callOn(joinPoint, NextActivityMarker.class);
            return;
        }
        // An effectively final copy is needed because context is reassigned above, and the lambda
        // cannot capture a reassigned local.
        Context askFrom = context;
        Runnable ask = () -> PermissionUtil.requestWithCallback(askFrom, null, permissions, new PermissionCallback() {
            @Override
            public void onGranted() {
                proceed(joinPoint);
                callOn(joinPoint, NextActivityMarker.class);
            }

            @Override
            public void onDenied() {
                // Order on denial: the denied companion runs first. Then every InterceptorCallback
                // among the arguments is interrupted with a SecurityException naming the
                // permissions. The NextActivityMarker companion runs last. The body itself never
                // runs.
                callOn(joinPoint, PermissionDenied.class);
                for (Object arg : joinPoint.getArgs()) {
                    if (arg instanceof InterceptorCallback) {
                        ((InterceptorCallback) arg).onInterrupt(
                                new SecurityException("permission denied: " + Arrays.toString(permissions)));
                    }
                }
                callOn(joinPoint, NextActivityMarker.class);
            }
        });
        // From a background thread the request is posted, so requirePermission returns before any
        // answer arrives.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            ask.run();
        } else {
            new Handler(Looper.getMainLooper()).post(ask);
        }
    }

    private static boolean isGranted(Context context, String[] permissions) {
        for (String permission : permissions) {
            // Empty entries are skipped, so an empty array, or one holding only empty strings,
            // counts as granted and the body runs without asking.
            if (!TextUtils.isEmpty(permission)
                    && ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private static void proceed(ProceedingJoinPoint joinPoint) {
        try {
            // Runtime exceptions and errors pass through unchanged, and any checked Throwable is
            // wrapped, because this helper and the callbacks cannot declare checked exceptions.
            joinPoint.proceed();
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable throwable) {
            throw new RuntimeException(throwable);
        }
    }

    /** Runs on_<method>() of the method's class when that method carries the given annotation. */
    private static void callOn(ProceedingJoinPoint joinPoint, Class<? extends Annotation> marker) {
        Method method = ((MethodSignature) joinPoint.getSignature()).getMethod();
        Method on;
        try {
            // getDeclaredMethod searches only the declaring class itself, not its superclasses,
            // and only for a parameterless method; when none is found, nothing happens.
            on = method.getDeclaringClass().getDeclaredMethod("on_" + method.getName());
        } catch (NoSuchMethodException e) {
            return;
        }
        if (!on.isAnnotationPresent(marker)) {
            return;
        }
        try {
            // setAccessible lets private companions be called. An exception they throw arrives
            // wrapped in InvocationTargetException, and its cause is rethrown inside a
            // RuntimeException.
            on.setAccessible(true);
            on.invoke(joinPoint.getThis());
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
