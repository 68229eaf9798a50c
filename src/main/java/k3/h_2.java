package k3;

import com.google.android.gms.common.Feature;

import java.util.HashMap;
import java.util.Map;

public final class h_2 {
    public final Map F = new HashMap<>();
    public final Feature[] a;
    public final y_2 b;

    public h_2(Feature[] a, y_2 b) {
        this.a = a;
        this.b = b;
    }

    public Feature[] i() {
        return a;
    }

    public y_2 u() {
        return b;
    }
}
