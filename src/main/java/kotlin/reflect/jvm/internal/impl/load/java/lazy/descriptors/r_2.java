/*
 * Captures a gi.k_2 and a LazyJavaClassMemberScope; each no-argument invoke passes both to the
 * static LazyJavaClassMemberScope.l0, with the key first and the scope second.
 */
package kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors;

public class r_2 implements mh.a_2 {

    public final gi.k_2 a;
    public final LazyJavaClassMemberScope b;

    public r_2(final gi.k_2 key, final LazyJavaClassMemberScope scope) {
        this.a = key;
        this.b = scope;
    }
    @Override
    public final Object invoke() {
        return LazyJavaClassMemberScope.l0(this.a, this.b);
    }
}
