/*
 * Stand-in for AndroidX's AndroidViewModel: a view model made with the Application.
 */
package unnamed;

import android.app.Application;

public abstract class BaseViewModel {
    private final Application application;

    protected BaseViewModel(Application application) {
        this.application = application;
    }

    public final Application getApplication() {
        return application;
    }
}
