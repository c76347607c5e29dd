/*
 * Shared instance with no state; each invoke casts its argument to types.t0_2 and returns y0_2.l0
 * of it.
 */
package kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors;

public class x0_2 implements mh.l_2 {

    public static final x0_2 a = new x0_2();

    @Override
    public final Object invoke(Object p1) {
        return y0_2.l0((kotlin.reflect.jvm.internal.impl.types.t0_2) p1);
    }
}
