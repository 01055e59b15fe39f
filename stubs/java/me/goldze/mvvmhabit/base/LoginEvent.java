// Stand-in for the LoginEvent of the customised MVVMHabit fork (the library is not served here).
// Posted through EventBus; BaseActivity/BaseFragment receive it in searchEvent(LoginEvent).
package me.goldze.mvvmhabit.base;

public class LoginEvent {
    public int code;
    public String msg;

    public LoginEvent(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
