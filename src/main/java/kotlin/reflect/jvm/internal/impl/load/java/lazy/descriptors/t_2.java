/*
 * Captures a scope and a gi.k_2; each invoke casts its argument to name.f and calls
 * LazyJavaClassMemberScope.n0 with the scope, then the key, then that name, so an argument that is
 * not a name.f throws ClassCastException.
 */
package kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors;

public class t_2 implements mh.l_2 {

    public final LazyJavaClassMemberScope a;
    public final gi.k_2 b;

    public t_2(final LazyJavaClassMemberScope scope, final gi.k_2 key) {
        this.a = scope;
        this.b = key;
    }
    @Override
    public final Object invoke(Object p1) {
        return LazyJavaClassMemberScope.n0(this.a, this.b, (kotlin.reflect.jvm.internal.impl.name.f) p1);
    }
}
