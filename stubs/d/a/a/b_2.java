// Stand-in for the permissions library's settings dialog: what AppSettingsDialogHolderActivity shows.
package d.a.a;

import android.content.Context;

import java.io.Serializable;

public class b_2 implements Serializable {
    public final int a;
    public final String b;
    public final String c;
    public final String d;
    public final String e;
    public final int g;
    public final int h;
    public final transient Object i;
    public final transient Context j;

    /** host is an Activity; the last argument is not used. */
    public b_2(Object host, int theme, String rationale, String title, String positive, String negative,
            int requestCode, int intentFlags, Object unused) {
        a = theme;
        b = rationale;
        c = title;
        d = positive;
        e = negative;
        g = requestCode;
        h = intentFlags;
        i = host;
        j = (Context) host;
    }
}
