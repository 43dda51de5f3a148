/*
 * An Android Spinner whose click handling and window-focus reaction are carried out by script code
 * via Runtime.callJSMethod. Its seven constructors mirror Spinner's own, each calling the matching
 * super constructor and then Runtime.initInstance(this). A failure in a forwarded call is passed
 * to Runtime.passSuppressedExceptionToJs and logged, after which performClick returns false.
 */
package com.pelmeria.gen.android.widget;

public class Spinner_vendor_2_1800506_n extends android.widget.Spinner implements com.pelmeria.NativeScriptHashCodeProvider {
public Spinner_vendor_2_1800506_n(android.content.Context context){
super(context);
com.pelmeria.Runtime.initInstance(this);
}

public Spinner_vendor_2_1800506_n(android.content.Context context, int mode){
// mode selects Spinner's dialog or drop-down presentation and is passed on unchanged.
super(context, mode);
com.pelmeria.Runtime.initInstance(this);
}

public Spinner_vendor_2_1800506_n(android.content.Context context, android.util.AttributeSet attrs){
super(context, attrs);
com.pelmeria.Runtime.initInstance(this);
}

public Spinner_vendor_2_1800506_n(android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr){
super(context, attrs, defStyleAttr);
com.pelmeria.Runtime.initInstance(this);
}

public Spinner_vendor_2_1800506_n(android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr, int mode){
super(context, attrs, defStyleAttr, mode);
com.pelmeria.Runtime.initInstance(this);
}

public Spinner_vendor_2_1800506_n(android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr, int defStyleRes, int mode){
super(context, attrs, defStyleAttr, defStyleRes, mode);
com.pelmeria.Runtime.initInstance(this);
}

public Spinner_vendor_2_1800506_n(android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr, int defStyleRes, int mode, android.content.res.Resources.Theme popupTheme){
super(context, attrs, defStyleAttr, defStyleRes, mode, popupTheme);
com.pelmeria.Runtime.initInstance(this);
}

public boolean performClick(){
Object[] args = new Object[0];

try {
// super.performClick is not called, so Spinner's own click behaviour runs only if the script
// method brings it about. The Boolean is unboxed, and a null result falls to the catch and returns
// false.
return (Boolean)com.pelmeria.Runtime.callJSMethod(this, "performClick", boolean.class, args);
} catch (Throwable throwable) {
com.pelmeria.Runtime.passSuppressedExceptionToJs(throwable, "performClick");
android.util.Log.w("Warning", "NativeScript discarding uncaught JS exception!");
return false;
}

}

public void onWindowFocusChanged(boolean hasWindowFocus){
Object[] args = new Object[1];
args[0] = hasWindowFocus;

try {
// super.onWindowFocusChanged is likewise not called here. The focus flag reaches the script boxed
// as a Boolean in args[0].
com.pelmeria.Runtime.callJSMethod(this, "onWindowFocusChanged", void.class, args);
} catch (Throwable throwable) {
com.pelmeria.Runtime.passSuppressedExceptionToJs(throwable, "onWindowFocusChanged");
android.util.Log.w("Warning", "NativeScript discarding uncaught JS exception!");
}

}

public int hashCode__super(){
// Exposes the inherited hashCode through super, bypassing any override.
return super.hashCode();
}

public boolean equals__super(Object other){
return super.equals(other);
}

}
