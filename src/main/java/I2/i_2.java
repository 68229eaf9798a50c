/*
 * An immutable bundle of two G0.m_2 values, an a_2, a k_2 and an L5.a_2, each set once by the
 * constructor.
 */
package I2;

public final class i_2 {
    public final G0.m_2 a;
    public final G0.m_2 b;
    public final a_2 c;
    public final k_2 d;
    public final L5.a_2 e;

    public i_2(G0.m_2 a, G0.m_2 b, a_2 c, k_2 d, L5.a_2 e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
