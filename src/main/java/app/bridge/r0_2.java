/*
 * An owner for one app: it wraps the app id in a Q0_2 and keeps a G1_2 flag table.
 */
package app.bridge;

public final class r0_2 {
    public final G1_2 g = new G1_2();
    public final Q0_2 a;

    public r0_2(String appId) {
        this.a = new Q0_2(appId);
    }

    public Q0_2 o() {
        return a;
    }
}
