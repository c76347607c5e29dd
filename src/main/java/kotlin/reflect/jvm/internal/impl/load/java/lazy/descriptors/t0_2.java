package kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors;

/**
 * Shared instance with no state; each invoke casts its argument to ji.q_2 and returns y0_2.h0 of
 * it.
 */
public class t0_2 implements mh.l_2 {

    public static final t0_2 a = new t0_2();

    @Override
    public final Object invoke(Object p1) {
        return y0_2.h0((ji.q_2) p1);
    }
}
