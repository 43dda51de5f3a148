// Stand-in for the JavaScript bridge that is not in this repo: it runs the app's script with Rhino
// in one shared scope. A script says how a generated class behaves by setting, under the class's
// full name, an object of JS functions; each instance gets its own JS object inheriting from it.
package com.pelmeria;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.ContextFactory;
import org.mozilla.javascript.Function;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

public final class Runtime {
    private static final ContextFactory FACTORY = new ContextFactory();
    private static final ScriptableObject SCOPE = FACTORY.call(Context::initStandardObjects);
    private static final Map<Object, Scriptable> INSTANCES = Collections.synchronizedMap(new WeakHashMap<>());

    private Runtime() {
    }

    /** Runs a script in the shared scope and returns its value as a Java object. */
    public static Object evaluate(String script) {
        return FACTORY.call(cx -> Context.jsToJava(cx.evaluateString(SCOPE, script, "script", 1, null), Object.class));
    }

    public static void initInstance(Object instance) {
        FACTORY.call(cx -> {
            Scriptable self = cx.newObject(SCOPE);
            Object proto = ScriptableObject.getProperty(SCOPE, instance.getClass().getName());
            if (proto instanceof Scriptable) {
                self.setPrototype((Scriptable) proto);
            }
            INSTANCES.put(instance, self);
            return null;
        });
    }

    /** Calls the instance's JS function of that name; a JS throw or an unconvertible result throws here. */
    public static Object callJSMethod(Object instance, String methodName, Class<?> returnType, Object[] args) {
        return FACTORY.call(cx -> {
            Object result = ScriptableObject.callMethod(cx, INSTANCES.get(instance), methodName, toJS(args));
            return returnType == void.class ? null : Context.jsToJava(result, returnType);
        });
    }

    /** Hands the error and the method's name to the script's onSuppressedException, where it has one. */
    public static void passSuppressedExceptionToJs(Throwable throwable, String methodName) {
        FACTORY.call(cx -> {
            Object handler = ScriptableObject.getProperty(SCOPE, "onSuppressedException");
            if (handler instanceof Function) {
                ((Function) handler).call(cx, SCOPE, SCOPE, toJS(new Object[] {throwable, methodName}));
            }
            return null;
        });
    }

    private static Object[] toJS(Object[] args) {
        Object[] converted = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            converted[i] = Context.javaToJS(args[i], SCOPE);
        }
        return converted;
    }
}
