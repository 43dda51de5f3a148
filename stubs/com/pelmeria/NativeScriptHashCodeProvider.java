// Stand-in for the JavaScript bridge's interface of the same name, which is not in this repo: the
// generated classes implement it to give the bridge Android's own hashCode and equals.
package com.pelmeria;

public interface NativeScriptHashCodeProvider {
    int hashCode__super();

    boolean equals__super(Object other);
}
