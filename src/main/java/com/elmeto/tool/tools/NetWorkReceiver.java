/*
 * Maps each connectivity broadcast to one of three states and passes it to the listener given at
 * construction. The receiver only reports, so registering it for connectivity changes is left to
 * the caller.
 */
package com.elmeto.tool.tools;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态广播，把变化交给 NetStatusInterface
 */
public class NetWorkReceiver extends BroadcastReceiver {

    public enum NetType {
        NONE, WIFI, MOBILE
    }

    public interface NetStatusInterface {
        void onNetStatusChange(NetType type);
    }

    private final NetStatusInterface netStatus;

    public NetWorkReceiver(NetStatusInterface netStatus) {
        this.netStatus = netStatus;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        NetType type = NetType.NONE;
        // No active network, or one that is not yet connected, counts as NONE; every connected
        // type other than Wi-Fi is reported as MOBILE.
        if (info != null && info.isConnected()) {
            type = info.getType() == ConnectivityManager.TYPE_WIFI ? NetType.WIFI : NetType.MOBILE;
        }
        netStatus.onNetStatusChange(type);
    }
}
