/*
 * An immutable holder of an app id string, returned by E; r0_2 builds one from its constructor
 * argument.
 */
package app.bridge;

public final class Q0_2 {
    public final String a;

    public Q0_2(String a) {
        this.a = a;
    }

    public String E() {
        return a;
    }
}
