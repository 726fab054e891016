package com.tordatec.gg.aop.backorexit;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Back goes to the previous screen's route, or to the exit dialog when there is none (AppbackAspect). */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Appback {
}
