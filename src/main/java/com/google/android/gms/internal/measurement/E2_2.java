package com.google.android.gms.internal.measurement;

public final class E2_2 {

    /** Brightness value: 1 for light, 2 for dark. Any other name throws NoSuchFieldException unchecked. */
    public static int a(String name) {
        if ("Brightness.light".equals(name)) {
            return 1;
        }
        if ("Brightness.dark".equals(name)) {
            return 2;
        }
        throw E2_2.<RuntimeException>rethrow(new NoSuchFieldException("No such Brightness: " + name));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
