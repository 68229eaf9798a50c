/*
 * An immutable holder of one int kind, fixed at construction.
 */
package G0;

public final class m_2 {
    public final int kind;

    public m_2(int kind) {
        this.kind = kind;
    }
}
