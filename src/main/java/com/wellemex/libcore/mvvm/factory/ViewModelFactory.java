/*
 * Builds a screen's view model by reflection from the class that its CreateViewModel annotation
 * names, and attaches the screen before returning the model.
 */
package com.wellemex.libcore.mvvm.factory;

import com.wellemex.libcore.mvvm.view.BaseMVVMView;
import com.wellemex.libcore.mvvm.viewmodel.BaseViewModel;

/**
 * Creates the view model that a screen's {@link CreateViewModel} names and attaches the screen to it.
 */
public class ViewModelFactory {

    @SuppressWarnings("unchecked")
    public static <VM extends BaseViewModel> VM create(BaseMVVMView view) {
        // CreateViewModel is not marked @Inherited, so it must sit on the screen's concrete class;
        // an annotated superclass alone yields null here.
        CreateViewModel annotation = view.getClass().getAnnotation(CreateViewModel.class);
        if (annotation == null) {
            throw new IllegalStateException(view.getClass().getName() + " has no @CreateViewModel");
        }
        try {
            // Needs an accessible no-argument constructor; because the cast is unchecked, a wrong
            // model type fails only at the caller, with ClassCastException.
            VM viewModel = (VM) annotation.value().newInstance();
            viewModel.attachView(view);
            return viewModel;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + annotation.value().getName(), e);
        }
    }
}
