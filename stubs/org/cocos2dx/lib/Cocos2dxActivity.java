// Stand-in for Cocos2d-x's activity.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;

public class Cocos2dxActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cocos2d-x's own onCreate also loads native libraries and puts the GL view inside a frame
        // layout; this stub sets the view directly.
        setContentView(new Cocos2dxGLSurfaceView(this));
    }
}
