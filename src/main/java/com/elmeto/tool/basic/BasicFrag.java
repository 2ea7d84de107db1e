/*
 * Base for fragments whose view comes from the ViewBinding class named as the type argument.
 * onCreateView reflectively calls that class's static inflate(LayoutInflater, ViewGroup, boolean),
 * and onViewCreated then calls init. onDestroyView drops the binding before calling Destroy, so
 * the binding exists only while the view does.
 */
package com.elmeto.tool.basic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

public abstract class BasicFrag<T extends ViewBinding> extends Fragment {
    protected T viewBind;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ParameterizedType type = (ParameterizedType) this.getClass().getGenericSuperclass();
        Class<?> tclass = (Class<?>) type.getActualTypeArguments()[0];
        try {
            Method method = tclass.getDeclaredMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            // attachToParent is false because the fragment manager adds the returned root to the
            // container itself.
            viewBind = (T) method.invoke(null, inflater, container, false);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
        return viewBind.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    public abstract void init();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is cleared before Destroy, so Destroy must not use viewBind. init runs again
        // if the view is recreated.
        viewBind = null;
        Destroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        Resume();
    }
    protected abstract void Destroy();
    protected abstract void Resume();

}
