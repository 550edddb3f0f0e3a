/*
 * Base fragment that implements the error half of BaseView by showing the message as a short
 * toast, and leaves showLoading for subclasses.
 */
package com.belroren.modules;

import android.support.v4.app.Fragment;
import android.widget.Toast;

public abstract class BaseFragment extends Fragment implements BaseView {

    @Override
    public void showHttpErrorMessage(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public abstract void showLoading(boolean animationFlag);
}
