// Stand-in for android.arch.lifecycle:viewmodel 1.1.1, which Maven Central lacks: the type the support library names.
package android.arch.lifecycle;

public interface ViewModelStoreOwner {
    ViewModelStore getViewModelStore();
}
