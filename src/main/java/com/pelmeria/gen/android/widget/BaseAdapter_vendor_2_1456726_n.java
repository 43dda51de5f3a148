/*
 * Backs an Android list adapter with script code. Each adapter query is passed to
 * Runtime.callJSMethod under its own name, with the position and views boxed into an Object array,
 * and the Object result is cast to the Java return type. When the call throws, or its result
 * cannot be cast or unboxed, the exception goes to Runtime.passSuppressedExceptionToJs and a
 * warning is logged. A neutral value is then returned: 0 for counts, ids and view types, false for
 * hasStableIds, and null for items and views.
 */
package com.pelmeria.gen.android.widget;

public class BaseAdapter_vendor_2_1456726_n extends android.widget.BaseAdapter implements com.pelmeria.NativeScriptHashCodeProvider {
public BaseAdapter_vendor_2_1456726_n(){
super();
// Registration follows super() so that Runtime is handed an adapter whose BaseAdapter state
// already exists.
com.pelmeria.Runtime.initInstance(this);
}

public int getCount(){
Object[] args = new Object[0];

try {
// A null result fails when the Integer is unboxed. That NullPointerException is caught below, so
// the adapter then reports 0 items.
return (Integer)com.pelmeria.Runtime.callJSMethod(this, "getCount", int.class, args);
} catch (Throwable throwable) {
com.pelmeria.Runtime.passSuppressedExceptionToJs(throwable, "getCount");
android.util.Log.w("Warning", "NativeScript discarding uncaught JS exception!");
return 0;
}

}

public Object getItem(int position){
Object[] args = new Object[1];
// position is autoboxed to Integer before it is handed over.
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
// long.class tells callJSMethod the expected type. If the result arrives as an Integer instead,
// the cast to Long throws and the method falls back to an id of 0.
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
// convertView can be null when there is no view to reuse. It is passed on unchanged, and whatever
// View the script returns is handed back as is.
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
return (Boolean)com.pelmeria.Runtime.callJSMethod(this, "hasStableIds", boolean.class, args);
} catch (Throwable throwable) {
com.pelmeria.Runtime.passSuppressedExceptionToJs(throwable, "hasStableIds");
android.util.Log.w("Warning", "NativeScript discarding uncaught JS exception!");
return false;
}

}

public int getItemViewType(int position){
Object[] args = new Object[1];
args[0] = position;

try {
return (Integer)com.pelmeria.Runtime.callJSMethod(this, "getItemViewType", int.class, args);
} catch (Throwable throwable) {
com.pelmeria.Runtime.passSuppressedExceptionToJs(throwable, "getItemViewType");
android.util.Log.w("Warning", "NativeScript discarding uncaught JS exception!");
return 0;
}

}

public int getViewTypeCount(){
Object[] args = new Object[0];

try {
return (Integer)com.pelmeria.Runtime.callJSMethod(this, "getViewTypeCount", int.class, args);
} catch (Throwable throwable) {
com.pelmeria.Runtime.passSuppressedExceptionToJs(throwable, "getViewTypeCount");
android.util.Log.w("Warning", "NativeScript discarding uncaught JS exception!");
return 0;
}

}

public int hashCode__super(){
// Exposes the inherited hashCode and equals through super, so callers can reach them regardless of
// overrides.
return super.hashCode();
}

public boolean equals__super(Object other){
return super.equals(other);
}

}
