// Stand-in for AndroidX's compat Activity: a plain Activity.
package a.b.k;

import android.app.Activity;

public class l extends Activity {
}
