/*
 * A method call result with a no-argument a and success; Engine records a as not implemented.
 */
package t5;

public interface f_2 extends u5.p_2 {

    void a();

    void success(Object result);
}
