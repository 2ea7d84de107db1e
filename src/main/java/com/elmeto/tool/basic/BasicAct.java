/*
 * Base for activities whose layout comes from the ViewBinding class given as the type argument.
 * onCreate makes the bars translucent and reflectively calls that class's static
 * inflate(LayoutInflater). It then sets the root as content, registers a connectivity receiver and
 * an exit receiver, and finally calls the subclass's init. onResume and onDestroy forward to
 * Resume and Destroy, and a touch down outside a focused AppCompatEditText hides the soft
 * keyboard.
 */
package com.elmeto.tool.basic;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.elmeto.tool.tools.AndroidBarUtils;
import com.elmeto.tool.tools.NetWorkReceiver;
import com.elmeto.tool.tools.OsUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

public abstract class BasicAct<T extends ViewBinding> extends AppCompatActivity implements NetWorkReceiver.NetStatusInterface{
    public static final String exit="exit";
    protected T viewBind;
    public Bundle savedIns;
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidBarUtils.setTranslucent(this,true);
        // The concrete activity must extend BasicAct<SomeBinding> directly with a concrete binding
        // class. Otherwise the generic superclass is not this parameterized type and the casts
        // fail.
        ParameterizedType type =(ParameterizedType) getClass().getGenericSuperclass();
        Class<?> tclass = (Class<?>) type.getActualTypeArguments()[0];
        try {
            Method method = tclass.getDeclaredMethod("inflate", LayoutInflater.class);
            viewBind=(T) method.invoke(null,getLayoutInflater());
            setContentView(viewBind.getRoot());
        }catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e){
            // On a reflection failure the stack trace is printed, viewBind stays null and no
            // content view is set, yet init still runs below.
            e.printStackTrace();
        }
        savedIns = savedInstanceState;
        netRec = new NetWorkReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Both receivers are registered here and unregistered in onDestroy, so each registration
        // is paired with one removal over the activity's life.
        registerReceiver(netRec,filter);
        IntentFilter exit_filter = new IntentFilter();
        exit_filter.addAction(exit);
        registerReceiver(receiver,exit_filter);
        // init runs last, so subclasses can rely on viewBind, savedIns and both receivers already
        // being set.
        init();
    }

    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent.getAction().equals(exit)){
                System.gc();
                finish();
            }
        }
    };

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Clearing after super drops everything the framework stored, including view and fragment
        // state, so a recreated activity starts without restored state.
        outState.clear();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(netRec);
        unregisterReceiver(receiver);
        Destroy();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked, and the event is always passed on to super, so the tapped
        // view still receives it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, ev)) {
                OsUtils.hideSoftKeyboard(this,v);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    // True when the touch lands outside the focused edit text.
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v != null && (v instanceof AppCompatEditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            // Comparisons are strict. For a field at left 100 with width 200, right is 300, so a
            // tap at x 300 counts as outside and hides the keyboard.
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    public abstract void init();
    protected abstract void Destroy();
    protected abstract void Resume();
    private NetWorkReceiver netRec;
    @Override
    public void onNetStatusChange(NetWorkReceiver.NetType type) {

    }
}
