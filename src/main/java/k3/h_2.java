/*
 * Holds an array of Play services Feature objects and a y_2 service proxy, which i and u return;
 * map F starts empty and is unsynchronized.
 */
package k3;

import com.google.android.gms.common.Feature;

import java.util.HashMap;
import java.util.Map;

public final class h_2 {
    public final Map F = new HashMap<>();
    public final Feature[] features;
    public final y_2 service;

    public h_2(Feature[] features, y_2 service) {
        this.features = features;
        this.service = service;
    }

    public Feature[] i() {
        return features;
    }

    public y_2 u() {
        return service;
    }
}
