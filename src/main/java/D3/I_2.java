/*
 * Wraps one c0_2 in an immutable holder that can only be built through the static factory r.
 */
package D3;

public final class I_2 {
    public final c0_2 a;

    private I_2(c0_2 a) {
        this.a = a;
    }

    public static I_2 r(c0_2 source) {
        return new I_2(source);
    }
}
