/*
 * A singleton with a private constructor; its only instance is a.
 */
package u5;

public final class l {
    public static final l a = new l();

    private l() {
    }
}
