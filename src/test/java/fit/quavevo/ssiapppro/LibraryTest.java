/*
 * Robolectric tests for the shared library pieces. They cover cookies saved through
 * SharedPrefsCookiePersistor, the LruCacheUtil request cache and how it reacts to an app version
 * change, PostCacheInterceptor caching a listed URL, SdcardUtil's WebView-database removal and
 * file writes, RequestManagerImp cancelling by key and tag, and MultipleBaseAdapter with
 * RecyclerViewDivider in a laid-out list. Each test works against the Robolectric application
 * context. Several tests call the cache and request-manager singletons through getInstance, so a
 * test closes the cache before relying on a fresh open.
 */
package fit.quavevo.ssiapppro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalderel.base.net.RetrofitBuilder;
import com.zalderel.base.net.cookie.SharedPrefsCookiePersistor;
import com.zalderel.base.net.interceptor.cache.LruCacheUtil;
import com.zalderel.base.net.interceptor.cache.PostCacheInterceptor;
import com.zalderel.base.net.manager.RequestManagerImp;
import com.zalderel.base.utils.SdcardUtil;
import com.zalderel.base.utils.adapter.MultipleBaseAdapter;
import com.zalderel.base.utils.adapter.RecyclerViewDivider;
import com.zalderel.base.utils.adapter.ViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import okhttp3.Cookie;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** The shared library pieces that no one screen's job shows on its own. */
@RunWith(RobolectricTestRunner.class)
public class LibraryTest {

    private static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    @Test
    public void savedCookiesKeepTheirHostOnlyAndHttpOnlyFlags() {
        // 3 600 000 ms is one hour, so both cookies carry an expiry in the future.
        long later = System.currentTimeMillis() + 3600_000L;
        // hostOnlyDomain makes OkHttp mark the cookie host-only, while domain leaves that flag
        // false; only cookie b gets httpOnly.
        Cookie host = new Cookie.Builder().name("a").value("1").hostOnlyDomain("example.com").path("/").expiresAt(later).build();
        Cookie domain = new Cookie.Builder().name("b").value("2").domain("example.com").path("/").expiresAt(later).httpOnly().build();
        SharedPrefsCookiePersistor persistor = new SharedPrefsCookiePersistor(context());
        persistor.saveAll(List.of(host, domain));
        // For each loaded cookie, the cookie name is the failure message: only "a" may be
        // host-only and only "b" may be httpOnly.
        for (Cookie c : persistor.loadAll()) {
            assertEquals(c.name(), c.name().equals("a"), c.hostOnly());
            assertEquals(c.name(), c.name().equals("b"), c.httpOnly());
        }
    }

    @Test
    public void theRequestCacheLeavesTheAppsOtherFilesOnUpdateAndClear() throws Exception {
        // A file outside the cache, in the app's files directory, that the cache's version reset
        // and removeAll must leave in place.
        File kept = new File(context().getFilesDir(), "kept.txt");
        try (FileOutputStream out = new FileOutputStream(kept)) {
            out.write(1);
        }
        // Closing first means the put below goes through a cache opened by this getInstance call.
        LruCacheUtil.getInstance().close();
        LruCacheUtil.getInstance().putCache("k", "v");
        assertEquals("v", LruCacheUtil.getInstance().getCache("k"));
        // Closed again so the next getInstance opens after the version bump; the test expects that
        // open to give an empty cache.
        LruCacheUtil.getInstance().close();
        // Raises this package's versionCode in Robolectric's package info, as an app update would.
        shadowOf(context().getPackageManager()).getInternalMutablePackageInfo(context().getPackageName()).versionCode++;
        assertNull("the new version starts an empty cache", LruCacheUtil.getInstance().getCache("k"));
        assertTrue(kept.exists());
        LruCacheUtil.getInstance().removeAll();
        assertTrue(kept.exists());
    }

    @Test
    public void aListedAddressIsCached() throws Exception {
        String url = AppTest.server().url() + "library/cached";
        // Listing the URL is what makes the interceptor store its response, keyed by that same URL
        // string.
        PostCacheInterceptor.addCacheList(url);
        LruCacheUtil.getInstance().close();
        // The cast takes Retrofit's call factory as the OkHttpClient, so the request runs through
        // the interceptors that RetrofitBuilder installed.
        OkHttpClient client = (OkHttpClient) RetrofitBuilder.getInstance().getRetrofit().callFactory();
        client.newCall(new Request.Builder().url(url).build()).execute().close();
        assertNotNull(LruCacheUtil.getInstance().getCache(url));
    }

    @Test
    public void webViewDatabasesAreDeleted() {
        // Creates an empty database so there is a webview.db file for deleteWebViewDataBase to
        // remove.
        context().openOrCreateDatabase("webview.db", Context.MODE_PRIVATE, null).close();
        assertTrue(context().getDatabasePath("webview.db").exists());
        SdcardUtil.deleteWebViewDataBase(context());
        assertFalse(context().getDatabasePath("webview.db").exists());
    }

    @Test
    public void aFailedWriteGivesNoFile() {
        assertTrue(SdcardUtil.writeFile("a.jpg", new byte[]{1}, 0).exists());
        // getCacheFile with the name "avatar" leaves a directory of that name where writeFile
        // would put its file, so the second write is expected to return null rather than a File.
        SdcardUtil.getCacheFile("avatar", 0);
        assertNull("a folder of that name is in the way", SdcardUtil.writeFile("avatar", new byte[]{1}, 0));
    }

