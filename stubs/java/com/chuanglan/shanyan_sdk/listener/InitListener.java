// Stand-in for the Shanyan one-click login SDK's InitListener (the library is not served here).
package com.chuanglan.shanyan_sdk.listener;

public interface InitListener {
    void getInitStatus(int code, String result);
}
