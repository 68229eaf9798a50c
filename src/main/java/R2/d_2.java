package R2;

public final class d_2 {
    public final String a;
    public final long version;

    public d_2(String a, long version) {
        this.a = a;
        this.version = version;
    }

    public long b() {
        return version;
    }
}
