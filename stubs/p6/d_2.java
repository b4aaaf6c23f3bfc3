// Stand-in for Play Core's OnCompleteListener.
package p6;

public interface d_2<T> {
    void a(h_2<T> task);
}
