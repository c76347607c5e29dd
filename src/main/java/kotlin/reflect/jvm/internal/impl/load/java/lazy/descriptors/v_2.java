package kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors;

import kotlin.reflect.jvm.internal.impl.descriptors.c1_2;

/**
 * Captures a c1_2 and a LazyJavaClassMemberScope; each invoke casts its argument to name.f and
 * passes the c1_2, the scope and that name, in that order, to LazyJavaClassMemberScope.p0, so an
 * argument that is not a name.f throws ClassCastException.
 */
public class v_2 implements mh.l_2 {

    public final c1_2 a;
    public final LazyJavaClassMemberScope b;

    public v_2(final c1_2 owner, final LazyJavaClassMemberScope scope) {
        this.a = owner;
        this.b = scope;
    }

    @Override
    public final Object invoke(Object p1) {
        return LazyJavaClassMemberScope.p0(this.a, this.b, (kotlin.reflect.jvm.internal.impl.name.f) p1);
    }
}
