/*
 * The two system UI overlays, each tied to its wire name in a.
 */
package t5;

public enum b_2 {
    TOP_OVERLAYS("SystemUiOverlay.top"),
    BOTTOM_OVERLAYS("SystemUiOverlay.bottom");

    public final String a;

    b_2(String a) {
        this.a = a;
    }
}
