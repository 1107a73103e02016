// Stand-in for LoadSir (com.kingja.loadsir): gives the caller a state's view to set up.
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;

public interface Transport {
    void order(Context context, View view);
}
