package D0;

/** A location listener; {@code b} is its T2.j_2 holder. */
public final class a_2 {
    public Object b;

    public a_2(T2.j_2 b) {
        this.b = b;
    }

    public synchronized T2.j_2 f() {
        return (T2.j_2) b;
    }
}
