package base

import androidx.appcompat.app.AppCompatActivity

/** The app's activity base: the AppCompat activity its screens (through UpdateCheckActivity) build on. */
abstract class BaseActivity : AppCompatActivity()
