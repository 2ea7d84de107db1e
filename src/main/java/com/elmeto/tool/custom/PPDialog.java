/*
 * A plain FrameLayout that inflates its dialog layout into itself and exposes the title, content,
 * confirm and dismiss text views as public fields. The code that hosts it sets their text and
 * attaches the click handlers.
 */
package com.elmeto.tool.custom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.elmeto.tool.R;

public class PPDialog extends FrameLayout {
    public TextView contentTv, dismissTv, confirmTv, titleTv;

    public PPDialog(@NonNull Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_ppua, this);
        contentTv = view.findViewById(R.id.contentTv);
        dismissTv = view.findViewById(R.id.dismissTv);
        confirmTv = view.findViewById(R.id.confirmTv);
        titleTv = view.findViewById(R.id.tv_title);
    }
}
