package com.belroren.modules.message;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.belroren.R;

/**
 * The drawer's teacher-messages entry: the teachers' messages of MessageActivity under its own
 * title.
 */
public class TeacherMessageActivity extends MessageActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.teacher_message_title);
    }
}