    @Test
    public void cancellingGoesOnPastACollectedSubscription() {
        RequestManagerImp requests = RequestManagerImp.getInstance();
        List<Disposable> live = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            // Disposables.empty gives a disposable whose isDisposed turns true only when something
            // disposes it, so each assertion below shows that one cancel reached it.
            live.add(Disposables.empty());
        }
        // Under each key and tag, a CompositeDisposable held by nothing else in the test is added
        // before the live disposable; only the live ones stay reachable through the list.
        requests.add(7, "one", new CompositeDisposable());
        requests.add(7, "one", live.get(0));
        requests.add(8, "two", new CompositeDisposable());
        requests.add(8, "two", live.get(1));
        requests.add(8, "three", live.get(2));
        requests.add(null, "four", new CompositeDisposable());
        requests.add(null, "four", live.get(3));
        // The probe object is unreachable once made, so its WeakReference clearing shows a
        // collection ran; System.gc is repeated up to 50 times until that happens.
        WeakReference<Object> probe = new WeakReference<>(new Object());
        for (int i = 0; i < 50 && probe.get() != null; i++) {
            System.gc();
        }
        // cancel(7, "one") must reach the live disposable; cancel(8) must dispose both tags under
        // key 8; cancelAll must reach the null-keyed entry.
        requests.cancel(7, "one");
        assertTrue(live.get(0).isDisposed());
        requests.cancel(8);
        assertTrue(live.get(1).isDisposed());
        assertTrue(live.get(2).isDisposed());
        requests.cancelAll();
        assertTrue(live.get(3).isDisposed());
    }

    /** A list adapter of one-line rows. */
    private static MultipleBaseAdapter<String> rows(Context context) {
        // Each row inflates item_city and convert binds nothing, so rows are blank views of that
        // layout.
        return new MultipleBaseAdapter<String>(context) {
            @Override
            public int getItemLayoutResourceId(int position, String item) {
                return R.layout.item_city;
            }

            @Override
            public void convert(ViewHolder helper, String item) {
            }
        };
    }

    @Test
    public void headersAndFootersAddedAfterARemovalKeepTheOthers() {
        MultipleBaseAdapter<String> adapter = rows(context());
        View[] views = new View[6];
        for (int i = 0; i < views.length; i++) {
            views[i] = new View(context());
        }
        // Two headers are added, the first is removed, then a third is added; the same pattern
        // follows for footers. The later add must not replace the survivor, so each side ends with
        // two views.
        adapter.addHeaderView(views[0]);
        adapter.addHeaderView(views[1]);
        adapter.removeHeaderView(views[0]);
        adapter.addHeaderView(views[2]);
        adapter.addFootView(views[3]);
        adapter.addFootView(views[4]);
        adapter.removeFootView(views[3]);
        adapter.addFootView(views[5]);
        assertEquals(2, adapter.getMHeaderViews().size());
        // indexOfValue returns a negative index when the view is absent, so >= 0 means views[1] is
        // still a header.
        assertTrue(adapter.getMHeaderViews().indexOfValue(views[1]) >= 0);
        assertEquals(2, adapter.getFootersCount());
        assertTrue(adapter.isExistFooter(views[4]));
    }

    @Test
    public void aVerticalListShowsNoRowsAfterNullDataAndHasLinesBelowItsRows() {
        // A set-up Activity gives the list a window, so setContentView and idling the looper make
        // it measure and lay out real children.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // A vertical divider 4 px thick and red.
        RecyclerViewDivider divider = new RecyclerViewDivider(activity, LinearLayoutManager.VERTICAL, 4, Color.RED);
        list.addItemDecoration(divider);
        MultipleBaseAdapter<String> adapter = rows(activity);
        list.setAdapter(adapter);
        activity.setContentView(list);
        adapter.setData(new ArrayList<>(List.of("a", "b", "c")));
        // Running the main looper lets the adapter's change notification and the layout pass
        // happen before children are counted.
        ShadowLooper.idleMainLooper();
        assertEquals(3, list.getChildCount());

        List<RectF> lines = new ArrayList<>();
        // The Canvas subclass records each drawRect instead of drawing, so the divider's
        // rectangles can be compared.
        divider.onDraw(new Canvas() {
            @Override
            public void drawRect(float left, float top, float right, float bottom, Paint paint) {
                lines.add(new RectF(left, top, right, bottom));
            }
        }, list, new RecyclerView.State());
        View first = list.getChildAt(0);
        // The first line spans the list's full width and runs from the first row's bottom down 4
        // px. For example, a row ending at y=100 gives the rectangle 0,100 to width,104, and the
        // second row starts at 104.
        assertEquals(new RectF(0, first.getBottom(), list.getWidth(), first.getBottom() + 4), lines.get(0));
        assertEquals(first.getBottom() + 4, list.getChildAt(1).getTop());

        // Null data must clear the rows; after layout no children remain.
        adapter.setData(null);
        ShadowLooper.idleMainLooper();
        assertEquals(0, list.getChildCount());
    }
}
