/*
 * Stand-in for the face SDK base library's DFBaseAct: the base activity of the SDK's screens.
 */
package com.didichuxing.dfbasesdk.act;

import androidx.fragment.app.FragmentActivity;

public class DFBaseAct extends FragmentActivity {
}
