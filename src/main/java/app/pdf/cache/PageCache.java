/*
 * Keeps pages opened from the native PDF document, keyed by zero-based index and held through soft
 * references so the garbage collector may drop them. getPage reopens a page on a miss or a cleared
 * reference and records its index in recentOrder, which holds at most 16 entries.
 */
package app.pdf.cache;

import android.content.ContentResolver;

import app.pdf.cache.codec.Page;
import app.pdf.cache.codec.PdfCodec;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import org.vudroid.pdfdroid.codec.PdfDocument;
import org.vudroid.pdfdroid.codec.PdfPage;

public class PageCache implements PageSource {
    public final PdfCodec codec;
    public final HashMap<Integer, SoftReference<Page>> cache;
    public Queue<Integer> recentOrder;
    /**
     * Must be set before the first miss in getPage, because the constructor leaves it null.
     */
    public PdfDocument document;
    public ContentResolver resolver;

    public PageCache(PdfCodec codec) {
        this.codec = codec;
        Executors.newSingleThreadExecutor();
        new ConcurrentHashMap<>();
        cache = new HashMap<Integer, SoftReference<Page>>();
        recentOrder = new LinkedList<Integer>();
    }

    public Page getPage(final int pageIndex) {
        final Integer ind = pageIndex;
        final SoftReference<Page> ref = cache.get(ind);
        // A hit leaves recentOrder untouched, so eviction follows the order in which pages were
        // opened, not the order in which they were read.
        if (ref == null || ref.get() == null) {
            final PdfDocument doc = document;
            long p = doc.a;
            // The native call takes a one-based number, so index 0 opens page 1.
            int pg = pageIndex + 1;
            p = PdfPage.open(p, pg);
            PdfPage page = new PdfPage(p, doc.a);
            cache.put(ind, new SoftReference<Page>(page));
            // Removing first keeps each index in the queue once when a cleared reference forces a
            // reopen.
            recentOrder.remove(ind);
            recentOrder.offer(ind);
            // keep at most 16 pages, releasing the least recently opened one
            if (recentOrder.size() > 16) {
                Integer removed = recentOrder.poll();
                SoftReference<Page> r = cache.remove(removed);
                Page p1 = r.get();
                if (p1 != null) ((PdfPage) p1).b();
            }
        }
        return cache.get(ind).get();
    }
}
