// Stand-in for LoadSir (com.kingja.loadsir.core.LoadService): the handle of one registered target.
// register puts a LoadLayout (a FrameLayout) where the target was and moves the target into it;
// showCallback shows a status page over the hidden target, showSuccess shows the target again.
package com.kingja.loadsir.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoadService {

    private final FrameLayout loadLayout;
    private final View target;
    private final Map<Class<? extends Callback>, Callback> callbacks = new HashMap<>();
    private Callback current;

    LoadService(View target, Callback.OnReloadListener onReloadListener, List<Callback> prototypes,
                Class<? extends Callback> defaultCallback) {
        this.target = target;
        loadLayout = new FrameLayout(target.getContext());
        ViewGroup parent = (ViewGroup) target.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams params = target.getLayoutParams();
            parent.removeView(target);
            parent.addView(loadLayout, index, params);
        }
        loadLayout.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        for (Callback prototype : prototypes) {
            // Each service gets its own page objects (and views), as the library copies them.
            Callback callback;
            try {
                callback = prototype.getClass().getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                callback = prototype;
            }
            callbacks.put(prototype.getClass(), callback.setCallback(target.getContext(), onReloadListener));
        }
        callbacks.put(SuccessCallback.class, new SuccessCallback(target, target.getContext(), onReloadListener));
        current = callbacks.get(SuccessCallback.class);
        if (defaultCallback != null) {
            showCallback(defaultCallback);
        }
    }

    public void showSuccess() {
        showCallback(SuccessCallback.class);
    }

    public void showCallback(Class<? extends Callback> callbackClass) {
        Callback callback = callbacks.get(callbackClass);
        if (callback == null) {
            throw new IllegalArgumentException("The Callback (" + callbackClass.getName() + ") is nonexistent.");
        }
        if (callback == current) {
            return;
        }
        if (current != null && !(current instanceof SuccessCallback)) {
            current.onDetach();
            current.getRootView().setVisibility(View.GONE);
        }
        current = callback;
        if (callback instanceof SuccessCallback) {
            target.setVisibility(View.VISIBLE);
            return;
        }
        View page = callback.getRootView();
        if (page.getParent() == null) {
            loadLayout.addView(page, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        page.setVisibility(View.VISIBLE);
        page.bringToFront();
        target.setVisibility(callback.getSuccessVisible() ? View.VISIBLE : View.GONE);
        callback.onAttach(target.getContext(), page);
    }

    /** The layout that now holds the target (for a target without a parent, put this in its place). */
    public FrameLayout getLoadLayout() {
        return loadLayout;
    }
}
