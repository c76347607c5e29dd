// Stand-in for the RTC layer's native media engine (can't be had): written from the layer's calls.
package com.baijiayun;

/** Marks what the native engine calls; the name is the native side's class. */
public @interface CalledByNative {
    String value() default "";
}
