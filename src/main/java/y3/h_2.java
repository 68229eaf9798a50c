package y3;

public final class h_2 {
}
