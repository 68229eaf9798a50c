package A4;

/** Provider of the I2.k_2 that each I2.i_2 is built on: a fresh one per call. */
public final class e_2 {

    public Object get() {
        return new I2.k_2();
    }
}
