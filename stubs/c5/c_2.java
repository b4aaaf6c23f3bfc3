// Stand-in for the Google Mobile Ads OnInitializationCompleteListener.
package c5;

public interface c_2 {
    void a(b_2 initializationStatus);
}
