package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.Window;

public final class LifecycleObserver implements LifecycleEventObserver {
    public final int kind;
    public final BaseActivity activity;

    public LifecycleObserver(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, LifecycleEvent event) {
        int i = this.kind;
        BaseActivity baseActivity = this.activity;
        switch (i) {
            case 0:
                if (event == LifecycleEvent.ON_STOP) {
                    Window window = baseActivity.getWindow();
                    View peekDecorView = window != null ? window.peekDecorView() : null;
                    if (peekDecorView != null) {
                        peekDecorView.cancelPendingInputEvents();
                    }
                }
                break;
            case 1:
                if (event == LifecycleEvent.ON_DESTROY) {
                    baseActivity.contextAwareHelper.context = null;
                    if (!baseActivity.isChangingConfigurations()) {
                        baseActivity.getViewModelStore().clear();
                    }
                    FullyDrawnExecutor viewModel = baseActivity.fullyDrawnExecutor;
                    Activity activity = viewModel.activity;
                    activity.getWindow().getDecorView().removeCallbacks(viewModel);
                    activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(viewModel);
                }
                break;
            default:
                if (baseActivity.viewModelStore == null) {
                    ConfigHolder configHolder = (ConfigHolder) baseActivity.getLastNonConfigurationInstance();
                    if (configHolder != null) {
                        baseActivity.viewModelStore = configHolder.config;
                    }
                    if (baseActivity.viewModelStore == null) {
                        baseActivity.viewModelStore = new ViewModelStore();
                    }
                }
                baseActivity.lifecycleRegistry.removeObserver(this);
                break;
        }
    }
}
