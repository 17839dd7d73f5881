package cards.core

import app.reporting.ErrorReporter

internal object CardHandlerLoader {
    /**
     * This stays null when the card class cannot be loaded.
     */
    private var cardHandler: CardHandler? = null

    // The card module is looked up by reflection, so it is only used when it is on the classpath.
    init {
        try {
            // Any exception here, including a missing class, leaves the handler null.
            cardHandler = Class.forName("com.moengage.cards.core.internal.CardHandlerImpl").newInstance() as CardHandler
        } catch (e: Exception) {
            ErrorReporter.log(3) { "Core_CardManager loadHandler() : Card module not found." }
        }
    }
}
