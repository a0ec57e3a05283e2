// Stand-in for shts' StoriesProgressView (served only from JitPack): a plain horizontal
// LinearLayout; the screens that drive it are not in the tree, so it has no members of its own.
package jp.shts.android.storiesprogressview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class StoriesProgressView extends LinearLayout {
    public StoriesProgressView(Context context) {
        this(context, null);
    }

    /**
     * Unlike the library's view, this stub adds no progress bars and reads none of its custom
     * attributes.
     */
    public StoriesProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }
}
