// Stand-in for bigbangbutton's EditCodeWatcher (the library is served only from JitPack).
package com.bigbangbutton.editcodeview;

public interface EditCodeWatcher {
    void onCodeChanged(String code);
}
