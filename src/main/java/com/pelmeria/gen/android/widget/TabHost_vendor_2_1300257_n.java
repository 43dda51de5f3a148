/*
 * A TabHost whose onAttachedToWindow is carried out by script code through Runtime.callJSMethod.
 * Its four constructors mirror TabHost's and register each instance with Runtime.initInstance
 * after the super constructor.
 */
package com.pelmeria.gen.android.widget;

public class TabHost_vendor_2_1300257_n extends android.widget.TabHost implements com.pelmeria.NativeScriptHashCodeProvider {
public TabHost_vendor_2_1300257_n(android.content.Context context){
super(context);
com.pelmeria.Runtime.initInstance(this);
}

public TabHost_vendor_2_1300257_n(android.content.Context context, android.util.AttributeSet attrs){
super(context, attrs);
com.pelmeria.Runtime.initInstance(this);
}

public TabHost_vendor_2_1300257_n(android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr){
super(context, attrs, defStyleAttr);
com.pelmeria.Runtime.initInstance(this);
}

public TabHost_vendor_2_1300257_n(android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr, int defStyleRes){
super(context, attrs, defStyleAttr, defStyleRes);
com.pelmeria.Runtime.initInstance(this);
}

protected void onAttachedToWindow(){
Object[] args = new Object[0];

try {
// No super.onAttachedToWindow call is made here, so TabHost's own attach handling depends on the
// script method. A failure is reported and logged, and the method returns normally.
com.pelmeria.Runtime.callJSMethod(this, "onAttachedToWindow", void.class, args);
} catch (Throwable throwable) {
com.pelmeria.Runtime.passSuppressedExceptionToJs(throwable, "onAttachedToWindow");
android.util.Log.w("Warning", "NativeScript discarding uncaught JS exception!");
}

}

public int hashCode__super(){
return super.hashCode();
}

public boolean equals__super(Object other){
return super.equals(other);
}

}
