/*
 * Each invoke casts its argument to name.f and passes it, with the captured
 * LazyJavaClassMemberScope, to LazyJavaClassMemberScope.q0; an argument of another type throws
 * ClassCastException.
 */
package kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors;

public class w_2 implements mh.l_2 {

    public final LazyJavaClassMemberScope a;

    public w_2(final LazyJavaClassMemberScope scope) {
        this.a = scope;
    }
    @Override
    public final Object invoke(Object p1) {
        return LazyJavaClassMemberScope.q0(this.a, (kotlin.reflect.jvm.internal.impl.name.f) p1);
    }
}
