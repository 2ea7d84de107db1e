/*
 * Builds the private tab, where each entry point opens ActPassword with an actType and sourceType
 * in a Bundle. Video entries and the reset entry use sourceType 1, and picture entries use
 * sourceType 2. The two content entries read the stored "private_password" value: actType is 1
 * when it is set and 2 when it is not. The reset entry always sends actType 2.
 */
package com.elmeto.tool.frag;

import android.os.Bundle;
import android.text.TextUtils;

import com.elmeto.tool.activity.ActPassword;
import com.elmeto.tool.basic.BasicFrag;
import com.elmeto.tool.databinding.FragmentPrivateBinding;
import com.elmeto.tool.tools.AndroidBarUtils;
import com.elmeto.tool.tools.OsUtils;
import com.elmeto.tool.tools.SpUtils;

public class Frag_Private  extends BasicFrag<FragmentPrivateBinding> {

    @Override
    public void init() {
        // The spacer view takes the status bar's height so that the content below starts under the
        // bar.
        viewBind.statuView.getLayoutParams().height = AndroidBarUtils.getStatusBarHeight(getActivity());
        //忘记密码
        viewBind.resetPass.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            // This is the same bundle the video entry sends when no password is stored (actType 2,
            // sourceType 1).
            bundle.putInt("actType", 2);
            bundle.putInt("sourceType", 1);
            OsUtils.startToAct(getActivity(), ActPassword.class, bundle);
        });

        viewBind.tvPrivateVedio.setOnClickListener(view -> {
            // The default of "" makes a missing key count as no password. For example, a stored
            // "1234" gives actType 1 and sourceType 1, while a missing or empty value gives
            // actType 2 and sourceType 1.
            if (!TextUtils.isEmpty(SpUtils.get(getActivity(), "private_password", ""))) {

                Bundle bundle = new Bundle();
                bundle.putInt("actType", 1);
                bundle.putInt("sourceType", 1);
                OsUtils.startToAct(getActivity(), ActPassword.class, bundle);

            } else {
                Bundle bundle = new Bundle();
                bundle.putInt("actType", 2);
                bundle.putInt("sourceType", 1);
                OsUtils.startToAct(getActivity(), ActPassword.class, bundle);
            }

        });

        // Follows the same branching as the video entry, with sourceType 2: stored password gives
        // actType 1, none gives actType 2.
        viewBind.tvPrivatePic.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(SpUtils.get(getActivity(), "private_password", ""))) {

                Bundle bundle = new Bundle();
                bundle.putInt("actType", 1);
                bundle.putInt("sourceType", 2);
                OsUtils.startToAct(getActivity(), ActPassword.class, bundle);

            } else {
                Bundle bundle = new Bundle();
                bundle.putInt("actType", 2);
                bundle.putInt("sourceType", 2);
                OsUtils.startToAct(getActivity(), ActPassword.class, bundle);
            }
        });

    }

    /**
     * Only delegates to the superclass and adds no pause handling.
     */
    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void Destroy() {

    }

    @Override
    protected void Resume() {

    }
}
