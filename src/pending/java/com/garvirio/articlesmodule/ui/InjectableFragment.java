/*
 * Base fragment that carries a Hilt component for ArticlesListFragment. On attach it wraps the
 * host context in a component context, created once and then reused, and runs a single injection
 * into the fragment. getContext and onGetLayoutInflater hand out that wrapper, so views and
 * lookups see the component. The component manager is created lazily and shared by all later
 * calls.
 */
package com.garvirio.articlesmodule.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import bi.c_2;

import com.garvirio.articlesmodule.util.BaseFragment;

import vh.a_2;

abstract class InjectableFragment extends BaseFragment implements bi.b_2 {

    // ---------------- Hilt internals ----------------
    private ContextWrapper componentContext;
    /**
     * Holds the result of a_2.a on the base context; getContext uses it to decide whether to
     * return null before attach.
     */
    private boolean contextChecked;
    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    private final Object componentLock = new Object();
    /**
     * Guards inject so that only the first attach injects, even though both onAttach overloads
     * call it.
     */
    private boolean injected = false;

    private void initComponentContext() {
        if (componentContext == null) {
            componentContext =
                    dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = a_2.a(super.getContext());
        }
    }

    @Override
    public final Object g() {
        return getComponentManager().g();
    }

    @Override
    public Context getContext() {
        // Returns null early when there is no base context and the stored check was false.
        // Otherwise it builds the wrapper on first need and returns it.
        if (super.getContext() == null && !contextChecked) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return yh.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Double-checked locking: the volatile field lets later calls skip the lock, and the second
     * null check inside the lock stops two threads from creating two managers.
     */
    public final dagger.hilt.android.internal.managers.FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper componentContext = this.componentContext;
        // The condition passed is true when no wrapper exists yet or when the existing wrapper
        // belongs to this same activity.
        c_2.c(
                componentContext == null
                        || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained."
        );

        initComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a wrapper so that views inflated by this fragment get the
        // component-aware context.
        return inflater.cloneInContext(
                dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this)
        );
    }

    // ---------------- Injection point ----------------
    protected void inject() {
        if (!injected) {
            injected = true;

            // The component from g() is cast to the article list injector and the target is cast
            // to ArticlesListFragment, so only that fragment type can use this base.
            ArticlesListFragmentComponentInjector fragComponent =
                    (ArticlesListFragmentComponentInjector) g();

            fragComponent.inject(
                    (ArticlesListFragment) bi.d_2.a(this)
            );
        }
    }

}
