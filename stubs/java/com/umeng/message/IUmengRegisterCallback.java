// Stand-in for Umeng Push's IUmengRegisterCallback (the library is not served here).
package com.umeng.message;

public interface IUmengRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String code, String message);
}
