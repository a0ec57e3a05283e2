// Stand-in for Sceneform's SceneView (com.google.ar.sceneform:core, not served by the registry):
// a plain SurfaceView; no caller in the tree uses more than the type.
package com.google.ar.sceneform;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class SceneView extends SurfaceView {
    public SceneView(Context context) {
        super(context);
    }

    public SceneView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
