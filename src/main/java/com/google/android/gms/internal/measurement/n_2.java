/*
 * An empty measurement value type; j2.i_2.t stores instances by key.
 */
package com.google.android.gms.internal.measurement;

public final class n_2 {
}
