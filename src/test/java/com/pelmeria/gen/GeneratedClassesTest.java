/*
 * Checks each of the five generated classes under Robolectric: each test first evaluates a script
 * that registers an object of JS functions under a class's full name, then drives real Android
 * widgets and asserts that they act on what those functions return. Results flow back either
 * through the widgets or through script globals read with Runtime.evaluate, since all scripts
 * share one scope. One test covers failures: a throwing or ill-typed JS function ends in a default
 * value, a "Warning" log entry and a call to the script's onSuppressedException, if one is
 * defined. Another checks that hashCode__super and equals__super keep identity semantics.
 */
package com.pelmeria.gen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import com.pelmeria.NativeScriptHashCodeProvider;
import com.pelmeria.Runtime;
import com.pelmeria.gen.android.webkit.WebViewClient_vendor_2_1488060_n;
import com.pelmeria.gen.android.widget.BaseAdapter_vendor_2_1456726_n;
import com.pelmeria.gen.android.widget.BaseAdapter_vendor_2_1801315_n;
import com.pelmeria.gen.android.widget.Spinner_vendor_2_1800506_n;
import com.pelmeria.gen.android.widget.TabHost_vendor_2_1300257_n;
import java.lang.reflect.Proxy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GeneratedClassesTest {
    /**
     * A JS helper that is put in front of the adapter scripts; it builds a TextView from the
     * parent's context, so getView must be given a real parent.
     */
    private static final String LABEL = "function label(parent, text) {"
            + " var view = new Packages.android.widget.TextView(parent.getContext()); view.setText(text); return view; }";

    /**
     * JUnit creates a new test instance for each test, so every test gets its own freshly set-up
     * Activity.
     */
    private final Activity activity = Robolectric.setupActivity(Activity.class);

    /**
     * Runs the tasks queued on the main looper, such as the layout after setContentView or
     * notifyDataSetChanged, so that child views exist before the assertions.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Fails with ClassCastException if the view is not a TextView, for example when a script
     * returned something else.
     */
    private static String text(Object view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void listViewShowsTheScriptsRows() {
        // Row ids are 10 + i, so row 1 has id 11, and view types alternate with i % 2, so row 1 is
        // type 1 out of 2.
        Runtime.evaluate(LABEL + "var rows = ['a', 'b'];"
                + "this['com.pelmeria.gen.android.widget.BaseAdapter_vendor_2_1456726_n'] = {"
                + " getCount: function () { return rows.length; }, getItem: function (i) { return rows[i]; },"
                + " getItemId: function (i) { return 10 + i; }, hasStableIds: function () { return true; },"
                + " getView: function (i, convertView, parent) { return label(parent, rows[i]); },"
                + " getItemViewType: function (i) { return i % 2; }, getViewTypeCount: function () { return 2; } };");
        BaseAdapter_vendor_2_1456726_n adapter = new BaseAdapter_vendor_2_1456726_n();
        ListView list = new ListView(activity);
        // Multiple-choice mode is needed for getCheckedItemIds to report anything, and the
        // script's hasStableIds of true is needed for those ids to be available.
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        list.setAdapter(adapter);
        activity.setContentView(list);
        idle();

        assertEquals(2, list.getChildCount());
        assertEquals("b", text(list.getChildAt(1)));
        assertEquals("b", list.getItemAtPosition(1));
        list.setItemChecked(1, true);
        assertArrayEquals(new long[] {11}, list.getCheckedItemIds());
        // The view-type answers are read through the adapter the ListView actually holds, so they
        // come from the script.
        ListAdapter shown = list.getAdapter();
        assertEquals(1, shown.getItemViewType(1));
        assertEquals(2, shown.getViewTypeCount());

        // The push changes the same array that getCount and getView read, so the count becomes 3;
        // notifyDataSetChanged and idle then make the ListView query the adapter again and add the
        // third row.
        Runtime.evaluate("rows.push('c')");
        adapter.notifyDataSetChanged();
        idle();
        assertEquals(3, list.getChildCount());
        assertEquals("c", text(list.getChildAt(2)));
    }

    @Test
    public void spinnerShowsTheScriptsSelectionAndDropDown() {
        // Ids are i * 100, so position 2 gives 200; only position 1 is disabled; drop-down rows
        // are labelled 'drop' + i, which keeps them apart from the 'row' + i views of the closed
        // spinner.
        Runtime.evaluate(LABEL + "this['com.pelmeria.gen.android.widget.BaseAdapter_vendor_2_1801315_n'] = {"
                + " getCount: function () { return 3; }, getItem: function (i) { return 'row' + i; },"
                + " getItemId: function (i) { return i * 100; }, hasStableIds: function () { return false; },"
                + " getView: function (i, convertView, parent) { return label(parent, 'row' + i); },"
                + " getDropDownView: function (i, convertView, parent) { return label(parent, 'drop' + i); },"
                + " isEnabled: function (i) { return i != 1; } };");
        // Dialog mode makes performClick open an AlertDialog, whose ListView exposes the drop-down
        // adapter that the checks below inspect.
        Spinner spinner = new Spinner(activity, Spinner.MODE_DIALOG);
        spinner.setAdapter(new BaseAdapter_vendor_2_1801315_n());
        activity.setContentView(spinner);
        spinner.setSelection(2);
        idle();

        assertEquals("row2", spinner.getSelectedItem());
        assertEquals(200, spinner.getSelectedItemId());
        assertEquals("row2", text(spinner.getSelectedView()));
        spinner.performClick();
        ListView dropDown = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals("drop0", text(dropDown.getAdapter().getView(0, null, dropDown)));
        assertFalse(dropDown.getAdapter().isEnabled(1));
        assertTrue(dropDown.getAdapter().isEnabled(2));
    }

    @Test
    public void spinnerClicksAndFocusReachTheScript() {
        // Inside performClick, this is the instance's own JS object, which inherits from the
        // registered one, so each instance keeps its own click count. fromCode answers true, then
        // false, while fromLayout starts again at true. The focus array is one global and records
        // calls in the order they happen.
        Runtime.evaluate("var focus = [];"
                + "this['com.pelmeria.gen.android.widget.Spinner_vendor_2_1800506_n'] = {"
                + " performClick: function () { this.clicks = (this.clicks || 0) + 1; return this.clicks == 1; },"
                + " onWindowFocusChanged: function (hasFocus) { focus.push(hasFocus); } };");
        Spinner_vendor_2_1800506_n fromCode = new Spinner_vendor_2_1800506_n(activity);
        // Also builds an instance through the AttributeSet constructor, to check that it reaches
        // the script the same way as the code-built instance.
        Spinner_vendor_2_1800506_n fromLayout = new Spinner_vendor_2_1800506_n(activity,
                Robolectric.buildAttributeSet().setStyleAttribute("@android:style/Widget.Spinner.DropDown").build());

        assertTrue(fromCode.performClick());
        assertFalse(fromCode.performClick());
        assertTrue(fromLayout.performClick());
        fromLayout.dispatchWindowFocusChanged(true);
        fromCode.dispatchWindowFocusChanged(false);
        assertEquals("true,false", Runtime.evaluate("focus.join()"));
    }

    @Test
    public void tabHostAttachedToTheWindowTellsTheScript() {
        Runtime.evaluate("var attached = 0;"
                + "this['com.pelmeria.gen.android.widget.TabHost_vendor_2_1300257_n'] = {"
                + " onAttachedToWindow: function () { attached++; } };");
        activity.setContentView(new TabHost_vendor_2_1300257_n(activity, null));
        idle();
        // JS numbers come back from evaluate as Double, hence 1.0 rather than 1.
        assertEquals(1.0, Runtime.evaluate("attached"));
    }

    @Test
    public void webViewClientIsAnsweredByTheScript() {
        // Each handler covers both WebViewClient overloads. For shouldOverrideUrlLoading, request
        // is either a String or a WebResourceRequest. For onReceivedError, c is undefined in the
        // three-argument form (request, error) and is the failing URL in the four-argument form
        // (code, description, url).
        Runtime.evaluate("var seen = [];"
                + "this['com.pelmeria.gen.android.webkit.WebViewClient_vendor_2_1488060_n'] = {"
                + " shouldOverrideUrlLoading: function (view, request) {"
                + "  var url = String(typeof request == 'string' ? request : request.getUrl());"
                + "  return url.indexOf('app:') == 0; },"
                + " onPageStarted: function (view, url, favicon) { seen.push('started ' + url + ' ' + favicon); },"
                + " onPageFinished: function (view, url) { seen.push('finished ' + url); },"
                + " onReceivedError: function (view, a, b, c) {"
                + "  seen.push(c === undefined ? 'error ' + a.getUrl() + ' ' + b.getErrorCode() : 'error ' + c + ' ' + a + ' ' + b); } };");
        WebView view = new WebView(activity);
        view.setWebViewClient(new WebViewClient_vendor_2_1488060_n());
        WebViewClient client = shadowOf(view).getWebViewClient();
        // The proxy answers every method with the Uri "app:b", so getUrl returns "app:b" and the
        // script keeps it.
        WebResourceRequest request = (WebResourceRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {WebResourceRequest.class}, (proxy, method, args) -> Uri.parse("app:b"));
        // Reports ERROR_HOST_LOOKUP, which is -2, and that value shows up in the last part of the
        // expected log.
        WebResourceError error = new WebResourceError() {
            public int getErrorCode() {
                return WebViewClient.ERROR_HOST_LOOKUP;
            }

            public CharSequence getDescription() {
                return "lookup";
            }
        };

        assertTrue(client.shouldOverrideUrlLoading(view, "app:a"));
        assertFalse(client.shouldOverrideUrlLoading(view, "https://example.org/"));
        assertTrue(client.shouldOverrideUrlLoading(view, request));
        client.onPageStarted(view, "u1", null);
        client.onPageFinished(view, "u1");
        client.onReceivedError(view, WebViewClient.ERROR_CONNECT, "refused", "u2");
        client.onReceivedError(view, request, error);
        // Worked through: the null favicon prints as "null", ERROR_CONNECT is -6 with the
        // description "refused", and the request form prints its URL and the code -2.
        assertEquals("started u1 null|finished u1|error u2 -6 refused|error app:b -2", Runtime.evaluate("seen.join('|')"));
    }

    @Test
    public void aThrowInTheScriptEndsInTheDefault() {
        // getCount throws, getItemId returns the non-number 'many', and getView returns a string
        // instead of a View. The WebViewClient object is empty, so onPageFinished has no function
        // to call, and performClick reuses the throwing fail.
        Runtime.evaluate("var suppressed = [];"
                + "this.onSuppressedException = function (error, method) { suppressed.push(method + ': ' + error.getMessage()); };"
                + "function fail() { throw new Error('boom'); }"
                + "this['com.pelmeria.gen.android.widget.BaseAdapter_vendor_2_1456726_n'] = {"
                + " getCount: fail, getItemId: function () { return 'many'; }, getView: function () { return 'no view'; } };"
                + "this['com.pelmeria.gen.android.widget.Spinner_vendor_2_1800506_n'] = { performClick: fail };"
                + "this['com.pelmeria.gen.android.webkit.WebViewClient_vendor_2_1488060_n'] = {};");
        BaseAdapter_vendor_2_1456726_n adapter = new BaseAdapter_vendor_2_1456726_n();
        // The log is cleared here, so that only the warnings caused by the four calls below are
        // counted.
        ShadowLog.clear();

        assertEquals(0, adapter.getCount());
        assertNull(adapter.getView(0, null, null));
        assertFalse(new Spinner_vendor_2_1800506_n(activity).performClick());
        new WebViewClient_vendor_2_1488060_n().onPageFinished(null, "u");
        // One warning for each failed call: getCount, getView, performClick and onPageFinished.
        assertEquals(4, ShadowLog.getLogsForTag("Warning").size());
        String suppressed = (String) Runtime.evaluate("suppressed.join('|')");
        // The entries must appear in call order; the getView and onPageFinished entries come from
        // a failed conversion and a missing function, not from a JS throw, so only their method
        // names are checked.
        assertTrue(suppressed, suppressed.matches("getCount: .*boom.*\\|getView: .*\\|performClick: .*boom.*\\|onPageFinished: .*"));

        // With no handler left, passSuppressedExceptionToJs finds nothing to call, yet failures
        // still return defaults: 'many' cannot become a long, so getItemId gives 0.
        Runtime.evaluate("delete this.onSuppressedException");
        assertEquals(0, adapter.getItemId(0));
        assertEquals(0, adapter.getCount());
    }

    @Test
    public void superHashCodeAndEqualsAreAndroidsOwn() {
        // Every generated class implements NativeScriptHashCodeProvider, so one loop can check all
        // five.
        NativeScriptHashCodeProvider[] all = {new BaseAdapter_vendor_2_1456726_n(), new BaseAdapter_vendor_2_1801315_n(),
            new Spinner_vendor_2_1800506_n(activity), new TabHost_vendor_2_1300257_n(activity), new WebViewClient_vendor_2_1488060_n()};
        for (NativeScriptHashCodeProvider each : all) {
            // hashCode__super must equal the identity hash, meaning Android's own hashCode and not
            // a value from the script.
            assertEquals(System.identityHashCode(each), each.hashCode__super());
            assertTrue(each.equals__super(each));
            // Compares against a different instance: all[1] when checking all[0], otherwise
            // all[0].
            assertFalse(each.equals__super(all[0] == each ? all[1] : all[0]));
        }
    }
}
