package com.brimevia.pushnotifications.view

import androidx.appcompat.app.AppCompatActivity

/** The notification pop-up screen; its close control (ViewClickHandler kind 1) finishes it. */
class NotificationPopUpActivity : AppCompatActivity()
