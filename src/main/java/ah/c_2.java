package ah;

import dl.k_2;
import dl.l_2;

import kotlin.Function;
import kotlin.SinceKotlin;
import kotlin.contracts.InvocationKind;

@SinceKotlin(version = "1.3")
@fh.b_2
@f
public interface c_2 {

    @k_2
    @fh.b_2
    g a();

    @k_2
    @fh.b_2
    g b(@l_2 Object object);

    @k_2
    @fh.b_2
    h_2 c();

    @k_2
    @fh.b_2
    <R> ah.a_2 d(@k_2 Function<? extends R> lambda, @k_2 InvocationKind kind);

    /**
     * Static helper that supplies the default argument for d.
     */
    final class a_2 {
        /**
         * Calls d, using InvocationKind.UNKNOWN for the kind when bit 2 of n is set.
         */
        public static ah.a_2 a(c_2 receiver, Function lambda, InvocationKind kind, int n, Object obj) {
            if (obj != null) {
                // Thrown whenever a non-null trailing argument reaches this helper, so a super
                // call that relies on the default kind is rejected.
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: callsInPlace");
            }

            // Bit 2 of n marks kind as omitted; the kind passed in is then ignored. For example, n
            // = 2 gives UNKNOWN, and n = 0 keeps the given kind.
            if ((n & 2) != 0) {
                kind = InvocationKind.UNKNOWN;
            }

            return receiver.d(lambda, kind);
        }
    }
}
