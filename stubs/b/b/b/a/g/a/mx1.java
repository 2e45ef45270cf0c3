// Stand-in for the mobile ads initialiser: no network; it tells the listener, when there is one, that it is done.
package b.b.b.a.g.a;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class mx1 {
    private static final mx1 INSTANCE = new mx1();

    public static mx1 a() {
        return INSTANCE;
    }

    public void a(Context context, String appId, OnInitializationCompleteListener listener) {
        if (listener != null) listener.onInitializationComplete(new InitializationStatus());
    }
}
