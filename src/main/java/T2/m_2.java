/*
 * An interface with one method, s, which takes a client and a task, both typed Object.
 */
package T2;

public interface m_2 {

    void s(Object client, Object task);
}
