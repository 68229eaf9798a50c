package u5;

/** The platform channel's codec. */
public final class l {
    public static final l a = new l();

    private l() {
    }
}
