// Stand-in for AndroidX's Fragment: this app hosts no fragments, so it starts nothing.
package androidx.fragment.app;

import android.content.Intent;

public class Fragment {
    public FragmentHostCallback mHost;

    public void startActivityForResult(Intent intent, int requestCode) {
    }
}
