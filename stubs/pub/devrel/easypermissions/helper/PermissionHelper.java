// Stand-in for the permissions library's helper for an Activity host, over Android's permission calls.
package pub.devrel.easypermissions.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class PermissionHelper<T extends Activity> {
    public final T host;

    public PermissionHelper(T host) {
        this.host = host;
    }

    public static <T extends Activity> PermissionHelper<T> newInstance(T host) {
        return new PermissionHelper<T>(host);
    }

    public Context getContext() {
        return host;
    }

    public boolean shouldShowRequestPermissionRationale(String perm) {
        return host.shouldShowRequestPermissionRationale(perm);
    }

    /** Shows the rationale first where Android says one is due, else requests at once. */
    public void requestPermissions(String rationale, String positive, String negative, int theme,
            final int requestCode, final String... perms) {
        for (String perm : perms) {
            if (shouldShowRequestPermissionRationale(perm)) {
                // The negative button here only closes the dialog; in the library, declining the
                // rationale reports the permissions as denied to the host's callbacks.
                new AlertDialog.Builder(host, theme).setMessage(rationale)
                        .setPositiveButton(positive, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                host.requestPermissions(perms, requestCode);
                            }
                        })
                        .setNegativeButton(negative, null).show();
                return;
            }
        }
        host.requestPermissions(perms, requestCode);
    }
}
