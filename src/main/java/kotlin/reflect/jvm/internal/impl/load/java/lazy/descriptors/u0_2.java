/*
 * Shared instance with no state; each invoke casts its argument to wi.k_2 and returns y0_2.i0 of
 * it.
 */
package kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors;

public class u0_2 implements mh.l_2 {

    public static final u0_2 a = new u0_2();

    @Override
    public final Object invoke(Object p1) {
        return y0_2.i0((wi.k_2) p1);
    }
}
