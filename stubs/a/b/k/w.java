// Stand-in for the permissions library's check: whether every permission is granted.
package a.b.k;

import android.content.Context;
import android.content.pm.PackageManager;

public class w {
    public static boolean a(Context context, String... perms) {
        for (String perm : perms) {
            if (context.checkSelfPermission(perm) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }
}
