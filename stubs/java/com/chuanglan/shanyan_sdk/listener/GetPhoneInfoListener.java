// Stand-in for the Shanyan one-click login SDK's GetPhoneInfoListener (the library is not served here).
package com.chuanglan.shanyan_sdk.listener;

public interface GetPhoneInfoListener {
    void getPhoneInfoStatus(int code, String result);
}
