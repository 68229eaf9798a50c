package C5;

/** Answer to a key event, implemented by whoever sends it. */
public interface k_2 {

    void d(boolean handled);
}
