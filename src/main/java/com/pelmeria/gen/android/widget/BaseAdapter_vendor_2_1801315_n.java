/*
 * Routes the queries of an Android BaseAdapter to script code through Runtime.callJSMethod, one
 * script method per override, with arguments boxed into an Object array in parameter order.
 * Besides the list queries it also forwards isEnabled and getDropDownView. View types are left to
 * BaseAdapter's own methods, since they are not overridden here. A Throwable from a call, or from
 * casting or unboxing its result, is reported to Runtime.passSuppressedExceptionToJs and logged as
 * a warning. It is then replaced by 0, false or null depending on the return type.
 */
package com.pelmeria.gen.android.widget;

public class BaseAdapter_vendor_2_1801315_n extends android.widget.BaseAdapter implements com.pelmeria.NativeScriptHashCodeProvider {
public BaseAdapter_vendor_2_1801315_n(){
super();
// Called only after super() returns, so Runtime gets a constructed adapter.
com.pelmeria.Runtime.initInstance(this);
}

public int getCount(){
Object[] args = new Object[0];

try {
return (Integer)com.pelmeria.Runtime.callJSMethod(this, "getCount", int.class, args);
} catch (Throwable throwable) {
com.pelmeria.Runtime.passSuppressedExceptionToJs(throwable, "getCount");
android.util.Log.w("Warning", "NativeScript discarding uncaught JS exception!");
return 0;
}

}

public Object getItem(int position){
Object[] args = new Object[1];
args[0] = position;

try {
return com.pelmeria.Runtime.callJSMethod(this, "getItem", java.lang.Object.class, args);
} catch (Throwable throwable) {
com.pelmeria.Runtime.passSuppressedExceptionToJs(throwable, "getItem");
android.util.Log.w("Warning", "NativeScript discarding uncaught JS exception!");
return null;
}

}

public long getItemId(int position){
Object[] args = new Object[1];
args[0] = position;

try {
// If the result is null or not a Long, the cast or unboxing throws here, and the catch returns 0
// as the item id.
return (Long)com.pelmeria.Runtime.callJSMethod(this, "getItemId", long.class, args);
} catch (Throwable throwable) {
com.pelmeria.Runtime.passSuppressedExceptionToJs(throwable, "getItemId");
android.util.Log.w("Warning", "NativeScript discarding uncaught JS exception!");
return 0;
}

}

public android.view.View getView(int position, android.view.View convertView, android.view.ViewGroup parent){
Object[] args = new Object[3];
args[0] = position;
args[1] = convertView;
args[2] = parent;

try {
return (android.view.View)com.pelmeria.Runtime.callJSMethod(this, "getView", android.view.View.class, args);
} catch (Throwable throwable) {
com.pelmeria.Runtime.passSuppressedExceptionToJs(throwable, "getView");
android.util.Log.w("Warning", "NativeScript discarding uncaught JS exception!");
return null;
}

}

public boolean hasStableIds(){
Object[] args = new Object[0];

try {
// A null or non-Boolean result makes the unboxing throw. In that case stable ids are reported as
// absent, because the catch returns false.
return (Boolean)com.pelmeria.Runtime.callJSMethod(this, "hasStableIds", boolean.class, args);
} catch (Throwable throwable) {
com.pelmeria.Runtime.passSuppressedExceptionToJs(throwable, "hasStableIds");
android.util.Log.w("Warning", "NativeScript discarding uncaught JS exception!");
return false;
}

}

public boolean isEnabled(int position){
Object[] args = new Object[1];
args[0] = position;

try {
// If the script call fails, the position is treated as not enabled, because the catch returns
// false.
return (Boolean)com.pelmeria.Runtime.callJSMethod(this, "isEnabled", boolean.class, args);
} catch (Throwable throwable) {
com.pelmeria.Runtime.passSuppressedExceptionToJs(throwable, "isEnabled");
android.util.Log.w("Warning", "NativeScript discarding uncaught JS exception!");
return false;
}

}

public android.view.View getDropDownView(int position, android.view.View convertView, android.view.ViewGroup parent){
Object[] args = new Object[3];
args[0] = position;
args[1] = convertView;
args[2] = parent;

try {
// This follows the same contract as getView, but for the drop-down list. A failed call yields null
// rather than a view.
return (android.view.View)com.pelmeria.Runtime.callJSMethod(this, "getDropDownView", android.view.View.class, args);
} catch (Throwable throwable) {
com.pelmeria.Runtime.passSuppressedExceptionToJs(throwable, "getDropDownView");
android.util.Log.w("Warning", "NativeScript discarding uncaught JS exception!");
return null;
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
