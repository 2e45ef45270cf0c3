// Stand-in for the mobile ads initialiser: no network; it tells the listener, when there is one, that it is done.
package b.b.b.a.g.a;

import android.content.Context;

import b.b.b.a.a.q.b_2;
import b.b.b.a.a.q.c_2;

public class mx1 {
    private static final mx1 INSTANCE = new mx1();

    public static mx1 a() {
        return INSTANCE;
    }

    public void a(Context context, String appId, c_2 listener) {
        if (listener != null) listener.a(new b_2());
    }
}
