/*
 * A callback whose one method, d, is told whether a key event was handled.
 */
package C5;

public interface k_2 {

    void d(boolean handled);
}
