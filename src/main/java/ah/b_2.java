/*
 * Memberless subtype of e_2; i_2.a returns it for a boolean condition.
 */
package ah;

import kotlin.SinceKotlin;

@SinceKotlin(version = "1.3")
@kotlin.internal.ContractsDsl
@f
public interface b_2 extends e_2 {
}
