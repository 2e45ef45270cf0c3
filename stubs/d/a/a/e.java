// Stand-in for the permissions library's string ids, pointing at the app's strings.
package d.a.a;

import com.garsania.pdfviewerone.R;

public final class e {
    public static final int rationale_ask_again = R.string.rationale_ask_again;
}
