/*
 * Shifts ints between zero-based and one-based form: c(3) gives {1, 2, 3}, and b(1) gives 0.
 */
package V;

public final class j_2 {

    public static int[] c(int n) {
        int[] values = new int[n];
        for (int i = 0; i < n; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    public static int b(int value) {
        return value - 1;
    }
}
