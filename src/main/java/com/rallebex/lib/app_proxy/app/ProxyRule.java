package com.rallebex.lib.app_proxy.app;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the process an AppLifecycleProxy loads in: empty for the main process, a full process
 * name, or with isSubName a suffix after the package name. policy 1 makes that process exit once
 * its last Activity is destroyed.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ProxyRule {

    String value() default "";

    boolean isSubName() default false;

    int policy() default 0;
}
