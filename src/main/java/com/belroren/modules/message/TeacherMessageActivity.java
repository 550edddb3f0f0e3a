package com.belroren.modules.message;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * The drawer's teacher-messages entry opens this screen. Nothing in the app says what it lists
 * (no endpoint, layout or binding names it), so it is only the screen, with its title.
 */
public class TeacherMessageActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(com.belroren.R.string.teacher_message_title);
    }
}
