/*
 * An interface whose f turns a measurement n_2 value into a j2.i_2 message channel.
 */
package V1;

public interface h_2 {

    j2.i_2 f(com.google.android.gms.internal.measurement.n_2 value);
}
