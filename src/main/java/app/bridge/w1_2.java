package app.bridge;

/** A trigger: {@code b} is its timestamp, {@code c} its source id. */
public final class w1_2 {
    public final long b;
    public final int c;

    public w1_2(long b, int c) {
        this.b = b;
        this.c = c;
    }
}
