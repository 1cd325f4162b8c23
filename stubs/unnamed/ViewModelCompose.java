/*
 * Stand-in for AndroidX's viewModel() in Compose: the owner's view model of that class, made once
 * per owner with its Application (the class's constructor taking an Application).
 */
package unnamed;

import android.app.Application;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class ViewModelCompose {
    private ViewModelCompose() {
    }

    public static BaseViewModel viewModel(KClass<?> kotlinClass, StoreOwner owner, ExtrasBundle extras, UiComposer composer) {
        Class<?> type = JvmClassMappingKt.getJavaClass(kotlinClass);
        BaseViewModel viewModel = owner.viewModels.get(type);
        if (viewModel == null) {
            try {
                viewModel = (BaseViewModel) type.getConstructor(Application.class).newInstance(owner.application);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create an instance of " + type, e);
            }
            owner.viewModels.put(type, viewModel);
        }
        return viewModel;
    }
}
