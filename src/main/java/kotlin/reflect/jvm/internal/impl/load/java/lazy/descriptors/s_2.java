/*
 * Wraps a captured LazyJavaClassMemberScope so that each no-argument invoke returns what the
 * static LazyJavaClassMemberScope.m0 yields for that scope.
 */
package kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors;

public class s_2 implements mh.a_2 {

    public final LazyJavaClassMemberScope a;

    public s_2(final LazyJavaClassMemberScope scope) {
        this.a = scope;
    }
    @Override
    public final Object invoke() {
        return LazyJavaClassMemberScope.m0(this.a);
    }
}
