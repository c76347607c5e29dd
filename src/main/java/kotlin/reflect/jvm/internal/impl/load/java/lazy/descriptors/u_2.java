/*
 * Shared instance with no state; each invoke casts its argument to ji.q_2 and returns
 * LazyJavaClassMemberScope.o0 of it.
 */
package kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors;

public class u_2 implements mh.l_2 {

    public static final u_2 a = new u_2();

    @Override
    public final Object invoke(Object p1) {
        return LazyJavaClassMemberScope.o0((ji.q_2) p1);
    }
}
