package platform;

/** Turns an encrypted asset's text into a pixmap. */
public interface StorageService {
    w1.k_2 decodeData(String data);
}
