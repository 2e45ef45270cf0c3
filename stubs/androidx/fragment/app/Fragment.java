// Stand-in for AndroidX's Fragment: this app hosts no fragments, so it starts nothing.
package androidx.fragment.app;

import android.content.Intent;

import a.i.a.i;

public class Fragment {
    public i t;

    public void startActivityForResult(Intent intent, int requestCode) {
    }
}
