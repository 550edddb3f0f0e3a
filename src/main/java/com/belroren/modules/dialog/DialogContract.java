/*
 * Pairs the dialog screen's view and presenter: the presenter loads a thread by teacher id, and
 * the view receives it as a MessageVO.
 */
package com.belroren.modules.dialog;

import com.belroren.modules.BasePresenter;
import com.belroren.modules.BaseView;
import com.belroren.modules.vo.MessageVO;

public interface DialogContract {
    interface View extends BaseView {
        void onDialog(MessageVO messageVO);
    }

    interface Presenter extends BasePresenter {
        void loadDialog(long teacherId);
    }
}
