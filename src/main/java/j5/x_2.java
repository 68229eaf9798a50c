/*
 * An interface with one method, get, which returns an Object.
 */
package j5;

public interface x_2 {

    Object get();
}
