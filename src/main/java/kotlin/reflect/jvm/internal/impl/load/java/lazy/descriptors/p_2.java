/*
 * Captures a LazyJavaClassMemberScope and a gi.k_2; each no-argument invoke passes both to the
 * static LazyJavaClassMemberScope.j0, with the scope first and the key second.
 */
package kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors;

public class p_2 implements mh.a_2 {

    public final LazyJavaClassMemberScope a;
    public final gi.k_2 b;

    public p_2(final LazyJavaClassMemberScope scope, final gi.k_2 key) {
        this.a = scope;
        this.b = key;
    }
    @Override
    public final Object invoke() {
        return LazyJavaClassMemberScope.j0(this.a, this.b);
    }
}
