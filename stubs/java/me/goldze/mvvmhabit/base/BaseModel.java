// Stand-in for MVVMHabit's BaseModel (customised fork; the library is not served here).
// The data layer a BaseViewModel holds; the app's HttpModel extends it.
package me.goldze.mvvmhabit.base;

public class BaseModel {

    /** Called when the owning view model is cleared. */
    public void onCleared() {
    }
}
