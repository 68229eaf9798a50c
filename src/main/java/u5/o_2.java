/*
 * A handler interface that is called with each method call and the result to answer through.
 */
package u5;

public interface o_2 {

    void onMethodCall(n_2 call, p_2 result);
}
