/*
 * Data holder for a navigation action; actionType defaults to NAVIGATION, and every other field
 * may be null.
 */
package app.navigation

import app.actions.ActionType
import app.actions.NavigationType

data class NavigationAction(
    val actionType: ActionType = ActionType.NAVIGATION,
    val navigationType : NavigationType?,
    val value : String?,
    val kvPair : Map<String, String>?
)
