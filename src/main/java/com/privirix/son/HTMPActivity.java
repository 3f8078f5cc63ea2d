/*
 * Unity player activity that sets up the purchase helper once when created and passes each resume
 * and pause to MobileAgent after the base class has handled it.
 */
package com.privirix.son;

import android.os.Bundle;

import com.chinaMobile.MobileAgent;
import com.unity3d.player.UnityPlayerActivity;

public class HTMPActivity extends  UnityPlayerActivity
{

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        HTMPCenter.init(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobileAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobileAgent.onPause(this);
    }


}
