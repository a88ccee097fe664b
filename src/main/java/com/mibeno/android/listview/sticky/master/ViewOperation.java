/*
 * Holds a View and a boolean remove flag, both set by the constructor and exposed as
 * package-private fields.
 */
package com.mibeno.android.listview.sticky.master;

import android.view.View;

public class ViewOperation {
    View view;
    boolean remove;
    public ViewOperation(View view, boolean remove) {
        this.view = view;
        this.remove = remove;
    }
}
