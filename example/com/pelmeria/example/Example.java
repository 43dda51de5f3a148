/*
 * Runs one script that registers JS objects under the full names of five generated classes, then
 * uses them inside a Robolectric Activity and prints what each one answers. The script is
 * evaluated before any generated class is created, so the registered objects already exist when
 * the views are built. The script's globals live in the Runtime's one shared scope, so values the
 * script set earlier, such as attached, can be read back later with Runtime.evaluate. The main
 * looper is idled before reading results, because the views get their rows and window callbacks
 * only once layout runs.
 */
package com.pelmeria.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import com.pelmeria.Runtime;
import com.pelmeria.gen.android.webkit.WebViewClient_vendor_2_1488060_n;
import com.pelmeria.gen.android.widget.BaseAdapter_vendor_2_1456726_n;
import com.pelmeria.gen.android.widget.BaseAdapter_vendor_2_1801315_n;
import com.pelmeria.gen.android.widget.Spinner_vendor_2_1800506_n;
import com.pelmeria.gen.android.widget.TabHost_vendor_2_1300257_n;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Loads an app's script and shows what each generated class answers from it, with Robolectric as Android. */
@RunWith(RobolectricTestRunner.class)
public class Example {
    private static final String SCRIPT = String.join("\n",
            "var menu = ['pelmeni', 'vareniki', 'blini'];",
            "function label(parent, text) {",
            "  var view = new Packages.android.widget.TextView(parent.getContext()); view.setText(text); return view; }",
            "var adapter = {",
            "  getCount: function () { return menu.length; }, getItem: function (i) { return menu[i]; },",
            "  getItemId: function (i) { return i; }, hasStableIds: function () { return true; },",
            "  getView: function (i, convertView, parent) { return label(parent, menu[i]); },",
            "  getItemViewType: function (i) { return 0; }, getViewTypeCount: function () { return 1; },",
            "  getDropDownView: function (i, convertView, parent) { return label(parent, menu[i]); },",
            "  isEnabled: function (i) { return true; } };",
            "this['com.pelmeria.gen.android.widget.BaseAdapter_vendor_2_1456726_n'] = adapter;",
            "this['com.pelmeria.gen.android.widget.BaseAdapter_vendor_2_1801315_n'] = adapter;",
            "this['com.pelmeria.gen.android.widget.Spinner_vendor_2_1800506_n'] = {",
            "  performClick: function () { return true; }, onWindowFocusChanged: function (hasFocus) {} };",
            "var attached = 'no';",
            "this['com.pelmeria.gen.android.widget.TabHost_vendor_2_1300257_n'] = {",
            "  onAttachedToWindow: function () { attached = 'yes'; } };",
            "this['com.pelmeria.gen.android.webkit.WebViewClient_vendor_2_1488060_n'] = {",
            "  shouldOverrideUrlLoading: function (view, url) { return String(url).indexOf('app://') == 0; } };",
            "function onSuppressedException(error, method) {",
            "  java.lang.System.out.println('script: ' + method + ' failed: ' + error); }");

    @Test
    public void run() {
        // Evaluation has to come first, because the generated classes below read their behaviour
        // from the objects this script registers.
        Runtime.evaluate(SCRIPT);
        Activity activity = Robolectric.setupActivity(Activity.class);
        ListView list = new ListView(activity);
        list.setAdapter(new BaseAdapter_vendor_2_1456726_n());
        Spinner spinner = new Spinner(activity);
        spinner.setAdapter(new BaseAdapter_vendor_2_1801315_n());
        // Selects 'vareniki'; the script's getItemId returns the index, so the printed id is 1.
        spinner.setSelection(1);
        Spinner_vendor_2_1800506_n scriptSpinner = new Spinner_vendor_2_1800506_n(activity);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(list);
        layout.addView(spinner);
        layout.addView(scriptSpinner);
        // The TabHost is in the layout before setContentView, so attaching the layout to the
        // window reaches the script's onAttachedToWindow, which sets attached to 'yes'.
        layout.addView(new TabHost_vendor_2_1300257_n(activity));
        activity.setContentView(layout);
        // Runs the pending layout and attach work; without it the ListView has no child rows and
        // the Spinner has no selected view to read.
        shadowOf(Looper.getMainLooper()).idle();

        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each child is the TextView that label returned, and the separator is added only
            // before rows after the first.
            rows.append(i == 0 ? "" : ", ").append(((TextView) list.getChildAt(i)).getText());
        }
        System.out.println("ListView rows (BaseAdapter_vendor_2_1456726_n): " + rows);
        System.out.println("Spinner selection (BaseAdapter_vendor_2_1801315_n): "
                + ((TextView) spinner.getSelectedView()).getText() + ", id " + spinner.getSelectedItemId());
        // The script's performClick always returns true, so this prints true.
        System.out.println("Spinner_vendor_2_1800506_n clicked, handled: " + scriptSpinner.performClick());
        // Reads back the global that the TabHost's onAttachedToWindow hook changed.
        System.out.println("TabHost_vendor_2_1300257_n attached to the window: " + Runtime.evaluate("attached"));
        WebView webView = new WebView(activity);
        webView.setWebViewClient(new WebViewClient_vendor_2_1488060_n());
        // Fetching the client back as a plain WebViewClient means the calls below reach the
        // generated class the same way Android would.
        WebViewClient client = shadowOf(webView).getWebViewClient();
        for (String url : new String[] {"app://order/42", "https://example.org/"}) {
            System.out.println("WebViewClient_vendor_2_1488060_n: " + url + " kept by the app: "
                    + client.shouldOverrideUrlLoading(webView, url));
        }
    }
}
