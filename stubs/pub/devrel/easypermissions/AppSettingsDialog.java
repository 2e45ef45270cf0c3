// Stand-in for the permissions library's settings dialog: what AppSettingsDialogHolderActivity shows.
package pub.devrel.easypermissions;

import android.content.Context;

import java.io.Serializable;

public class AppSettingsDialog implements Serializable {
    public final int themeResId;
    public final String rationale;
    public final String title;
    public final String positiveButtonText;
    public final String negativeButtonText;
    public final int requestCode;
    public final int intentFlags;
    public final transient Object activityOrFragment;
    public final transient Context context;

    /** host is an Activity; the last argument is not used. */
    public AppSettingsDialog(Object host, int theme, String rationale, String title, String positive,
            String negative, int requestCode, int intentFlags, Object unused) {
        themeResId = theme;
        this.rationale = rationale;
        this.title = title;
        positiveButtonText = positive;
        negativeButtonText = negative;
        this.requestCode = requestCode;
        this.intentFlags = intentFlags;
        activityOrFragment = host;
        // Casting host to Context admits only an Activity host, unlike the library, which also
        // accepts a Fragment.
        context = (Context) host;
    }
}
