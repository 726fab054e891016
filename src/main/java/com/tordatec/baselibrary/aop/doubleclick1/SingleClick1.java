package com.tordatec.baselibrary.aop.doubleclick1;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** A second call of the method within value() milliseconds is dropped (SingleClick1Aspect). */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SingleClick1 {
    /**
     * Window in milliseconds, measured from the last call that ran.
     */
    long value() default 800;
}
