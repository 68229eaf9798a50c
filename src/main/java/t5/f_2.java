package t5;

/** The host's result of a method call. */
public interface f_2 extends u5.p_2 {

    void a();

    void success(Object result);
}
