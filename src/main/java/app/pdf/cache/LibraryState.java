package app.pdf.cache;

/**
 * Holds process-wide state checked by the codec static initializers.
 */
public class LibraryState {

    // true once the native "vudroid" library has been loaded
    public static boolean loaded = false;
}
