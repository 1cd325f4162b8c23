/*
 * Stand-in for AndroidX's ViewModelStoreOwner with its store: the view models it holds, by
 * class, and the Application they are made with.
 */
package unnamed;

import android.app.Application;
import java.util.HashMap;
import java.util.Map;

public class StoreOwner {
    final Application application;
    final Map<Class<?>, BaseViewModel> viewModels = new HashMap<>();

    public StoreOwner(Application application) {
        this.application = application;
    }
}
