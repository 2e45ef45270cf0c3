// Stand-in for the permissions library's helper for an Activity host, over Android's permission calls.
package d.a.a.j;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;

import d.a.a.c_2;

import java.util.ArrayList;
import java.util.List;

public class e<T extends Activity> {
    public final T a_5;

    public e(T host) {
        a_5 = host;
    }

    public static <T extends Activity> e<T> a(T host) {
        return new e<T>(host);
    }

    /** Hands a request's results on: the granted permissions to b, the denied ones to a. */
    public static void a(int requestCode, String[] perms, int[] results, c_2 callbacks) {
        List<String> granted = new ArrayList<String>();
        List<String> denied = new ArrayList<String>();
        for (int i = 0; i < perms.length; i++) {
            (results[i] == PackageManager.PERMISSION_GRANTED ? granted : denied).add(perms[i]);
        }
        if (!granted.isEmpty()) callbacks.b(requestCode, granted);
        if (!denied.isEmpty()) callbacks.a(requestCode, denied);
    }

    public Context a() {
        return a_5;
    }

    public boolean a(String perm) {
        return a_5.shouldShowRequestPermissionRationale(perm);
    }

    /** Shows the rationale first where Android says one is due, else requests at once. */
    public void a(String rationale, String positive, String negative, int theme, final int requestCode,
            final String... perms) {
        for (String perm : perms) {
            if (a(perm)) {
                new AlertDialog.Builder(a_5, theme).setMessage(rationale)
                        .setPositiveButton(positive, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                a_5.requestPermissions(perms, requestCode);
                            }
                        })
                        .setNegativeButton(negative, null).show();
                return;
            }
        }
        a_5.requestPermissions(perms, requestCode);
    }
}
