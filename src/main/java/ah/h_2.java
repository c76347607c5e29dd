/*
 * Memberless subtype of i_2, returned by c_2.c; inherits a from i_2.
 */
package ah;

import kotlin.SinceKotlin;

@SinceKotlin(version = "1.3")
@kotlin.internal.ContractsDsl
@f
public interface h_2 extends i_2 {
}
