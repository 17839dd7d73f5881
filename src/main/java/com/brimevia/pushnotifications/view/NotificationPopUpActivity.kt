/*
 * Shows a push message on its own screen: the title and text come from the launching intent's
 * "title" and "message" extras. The two controls hand their clicks to handlers that are built from
 * this activity, and the action handler also receives the whole intent.
 */
package com.brimevia.pushnotifications.view

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.login.ViewClickHandler
import app.messaging.PopUpActionHandler
import com.brimevia.R

/**
 * The push pop-up screen: the message's title and text; its control acts on the message
 * (PopUpActionHandler), its close control (ViewClickHandler kind 1) finishes it.
 */
class NotificationPopUpActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notification_pop_up)
        // An extra that is absent gives null, and the view then shows no text.
        findViewById<TextView>(R.id.popup_title).text = intent.getStringExtra("title")
        findViewById<TextView>(R.id.popup_message).text = intent.getStringExtra("message")
        findViewById<TextView>(R.id.popup_ok).setOnClickListener(PopUpActionHandler(intent, this))
        findViewById<TextView>(R.id.popup_close).setOnClickListener(ViewClickHandler(this, 1))
    }
}
