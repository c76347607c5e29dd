package ah;

import dl.k_2;

import kotlin.SinceKotlin;

@SinceKotlin(version = "1.3")
@fh.b_2
@f
public interface i_2 extends e_2 {

    /**
     * Takes a boolean condition and returns a non-null b_2.
     */
    @k_2
    @fh.b_2
    @f
    b_2 a(boolean condition);
}
