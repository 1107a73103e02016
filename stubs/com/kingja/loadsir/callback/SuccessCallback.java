// Stand-in for LoadSir (com.kingja.loadsir): the state showing the registered target itself.
package com.kingja.loadsir.callback;

public class SuccessCallback extends Callback {
    public SuccessCallback() {
    }

    @Override
    protected int onCreateView() {
        return 0;
    }

    @Override
    public boolean getSuccessVisible() {
        return true;
    }
}
