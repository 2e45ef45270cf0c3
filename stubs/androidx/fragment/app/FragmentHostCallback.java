// Stand-in for AndroidX's fragment host.
package androidx.fragment.app;

public class FragmentHostCallback {
}
