package app.bridge;

import android.os.Bundle;

public final class c1_2 {
    public Bundle a;

    public void k(Bundle bundle) {
        a = bundle;
    }
}
