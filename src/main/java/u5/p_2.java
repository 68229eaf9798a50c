/*
 * An empty interface that t5.f_2 extends; method handlers receive results through it.
 */
package u5;

public interface p_2 {
}
