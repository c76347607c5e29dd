package kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors;

import kotlin.reflect.jvm.internal.impl.descriptors.c1_2;

/**
 * Has no instance state and is used through the shared instance in field a; each invoke casts its
 * argument to c1_2 and returns s0_2.t of it.
 */
public class r0_2 implements mh.l_2 {

    public static final r0_2 a = new r0_2();

    @Override
    public final Object invoke(Object p1) {
        return s0_2.t((c1_2) p1);
    }
}
