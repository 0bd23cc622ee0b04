// Stand-in for GSYVideoPlayer's LockClickListener: told when the full-screen lock button toggles.
package com.shuyu.gsyvideoplayer.listener;

import android.view.View;

public interface LockClickListener {
    void onClick(View view, boolean lock);
}
