// Stand-in for AndroidX ViewBinding's ViewBinding interface: a generated binding hands out its root view.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    /** The outermost view of the bound layout. */
    View getRoot();
}
