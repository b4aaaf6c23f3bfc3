// Stand-in for Facebook's FacebookCallback.
package z2;

public interface o_2<T> {
    void a(T result);

    void b(r_2 error);

    void onCancel();
}
