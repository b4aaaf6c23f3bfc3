package platform;

public interface ImageCallback {
    void onImageLoaded(w1.m_2 texture);
}
