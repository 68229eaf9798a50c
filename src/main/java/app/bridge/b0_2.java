/*
 * Reads settings from the bundle held by o.
 */
package app.bridge;

import android.os.Bundle;
import android.util.SparseArray;

public final class b0_2 {
    public final c1_2 o = new c1_2();

    /**
     * Builds a map from source id to timestamp out of the parallel uriSources and uriTimestamps
     * arrays; with no bundle the map is empty.
     */
    public SparseArray F() {
        SparseArray<Long> sources = new SparseArray<>();
        Bundle bundle = o.bundle;
        if (bundle != null) {
            int[] sourceIds = bundle.getIntArray("uriSources");
            long[] timestamps = bundle.getLongArray("uriTimestamps");
            // Pairs entries by index: ids {3, 7} with times {10, 20} give 3→10 and 7→20. A
            // repeated id keeps its last timestamp.
            for (int i = 0; i < sourceIds.length; i++) {
                sources.put(sourceIds[i], timestamps[i]);
            }
        }
        return sources;
    }
}
