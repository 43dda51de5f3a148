/*
 * Forwards WebView page-loading callbacks to script code through com.pelmeria.Runtime. Each
 * override boxes its arguments into an Object array in parameter order, calls Runtime.callJSMethod
 * with the callback's name and expected return type, and returns the result. A Throwable from that
 * call goes to Runtime.passSuppressedExceptionToJs under the same name, is logged as a warning,
 * and is replaced by a fallback, so a failure inside callJSMethod is not rethrown to WebView. The
 * constructor registers the instance with Runtime once the base client is built.
 */
package com.pelmeria.gen.android.webkit;

public class WebViewClient_vendor_2_1488060_n extends android.webkit.WebViewClient implements com.pelmeria.NativeScriptHashCodeProvider {
public WebViewClient_vendor_2_1488060_n(){
super();
// Runs after super() returns, so Runtime receives a fully constructed WebViewClient before any
// callback below can pass it to callJSMethod.
com.pelmeria.Runtime.initInstance(this);
}

public boolean shouldOverrideUrlLoading(android.webkit.WebView view, java.lang.String url){
Object[] args = new Object[2];
args[0] = view;
args[1] = url;

try {
// The Object result is cast to Boolean and unboxed. A null or non-Boolean result throws inside the
// try and ends in the catch, which returns false, so WebView goes on loading the URL itself.
return (Boolean)com.pelmeria.Runtime.callJSMethod(this, "shouldOverrideUrlLoading", boolean.class, args);
} catch (Throwable throwable) {
com.pelmeria.Runtime.passSuppressedExceptionToJs(throwable, "shouldOverrideUrlLoading");
android.util.Log.w("Warning", "NativeScript discarding uncaught JS exception!");
return false;
}

}

public boolean shouldOverrideUrlLoading(android.webkit.WebView view, android.webkit.WebResourceRequest request){
Object[] args = new Object[2];
args[0] = view;
args[1] = request;

try {
// Both overloads call the script method by the same name with two arguments, so the script side
// can tell them apart only by whether args[1] is a String or a WebResourceRequest.
return (Boolean)com.pelmeria.Runtime.callJSMethod(this, "shouldOverrideUrlLoading", boolean.class, args);
} catch (Throwable throwable) {
com.pelmeria.Runtime.passSuppressedExceptionToJs(throwable, "shouldOverrideUrlLoading");
android.util.Log.w("Warning", "NativeScript discarding uncaught JS exception!");
return false;
}

}

public void onPageStarted(android.webkit.WebView view, java.lang.String url, android.graphics.Bitmap favicon){
Object[] args = new Object[3];
args[0] = view;
args[1] = url;
args[2] = favicon;

try {
com.pelmeria.Runtime.callJSMethod(this, "onPageStarted", void.class, args);
} catch (Throwable throwable) {
com.pelmeria.Runtime.passSuppressedExceptionToJs(throwable, "onPageStarted");
android.util.Log.w("Warning", "NativeScript discarding uncaught JS exception!");
}

}

public void onPageFinished(android.webkit.WebView view, java.lang.String url){
Object[] args = new Object[2];
args[0] = view;
args[1] = url;

try {
com.pelmeria.Runtime.callJSMethod(this, "onPageFinished", void.class, args);
} catch (Throwable throwable) {
com.pelmeria.Runtime.passSuppressedExceptionToJs(throwable, "onPageFinished");
android.util.Log.w("Warning", "NativeScript discarding uncaught JS exception!");
}

}

public void onReceivedError(android.webkit.WebView view, int errorCode, java.lang.String description, java.lang.String failingUrl){
Object[] args = new Object[4];
args[0] = view;
// The int error code is autoboxed to Integer because args is an Object array.
args[1] = errorCode;
args[2] = description;
args[3] = failingUrl;

try {
com.pelmeria.Runtime.callJSMethod(this, "onReceivedError", void.class, args);
} catch (Throwable throwable) {
com.pelmeria.Runtime.passSuppressedExceptionToJs(throwable, "onReceivedError");
android.util.Log.w("Warning", "NativeScript discarding uncaught JS exception!");
}

}

public void onReceivedError(android.webkit.WebView view, android.webkit.WebResourceRequest request, android.webkit.WebResourceError error){
Object[] args = new Object[3];
args[0] = view;
args[1] = request;
args[2] = error;

try {
// This uses the same script name as the four-argument overload but passes three arguments, the
// request and error objects, instead of code, description and URL.
com.pelmeria.Runtime.callJSMethod(this, "onReceivedError", void.class, args);
} catch (Throwable throwable) {
com.pelmeria.Runtime.passSuppressedExceptionToJs(throwable, "onReceivedError");
android.util.Log.w("Warning", "NativeScript discarding uncaught JS exception!");
}

}

public int hashCode__super(){
// Exposes the inherited hashCode directly through super, bypassing any override on this type.
return super.hashCode();
}

public boolean equals__super(Object other){
return super.equals(other);
}

}
