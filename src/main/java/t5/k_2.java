package t5;

public final class k_2 {

    public static String i(String a, Object b) {
        return a + b;
    }
}
